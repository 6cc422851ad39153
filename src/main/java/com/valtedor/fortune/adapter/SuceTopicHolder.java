/*
 * Looks up a topic card's cover, title and count views once per holder, so binding code sets them
 * through the public fields without repeated lookups.
 */
package com.valtedor.fortune.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;

/**
 * Holder of a topic card page (R.layout.item_specialtopic): cover, title and number of takers.
 */
public class SuceTopicHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView tv_title;
    public TextView tv_number;

    public SuceTopicHolder(@NonNull View itemView) {
        super(itemView);
        // Each lookup yields null if the inflated layout lacks that id.
        imageView = itemView.findViewById(R.id.iv_logo);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_number = itemView.findViewById(R.id.tv_number);
    }
}
