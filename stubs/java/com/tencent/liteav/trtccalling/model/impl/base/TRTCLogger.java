// Stand-in for TUICalling's TRTCLogger (TUIKit not served here): logs through android.util.Log.
package com.tencent.liteav.trtccalling.model.impl.base;

import android.util.Log;

public class TRTCLogger {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
