/*
 * Binds each teacher into a dialog list row with the avatar, name, score, experience and
 * signature. A fans badge is shown or hidden by the fan count. The level tag takes its text from
 * Global.getTeacherLevel and its border or gradient from the raw level string. Taps on ll_fubi go
 * to the child-click listener.
 */
package com.valtedor.fortune.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.Global;

import java.util.List;

public class DialogListTeacherAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
    public DialogListTeacherAdapter(List<TeacherModel> data) {
        super(R.layout.item_techar_list_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherModel item) {
        ImageView imageView=helper.getView(R.id.iv_user_logo);
        GlideImageUtils.loadImage(item.getMemberAvatar(),imageView);
        helper.setText(R.id.tv_nikename,item.getMemberName())
                .setText(R.id.tv_pinfen,item.getTeacherScore()+ StringUtils.getString(R.string.points))
                .setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi,item.getMemberExperience())))
                .setText(R.id.teacherIntroduction,item.getMemberSignature());

        // The fan count string is parsed with Integer.valueOf, so it must be numeric. For example,
        // "101" shows fansimore and "100" hides it.
        helper.setGone(R.id.fansimore,Integer.valueOf(item.getTeacherFansnum())>100);

        // A non-zero result is used as a string resource id for the tag text, and zero hides the
        // tag.
        int level=Global.getTeacherLevel(item.getTeacherLevel());
        if (level!=0){
            helper.setGone(R.id.teacherLevel,true);
            helper.setText(R.id.teacherLevel,StringUtils.getString(level));
        }else {
            helper.setGone(R.id.teacherLevel,false);
        }
        // The tag is styled below even when it was just hidden, so this lookup runs on every bind.
        ShapeTextView textView=helper.getView(R.id.teacherLevel);
        // Levels "2" and "4" get a stroke with any gradient fill cleared. getTeacherLevel must be
        // non-null, since equals is called on it.
        if (item.getTeacherLevel().equals("2") ||item.getTeacherLevel().equals("4")){
            textView.getShapeDrawableBuilder()
                    .setStrokeColor(Color.parseColor("#14b6a2"))
                    .clearSolidGradientColors()
                    .intoBackground();
        }

        // Levels "3" and "5" are treated like the previous pair, but with a different stroke
        // color.
        if (item.getTeacherLevel().equals("3") ||item.getTeacherLevel().equals("5")){
            textView.getShapeDrawableBuilder()
                    .setStrokeColor(Color.parseColor("#DC2626"))
                    .clearSolidGradientColors()
                    .intoBackground();
        }
        // Levels "6" and "7" get a two-color gradient fill at 45 degrees instead of a stroke.
        // Other level values leave the background as it already was.
        if (item.getTeacherLevel().equals("6") ||item.getTeacherLevel().equals("7")){
            textView.getShapeDrawableBuilder()
                    .setSolidGradientColors(Color.parseColor("#5fbce8"),Color.parseColor("#8727c4"))
                    .setAngle(45)
                    .intoBackground();
        }
        helper.addOnClickListener(R.id.ll_fubi);

    }

}
