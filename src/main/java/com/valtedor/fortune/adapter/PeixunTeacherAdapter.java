/*
 * Read-only list of TeacherPeixunBean training entries in item_teachernewpeicuan rows. Each row
 * shows the content and the start and end joined by "-". It registers no click targets.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TeacherPeixunBean;

import java.util.List;

public class PeixunTeacherAdapter extends BaseQuickAdapter<TeacherPeixunBean, BaseViewHolder> {
    public PeixunTeacherAdapter(List<TeacherPeixunBean> data) {
        super(R.layout.item_teachernewpeicuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherPeixunBean item) {
        helper.setText(R.id.tvTeacherExperContent, item.getTeacherExperContent())
                .setText(R.id.tvTeacherTime, item.getTeacherExperStartTime() + "-" + item.getTeacherExperEndTime());

    }
}
