// Stand-in for the IM SDK's V2TIMManager (the SDK's native code can't load on the JVM). Tencent's IM service
// can't be had: the stand-in server holds the conversations and messages (see ImLink). login checks the user id
// and the userSig that the server issued at sign-in and refuses any other; calls made while logged out fail
// through their callback with ERR_SDK_NOT_LOGGED_IN.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** the error code the IM SDK gives a call made while not logged in */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /** Signs in with the user id and the userSig the server issued; a wrong userSig fails (code 70001). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGINING;
        ImLink.execute(() -> {
            try {
                long lastMsgId = ImLink.call("login", userID == null ? "" : userID, userSig == null ? "" : userSig).getAsLong();
                ImLink.signedIn(userID, userSig, lastMsgId);
                loginStatus = V2TIM_STATUS_LOGINED;
                ImLink.main(() -> {
                    if (callback != null) callback.onSuccess();
                });
            } catch (ImLink.ImError e) {
                ImLink.signedOut();
                loginStatus = V2TIM_STATUS_LOGOUT;
                ImLink.main(() -> {
                    if (callback != null) callback.onError(e.code, e.getMessage());
                });
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        ImLink.signedOut();
        loginStatus = V2TIM_STATUS_LOGOUT;
        ImLink.main(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /** the signed-in user id, or null */
    public String getLoginUser() {
        return ImLink.userId.isEmpty() ? null : ImLink.userId;
    }

    /** The profile shown to others is the member's own on the server: nothing to keep here but the login check. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        ImLink.request("login", data -> null, valueCallback(callback));
    }

    /** The users' profiles (name and avatar) as the server holds them; an id of no member is left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        ImLink.request("usersInfo", data -> {
            List<V2TIMUserFullInfo> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                info.setNickname(o.get("nickName").getAsString());
                info.setFaceUrl(o.get("faceUrl").getAsString());
                list.add(info);
            }
            return list;
        }, callback, "userIDs", String.join(",", userIDList));
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        ImLink.request("send", ImLink::message, callback, "peerId", userID, "elemType", "1", "text", text);
    }

    /** A custom message (e.g. the app's goods card or call signalling): its bytes travel as UTF-8 text. */
    public void sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        ImLink.request("send", ImLink::message, callback, "peerId", userID, "elemType", "2",
                "data", customData == null ? "" : new String(customData, StandardCharsets.UTF_8));
    }

    static <T> V2TIMValueCallback<T> valueCallback(V2TIMCallback callback) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        };
    }
}
