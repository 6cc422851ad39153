/*
 * Lists TeacherPeixunBean training entries in item_teacherpeicuan rows as their content plus a
 * "start/end" period. Each row has delete and bianji buttons whose taps go to the adapter's
 * child-click listener.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TeacherPeixunBean;

import java.util.List;

public class PeixunAdapter extends BaseQuickAdapter<TeacherPeixunBean, BaseViewHolder> {
    public PeixunAdapter(List<TeacherPeixunBean> data) {
        super(R.layout.item_teacherpeicuan, data);
    }

    /**
     * Passed as the visible flag to setGone for both buttons, so the default of true shows them.
     * showDelete only changes the field, so rows change after they are bound again.
     */
    public boolean delete = true;

    @Override
    protected void convert(BaseViewHolder helper, TeacherPeixunBean item) {
        helper.setText(R.id.tvTeacherExperContent, item.getTeacherExperContent()).setText(R.id.teacherExperEndTime, item.getTeacherExperStartTime() + "/" + item.getTeacherExperEndTime());
        helper.addOnClickListener(R.id.tv_delete, R.id.bianji);
        helper.setGone(R.id.tv_delete, delete);
        helper.setGone(R.id.bianji, delete);
    }

    public void showDelete(boolean b) {
        delete = b;
    }
}
