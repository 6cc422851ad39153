// Stand-in for TUICore's TUILogin (TUIKit not served here): signs the user in to the IM stand-in
// (V2TIMManager) with the user id and the userSig that the app's server issued; the IM service refuses any
// other userSig through onError. The callback comes on the main thread.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        V2TIMManager.getInstance().login(userId, userSig, relay(callback));
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(relay(callback));
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    static Context getAppContext() {
        return appContext;
    }

    private static V2TIMCallback relay(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
    }
}
