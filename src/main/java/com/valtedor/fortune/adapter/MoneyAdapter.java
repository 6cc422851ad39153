/*
 * Binds FubiModel coin-ledger entries to a layout the caller chooses. Each row shows the action,
 * the time, the remaining balance after the yue label, and a signed, colored amount.
 */
package com.valtedor.fortune.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.FubiModel;

import java.util.List;

public class MoneyAdapter extends BaseQuickAdapter<FubiModel, BaseViewHolder> {
    public MoneyAdapter(int layoutResId, List<FubiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FubiModel item) {
        helper.setText(R.id.fubiAction, item.getIncomeAction())
                .setText(R.id.createTime, item.getCreateTime())
                .setText(R.id.fubiNum, StringUtils.getString(R.string.yue)+"："+item.getIncomeLeft());
        // An actionType of "1" gives "+" and themeColor; incomeNum 20 then shows "+20". Any other
        // value gives "-" and red. equals is called on getActionType, so a null type throws.
        helper.setText(R.id.fubiCoin, (item.getActionType().equals("1")?"+":"-") + item.getIncomeNum());
        helper.setTextColor(R.id.fubiCoin, item.getActionType().equals("1") ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.red));

    }
}
