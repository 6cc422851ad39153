/*
 * Binds each CourseBean to a course card showing the cover image, a teacher and item-count line,
 * the course name, the price, and a VIP tag driven by the member-free flag. Tapping anywhere on
 * the card opens KeChengNewActivity with the course's class ID.
 */
package com.valtedor.fortune.adapter.fragment2;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity2.KeChengNewActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class BestKeAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public BestKeAdapter(int layoutResId, List<CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // The listener is set on the whole row view and captures this item, so each rebind
        // replaces it with one for the course now shown.
        helper.getConvertView().setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, KeChengNewActivity.class)
                    .putExtra("classID", item.getClassId()));
        });


        SuperImageView mImageView = helper.getView(R.id.ivUrl);
        GlideImageUtils.loadImage(item.getClassCoverImg(), mImageView);
        LogUtils.i(item.getClassCoverImg());
        helper.setText(R.id.tvclassCommentNum, item.getTeacherName() + "·" + String.format(StringUtils.getString(R.string.gong), item.getClassItemNum()))
                .setText(R.id.className, item.getClassName())
                .setText(R.id.tvPrice, AtyUtils.getMoneySize(item.getClassPrice().doubleValue()));


        // setGone shows the tag when its second argument is true. A flag of "N" hides it, and any
        // other value, such as "Y", shows it.
        helper.setGone(R.id.tv_vip, item.getMemberFreeFlag().equals("N") ? false : true);

    }
}
