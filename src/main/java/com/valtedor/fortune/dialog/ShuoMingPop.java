/*
 * Popup window that shows one block of explanatory text, set through setShoming after
 * construction.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.hjq.base.BasePopupWindow;

public final class ShuoMingPop {

    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private final TextView tvShoming;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_shuoming);
            tvShoming=findViewById(R.id.tvShoming);
        }

        /**
         * Replaces the text shown in the popup.
         */
        public void setShoming(String Shoming){
            tvShoming.setText(Shoming);
        }

    }
}
