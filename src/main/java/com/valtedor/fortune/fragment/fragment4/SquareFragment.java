/*
 * Fetches the consult categories under parent id 1 and, when the reply arrives, builds one tab and
 * one SquareChildFragment for each category. initData sends the request, and httpReturnSucceed
 * stores the parsed list in oneClassBeans and calls addTab. addTab builds both the ViewPager pages
 * and the tab navigator from that same list, so titles and pages line up by index. A header button
 * opens SquareActivity, and setAllGong hides that button.
 */
package com.valtedor.fortune.fragment.fragment4;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.SquareActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.FragmentSquarefragmentBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Square page with one tab per consult category.
 */
public class SquareFragment extends BaseFragment<FragmentSquarefragmentBinding> {

    /**
     * Child pages in category order, at the same index as their entries in oneClassBeans.
     */
    private List<Fragment> mFragments;
    /**
     * Categories from the last list reply. The navigator adapter reads this list for the tab count
     * and the titles.
     */
    private List<ConsultCategoryModel> oneClassBeans;
    private CommonNavigator commonNavigator;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return FragmentSquarefragmentBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        consultcategory();
    }


    public void consultcategory() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentId", 1);
        requestData("https://api.example/prod-api/api/consultcategory/list", map, ApiType.GET);
    }

    @Override
    protected void initListener() {
        binding.ivChekeall.setOnClickListener(v -> {
            ActivityUtils.startActivity(SquareActivity.class);
        });
    }

    /**
     * Must run after oneClassBeans is set. It rebuilds the pages and the navigator from scratch,
     * so another list reply replaces all the tabs.
     */
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        for (int i = 0; i < oneClassBeans.size(); i++) {
            mFragments.add(SquareChildFragment.newInstance(oneClassBeans.get(i).getConsultCategoryId()));
        }
        ViewPagerAdapter myFragmentPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(myFragmentPagerAdapter);
        // Setting the offscreen limit to the page count keeps every category page alive, so
        // switching tabs does not rebuild them or reload their lists.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while oneClassBeans is still null, so no titles are requested.
                return oneClassBeans == null ? 0 : oneClassBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(oneClassBeans.get(index).getConsultCategoryName());
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionPagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                colorTransitionPagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title moves the pager to the page with the same index.
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index);
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 17));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return null;

            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Binds the tab strip to the pager so page swipes and tab selection follow each other.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);

    }

    /**
     * Hides the header button that opens SquareActivity.
     */
    public void setAllGong() {
        binding.ivChekeall.setVisibility(View.GONE);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultcategory/list":
                // The parsed categories drive both the page list and the tab titles built by
                // addTab.
                oneClassBeans = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                addTab();
                break;
        }
    }
}
