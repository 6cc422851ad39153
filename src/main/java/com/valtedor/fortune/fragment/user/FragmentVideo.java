/*
 * Hosts three video-list tabs in a ViewPager, with a MagicIndicator title strip that follows the
 * pager. The top bar has buttons that open a user video screen, close the activity or open search.
 * initData builds the tab titles and the FragmentVideoList pages in the same order, then addTable
 * connects the pager adapter, the strip and a page listener. The two lists must stay lined up by
 * index, because a title's index picks the page at that index. When a page is selected, the strip
 * is updated and that page's list is told to start its video.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.video.AllVideoLisActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFragmentvideoBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FragmentVideo extends BaseFragment<LayoutFragmentvideoBinding> {

    /**
     * Creates the fragment with an empty arguments bundle; no values are passed in.
     */
    public static FragmentVideo newInstance() {
        Bundle args = new Bundle();
        FragmentVideo fragment = new FragmentVideo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentvideoBinding.inflate(inflater);
    }

    /**
     * Pages and their titles, filled in initData and read by index in addTable's adapter and
     * listener.
     */
    private List<Fragment> mFragments;
    private List<String> titlename;
    private CommonNavigator commonNavigator;

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.focus));
        titlename.add(getString(R.string.allmesauring2));
        titlename.add(getString(R.string.hotdoor));
        // The arguments 3, 2 and 1 pair with the titles in the same order, so index 0 gets 3 and
        // index 2 gets 1.
        mFragments.add(FragmentVideoList.newInstance(3));
        mFragments.add(FragmentVideoList.newInstance(2));
        mFragments.add(FragmentVideoList.newInstance(1));
        // addTable must run after both lists are filled, because it sizes the pager and the strip
        // from them.
        addTable();
    }

    @Override
    protected void initListener() {
        binding.menu.setOnClickListener((v) -> {
            ActivityUtils.startActivity(UserVideoInfoActivity.class);
        });

        binding.ivFinish.setOnClickListener((v) -> {
            getActivity().finish();
        });
        binding.ivSercher.setOnClickListener((v) -> {
            ActivityUtils.startActivity(AllVideoLisActivity.class);
        });

    }

    public void addTable() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // With the limit equal to the page count (3), every page stays alive, so switching tabs
        // never rebuilds a list.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // The pager opens on index 2, the page built with FragmentVideoList.newInstance(1).
        binding.viewPager.setCurrentItem(2);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.white50));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.white));
                // Tapping a title only moves the pager; the page listener below then updates the
                // strip, so taps and swipes follow the same path.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.white));
                return indicator;
            }


        });
        binding.magicTab.setNavigator(commonNavigator);
        // The strip is told about the starting page by hand, because setCurrentItem(2) ran before
        // the page listener was added and so sent it no selection.
        binding.magicTab.onPageSelected(2);
        // Every pager callback is passed on to the strip so the underline tracks swipes as they
        // happen.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicTab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicTab.onPageSelected(position);
                // The cast relies on every entry in mFragments being a FragmentVideoList, as built
                // in initData.
                FragmentVideoList fragment = (FragmentVideoList) mFragments.get(position);
                if (fragment != null) {
                    // startVideo runs only on a selection change, so the starting page at index 2
                    // gets no call from here.
                    fragment.startVideo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicTab.onPageScrollStateChanged(state);
            }
        });
    }


}
