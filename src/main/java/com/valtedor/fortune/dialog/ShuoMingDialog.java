package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.valtedor.fortune.R;

/**
 * Task-rules explanation dialog (R.layout.dialog_shouming); its OK button closes it.
 */
public final class ShuoMingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_shouming);
            findViewById(R.id.bt_ok).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.bt_ok) {
                dismiss();
            }
        }
    }
}
