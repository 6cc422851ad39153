/*
 * Binds income records to rows: convert sets the order picture and title, then calls bindCommon
 * for the contributor, order number, time and the three amounts. bindCommon is package-visible and
 * static so the team list can fill the same view ids without the picture and title.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

/**
 * A teacher's income records (wallet / team orders): the order (picture, title, number, amount, time), who
 * brought it (avatar, name, contribution) and the income it gave.
 */
public class TeacherBagItemAdapter extends BaseQuickAdapter<FubiModel, BaseViewHolder> {

    public TeacherBagItemAdapter(int layoutResId, @Nullable List<FubiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FubiModel item) {
        GlideImageUtils.loadImage(item.getOrderImg(), (ImageView) helper.getView(R.id.orderBg));
        helper.setText(R.id.tvTitle, item.getOrderTitle());
        bindCommon(helper, item);
    }

    /** The fields shared with the team list (TeacherBagItemAdapter1). */
    static void bindCommon(BaseViewHolder helper, FubiModel item) {
        GlideImageUtils.loadImage(item.getContributeAvatar(), (ImageView) helper.getView(R.id.userlog));
        helper.setText(R.id.username, item.getContributeName());
        helper.setText(R.id.orderNumber, item.getOrderNo());
        helper.setText(R.id.tvTime, item.getCreateTime());
        // money turns a missing amount into an empty label rather than handing null to
        // AtyUtils.getMoneySize.
        helper.setText(R.id.tvOrderMoney, money(item.getOrderPrice()));
        helper.setText(R.id.tvGxR, money(item.getContributePrice()));
        // Income gets a leading plus sign; with no income amount the label shows just "+".
        helper.setText(R.id.tvLiRun, "+" + money(item.getIncomePrice()));
    }

    /**
     * The null check comes first because the model's amounts are boxed Doubles that may be absent.
     */
    private static CharSequence money(Double value) {
        return value == null ? "" : AtyUtils.getMoneySize(value);
    }
}
