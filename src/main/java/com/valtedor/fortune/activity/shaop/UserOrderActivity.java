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

/**
 * Member shop orders, shown as seven tabs with one fragment per order status.
 */
public class UserOrderActivity extends BaseActivity<LayoutOneorderactivityBinding> {

    private List<String > titlename;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments;


    @Override
    protected void initdata() {

        // Titles are matched to fragments by index, so this list and mFragments in addTab must
        // stay the same length and order.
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
        // Each fragment gets a status code, with "" for the first tab. The last tab uses the
        // refund fragment instead.
        mFragments.add(UserShopOrderFragment.newInstance(""));
        mFragments.add(UserShopOrderFragment.newInstance("0"));
        mFragments.add(UserShopOrderFragment.newInstance("2"));
        mFragments.add(UserShopOrderFragment.newInstance("3"));
        mFragments.add(UserShopOrderFragment.newInstance("4"));
        mFragments.add(UserShopOrderFragment.newInstance("1"));
        mFragments.add(UserShopTuiKuanFragment.newInstance("5"));

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, so all seven pages are kept rather than
        // recreated when scrolled away.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles keep their natural width and the tab bar scrolls instead of
        // squeezing seven titles.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));

                // Tapping a title switches the page; ViewPagerHelper.bind below keeps swipes and
                // the indicator in sync.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 16dp by 2dp line, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16f));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2f));
                indicator.setColors(mContext.getColor(R.color.themeColor));

                return indicator;
            }

        });

        binding.magicTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);



    }

    @Override
    protected void setListener() {



    }

}
