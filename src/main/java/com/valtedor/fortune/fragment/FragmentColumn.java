/*
 * Builds the column screen: a gallery-style banner of today's recommended articles with a position
 * indicator, and below it a three-tab ViewPager driven by a MagicIndicator strip. Setup runs in
 * setData, not initData, which is left empty: it requests the banner articles, sets the gallery
 * effect and builds the tabs. The position field tracks the selected tab and decides which list
 * activity the look-all button opens. Pull-to-refresh only re-requests the banner; the tab pages
 * are not reloaded from here.
 */
package com.valtedor.fortune.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.article.ArticleLisActivity;
import com.valtedor.fortune.activity.article.ArticleLisFragment;
import com.valtedor.fortune.activity.article.ArticleMasterTeacherFragment;
import com.valtedor.fortune.activity.article.ZhuanlanLisActivity;
import com.valtedor.fortune.adapter.ColumnTuijianAdapter;
import com.valtedor.fortune.adapter.TabPagerAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutFragmentcolumnBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.youth.banner.listener.OnPageChangeListener;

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

public class FragmentColumn extends BaseFragment<LayoutFragmentcolumnBinding> {
    /**
     * Titles by tab index; their order matches mFragments so each title labels the page at the
     * same index.
     */
    private List<String> titlename;
    private List<Fragment> mFragments;


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentcolumnBinding.inflate(inflater);
    }

    /**
     * Creates the fragment with an empty argument Bundle, so a recreated fragment gets its
     * arguments back the same way.
     */
    public static FragmentColumn newInstance() {
        Bundle args = new Bundle();
        FragmentColumn fragment = new FragmentColumn();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setData() {
        super.setData();
        articletodayList();
        // Sets the banner to 36 for the side pages' width on each side and 16 for the margin
        // between pages, with scale 1.0 so side pages are not shrunk.
        binding.tuijianBanner.setBannerGalleryEffect(36, 36, 16, 1.0f);
        addTab();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //刷新
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Ends the refresh animation after 2000 ms whether or not the banner response has
            // arrived.
            binding.refreshLayout.finishRefresh(2000);
            articletodayList();
        });
        binding.tuijianBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pointLayout's marked position on the banner's current page.
                binding.pointLayout.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position1) {
                // Writes the selected tab into the field position, which the look-all click reads.
                position = position1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.llLookAll.setOnClickListener(view -> {
            // Tabs 0 and 1 are both article lists and open ArticleLisActivity; tab 2, the
            // columnists, opens ZhuanlanLisActivity; any other value does nothing.
            switch (position) {
                case 0:
                case 1:
                    ActivityUtils.startActivity(ArticleLisActivity.class);
                    break;
                case 2:
                    ActivityUtils.startActivity(ZhuanlanLisActivity.class);
                    break;
                default:
                    break;

            }
        });
    }

    /**
     * Starts at 0 to match the first tab, which the pager shows before any page-change callback
     * fires.
     */
    private int position = 0;

    public void addTab() {
        titlename = new ArrayList<>();
        titlename.add(getString(R.string.guess_you_like));
        titlename.add(getString(R.string.latest_article));
        titlename.add(getString(R.string.columnists));
        mFragments = new ArrayList();
        mFragments.clear();
        // The first two tabs use the same fragment class and differ only in the argument string
        // passed to newInstance.
        mFragments.add(ArticleLisFragment.newInstance("1"));
        mFragments.add(ArticleLisFragment.newInstance("2"));
        mFragments.add(ArticleMasterTeacherFragment.newInstance());
        // The adapter gets titles and fragments in the same order, so index i pairs title i with
        // page i.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), titlename, mFragments);
        binding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check makes the strip show zero tabs instead of throwing if titlename
                // is unset.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titlename.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(mContext.getColor(R.color.color99));
                titleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // A tap on a title moves the pager; ViewPagerHelper.bind below carries swipes back
                // to the strip.
                titleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 16dp converted to
                // pixels, not at the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 16));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });

        binding.magicTab.setNavigator(commonNavigator);
        // Bound after setNavigator so pager scroll events reach a strip that already has its
        // titles.
        ViewPagerHelper.bind(binding.magicTab, binding.viewPager);
    }


    //本日推荐
    public void articletodayList() {
        Map<String, Object> map = new HashMap<>();
        // Always page 1 with six items: the banner shows one fixed batch, and a refresh replaces
        // it rather than adding to it.
        map.put("pageNum", 1);
        map.put("pageSize", 6);
        requestData
                ("https://api.example/prod-api/api/article/todayList", map, ApiType.GET

                );
    }

    @Override
    protected void httpReturnSucceed(String returnData, String mTag) {
        super.httpReturnSucceed(returnData, mTag);

        switch (mTag) {
            case "https://api.example/prod-api/api/article/todayList":
                // Each response builds a new banner adapter, replacing the old contents, and
                // innitView is passed the article count, so six articles give it 6.
                ArrayList<ArticleModel> articleModels = JsonUtils.parseJson(returnData, ArticleModel.class);
                binding.tuijianBanner.setAdapter(new ColumnTuijianAdapter(articleModels));
                binding.pointLayout.innitView(articleModels.size());
                break;

        }
    }
}
