/*
 * Binds each course into a teacher-side course card with its cover, class name, teacher name,
 * lesson count, list price and sale price. Taps on the edit and delete buttons are registered as
 * child clicks. One showDelete flag, shared by every row, decides whether those two buttons are
 * visible.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change only reaches rows bound after it; neither this field nor
     * setShowDelete refreshes the list.
     */
    public boolean showDelete;
    public CourseTeacherAdapter( List<CourseBean> data) {
        super(R.layout.item_teacher_controlercouser, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        GlideImageUtils.loadImage(item.getClassCoverImg(),(ImageView) helper.getView(R.id.goods_bg));
        helper.setText(R.id.goods_title,item.getClassName())
                .setText(R.id.teacherName,item.getTeacherName())
                .setText(R.id.goods_subtitle, String.format(StringUtils.getString(R.string.gong), item.getClassItemNum()+""))
                .setText(R.id.line_goods_price, AtyUtils.getMoneySize(item.getClassLinePrice().doubleValue()))
                .setText(R.id.goods_price, AtyUtils.getMoneySize(item.getClassPrice().doubleValue()));
        // Taps on these two views go to the adapter's child-click listener, not to the row's
        // item-click listener.
        helper.addOnClickListener(R.id.tv_bianji,R.id.tv_delete);

        // A true flag hides both buttons. A false flag shows them again.
        helper.setGone(R.id.tv_bianji,!showDelete)
                .setGone(R.id.tv_delete,!showDelete);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
