/*
 * Lets the user choose one of three payment rows, recorded in payment_way as "1", "2" or "3".
 * setpostion swaps check images so exactly one row shows as chosen. Confirm passes the code to
 * onValueTimeOk.Ok and closes, while the cancel image only closes.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BaseDialog;

import java.util.Map;

public final class PayDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private onValueTimeOk onValueTimeOk;
        private final ImageView iv_ali;
        private final ImageView iv_wx;
        private final ImageView iv_yue;
        private String payment_way;
        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.layout_dialogpay);
            iv_ali = findViewById(R.id.iv_ali);
            iv_wx = findViewById(R.id.iv_wx);
            iv_yue = findViewById(R.id.iv_yue);
            findViewById(R.id.ll_ali).setOnClickListener(this);
            findViewById(R.id.ll_wx).setOnClickListener(this);
            findViewById(R.id.ll_yue).setOnClickListener(this);
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.iv_casel).setOnClickListener(this);
            // The first row is preselected in both image and code, so confirming at once yields
            // "1".
            setpostion(1);
            payment_way ="1";
        }

        public void oneByOneAdd(Map map) {

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Each row keeps the image index and the code in step: ali gives 1, wx gives 2,
                // yue gives 3.
                case R.id.ll_ali:
                    setpostion(1);
                    payment_way ="1";
                    break;
                case R.id.ll_wx:
                    setpostion(2);
                    payment_way ="2";
                    break;
                case R.id.ll_yue:
                    setpostion(3);
                    payment_way ="3";
                    break;
                case R.id.bt_ok:
                    // The same code is passed as both arguments. setOnValueTimeOk must have been
                    // called first, since there is no null check here.
                    onValueTimeOk.Ok(payment_way, payment_way);
                    dismiss();
                    break;
                case R.id.iv_casel:
                    dismiss();
                    break;
            }
        }

        /**
         * Each image compares against its own index, so i = 2 marks only iv_wx as chosen.
         */
        private void setpostion(int i) {
            iv_ali.setImageResource(i==1?R.mipmap.pic_chose:R.mipmap.pic_nochose);
            iv_wx.setImageResource(i==2?R.mipmap.pic_chose:R.mipmap.pic_nochose);
            iv_yue.setImageResource(i==3?R.mipmap.pic_chose:R.mipmap.pic_nochose);
        }

        public void setOnValueTimeOk(onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }
    }

}
