/*
 * Binds one playback video per list row: a cover image built from the item's OSS URL, the screen
 * name, and labelled start and end dates. BaseQuickAdapter calls convert for each row it shows,
 * using the layout id the caller passed in.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.PlayBackVideoModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class PlayBackVideoAdapter extends BaseQuickAdapter<PlayBackVideoModel, BaseViewHolder> {
    public PlayBackVideoAdapter(int layoutResId, @Nullable List<PlayBackVideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlayBackVideoModel item) {
        // The cover comes from the video URL with GlideImageUtils.videoBg appended.
        // RewardMasterAdapter builds its reply video thumbnails the same way.
        String encode = item.getOssUrl()+ GlideImageUtils.videoBg;
        GlideImageUtils.loadImage(encode, (ImageView) holder.getView(R.id.ivUrl));

        holder.setText(R.id.tvclassCommentNum,item.getScreenName());
        holder.setText(R.id.tvStatTime, StringUtils.getString(R.string.startime)+"："+item.getStartDate());
        holder.setText(R.id.tvEndTime, StringUtils.getString(R.string.endtime)+"："+item.getEndDate());
    }
}
