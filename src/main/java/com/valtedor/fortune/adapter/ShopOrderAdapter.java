/*
 * Binds each GoodsOrderModel to a product-order row. Time, name, order price, paid price, image
 * and a coupon tag are filled the same way for every row. The productStatus text is then parsed to
 * an int, and a per-role switch sets the status label, the btGo text and whether btn_cancel shows.
 * The role comes from MyApp's isLoginTeacher on every bind, so the teacher and buyer branches can
 * give different labels and buttons for the same code.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<GoodsOrderModel, BaseViewHolder> {

    public ShopOrderAdapter(int layoutResId, @Nullable List<GoodsOrderModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderModel item) {
        // The order price is unwrapped with doubleValue while the pay price is passed as is; both
        // are formatted by AtyUtils.getMoneySize before they reach the row.
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.goods_title, item.getProductName())
                .setText(R.id.goods_price, AtyUtils.getMoneySize(item.getProductOrderPrice().doubleValue()))
                .setText(R.id.tv_money, AtyUtils.getMoneySize(item.getProductPayPrice()));

        TextView statusTv = helper.getView(R.id.order_staus);
        ImageView ivIcon = helper.getView(R.id.iv_goods);

        // setGone shows the coupon tag only for a coupon id above zero; an id of 0 or below hides
        // it.
        helper.setGone(R.id.tv_juan, item.getCouponId() > 0);

        GlideImageUtils.loadImage(item.getProductOrderImg(), ivIcon);

        // Taps on these two ids reach the adapter's item-child click listener with the row
        // position, so the owner must tell the actions apart by view id and the row's status, not
        // by the button text set below.
        helper.addOnClickListener(R.id.btn_cancel, R.id.btGo);

        // Rows are recycled, so btn_cancel is hidden first on every bind; only a case that turns
        // it on again shows it, which keeps a cancel button from an earlier item off a row that
        // needs none.
        helper.setGone(R.id.btn_cancel, false);

        if (MyApp.getInstance().isLoginTeacher()) {
            //老师
            int status = Integer.parseInt(item.getProductStatus());
            // Codes outside 0 to 4 have no case, so the recycled row keeps the status label and
            // btGo text it showed before. btn_cancel stays hidden for every teacher code, so the
            // ok_order text set for code 3 is never seen.
            switch (status) {
                case 0:
                    statusTv.setText(StringUtils.getString(R.string.order_stat5));
                    helper.setGone(R.id.btn_cancel, false);
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;
                case 1:
                    statusTv.setText(StringUtils.getString(R.string.order_stat4));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;
                case 2:
                    statusTv.setText(StringUtils.getString(R.string.goods_shipped));  //已发货
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.shipped));
                    break;
                case 3:
                    helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.ok_order));
                    statusTv.setText(StringUtils.getString(R.string.goods_received));//待收货
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    helper.setGone(R.id.btn_cancel, false);
                    break;
                case 4: //待评价
                    statusTv.setText(StringUtils.getString(R.string.order_stat3));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;

            }
        } else {
            // The buyer branch parses the same status text and has the same NumberFormatException
            // rule.
            int status = Integer.parseInt(item.getProductStatus());
            switch (status) {
                case 0:
                    statusTv.setText(StringUtils.getString(R.string.order_stat5));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.pay_order));
                    // Only buyer codes 0 and 3 show btn_cancel; for code 0 it carries
                    // cancel_order.
                    helper.setGone(R.id.btn_cancel, true);
                    helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.cancel_order));
                    break;
                case 1:
                    statusTv.setText(StringUtils.getString(R.string.order_stat4));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;
                case 2:  //已发货
                    statusTv.setText(StringUtils.getString(R.string.goods_shipped));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;
                case 3:  //待收货
                    helper.setGone(R.id.btn_cancel, true);
                    helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.ok_order));
                    statusTv.setText(StringUtils.getString(R.string.goods_received));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.ok_received));
                    // This second setText on btn_cancel replaces the ok_order text set two lines
                    // above, so buyer code 3 shows ordertuikuan beside ok_received.
                    helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.ordertuikuan));
                    break;
                case 4: //待评价
                    statusTv.setText(StringUtils.getString(R.string.order_stat3));
                    String evluate = item.getEvaluateFlag();
                    // A null flag counts as "N", so an order with no flag offers pingjia; any
                    // other value, for example "Y", shows lookOrder.
                    if (evluate == null || evluate.equals("N")) {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.pingjia));
                    } else {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    }
                    break;

            }
        }

    }


}
