/*
 * Shows the upgrade success screen, which loads no data and closes itself when the finish button
 * is tapped.
 */
package com.valtedor.fortune.activity.activity5;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutUpgradeteachersuccessactivityBinding;

public class UpgradeTeacherSuccessActivity extends BaseActivity<LayoutUpgradeteachersuccessactivityBinding> {
    @Override
    protected void initdata() {
    }

    @Override
    protected void setListener() {
        binding.tvFihish.setOnClickListener(v -> finish());
    }
}
