/*
 * Helpers for the chat UI: opening TUICore activities, telling whether the system language is
 * Chinese, and handling a tapped offline push. handleOfflinePush parses the push ext through
 * OfflineMessageDispatcher, notifies the callback, clears all of the app's notifications and, for
 * an open-chat action, calls startChat. startChat packs chatId, chatName and chatType into a
 * Bundle for TUIC2CChatActivity.
 */
package com.valtedor.fortune.oempush;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.valtedor.fortune.MyApp;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.MyMMKV;
import com.tencent.qcloud.tuicore.util.TUIBuild;

import java.util.Locale;

public class TUIUtils {
  private static final String TAG = "TUIUtils";

  public static String offlineData;

  public static void startActivity(String componentName, Bundle param) {
    TUICore.startActivity(componentName, param);
  }
  /**
   * 启动聊天界面
   *
   * @param chatId 聊天Id
   * @param chatName 聊天名字
   * @param chatType 聊天类型
   */
  public static void startChat(String chatId, String chatName, int chatType) {
    // A persistent boolean flag is set to true every time a chat is opened, before the activity
    // starts.
    MyMMKV.get().putBoolean("yingcnagshixun",true);
    Bundle bundle = new Bundle();
    bundle.putString("chatId", chatId);
    bundle.putString("chatName", chatName);
    bundle.putInt("chatType", chatType);
    TUICore.startActivity("TUIC2CChatActivity", bundle);
  }
  /**
   * 判断当前设备的语言是否为中文
   *
   * @param context 应用程序上下文
   * @return true 当前系统语言为中文 false 当前系统语言不是中文
   */
  public static boolean isZh(Context context) {
    Locale locale;
    // Before API 24 only the single configuration locale exists; from API 24 on, the first entry
    // of the locale list is used.
    if (TUIBuild.getVersionInt() < Build.VERSION_CODES.N) {
      locale = context.getResources().getConfiguration().locale;
    } else {
      locale = context.getResources().getConfiguration().getLocales().get(0);
    }
    String language = locale.getLanguage();
    // The language code is checked by suffix, so "zh" gives true and "en" gives false.
    if (language.endsWith("zh")) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * 解析离线推送的 ext 字段，若为打开会话的动作则打开指定会话
   */
  public static void handleOfflinePush(String ext, HandleOfflinePushCallBack callBack) {
    Context context = MyApp.getContext();
    V2TIMManager.getInstance().getLoginStatus();
    OfflinePushExtInfo info = OfflineMessageDispatcher.getOfflinePushExtInfo(ext);
    // Unparseable ext stops here, before the callback runs or any notification is cleared.
    if (info == null) {
      return;
    }

    if (callBack != null) {
      // On this path the callback only ever receives true, and it is called before the chat action
      // is checked.
      callBack.onHandleOfflinePush(true);
    }

    NotificationManager nm =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (nm != null) {
      // 用户点击离线推送时，将当前进行中的离线推送清除
      nm.cancelAll();
    }
    String chatId = info.getBusinessInfo().getSenderId();
    // 1: 打开会话
    if (info.getBusinessInfo().getChatAction() == 1) {
      // A null or empty sender id aborts after notifications have already been cleared.
      if(TextUtils.isEmpty(chatId)){
        return;
      }
      TUIUtils.startChat(
              chatId,
              info.getBusinessInfo().getSenderNickName(),
              info.getBusinessInfo().getChatType());
    }

  }

}
