package com.valtedor.fortune.upload;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs upload work off the main thread and hands results back to it.
 */
public class AsyncRun {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACK = Executors.newCachedThreadPool();

    public static void runInMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runInBack(Runnable runnable) {
        BACK.execute(runnable);
    }
}
