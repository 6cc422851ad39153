/*
 * Lists uploaded images and videos in a RecyclerView from ImageVideoData entries. In add mode the
 * constructor inserts an empty entry at index 0 that is drawn as the upload button, so real items
 * start at index 1 and getList includes that placeholder. In view mode each entry is a media tile
 * without a delete icon. Videos are shown with a fixed play drawable rather than a frame, and
 * images load the URL from getSys_response_data().getUrlX() through Glide with rounded corners.
 * Clicks on the item view and on the delete icon both go through onClick, which forwards the
 * tagged position to the registered listener.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.ImageVideoData;
import com.valtedor.fortune.R;

import java.util.ArrayList;

public class UploadImageVideoAdapter extends RecyclerView.Adapter<UploadImageVideoAdapter.ViewHolder> implements View.OnClickListener {

    //存放资料
    private ArrayList<ImageVideoData> list = new ArrayList<>();

    /**
     * Returns the backing list; in add mode index 0 is the placeholder, so callers that collect
     * uploads need to skip it.
     */
    public ArrayList<ImageVideoData> getList() {
        return list;
    }

    private boolean isAdd;
    public UploadImageVideoAdapter(boolean isAdd) {
        this.isAdd = isAdd;
        // The placeholder is built every time but stored only when isAdd is true.
        ImageVideoData imageVideoData = new ImageVideoData();
        if (isAdd) {
            this.list.add(imageVideoData);
        }
    }
    //設定監聽
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    //項目點擊後
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
    public OnItemClickListener onItemClickListener;

    public void addItem(ImageVideoData data){
        // Appended after the placeholder, so in add mode the first real item lands at index 1.
        list.add(data);
        notifyItemInserted(list.size()-1);
    }

    public void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        // Rebinding all rows rewrites the position tags, which shift down by one past the removed
        // index; for example, after removing index 2, the row that was at 3 is retagged 2.
        notifyDataSetChanged();
    }

    /**
     * 設定view，讓recyclerview知道怎麼載入解析 view
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.upload_img_video_list, viewGroup, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    /**
     * 設定資料到view
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        // The upload slot is chosen by position and mode alone, not by the entry's content.
        if (i == 0 && isAdd) {
            viewHolder.uploadBtn.setVisibility(View.VISIBLE);
            viewHolder.upLoadImg.setVisibility(View.GONE);
            viewHolder.deleteImg.setVisibility(View.GONE);
            viewHolder.uploadVideo.setVisibility(View.GONE);
            viewHolder.load.setVisibility(View.GONE);
        } else {
            if (isAdd) {
                viewHolder.deleteImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.deleteImg.setVisibility(View.GONE);
            }
            viewHolder.load.setVisibility(View.VISIBLE);
            viewHolder.uploadBtn.setVisibility(View.GONE);
            viewHolder.upLoadImg.setVisibility(View.VISIBLE);
            viewHolder.deleteImg.setTag(i);
            // The listener is attached even in view mode, where the icon is GONE and gets no taps.
            viewHolder.deleteImg.setOnClickListener(this);
            // Video entries show a fixed play drawable, so getSys_response_data is read only for
            // images.
            if (list.get(i).isVideo()) {
                viewHolder.uploadImgView.setVisibility(View.VISIBLE);
                viewHolder.uploadVideo.setVisibility(View.GONE);
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.class_btn_play)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(viewHolder.upLoadImg);
            } else {
                viewHolder.uploadImgView.setVisibility(View.VISIBLE);
                viewHolder.uploadVideo.setVisibility(View.GONE);
                Glide.with(viewHolder.itemView.getContext())
                        .load(list.get(i).getSys_response_data().getUrlX())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(viewHolder.upLoadImg);
            }

        }
        // Margins are reset on every bind so recycled views get 5 px on each side; the cast needs
        // a ConstraintLayout parent.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.uploadView.getLayoutParams();
        params.leftMargin = 5;
        params.rightMargin = 5;
        viewHolder.uploadView.setLayoutParams(params);
    }

    /**
     * 內部自訂ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView upLoadImg;
        private ImageView deleteImg;
        private TextView uploadBtn;
        private RelativeLayout uploadView;
        private RelativeLayout uploadImgView;
        private VideoView uploadVideo;
        private ImageView load;

        /**
         * 取得findView
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            uploadImgView = itemView.findViewById(R.id.uploadImgView);
            uploadView = itemView.findViewById(R.id.uploadView);
            upLoadImg = itemView.findViewById(R.id.upLoadImg);
            deleteImg = itemView.findViewById(R.id.deleteImg);
            uploadBtn = itemView.findViewById(R.id.uploadBtn);
            uploadVideo = itemView.findViewById(R.id.uploadVideo);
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
            // All taps share this handler, so the listener tells an upload, open or delete tap
            // apart by the view passed in.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
