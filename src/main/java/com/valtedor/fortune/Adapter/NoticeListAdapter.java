/*
 * Lists push messages from a GetPushMessageData object, one data-bound notice_item_view row per
 * entry of sys_response_data, and counts a null list as empty. Each bind fills the subject, date
 * and time from the entry, shows the more button only when an order number exists, and styles the
 * row by its read flag. Clicks reach the listener set by setOnItemClickListener as the bound
 * position, and callers can look the entry up through getData.
 */
package com.valtedor.fortune.Adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.GetPushMessageData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.NoticeItemViewBinding;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(int poi);
    }

    private  OnItemClickListener onItemClickListener;

    /**
     * Returns the same object the adapter binds from, so a clicked position can be used as an
     * index into its sys_response_data list.
     */
    public GetPushMessageData getData() {
        return data;
    }

    private final GetPushMessageData data;

    public NoticeListAdapter(GetPushMessageData data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoticeItemViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.notice_item_view, parent,false);

        return new ItemView(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        NoticeItemViewBinding viewBinding = ((ItemView)holder).getViewBinding();
        // Matches getItemCount, which reports no items for a null list.
        if (data.getSys_response_data() == null) {
            return;
        }
        GetPushMessageData.SysResponseDataBean dataBean = data.getSys_response_data().get(position);

        if (dataBean.getUmsg_subject() != null) {
            viewBinding.msgText.setText(dataBean.getUmsg_subject());
        } else {
            viewBinding.msgText.setText("");
        }

        if (dataBean.getC_date() != null) {
            // c_date is split at spaces. The first piece becomes the date text, and the second is
            // split at colons so only hour and minute show, e.g. a time piece of 14:05:30 gives
            // 14:05.
            String[] split = dataBean.getC_date().split(" ");
            viewBinding.dateText.setText(split[0]);

            String[] split2 = split[1].split(":");

            viewBinding.timeText.setText(split2[0]+":"+split2[1]);
        } else {
            viewBinding.dateText.setText("");
            viewBinding.timeText.setText("");
        }

        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // between entries.
        if (dataBean.getOrder_no() != null){
            viewBinding.moreBtn.setVisibility(View.VISIBLE);
        }else{
            viewBinding.moreBtn.setVisibility(View.INVISIBLE);
        }

        // A read flag of "0" shows the dot, a tinted background and darker text; any other value
        // hides the dot and uses white with grey text. Each branch sets all three, so a recycled
        // row never keeps the other style.
        if (dataBean.getUmsg_isread().equals("0")) {
            viewBinding.dot.setVisibility(View.VISIBLE);
            viewBinding.back.setBackgroundColor(Color.parseColor("#f4faf0"));
            viewBinding.msgText.setTextColor(Color.parseColor("#3c3c3c"));
        } else {
            viewBinding.dot.setVisibility(View.INVISIBLE);
            viewBinding.back.setBackgroundColor(Color.parseColor("#ffffff"));
            viewBinding.msgText.setTextColor(Color.parseColor("#8c8c8c"));
        }



        // The listener reports the position passed to this bind, not the holder's current adapter
        // position.
        viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.getSys_response_data() == null ? 0 : data.getSys_response_data().size();
    }

    public class ItemView extends RecyclerView.ViewHolder{
        private final NoticeItemViewBinding viewBinding;

        public ItemView(@NonNull NoticeItemViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public NoticeItemViewBinding getViewBinding() {
            return viewBinding;
        }
    }
}
