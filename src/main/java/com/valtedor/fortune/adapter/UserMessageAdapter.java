/*
 * Fills each notification row, in a layout chosen by the caller, with the message title, body and
 * creation time. The strings are shown as they are, with no formatting.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.MessageModel;

import java.util.List;

public class UserMessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {


    public UserMessageAdapter(int layoutResId, List<MessageModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        helper.setText(R.id.notificationsTitle, item.getNotificationsTitle())
                .setText(R.id.notificationsContent, item.getNotificationsContent())
        .setText(R.id.createTime,item.getCreateTime());

    }
}
