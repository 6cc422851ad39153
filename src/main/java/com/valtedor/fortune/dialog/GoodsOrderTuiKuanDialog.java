/*
 * A single-field input dialog on the dialog_ordertuiyuanyin layout. Confirm passes the field's
 * text and null to the onValueTimeOk callback without dismissing. tv_dimis dismisses the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public final class GoodsOrderTuiKuanDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private onValueTimeOk onValueTimeOk;
        private EditText evfeedbackContent;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_ordertuiyuanyin);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.tv_dimis).setOnClickListener(this);
            evfeedbackContent = findViewById(R.id.evfeedbackContent);
        }

        /**
         * Replaces the stored callback. It can be called any time before the user confirms.
         */
        public void setonValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    // The second argument is always null because the dialog has only one field.
                    // Without a callback, the press is ignored and the dialog stays open.
                    if (onValueTimeOk != null)
                        onValueTimeOk.Ok(AtyUtils.getText(evfeedbackContent),null);
                    break;
                case R.id.tv_dimis:
                    dismiss();
                    break;
            }
        }
    }
}
