// Stand-in for TUICore's TUILogin (TUIKit not served here). The IM service itself is not rebuilt:
// login is a local sign-in of the IM account (no payment or licence involved). It succeeds when a
// user id and a UserSig are given and fails with an error code otherwise; logout always succeeds.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    /** error code used when the arguments are missing */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static Context appContext;
    private static int sdkAppId;
    private static String loginUser;
    private static String loginUserSig;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userId or userSig is empty");
            }
            return;
        }
        TUILogin.sdkAppId = sdkAppId;
        loginUser = userId;
        loginUserSig = userSig;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        loginUserSig = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static Context getAppContext() {
        return appContext;
    }
}
