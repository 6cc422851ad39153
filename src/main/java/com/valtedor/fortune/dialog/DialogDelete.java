/*
 * A confirm/cancel dialog with a settable message. Cancel only dismisses, while confirm calls the
 * OnItemClicke listener with null, 0, null and then dismisses.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.OnItemClicke;
import com.hjq.base.BaseDialog;

public final class DialogDelete {


    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private TextView tvTitle;
        public OnItemClicke onItemClicke;


        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.layout_dialogdelete);
            tvTitle = findViewById(R.id.tvTitle);
            findViewById(R.id.tv_ok).setOnClickListener(this);
            findViewById(R.id.tv_canSel).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_canSel:
                    dismiss();
                    break;
                case R.id.tv_ok:
                    // The listener is called without a null check, so setListener must be called
                    // before the user can press confirm. The arguments carry no data, so the call
                    // only signals that the user confirmed.
                    onItemClicke.Onview(null,0,null);
                    dismiss();

                    break;
            }
        }



        public void setListener(OnItemClicke onItemClicke) {
            this.onItemClicke=onItemClicke;
        }

        /**
         * Writes the text into the tvTitle view, so the message appears where the title is laid
         * out. It works any time after construction.
         */
        public void setMessage(String Message) {
            tvTitle.setText(Message);
        }
    }
}
