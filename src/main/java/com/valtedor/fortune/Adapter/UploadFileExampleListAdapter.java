/*
 * Shows a list of images that Glide loads from the string entries, each drawn with rounded
 * corners, and reports taps by position. The adapter listens to every row itself. Each root view
 * gets the adapter as its click listener once, at creation, and onBindViewHolder tags it with its
 * position. onClick then hands that tag to the optional OnItemClickListener.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Helper.GlideRoundTransform;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.FileViewBinding;

import java.util.List;

public class UploadFileExampleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each entry is passed as a string to Glide's load call.
     */
    private final List<String> dataList;

    public UploadFileExampleListAdapter(List<String> dataList){
        this.dataList = dataList;
    }

    public List<String> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FileViewBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.file_view, parent,false);
        // Set once per holder. The position comes from the tag written on each bind, so a reused
        // view reports its current row.
        viewBinding.getRoot().setOnClickListener(this);
        return new ItemView(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewBinding viewBinding = ((ItemView)holder).viewBinding;
        // onClick reads this tag back, and it is rewritten on every bind.
        holder.itemView.setTag(position);
        // Passed with the context to GlideRoundTransform for the rounded-corner transform.
        int radius = 10;
        Glide.with(viewBinding.fileImg.getContext()).load(dataList.get(position)).apply(new RequestOptions().transform(new GlideRoundTransform(holder.itemView.getContext(),radius))).into(viewBinding.fileImg);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        if(onItemClickListener != null){
            // Unboxes the Integer tag stored in onBindViewHolder.
            onItemClickListener.onItemClick((int)v.getTag());
        }
    }

    private class ItemView extends RecyclerView.ViewHolder {
        private final FileViewBinding viewBinding;

        public ItemView(@NonNull FileViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
