/*
 * Builds a text-only dialog on the project's BaseDialog. initDialog inflates dialog_text, keeps
 * its hint TextView, and hands the view to initallMatchDialog with Gravity.TOP. showHintDialog
 * then fills the text behind a fixed prefix and shows the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseDialog;

public class PermissonDialog extends BaseDialog {
    Context context;
    private TextView dONO_tView_hint;

    public PermissonDialog(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public Dialog initDialog(Context context) {
        View convertView = View.inflate(context, R.layout.dialog_text,
                null);
        dONO_tView_hint = (TextView) convertView
                .findViewById(R.id.dONO_tView_hint);

        return initallMatchDialog(convertView, context, Gravity.TOP);
    }
    public void showHintDialog(String text) {
        // If the hint view has not been set up, the text is skipped but showDialog still runs.
        if (dONO_tView_hint != null) {
            // The caller's text is appended after the quoted prefix, so "X" displays as "“好运地图”X".
            dONO_tView_hint.setText("“好运地图”"+text);
        }

        showDialog();
    }

}
