// Stand-in for TUICore's IUIKitCallback (TUIKit not served here): asynchronous result with data.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
