/*
 * Screen whose only action is the goTeacher button, which opens TeacherXuZhiActivity and finishes
 * this screen so back navigation skips it; initdata does nothing.
 */
package com.valtedor.fortune.activity;

import com.valtedor.fortune.activity.activity5.TeacherXuZhiActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutTeachernopassBinding;
import com.valtedor.fortune.util.ActivityUtils;

public class TeacherNoPassActivity  extends BaseActivity<LayoutTeachernopassBinding> {
    @Override
    protected void setListener() {
        binding.goTeacher.setOnClickListener(v -> {
            ActivityUtils.startActivity(TeacherXuZhiActivity.class);
            finish();
        });
    }

    @Override
    protected void initdata() {

    }
}
