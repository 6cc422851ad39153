/*
 * Shows read-only booking detail rows from a ResListData response. Each row has the product title,
 * the customer name, the start date with the service length in minutes, the order number and the
 * price. The useHour marker appears only for rows whose price is zero or less. These rows have no
 * click handling.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.R;

import java.text.DecimalFormat;

public class ServiceDetailListAdapter extends RecyclerView.Adapter<ServiceDetailListAdapter.ViewHolder> {

    private ResListData listData;
    /**
     * Groups digits by thousands with up to two decimals: 1500 prints "1,500" and 0 prints "0".
     */
    private DecimalFormat df = new DecimalFormat("###,###,###,###.##");

    public ServiceDetailListAdapter(ResListData listData){
        this.listData = listData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.service_detail_list,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ResListData.SysResponseDataBean data = listData.getSys_response_data().get(i);
        viewHolder.title.setText(data.getProd_name());
        // Reads the name from user_account_info, so every entry shown here needs a non-null
        // account.
        viewHolder.name.setText(data.getUser_account_info().getName());
        // Keeps only the date part before the first space and splits it on '/', expecting year,
        // month and day in that order.
        String[] time = data.getService_start_time().split(" ")[0].split("/");
        // Unlike the booking list, this shows the start date followed by getService_time() and the
        // minute unit, not a start~end range.
        viewHolder.useTime.setText(time[0] + viewHolder.itemView.getContext().getString(R.string.year) + time[1] + viewHolder.itemView.getContext().getString(R.string.month) + time[2] + viewHolder.itemView.getContext().getString(R.string.day) + " " + data.getService_time() + viewHolder.itemView.getContext().getString(R.string.minute));
        viewHolder.resNo.setText(viewHolder.itemView.getContext().getString(R.string.res_detail_id) + " " + data.getOrder_no());
        double money = data.getService_price();
        viewHolder.money.setText(df.format(money));

        // A zero or negative price shows useHour. Both branches set the visibility, so a recycled
        // row never keeps the previous row's state.
        if(money <= 0){
            viewHolder.useHour.setVisibility(View.VISIBLE);
        }else{
            viewHolder.useHour.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listData.getSys_response_data().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private TextView name;
        private TextView useTime;
        private TextView useHour;
        private TextView resNo;
        private TextView money;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            useTime = itemView.findViewById(R.id.useTime);
            useHour = itemView.findViewById(R.id.useHour);
            resNo = itemView.findViewById(R.id.resNo);
            money = itemView.findViewById(R.id.money);
        }
    }
}
