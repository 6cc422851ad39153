/*
 * Dialog that plays a Lottie animation and offers a buy button and a close button. A tap on buy
 * calls the listener set through setOnitemchildClicke and then closes the dialog.
 */
package com.valtedor.fortune.dialog;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.OnitemchildClicke;
import com.hjq.base.BaseDialog;

public final class loginVipDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        private LottieAnimationView lottieView;

        public OnitemchildClicke onitemchildClicke;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_login_vip);
            lottieView = findViewById(R.id.lottieView);
            // The animation is loaded from the asset file "fuli.json" and starts as soon as the
            // builder is created.
            lottieView.setAnimation("fuli.json");
            lottieView.playAnimation();
            findViewById(R.id.tvBuy).setOnClickListener(this);
            findViewById(R.id.btn_call).setOnClickListener(this);

        }


        public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
            this.onitemchildClicke = onitemchildClicke;
        }

        @Override
        public void onClick(View v) {


            switch (v.getId()) {

                case R.id.tvBuy:
                    // Buy calls onItemClick with the clicked view, a null second argument and 0,
                    // then dismisses; with no listener set, the tap does nothing and the dialog
                    // stays open.
                    if (onitemchildClicke != null) {
                        onitemchildClicke.onItemClick(v, null, 0);
                        dismiss();
                    }
                    break;
                case R.id.btn_call:
                    // The close button dismisses without calling the listener.
                    dismiss();
                    break;
            }
        }
    }
}
