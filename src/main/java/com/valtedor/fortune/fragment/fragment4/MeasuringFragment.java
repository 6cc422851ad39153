/*
 * Shows consultation categories as swipeable tabs: a category request fires from initData, and its
 * response drives the whole tab setup. httpReturnSucceed parses the list into oneClassBeans and
 * calls addTab, which prepends a locally made first category, builds one child fragment per entry
 * and wires a title navigator to the same list, so title positions and page positions line up. The
 * top-right button opens the full measuring list.
 */
package com.valtedor.fortune.fragment.fragment4;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.AllMeasuringActivity;
import com.valtedor.fortune.adapter.ViewPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.FragmentMeasuringBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MeasuringFragment extends BaseFragment<FragmentMeasuringBinding> {
    private List<Fragment> mFragments;
    private List<ConsultCategoryModel> oneClassBeans;
    private CommonNavigator commonNavigator;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return FragmentMeasuringBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        consultcategory();
    }

    /**
     * Asks for the categories under parent id 1; the reply comes back through httpReturnSucceed
     * with this URL as its tag.
     */
    public void consultcategory() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentId", 1);
        requestData("https://api.fortune.example/prod-api/api/consultcategory/list", map, ApiType.GET);
    }

    @Override
    protected void initListener() {
        binding.ivChekeall.setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(mContext, AllMeasuringActivity.class).putExtra("show", true));
        });
    }

    /**
     * Must run only after oneClassBeans holds the parsed response. Index 0 becomes a local
     * category with an empty id, shown by SelectFragment1, and every later index i gets a
     * SelectFragment for that category's id. With three categories from the server, oneClassBeans
     * grows to four and so does mFragments, so the tab count from getCount matches the page count.
     */
    public void addTab() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        ConsultCategoryModel classBean = new ConsultCategoryModel();

        classBean.setConsultCategoryName(getString(R.string.select) );
        classBean.setConsultCategoryId("");
        oneClassBeans.add(0, classBean);
        mFragments.add(SelectFragment1.newInstance(oneClassBeans.get(0).getConsultCategoryId()));
        for (int i = 1; i < oneClassBeans.size(); i++) {
            mFragments.add(SelectFragment.newInstance(oneClassBeans.get(i).getConsultCategoryId()));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, so the pager keeps every category page alive instead of
        // recreating pages on swipe.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting no tabs.
                return oneClassBeans == null ? 0 : oneClassBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(oneClassBeans.get(index).getConsultCategoryName());

                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // Tapping a title jumps the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator object is supplied; selection is shown through the title views'
                // normal and selected colors.
                return null;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Links the navigator to the pager so page swipes move the selected title as well.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // This case string must stay identical to the URL passed in consultcategory, since the
            // tag is matched against it.
            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                oneClassBeans = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                addTab();
                break;
        }
    }
}
