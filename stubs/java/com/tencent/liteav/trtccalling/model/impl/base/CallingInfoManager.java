// Stand-in for TUICalling's CallingInfoManager (TUIKit not served here). It reads user profiles
// from the IM service, which is not rebuilt: every lookup answers onFailed.
package com.tencent.liteav.trtccalling.model.impl.base;

import com.tencent.liteav.trtccalling.model.impl.UserModel;

public class CallingInfoManager {
    public static final int ERR_NO_SERVICE = -1;
    private static final CallingInfoManager INSTANCE = new CallingInfoManager();

    public static CallingInfoManager getInstance() {
        return INSTANCE;
    }

    public void getUserInfoByUserId(String userId, UserCallback callback) {
        if (callback != null) {
            callback.onFailed(ERR_NO_SERVICE, "no IM service for user " + userId);
        }
    }

    public interface UserCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
