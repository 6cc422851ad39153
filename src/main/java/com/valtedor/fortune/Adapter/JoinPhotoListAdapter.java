/*
 * Backs a photo picker where adapter position 0 is the add button and positions 1 to n show
 * dataList entries 0 to n-1. Tapping the add button calls AddListener, so the caller can pick a
 * photo and pass its path to addItem; each photo's close button removes that photo. Every change
 * made through addItem, clearItem or a close tap refreshes the view and then calls
 * DataChangeListener.
 */
package com.valtedor.fortune.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.JoinPhotoListAddBinding;
import com.valtedor.fortune.databinding.JoinPhotoListItemBinding;

import java.util.List;

public class JoinPhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = JoinPhotoListAdapter.class.getSimpleName();
    private final List<String> dataList;
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int ADD_BTN = 0;
    private final int IMG = 1;
    private AddListener addListener;
    private DataChangeListener dataChangeListener;

    public interface AddListener {
        void addOnClick();
    }

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    public interface DataChangeListener{
        void onDataChange();
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public JoinPhotoListAdapter(List<String> dataList) {
        this.dataList = dataList;
    }


    public class ItemView extends RecyclerView.ViewHolder {
        private final JoinPhotoListItemBinding viewBinding;

        public ItemView(JoinPhotoListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            viewBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is one ahead of the list index because of the add slot,
                    // so the photo at position 2 is dataList[1]. NO_POSITION means the holder is
                    // no longer laid out, so the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    dataList.remove(position-1);
                    // A full refresh rebinds every remaining holder, so their positions line up
                    // with the shifted list.
                    notifyDataSetChanged();
                    if (null != dataChangeListener) {
                        dataChangeListener.onDataChange();
                    }
                }
            });
        }

        public void setImg(String imagePath) {
            // A null path leaves whatever image the holder showed last.
            if (null == imagePath) return;
            Glide.with(viewBinding.photoImg)
                    .load(imagePath)
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(viewBinding.photoImg);
        }

        public JoinPhotoListItemBinding getViewBinding(){
            return viewBinding;
        }
    }

    public class AddView extends RecyclerView.ViewHolder {
        private final JoinPhotoListAddBinding addViewBinding;
        public AddView(JoinPhotoListAddBinding viewBinding) {
            // The button view itself serves as the item view.
            super(viewBinding.joinPhotoBtn);
            this.addViewBinding = viewBinding;
            viewBinding.joinPhotoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != addListener)
                        addListener.addOnClick();
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Position 0 is the only place that yields ADD_BTN.
        if (viewType == ADD_BTN) {
            JoinPhotoListAddBinding joinPhotoListAddBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.join_photo_list_add, parent, false);
            viewHolder = new AddView(joinPhotoListAddBinding);
        } else {
            JoinPhotoListItemBinding joinPhotoListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.join_photo_list_item, parent, false);
            viewHolder = new ItemView(joinPhotoListItemBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.e(TAG, "onBindViewHolder position=" + position);
        if (holder instanceof ItemView) {
            ((ItemView) holder).setImg(dataList.get(position - 1));
        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is the add button, so an empty list still shows one item.
        return dataList.size() + 1;
    }

    /**
     * Returns the adapter's own list; changing it directly skips the notify calls and
     * DataChangeListener.
     */
    public List<String> getDataList() {
        return dataList;
    }

    public void addItem(String imagePath) {
        dataList.add(imagePath);
        if (dataList.size() > 0) {
            // The new photo's adapter position equals the new list size because of the add slot:
            // with two photos, adding a third inserts at position 3.
            notifyItemInserted(dataList.size());
        }
        if (null != dataChangeListener){
            dataChangeListener.onDataChange();
        }
    }

    public void clearItem(){
        dataList.clear();
        notifyDataSetChanged();
        if (null != dataChangeListener){
            dataChangeListener.onDataChange();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add button; every other position is a photo.
        if (position == 0) {
            return ADD_BTN;
        } else {
            return IMG;
        }
    }
}
