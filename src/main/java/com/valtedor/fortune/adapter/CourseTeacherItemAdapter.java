/*
 * Binds each lesson of a course into the same teacher card layout the course list uses. Only the
 * cover, the lesson name and a subtitle built from the lesson's sort number are filled; the
 * teacher-name and price views of that layout are not written here.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class CourseTeacherItemAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public CourseTeacherItemAdapter( List<CourseBean> data) {
        super(R.layout.item_teacher_controlercouser, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        GlideImageUtils.loadImage(item.getClassItemCoverImg(),(ImageView) helper.getView(R.id.goods_bg));
        helper.setText(R.id.goods_title,item.getClassItemName())
                .setText(R.id.goods_subtitle, String.format(StringUtils.getString(R.string.gong1),item.getClassItemSort()+""))
        ;
        // Edit and delete taps go to the host's child-click listener, which must tell them apart
        // by view id.
        helper.addOnClickListener(R.id.tv_bianji,R.id.tv_delete);
    }
}
