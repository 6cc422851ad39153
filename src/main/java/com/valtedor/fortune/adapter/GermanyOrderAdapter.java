/*
 * Binds one-to-one consultation orders into rows whose texts and buttons depend on who is logged
 * in. A teacher sees the member's nickname and a member sees the teacher's. consultStatus picks
 * the status label and the btGo text, and for status 4, fuchaStatus picks the button texts.
 * btn_cancel starts each bind hidden and is shown only by the cases that need it. Taps on both
 * buttons go to the child-click listener.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class GermanyOrderAdapter extends BaseQuickAdapter<OneToOneOrderModel,BaseViewHolder>  {
    public GermanyOrderAdapter(int layoutResId, List<OneToOneOrderModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneOrderModel item) {
        // The counterpart's nickname is followed by two spaces and then createTime.
        if(MyApp.getInstance().isLoginTeacher()){
            helper.setText(R.id.tv_time,item.getMemberNickName()+"  "+item.getCreateTime());
        }else{
            helper.setText(R.id.tv_time,item.getTeacherNickName()+"  "+item.getCreateTime());
        }

        helper.setText(R.id.tv_title,item.getConsultCategoryName())
                .setText(R.id.tv_sub_title,item.getConsultOrderDescribe())
                .setText(R.id.tv_money, AtyUtils.getMoneySize(item.getConsultPayPrice().doubleValue()));
        TextView orderStaus=helper.getView(R.id.order_staus);
        ImageView imageView= helper.getView(R.id.iv_goods);
        GlideImageUtils.loadImage(item.getConsultOrderImg(),imageView);

        helper.addOnClickListener(R.id.btn_cancel,R.id.btGo);
        // This resets the button on every bind, because rows are recycled. Without it, a row could
        // keep a cancel button shown for a previously bound order.
        helper.setGone(R.id.btn_cancel,false);
         if(MyApp.getInstance().isLoginTeacher()){
             // On the teacher side, status 0 offers lookOrder, 1 offers details, and 2 and 3 offer
             // to_communicate; no status here uses the cancel button for cancelling.
             switch (item.getConsultStatus()){
                 case 0:
                     orderStaus.setText(StringUtils.getString(R.string.order_stat5));
                     helper.setGone(R.id.btn_cancel,false);
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.lookOrder));
                     break;
                 case 1:
                     orderStaus.setText(StringUtils.getString(R.string.order_stat4));
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.details));
                     break;
                 case 2:
                     orderStaus.setText(StringUtils.getString(R.string.order_stat6));
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.to_communicate));
                     break;
                 case 3:
                     // In the teacher branch this always evaluates to false, so the button stays
                     // hidden even though its text is set to ok_order.
                     helper.setGone(R.id.btn_cancel,!MyApp.getInstance().isLoginTeacher());
                     helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.ok_order));
                     orderStaus.setText(StringUtils.getString(R.string.order_stat7));
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.to_communicate));

                     break;
                 case 4:
                     // For a teacher, fucha 1 shows review with cancel hidden. Fucha 2 reuses the
                     // cancel button as a communicate button and labels btGo review1. Fucha 3
                     // shows lookOrder. Other values leave btGo's text as it was.
                     switch (item.getFuchaStatus()){
                         case 1:
                             helper.setGone(R.id.btn_cancel,false);
                             helper.setText(R.id.btGo,StringUtils.getString(R.string.review));
                             break;
                         case 2:
                             helper.setGone(R.id.btn_cancel,true);
                             helper.setText(R.id.btn_cancel,StringUtils.getString(R.string.to_communicate));
                             helper.setText(R.id.btGo,StringUtils.getString(R.string.review1));
                             break;
                         case 3:
                             helper.setText(R.id.btGo,StringUtils.getString(R.string.lookOrder));
                             break;
                     }
                     // The status label is set after the inner switch, whatever fuchaStatus is.
                     orderStaus.setText(StringUtils.getString(R.string.order_stat3));
                     break;
             }
         }else{
             // On the member side, status 0 shows a pay button alongside a visible cancel button.
             // Status values outside 0 to 4 match no case in either branch, so the label and btGo
             // are not written.
             switch (item.getConsultStatus()){
                 case 0:
                     orderStaus.setText(StringUtils.getString(R.string.order_stat5));
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.pay_order));
                     helper.setGone(R.id.btn_cancel,true);
                     helper.setText(R.id.btn_cancel,StringUtils.getString(R.string.cancel_order));
                     break;
                 case 1:
                     orderStaus.setText(StringUtils.getString(R.string.order_stat4));
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.details));
                     break;
                 case 2:
                     orderStaus.setText(StringUtils.getString(R.string.order_stat6));
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.to_communicate));
                     break;
                 case 3:
                     // In the member branch this always evaluates to true, so the member sees
                     // btn_cancel labelled ok_order next to to_communicate.
                     helper.setGone(R.id.btn_cancel,!MyApp.getInstance().isLoginTeacher());
                     helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.ok_order));
                     orderStaus.setText(StringUtils.getString(R.string.order_stat7));
                     helper.setText(R.id.btGo,StringUtils.getString(R.string.to_communicate));

                     break;
                 case 4:
                     // For a member, fucha 1 and 2 both show review, and the cancel button stays
                     // hidden. Fucha 3 shows lookOrder.
                     switch (item.getFuchaStatus()){
                         case 1:
                         case 2:
                             helper.setText(R.id.btGo,StringUtils.getString(R.string.review));
                             break;
                         case 3:
                             helper.setText(R.id.btGo,StringUtils.getString(R.string.lookOrder));
                             break;
                     }
                     orderStaus.setText(StringUtils.getString(R.string.order_stat3));
                     break;
             }
        }
    }
}
