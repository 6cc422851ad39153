/*
 * Each payV2 call starts its own worker thread, so calls run independently of each other. The
 * listener field is read only on the main thread when the result arrives, so whichever listener is
 * set at that moment is the one told.
 */
package com.valtedor.fortune.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.valtedor.fortune.base.LogUtils;

import java.util.Map;

/**
 * Runs an Alipay payment through the SDK's PayTask off the main thread and reports the outcome on
 * the main thread: resultStatus "9000" is paid, anything else (cancel, failure, no Alipay) is not.
 */
public class AliPayV2 {

    private static final String PAID = "9000";

    private final Activity activity;
    /**
     * Bound to the main looper so the callbacks run on the UI thread, whatever thread posted them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnAliPayV2ResultListener listener;

    public AliPayV2(Activity activity) {
        this.activity = activity;
    }

    public void setOnAliPayV2ResultListener(OnAliPayV2ResultListener listener) {
        this.listener = listener;
    }

    public void payV2(String orderInfo) {
        new Thread(() -> {
            String status = null;
            try {
                // The SDK call blocks until the payment ends, which is why it runs on this worker
                // thread.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Stays null when the SDK throws or returns no map, and the check below counts
                // null as not paid.
                status = result == null ? null : result.get("resultStatus");
                LogUtils.i("alipay result " + result);
            } catch (Throwable e) {
                LogUtils.i("alipay failed " + e);
            }
            boolean paid = PAID.equals(status);
            mainHandler.post(() -> {
                // With no listener set, the outcome is only logged.
                if (listener == null) {
                    return;
                }
                if (paid) {
                    listener.aliPayV2Success();
                } else {
                    listener.aliPayV2Failed();
                }
            });
        }).start();
    }

    public interface OnAliPayV2ResultListener {
        void aliPayV2Success();

        void aliPayV2Failed();
    }
}
