/*
 * Shows one consultation category name per row in a layout chosen by the caller; convert sets no
 * click handling.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;

import java.util.List;

public class VideoCateAdapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

    public VideoCateAdapter(int layoutResId, List<ConsultCategoryModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
        helper.setText(R.id.tvName, item.getConsultCategoryName());
    }
}
