/*
 * Shows a course-order screen with four tabs, each a CourseOrderFragment built with a different
 * status argument, inside a ViewPager driven by a MagicIndicator tab strip. initdata fills the tab
 * titles before calling addTab, because the navigator adapter reads titlename by position to count
 * and label the tabs. setListener separately requests the "consult_type" dictionary through
 * EasyHttp.
 */
package com.valtedor.fortune.activity.course;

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

public class CourseOderActivity extends BaseActivity<LayoutOneorderactivityBinding> {

    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments;
    /**
     * Tab labels. Index i labels the page at mFragments index i, so both lists must keep the same
     * length and order.
     */
    private List<String> titlename;

    @Override
    protected void initdata() {
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.order_stat1));
        titlename.add(getString(R.string.order_stat5));
        titlename.add(getString(R.string.order_stat3));
        titlename.add(getString(R.string.order_stat4));
        setTitle(R.string.course);
        // Must run after titlename is filled, since the navigator adapter reads it to count and
        // label the tabs.
        addTab();
    }

    @Override
    protected void setListener() {
        GetInfoApi api = new GetInfoApi();
        api.setDictType("consult_type");
        // The success override only calls the base callback, so any handling of the returned list
        // comes from HttpCallback itself.
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                        super.onSucceed(result);
                    }
                });
    }

    /**
     * 添加各订单状态页面
     */
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // The status arguments pair with the titles by index: "" with order_stat1, "0" with
        // order_stat5, "2" with order_stat3 and "1" with order_stat4.
        mFragments.add(CourseOrderFragment.newInstance(""));
        mFragments.add(CourseOrderFragment.newInstance("0"));
        mFragments.add(CourseOrderFragment.newInstance("2"));
        mFragments.add(CourseOrderFragment.newInstance("1"));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count (4) keeps every page alive once it is created, so
        // switching tabs does not rebuild fragments.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());//缓存数目
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);//item自适应宽度

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard gives zero tabs. Otherwise the tab count follows titlename, not
                // mFragments.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(position));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // position is captured for each title, so tapping the third title selects page
                // index 2.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(position));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed line, 16dp wide and 2dp high, under the selected
                // title whatever the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                linePagerIndicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                linePagerIndicator.setColors(mContext.getColor(R.color.themeColor));
                return linePagerIndicator;
            }
        });
        //关联ViewPager、MagicIndicator
        binding.magicTab.setNavigator(commonNavigator);
        // Forwards ViewPager scrolls and page changes to the strip, so a swipe moves the underline
        // and switches the highlighted title.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);

    }

}
