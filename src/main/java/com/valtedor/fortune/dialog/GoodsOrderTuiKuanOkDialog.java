/*
 * Uses the same layout and confirm flow as GoodsOrderTuiKuanDialog, and adds setTitleHint to
 * change the tv_dimis text and the field's hint. Confirm hands the text and null to the
 * onValueTimeOk callback and leaves the dialog open; tv_dimis dismisses it.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public final class GoodsOrderTuiKuanOkDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private onValueTimeOk onValueTimeOk;
        private EditText evfeedbackContent;
        private TextView tv_dimis;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_ordertuiyuanyin);
            // tv_dimis is kept in a field so setTitleHint can change its text, even though the
            // same view also serves as the dismiss control.
            tv_dimis=findViewById(R.id.tv_dimis);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.tv_dimis).setOnClickListener(this);
            evfeedbackContent = findViewById(R.id.evfeedbackContent);
        }

        public void setonValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;

        }
        /**
         * The title is written into tv_dimis, which is also the dismiss view, so tapping the title
         * closes the dialog. Both views are bound in the constructor, so this can be called right
         * after construction.
         */
        public void setTitleHint(String title,String hit ) {
            tv_dimis.setText(title);
            evfeedbackContent.setHint(hit);
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    // Without a callback, the press is ignored. Otherwise the text and null are
                    // passed on and the dialog stays open.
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
