/*
 * Shows VideoModel entries as item_mapvideo cards with cover, uploader avatar, duration,
 * description, name, distance, and like, comment and share counts. Tapping a card's father view
 * opens VideoListActivity. The whole adapter list and the tapped row's position go with it as
 * intent extras.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.fragment.user.VideoListActivity;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MapVideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public MapVideoAdapter(List<VideoModel> data) {
        super(R.layout.item_mapvideo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {

        GlideImageUtils.loadImage(item.getVideoCoverUrl(), (ImageView) helper.getView(R.id.videoBg));
        GlideImageUtils.loadImage(item.getMemberAvatar(), (ImageView) helper.getView(R.id.userBg));
        // The duration is truncated to int before CommonUtil.stringForTime formats it.
        helper.setText(R.id.tvVideoTime, CommonUtil.stringForTime((int) item.getVideoDuration()));
        helper.setText(R.id.tvDecren, item.getVideoDesc());
        helper.setText(R.id.tvUserName, item.getMemberNickname());
        // The text is the junin label, the raw getDistance value and "km"; a distance of 1.5 ends
        // in "1.5km".
        helper.setText(R.id.tvJuLi, mContext.getString(R.string.junin)+ item.getDistance() + "km");
        helper.setText(R.id.tv_teacherOrdernum, item.getZanCount() + "")
                .setText(R.id.teacherCommentnum, item.getCommentCount() + "")
                .setText(R.id.teacherFansnum, item.getShareCount() + "");

        // getLayoutPosition is read inside the listener, so the position sent is the row's place
        // at tap time, not at bind time. getData() is cast to ArrayList, so the list given to the
        // constructor must be an ArrayList or the tap throws ClassCastException.
        helper.getView(R.id.father).setOnClickListener(view -> {
            ActivityUtils.startActivity(
                    new Intent(mContext, VideoListActivity.class).
                            putExtra("position", helper.getLayoutPosition()).
                            putExtra("videoList", (ArrayList<VideoModel>) getData()));
        });
    }
}
