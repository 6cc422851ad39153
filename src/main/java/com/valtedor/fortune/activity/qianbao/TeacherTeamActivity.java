/*
 * Hosts a TeacherTeamFragment, built from the intent's teacherId and visi extras, inside the
 * replece container. It sends the typed teacher name to that fragment when search is tapped.
 */
package com.valtedor.fortune.activity.qianbao;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutTeacherteamactivityBinding;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public class TeacherTeamActivity extends BaseActivity<LayoutTeacherteamactivityBinding> {

    private TeacherTeamFragment  teacherTeamFragment;
    private String visi;
    private String teacherId;
    @Override
    protected void setListener() {

    }

    @Override
    protected void initdata() {
        visi = getIntent().getStringExtra("visi");
        teacherId = getIntent().getStringExtra("teacherId");
        teacherTeamFragment = TeacherTeamFragment.newInstance(teacherId,visi);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.replece,teacherTeamFragment)
                .commitAllowingStateLoss();
        // Each search hands the current text box contents to the same fragment instance created
        // above.
        binding.btSearch.setOnClickListener(view -> {
            String s = AtyUtils.getText(binding.evTeachername);
            teacherTeamFragment.getListByTeacherName(s);
        });
    }
}
