/*
 * Opens a chat screen by packing the chat id, type, name, group type and optional extra JSON into
 * a Bundle, then starting the TUICore route that the chat type selects.
 */
package com.tencent.qcloud.tuicore;

import android.os.Bundle;

/**
 * 打开聊天界面：单聊（chatType 1）进入 TUIC2CChatActivity，群聊进入 TUIGroupChatActivity。
 */
public class ContactUtils {
    public static final int CHAT_TYPE_C2C = 1;

    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        startChatActivity(chatId, chatType, chatName, groupType, null);
    }

    /**
     * @param ext 订单等附加信息（JSON），随聊天页面参数一起传入
     */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType, String ext) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("chatType", chatType);
        bundle.putString("chatName", chatName);
        bundle.putString("groupType", groupType);
        // The extra is added only when it is given, so the chat screen sees no "ext" key at all
        // instead of a null value.
        if (ext != null) {
            bundle.putString("ext", ext);
        }
        // Every type other than 1 goes to the group screen, including unknown values.
        TUICore.startActivity(chatType == CHAT_TYPE_C2C ? "TUIC2CChatActivity" : "TUIGroupChatActivity", bundle);
    }
}
