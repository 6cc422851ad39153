// Stand-in for the IM SDK's V2TIMConversation (the SDK's native code can't load on the JVM): one conversation as
// V2TIMConversationManager reads it from the stand-in server.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Group ID and type, receive option, draft and @-info are never set here and always read null or
 * zero, unlike the SDK, which fills them from its data.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    int type;
    String conversationID;
    String userID;
    private String groupID;
    private String groupType;
    String showName;
    String faceUrl;
    int unreadCount;
    private int recvOpt;
    V2TIMMessage lastMessage;
    private String draftText;
    private long draftTimestamp;
    private List<V2TIMGroupAtInfo> groupAtInfoList;

    public int getType() {
        return type;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
