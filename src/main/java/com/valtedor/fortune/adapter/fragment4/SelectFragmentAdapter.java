/*
 * Binds SelectModel items as measurement article cards with a title, summary, cover and two count
 * lines. Tapping the ll_father container opens AllMeasuringNewActivity with the article ID under
 * the "id" extra.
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

import java.util.List;

public class SelectFragmentAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {


    public SelectFragmentAdapter(List<SelectModel> data) {
        // The layout is fixed to item_selectfragmentadapter, so callers pass only the data list.
        super(R.layout.item_selectfragmentadapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectModel item) {
        helper.setText(R.id.tv_title, item.getSuceTitle())
                .setText(R.id.tv_sub_title, item.getSuceAbstract())
                .setText(R.id.tv_number, item.getSuceTimes() + mContext.getString(R.string.people))
                .setText(R.id.tv_talke, item.getSuceCommentNum() + mContext.getString(R.string.people1));


        ImageView mImageView = helper.getView(R.id.iv_logo);//加载图片
        GlideImageUtils.loadImage(item.getSuceCoverImg(), mImageView);

        helper.getView(R.id.ll_father).setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, AllMeasuringNewActivity.class).putExtra("id", item.getSuceArticleId()));

        });
        // This assignment replaces the listener set just above, so it is the one that handles
        // taps.
        helper.getView(R.id.ll_father).setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, AllMeasuringNewActivity.class).putExtra("id", item.getSuceArticleId()));

        });
    }
}
