/*
 * Renders HourSearchData history entries as rows showing a localized date, an hours or divided
 * badge, and a formatted price. The adapter itself is the click listener for every row:
 * onBindViewHolder stores the row's position as the view's tag, and onClick reads it back for the
 * OnItemClickListener. Row count and content are read from list.getSys_response_data() on every
 * call.
 */
package com.valtedor.fortune.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.HourSearchData;
import com.valtedor.fortune.R;

import java.text.DecimalFormat;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> implements View.OnClickListener {
    private HourSearchData list;
    public OnItemClickListener onItemClickListener;
    /**
     * Hours with at most one decimal and no trailing zero, for example "1.5" or "2".
     */
    private DecimalFormat df = new DecimalFormat("###.#");
    /**
     * DecimalFormat uses only the last group size, so this pattern groups by three with up to two
     * decimals: 1234567.5 becomes "1,234,567.5".
     */
    private DecimalFormat df2 = new DecimalFormat("###,####,####,###,###.##");

    public ServiceListAdapter(HourSearchData data) {
        list = data;
    }

    public HourSearchData getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list, parent, false);
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // onClick reads this tag back. It is rewritten on every bind, so a reused view always
        // carries its current position.
        holder.itemView.setTag(position);
        // Expects the date as three dash-separated parts, placed in order before the year, month
        // and day strings.
        String[] date = list.getSys_response_data().get(position).getHist_date().split("-");
        holder.serviceDay.setText(date[0] + holder.itemView.getContext().getString(R.string.year) +
                date[1] + holder.itemView.getContext().getString(R.string.month) +
                date[2] + holder.itemView.getContext().getString(R.string.day));

        // ORDER entries show minutes as hours, so 90 minutes gives "1.5" plus the hour string. Any
        // other type shows the divided string in yellow.
        if (list.getSys_response_data().get(position).getHist_type().equals("ORDER")){
            holder.serviceHour.setBackgroundResource(R.drawable.service_green_line);
            holder.serviceHour.setTextColor(Color.parseColor("#08c160"));

            String s = df.format(list.getSys_response_data().get(position).getHist_min() / 60.0);
            holder.serviceHour.setText(s + holder.itemView.getContext().getString(R.string.hour));
        }else {
            holder.serviceHour.setBackgroundResource(R.drawable.service_yellow_line);
            holder.serviceHour.setTextColor(Color.parseColor("#fdab42"));
            holder.serviceHour.setText(holder.itemView.getContext().getString(R.string.divided));
        }

        holder.serviceMoney.setText(df2.format(list.getSys_response_data().get(position).getHist_price()) + holder.itemView.getContext().getString(R.string.dollar));
    }

    @Override
    public int getItemCount() {
        return list.getSys_response_data().size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The cast unboxes the Integer tag set in onBindViewHolder.
            onItemClickListener.onItemClick((int) v.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView serviceDay;
        private TextView serviceHour;
        private TextView serviceMoney;

        public ViewHolder(View view) {
            super(view);
            serviceDay = view.findViewById(R.id.serviceDay);
            serviceHour = view.findViewById(R.id.serviceHour);
            serviceMoney = view.findViewById(R.id.serviceMoney);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
