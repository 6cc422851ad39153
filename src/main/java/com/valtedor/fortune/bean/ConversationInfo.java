package com.valtedor.fortune.bean;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * One row of the IM conversation list, built from the IM SDK's conversation by
 * {@link com.valtedor.fortune.im.ConversationUtils}.
 */
@Data
public class ConversationInfo {
    /** The chat partner's user id, or the group id. */
    private String id;
    private String conversationId;
    private boolean group;
    private String groupType;
    private String title;
    /** Avatar of the partner or the group. */
    private String iconPath;
    /** Avatars to show; the first one that is a String is loaded. */
    private List<Object> iconUrlList = new ArrayList<>();
    private int unRead;
    private boolean top;
    /** Muted: unread messages show as a dot, not a count. */
    private boolean showDisturbIcon;
    private V2TIMMessage lastMessage;
    /** Seconds. */
    private long lastMessageTime;
    private DraftInfo draft;
    /** Notice of the nearest @ mention in a group, empty when none. */
    private String atInfoText = "";
    private List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();
}
