package com.valtedor.fortune.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.valtedor.fortune.R;

/**
 * Input dialog: one edit line under a title, with cancel / confirm buttons; confirm hands the text to the listener.
 */
public final class InputDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener mListener;
        private final RegexEditText mInputView;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.input_dialog);
            mInputView = findViewById(R.id.tv_input_message);
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            if (text != null) {
                mInputView.setSelection(mInputView.getText().length());
            }
            return this;
        }

        /** Only the given characters can be typed, e.g. "0123456789.". */
        public Builder setKeyListener(String digits) {
            mInputView.setKeyListener(DigitsKeyListener.getInstance(digits));
            return this;
        }

        /** At most maxLength characters. */
        public Builder setFilters(int maxLength) {
            mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            return this;
        }

        /** The text must keep matching regex while typing. */
        public Builder setInputRegex(String regex) {
            mInputView.setInputRegex(regex);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                mListener.onConfirm(getDialog(), mInputView.getText() != null ? mInputView.getText().toString() : "");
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

        /** Confirm was tapped; content is the typed text. */
        void onConfirm(BaseDialog dialog, String content);

        /** Cancel was tapped. */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
