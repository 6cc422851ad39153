/*
 * Binds each exchangeable coupon into a card with its cover image rounded at the top corners
 * (radius 10), its name and its coin price. A tap on the redeem button goes to the child-click
 * listener. For a logged-in teacher, the currency label is switched to the jinbi string; otherwise
 * this adapter leaves it as it is.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TaskCoupon;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.valtedor.fortune.util.glide.GlideRoundedCornersTransform;

import java.util.List;

public class FuBiCouponAdapter extends BaseQuickAdapter<TaskCoupon,BaseViewHolder> {
    public FuBiCouponAdapter(int layoutResId, List<TaskCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCoupon item) {
        GlideImageUtils.loadImage(item.getCouponImg(),(ImageView) helper.getView(R.id.goods_bg),10, GlideRoundedCornersTransform.CornerType.TOP);
        helper.setText(R.id.goods_title,item.getCouponName())
                .setText(R.id.goods_price,item.getCouponSellFubi()+"");

        helper.addOnClickListener(R.id.lijiDuiHuan);
        // This check runs on every bind, but only the teacher case writes tvFubi.
        if(MyApp.getInstance().isLoginTeacher()){
            helper.setText(R.id.tvFubi, StringUtils.getString(R.string.jinbi));
        }
    }
}
