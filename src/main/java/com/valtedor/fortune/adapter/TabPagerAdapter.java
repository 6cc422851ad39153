package com.valtedor.fortune.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * ViewPager adapter over a list of fragments that also gives each page its tab title.
 */
public class TabPagerAdapter extends ViewPagerAdapter {

    private final List<String> mTitles;

    public TabPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm, fragments);
        mTitles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
