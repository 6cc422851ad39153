/*
 * Logging facade whose one-argument methods forward to two-argument overloads using a default tag,
 * or retrofitBack for e; every body these calls end in is empty, so nothing is written.
 */
package com.valtedor.fortune.base;

public final class LogUtils {

    public static final boolean isOpen = false;
    public static final String TAG = "tian";

    public static void v(String msg) {
        v(TAG, msg);

    }

    public static void w(String msg) {

    }

    public static void d(String msg) {
        d(TAG, msg);

    }

    public static void i(String msg) {
        i(TAG, msg);

    }

    public static void e(String msg) {
        e("retrofitBack", msg);

    }

    public static void params(String msg) {

    }

    public static void v(String TAG, String msg) {


    }

    public static void d(String TAG, String msg) {


    }

    public static void i(String TAG, String msg) {

    }

    public static void e(String TAG, String msg) {


    }


}
