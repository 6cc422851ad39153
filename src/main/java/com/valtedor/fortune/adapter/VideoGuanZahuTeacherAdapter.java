/*
 * Binds each teacher to the fixed item_video_guanzhu layout. The member avatar is loaded into
 * iv_user_logo through GlideImageUtils, and the member name is written as the nickname.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class VideoGuanZahuTeacherAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
    public VideoGuanZahuTeacherAdapter(List<TeacherModel> data) {
        super(R.layout.item_video_guanzhu,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherModel item) {
        ImageView imageView=helper.getView(R.id.iv_user_logo);
        GlideImageUtils.loadImage(item.getMemberAvatar(),imageView);
        helper.setText(R.id.tv_nikename,item.getMemberName());
    }
}
