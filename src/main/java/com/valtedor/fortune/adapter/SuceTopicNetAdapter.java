/*
 * Feeds SelectModel items to a banner. onCreateHolder inflates item_specialtopic into a
 * SuceTopicHolder. onBindView fills that holder's title, count text and cover image. The position
 * and size arguments are not used, so each page depends only on its own item.
 */
package com.valtedor.fortune.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.glide.GlideRoundedCornersTransform;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class SuceTopicNetAdapter extends BannerAdapter<SelectModel, RecyclerView.ViewHolder> {

    public SuceTopicNetAdapter(List<SelectModel> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new SuceTopicHolder(BannerUtils.getView(parent, R.layout.item_specialtopic));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, SelectModel data, int position, int size) {
        // onCreateHolder only ever builds SuceTopicHolder, so this cast matches every holder the
        // banner hands back.
        SuceTopicHolder suceTopicHolder = (SuceTopicHolder) holder;
        suceTopicHolder.tv_title.setText(data.getSuceTitle());
        // Same count format as the list adapters: suceTimes followed by the people string.
        suceTopicHolder.tv_number.setText(data.getSuceTimes() + StringUtils.getString(R.string.people));
        // The cover is loaded through the GlideImageUtils overload that takes 8 and
        // GlideRoundedCornersTransform.CornerType.LEFT.
        GlideImageUtils.loadImage(data.getSuceCoverImg(), suceTopicHolder.imageView,8,GlideRoundedCornersTransform.CornerType.LEFT);
    }

}
