/*
 * Binds one followed-teacher row in a RecyclerView list: the avatar, name, score, years of
 * experience and signature, a fans badge, a level label, and a follow button styled from the
 * follow flag. The level label's border or gradient depends on the level code. The adapter only
 * registers the follow button as a child click, so what a tap does is left to the child-click
 * listener set on this adapter.
 */
package com.valtedor.fortune.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class GuanZahuTeacherAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
    public GuanZahuTeacherAdapter(List<TeacherModel> data) {
        super(R.layout.item_techar_list_guanzhu,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TeacherModel item) {
        ImageView teacherurl=helper.getView(R.id.iv_user_logo);

        GlideImageUtils.loadImage(item.getMemberAvatar(),teacherurl);
        helper.setText(R.id.tv_nikename,item.getMemberName())
                .setText(R.id.tv_pinfen,item.getTeacherScore()+ StringUtils.getString(R.string.points))
                .setText(R.id.tv_nian_zi,String.format(mContext.getString(R.string.teacher_niannzi,item.getMemberExperience())))
                .setText(R.id.teacherIntroduction, item.getMemberSignature());
        // The fans count arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException. The badge is visible only above 100: "101" shows it and "100"
        // hides it.
        helper.setGone(R.id.fansimore,Integer.valueOf(item.getTeacherFansnum())>100);
        // Global.getTeacherLevel maps the level code to a string resource id, with 0 meaning no
        // label, so the label view is hidden rather than shown empty.
        int lables = Global.getTeacherLevel(item.getTeacherLevel());
        if (lables!=0){
            helper.setGone(R.id.teacherLevel,true);
            helper.setText(R.id.teacherLevel,StringUtils.getString(lables));
        }else {
            helper.setGone(R.id.teacherLevel,false);
        }

        ShapeTextView teacherLevel = helper.getView(R.id.teacherLevel);
        // Level codes 2 and 4 get one stroke colour, 3 and 5 another, and 6 and 7 a 45-degree
        // two-colour gradient fill; intoBackground rebuilds the drawable after each change.
        if (item.getTeacherLevel().equals("2")||item.getTeacherLevel().equals("4")){
            teacherLevel.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#14b6a2")).intoBackground();;
        }
        if (item.getTeacherLevel().equals("3")||item.getTeacherLevel().equals("5")){
            teacherLevel.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#DC2626")).intoBackground();;
        }

        if (item.getTeacherLevel().equals("6")||item.getTeacherLevel().equals("7")){
            teacherLevel.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#5fbce8"),Color.parseColor("#8727c4")).setAngle(45).intoBackground();;
        }
        ShapeTextView fubi = helper.getView(R.id.ll_fubi);
        // Nothing here changes unless AtyUtils.isStringNotEmpty returns true for the flag. Then "N"
        // gives the theme-coloured focus button and any other value the white unfollow style.
        if (AtyUtils.isStringNotEmpty(item.getFollowFlag())){
            if (item.getFollowFlag().equals("N")){
                fubi.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.themeColor)).intoBackground();
                fubi.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                fubi.setText(StringUtils.getString(R.string.focus));
            }else {
                fubi.setTextColor(ContextCompat.getColor(mContext,R.color.color99));
                fubi.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,R.color.white)).intoBackground();
                fubi.setText(StringUtils.getString(R.string.unfollow));
            }
        }
        // Registers the follow button so its taps reach the adapter's child-click listener with
        // this row's position, separate from the whole-row item click.
        helper.addOnClickListener(R.id.ll_fubi);
    }
}
