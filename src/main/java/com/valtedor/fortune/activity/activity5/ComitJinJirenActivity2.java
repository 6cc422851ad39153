/*
 * Shows a success screen on the shared success layout with no data setup; tapping OK calls
 * ActivityUtils.finishToActivity with MainActivity.class and false.
 */
package com.valtedor.fortune.activity.activity5;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutComitjinjisucessBinding;
import com.valtedor.fortune.util.ActivityUtils;

public class ComitJinJirenActivity2 extends BaseActivity<LayoutComitjinjisucessBinding> {
    @Override
    protected void initdata() {

    }

    @Override
    protected void setListener() {
        binding.tvOk.setOnClickListener(view -> ActivityUtils.finishToActivity(MainActivity.class, false));
    }
}
