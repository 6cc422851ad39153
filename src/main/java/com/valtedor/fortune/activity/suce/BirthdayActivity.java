/*
 * Shows two choices and routes each to a follow-up screen depending on the incoming intent. When
 * it carries a consultType, both choices go through onClick to AiSearchTeacherActivity, and every
 * incoming extra is forwarded. Otherwise tvDintKnowe opens BirthdayChoseNumber and tvKnow opens
 * BirthdayChoseNumber2Activity, each given consultParentOrderId (0 when absent).
 */
package com.valtedor.fortune.activity.suce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.AiSearchTeacherActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutBirthdayactivityBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

/*
智能推荐
 */
public class BirthdayActivity extends BaseActivity<LayoutBirthdayactivityBinding> {


    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
        // The base status bar flag is turned off because initdata sets up the status bar itself
        // through ImmersionBar.
        this.statusBarEnabled = false;

    }


    @Override
    protected void initdata() {
        binding.titleBar.setLeftIcon(R.mipmap.icon_w_finish);
        // setListener branches on this value, so it has to be read before the listeners are
        // attached.
        consultType = getIntent().getStringExtra("consultType");

        binding.tvfihish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置共同的沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .init();
        if (getTitleBar() != null) {
            ImmersionBar.setTitleBar(this, getTitleBar());
        }
    }

    private String consultType;

    @Override
    protected void setListener() {
        // With a consultType both views share this activity's onClick; without one, each view gets
        // its own lambda.
        if (AtyUtils.isStringNotEmpty(consultType)) {
            binding.tvDintKnowe.setOnClickListener(this);
            binding.tvKnow.setOnClickListener(this);
        } else {
            binding.tvDintKnowe.setOnClickListener(view -> {
                ActivityUtils.startActivity(new Intent(mContext, BirthdayChoseNumber.class).putExtra("consultParentOrderId", getIntent().getIntExtra("consultParentOrderId", 0)));
            });
            binding.tvKnow.setOnClickListener(view -> {
                ActivityUtils.startActivity(new Intent(mContext, BirthdayChoseNumber2Activity.class).putExtra("consultParentOrderId", getIntent().getIntExtra("consultParentOrderId", 0)));
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handling runs first, then the two choice views are checked.
        super.onClick(v);
        if (v == binding.tvDintKnowe || v == binding.tvKnow) {
            // putExtras copies all incoming extras, consultType included, into the next screen.
            ActivityUtils.startActivity(new Intent(mContext, AiSearchTeacherActivity.class).putExtras(getIntent()));
        }
    }
}
