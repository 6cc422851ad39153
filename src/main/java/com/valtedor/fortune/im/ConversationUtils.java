/*
 * Maps IM SDK conversations to the app's conversation-list rows. convertV2TIMConversationList runs
 * each conversation through convertV2TIMConversation, which copies ids, title, icon, unread count,
 * mute state, last message, draft and group @-mentions into a ConversationInfo. atInfoText then
 * reduces the @-mentions to one label. Null input gives an empty list or null instead of an
 * exception.
 */
package com.valtedor.fortune.im;

import android.text.TextUtils;

import com.valtedor.fortune.bean.ConversationInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the IM SDK's conversations into the rows of the conversation list.
 */
public class ConversationUtils {

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversations == null) {
            return list;
        }
        // A null element makes convertV2TIMConversation return null and is skipped, so the result
        // can be shorter than the input.
        for (V2TIMConversation conversation : conversations) {
            ConversationInfo info = convertV2TIMConversation(conversation);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        if (conversation == null) {
            return null;
        }
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setConversationId(conversation.getConversationID());
        // The id is the group id for group conversations and the user id otherwise; the title
        // below falls back to it when the show name is empty.
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setGroupType(conversation.getGroupType());
        info.setTitle(TextUtils.isEmpty(conversation.getShowName()) ? info.getId() : conversation.getShowName());
        info.setIconPath(conversation.getFaceUrl());
        // Only a non-empty face URL is added to the icon list.
        if (!TextUtils.isEmpty(conversation.getFaceUrl())) {
            info.getIconUrlList().add(conversation.getFaceUrl());
        }
        info.setUnRead(conversation.getUnreadCount());
        // This IM SDK has no pinned conversations, so top stays false.
        info.setShowDisturbIcon(conversation.getRecvOpt() == V2TIMGroupInfo.V2TIM_GROUP_RECEIVE_NOT_NOTIFY_MESSAGE);
        V2TIMMessage lastMessage = conversation.getLastMessage();
        info.setLastMessage(lastMessage);
        // Without a last message the time is left unset.
        if (lastMessage != null) {
            info.setLastMessageTime(lastMessage.getTimestamp());
        }
        if (!TextUtils.isEmpty(conversation.getDraftText())) {
            DraftInfo draft = new DraftInfo();
            draft.setDraftText(conversation.getDraftText());
            draft.setDraftTime(conversation.getDraftTimestamp());
            info.setDraft(draft);
        }
        List<V2TIMGroupAtInfo> atInfos = conversation.getGroupAtInfoList();
        if (atInfos != null) {
            // The mentions are copied into a new list, so the row does not share the SDK's list.
            info.setGroupAtInfoList(new ArrayList<>(atInfos));
            info.setAtInfoText(atInfoText(atInfos));
        }
        return info;
    }

    /**
     * Folds every entry into two flags. An at-all-at-me entry sets both, unknown types are
     * ignored, and an empty list gives an empty string.
     */
    private static String atInfoText(List<V2TIMGroupAtInfo> atInfos) {
        boolean atMe = false;
        boolean atAll = false;
        for (V2TIMGroupAtInfo atInfo : atInfos) {
            int type = atInfo.getAtType();
            if (type == V2TIMGroupAtInfo.TIM_AT_ME) {
                atMe = true;
            } else if (type == V2TIMGroupAtInfo.TIM_AT_ALL) {
                atAll = true;
            } else if (type == V2TIMGroupAtInfo.TIM_AT_ALL_AT_ME) {
                atMe = true;
                atAll = true;
            }
        }
        // The combined label wins over either single one. For example, an at-me entry plus an
        // at-all entry give the same label as one at-all-at-me entry.
        if (atMe && atAll) {
            return "[@我][@所有人]";
        }
        if (atMe) {
            return "[有人@我]";
        }
        if (atAll) {
            return "[@所有人]";
        }
        return "";
    }
}
