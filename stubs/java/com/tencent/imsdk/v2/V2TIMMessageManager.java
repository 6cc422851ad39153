// Stand-in for the IM SDK's V2TIMMessageManager (the SDK's native code can't load on the JVM): one-to-one history,
// read marks and the new-message listeners, through the IM stand-in's link to the stand-in server (ImLink).
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !ImLink.LISTENERS.contains(listener)) {
            ImLink.LISTENERS.add(listener);
            ImLink.updatePoller();
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        ImLink.LISTENERS.remove(listener);
        ImLink.updatePoller();
    }

    /** `count` messages with the user, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        ImLink.request("messageList", data -> {
            List<V2TIMMessage> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) list.add(ImLink.message(e));
            return list;
        }, callback, "peerId", userID, "count", String.valueOf(count), "before", lastMsg == null ? "" : lastMsg.getMsgID());
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        ImLink.request("markRead", data -> null, V2TIMManager.valueCallback(callback), "peerId", userID);
    }
}
