/*
 * Carries an event name plus either an object or an int payload; each constructor sets at most one
 * payload, leaving the other at null or 0.
 */
package com.tencent.qcloud.tuicore;

/**
 * EventBus 消息：message 是事件名，object / type 是附带的数据。
 */
public class MessageEvent {
    private final String message;
    private Object object;
    private int type;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, Object object) {
        this.message = message;
        this.object = object;
    }

    public MessageEvent(String message, int type) {
        this.message = message;
        // Through this constructor the object payload stays null.
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }
}
