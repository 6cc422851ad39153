/*
 * A comment-entry dialog. Tapping send hands the typed text and the constant 1 to onValueOk. The
 * Builder is both the click listener for the send button and the show listener that raises the
 * keyboard once the dialog appears.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.LayoutPinlunBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public final class InputViewDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> implements BaseDialog.OnShowListener {
        private LayoutPinlunBinding binding;
        private onValueTimeOk onValueOk;

        public void setOnValueWriteOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueWriteOk) {
            this.onValueOk = onValueWriteOk;
        }

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.layout_pinlun);
            binding= LayoutPinlunBinding.bind(getContentView());
            // Focus is taken and the cursor placed at the start before the dialog shows, so the
            // later keyboard request targets this field.
            binding.chatMessage.requestFocus();
            binding.chatMessage.setSelection(0);
            findViewById(R.id.send_btn).setOnClickListener(this);
            addOnShowListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId()==R.id.send_btn){
                // onValueOk must be set before send is tapped. The dialog is not dismissed here,
                // so closing it is left to the caller.
                onValueOk.Ok(AtyUtils.getText(binding.chatMessage),1);
            }

        }


        @Override
        public void onShow(BaseDialog dialog) {
            // The keyboard request waits 500 ms after the dialog shows, so it is made once the
            // dialog window is on screen.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(binding.chatMessage);
                }
            },500);
        }
    }
}
