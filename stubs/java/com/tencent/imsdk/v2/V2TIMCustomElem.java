// Stand-in for the IM SDK's V2TIMCustomElem (the SDK's native code can't load on the JVM): a plain data holder.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }
}
