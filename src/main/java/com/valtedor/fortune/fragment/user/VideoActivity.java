/*
 * Hosts two fragments in a ViewPager: the video feed at index 0 and the user info page at index 1,
 * in the order they are added to mFragments.
 */
package com.valtedor.fortune.fragment.user;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutVideoactivityBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity<LayoutVideoactivityBinding> {
    private FragmentVideo fragmentVideo;
    private FragmentVideoUserinfo fragmentVideoUserinfo;
    private List<Fragment> mFragments;
    @Override
    protected void initdata() {
         fragmentVideo = FragmentVideo.newInstance();
         fragmentVideoUserinfo = FragmentVideoUserinfo.newInstance();
        mFragments = new ArrayList<>();
        mFragments.add(fragmentVideo);
        mFragments.add(fragmentVideoUserinfo);

        ViewPagerAdapter  pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so both fragments stay alive and swiping
        // between them does not rebuild either.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    protected void setListener() {

    }
}
