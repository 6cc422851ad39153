// Stand-in for the IM SDK's V2TIMMessage (the SDK's native code can't load on the JVM): a plain data holder.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    private int status;
    private long timestamp;
    private int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
