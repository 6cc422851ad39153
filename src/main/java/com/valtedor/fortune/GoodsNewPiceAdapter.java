/*
 * Binds a list of picture URLs to rows of the item_goodnewpic layout, loading each URL into that
 * row's icon_group image through GlideImageUtils.
 */
package com.valtedor.fortune;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

/**
 * The detail pictures of a product, one under another.
 */
public class GoodsNewPiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsNewPiceAdapter(List<String> data) {
        super(R.layout.item_goodnewpic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImageUtils.loadImage(item, helper.getView(R.id.icon_group));
    }
}
