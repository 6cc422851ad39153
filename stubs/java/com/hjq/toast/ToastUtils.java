// Stand-in for hjq Toaster's ToastUtils (library not served here): shows short android Toasts from any thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application sApplication;

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        Context context = sApplication;
        if (context == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        // Always a plain short system Toast in this stub, whereas the library shows its own styled
        // toast view.
        Runnable task = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void show(int id) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        show(sApplication.getString(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }
}
