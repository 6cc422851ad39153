/*
 * Shows country names and phone codes from a PhoneData list, one phone_item_view row per entry.
 * The adapter itself is the click listener of every row: onCreateViewHolder attaches it,
 * onBindViewHolder stores the row's position as the view tag, and onClick reads that tag back and
 * hands it to the listener given by setOnItemClickListener.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.PhoneData;
import com.valtedor.fortune.R;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHolder>
        implements View.OnClickListener {
    private PhoneData list;
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PhoneAdapter(PhoneData list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_item_view, parent, false);
        // One listener object serves all rows and tells them apart only by the tag set at bind
        // time.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        holder.country.setText(list.getSys_response_data().get(position).getCountryNameTw());
        holder.num.setText(list.getSys_response_data().get(position).getPhoneCode());

    }

    @Override
    public int getItemCount() {
        try {
            // Any exception while reading the list, such as a null list, makes the count 0.
            return list.getSys_response_data().size();
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The tag is the Integer boxed at bind, so the cast holds for every row this adapter
            // created and bound.
            onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView country;
        TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            country = itemView.findViewById(R.id.country);
            num = itemView.findViewById(R.id.num);

        }

    }
}
