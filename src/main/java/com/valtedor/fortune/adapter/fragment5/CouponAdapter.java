/*
 * Binds coupons into item_coupon rows in one of two modes chosen by userSwitch. Mode 1 labels each
 * coupon from its use flag. Mode 2 marks the coupon whose id matches couponId as linked and every
 * other coupon as unlinked, with matching colours. Both the mode and the linked id are read only
 * inside convert, so a change through the setters shows only after the adapter rebinds.
 */
package com.valtedor.fortune.adapter.fragment5;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {
    private boolean viFlag = true;
    /**
     * The stored id is compared as text against String.valueOf of each coupon's id. While it is
     * null, no coupon matches.
     */
    private String couponId ;
    /**
     * Any value other than 1 or 2 leaves the useFlag view untouched.
     */
    private int userSwitch = 1;//1正常使用2可关联状态

    public CouponAdapter(@Nullable List<CouponModel> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponModel item) {
        // The price goes through doubleValue() before formatting, so a null price throws.
        helper.setText(R.id.couponName, item.getCouponName())
                .setText(R.id.couponPrice, AtyUtils.getMoneySize(item.getCouponPrice().doubleValue()));
        // The validity range is written only when AtyUtils.isStringNotEmpty returns true. Otherwise
        // tvUsertime is cleared.
        if (AtyUtils.isStringNotEmpty(item.getStartTime())){
            helper.setText(R.id.tvUsertime, item.getStartTime() + "-" + item.getEndTime());
        } else {
            helper.setText(R.id.tvUsertime, "");
        }

        GlideImageUtils.loadImage(item.getCouponImg(), (ImageView) helper.getView(R.id.couponImg));

        switch (userSwitch) {
            case 1:
                //正常使用
                helper.setText(R.id.useFlag, StringUtils.getString(item.getUseFlag().equals("N") ? R.string.Immediateuse : R.string.user_coupon1));
                break;
            case 2:
                ShapeTextView view = (ShapeTextView) helper.getView(R.id.useFlag);
                // Each branch sets fill, text colour and text together, so a recycled row never
                // keeps the other state's styling.
                if (String.valueOf(item.getCouponId()).equals(couponId)){
                    view.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.bg_color)).intoBackground();
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
                    helper.setText(R.id.useFlag, R.string.yiguanlian);
                }else {
                    view.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.themeColor)).intoBackground();
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    helper.setText(R.id.useFlag, R.string.weiguanlian);
                }
                break;
        }
    }

    public void setFlag(boolean flag) {
        this.viFlag = flag;
    }

    /**
     * The mode is read in convert, so callers must refresh the list after calling this.
     */
    public void  setUserSwitch (int switchs){
        this.userSwitch = switchs;
    }
    public void setCouponId(String couponId){
        this.couponId = couponId;
    }

}
