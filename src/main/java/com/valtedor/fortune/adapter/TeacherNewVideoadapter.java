/*
 * Binds each VideoModel's cover, description and view count into a card, and gives the card a
 * click listener that opens VideoListActivity with the whole current list and the tapped row's
 * position.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.fragment.user.VideoListActivity;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A teacher's short videos as cards (cover, description, view count); a tap plays the list from that video.
 */
public class TeacherNewVideoadapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public TeacherNewVideoadapter(@Nullable List<VideoModel> data) {
        super(R.layout.item_teachernwe_vido, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        GlideImageUtils.loadImage(item.getVideoCoverUrl(), (ImageView) helper.getView(R.id.ivUpVideo));
        helper.setText(R.id.tvTitle, item.getVideoDesc());
        // Passing a String makes setText use its CharSequence overload rather than the one that
        // takes a string resource id.
        helper.setText(R.id.tvLookTime, String.valueOf(item.getViewCount()));
        // The listener reads getLayoutPosition and getData only at tap time, so it uses the list
        // as it is then; the copy into a new ArrayList lets the list travel as a Serializable
        // extra.
        helper.itemView.setOnClickListener(view -> ActivityUtils.startActivity(
                new Intent(mContext, VideoListActivity.class)
                        .putExtra("position", helper.getLayoutPosition())
                        .putExtra("videoList", new ArrayList<>(getData()))));
    }
}
