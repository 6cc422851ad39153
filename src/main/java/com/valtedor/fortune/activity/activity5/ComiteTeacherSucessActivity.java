/*
 * Reuses the success layout, replacing its subtitle and title-bar text with the examine strings;
 * tapping OK calls ActivityUtils.finishToActivity with MainActivity.class and false.
 */
package com.valtedor.fortune.activity.activity5;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutComitjinjisucessBinding;
import com.valtedor.fortune.util.ActivityUtils;

public class ComiteTeacherSucessActivity extends BaseActivity<LayoutComitjinjisucessBinding> {
    @Override
    protected void initdata() {
        binding.tvSubTitle.setText(R.string.examine1);
        binding.titleBar.setTitle(getString(R.string.examine));
    }

    @Override
    protected void setListener() {
        binding.tvOk.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
    }

}
