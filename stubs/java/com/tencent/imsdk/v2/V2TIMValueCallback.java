// Stand-in for the IM SDK's V2TIMValueCallback (the SDK's native code can't load on the JVM).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
