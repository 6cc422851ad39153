/*
 * Log facade with Android-style level methods, all of which behave the same: v, d, i, w and e each
 * drop the tag and pass only the message to LogUtils.i, so every entry lands at info level.
 */
package com.valtedor.fortune.oempush;

import com.valtedor.fortune.base.LogUtils;

public class TUIOfflinePushLog {

    public static void v(String strTag, String strInfo) {
        LogUtils.i(strInfo);
    }

    public static void d(String strTag, String strInfo) {
        LogUtils.i(strInfo);
    }

    public static void i(String strTag, String strInfo) {
        LogUtils.i(strInfo);
    }

    public static void w(String strTag, String strInfo) {
        LogUtils.i(strInfo);
    }

    public static void e(String strTag, String strInfo) {
        LogUtils.i(strInfo);
    }
}
