/*
 * Shows uploaded images in a RecyclerView from a list of ImageData, each loaded by Glide with
 * rounded corners. In add mode, a null entry at position 0 is drawn as an upload button instead of
 * an image, and every other row shows a delete icon; in view-only mode rows show just the image.
 * The item view and the delete icon both send clicks to the one onClick, which passes the position
 * stored in the view's tag to the registered OnItemClickListener. The listener tells an upload,
 * open or delete tap apart by which view it receives.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.CircleImageView;

import java.util.ArrayList;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Set once in the constructor; it decides whether row 0 may be an upload slot and whether
     * delete icons appear.
     */
    private boolean isAddType = false;

    //存放资料
    private ArrayList<ImageData> list = new ArrayList<>();
    /**
     * Returns the backing list field itself, so changes made through it skip the notify calls and
     * need a notify from the caller.
     */
    public ArrayList<ImageData> getDataList() {
        return list;
    }

    public UploadImageAdapter(boolean isAddType) {
        this.isAddType = isAddType;
    }
    //設定監聽
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    //項目點擊後
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
    /**
     * Stays null until setOnItemClickListener is called; until then onClick ignores taps.
     */
    public OnItemClickListener onItemClickListener;

    public void addItem(ImageData data){
        list.add(data);
        // The new item is always last, so its index is size-1; for example, adding to a list of 3
        // notifies position 3.
        notifyItemInserted(list.size()-1);
    }

    public void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        // Positions are stored as view tags at bind time, so each row after the removed one still
        // carries its old index; the full refresh rebinds all rows and rewrites the tags so later
        // clicks report the right position.
        notifyDataSetChanged();
    }

    /**
     * 設定view，讓recyclerview知道怎麼載入解析 view
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.upload_img_list, viewGroup, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    /**
     * 設定資料到view
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // This position tag is what onClick hands to the listener.
        viewHolder.itemView.setTag(i);

        if (isAddType) {
            // Only a null at index 0 counts as the upload slot; any other entry is treated as an
            // image and its getUrl is loaded.
            if (i == 0 && list.get(i) == null) {
                viewHolder.uploadBtn.setVisibility(View.VISIBLE);
                viewHolder.deleteImg.setVisibility(View.GONE);
                viewHolder. upLoadImg.setVisibility(View.GONE);
                viewHolder.load.setVisibility(View.GONE);
            } else {
                viewHolder.uploadBtn.setVisibility(View.GONE);
                viewHolder.deleteImg.setVisibility(View.VISIBLE);
                viewHolder. upLoadImg.setVisibility(View.VISIBLE);
                viewHolder.load.setVisibility(View.VISIBLE);
                // Tagging the delete icon with the same position lets the shared onClick report
                // which row to delete.
                viewHolder.deleteImg.setTag(i);
                viewHolder.deleteImg.setOnClickListener(this);
                Glide.with(viewHolder.itemView.getContext())
                        .load(list.get(i).getUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(viewHolder. upLoadImg);
            }
        } else {
            viewHolder.uploadBtn.setVisibility(View.GONE);
            viewHolder.deleteImg.setVisibility(View.GONE);
            viewHolder. upLoadImg.setVisibility(View.VISIBLE);
            viewHolder.deleteImg.setTag(i);
            viewHolder.deleteImg.setOnClickListener(this);
            Glide.with(viewHolder.itemView.getContext())
                    .load(list.get(i).getUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(viewHolder. upLoadImg);
        }
        // Margins are reset on every bind, so a recycled view always ends with 5 px on each side;
        // the cast needs uploadView's parent in the layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.uploadView.getLayoutParams();
        params.leftMargin = 5;
        params.rightMargin = 5;
        viewHolder.uploadView.setLayoutParams(params);
    }

    /**
     * 內部自訂ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView uploadBtn;
        CircleImageView upLoadImg;
        ImageView deleteImg;
        RelativeLayout uploadView;
        ImageView load;


        /**
         * 取得findView
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            uploadBtn = itemView.findViewById(R.id.uploadBtn);
            upLoadImg = itemView.findViewById(R.id.upLoadImg);
            deleteImg = itemView.findViewById(R.id.deleteImg);
            uploadView = itemView.findViewById(R.id.uploadView);
            load = itemView.findViewById(R.id.load);
        }
    }

    /**
     * 回傳長度
     */
    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onClick(View v) {
        if(onItemClickListener!=null) {
            // The cast relies on v having been tagged with an Integer in onBindViewHolder, which
            // holds for the item view and the delete icon.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
