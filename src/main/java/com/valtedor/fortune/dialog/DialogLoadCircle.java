/*
 * Shows a full-screen loading dialog with an animated image, kept in one static field that all
 * callers share. showDialogs works as a toggle: it builds and shows a new dialog unless the stored
 * one is still showing over a live owner activity, in which case it closes it. closeDialog
 * dismisses the dialog and clears the field.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtedor.fortune.R;

public class DialogLoadCircle {

    /**
     * Holds at most one dialog at a time. closeDialog resets it to null so the next showDialogs
     * builds a fresh one.
     */
    private static Dialog mDialog;

    private static Dialog createDialog(Activity mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_load_circle, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_layout_bg);
        ImageView loadingImage = (ImageView) view.findViewById(R.id.dialog_iView_loading);
        TextView mtView = (TextView) view.findViewById(R.id.dialog_tView_message);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim);
        loadingImage.setAnimation(animation);
        // Recording the owner activity lets showDialogs tell whether the stored dialog belongs to
        // a finishing activity.
        Dialog dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setOwnerActivity(mContext);
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕参数，包括分辨率等
        int dialogWidth = dm.widthPixels; //获取宽度
        int dialogHeight = dm.heightPixels;// 获取高度
        // 铺满整个屏幕
        dialog.setContentView(layout, new ViewGroup.LayoutParams(dialogWidth, dialogHeight));
        return dialog;

    }

    // 未显示时创建并显示，已显示时关闭
    public static void showDialogs(Activity mContext) {
        // If the stored dialog is hidden, has no owner, or its owner is finishing, the field is
        // overwritten with a new dialog for mContext rather than closed. Only a dialog that is
        // showing over a live owner gets closed.
        if (mDialog == null || !mDialog.isShowing() || mDialog.getOwnerActivity() == null
                || mDialog.getOwnerActivity().isFinishing()) {
            mDialog = createDialog(mContext);
            mDialog.show();
        } else {
            closeDialog();
        }
    }

    public static void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
