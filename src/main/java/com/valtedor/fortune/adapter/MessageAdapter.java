/*
 * Binds consultation orders (OneToOneOrderModel) to item_mesage rows as message-list entries:
 * avatar, counterpart name, creation time, description and a status label. Which party of the
 * order is shown depends on MyApp.getInstance().isLoginTeacher(), which is checked on every bind.
 */
package com.valtedor.fortune.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<OneToOneOrderModel, BaseViewHolder> {
    public MessageAdapter(List<OneToOneOrderModel> data) {
        super(R.layout.item_mesage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneOrderModel item) {
        SuperImageView ivLogo = helper.getView(R.id.iv_logo);
        // A teacher login sees the member's avatar and nickname; any other login sees the
        // teacher's. Each row therefore shows the other party of the order.
        if (MyApp.getInstance().isLoginTeacher()) {
            GlideImageUtils.loadImage(item.getMemberAvatar(), ivLogo);
            helper.setText(R.id.tv_user_name, item.getMemberNickName());
        } else {
            GlideImageUtils.loadImage(item.getTeacherAvatar(), ivLogo);
            helper.setText(R.id.tv_user_name, item.getTeacherNickName());
        }
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_title,item.getConsultOrderDescribe());
        int state = item.getConsultStatus();
        // Only statuses 2 and 3 set tv_state, both in red. Any other status clears its text.
        switch (state) {
            case 2:
                helper.setText(R.id.tv_state, StringUtils.getString(R.string.order_stat6))
                        .setTextColor(R.id.tv_state, mContext.getColor(R.color.red));
                break;

            case 3:
                helper.setText(R.id.tv_state, StringUtils.getString(R.string.order_stat7))
                        .setTextColor(R.id.tv_state, mContext.getColor(R.color.red));
                break;

            // Clearing matters because rows are recycled. Without it, a row reused from a status-2
            // or status-3 order would keep that order's label.
            default:
                helper.setText(R.id.tv_state, "");
                break;
        }
    }
}
