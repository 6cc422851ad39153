package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.bean.FubiModel;

import java.util.List;

/**
 * Team income records: who brought the order (avatar, name, contribution), the order number, amount and
 * time, and the income it gave.
 */
public class TeacherBagItemAdapter1 extends BaseQuickAdapter<FubiModel, BaseViewHolder> {

    public TeacherBagItemAdapter1(int layoutResId, @Nullable List<FubiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FubiModel item) {
        TeacherBagItemAdapter.bindCommon(helper, item);
    }
}
