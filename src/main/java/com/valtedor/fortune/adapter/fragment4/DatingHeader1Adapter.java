/*
 * Binds each SelectModel to a topic card: the cover loaded by GlideImageUtils, the title, and the
 * take count followed by the localized people word.
 */
package com.valtedor.fortune.adapter.fragment4;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

/**
 * Topic cards of the quick-test page: cover, title and how many people took the test.
 */
public class DatingHeader1Adapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {

    public DatingHeader1Adapter(int layoutResId, @Nullable List<SelectModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectModel item) {
        GlideImageUtils.loadImage(item.getSuceCoverImg(), (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_title, item.getSuceTitle());
        // Count and R.string.people are joined with no separator, so any space must come from the
        // string resource.
        helper.setText(R.id.tv_number, item.getSuceTimes() + mContext.getString(R.string.people));
    }
}
