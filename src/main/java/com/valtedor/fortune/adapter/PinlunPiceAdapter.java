/*
 * Loads each picture URL of the list into its row's thumbnail through GlideImageUtils.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

/**
 * Pictures attached to a comment or reward, one thumbnail per URL.
 */
public class PinlunPiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PinlunPiceAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The view is cast to ImageView, so the item layout must make icon_group an ImageView or
        // binding throws ClassCastException.
        GlideImageUtils.loadImage(item, (ImageView) helper.getView(R.id.icon_group));
    }
}
