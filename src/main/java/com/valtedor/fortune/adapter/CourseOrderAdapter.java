/*
 * Binds a course order row: image, class name, teacher and lesson count, formatted price, and
 * status-dependent action buttons. The two buttons report clicks to the host's child-click
 * listener. Which buttons show and what they say depend first on whether a teacher is logged in,
 * then on the order's class status.
 */
package com.valtedor.fortune.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.course.CourseOrderBean;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class CourseOrderAdapter extends BaseQuickAdapter<CourseOrderBean, BaseViewHolder> {
    public CourseOrderAdapter(int layoutResId, List<CourseOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOrderBean item) {
        helper.addOnClickListener(R.id.btn_cancel, R.id.btGo);
        GlideImageUtils.loadImage(item.getClassOrderImg(), helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_title, item.getClassName())
                .setText(R.id.tv_sub_title, item.getTeacherName() + "." +
                        String.format(StringUtils.getString(R.string.gong), "" + item.getClassItemNum()))
                .setText(R.id.tv_price, AtyUtils.getMoneySize(item.getClassPayPrice().doubleValue()));
        // Both buttons start hidden, so a recycled row only shows the buttons its own branch turns
        // back on.
        helper.setGone(R.id.btn_cancel, false);
        helper.setGone(R.id.btGo, false);

        // A logged-in teacher only ever gets the view-order button, whatever the order status.
        if (MyApp.getInstance().isLoginTeacher()) {
            helper.setGone(R.id.btGo, true);
            helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
        } else {
            // Status "0" is unpaid (cancel plus pay), "1" offers view-order, and "2" offers an
            // evaluate or view action; other values leave both buttons hidden.
            switch (item.getClassStatus()) {
                case "0":
                    helper.setGone(R.id.btn_cancel, true);
                    helper.setGone(R.id.btGo, true);
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.go_pay));
                    helper.setText(R.id.ClassStatus, mContext.getString(R.string.order_stat5));
                    break;
                case "1":
                    helper.setText(R.id.ClassStatus, mContext.getString(R.string.order_stat4));
                    helper.setGone(R.id.btGo, true);
                    helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    break;
                case "2":
                    helper.setGone(R.id.btGo, true);
                    helper.setText(R.id.ClassStatus, mContext.getString(R.string.order_stat3));
                    // "N" means not yet evaluated, so the button invites an evaluation; the flag
                    // must be non-null.
                    if (item.getEvaluateFlag().equals("N")) {//评价状态N没有评价，去评价
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.getfubi));
                    } else {
                        helper.setText(R.id.btGo, StringUtils.getString(R.string.lookOrder));
                    }
                    break;
            }
        }
    }
}
