/*
 * Builds a six-tab screen of order lists. initdata fills the tab titles, sets the screen title and
 * then calls addTab, which creates one list fragment per status filter, puts them in the view
 * pager and wires a scrollable tab strip to that pager. Title index i labels fragment index i, so
 * both lists must keep the same order and length. setListener sends a dictionary request whose
 * result only reaches the base callback.
 */
package com.valtedor.fortune.activity.geomancy;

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

public class GermanyOderActivity extends BaseActivity<LayoutOneorderactivityBinding> {
    /**
     * Six pages built in addTab; each fragment gets its status filter through its arguments.
     */
    private List<Fragment> mFragments;
    /**
     * Tab labels read by the navigator adapter, so the list must be filled before addTab installs
     * that adapter.
     */
    private List<String> titlename;
    private CommonNavigator commonNavigator;

    @Override
    protected void initdata() {
        // Order here must match the fragment order in addTab: the first title labels the fragment
        // with the empty filter, the second the one with "0", and so on.
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.order_stat5));
        titlename.add(getString(R.string.order_stat6));
        titlename.add(getString(R.string.order_stat7));
        titlename.add(getString(R.string.order_stat3));
        titlename.add(getString(R.string.order_stat4));
        setTitle(R.string.team_appraisal);
        // Called last because the navigator's getCount and getTitleView read titlename, which is
        // complete only at this point.
        addTab();
    }

    @Override
    protected void setListener() {
        // Asks for the "consult_type" dictionary; the success handler only forwards to the base
        // callback, so no field of this screen changes.
        GetInfoApi dApi = new GetInfoApi();
        dApi.setDictType("consult_type");
        EasyHttp.get(this).api(dApi).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> data) {
                super.onSucceed(data);
            }

        });
    }


    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // The empty string is passed on unchanged as consultStatus in the list request; the later
        // tabs pass "0", "2", "3", "4" and "1" in tab order.
        mFragments.add(GermanyOrderFragment.newInstance(""));
        mFragments.add(GermanyOrderFragment.newInstance("0"));
        mFragments.add(GermanyOrderFragment.newInstance("2"));
        mFragments.add(GermanyOrderFragment.newInstance("3"));
        mFragments.add(GermanyOrderFragment.newInstance("4"));
        mFragments.add(GermanyOrderFragment.newInstance("1"));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count keeps all six fragments alive, so switching tabs does
        // not rebuild a list or reset its paging.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, tabs keep their natural width and the strip scrolls instead of
        // squeezing six titles to fit the screen.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titlename.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(mContext.getColor(R.color.color99));
                titleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title moves the pager to the same index; the opposite direction, from
                // swipe to tab highlight, comes from ViewPagerHelper.bind below.
                titleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 16dp width from setLineWidth
                // rather than at the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);

        // Forwards pager scroll and selection events to the tab strip, so the highlight and
        // underline follow swipes.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);

    }
}
