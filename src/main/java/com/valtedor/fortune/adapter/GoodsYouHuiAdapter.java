/*
 * Binds discounted products into cards with the name, sale and list prices, cover, coupon and
 * tv_ziying tags, and a stock bar. When both stock and sold count are known, the card shows the
 * remaining quantity in text and as progress on the bar.
 */
package com.valtedor.fortune.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class GoodsYouHuiAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {
    public GoodsYouHuiAdapter(int layoutResId, List<GoodsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        helper.setText(R.id.goods_title,item.getProductName())
                .setText(R.id.goods_price, AtyUtils.getMoneySize(item.getProductPrice().doubleValue()))
                .setText(R.id.goods_price_line,item.getProductLinePrice() == null ? "" : AtyUtils.getMoneySize(item.getProductLinePrice().doubleValue()));
        SuperImageView imageView=helper.getView(R.id.goods_bg);
        GlideImageUtils.loadImage(item.getProductCoverImg(),imageView);
        // The coupon tag is visible only with a coupon id, and tv_ziying only without a teacher
        // id.
        helper.setGone(R.id.tv_juan,item.getCouponId()!=null);
        helper.setGone(R.id.tv_ziying,item.getTeacherId()==null);

        // The remaining quantity is stock minus sold. For example, stock 100 and 30 sold give a
        // surplus of 70 and a bar at 30 of 100. If either value is null, neither the text nor the
        // bar is written.
        if(item.getProductSellnum()!=null && item.getProductStock()!=null){
            helper.setText(R.id.tv_shengyu,String.format(mContext.getString(R.string.surplus),item.getProductStock()-item.getProductSellnum()));
            ProgressBar progressBar= helper.getView(R.id.progress_bar);
            // The max is set before the progress, because ProgressBar clamps progress to the
            // current max. Setting them in the other order could cut 30 down to an older, smaller
            // max.
            progressBar.setMax(item.getProductStock());
            progressBar.setProgress(item.getProductSellnum());

        }

    }
}
