/*
 * A two-field input dialog that passes the text of evfeedbackContent and evfeedbackContent1, in
 * that order, to an onValueTimeOk callback on confirm. Confirm does not dismiss the dialog, so it
 * stays open until the caller closes it; here only tv_dimis closes it.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public final class GoodsOrderDanHaoDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private onValueTimeOk onValueTimeOk;
        private EditText evfeedbackContent1;
        private EditText evfeedbackContent;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_goodsorderdanhao);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.tv_dimis).setOnClickListener(this);
            evfeedbackContent = findViewById(R.id.evfeedbackContent);
            evfeedbackContent1 = findViewById(R.id.evfeedbackContent1);

        }

        /**
         * Replaces the stored callback. It can be called at any point before the user confirms.
         */
        public void setonValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    // Without a callback, confirm does nothing instead of failing, and the dialog
                    // stays open.
                    if (onValueTimeOk != null)
                        onValueTimeOk.Ok(AtyUtils.getText(evfeedbackContent), AtyUtils.getText(evfeedbackContent1));
                    break;
                case R.id.tv_dimis:
                    dismiss();
                    break;
            }
        }

    }
}
