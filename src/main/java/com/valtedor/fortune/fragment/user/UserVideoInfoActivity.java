/*
 * Shows the signed-in user's video menu and opens a screen for each row tapped. initdata shows the
 * avatar only when MyApp reports a teacher login, and otherwise hides the teacher row. setListener
 * routes four rows to onClick, which compares the tapped view against each row. The teacher row
 * passes the current user id as the teacherId extra, so the screen it opens shows the user's own
 * profile.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutUservideoinfoactivityBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.Global;

public class UserVideoInfoActivity extends BaseActivity<LayoutUservideoinfoactivityBinding>{
    @Override
    protected void initdata() {
        if(MyApp.getInstance().isLoginTeacher())
        {
            GlideImageUtils.loadImage(Global.userData.getMemberAvatar(),binding.userLogo);
        }else
        {
            // A gone view takes no taps, so for non-teacher logins the teacher branch in onClick
            // is never reached.
            binding.llTeacher.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        binding.llTeacher.setOnClickListener(this);
        binding.llZanVideo.setOnClickListener(this);
        binding.llGuanZhu.setOnClickListener(this);
        binding.llFansi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The checks are separate ifs rather than else-ifs, but a view matches only one row, so at
        // most one screen starts.
        if(view==binding.llTeacher)
        {
            ActivityUtils.startActivity(new Intent(mContext,VideoUserinfoActivity.class).putExtra("teacherId", Global.getUserId()));
        }
        if(view==binding.llZanVideo)
        {
            ActivityUtils.startActivity(ZanActivity.class);
        }
        if(view==binding.llGuanZhu)
        {
            ActivityUtils.startActivity(UserGuanZhuTeacherActivity.class);
        }
        if(view==binding.llFansi)
        {
            ActivityUtils.startActivity(UserFansiActivity.class);
        }
    }
}
