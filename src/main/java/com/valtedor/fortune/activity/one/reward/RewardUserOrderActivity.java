/*
 * Shows the user's reward orders in six tabs, each a RewardUserOrderFragment for one status
 * argument, under a MagicIndicator tab strip bound to a ViewPager. initdata builds the tab titles
 * and then calls addTab. Titles and fragments are paired only by index, so the two lists must keep
 * the same order and length. setListener requests the "consult_status" dictionary, and its success
 * callback only calls the base handler.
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

/**
 * 悬赏用户订单页，按订单状态分标签展示
 */
public class RewardUserOrderActivity extends BaseActivity<LayoutOneorderactivityBinding> {

    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments;
    private List<String> titlename;

    @Override
    protected void initdata() {
        // The title order must match the fragment order in addTab. For example, index 2 (Noreply)
        // pairs with the fragment created with "2".
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.order_stat5));
        titlename.add(getString(R.string.Noreply));
        titlename.add(getString(R.string.Havereplied));
        titlename.add(getString(R.string.order_stat3));
        titlename.add(getString(R.string.order_stat4));
        binding.titleBar.setTitle(R.string.reward3);
        addTab();
    }

    @Override
    protected void setListener() {
        GetInfoApi getInfoApi = new GetInfoApi();
        getInfoApi.setDictType("consult_status");
        EasyHttp.get(this).api(getInfoApi).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);

            }
        });
    }

    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // The arguments run "", "0", "2", "3", "4", "1". This order is not numeric, so reordering
        // titles or fragments alone would mislabel the tabs.
        mFragments.add(RewardUserOrderFragment.newInstance(""));
        mFragments.add(RewardUserOrderFragment.newInstance("0"));
        mFragments.add(RewardUserOrderFragment.newInstance("2"));
        mFragments.add(RewardUserOrderFragment.newInstance("3"));
        mFragments.add(RewardUserOrderFragment.newInstance("4"));
        mFragments.add(RewardUserOrderFragment.newInstance("1"));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the page count, so once a page is created it stays alive and
        // keeps its state while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, titles keep their natural width and the strip scrolls instead of
        // stretching the six titles across the screen.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard keeps the navigator at zero tabs if titlename has not been built.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title moves the pager. The reverse direction, pager to strip, comes
                // from the ViewPagerHelper.bind call below.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width instead of matching the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16f));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2f));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip so the indicator
        // follows swipes.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }

}
