/*
 * Routes taps on the three account-security rows to the screens that handle them. Nothing is
 * stored here, and each row only starts another activity.
 */
package com.valtedor.fortune.activity.login;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutAccountsecurityactivityBinding;
import com.valtedor.fortune.util.ActivityUtils;

/**
 * <账户安全>
 */
public class AccountSecurityActivity extends BaseActivity<LayoutAccountsecurityactivityBinding> {

    @Override
    protected void setListener() {
        binding.settingLoginPwd.setOnClickListener(this);
        binding.bindPhone.setOnClickListener(this);
        binding.settingZhu.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The login-password row opens FindPwdActivity with the extra "type" set to 1, while the
        // other two rows start their screens without extras. The checks are separate ifs, so only
        // the branch whose view matches the tapped one runs.
        if (v == binding.settingLoginPwd) {
            ActivityUtils.startActivity(new Intent(mContext, FindPwdActivity.class).putExtra("type", 1));
        }
        if (v == binding.bindPhone) {
            ActivityUtils.startActivity(BindPhoneActivity.class);
        }
        if (v == binding.settingZhu) {
            ActivityUtils.startActivity(UserIdDesdtroy.class);
        }
    }

    @Override
    protected void initdata() {

    }
}
