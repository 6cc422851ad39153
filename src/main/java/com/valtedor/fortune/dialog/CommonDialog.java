package com.valtedor.fortune.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.valtedor.fortune.R;

/**
 * Shared frame of the app's prompt dialogs (R.layout.ui_dialog): a title, a content area that the
 * concrete dialog fills, and a cancel / confirm button row.
 */
public final class CommonDialog {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        private final LinearLayout mContainerLayout;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setGravity(Gravity.CENTER);
            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mLineView = findViewById(R.id.v_ui_line);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        /** Puts the given layout between the title and the buttons. */
        public B setCustomView(@LayoutRes int id) {
            View view = LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // index 1: after the title
            mContainerLayout.addView(view, Math.min(1, mContainerLayout.getChildCount()), params);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getContext().getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getContext().getString(id));
        }

        /** An empty text hides the cancel button (and the line between the buttons). */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            boolean empty = TextUtils.isEmpty(text);
            mCancelView.setVisibility(empty ? View.GONE : View.VISIBLE);
            mLineView.setVisibility(empty ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getContext().getString(id));
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        /** Colours the text of the view with the given id (e.g. R.id.tv_ui_confirm). */
        public B setTextColor(@IdRes int id, @ColorInt int color) {
            ((TextView) findViewById(id)).setTextColor(color);
            return (B) this;
        }

        /** Closes the dialog after a button tap. */
        protected void autoDismiss() {
            dismiss();
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                onConfirm();
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                onCancel();
            }
        }

        /** The confirm button was tapped (the dialog is closed already). */
        protected void onConfirm() {
        }

        /** The cancel button was tapped (the dialog is closed already). */
        protected void onCancel() {
        }
    }
}
