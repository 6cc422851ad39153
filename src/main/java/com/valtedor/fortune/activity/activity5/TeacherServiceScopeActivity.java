/*
 * Shows the teacher service-scope screen as a pager of fragments with a tab strip above it.
 * initdata reads the "type" extra and builds the tab titles, then addTab builds the fragment list
 * with the same type check and in the same order, so each tab lines up with its page. With type 0
 * there are two pages, platform project first and customization second. With type 1 only the
 * customization page exists and the tab strip is hidden. ViewPagerHelper keeps the tab strip and
 * the pager in step.
 */
package com.valtedor.fortune.activity.activity5;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutOneorderactivityBinding;
import com.valtedor.fortune.fragment.fragment5.TeacherServiceScopeDiyFragment;
import com.valtedor.fortune.fragment.fragment5.TeacherServiceScopeFragment;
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

public class TeacherServiceScopeActivity extends BaseActivity<LayoutOneorderactivityBinding> {
    private List<String> titlename;
    private List<Fragment> mFragments;
    private CommonNavigator commonNavigator;
    // type=1 时只显示定制页，隐藏标签栏
    private int type=0;

    @Override
    protected void initdata() {
        // A missing extra defaults to 0, the two-page layout. Any value other than 0 or 1 gives a
        // single customization page but leaves the tab strip visible.
        type = getIntent().getIntExtra("type", 0);

        getTitleBar().setTitle(R.string.service_lin);
        titlename =new ArrayList<>();
        if(type==0)titlename.add(getString(R.string.platformproject));
        titlename.add(getString(R.string.customization));
        // titlename must be filled before addTab runs, because the navigator adapter reads it for
        // both the tab count and the labels.
        addTab();
        if(type==1){
            binding.magicTab.setVisibility(View.GONE);
        }
    }




    @Override
    protected void setListener() {

    }

    public void addTab(){
        mFragments = new ArrayList<>();
        mFragments.clear();
        if (type==0)
        mFragments.add(TeacherServiceScopeFragment.newInstance());
        mFragments.add(TeacherServiceScopeDiyFragment.newInstance());
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),mFragments);
        binding.viewPager.setAdapter(mPagerAdapter);
        //设置页面缓存数量
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles keep their own width instead of being stretched to fill the
        // strip evenly.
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
                // index is final, so each title's click jumps the pager to that title's own page.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed size set below, 20dp wide and 2dp
                // tall, instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });

        binding.magicTab.setNavigator(commonNavigator);
        // Pager scrolls and page changes are forwarded to the tab strip, so the highlight follows
        // swipes; the navigator has to be set first.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);

    }


}
