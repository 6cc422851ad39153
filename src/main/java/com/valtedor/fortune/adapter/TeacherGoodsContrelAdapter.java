package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

/**
 * A teacher's own goods with their management buttons: edit, delete and put on / take off the shelf
 * (handed to the child-click listener).
 */
public class TeacherGoodsContrelAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    public TeacherGoodsContrelAdapter(@Nullable List<GoodsModel> data) {
        super(R.layout.item_teacher_controlergoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        GlideImageUtils.loadImage(item.getProductCoverImg(), (ImageView) helper.getView(R.id.goods_bg));
        helper.setText(R.id.goods_title, item.getProductName())
                .setText(R.id.goods_price, item.getProductPrice() == null ? "" : AtyUtils.getMoneySize(item.getProductPrice()))
                .setText(R.id.goods_price_line, item.getProductLinePrice() == null ? "" : AtyUtils.getMoneySize(item.getProductLinePrice()))
                .setText(R.id.tv_kucun, mContext.getString(R.string.in_stock) + "：" + (item.getProductStock() == null ? 0 : item.getProductStock()))
                .setText(R.id.tv_shengyu, String.valueOf(item.getProductSellnum() == null ? 0 : item.getProductSellnum()));
        // "N" means off the shelf, so the button offers to put it on, and the other way round
        helper.setText(R.id.tv_offline, "N".equals(item.getShowFlag()) ? R.string.goods_onss : R.string.goods_offss);
        helper.setGone(R.id.tv_juan, item.getCouponId() != null);
        helper.setGone(R.id.tv_ziying, item.getTeacherId() == null);
        helper.addOnClickListener(R.id.tv_bianji, R.id.tv_delete, R.id.tv_offline);
    }
}
