/*
 * Keeps a chat transcript in memory and shows each TalkData as a bubble. A message is styled
 * either as the user's own or as another party's, with a round avatar. Messages enter only through
 * addTalk, which appends one entry and notifies a single insertion.
 */
package com.valtedor.fortune.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.TalkData;
import com.valtedor.fortune.R;

import java.util.ArrayList;

public class TalkAdapter extends RecyclerView.Adapter<TalkAdapter.ViewHolder> {

    /**
     * Starts empty, and only addTalk changes it.
     */
    private ArrayList<TalkData> list = new ArrayList<>();

    public TalkAdapter(){
    }

    public void addTalk(TalkData talkData){
        // Skip a message identical to the last one from the same side
        if (list.size() > 0) {
            // Only the last entry is compared, so the same text is still added after a message
            // from the other side, or when it matches a message two back.
            if (talkData.isMe() == list.get(list.size() - 1).isMe()) {
                if (talkData.getContent().equals(list.get(list.size() - 1).getContent())) {
                    return;
                }
            }
        }

        list.add(talkData);
        // After the add, the new item sits at size minus one: with two messages already present,
        // it goes in at index 2.
        notifyItemInserted(list.size()-1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.talk_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(list.get(position).getContent());
        // Each branch sets visibility, background and text color, so a reused holder never keeps
        // the other side's styling. INVISIBLE keeps the avatar's space for the user's own
        // messages.
        if (list.get(position).isMe()){
            holder.headImg.setVisibility(View.INVISIBLE);
            holder.text.setBackgroundResource(R.drawable.talk_me);
            holder.text.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            // The avatar is loaded from getImg() and cropped to a circle by Glide.
            Glide.with(holder.itemView).load(list.get(position).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.headImg);
            holder.headImg.setVisibility(View.VISIBLE);
            holder.text.setBackgroundResource(R.drawable.talk_other);
            holder.text.setTextColor(Color.parseColor("#383838"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView text;
        ImageView headImg;

        public ViewHolder(View view){
            super(view);
            headImg = view.findViewById(R.id.headImg);
            text = view.findViewById(R.id.text);
        }
    }
}
