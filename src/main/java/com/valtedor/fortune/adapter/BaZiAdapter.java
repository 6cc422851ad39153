/*
 * Binds one row of chart text: the combined value and its four pillar fields (year, month, day and
 * hour) go straight into their TextViews.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TianGandiZhiModel;

import java.util.List;

public class BaZiAdapter extends BaseQuickAdapter<TianGandiZhiModel, BaseViewHolder> {
    public BaZiAdapter(List<TianGandiZhiModel> data) {
        super(R.layout.item_bazi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TianGandiZhiModel item) {
        helper.setText(R.id.bazi,item.getBazi())
                .setText(R.id.nianzhu,item.getNianzhu())
                .setText(R.id.yuezhu,item.getYuezhu())
                .setText(R.id.rizhu,item.getRizhu())
                .setText(R.id.shizhu,item.getShizhu());
    }
}
