/*
 * Binds each GoodsOrderModel to an after-sale row. The time, name, prices, image and coupon tag
 * are filled in the same way as the product-order list, but the state comes from the int
 * productRefundStatus. Teacher code 1 is the only case that shows two actions, tongyi on btGo and
 * jujue on btn_cancel. Every other code leaves btn_cancel hidden and sets one label on btGo.
 * Labels are read through mContext, the context held by the base adapter.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class ShopShouHouOrderAdapter extends BaseQuickAdapter<GoodsOrderModel, BaseViewHolder> {

    public ShopShouHouOrderAdapter(int layoutResId, @Nullable List<GoodsOrderModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderModel item) {
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.goods_title, item.getProductName())
                .setText(R.id.goods_price, AtyUtils.getMoneySize(item.getProductOrderPrice().doubleValue()))
                .setText(R.id.tv_money, AtyUtils.getMoneySize(item.getProductPayPrice()));

        TextView statusTv = helper.getView(R.id.order_staus);
        ImageView ivIcon = helper.getView(R.id.iv_goods);

        // Only a coupon id above zero shows the tag; 0 or a negative id hides it.
        helper.setGone(R.id.tv_juan, item.getCouponId() > 0);

        GlideImageUtils.loadImage(item.getProductOrderImg(), ivIcon);

        // Both ids are routed to the item-child click listener, which gets the row position and
        // must branch on the status itself.
        helper.addOnClickListener(R.id.btn_cancel, R.id.btGo);

        // Hiding btn_cancel on every bind clears a button left visible by an earlier item in this
        // recycled row.
        helper.setGone(R.id.btn_cancel, false);

        if (MyApp.getInstance().isLoginTeacher()) {
            ///老师
            int status = item.getProductRefundStatus();
            // Teacher codes run 1 to 5: code 3 shows qianshou and 4 and 5 show yiqiashou, while the
            // buyer uses qianshou for 4 and yiqiashou for 5. Codes with no case leave the reused
            // view's old text.
            switch (status) {
                case 1: //退款中
                    // btn_cancel must be turned on again here, because it was hidden a few lines
                    // up for this bind.
                    helper.setGone(R.id.btn_cancel, true);
                    statusTv.setText(mContext.getString(R.string.tuikuanzhong)); //退款中
                    helper.setText(R.id.btGo, mContext.getString(R.string.tongyi)); //同意
                    helper.setText(R.id.btn_cancel, mContext.getString(R.string.jujue)); //拒绝
                    break;
                case 2:  //已拒绝
                    statusTv.setText(mContext.getString(R.string.yijujue));
                    helper.setText(R.id.btGo, mContext.getString(R.string.looknews));
                    break;
                case 3:
                    statusTv.setText(mContext.getString(R.string.qianshou));
                    helper.setText(R.id.btGo, mContext.getString(R.string.looknews));
                    break;
                case 4:
                case 5:  //完成
                    statusTv.setText(mContext.getString(R.string.yiqiashou));//买家签收
                    helper.setText(R.id.btGo, mContext.getString(R.string.yiqiashou));
                    break;
            }

        } else {
            //买家
            int status = item.getProductRefundStatus();
            // Buyer codes 1 to 5 each set only the status label and the btGo text; btn_cancel
            // stays hidden for all of them.
            switch (status) {
                case 1: //退款中
                    statusTv.setText(mContext.getString(R.string.tuikuanzhong));
                    helper.setText(R.id.btGo, mContext.getString(R.string.quxiaoshengqing));
                    break;
                case 2:  //已拒绝
                    statusTv.setText(mContext.getString(R.string.shangjiajujue));
                    helper.setText(R.id.btGo, mContext.getString(R.string.looknews));
                    break;
                case 3:  //卖家同意
                    statusTv.setText(mContext.getString(R.string.shangjiatongyi));
                    // Only buyer code 3 labels btGo with danhao.
                    helper.setText(R.id.btGo, mContext.getString(R.string.danhao));
                    break;
                case 4:
                    statusTv.setText(mContext.getString(R.string.qianshou));
                    helper.setText(R.id.btGo, mContext.getString(R.string.looknews));
                    break;
                case 5:  //完成
                    // For code 5, btGo carries the same yiqiashou text as the status label.
                    statusTv.setText(mContext.getString(R.string.yiqiashou));
                    helper.setText(R.id.btGo, mContext.getString(R.string.yiqiashou));
                    break;
            }
        }

    }


}
