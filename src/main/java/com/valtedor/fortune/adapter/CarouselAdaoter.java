/*
 * Serves a caller-built list of page views to a ViewPager: instantiateItem attaches the view at a
 * position and returns it as the page key, which isViewFromObject compares by identity, and
 * destroyItem detaches it, so the same views are reused whenever a page returns.
 */
package com.valtedor.fortune.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over ready-made page views (the compass pages, with their looping edge copies).
 */
public class CarouselAdaoter extends PagerAdapter {

    private final List<View> mViews;

    public CarouselAdaoter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view still attached to another parent would make addView throw, so it is detached from
        // that parent first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
