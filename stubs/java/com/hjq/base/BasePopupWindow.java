// Stand-in for AndroidProject's BasePopupWindow (hjq base module, not served here): a PopupWindow built by the
// generic BasePopupWindow.Builder (content view sized by its layout params) and shown as a drop-down.
package com.hjq.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        protected final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(int id) {
            mContentView = LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false);
            return (B) this;
        }

        @Override
        public void onClick(View view) {}

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        public String getString(int id) {
            return mContext.getString(id);
        }

        public int getColor(int id) {
            return ContextCompat.getColor(mContext, id);
        }

        /** Builds the popup once; later calls return the same one. */
        public BasePopupWindow create() {
            if (mPopupWindow == null) {
                mPopupWindow = new BasePopupWindow(mContext);
                mPopupWindow.setContentView(mContentView);
                ViewGroup.LayoutParams params = mContentView.getLayoutParams();
                mPopupWindow.setWidth(params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setHeight(params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
            }
            return mPopupWindow;
        }

        public void showAsDropDown(View anchor) {
            create().showAsDropDown(anchor);
        }

        public void dismiss() {
            if (mPopupWindow != null) mPopupWindow.dismiss();
        }
    }
}
