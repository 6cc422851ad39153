/*
 * Lists ResListData service records, showing each product name, a start date split into year,
 * month and day, a start-to-end time range, and an icon chosen by catalog type. Holders only look
 * up their views; all formatting happens on bind, straight from list.getSys_response_data().
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.R;

public class ServiceRecordAdapter extends RecyclerView.Adapter<ServiceRecordAdapter.ViewHolder> {
    private ResListData list;

    public ServiceRecordAdapter(ResListData data){
        list = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_record_view,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recordName.setText(list.getSys_response_data().get(position).getProd_name());

        // The start time is expected as a date and a time separated by a space, with the date in
        // slash-separated parts and the time in colon-separated parts. Only the time part of the
        // end time is used.
        String[] startTime = list.getSys_response_data().get(position).getService_start_time().split(" ");
        String[] date = startTime[0].split("/");
        String[] time = startTime[1].split(":");
        String[] endTime = list.getSys_response_data().get(position).getService_end_time().split(" ")[1].split(":");

        holder.recordDate.setText(date[0] + holder.itemView.getContext().getString(R.string.year) +
                date[1] + holder.itemView.getContext().getString(R.string.month) +
                date[2] + holder.itemView.getContext().getString(R.string.day));

        // Seconds are dropped, so a start of 14:30:00 and an end of 15:00:00 give "14:30~15:00".
        holder.recordTime.setText(time[0] + ":" + time[1] + "~" + endTime[0] + ":" + endTime[1]);

        // Catalog type "1" picks the first drawable and every other value picks the second. Both
        // branches load an image, so a reused holder never keeps the old icon.
        if (list.getSys_response_data().get(position).getProd_catalog_info().getCatalog_type().equals("1")){
            Glide.with(holder.itemView).load(R.drawable.mamage_icon_fengshui).into(holder.recordImg);
        }else {
            Glide.with(holder.itemView).load(R.drawable.mamage_icon_suanming).into(holder.recordImg);
        }
    }

    @Override
    public int getItemCount() {
        return list.getSys_response_data().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView recordName;
        private TextView recordDate;
        private TextView recordTime;
        private ImageView recordImg;

        public ViewHolder(View view){
            super(view);
            recordName = view.findViewById(R.id.recordName);
            // The date text goes to the view with the recordDay id.
            recordDate = view.findViewById(R.id.recordDay);
            recordTime = view.findViewById(R.id.recordTime);
            recordImg = view.findViewById(R.id.recordImg);
        }
    }

}
