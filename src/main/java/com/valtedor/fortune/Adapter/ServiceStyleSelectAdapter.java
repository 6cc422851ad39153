/*
 * Shows a list of plain strings as selectable rows, each followed by a spacer that is hidden on
 * the last row. Holders get a click listener once, at creation, and report the clicked view and
 * current adapter position to the optional OnItemClickListener. The spacer is set only in
 * onCreateViewHolder. That works because getItemViewType returns the position, so each index gets
 * its own holder, which is reused only for that index.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ServiceStyleSelectItemBinding;

import java.util.List;

public class ServiceStyleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private final List<String> dataList;

    public ServiceStyleSelectAdapter(List<String> dataList){
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ServiceStyleSelectItemBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.service_style_select_item, parent,false);
        RecyclerView.ViewHolder itemView = new ItemView(viewBinding);

        ((ItemView)itemView).init();

        // viewType equals the position here, so with four strings only the holder for index 3
        // hides its spacer.
        if(viewType == dataList.size()-1){
            ((ItemView)itemView).showSpace(false);
        }
        else {
            ((ItemView)itemView).showSpace(true);
        }

        return itemView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceStyleSelectItemBinding viewBinding = ((ItemView)holder).getViewBinding();
        // A null entry leaves the row's text as it was.
        String data = dataList.get(position);

        if(data != null){
            viewBinding.selectText.setText(data);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<String> getDataList() {
        return dataList;
    }

    public class ItemView extends RecyclerView.ViewHolder {
        private final ServiceStyleSelectItemBinding viewBinding;

        public ItemView(@NonNull ServiceStyleSelectItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void init(){
            viewBinding.layout.setOnClickListener(onClickListener);
        }

        /**
         * The change is posted to the spacer's queue, so it applies after this call returns, and
         * several calls apply in the order they were made.
         */
        public void showSpace(boolean isShow){
            viewBinding.space.post(new Runnable() {
                @Override
                public void run() {
                    if(isShow){
                        viewBinding.space.setVisibility(View.VISIBLE);
                    }
                    else {
                        viewBinding.space.setVisibility(View.GONE);
                    }
                }
            });
        }

        public ServiceStyleSelectItemBinding getViewBinding() {
            return viewBinding;
        }

        /**
         * Field initializers run during the constructor, so this is set before init attaches it.
         */
        private final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener is set. The position may be
                // RecyclerView.NO_POSITION if the holder has none at click time.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(v,getAdapterPosition());
                }
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // Each position is its own view type so onCreateViewHolder can tell the last item
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
