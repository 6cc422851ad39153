/*
 * Fills each group-buying row from a GoodsModel, turning every missing number into an empty label
 * instead of the text "null" or a crash.
 */
package com.valtedor.fortune.adapter.fragment2;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.valtedor.fortune.R;

import java.util.List;

/**
 * Group-buying offers: name, score, group price and the regular price.
 */
public class TuanGouAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    public TuanGouAdapter(int layoutResId, @Nullable List<GoodsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        helper.setText(R.id.tv_user_name, item.getProductName());
        // String.valueOf makes setText use its CharSequence overload, so the score is not read as
        // a string resource id.
        helper.setText(R.id.tv_fenshu, item.getProductScore() == null ? "" : String.valueOf(item.getProductScore()));
        helper.setText(R.id.tv_price, item.getProductPrice() == null ? "" : AtyUtils.getMoneySize(item.getProductPrice()));
        // The line price, shown as the regular price, is formatted the same way as the group price
        // through AtyUtils.getMoneySize.
        helper.setText(R.id.tv_vipprice, item.getProductLinePrice() == null ? "" : AtyUtils.getMoneySize(item.getProductLinePrice()));
    }
}
