/*
 * Base for dialog wrappers. The constructor asks the subclass to build its Dialog through
 * initDialog and keeps it for show and dismiss calls, which check its state first. The class also
 * holds a progress dialog created on demand, plus helpers that build full-width dialogs in the
 * dialog_untran style at a chosen gravity.
 */
package com.valtedor.fortune.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;

// view --->将View转为Dialog
public abstract class BaseDialog {
    private final int mDuration=500;
    private ProgressDialog mLoading = null;
    public Context context;
    /**
     * Set by the constructor from initDialog; showDialog and dismissDialog also cope with a null
     * value.
     */
    public Dialog dialog;

    //当Dialog实例时，初始化 创建dialog
    public BaseDialog(Context context) {
        this.context = context;
        // initDialog runs inside the superclass constructor, before subclass field initializers
        // and constructor bodies, so it must not rely on subclass fields.
        dialog = initDialog(context);
    }
    //子类实现，创建具体的dialog
    public abstract Dialog initDialog(Context context);

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 弹出加载框
     */
    public void showLoading(CharSequence message){
        // The message is set only when the progress dialog is created. Calling again while it
        // exists keeps the old text; after dismissLoading, the next call builds a new dialog with
        // the new message.
        if (mLoading == null) {
            mLoading = new ProgressDialog(context);
            mLoading.setCanceledOnTouchOutside(false);
            mLoading.setMessage(message);
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }

    }

    /**
     * 关闭弹出框
     */
    public void dismissLoading(){
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
            // Clearing the field makes the next showLoading create a fresh dialog.
            mLoading = null;
        }
    }
    //弹框.
    public Dialog initallMatchDialog(View view, Context context, int Gravity) {
        Dialog dialog = new Dialog(context, R.style.dialog_untran);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity;
        //满屏dialog
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the content, unlike the two helpers below, and tapping outside always
        // cancels.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    public Dialog initMatchDialogOutside(View view, Context context, int Gravity, boolean Outside) {
        Dialog dialog = new Dialog(context, R.style.dialog_untran);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity;
        //满屏dialog
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is the display height plus the status bar height, for example 2340 + 80 =
        // 2420 pixels; Outside decides whether tapping outside cancels.
        layoutParams.height = getScreenHeight()+ScreenUtils.getStatusBarHeight(MyApp.sContext);
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(Outside);
        return dialog;
    }
    public Dialog initMatchDialog(View view, Context context, int Gravity) {
        Dialog dialog = new Dialog(context, R.style.dialog_untran);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity;
        //满屏dialog
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Same as initMatchDialogOutside, except that tapping outside always cancels.
        layoutParams.height = getScreenHeight()+ScreenUtils.getStatusBarHeight(MyApp.sContext);
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public int getScreenHeight() {
        // Reads from the context field given to the constructor, not from the Context passed to
        // the helpers above.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 屏幕高度（像素）
        return windowManager.getDefaultDisplay().getHeight();
    }
}
