/*
 * Shows a read-only list of image paths, one center-cropped photo per row, loaded with Glide into
 * a data-binding item layout.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.JoinPhotoCheckListItemBinding;

import java.util.List;

public class JoinPhotoCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept as passed in, so row count and images follow it, but the owner must notify
     * the adapter after changing it.
     */
    private final List<String> dataList;
    public JoinPhotoCheckListAdapter(List<String> dataList){
        this.dataList = dataList;
    }

    public class ItemView extends RecyclerView.ViewHolder {

        private final JoinPhotoCheckListItemBinding viewBinding;

        /**
         * The holder keeps the binding so setImg can reach the photo view without a lookup.
         */
        public ItemView(JoinPhotoCheckListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void setImg(String imagePath) {
            Glide.with(viewBinding.photoImg)
                    .load(imagePath)
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(viewBinding.photoImg);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JoinPhotoCheckListItemBinding joinPhotoCheckListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.join_photo_check_list_item, parent, false);
        // There is one view type, so onBindViewHolder can always cast to ItemView.
        return new ItemView(joinPhotoCheckListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemView) holder).setImg(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
