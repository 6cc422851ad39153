/*
 * Binds UserData rows in a ranking list, showing a rank number, name, score, interaction value,
 * years of experience and avatar.
 */
package com.valtedor.fortune.adapter.fragment2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.UserData;

import java.util.List;

public class PaihangbangAdapter extends BaseQuickAdapter<UserData, BaseViewHolder> {

    public PaihangbangAdapter(int layoutResId, List<UserData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserData item) {
        // The rank is the row's layout position plus 4, so the first row reads "4" and the seventh
        // reads "10".
        helper.setText(R.id.tv_number, String.valueOf(helper.getLayoutPosition() + 4));
        helper.setText(R.id.tv_user_name, item.getMemberName());
        helper.setText(R.id.tv_fenshu, item.getTeacherScore() + mContext.getString(R.string.points));
        helper.setText(R.id.tvActive, item.getTeacherActive() + mContext.getString(R.string.Interactionvalue));
        // Experience is joined with an empty string so the resource's format placeholder gets a
        // String.
        helper.setText(R.id.tv_years, String.format(mContext.getString(R.string.teacher_niannzi), item.getMemberExperience() + ""));
        ImageView mImageView = helper.getView(R.id.iv_logo);//加载图片
        GlideImageUtils.loadImage(item.getMemberAvatar(), mImageView);
    }
}
