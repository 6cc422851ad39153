/*
 * Binds archived transaction records from a RecordData list to record_list rows, through view
 * holders that look up their views once. Each bind picks one of two layouts by hist_type: "order"
 * entries show the order number and an orange time, while any other type shows the price and a
 * dark time. Every row shows the date and the minute count with the localized minute label.
 */
package com.valtedor.fortune.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.RecordData;
import com.valtedor.fortune.R;

//归档交易纪录适配Adapter
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    private RecordData list;

    public RecordAdapter(RecordData list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The comparison is case-sensitive, so only the exact string "order" takes this branch.
        // Both branches set the same three views, so a recycled row is fully reset whichever type
        // it showed before.
        if(list.getSys_response_data().get(position).getHist_type().equals("order")){
            holder.orderNoView.setVisibility(View.VISIBLE);

            holder.recordMoney.setVisibility(View.GONE);

            holder.recordTime.setTextColor(Color.parseColor("#fdab42"));

            //交易单号
            holder.orderNo.setText(list.getSys_response_data().get(position).getHist_no());
        }
        else{
            holder.orderNoView.setVisibility(View.GONE);

            holder.recordMoney.setVisibility(View.VISIBLE);

            holder.recordTime.setTextColor(Color.parseColor("#383838"));

            //金额
            holder.recordMoney.setText("￥ "+ list.getSys_response_data().get(position).getHist_price()+"元");
        }

        //日期
        holder.recordDay.setText(list.getSys_response_data().get(position).getHist_date());

        //时间
        holder.recordTime.setText(list.getSys_response_data().get(position).getHist_min()+holder.itemView.getContext().getString(R.string.minute));
    }

    @Override
    public int getItemCount() {
        return list.getSys_response_data().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView recordDay;
        TextView recordTime;
        TextView recordMoney;
        TextView orderNo;
        LinearLayout orderNoView;

        public ViewHolder(View itemView) {
            super(itemView);

            recordDay = itemView.findViewById(R.id.recordListDay);

            recordTime = itemView.findViewById(R.id.recordListTime);

            recordMoney = itemView.findViewById(R.id.recordListMoney);

            orderNo = itemView.findViewById(R.id.orderNo);

            orderNoView = itemView.findViewById(R.id.orderNoView);
        }

    }
}
