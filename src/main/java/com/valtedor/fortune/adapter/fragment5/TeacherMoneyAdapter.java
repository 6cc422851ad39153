/*
 * Binds teacher-level upgrade plans into price cards. Each card shows the level name, the total
 * price, and a second price whose suffix depends on the plan's expiration value. The plan whose
 * isChose flag is set gets the highlighted style. Selection lives on each ItemValueDTO, so code
 * that changes it must notify the adapter before the cards restyle.
 */
package com.valtedor.fortune.adapter.fragment5;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.UpgradeTeacherModel;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class TeacherMoneyAdapter extends BaseQuickAdapter<UpgradeTeacherModel.ItemValueDTO, BaseViewHolder> {
    public TeacherMoneyAdapter(@Nullable List<UpgradeTeacherModel.ItemValueDTO> data) {
        // Uses the same card layout as UserMoneyAdapter, so both depend on the same view ids.
        super(R.layout.item_teacherlevel2_fragment2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeTeacherModel.ItemValueDTO item) {
        ShapeLinearLayout shapeLinear = helper.getView(R.id.shapelinear);
        helper.setText(R.id.tv_money, item.getTeacherLevelName());
        // doubleValue() is called on the price, so a null price throws before formatting.
        helper.setText(R.id.tv_money1, AtyUtils.getMoneySize(item.getTeacherLevelPrice().doubleValue()));
        // Expiration "1" (a one-month plan) and any other value both label the second price per month. A
        // null expiration throws.
        if (item.getTeacherLevelExpiration().equals("1")) {
            // Only this branch uses the day_money suffix; every other expiration value uses
            // month_money.
            helper.setText(R.id.tv_money2, AtyUtils.getMoneySize(item.getTeacherMonthPrice().doubleValue()) + mContext.getString(R.string.day_money));
        } else {
            helper.setText(R.id.tv_money2, AtyUtils.getMoneySize(item.getTeacherMonthPrice().doubleValue()) + mContext.getString(R.string.month_money));
        }

        // Selected cards use a fixed fill and text colour given as literal hex values. Unselected
        // cards use bg_color and black. Every branch sets the fill, the stroke and all three text
        // colours, so a recycled card never keeps the other state.
        if (item.isChose()) {
            shapeLinear.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F9E4AE")).setStrokeColor(mContext.getColor(R.color.stork_color)).intoBackground();
            helper.setTextColor(R.id.tv_money, Color.parseColor("#ff6a3313"));
            helper.setTextColor(R.id.tv_money1, Color.parseColor("#ff6a3313"));
            helper.setTextColor(R.id.tv_money2, Color.parseColor("#ff6a3313"));
        } else {
            shapeLinear.getShapeDrawableBuilder().setSolidColor(mContext.getColor(R.color.bg_color)).setStrokeColor(mContext.getColor(R.color.stork_color)).intoBackground();
            helper.setTextColor(R.id.tv_money, mContext.getColor(R.color.black));
            helper.setTextColor(R.id.tv_money1, mContext.getColor(R.color.black));
            helper.setTextColor(R.id.tv_money2, mContext.getColor(R.color.black));
        }


    }
}
