// Stand-in for the IM SDK's V2TIMCallback (the SDK's native code can't load on the JVM).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
