/*
 * A message dialog whose text is set by setMessage. Tapping either tv_dimis or the message text
 * itself dismisses it.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.hjq.base.BaseDialog;

public final class DialogMessage {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private TextView tvMessage;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_message);
            tvMessage = (TextView) findViewById(R.id.tvMessage);
            findViewById(R.id.tv_dimis).setOnClickListener(view -> dismiss());
            findViewById(R.id.tvMessage).setOnClickListener(view -> dismiss());
        }

        /**
         * tvMessage is bound in the constructor, so this can be called any time before or after
         * the dialog is shown.
         */
        public void setMessage(String Message) {
            tvMessage.setText(Message);
        }
    }
}
