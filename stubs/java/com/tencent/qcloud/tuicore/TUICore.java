// Stand-in for TUICore's TUICore router (TUIKit not served here). startActivity opens an activity
// of the app whose class is named like the route (e.g. "TUIC2CChatActivity", the chat stand-in in
// tuichat/classicui/page); a route with no such activity opens nothing. callService answers
// TUIChatService's "getDisplayString" for a message as the chat shows it in lists.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext() != null ? TUILogin.getAppContext() : Utils.getApp();
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.w(TAG, "no activity for route " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String findActivity(Context context, String activityName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(activityName) || activity.name.endsWith("." + activityName)) {
                        return activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        if ("TUIChatService".equals(serviceName) && "getDisplayString".equals(method) && param != null) {
            Object message = param.get("v2TIMMessage");
            if (message instanceof V2TIMMessage) {
                return ChatMessageParser.parseMessage((V2TIMMessage) message).onGetDisplayString();
            }
        }
        return null;
    }
}
