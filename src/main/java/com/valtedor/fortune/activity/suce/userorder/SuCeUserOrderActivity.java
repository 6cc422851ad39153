/*
 * Hosts five UserSuceOrderFragment pages in a ViewPager under a scrollable tab strip. initdata
 * builds the tab titles and then calls addTab, which creates one fragment per status filter.
 * addTab also binds a CommonNavigator to the pager so that tab taps and swipes stay in step.
 * setListener requests the "consult_status" dictionary, but its success callback only calls super.
 */
package com.valtedor.fortune.activity.suce.userorder;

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

public class SuCeUserOrderActivity extends BaseActivity<LayoutOneorderactivityBinding> {

    private List<Fragment> mFragments;
    /**
     * Tab labels; index i labels the fragment at index i of mFragments.
     */
    private List<String> titlename;
    private CommonNavigator commonNavigator;

    @Override
    protected void initdata() {
        titlename = new ArrayList<>();
        // The order of the titles must match the order of the fragments in addTab, because the
        // pager and the navigator share indices.
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.order_stat5));
        titlename.add(getString(R.string.order_stat2));
        titlename.add(getString(R.string.order_stat3));
        titlename.add(getString(R.string.order_stat4));
        binding.titleBar.setTitle(R.string.tab_file);
        // Runs after the titles exist, since the navigator adapter reads titlename for its count
        // and labels.
        addTab();
    }

    @Override
    protected void setListener() {
        GetInfoApi getInfoApi = new GetInfoApi();
        getInfoApi.setDictType("consult_status");
        EasyHttp.get(this)
                .api(getInfoApi)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                        super.onSucceed(result);

                    }
                });
    }

    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // An empty status gives the first tab an unfiltered list; the filters 0, 2, 4 and 1 follow
        // the title order stat5, stat2, stat3, stat4.
        mFragments.add(UserSuceOrderFragment.newInstance(""));
        mFragments.add(UserSuceOrderFragment.newInstance("0"));
        mFragments.add(UserSuceOrderFragment.newInstance("2"));
        mFragments.add(UserSuceOrderFragment.newInstance("4"));
        mFragments.add(UserSuceOrderFragment.newInstance("1"));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not recreate them and reload their lists.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, tabs keep their natural width and scroll rather than sharing the
        // screen width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while the titles are not yet built.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                commonPagerTitleView.setText(titlename.get(index));
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                commonPagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                commonPagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title selects the page at the same index.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the fixed 16dp width set below, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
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
