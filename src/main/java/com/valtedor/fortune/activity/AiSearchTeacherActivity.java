/*
 * Plays a Lottie animation for four seconds, then opens one of three teacher-selection screens and
 * closes itself. initdata posts a delayed message with what 1505, and the handler picks the target
 * screen from the intent's consult extras and forwards all of the intent's extras to it. onDestroy
 * removes that message, so leaving during the animation opens nothing.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valtedor.fortune.activity.choseteacher.GermanySelectTeacherActivity;
import com.valtedor.fortune.activity.choseteacher.KanyuSelectTeacherActivity;
import com.valtedor.fortune.activity.one.SelectTeacherActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutAisearchteacheractivityBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public class AiSearchTeacherActivity extends BaseActivity<LayoutAisearchteacheractivityBinding> {

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // Turns off the base class status-bar setup, because initdata configures ImmersionBar
        // itself with light status-bar text and a transparent navigation bar.
        statusBarEnabled=false;
    }

    @Override
    protected void initdata() {
        binding.lottieView.setAnimation("aiteacher.json");
       binding.lottieView.playAnimation();
       // The 4000 ms delay matches the time the animation is left to play before the handler
       // navigates.
       handler.sendEmptyMessageDelayed(1505, 4000);

        ImmersionBar.with(this)
                .statusBarDarkFont(false).transparentNavigationBar().init();
        if(getTitleBar() != null){
            ImmersionBar.setTitleBar(this, getTitleBar());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending message so that closing the screen early does not start a teacher
        // list from a destroyed activity.
        handler.removeMessages(1505);
    }

    // After the animation delay, opens the teacher list matching the consult type
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1505:
                    String consultType = getIntent().getStringExtra("consultType");
                    String consultTypeOther = getIntent().getStringExtra("consultTypeOther");
                    // consultType is checked first, so a consultType of "4" wins even when
                    // consultTypeOther is "6"; any other combination falls through to
                    // GermanySelectTeacherActivity.
                    if (AtyUtils.isStringNotEmpty(consultType) && consultType.equals("4")) {
                        // Copies every extra from this intent, so the next screen receives the
                        // same consult fields.
                        Intent intent = new Intent(mContext, SelectTeacherActivity.class).putExtras(getIntent());
                        ActivityUtils.startActivity(intent);
                    } else if (AtyUtils.isStringNotEmpty(consultTypeOther) && consultTypeOther.equals("6")) {//堪舆
                        Intent intent = new Intent(mContext, KanyuSelectTeacherActivity.class).putExtras(getIntent());
                        ActivityUtils.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, GermanySelectTeacherActivity.class).putExtras(getIntent());
                        ActivityUtils.startActivity(intent);
                    }
                    // Finishing here means that going back from the teacher list skips this
                    // animation screen.
                    finish();
                    break;

            }


        }
    };

    @Override
    protected void setListener() {

    }

}
