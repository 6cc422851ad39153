/*
 * Lists service products from ServiceInfoListData. Each row shows the name, the duration in
 * minutes, three formatted prices (booking, online and to-home), and delete and edit icons. Taps
 * on the row go through the adapter's own onClick using the position tag. The delete and edit
 * icons get new listeners on each bind, which call onDelete or onFix with the bound position. All
 * three callbacks go to one OnItemClickListener and are skipped while it is null.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.ServiceInfoListData;
import com.valtedor.fortune.R;

import java.text.DecimalFormat;

public class ServiceInfoAdapter extends RecyclerView.Adapter<ServiceInfoAdapter.ViewHolder> implements View.OnClickListener{
    private ServiceInfoListData list;
    public OnItemClickListener onItemClickListener;
    /**
     * Groups digits by thousands with up to two decimals, so 25000.5 prints "25,000.5".
     */
    private DecimalFormat format = new DecimalFormat("###,###,###,###,###.##");

    public ServiceInfoAdapter(ServiceInfoListData list){
        this.list = list;
    }

    /**
     * Gives callers the same list the rows are drawn from, so a reported position can be looked up
     * in it.
     */
    public ServiceInfoListData getList() {
        return list;
    }

    @Override
    public void onClick(View view) {
        if(onItemClickListener != null){
            onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.service_info_view,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Read back by onClick when the row itself is tapped.
        viewHolder.itemView.setTag(i);
        viewHolder.name.setText(list.getSys_response_data().get(i).getProd_name());
        viewHolder.time.setText(list.getSys_response_data().get(i).getService_time() + viewHolder.itemView.getContext().getString(R.string.minute));
        viewHolder.normal.setText(format.format(list.getSys_response_data().get(i).getPrice_booking()));
        viewHolder.online.setText(format.format(list.getSys_response_data().get(i).getPrice_online()));
        viewHolder.home.setText(format.format(list.getSys_response_data().get(i).getPrice_tohome()));
        // Set on every bind rather than once at creation; it is always this same adapter, so
        // repeating it changes nothing.
        viewHolder.itemView.setOnClickListener(this);
        // Each bind replaces the previous icon listeners with new ones that capture this bind's
        // position i. A tap therefore reports the position the row had when it was last bound.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null){
                    onItemClickListener.onDelete(i);
                }
            }
        });
        viewHolder.fix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null){
                    onItemClickListener.onFix(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.getSys_response_data().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView time;
        TextView normal;
        TextView online;
        TextView home;
        ImageView delete;
        ImageView fix;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.infoName);
            time = itemView.findViewById(R.id.infoTime);
            normal = itemView.findViewById(R.id.normalMoney);
            online = itemView.findViewById(R.id.onlineMoney);
            home = itemView.findViewById(R.id.homeMoney);
            delete = itemView.findViewById(R.id.delete);
            fix = itemView.findViewById(R.id.fix);
        }
    }

    /**
     * onItemClick handles taps on the row, while onDelete and onFix handle taps on the delete and
     * fix icons; all three receive the bound position.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
        void onDelete(int position);
        void onFix(int position);
    }
}
