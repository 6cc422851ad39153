package com.valtedor.fortune.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.valtedor.fortune.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom menu dialog: one row per item (shown by its toString()), and a cancel button.
 */
public final class MenuDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        @SuppressWarnings("rawtypes")
        private OnListener mListener;
        private final List<Object> mData = new ArrayList<>();
        private final MenuAdapter mAdapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            TextView cancelView = findViewById(R.id.tv_menu_cancel);
            cancelView.setOnClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new MenuAdapter();
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(List<?> data) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setList(String... data) {
            return setList(data == null ? null : Arrays.asList(data));
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        private void onItemClick(int position) {
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), position, mData.get(position));
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_menu_cancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        private final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                holder.mTextView.setText(String.valueOf(mData.get(position)));
                // no line under the last row
                holder.mLineView.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) {
                        onItemClick(p);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            final class ViewHolder extends RecyclerView.ViewHolder {
                final TextView mTextView;
                final View mLineView;

                ViewHolder(View itemView) {
                    super(itemView);
                    mTextView = itemView.findViewById(R.id.tv_menu_text);
                    mLineView = itemView.findViewById(R.id.v_menu_line);
                }
            }
        }
    }

    public interface OnListener<T> {

        /** The item at position was picked. */
        void onSelected(BaseDialog dialog, int position, T t);

        /** The cancel button was tapped. */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
