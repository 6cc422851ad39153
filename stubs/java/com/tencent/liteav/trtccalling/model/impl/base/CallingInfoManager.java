// Stand-in for TUICalling's CallingInfoManager (TUIKit not served here). It reads user profiles
// from the IM service (the IM stand-in, whose server holds each member's name and avatar); a user
// id of no member answers onFailed.
package com.tencent.liteav.trtccalling.model.impl.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtccalling.model.impl.UserModel;

import java.util.Collections;
import java.util.List;

public class CallingInfoManager {
    public static final int ERR_NO_USER = -1;
    private static final CallingInfoManager INSTANCE = new CallingInfoManager();

    public static CallingInfoManager getInstance() {
        return INSTANCE;
    }

    public void getUserInfoByUserId(String userId, UserCallback callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (callback == null) return;
                if (infos.isEmpty()) {
                    callback.onFailed(ERR_NO_USER, "no user " + userId);
                    return;
                }
                UserModel model = new UserModel();
                model.userId = userId;
                model.userName = infos.get(0).getNickName();
                model.userAvatar = infos.get(0).getFaceUrl();
                callback.onSuccess(model);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onFailed(code, desc);
            }
        });
    }

    public interface UserCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
