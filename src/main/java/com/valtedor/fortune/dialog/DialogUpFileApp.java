/*
 * A centred progress dialog with a read-only SignSeekBar from 0 to 100 percent, which the caller
 * drives through setPostion. The back key is consumed, so the user cannot close the dialog that
 * way.
 */
package com.valtedor.fortune.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseDialog;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.valtedor.fortune.view.signSeekBar.SignSeekBar;

public class DialogUpFileApp extends BaseDialog {
    private SignSeekBar seek_bar_1;
    private OnitemchildClicke onitemchildClicke;

    public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public DialogUpFileApp(Context context) {
        super(context);
    }

    /**
     * The null check drops any progress update made before initDialog has created the bar, instead
     * of throwing.
     */
    public void setPostion(int postion) {
        if (null != seek_bar_1) {
            seek_bar_1.setProgress(postion);
        }

    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_brightness, null);
        seek_bar_1 = view.findViewById(R.id.seek_bar_1);
        seek_bar_1.getConfigBuilder()
                .min(0)
                .max(100)
                .setUnit("%")
                .build();
        // The bar starts at 1 and is disabled, so only setPostion can move it; the user cannot
        // drag it.
        seek_bar_1.setProgress(1);
        seek_bar_1.setEnabled(false);
        dialog = initMatchDialogOutside(view, context, Gravity.CENTER, false);
        // 拦截返回键，不允许关闭
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    // Returning true consumes both the down and up events of the back key. Every
                    // other key returns false and is handled normally.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
        );
        return dialog;
    }


}
