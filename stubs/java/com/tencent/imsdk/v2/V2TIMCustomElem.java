// Stand-in for the IM SDK's V2TIMCustomElem (the SDK's native code can't load on the JVM): a custom message's bytes.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
