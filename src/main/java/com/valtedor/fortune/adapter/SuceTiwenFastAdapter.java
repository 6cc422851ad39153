/*
 * Binds each SelectModel to a quick-pick row with its title and a count. Both texts are colored
 * themeColor when isChose is true; otherwise the title is black and the count color99. Each branch
 * sets both colors, so a recycled row never keeps the colors of its last item.
 */
package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.SelectModel;

import java.util.List;

public class SuceTiwenFastAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {
    public SuceTiwenFastAdapter(@Nullable List<SelectModel> data) {
        super(R.layout.layout_wucetiwen_fast, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SelectModel item) {
        helper.setText(R.id.titleView, item.getSuceTitle());
        // The count is concatenated with the people string, so a suceTimes of 12 shows "12"
        // followed by that text.
        helper.setText(R.id.tvnumber, item.getSuceTimes() + mContext.getString(R.string.people));

        // The owner must change isChose on the models and refresh the adapter to move the
        // highlight, because this adapter only reads the flag.
        if (item.isChose()) {
            helper.setTextColor(R.id.titleView, mContext.getColor(R.color.themeColor));
            helper.setTextColor(R.id.tvnumber, mContext.getColor(R.color.themeColor));
        } else {
            helper.setTextColor(R.id.titleView, mContext.getColor(R.color.black));
            helper.setTextColor(R.id.tvnumber, mContext.getColor(R.color.color99));
        }
    }
}
