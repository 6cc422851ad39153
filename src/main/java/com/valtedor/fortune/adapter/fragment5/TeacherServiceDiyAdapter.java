/*
 * Binds the teacher's custom service entries. Each row shows the consult category name, plus a
 * setting bar pairing the teacher's own category name with its formatted price. Delete and edit
 * taps are only registered here and are handled by the caller's item child click listener.
 */
package com.valtedor.fortune.adapter.fragment5;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class TeacherServiceDiyAdapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {
    public TeacherServiceDiyAdapter(@Nullable List<ConsultCategoryModel> data) {
        super(R.layout.item_treacher_service_diy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
        helper.addOnClickListener(R.id.tv_delete, R.id.tv_binaji);
        helper.setText(R.id.tv_title, item.getConsultCategoryName());
        SettingBar setBarNew = helper.getView(R.id.setBarNew);
        // SettingBar setters chain, so the left name and right formatted price are set in one
        // statement.
        setBarNew.setLeftText(item.getTeacherCategoryName()).setRightText(AtyUtils.getMoneySize(item.getTeacherCategoryPrice()));
    }
}
