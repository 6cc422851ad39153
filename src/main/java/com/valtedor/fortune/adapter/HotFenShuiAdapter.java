/*
 * Binds one review row that pairs a reviewing member with the teacher they reviewed. It shows both
 * avatars, the review text, the consult category, a read-only star rating, the teacher's level
 * label and the order count. Tapping the button row opens the teacher's consultation screen for
 * that teacher's member id.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.SimpleRatingBar;
import com.tencent.qcloud.tuicore.Global;

import java.util.List;

public class HotFenShuiAdapter extends BaseQuickAdapter<PinlunModel, BaseViewHolder> {
    public HotFenShuiAdapter(int layoutId, List<PinlunModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinlunModel item) {
        helper.setText(R.id.tv_nian_zi,String.format(mContext.getString(R.string.teacher_niannzi,item.getMemberExperience())));
        ImageView userlogo=helper.getView(R.id.userlogo);
        GlideImageUtils.loadImage(item.getMemberAvatar(),userlogo);
        ImageView tecImageView=helper.getView(R.id.iv_user_logo);
        GlideImageUtils.loadImage(item.getTeacherAvatar(),tecImageView);
        helper.setText(R.id.username,item.getMemberAccount())
                .setText(R.id.tv_nikename,item.getTeacherName())
                .setText(R.id.tv_count,item.getEvaluateContent())
                .setText(R.id.consultCategoryName, item.getConsultCategoryName());
        SimpleRatingBar simpleRatingBar = helper.getView(R.id.ratingbar);
        // Disabled so the stars only display the teacher's score and cannot be changed by touch.
        simpleRatingBar.setEnabled(false);
        simpleRatingBar.setCurrentGrade(item.getTeacherScore());

        helper.setText(R.id.tv_pinfen,item.getTeacherScore()+ mContext.getString(R.string.points));
        // A new listener is set on every bind, so a recycled row always opens the teacher of the
        // item it now shows, passed as the "teacherId" extra.
        helper.getView(R.id.ll_fubi).setOnClickListener(view -> {
            ActivityUtils.startActivity(new Intent(mContext,TeacherZiXunNewActivity.class).putExtra("teacherId",item.getMemberId()));
        });
        // The fans badge is always hidden in this list.
        helper.setGone(R.id.fansimore,false);
        // A zero resource id from Global.getTeacherLevel means the level has no label, so the view
        // is hidden.
        int lables = Global.getTeacherLevel(item.getTeacherLevel());

        if (lables!=0){
            helper.setGone(R.id.teacherLevel,true);
            helper.setText(R.id.teacherLevel,StringUtils.getString(lables));
        }else {
            helper.setGone(R.id.teacherLevel,false);
        }
        helper.setText(R.id.tvOrderNuumner, item.getTeacherOrdernum()+StringUtils.getString(R.string.pepoelzixuan));
    }
}
