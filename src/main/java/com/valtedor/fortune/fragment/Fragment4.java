/*
 * Builds a two-page tab screen: a ViewPager holding a measuring page and a square page, with a
 * MagicIndicator tab strip above it that ViewPagerHelper keeps in step with the pager. initData
 * must fill titlename before it calls addTab, because the navigator adapter reads that list for
 * both the tab count and the tab text. The search icon opens a different activity depending on
 * which page is showing. setPositon lets outside code jump straight to the second page.
 */
package com.valtedor.fortune.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.AllMeasuringActivity;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.activity.suce.SeacherSquareActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFragment4Binding;
import com.valtedor.fortune.fragment.fragment4.MeasuringFragment;
import com.valtedor.fortune.fragment.fragment4.SquareFragment;
import com.valtedor.fortune.util.ActivityUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Fragment4 extends BaseFragment<LayoutFragment4Binding> {

    /**
     * Built fresh in each addTab call and handed to the magicTab view, which then draws the titles
     * and indicator from its adapter.
     */
    private CommonNavigator commonNavigator;
    /**
     * Tab titles by page index; their order must match the fragment order in addTab, so index 0 is
     * the quick-test title and index 1 the square title.
     */
    private List<String> titlename;
    private List<Fragment> mFragments;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragment4Binding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // Filled before addTab so the navigator adapter finds two titles when the tab strip is
        // first laid out.
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.quick_test));
        titlename.add(getString(R.string.square));
        addTab();
    }

    @Override
    protected void initListener() {
        binding.btTiewen.setOnClickListener(view -> {
            ActivityUtils.startActivity(SauceTizenActivity.class);
        });
        binding.ivSercher.setOnClickListener(view -> {
            // Page 0 is the measuring page, so its search opens AllMeasuringActivity; any other
            // index, which here can only be 1, opens the square search.
            if (binding.viewPager.getCurrentItem() == 0) {
                ActivityUtils.startActivity(AllMeasuringActivity.class);
            } else {
                ActivityUtils.startActivity(SeacherSquareActivity.class);
            }


        });
    }

    public void addTab() {
        // A new list on each call means a repeated addTab builds new fragment instances and a new
        // adapter rather than reusing the old ones.
        mFragments = new ArrayList();
        mFragments.clear();

        MeasuringFragment measuringFragment = new MeasuringFragment();
        SquareFragment squareFragment = new SquareFragment();

        // The add order fixes the page indices: 0 is measuring and 1 is square, which the search
        // listener and setPositon rely on.
        mFragments.add(measuringFragment);
        mFragments.add(squareFragment);

        // 初始化适配器
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);

        // 设置适配器
        binding.viewPager.setAdapter(adapter);

        // 设置 Offscreen Page Limit
        binding.viewPager.setOffscreenPageLimit(mFragments.size());

        // 设置当前显示的位置
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check makes the strip show zero tabs, rather than throw, if addTab runs
                // before titlename is filled.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titlename.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(mContext.getColor(R.color.color99));
                titleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // A tap on a title moves the pager; the reverse direction, from a swipe back to
                // the strip, comes from ViewPagerHelper.bind below.
                titleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 17dp converted to
                // pixels, instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 17));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });

        binding.magicTab.setNavigator(commonNavigator);
        // Binding is done after setNavigator so the pager's scroll events reach a strip that
        // already has its titles.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }

    public void setPositon() {
        // Index 1 is the square page, given the order set in addTab.
        binding.viewPager.setCurrentItem(1);
    }
}
