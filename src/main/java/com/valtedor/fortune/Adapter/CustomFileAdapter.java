/*
 * Shows member media thumbnails, loading each URL from memMediasData into a rounded ImageView with
 * Glide. The adapter itself is the click listener of every row: onBindViewHolder stores the row's
 * position in its tag, and onClick reads that tag back and passes it to OnItemClickListener.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.GetMemMediasData;
import com.valtedor.fortune.Helper.GlideRoundTransform;
import com.valtedor.fortune.R;

public class CustomFileAdapter extends RecyclerView.Adapter<CustomFileAdapter.ViewHolder> implements View.OnClickListener {

    private GetMemMediasData memMediasData;

    @Override
    public void onClick(View v) {
        // The tag is set only when a row is bound, so the position reported is the one from its
        // latest bind; with no listener set, taps are ignored.
        if (null != onItemClickListener) onItemClickListener.onItemClick((int) v.getTag());
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomFileAdapter(GetMemMediasData memMediasData) {
        this.memMediasData = memMediasData;
    }


    public GetMemMediasData getMemMediasData() {
        return memMediasData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView fileImg;

        public ViewHolder(View itemView) {
            super(itemView);
            fileImg = itemView.findViewById(R.id.fileImg);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_view, parent, false);
        // A single listener instance serves every row, and the tag tells the rows apart.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.itemView.setTag(position);

        // Each image gets a rounded-corner transform with radius 10 before it is shown.
        Glide.with(holder.itemView.getContext())
                .load(memMediasData.getSys_response_data().get(position).getUrl())
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(holder.itemView.getContext(), 10)))
                .into(holder.fileImg);

    }

    @Override
    public int getItemCount() {
        // A null response list counts as zero rows instead of failing.
        return null == memMediasData.getSys_response_data() ? 0 : memMediasData.getSys_response_data().size();
    }


}
