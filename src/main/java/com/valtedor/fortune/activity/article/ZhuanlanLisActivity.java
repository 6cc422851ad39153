/*
 * Shows a paged list of teacher articles filtered by category, sort order and a title search.
 * Startup requests the category list, and its response selects the first category, loads page 1
 * and builds the tab strip. Each later change (a category tab, a sort label, the search button or
 * pull-to-refresh) goes through reFresh, which resets pageNum, clears the adapter and calls
 * articlelikeList. That request sends the current articleCategoryId, sortBy, articleTitle and
 * pageNum. The filter fields persist across pages, so load-more only increments pageNum and keeps
 * the rest.
 */
package com.valtedor.fortune.activity.article;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArticleTeacherListAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ArticleCategory;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutArticlelisactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ZhuanlanLisActivity extends BaseActivity<LayoutArticlelisactivityBinding> {
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Filled by the category-list response; stays null until then, which is why the tab adapter's
     * getCount checks for null.
     */
    private List<ArticleCategory> articleCategories;
    /**
     * Null until the category list arrives, then set to the first category and replaced whenever a
     * tab is clicked.
     */
    private String articleCategoryId;
    /**
     * Starts empty, so the first requests send an empty title; after that it keeps the last
     * searched text until the next search.
     */
    private String articleTitle = "";
    private ArticleTeacherListAdapter adapter;
    /**
     * Sort order sent to the server: 1 for tvHot, 2 for tvNew and 3 for tvLookMore, with 1 used
     * until a label is clicked.
     */
    private int sortBy = 1;

    @Override
    protected void initdata() {
        mFragmentContainerHelper = new FragmentContainerHelper();
        adapter = new ArticleTeacherListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Only the category list is requested here; the article list waits for that response,
        // because it needs a category id.
        articlecategorylist();
    }

    @Override
    protected void setListener() {
        binding.tvHot.setText(R.string.fabuzuiduo);
        binding.tvHot.setOnClickListener(this);
        binding.tvNew.setOnClickListener(this);
        binding.tvLookMore.setOnClickListener(this);
        binding.btSearch.setOnClickListener(view -> {
            // The search text is stored before reFresh runs, so it also applies to later tab
            // changes, sort changes and pages.
            articleTitle = AtyUtils.getText(binding.evTeachername);
            reFresh();
        });
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page with the same filters; the response is appended after the rows already
                // shown.
                pageNum++;
                articlelikeList();
                // Hides the spinner after 1000 ms regardless of when the response arrives.
                binding.smartRefresh.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reFresh();
                binding.smartRefresh.finishRefresh(1000);
            }
        });
    }

    /**
     * Common entry point for every filter change: page 1, an empty list, then a new request using
     * the current field values.
     */
    public void reFresh() {
        pageNum = 1;
        // The adapter must be cleared before the request, since responses are appended; otherwise
        // the rows from the previous filter would stay on screen.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        articlelikeList();
    }

    /**
     * 1-based page index; it is declared here but is a normal field, reset by reFresh and
     * incremented only by load-more.
     */
    private int pageNum = 1;

    public void articlelikeList() {
        // The request starts from the shared header map and adds the paging, title, category and
        // sort values; the page size here is 30.
        Map<String, Object> parameters = NetUrl.getHeaderMap();
        parameters.put("pageSize", 30);
        parameters.put("pageNum", pageNum);
        parameters.put("articleTitle", articleTitle);
        parameters.put("articleCategoryId", articleCategoryId);
        parameters.put("sortBy", sortBy);
        requestData("https://api.fortune.example/prod-api/api/article/teacherList", parameters, ApiType.GET);
    }

    public void articlecategorylist() {
        Map<String, Object> parameters = new HashMap<>();
        requestData("https://api.fortune.example/prod-api/api/articlecategory/list", parameters, ApiType.GET);
    }

    /**
     * Each branch sets sortBy and highlights its own label while setting the other two to black.
     * reFresh runs for every click that reaches this method, including clicks on none of the three
     * labels.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.tvHot) {
            sortBy = 1;
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        if (view == binding.tvNew) {
            sortBy = 2;
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        if (view == binding.tvLookMore) {
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            sortBy = 3;
        }
        reFresh();
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            // The first category becomes the active filter; reFresh is called before addTab, so
            // the list request goes out before the tab strip exists.
            case "https://api.fortune.example/prod-api/api/articlecategory/list":
                articleCategories = (List<ArticleCategory>) JsonUtils.parseJson(result, ArticleCategory.class);
                articleCategoryId = articleCategories.get(0).getArticleCategoryId();
                reFresh();
                addTab();
                break;
            case "https://api.fortune.example/prod-api/api/article/teacherList":
                JSONObject jsonObject = JSON.parseObject(result);
                // total is the server's full result count and sets the header text; the same
                // response is then parsed again into the current page of rows.
                int total = jsonObject.getInteger("total");
                binding.tvAllSize.setText(String.format(getString(R.string.allteachernumber), "" + total));
                ArrayList<ArticleModel> list = JsonUtils.parseJson(result, ArticleModel.class);
                adapter.addData(list);
                // Checked after appending, so the empty view shows only when no page has produced
                // any rows.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }

    /**
     * Builds one tab per category in articleCategories. Clicking a tab moves the indicator through
     * mFragmentContainerHelper, switches articleCategoryId, shows the loading view and reloads
     * from page 1. The sort order and search title stay as they were.
     */
    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Skim-over mode lets the tabs scroll sideways as a strip instead of being squeezed to fit
        // the width.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return articleCategories == null ? 0 : articleCategories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);

                scaleTransitionPagerTitleView.setText(articleCategories.get(index).getArticleCategoryName());
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                scaleTransitionPagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                scaleTransitionPagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                scaleTransitionPagerTitleView.setOnClickListener(view -> {
                    // Works only because attachMagicIndicator runs at the end of addTab; the
                    // helper then forwards the selected index to binding.magicTab.
                    mFragmentContainerHelper.handlePageSelected(index);
                    articleCategoryId = articleCategories.get(index).getArticleCategoryId();
                    ShowLoading();
                    reFresh();
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, here 20 dp wide
                // and 2 dp high, rather than matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, (float) 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Links the helper to the indicator, which the tab click handlers need for
        // handlePageSelected to move the highlight.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }
}
