/*
 * Shows three collection lists (recently watched, collected items and collected goods) as pages of
 * a ViewPager. A MagicIndicator tab bar sits above the pages. Tab labels and fragments sit in two
 * lists in the same order, so tab i always drives page i. Title taps set the pager's page, and
 * ViewPagerHelper keeps the indicator following swipes.
 */
package com.valtedor.fortune.activity;

import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.course.CollectFragment;
import com.valtedor.fortune.activity.course.GoodsCollectFragment;
import com.valtedor.fortune.activity.course.PlayHistoryFragment;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutCollectactivityBinding;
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

public class CollectActivity extends BaseActivity<LayoutCollectactivityBinding> {
    /**
     * Tab labels. Index i must match the fragment at index i in mFragments, because both the pager
     * and the tab bar work by index.
     */
    private List<String> titlename;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments;

    @Override
    protected void initdata() {
        setTitle(R.string.collect);
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.Recentlywatched));
        titlename.add(getString(R.string.mycollect));
        titlename.add(getString(R.string.goodsLove));
        addTab();
    }

    /**
     * Must run after titlename is filled, because the navigator adapter reads it for the tab count
     * and labels.
     */
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        mFragments.add(PlayHistoryFragment.newInstance());
        mFragments.add(CollectFragment.newInstance());
        mFragments.add(GoodsCollectFragment.newInstance());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count (3) keeps every page alive. Switching tabs therefore
        // does not tear down and rebuild any fragment.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        //初始化第一个页面
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null label list gives an empty tab bar, not a crash.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title selects the page at the same index. Each title view captures its
                // own final index.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);

                // MODE_EXACTLY draws the line at the fixed 20 dp width set below, not at the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置线框
                linePagerIndicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext, 1));
                linePagerIndicator.setColors(mContext.getColor(R.color.white));
                return linePagerIndicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the tab bar, so the line and
        // highlighted title follow swipes. Title clicks handle the other direction.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);

    }
    @Override
    protected void setListener() {
    }

}
