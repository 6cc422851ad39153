/*
 * Binds each coin record into a row with its action, time, running balance and signed amount,
 * using the layout id the caller passes in. An actionType of "1" marks a gain, shown with a plus
 * sign in the theme color. Any other value is shown with a minus sign in red.
 */
package com.valtedor.fortune.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.FubiModel;

import java.util.List;

public class FuBiAdapter extends BaseQuickAdapter<FubiModel, BaseViewHolder> {
    public FuBiAdapter(int layoutResId, List<FubiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FubiModel item) {
        helper.setText(R.id.fubiAction,item.getFubiAction())
                .setText(R.id.createTime,item.getCreateTime())
                .setText(R.id.fubiNum, StringUtils.getString(R.string.yue)+"："+item.getFubiNum())
        .setText(R.id.fubiCoin,item.getActionType().equals("1") ? "+"+item.getFubiCoin():"-"+item.getFubiCoin());
        helper.setTextColor(R.id.fubiCoin,item.getActionType().equals("1") ? ContextCompat.getColor(mContext,R.color.themeColor):ContextCompat.getColor(mContext,R.color.red));

    }
}
