/*
 * Binds consultation orders into a layout chosen by the caller, showing who answered, how long the
 * answer took, years of experience and a read-only teacher rating. The teacher's avatar and
 * nickname are used first, falling back to the member's when they are empty.
 */
package com.valtedor.fortune.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultOrders;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.SimpleRatingBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class ZixXunTeacher extends BaseQuickAdapter<ConsultOrders, BaseViewHolder> {

    public ZixXunTeacher(int layoutResId, List<ConsultOrders> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultOrders item) {

        GlideImageUtils.loadImage(AtyUtils.isStringNotEmpty(item.getTeacherAvatar()) ? item.getTeacherAvatar() : item.getMemberAvatar(), helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_nikename, AtyUtils.isStringNotEmpty(item.getTeacherNickName()) ? item.getTeacherNickName() : item.getMemberName());
        if (AtyUtils.isStringNotEmpty(item.getReplyTime())) {
            // Each getTimeSpanByNow call gives the time minus now, in whole minutes, so
            // subtracting the two cancels now. For example, paid at 10:00 and replied at 10:25
            // gives 25 minutes.
            long  min=TimeUtils.getTimeSpanByNow(item.getReplyTime(), 1000 * 60)-TimeUtils.getTimeSpanByNow(item.getPayTime(), 1000 * 60);
            helper.setText(R.id.tv_anser_time, min+
                    mContext.getString(R.string.min_answer));
        }
        helper.setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, item.getMemberExperience())));

        SimpleRatingBar simpleRatingBar = helper.getView(R.id.ratingbar);
        // Disabled so the bar only displays the score.
        simpleRatingBar.setEnabled(false);
        simpleRatingBar.setCurrentGrade(item.getTeacherScore());
        helper.setText(R.id.tv_pinfen, item.getTeacherScore() + mContext.getString(R.string.points));

    }
}
