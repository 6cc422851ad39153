/*
 * Lists selectable time packages from SaveTypeData, one row per entry. Each row shows the duration
 * in hours and a price on a radio button, whose checked state and icon follow the entry's
 * isClick() flag. A tapped row reports its tag position to the OnItemClickListener, and changeItem
 * swaps in new data.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.SaveTypeData;
import com.valtedor.fortune.R;

import java.text.DecimalFormat;

public class SaveTypeAdapter extends RecyclerView.Adapter<SaveTypeAdapter.ViewHolder> implements View.OnClickListener{
    private SaveTypeData list;
    /**
     * Groups digits by thousands with up to two decimals: 1234.5 prints "1,234.5" and 1200 prints
     * "1,200".
     */
    private DecimalFormat df = new DecimalFormat("###,###,###,###,###.##");
    private DecimalFormat df2 = new DecimalFormat("###.#");
    public OnItemClickListener onItemClickListener;

    public SaveTypeAdapter(SaveTypeData list){
        this.list = list;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public void onClick(View view) {
        if(onItemClickListener != null){
            // The tag is the Integer position set in onBindViewHolder.
            onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_type_list,viewGroup,false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        // Casting to double before dividing keeps fractions: 90 minutes gives 1.5, and 60 gives
        // 1.0, which the concatenation prints as "1.0".
        double time = (double) list.getSys_response_data().get(i).getMin()/60;
        viewHolder.time.setText(time + viewHolder.itemView.getContext().getString(R.string.hour));
        // Both branches set the icon and the check state, so a recycled row never keeps the
        // previous entry's selection.
        if(list.getSys_response_data().get(i).isClick()){
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.all_icon_time_g).into(viewHolder.img);
            // RadioButton.toggle only checks a button that is unchecked, so this always leaves the
            // button checked.
            viewHolder.check.toggle();
        }else {
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.all_icon_time_n).into(viewHolder.img);
            // Clearing the group unchecks the radio button it contains.
            viewHolder.listGroup.clearCheck();
        }
        viewHolder.check.setText("￥ " + df.format(list.getSys_response_data().get(i).getPrice()) + "元");
    }

    @Override
    public int getItemCount() {
        return list.getSys_response_data().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView time;
        private RadioButton check;
        private RadioGroup listGroup;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.listImg);
            time = itemView.findViewById(R.id.listTime);
            check = itemView.findViewById(R.id.listMoney);
            listGroup = itemView.findViewById(R.id.listGroup);
        }
    }

    /**
     * Replaces the data without notifying the adapter; rows show the new entries only after the
     * caller triggers a notify or a rebind.
     */
    public void changeItem(SaveTypeData list){
        this.list = list;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
