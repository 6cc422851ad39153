/*
 * Base for popup helpers: the constructor calls the subclass's initPop(Context) once and keeps the
 * window in pop, which the show methods place relative to an anchor view's on-screen position.
 * Subclasses can build that window with initWarpPop, initMatchPop or initMatchWarpPop, which share
 * one focusable, soft-input-aware setup. A lazily created progress dialog, activity dimming and a
 * delayed keyboard toggle complete the helpers.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.valtedor.fortune.MyApp;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BasePopWin {

    public PopupWindow pop;
    public Context context;
    private ProgressDialog bar = null;

    public BasePopWin(Context c) {
        this.context = c;
        // initPop runs inside the superclass constructor, before subclass field initializers, so
        // implementations can rely only on the context passed in.
        pop = initPop(c);
    }

    public abstract PopupWindow initPop(Context c);

    public void showAsDown(View v, int xoff, int yoff) {
        // Works as a toggle: calling it while the popup is showing closes it instead.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                /**适配7.0**/
                int[] a = new int[2];
                v.getLocationOnScreen(a);
                int mheight = pop.getHeight();
                // A MATCH_PARENT height, or one at least the screen height, would cover the
                // anchor, so it is cut to the space below it; a 2000 px screen with an anchor at y
                // 300 that is 100 tall gives 1600.
                if (mheight == ViewGroup.LayoutParams.MATCH_PARENT || MyApp.getInstance().getApplicationContext().getResources().getDisplayMetrics().heightPixels <= mheight) {
                    pop.setHeight(MyApp.getInstance().getApplicationContext().getResources().getDisplayMetrics().heightPixels - a[1] - v.getHeight());

                }
                // x is the anchor's left edge plus xoff, y is its bottom edge plus yoff.
                pop.showAtLocation(v, Gravity.NO_GRAVITY, a[0] + xoff, a[1] + v.getHeight() + yoff);
                pop.update();
            } else {
                if (pop != null) {
                    pop.showAsDropDown(v, xoff, yoff);
                    pop.update();
                }
            }
        }
    }

    public void showAsUp(View v) {
        if (pop != null && !pop.isShowing()) {
            int[] a = new int[2];
            v.getLocationOnScreen(a);
            // Puts the popup's bottom at the anchor's top, which needs a pixel height; a
            // WRAP_CONTENT height of -2 would move it only 2 px down.
            pop.showAtLocation(v, Gravity.NO_GRAVITY, a[0], a[1] - pop.getHeight());
        }
    }

    public void showAsDown(View v) {
        this.showAsDown(v, 0, 0);
    }

    public void showAsLeft(View v) {
        if (pop != null && !pop.isShowing()) {
            int[] a = new int[2];
            v.getLocationOnScreen(a);
            // Same rule for width: the popup's right edge meets the anchor's left edge only when
            // the width is in pixels.
            pop.showAtLocation(v, Gravity.NO_GRAVITY, a[0] - pop.getWidth(), a[1]);
        }
    }

    public void showAsRight(View v) {
        if (pop != null && !pop.isShowing()) {
            int[] a = new int[2];
            v.getLocationOnScreen(a);
            pop.showAtLocation(v, Gravity.NO_GRAVITY, a[0] + v.getWidth(), a[1]);
        }
    }

    public void dismissPop() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    public void showLoading(CharSequence text) {
        // The message is set only on creation, so a call while a dialog exists keeps the earlier
        // text.
        if (bar == null) {
            bar = new ProgressDialog(context);
            bar.setCanceledOnTouchOutside(false);
            bar.setMessage(text);
        }
        if (!bar.isShowing()) {
            bar.show();
        }
    }

    public void dismissLoading() {
        if (bar != null && bar.isShowing()) {
            bar.dismiss();
            // Dropping the reference makes the next showLoading build a new dialog with its new
            // message.
            bar = null;
        }
    }

    public PopupWindow initPop(View v, int width, int height) {
        // The true flag makes the popup focusable for key and text input, and the background
        // drawable lets outside touches dismiss it.
        PopupWindow ppp = new PopupWindow(v, width, height, true);
        ppp.setBackgroundDrawable(new BitmapDrawable());
        //背景颜色自己定义就行
        ppp.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        ppp.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ppp.setTouchable(true);
        return ppp;
    }

    /**
     * 设置背景颜色
     *
     * @param context c
     * @param alpha   透明度范围0.0-1.0
     *                0.0完全透明,1.0完全不透明
     */
    public void setBackAlpha(Context context, float alpha) {
        // Only an Activity has a window to dim; other contexts are ignored.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 初始化PopupWindow,大小自适应
     *
     * @param v v
     * @return PopupWindow
     */
    public PopupWindow initWarpPop(View v) {
        return initPop(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 初始化PopupWindow,占满屏幕
     *
     * @param v v
     * @return pop
     */
    public PopupWindow initMatchPop(View v) {
        return initPop(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 初始化PopupWindow,宽度占满,高度自适应
     *
     * @param v v
     * @return poop w
     */
    public PopupWindow initMatchWarpPop(View v) {
        return initPop(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 打开软键盘
     */
    public void openKeyboard(Context context) {
        // The toggle runs once, 200 ms later, on the timer's own thread, and the task cancels the
        // timer so that thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, so if it is already shown this call
                // hides it.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

}
