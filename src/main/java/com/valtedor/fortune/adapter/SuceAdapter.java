/*
 * Binds each OneToOneOrderModel to a consult-order row with its question, description, paid price
 * and image. A per-role switch on consultStatus then picks the status label, the btGo text and
 * whether btn_cancel shows. Both branches handle codes 0, 1, 2 and 4, so code 3 or any other code
 * leaves the recycled row's old labels. setCancelled lets the owner set one order to status 1 in
 * place and redraw only that row, which then binds through case 1 and shows reorder.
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
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class SuceAdapter extends BaseQuickAdapter<OneToOneOrderModel, BaseViewHolder> {

    public SuceAdapter(@Nullable List<OneToOneOrderModel> data) {
        super(R.layout.item_suce_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneOrderModel item) {
        helper.setText(R.id.tv_title, item.getSuceWenti())
                .setText(R.id.tv_sub_title, item.getConsultOrderDescribe())
                .setText(R.id.tv_money, AtyUtils.getMoneySize(item.getConsultPayPrice().doubleValue())) ;

        TextView statusTv = helper.getView(R.id.order_staus);
        ImageView ivIcon = helper.getView(R.id.iv_goods);

        GlideImageUtils.loadImage(item.getConsultOrderImg(), ivIcon);

        // Both buttons report through the item-child click listener with the row position.
        helper.addOnClickListener(R.id.btn_cancel, R.id.btGo);

        // The button is hidden at the start of each bind, so only buyer code 0 ends up showing it.
        helper.setGone(R.id.btn_cancel, false);

        if (MyApp.getInstance().isLoginTeacher()) {
            //老师
            int orderStatus = item.getConsultStatus();
            switch (orderStatus) {
                case 0:
                    statusTv.setText(StringUtils.getString(R.string.order_stat5));
                    helper.setGone(R.id.btn_cancel, false);
                    // This is the only place where btGo is set visible explicitly; no case hides
                    // it.
                    helper.setGone(R.id.btGo, true);
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;
                case 2:
                    statusTv.setText(StringUtils.getString(R.string.order_stat2)); //待回复
                    helper.setGone(R.id.btn_cancel, false);
                    // The label follows AtyUtils.isStringNotEmpty on selectNums; the buyer branch
                    // makes the same split with view_reply and tianxiexinxi.
                    if (AtyUtils.isStringNotEmpty(item.getSelectNums())) {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.reply));
                    } else {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.submit_question2));
                    }
                    break;
                case 1:
                    helper.setGone(R.id.btn_cancel, false);
                    statusTv.setText(StringUtils.getString(R.string.order_stat4));
                    // In both roles a status of 1 offers reorder, and this is the state that
                    // setCancelled puts a row into.
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.reorder));
                    break;
                case 4: //待评价
                    statusTv.setText(StringUtils.getString(R.string.order_stat3));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;
            }
        } else {
            int orderStatus = item.getConsultStatus();
            switch (orderStatus) {
                case 0:
                    statusTv.setText(StringUtils.getString(R.string.order_stat5));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.pay_order));
                    // Buyer code 0 is the only case in this adapter that shows btn_cancel,
                    // labelled cancel_order.
                    helper.setGone(R.id.btn_cancel, true);
                    helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.cancel_order));
                    break;
                case 2:
                    statusTv.setText(StringUtils.getString(R.string.order_stat2)); //待回复
                    helper.setGone(R.id.btn_cancel, false);
                    if (AtyUtils.isStringNotEmpty(item.getSelectNums())) {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.view_reply));
                    } else {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.tianxiexinxi));
                    }
                    break;
                case 1:
                    helper.setGone(R.id.btn_cancel, false);
                    statusTv.setText(StringUtils.getString(R.string.order_stat4));
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.reorder));
                    break;
                case 4: //待评价
                    statusTv.setText(StringUtils.getString(R.string.order_stat3));
                    String evluate = item.getEvaluateFlag();
                    // An "N" flag offers pingjia; any other value shows lookOrder.
                    if (evluate.equals("N")) {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.pingjia));
                    } else {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    }
                    break;
            }
        }


    }

    /** Marks the order with this id cancelled (status 1) and redraws its row, wherever it now is. */
    public void setCancelled(int consultOrderId) {
        // The scan matches on consultOrderId and changes only the first hit before break ends it,
        // so later duplicates are left as they are; an id that is not in the list changes nothing
        // and redraws nothing.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getConsultOrderId() == consultOrderId) {
                getData().get(i).setConsultStatus(1);
                // notifyItemChanged redraws just index i, which runs convert again with status 1.
                notifyItemChanged(i);
                break;
            }
        }
    }
}
