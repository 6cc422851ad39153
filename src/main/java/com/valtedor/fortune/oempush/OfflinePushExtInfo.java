package com.valtedor.fortune.oempush;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * The ext field of an IM offline push: {"entity": {"sender", "nickname", "chatType", "action", ...}}.
 */
@Data
public class OfflinePushExtInfo {

    @JSONField(name = "entity")
    private BusinessInfo businessInfo;

    /** Who sent the message and what a tap on the push should do. */
    @Data
    public static class BusinessInfo {
        private int version = 1;
        @JSONField(name = "sender")
        private String senderId;
        @JSONField(name = "nickname")
        private String senderNickName;
        private String faceUrl;
        private String content;
        /** 1 one-to-one chat, 2 group chat. */
        private int chatType;
        /** 1 opens the chat. */
        @JSONField(name = "action")
        private int chatAction;
    }
}
