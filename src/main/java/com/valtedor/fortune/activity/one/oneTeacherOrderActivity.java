/*
 * Hosts the order screen as six tabs. Each tab is a TeacherOrderFragment for one order status, and
 * all tabs share a consult type taken from the intent. initdata builds the tab titles, picks the
 * toolbar title from the consult type, and then calls addTab. addTab wires the fragments into the
 * ViewPager and a MagicIndicator navigator bound to it. Titles and fragments are matched by list
 * index, so the two lists have to keep the same length and order.
 */
package com.valtedor.fortune.activity.one;

import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.fragment.TeacherOrderFragment;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutOneorderactivityBinding;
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

//导师订单

/*一对一服务*/
public class oneTeacherOrderActivity extends BaseActivity<LayoutOneorderactivityBinding> {
    /**
     * Tab labels: the label at index i titles the fragment at index i in mFragments.
     */
    private List<String> titlename;

    private List<Fragment> mFragments;
    private CommonNavigator commonNavigator;
    /**
     * Stays "4" unless the intent carries a non-empty consultType.
     */
    private String consultType = "4";

    @Override
    protected void initdata() {
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.order_stat5));
        titlename.add(getString(R.string.order_stat6));
        titlename.add(getString(R.string.order_stat7));
        titlename.add(getString(R.string.order_stat3));
        titlename.add(getString(R.string.order_stat4));
        String type = getIntent().getStringExtra("consultType");
        if (AtyUtils.isStringNotEmpty(type))
            consultType = type;
        // "4" selects the one_consultation title, and any other value selects Customizedservice.
        if (consultType.equals("4"))
            binding.titleBar.setTitle(R.string.one_consultation);
        else
            binding.titleBar.setTitle(R.string.Customizedservice);
        addTab();
    }

    @Override
    protected void setListener() {

    }

    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // Status values passed per tab, in title order: "" first, then 0, 2, 3, 4 and 1.
        mFragments.add(TeacherOrderFragment.newInstance("",consultType));
        mFragments.add(TeacherOrderFragment.newInstance("0",consultType));
        mFragments.add(TeacherOrderFragment.newInstance("2",consultType));
        mFragments.add(TeacherOrderFragment.newInstance("3",consultType));
        mFragments.add(TeacherOrderFragment.newInstance("4",consultType));
        mFragments.add(TeacherOrderFragment.newInstance("1",consultType));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Keeps every page alive, so switching tabs does not rebuild a fragment and lose its
        // loaded rows.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles can scroll instead of being squeezed into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));

                // Tapping a title jumps the pager to that index. The other direction is handled by
                // ViewPagerHelper.bind.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });

        binding.magicTab.setNavigator(commonNavigator);
        // Feeds page scroll and selection to the navigator so that swipes move the highlight.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);


    }

}
