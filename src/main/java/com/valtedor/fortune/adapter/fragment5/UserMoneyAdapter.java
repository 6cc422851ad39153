/*
 * Binds member upgrade plans into the same price-card layout used for teacher levels. Each card
 * shows the level name, the total price, and a monthly price that always carries the month_money
 * suffix. The plan with isChose set gets a fixed highlight fill and text colour, while other cards
 * get a white fill and black text. Selection lives on each model, so changes need an adapter
 * refresh.
 */
package com.valtedor.fortune.adapter.fragment5;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.UpVipMoneyModel;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class UserMoneyAdapter extends BaseQuickAdapter<UpVipMoneyModel, BaseViewHolder> {
    public UserMoneyAdapter(@Nullable List<UpVipMoneyModel> data) {
        super(R.layout.item_teacherlevel2_fragment2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpVipMoneyModel item) {
        ShapeLinearLayout shapeLinear = helper.getView(R.id.shapelinear);
        helper.setText(R.id.tv_money, item.getMemberLevelName());
        // doubleValue() is called on both prices, so a null total or monthly price throws.
        helper.setText(R.id.tv_money1, AtyUtils.getMoneySize(item.getMemberLevelPrice().doubleValue()));
        helper.setText(R.id.tv_money2, AtyUtils.getMoneySize(item.getMemberMonthPrice().doubleValue()) + mContext.getString(R.string.month_money));
        // Both branches set the fill, the stroke and all three text colours, so a recycled card
        // never keeps the previous row's selection styling.
        if (item.isChose()) {
            shapeLinear.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F9E4AE")).setStrokeColor(mContext.getColor(R.color.stork_color)).intoBackground();
            helper.setTextColor(R.id.tv_money, Color.parseColor("#ff6a3313"));
            helper.setTextColor(R.id.tv_money1, Color.parseColor("#ff6a3313"));
            helper.setTextColor(R.id.tv_money2, Color.parseColor("#ff6a3313"));
        } else {
            shapeLinear.getShapeDrawableBuilder().setSolidColor(mContext.getColor(R.color.white)).setStrokeColor(mContext.getColor(R.color.stork_color)).intoBackground();
            helper.setTextColor(R.id.tv_money, mContext.getColor(R.color.black));
            helper.setTextColor(R.id.tv_money1, mContext.getColor(R.color.black));
            helper.setTextColor(R.id.tv_money2, mContext.getColor(R.color.black));
        }


    }
}
