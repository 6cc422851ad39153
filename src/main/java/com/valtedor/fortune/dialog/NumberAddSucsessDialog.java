/*
 * Shows a one-button dialog that passes the button click to a listener supplied by the caller and
 * then closes.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.hjq.base.BaseDialog;

public final class NumberAddSucsessDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        /**
         * Call this before the button can be tapped, because onClick invokes the listener without
         * a null check.
         */
        public void setViewOnClickListener(View.OnClickListener onClickListener){
            this.onClickListener=onClickListener;
        }
        public View.OnClickListener onClickListener;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_addumberqustion);
            findViewById(R.id.bt_ok).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_ok:
                    onClickListener.onClick(view);
                    // dismiss runs only after the listener returns.
                    dismiss();
                    break;
            }

        }
    }

}
