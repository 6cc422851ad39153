package com.valtedor.fortune.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    /**
     * The caller picks the layout, which must contain every view id used in convert.
     */
    public CollectAdapter(int layoutResId, List<CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // Binds a collected course card: cover, class name, teacher, collect count, lesson count,
        // and a collect toggle icon whose clicks go to the host's child-click listener.
        GlideImageUtils.loadImage(item.getClassCoverImg(), helper.getView(R.id.goods_bg));
        helper.setText(R.id.goods_title, item.getClassName()).setText(R.id.teacherName, item.getTeacherName());
        // The collect count gets a localized suffix, and the lesson count is put into the "gong"
        // format string as text.
        helper.setText(R.id.goods_price, item.getCollectCount() + StringUtils.getString(R.string.pecollect))
                .setText(R.id.goods_subtitle, String.format(StringUtils.getString(R.string.gong), "" + item.getClassItemNum()));

        helper.addOnClickListener(R.id.ivCollect);
        // A follow flag of "Y" shows the collected icon and any other value shows the uncollected
        // one; the flag must be non-null.
        helper.setImageResource(R.id.ivCollect, item.getFollowFlag().equals("Y") ? R.mipmap.icon_shoucnag : R.mipmap.icon_shoucnag1);
    }
}
