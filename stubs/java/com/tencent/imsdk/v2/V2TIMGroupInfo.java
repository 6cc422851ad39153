// Stand-in for the IM SDK's V2TIMGroupInfo (the SDK's native code can't load on the JVM): only the receive-option constant is used.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_RECEIVE_NOT_NOTIFY_MESSAGE = 2;
}
