package com.valtedor.fortune.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The app's activity helper: starts activities from anywhere and works on the app-wide activity stack.
 * The stack is the one blankj's utilcode tracks (com.blankj.utilcode.util.Utils must be initialised with the
 * Application, which utilcode's own provider or MyApp does).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Starts an activity of the given class from the top activity (or the application context). */
    public static void startActivity(@NonNull Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz);
    }

    /** Starts the given intent from the top activity (or the application context). */
    public static void startActivity(@NonNull Intent intent) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /** Finishes every activity of the given class. */
    public static void finishActivity(@NonNull Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz);
    }

    /** Finishes the given activity. */
    public static void finishActivity(@NonNull Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activity);
    }

    /**
     * Finishes the activities above the given class in the stack (and that one too when isIncludeSelf).
     * Returns false when no such activity is in the stack.
     */
    public static boolean finishToActivity(@NonNull Class<? extends Activity> clz, boolean isIncludeSelf) {
        return com.blankj.utilcode.util.ActivityUtils.finishToActivity(clz, isIncludeSelf);
    }

    /** Finishes every activity of the app. */
    public static void finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    /** Whether an activity of the given class is in the stack. */
    public static boolean isActivityExistsInStack(@NonNull Class<? extends Activity> clz) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(clz);
    }
}
