// Stand-in for Bugly's CrashReport (the SDK's native crash handler can't load on the JVM, and there is
// no crash-report service here): a caught exception is written to the log only.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void postCatchedException(Throwable thr) {
        Log.w(TAG, "caught exception (no crash-report service here)", thr);
    }
}
