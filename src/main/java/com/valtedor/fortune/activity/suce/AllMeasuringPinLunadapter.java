/*
 * Binds each PinlunModel into one comment row: both avatars, names, comment text, the category
 * name with a "#" prefix, the buy count, and the teacher's score as stars and as text. The caller
 * picks the layout, which must contain every view id used in convert. Tapping the row's ll_fubi
 * area opens the consultation page for that comment's teacher.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.SimpleRatingBar;

import java.util.List;

public class AllMeasuringPinLunadapter extends BaseQuickAdapter<PinlunModel, BaseViewHolder> {
    public AllMeasuringPinLunadapter(int layoutResId, @Nullable List<PinlunModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, PinlunModel item) {
        GlideImageUtils.loadImage(item.getMemberAvatar(), helper.getView(R.id.userlogo));
        GlideImageUtils.loadImage(item.getTeacherAvatar(), helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.username, item.getMemberAccount()).setText(R.id.tv_nikename, item.getTeacherName()).setText(R.id.tv_count, item.getEvaluateContent())
                .setText(R.id.consultCategoryName, "#" + item.getConsultCategoryName()).setText(R.id.memberBuyTimes, item.getMemberBuyTimes());
        SimpleRatingBar ratingbar = helper.getView(R.id.ratingbar);
        // Disabled so the stars only show getTeacherScore and take no touch input.
        ratingbar.setEnabled(false);
        ratingbar.setCurrentGrade(item.getTeacherScore());
        helper.setText(R.id.tv_pinfen, item.getTeacherScore() + mContext.getString(R.string.points));
        // Reattached on every bind, so a recycled row always opens the teacher of the item it now
        // shows.
        helper.getView(R.id.ll_fubi).setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", item.getTeacherId()));
        });
    }
}
