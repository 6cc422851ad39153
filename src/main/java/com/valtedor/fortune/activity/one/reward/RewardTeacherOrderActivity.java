/*
 * Shows the teacher's reward orders in four swipeable pages under a tab bar. Each page is a
 * RewardTeacherOrderFragment built with a status argument, and its title comes from titlename at
 * the same index. addTab builds the pager and a CommonNavigator tab bar, and ViewPagerHelper keeps
 * the two in step. setListener also requests the consult_type dictionary, and its success callback
 * only delegates to the base HttpCallback.
 */
package com.valtedor.fortune.activity.one.reward;

import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutOneorderactivityBinding;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.valtedor.fortune.model.HttpArrayData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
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

public class RewardTeacherOrderActivity extends BaseActivity<LayoutOneorderactivityBinding> {

    /**
     * The order must match mFragments, because the tab at index i switches the pager to fragment
     * i.
     */
    private List<String> titlename;
    private List<Fragment> mFragments;

    private CommonNavigator commonNavigator;
    @Override
    protected void initdata() {
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.Noreply));
        titlename.add(getString(R.string.Havereplied));
        titlename.add(getString(R.string.order_stat3));
        binding.titleBar.setTitle(R.string.reward3);
        addTab();
    }

    @Override
    protected void setListener() {
        GetInfoApi getInfoApi = new GetInfoApi();
        getInfoApi.setDictType("consult_type");
        EasyHttp.get(RewardTeacherOrderActivity.this).api(getInfoApi)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(RewardTeacherOrderActivity.this) {
                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                        super.onSucceed(result);
                    }
                });
    }

    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // The status arguments "", "2", "3" and "4" pair with the four titles in the order they
        // were added.
        mFragments.add(RewardTeacherOrderFragment.newInstance(""));
        mFragments.add(RewardTeacherOrderFragment.newInstance("2"));
        mFragments.add(RewardTeacherOrderFragment.newInstance("3"));
        mFragments.add(RewardTeacherOrderFragment.newInstance("4"));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the page count, 4, so every fragment stays alive while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the four titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check keeps the navigator from failing if it asks for a count before
                // titlename is set.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title moves the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the fixed 20dp width set below, rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Binding forwards pager swipes to the tab bar so the selected title and the indicator
        // follow the current page.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }
}
