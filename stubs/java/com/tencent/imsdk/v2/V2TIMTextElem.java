// Stand-in for the IM SDK's V2TIMTextElem (the SDK's native code can't load on the JVM): a plain data holder.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private String text;

    public String getText() {
        return text;
    }
}
