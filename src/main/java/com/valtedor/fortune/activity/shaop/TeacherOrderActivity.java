/*
 * Shows a teacher's shop orders as seven swipeable tabs, each a fragment built with a status
 * string, under a scrollable title strip. initdata fills the title list, then addTab builds the
 * fragments in the same order, so title i labels fragment i. The ViewPager adapter,
 * CommonNavigator and ViewPagerHelper.bind keep the tab titles, the indicator line and the pager
 * page in step. setListener adds nothing.
 */
package com.valtedor.fortune.activity.shaop;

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

public class TeacherOrderActivity extends BaseActivity<LayoutOneorderactivityBinding> {


    //下方的内容
    private List<Fragment> mFragments;

    private CommonNavigator commonNavigator;

    private List<String> titlename;

    @Override
    protected void initdata() {
        // titlename must be filled before addTab, because the navigator adapter reads its size and
        // entries when the strip is built.
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.order_stat5));
        titlename.add(getString(R.string.goods_shipped));
        titlename.add(getString(R.string.goods_received));
        titlename.add(getString(R.string.order_stat3));
        titlename.add(getString(R.string.order_stat4));
        titlename.add(getString(R.string.order_stat8));


        addTab();
        binding.titleBar.setTitle(R.string.shopping_mall);
    }
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // This order must match titlename: index 0 pairs the first title with the empty status,
        // and index 2 pairs the goods_shipped title with status "2".
        mFragments.add(TeacherShopOrderFragment.newInstance(""));
        mFragments.add(TeacherShopOrderFragment.newInstance("0"));
        mFragments.add(TeacherShopOrderFragment.newInstance("2"));
        mFragments.add(TeacherShopOrderFragment.newInstance("3"));
        mFragments.add(TeacherShopOrderFragment.newInstance("4"));
        mFragments.add(TeacherShopOrderFragment.newInstance("1"));
        // The last tab uses a different fragment class, although it is still passed a status
        // string, "5".
        mFragments.add(TeacherShopTuiKuanFragment.newInstance("5"));

        ViewPagerAdapter vpAadapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(vpAadapter);
        // The limit equals the tab count of 7, so every fragment stays alive while swiping instead
        // of being rebuilt and reloaded.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, each title keeps its own width and the strip scrolls, instead of
        // squeezing seven titles into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titlename, not mFragments, so the two lists must stay the
                // same length.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is made for each index, and because index is final the click
                // lambda captures the tab it was created for.
                SimplePagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                commonPagerTitleView.setText(titlename.get(index));
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // 文字大小
                commonPagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                commonPagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title only switches the pager; the indicator and the title colours
                // follow through the bind at the end of addTab.
                commonPagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp width set next, instead of
                // spanning the whole title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AtyUtils.dip2px(mContext, 20)); //线宽
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext, 2));  //线高
                linePagerIndicator.setColors(mContext.getColor(R.color.themeColor)); //线色
                return linePagerIndicator;
            }
        });

        binding.magicTab.setNavigator(commonNavigator);
        // Without this bind, swiping the pager would neither move the indicator nor change the
        // selected title.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager); //viewPager与MagicIndicator进行绑定
    }
    @Override
    protected void setListener() {


    }
}
