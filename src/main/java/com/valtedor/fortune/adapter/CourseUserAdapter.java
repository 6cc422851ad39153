/*
 * Binds each purchased course order into the user card with the order image, class name, lesson
 * count and the price that was paid. No list price is written, so only the paid amount is shown.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.course.CourseOrderBean;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class CourseUserAdapter extends BaseQuickAdapter<CourseOrderBean, BaseViewHolder> {
    public CourseUserAdapter( List<CourseOrderBean> data) {
        super(R.layout.item_user_controlercouser, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOrderBean item) {
        GlideImageUtils.loadImage(item.getClassOrderImg(),(ImageView) helper.getView(R.id.goods_bg));
        helper.setText(R.id.goods_title,item.getClassName())
                .setText(R.id.goods_subtitle, String.format(StringUtils.getString(R.string.gong), item.getClassItemNum()+""))
                .setText(R.id.goods_price, AtyUtils.getMoneySize(item.getClassPayPrice().doubleValue()))
        ;
        // Child clicks on these ids reach the host's child-click listener.
        helper.addOnClickListener(R.id.tv_bianji,R.id.tv_delete);
    }
}
