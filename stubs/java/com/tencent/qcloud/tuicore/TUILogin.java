// Stand-in for TUICore's TUILogin (TUIKit not served here). The IM service itself is not rebuilt:
// login always answers "not signed in" through onError; logout, with nobody signed in, succeeds.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    /** error code: no IM service here */
    public static final int ERR_NO_IM_SERVICE = 6014;

    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (callback != null) {
            callback.onError(ERR_NO_IM_SERVICE, "not signed in: no IM service here");
        }
    }

    public static void logout(TUICallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static Context getAppContext() {
        return appContext;
    }
}
