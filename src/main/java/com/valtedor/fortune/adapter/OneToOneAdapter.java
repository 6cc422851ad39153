/*
 * Binds consultation orders to rows of a layout the caller chooses: counterpart name with time,
 * category, description, paid amount, order image, a status tag and two buttons. Clicks on
 * btn_cancel and btGo go to the adapter's child-click listener. What each button says depends on
 * consultStatus and on whether a teacher is logged in, so that listener has to read the same
 * status to know which action a tap means.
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

public class OneToOneAdapter extends BaseQuickAdapter<OneToOneOrderModel, BaseViewHolder> {
    public OneToOneAdapter(int layoutResId, List<OneToOneOrderModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneOrderModel item) {
        // The name before the time is the other party: the member's nickname for a teacher login,
        // the teacher's nickname for anyone else.
        if (MyApp.getInstance().isLoginTeacher()) {
            helper.setText(R.id.tv_time, item.getMemberNickName() + "  " + item.getCreateTime());
        } else {
            helper.setText(R.id.tv_time, item.getTeacherNickName() + "  " + item.getCreateTime());
        }
        helper.setText(R.id.tv_title, item.getConsultCategoryName())
                .setText(R.id.tv_sub_title, item.getConsultOrderDescribe())
                .setText(R.id.tv_money, AtyUtils.getMoneySize(item.getConsultPayPrice().doubleValue()));

        TextView tvTag = helper.getView(R.id.order_staus);
        ImageView imageView = helper.getView(R.id.iv_goods);
        GlideImageUtils.loadImage(item.getConsultOrderImg(), imageView);
        helper.addOnClickListener(R.id.btn_cancel, R.id.btGo);
        // btn_cancel is hidden at the start of every bind, so a recycled row never keeps a button
        // from its previous order. Only status 0, status 3 and a qualifying status 2 show it
        // again.
        helper.setGone(R.id.btn_cancel, false);
        int state = item.getConsultStatus();
        switch (state) {
            // Status 0 is the only case where btGo reads pay_order and btn_cancel reads
            // cancel_order.
            case 0:
                tvTag.setText(StringUtils.getString(R.string.order_stat5));
                helper.setText(R.id.btGo, StringUtils.getString(R.string.pay_order));
                helper.setGone(R.id.btn_cancel, true);
                helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.cancel_order));
                break;
            case 1:
                tvTag.setText(StringUtils.getString(R.string.order_stat4));
                helper.setText(R.id.btGo, StringUtils.getString(R.string.details));
                break;
            case 2:
                tvTag.setText(StringUtils.getString(R.string.order_stat6));
                helper.setText(R.id.btGo, StringUtils.getString(R.string.to_communicate));
                // Only a non-teacher login whose order has leftMinute exactly 0 gets the
                // change_teacher button. A teacher login, or any minutes left, keeps the button
                // hidden.
                if (!MyApp.getInstance().isLoginTeacher()) {
                    if(item.getLeftMinute()==0){
                        helper.setGone(R.id.btn_cancel, true);
                        helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.change_teacher));
                    }
                }
                break;
            case 3:
                // Status 3 shows btn_cancel with the ok_order text, while btGo still reads
                // to_communicate as in status 2.
                helper.setText(R.id.btn_cancel, StringUtils.getString(R.string.ok_order));
                tvTag.setText(StringUtils.getString(R.string.order_stat7));
                helper.setText(R.id.btGo, StringUtils.getString(R.string.to_communicate));
                helper.setGone(R.id.btn_cancel, true);
                break;
            case 4:
                tvTag.setText(StringUtils.getString(R.string.order_stat3));
                helper.setText(R.id.btGo, StringUtils.getString(R.string.details));
                break;
        }
    }
}
