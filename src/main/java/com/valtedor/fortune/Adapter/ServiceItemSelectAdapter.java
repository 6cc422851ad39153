/*
 * Shows a list of ServiceItemSelectData rows, each with the product name, an optional service-time
 * block and a spacer that every row but the last displays. Each holder attaches its click listener
 * once, when it is created. Clicks go to whatever OnItemClickListener was set, along with the
 * holder's current adapter position. Because getItemViewType returns the position, RecyclerView
 * reuses a holder only for the same row index, so the text and spacer choice set for a row stay
 * with that row.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.ServiceItemSelectData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ServiceItemSelectItemBinding;

import java.util.List;

public class ServiceItemSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; while it is null, row clicks are ignored. It is read on each click, so it can be
     * set or replaced at any time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Held by reference, so changes made through getDataList reach the screen only after a
     * matching notify call on this adapter.
     */
    private final List<ServiceItemSelectData> dataList;

    public ServiceItemSelectAdapter(List<ServiceItemSelectData> dataList){
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ServiceItemSelectItemBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.service_item_select_item, parent,false);
        // init runs once per holder here, not on bind, so each row keeps a single click listener
        // for its lifetime.
        RecyclerView.ViewHolder itemView = new ItemView(viewBinding);

        ((ItemView)itemView).init();

        // This works because getItemViewType returns the position, so viewType is the row index.
        // With 3 items, only type 2 hides the spacer. The choice made at creation is redone on
        // bind.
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
        ServiceItemSelectItemBinding viewBinding = ((ItemView)holder).getViewBinding();
        ServiceItemSelectData data = dataList.get(position);
        ((ItemView)holder).showSpace(position != dataList.size()-1);

        // A null name leaves whatever text the row already had.
        if(data.getProd_name() != null){
            viewBinding.selectText.setText(data.getProd_name());
        }

        // Zero means there is no time to show: a service time of 30 shows "30" in the time block,
        // while 0 hides the block. INVISIBLE keeps the block's space in the layout.
        if(data.getService_time() != 0){
            viewBinding.timeLayout.setVisibility(View.VISIBLE);
            viewBinding.time.setText(String.valueOf(data.getService_time()));
        }else {
            viewBinding.timeLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<ServiceItemSelectData> getDataList() {
        return dataList;
    }

    public class ItemView extends RecyclerView.ViewHolder {
        private final ServiceItemSelectItemBinding viewBinding;

        public ItemView(@NonNull ServiceItemSelectItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void init(){
            viewBinding.layout.setOnClickListener(onClickListener);
        }

        /**
         * The visibility change is posted to the spacer view's queue, so it takes effect after
         * this call returns. Several calls apply in the order they were made, and the last one
         * wins.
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

        public ServiceItemSelectItemBinding getViewBinding() {
            return viewBinding;
        }

        /**
         * Reads the position at click time, so it follows rows that moved since binding. It can be
         * RecyclerView.NO_POSITION if the holder has no current position. Field initializers run
         * in the constructor, so this is set before init attaches it.
         */
        private final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(v,getAdapterPosition());
                }
            }
        };
    }

    /**
     * Receives the clicked layout view and the row index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // Each position is its own view type so onCreateViewHolder can tell the last item
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
