// Stand-in for EasyHttp's EasyUtils (library not served here): main-thread posting and lifecycle checks.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EasyUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EasyUtils() {}

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Runs at once when already on the main thread, otherwise posts. */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** True while the owner can still receive results. */
    public static boolean isAlive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
