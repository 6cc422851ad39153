package com.valtedor.fortune.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.valtedor.fortune.R;

/**
 * Prompt dialog: a message with cancel / confirm buttons; the listener hears which was tapped.
 */
public final class MessageDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener mListener;
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.message_dialog);
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getContext().getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                mListener.onConfirm(getDialog());
            }
        }

        @Override
        protected void onCancel() {
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /** The confirm button was tapped. */
        void onConfirm(BaseDialog dialog);

        /** The cancel button was tapped. */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
