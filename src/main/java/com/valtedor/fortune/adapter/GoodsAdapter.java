/*
 * Binds products into cards with the name, sale price, an optional list price, the cover image, a
 * coupon tag and a tv_ziying tag. One shoeRadio flag, shared by every row, chooses between a cover
 * rounded at the top corners and a plain load.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.glide.GlideRoundedCornersTransform;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {
    /**
     * Defaults to plain covers. The setter does not refresh the list, so a change only reaches
     * rows bound after the call.
     */
    private boolean shoeRadio=false;
    public GoodsAdapter(int layoutResId, List<GoodsModel> data) {
        super(layoutResId, data);
    }
    public  void SetShoeRadio(boolean shoeRadio){
        this.shoeRadio=shoeRadio;
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        // productPrice must be non-null for doubleValue().
        helper.setText(R.id.goods_title,item.getProductName())
                .setText(R.id.goods_price, AtyUtils.getMoneySize(item.getProductPrice().doubleValue()))
                .setText(R.id.goods_price_line,item.getProductLinePrice() == null ? "" : AtyUtils.getMoneySize(item.getProductLinePrice().doubleValue()));

     if(shoeRadio){
        // Radius 10 is applied to the top corners only.
        GlideImageUtils.loadImage(item.getProductCoverImg(),(ImageView) helper.getView(R.id.goods_bg),10, GlideRoundedCornersTransform.CornerType.TOP);
     }else{
         GlideImageUtils.loadImage(item.getProductCoverImg(),(ImageView) helper.getView(R.id.goods_bg));
     }
     // The coupon tag is shown only when the product has a coupon id, and tv_ziying only when it
     // has no teacher id.
     helper.setGone(R.id.tv_juan,item.getCouponId()!=null);
     helper.setGone(R.id.tv_ziying,item.getTeacherId()==null);
    }


}
