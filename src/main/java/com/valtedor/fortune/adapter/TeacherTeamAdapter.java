/*
 * Binds each team member record to a row from a layout chosen by the caller. The avatar is loaded
 * through GlideImageUtils, and the name, join time, three income figures and a level label go into
 * text views.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TeacherTemModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.List;

public class TeacherTeamAdapter extends BaseQuickAdapter<TeacherTemModel, BaseViewHolder> {


    public TeacherTeamAdapter(int layoutResId, List<TeacherTemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherTemModel item) {

        GlideImageUtils.loadImage(item.getMemberAvatar(), helper.getView(R.id.ivUserLog));
        // The numeric incomes are joined with an empty string so they reach the CharSequence
        // overload of setText and are not taken as string resource ids. Global.getTeacherLevel
        // maps the level to a resource id, which is resolved here.
        helper.setText(R.id.tvName, item.getMemberName())
                .setText(R.id.tvAddTime, item.getCreateTime())
                .setText(R.id.todayFubiIncome, item.getMemberIncome() + "")
                .setText(R.id.todayFubiSpend, item.getTeamIncome() + "")
                .setText(R.id.totalFubiIncome, item.getContributeIncome() + "")
                .setText(R.id.tvLeve, mContext.getString(Global.getTeacherLevel(item.getTeacherLevel())));
    }
}
