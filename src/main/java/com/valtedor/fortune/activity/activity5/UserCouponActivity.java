/*
 * Shows the user's coupons as a pager with one page per coupon type and a matching tab strip.
 * initdata sets the title and fetches the coupon type dictionary. Only after that request succeeds
 * does setCommonNavigator turn each entry's label into a tab title, and addTab create one
 * CouponFragment per entry from its value. Titles and fragments come from the same list in the
 * same order, so tab i always opens page i, and the pager shows nothing until the response
 * arrives.
 */
package com.valtedor.fortune.activity.activity5;

import android.content.Context;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutOneorderactivityBinding;
import com.valtedor.fortune.fragment.CouponFragment;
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

public class UserCouponActivity extends BaseActivity<LayoutOneorderactivityBinding> {
    /**
     * Dictionary entries from the response. The field is null until the request succeeds, and both
     * setCommonNavigator and addTab read it.
     */
    private ArrayList<GetInfoApi.Bean> data;
    private List<String> titlename;
    private List<Fragment> mFragments;
    private CommonNavigator commonNavigator;

    @Override
    protected void initdata() {
        binding.titleBar.setTitle(R.string.user_coupon);
        GetInfoApi();
    }

    public void GetInfoApi(){
        // The loading indicator is closed only in the success callback.
        ShowLoading();
        GetInfoApi infoApi=new GetInfoApi();
        infoApi.setDictType("coupon_type");
        EasyHttp.get(this).api(infoApi).request(new HttpCallback<HttpArrayData<GetInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpArrayData<GetInfoApi.Bean> result) {
                super.onSucceed(result);
                closeLoading();
                data=result.getData();
                // Building the tabs here ties them to the response; an empty list gives a pager
                // and tab strip with zero pages.
                setCommonNavigator();
            }
        });
    }
    public void setCommonNavigator(){
        titlename = new ArrayList<>();
        for (int i=0;i<data.size();i++){
            titlename.add(data.get(i).getDictLabel());
        }
        addTab();
    }
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        for (int i=0;i<data.size();i++){
            // Each page gets its entry's value while its tab shows the entry's label, e.g. an
            // entry with label L and value V gives a tab L that opens a page built with V.
            mFragments.add(CouponFragment.newInstance(data.get(i).getDictValue()));
        }
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),mFragments);
        binding.viewPager.setAdapter(mPagerAdapter);
        //设置页面缓存数量
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titlename, which holds one entry per fragment, so the tab
                // count matches the page count.
                return titlename == null ? 0 : titlename.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Each tab's click moves the pager to the page at that tab's own index.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });

        binding.magicTab.setNavigator(commonNavigator);
        // The binding is made after setNavigator so the tab strip tracks pager swipes and page
        // changes.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }

    @Override
    protected void setListener() {

    }
}
