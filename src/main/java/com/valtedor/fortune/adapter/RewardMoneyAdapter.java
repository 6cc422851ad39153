/*
 * Renders the selectable reward options, each showing a title, a formatted price and a content
 * line. The public chose flag on each RewardMoneyBean decides the look: a chosen card gets a light
 * solid fill, a themeColor stroke and themeColor text, and the others get the plain background,
 * stroke and black text. Whatever code changes chose must rebind the rows for the highlight to
 * move.
 */
package com.valtedor.fortune.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.RewardMoneyBean;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class RewardMoneyAdapter extends BaseQuickAdapter<RewardMoneyBean, BaseViewHolder> {

    public RewardMoneyAdapter(List<RewardMoneyBean> data) {
        super(R.layout.item_reward_money, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RewardMoneyBean item) {
        ShapeLinearLayout linBg = helper.getView(R.id.lin_bg);
        helper.setText(R.id.tv_title, item.getRewardTitle());
        // The price is turned into a double before AtyUtils.getMoneySize formats it, so
        // getRewardPrice() must be non-null.
        helper.setText(R.id.tv_price, AtyUtils.getMoneySize(item.getRewardPrice().doubleValue()));
        helper.setText(R.id.rewardContent, item.getRewardContent());
        if (item.chose) {
            // Both branches set fill, stroke color and the 2dp stroke width, and both set the text
            // colors, so a recycled card never keeps the other state's look.
            linBg.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#ECF8F1"))
                    .setStrokeColor(mContext.getColor(R.color.themeColor))
                    .setStrokeWidth(AtyUtils.dip2px(mContext, 2))
                    .intoBackground();
            helper.setTextColor(R.id.tv_title, mContext.getColor(R.color.themeColor));
            helper.setTextColor(R.id.tv_price, mContext.getColor(R.color.themeColor));
        } else {
            linBg.getShapeDrawableBuilder()
                    .setSolidColor(mContext.getColor(R.color.bg_color))
                    .setStrokeColor(mContext.getColor(R.color.stork_color))
                    .setStrokeWidth(AtyUtils.dip2px(mContext, 2))
                    .intoBackground();
            helper.setTextColor(R.id.tv_title, mContext.getColor(R.color.black));
            helper.setTextColor(R.id.tv_price, mContext.getColor(R.color.black));
        }
    }
}
