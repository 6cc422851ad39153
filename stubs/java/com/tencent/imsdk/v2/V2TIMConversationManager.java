// Stand-in for the IM SDK's V2TIMConversationManager (the SDK's native code can't load on the JVM): the signed-in
// user's one-to-one conversations as the stand-in server holds them (see ImLink), newest first.
package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        ImLink.request("conversationList", data -> {
            JsonArray all = data.getAsJsonArray();
            List<V2TIMConversation> list = new ArrayList<>();
            for (int i = (int) nextSeq; i < all.size() && list.size() < count; i++) {
                JsonObject o = all.get(i).getAsJsonObject();
                V2TIMConversation c = new V2TIMConversation();
                c.type = V2TIMConversation.V2TIM_C2C;
                c.conversationID = o.get("conversationID").getAsString();
                c.userID = o.get("userID").getAsString();
                c.showName = o.get("showName").getAsString();
                c.faceUrl = o.get("faceUrl").getAsString();
                c.unreadCount = o.get("unreadCount").getAsInt();
                c.lastMessage = ImLink.message(o.get("lastMessage"));
                list.add(c);
            }
            return new V2TIMConversationResult(list);
        }, callback);
    }
}
