/*
 * Binds consult orders in R.layout.item_suce_order: the title, description, price, cover image,
 * and a status text with up to two buttons picked by consult status. Taps on btn_cancel and btGo
 * both reach the host through the child click listener, so the host has to tell them apart by view
 * id.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class ReqwardTeacherAdapter extends BaseQuickAdapter<OneToOneOrderModel, BaseViewHolder> {
    public ReqwardTeacherAdapter(@Nullable List<OneToOneOrderModel> data) {
        super(R.layout.item_suce_order, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, OneToOneOrderModel item) {
        // doubleValue is called on getConsultPayPrice, so that price must not be null. The result
        // is formatted by AtyUtils.getMoneySize.
        holder.setText(R.id.tv_title, item.getConsultOrderTitle())
                .setText(R.id.tv_sub_title,item.getConsultOrderDescribe())
                .setText(R.id.tv_money, AtyUtils.getMoneySize(item.getConsultPayPrice().doubleValue()));
        TextView order_staus = holder.getView(R.id.order_staus);
        ImageView iv_goods = holder.getView(R.id.iv_goods);

        GlideImageUtils.loadImage(item.getConsultOrderImg(), iv_goods);
        holder.addOnClickListener(R.id.btn_cancel,R.id.btGo);
        // Rows are recycled, so both buttons are hidden and the status is cleared before the
        // switch. Without this, a row would keep the buttons of whatever order it showed last.
        holder.setGone(R.id.btn_cancel,false);
        holder.setGone(R.id.btGo,false);
        order_staus.setText("");
        // For 2, both buttons are shown: btGo as reply and btn_cancel as view order. For 3 and 4,
        // only view order is shown. Any other value leaves both hidden and the status text empty.
        switch (item.getConsultStatus()){
            case 2:
                order_staus.setText(StringUtils.getString(R.string.order_stat2));
                holder.setGone(R.id.btGo,true);
                holder.setGone(R.id.btn_cancel,true);
                holder.setText(R.id.btGo,StringUtils.getString(R.string.reply));
                holder.setText(R.id.btn_cancel,StringUtils.getString(R.string.lookOrder));

                break;
                // Case 3 has no body of its own and falls through into case 4, so both statuses
                // get the replied text and the view-order button.
                case 3:

            case 4:
                order_staus.setText(StringUtils.getString(R.string.Havereplied));
                holder.setGone(R.id.btn_cancel,true);
                holder.setText(R.id.btn_cancel,StringUtils.getString(R.string.lookOrder));
                break;
        }

    }
}
