// Stand-in for TUICalling's ui.common.Utils (TUIKit not served here): dp conversion and the window
// flags a call screen needs over the lock screen.
package com.tencent.liteav.trtccalling.ui.common;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class Utils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setScreenLockParams(Window window) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
