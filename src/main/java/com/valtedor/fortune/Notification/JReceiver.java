/*
 * Receives JPush callbacks. When a notification is tapped, its extras JSON is parsed and the "ext"
 * string is handed to TUIUtils.handleOfflinePush. Results of tag, tag-check, alias and
 * mobile-number operations are forwarded to the shared TagAliasOperatorHelper instance. Each
 * result callback delegates to the helper first, then logs, then calls the superclass handler.
 */
package com.valtedor.fortune.Notification;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.oempush.TUIUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JReceiver extends JPushMessageReceiver {

    private String TAG = "JReceiver";
    /**
     * A tapped notification: an IM offline push carries its ext in the extras, and it opens the chat.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // When parsing yields null, the null check below passes null as the ext instead of
        // dereferencing it; extras without an "ext" key also give null from getString.
        JSONObject extras = JSON.parseObject(message.notificationExtras);
        TUIUtils.handleOfflinePush(extras == null ? null : extras.getString("ext"), null);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper runs before the superclass default handler sees the result.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        Log.e(TAG,"onTagOperatorResult");
        super.onTagOperatorResult(context, jPushMessage);

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        Log.e(TAG,"onTagOperatorResult");
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG,"onTagOperatorResult");
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        Log.e(TAG,"onTagOperatorResult");
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


}
