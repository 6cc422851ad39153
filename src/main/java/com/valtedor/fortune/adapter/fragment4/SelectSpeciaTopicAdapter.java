/*
 * Binds SelectModel items as topic cards showing a title, a usage count and a cover image loaded
 * with a rounded-corner transform. Tapping the ll_father container opens AllMeasuringNewActivity
 * for the article ID.
 */
package com.valtedor.fortune.adapter.fragment4;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.AllMeasuringNewActivity;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.glide.GlideRoundedCornersTransform;

import java.util.List;

/**
 * 测算专题适配器
 */
public class SelectSpeciaTopicAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {


    public SelectSpeciaTopicAdapter(List<SelectModel> data) {
        super(R.layout.item_specialtopic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectModel item) {
        helper.setText(R.id.tv_title, item.getSuceTitle())
        .setText(R.id.tv_number, item.getSuceTimes() + mContext.getString(R.string.people));
        ImageView mImageView = helper.getView(R.id.iv_logo);//加载图片
        // Unlike the plain two-argument load, this call passes 10 and CornerType.LEFT through to
        // the rounded-corner transform.
        GlideImageUtils.loadImage(item.getSuceCoverImg(), mImageView,10,GlideRoundedCornersTransform.CornerType.LEFT);


        helper.getView(R.id.ll_father).setOnClickListener(v -> {
            // The listener captures the bound item, so each rebind points it at the current
            // article.
            ActivityUtils.startActivity(new Intent(mContext, AllMeasuringNewActivity.class).putExtra("id", item.getSuceArticleId()));
        });
    }
}
