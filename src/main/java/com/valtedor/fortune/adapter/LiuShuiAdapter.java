/*
 * Binds FubiModel income records to rows of a layout the caller chooses, showing title, order
 * number, time and the income price. The same incomePrice appears twice: after a "+" in tvMoney,
 * and after the yue label and a full-width colon in tvAllTime.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.FubiModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class LiuShuiAdapter extends BaseQuickAdapter<FubiModel, BaseViewHolder> {
    public LiuShuiAdapter(int layoutResId, List<FubiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FubiModel item) {
        helper.setText(R.id.tvTitle, item.getOrderTitle());
        helper.setText(R.id.tvOrderNumber, item.getOrderNo());
        helper.setText(R.id.tvTime, item.getCreateTime());
        // doubleValue is called on getIncomePrice, so a null price throws here.
        helper.setText(R.id.tvMoney, "+" + AtyUtils.getMoneySize(item.getIncomePrice().doubleValue()));
        helper.setText(R.id.tvAllTime, mContext.getString(R.string.yue)+"："+AtyUtils.getMoneySize(item.getIncomePrice().doubleValue()));
    }
}
