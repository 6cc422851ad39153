/*
 * Shows a teacher's order list as five swipeable tabs, each a TeacherSuceOrderFragment built with
 * its own status argument, under a scrollable title strip. initdata fills the title list first and
 * then calls addTab. addTab builds the fragments, attaches them to the ViewPager and sets up a
 * MagicIndicator navigator that reads its titles from that list by index. The ViewPager and the
 * navigator are then bound, so swiping moves the indicator and tapping a title switches the page.
 */
package com.valtedor.fortune.activity.suce.teacher;

import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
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

public class SuCeTeacherOrderActivity extends BaseActivity<LayoutOneorderactivityBinding> {

    private CommonNavigator commonNavigator;
    private List<String> titlename;
    private List<Fragment> mFragments;

    @Override
    protected void initdata() {
        // The titles are added in the same order as the fragments in addTab, because the title at
        // index i labels page i. Reordering one list without the other mislabels the tabs.
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.order_stat5));
        titlename.add(getString(R.string.order_stat2));
        titlename.add(getString(R.string.order_stat3));
        titlename.add(getString(R.string.order_stat4));
        binding.titleBar.setTitle(R.string.tab_file);
        addTab();
    }

    @Override
    protected void setListener() {

    }

    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // Status arguments pair with titles by position: the empty string sits under order_stat1,
        // then "0", "2", "4" and "1" sit under order_stat5, order_stat2, order_stat3 and
        // order_stat4.
        mFragments.add(TeacherSuceOrderFragment.newInstance(""));
        mFragments.add(TeacherSuceOrderFragment.newInstance("0"));
        mFragments.add(TeacherSuceOrderFragment.newInstance("2"));
        mFragments.add(TeacherSuceOrderFragment.newInstance("4"));
        mFragments.add(TeacherSuceOrderFragment.newInstance("1"));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);//显示页面
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all five fragments attached, so switching tabs
        // does not destroy and recreate their views.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, each title keeps its own width and the strip scrolls, instead of
        // the titles being stretched to fill the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count decides how many tabs appear. initdata sets titlename before
                // addTab runs, so the null branch returns 0 only if this is reached earlier.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // index is captured per title, so each title jumps to its own page.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below rather than at the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));//控制指示器的长度
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));//控制指示器的宽度
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Binding forwards ViewPager scroll and selection to the indicator, so a swipe also
        // updates the highlighted title and the line.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);


    }
}
