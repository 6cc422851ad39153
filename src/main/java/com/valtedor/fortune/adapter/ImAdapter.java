/*
 * Binds one row of the chat conversation list from a ConversationInfo: avatar, title, the preview
 * line and its time, the unread counter, a red tag line and the send-status icons. A saved draft
 * takes over the row: its text and time replace the last message, the tag line shows the drafts
 * label and send status is hidden. Without a draft, the preview comes from the chat service's
 * display string for the last message. The mute setting decides whether unread messages show a
 * count, or a plain dot with the count moved into the preview.
 */
package com.valtedor.fortune.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConversationInfo;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ImAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    public ImAdapter(List<ConversationInfo> data) {
        super(R.layout.conversation_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationInfo item) {
        SuperImageView avatar = helper.getView(R.id.conversation_icon);
        // 设置头像
        if (item.getIconUrlList() != null && item.getIconUrlList().size() > 0) {
            // Only the first icon URL is used; a non-string entry falls back to the launcher icon.
            if (item.getIconUrlList().get(0) instanceof String) {
                GlideImageUtils.loadImage((String) item.getIconUrlList().get(0), avatar);
            } else {
                avatar.setImageResource(R.mipmap.ic_launcher);
            }
        }
        helper.setText(R.id.conversation_title, item.getTitle());
        TextView timeTv = helper.getView(R.id.conversation_time);
        TextView lastMessageTv = helper.getView(R.id.conversation_last_msg);
        UnreadCountTextView unreadTv = helper.getView(R.id.conversation_unread);
        TextView atInfoTV = helper.getView(R.id.conversation_at_msg);
        ImageView disturbIcon = helper.getView(R.id.not_disturb);
        RelativeLayout conversationSendStatusField = helper.getView(R.id.message_status_layout);
        ImageView conversationSendStatusIcon = helper.getView(R.id.message_status_failed);
        ImageView conversationSendStatusProcessing = helper.getView(R.id.message_status_sending);
        // 设置最后一条消息
        String draftText = "";
        // Cleared first because rows are recycled; without this, a row whose message yields no
        // preview or time would keep the previous conversation's text.
        lastMessageTv.setText("");
        timeTv.setText("");
        DraftInfo draftInfo = item.getDraft();
        if (draftInfo != null) {
            draftText = draftInfo.getDraftText();
            Gson gson = new Gson();
            try {
                // Drafts may be saved as JSON with the text under "content". When parsing fails
                // the raw draft text stays, so both formats display.
                HashMap<String, Object> draft = gson.fromJson(draftInfo.getDraftText(), HashMap.class);
                if (draft != null) {
                    draftText = (String) draft.get("content");
                }
            } catch (JsonSyntaxException e) {
                // not JSON: keep the raw draft text
            }
        }
        if (draftInfo != null) {
            lastMessageTv.setText(draftText);
            // Draft time is in seconds, so it is multiplied by 1000 for the millisecond Date
            // constructor.
            timeTv.setText(DateTimeUtil.getTimeFormatText(new Date(draftInfo.getDraftTime() * 1000L)));
        } else {
            HashMap<String, Object> param = new HashMap<>();
            param.put("v2TIMMessage", item.getLastMessage());
            // TUICore routes this call to the service registered as TUIChatService, which returns
            // the message preview as HTML, hence Html.fromHtml below. A null return leaves the
            // preview empty.
            String text = (String) TUICore.callService("TUIChatService",
                    "getDisplayString", param);
            if (text != null) {
                lastMessageTv.setText(Html.fromHtml(text));
                lastMessageTv.setTextColor(ContextCompat.getColor(mContext,R.color.color44));
            }
            // 设置最后一条消息的时间
            if (item.getLastMessage() != null) {
                long time = item.getLastMessageTime();
                // This time is also in seconds; time is a long, so time * 1000 is computed in long
                // arithmetic.
                timeTv.setText(DateTimeUtil.getTimeFormatText(new Date(time * 1000)));
            }
        }
        // 设置是否消息免打扰
        if (item.isShowDisturbIcon()) {
            // 不提醒
            if (item.getUnRead() > 0) {
                // 有未读消息，只显示未读圆点
                unreadTv.setVisibility(View.VISIBLE);
                // Muted conversations show an empty dot and move the count into the preview. For
                // example, 3 unread and preview "hi" give "[3" plus the message-count string plus
                // "] hi".
                unreadTv.setText("");
                if (lastMessageTv.getText() != null) {
                    String text = lastMessageTv.getText().toString();
                    text = "[" + item.getUnRead() + StringUtils.getString(R.string.message_num)+ "] " + text;
                    lastMessageTv.setText(text);
                }
            } else {
                // 没有未读消息
                unreadTv.setVisibility(View.GONE);
            }
        } else {
            // 提醒
            if (item.getUnRead() > 0) {
                // 有未读消息
                unreadTv.setVisibility(View.VISIBLE);
                // Counts above 99 are capped: 150 shows "99+" and 42 shows "42".
                if (item.getUnRead() > 99) {
                    unreadTv.setText("99+");
                } else {
                    unreadTv.setText(item.getUnRead() + "");
                }
            } else {
                // 没有未读消息
                unreadTv.setVisibility(View.GONE);
            }
        }
        if (draftInfo != null) {
            // 草稿
            atInfoTV.setVisibility(View.VISIBLE);
            // With a draft, the tag line shows the drafts label in red and all three send-status
            // views are hidden.
            atInfoTV.setText(R.string.drafts);
            atInfoTV.setTextColor(Color.RED);
            conversationSendStatusField.setVisibility(View.GONE);
            conversationSendStatusIcon.setVisibility(View.GONE);
            conversationSendStatusProcessing.setVisibility(View.GONE);
        } else {
            // The at-info text must be non-null here; an empty string hides the tag line.
            if (item.getAtInfoText().isEmpty()) {
                atInfoTV.setVisibility(View.GONE);
            } else {
                // 显示离你最近的@消息
                atInfoTV.setVisibility(View.VISIBLE);
                atInfoTV.setText(item.getAtInfoText());
                atInfoTV.setTextColor(Color.RED);
            }
            V2TIMMessage lastMessage = item.getLastMessage();
            if (lastMessage != null) {
                int status = lastMessage.getStatus();
                // A failed send shows the status area with the failure icon, and a send in
                // progress shows it with the sending indicator. Any other status, or no last
                // message, hides all three views.
                if (status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                    conversationSendStatusField.setVisibility(View.VISIBLE);
                    conversationSendStatusIcon.setVisibility(View.VISIBLE);
                    conversationSendStatusProcessing.setVisibility(View.GONE);
                } else if (status == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                    conversationSendStatusField.setVisibility(View.VISIBLE);
                    conversationSendStatusIcon.setVisibility(View.GONE);
                    conversationSendStatusProcessing.setVisibility(View.VISIBLE);
                } else {
                    conversationSendStatusField.setVisibility(View.GONE);
                    conversationSendStatusIcon.setVisibility(View.GONE);
                    conversationSendStatusProcessing.setVisibility(View.GONE);
                }
            } else {
                conversationSendStatusField.setVisibility(View.GONE);
                conversationSendStatusIcon.setVisibility(View.GONE);
                conversationSendStatusProcessing.setVisibility(View.GONE);
            }
        }
    }
}
