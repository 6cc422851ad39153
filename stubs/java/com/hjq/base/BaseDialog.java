// Stand-in for AndroidProject's BaseDialog (hjq base module, not served here): an AppCompatDialog that is also a
// LifecycleOwner, built by the generic BaseDialog.Builder (content view, gravity, width, animation, dim, show and
// dismiss listeners).
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hjq.base.action.AnimAction;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends AppCompatDialog implements LifecycleOwner {

    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    public BaseDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mLifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        protected final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        private int mAnimStyle = AnimAction.ANIM_DEFAULT;
        private int mWidth = Integer.MIN_VALUE;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private boolean mDimEnabled = true;
        private float mDimAmount = 0.5f;
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(int id) {
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) mDialog.setContentView(view);
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setAnimStyle(int style) {
            mAnimStyle = style;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mDimEnabled = enabled;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setBackgroundDimAmount(float amount) {
            mDimAmount = amount;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        /** Focuses the view and opens the soft keyboard for it. */
        public void showKeyboard(View view) {
            view.requestFocus();
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

        @Override
        public void onClick(View view) {}

        public <V extends View> V findViewById(int id) {
            if (mContentView == null) throw new IllegalStateException("setContentView has not been called");
            return mContentView.findViewById(id);
        }

        public View getContentView() {
            return mContentView;
        }

        public Context getContext() {
            return mContext;
        }

        public Activity getActivity() {
            Context context = mContext;
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) return (Activity) context;
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(int id) {
            return mContext.getString(id);
        }

        public int getColor(int id) {
            return ContextCompat.getColor(mContext, id);
        }

        /** Builds the dialog once; later calls return the same one. */
        public BaseDialog create() {
            if (mDialog == null) {
                if (mContentView == null) throw new IllegalStateException("setContentView has not been called");
                mDialog = new BaseDialog(mContext);
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
                BaseDialog dialog = mDialog;
                mDialog.setOnShowListener(d -> {
                    for (OnShowListener listener : new ArrayList<>(mShowListeners)) listener.onShow(dialog);
                });
                mDialog.setOnDismissListener(d -> {
                    for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) listener.onDismiss(dialog);
                });
                applyWindow();
            }
            return mDialog;
        }

        private void applyWindow() {
            Window window = mDialog.getWindow();
            if (window == null) return;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            int width = mWidth != Integer.MIN_VALUE ? mWidth : params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            window.setGravity(mGravity);
            if (mDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(mDimAmount);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (mAnimStyle != AnimAction.ANIM_DEFAULT) window.setWindowAnimations(mAnimStyle);
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog show() {
            Activity activity = getActivity();
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return mDialog;
            create().show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) mDialog.dismiss();
        }

        public boolean postDelayed(Runnable runnable, long delay) {
            return mContentView.postDelayed(runnable, delay);
        }
    }
}
