/*
 * Hands ViewPager2 the fragments of a caller-built list, tied to the hosting fragment's lifecycle;
 * createFragment returns the existing instance for a position rather than creating one.
 */
package com.valtedor.fortune.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments, hosted by a fragment.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<? extends Fragment> mFragments;

    public ViewPager2Adapter(@NonNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
