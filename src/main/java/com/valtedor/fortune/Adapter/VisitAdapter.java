/*
 * Shows members from a QueryCustomData response as rows with a circular avatar, a name and a
 * checkbox, and keeps one of them selected after taps. Tapping a row runs setItemData, which
 * clears the select flag on the row tapped before, sets it on the tapped one and refreshes just
 * those two rows. onBindViewHolder then copies each entry's isSelect into the checkbox. The
 * selection is kept in the data objects themselves, so callers read it back through getList.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.QueryCustomData;
import com.valtedor.fortune.R;

public class VisitAdapter extends RecyclerView.Adapter<VisitAdapter.ViewHolder> implements View.OnClickListener {

    private QueryCustomData list;
    /**
     * Index of the last row selected by a tap; -1 means no tap yet, so the first tap has nothing
     * to clear.
     */
    private int beforeTag = -1;


    @Override
    public void onClick(View v) {
        setItemData(v);
    }

    public VisitAdapter(QueryCustomData list) {
        this.list = list;
    }

    public QueryCustomData getList() {
        return list;
    }

    // Single selection: clear the previously selected item, then select the clicked one
    private void setItemData(View v) {
        // The position comes from the tag written in onBindViewHolder.
        int position = (int) v.getTag();
        if (beforeTag != -1) {
            list.getSys_response_data().get(beforeTag).setSelect(false);
            notifyItemChanged(beforeTag);
        }
        // Tapping the row that is already selected clears and then sets the same entry, so it
        // stays selected.
        list.getSys_response_data().get(position).setSelect(true);
        notifyItemChanged(position);
        beforeTag = position;
    }

    /**
     * 設定view，讓recyclerview知道怎麼載入解析 view
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invite_adapter_view, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        v.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * 設定資料到view
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.itemView.setTag(i);
        // The headshot drawable is shown as a placeholder while the avatar loads.
        Glide.with(viewHolder.itemView.getContext())
                .load(list.getSys_response_data().get(i).getMember_model().getHead_image_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot))
                .into(viewHolder.inviteImg);
        viewHolder.inviteName.setText(list.getSys_response_data().get(i).getMember_model().getName());
        // Both branches set the checkbox explicitly because a recycled view keeps the checked
        // state of the row it showed before.
        if (list.getSys_response_data().get(i).isSelect()) {
            viewHolder.inviteSelect.setChecked(true);
        } else {
            viewHolder.inviteSelect.setChecked(false);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView inviteImg;
        TextView inviteName;
        CheckBox inviteSelect;

        public ViewHolder(@NonNull View v) {
            super(v);
            inviteImg = v.findViewById(R.id.inviteImg);
            inviteName = v.findViewById(R.id.inviteName);
            inviteSelect = v.findViewById(R.id.inviteSelect);
        }
    }

    /**
     * 回傳長度
     */
    @Override
    public int getItemCount() {
        // Counts rows from the response list itself, so the adapter shows changes to that list
        // after a notify call.
        return this.list.getSys_response_data().size();
    }
}
