/*
 * A plain RecyclerView holder that looks up the image view once when it is created, so binding
 * code can reuse imageView without calling findViewById again.
 */
package com.valtedor.fortune.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.image);
    }
}
