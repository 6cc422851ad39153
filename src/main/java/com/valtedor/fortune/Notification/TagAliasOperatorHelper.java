/*
 * A single eagerly created instance receives the callbacks for each kind of JPush operation and
 * funnels them all into log(). Each result becomes one line tagged with the request's sequence
 * number: info level with the value on success, error level with the code otherwise.
 */
package com.valtedor.fortune.Notification;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag, alias and mobile-number operations and logs whether each
 * succeeded (error code 0) or failed.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // String.valueOf turns a missing tag set into the text "null" instead of throwing.
        log("tag", jPushMessage, String.valueOf(jPushMessage.getTags()));
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage, String.valueOf(jPushMessage.getTags()));
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage, jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Mobile-number results log no value, only the sequence number and the outcome.
        log("mobile number", jPushMessage, "");
    }

    private void log(String operation, JPushMessage message, String value) {
        if (message.getErrorCode() == 0) {
            Log.i(TAG, operation + " #" + message.getSequence() + " done: " + value);
        } else {
            Log.e(TAG, operation + " #" + message.getSequence() + " failed, code " + message.getErrorCode());
        }
    }
}
