// Stand-in for the IM SDK's V2TIMGroupAtInfo (the SDK's native code can't load on the JVM): a plain data holder.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;
    public static final int TIM_AT_ALL_AT_ME = 3;

    private int atType;

    public int getAtType() {
        return atType;
    }
}
