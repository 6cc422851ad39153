/*
 * Lists articles for a chosen category, with sort buttons, title search, paging and like toggles.
 * initData requests the categories first, and their response picks the first category, loads page
 * 1 and builds the tab strip. The fields articleCategoryId, sortBy, articleTitle and pageNum
 * together form the query that each articlelikeList call sends. Tab taps, sort labels, the search
 * button and setSearchName each change one of these fields and then call reFresh, which resets
 * paging and clears the list. A like tap sends its update request and changes the flag and count
 * locally without waiting for the server.
 */
package com.valtedor.fortune.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.adapter.ArticleListAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ArticleCategory;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.LayoutArticlelisactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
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

public class ArticleLisFragment extends BaseFragment<LayoutArticlelisactivityBinding> {

    private ArticleListAdapter adapter;
    private String articleCategoryId;
    private List<ArticleCategory> articleCategories;
    /**
     * Tracks the selected tab index for the indicator attached in addTab.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Stays 0 until a sort label is tapped, so the first requests send sortBy 0.
     */
    private int sortBy;
    private int pageNum = 1;
    private String articleTitle = "";

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutArticlelisactivityBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        mFragmentContainerHelper = new FragmentContainerHelper();
        adapter = new ArticleListAdapter(new ArrayList<ArticleModel>());
        binding.titleBar.setVisibility(View.GONE);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Categories are loaded first because the article query needs articleCategoryId, which is
        // set only from the category response.
        articlecategorylist();
    }

    @Override
    protected void initListener() {
        binding.tvHot.setOnClickListener(this);
        binding.tvNew.setOnClickListener(this);
        binding.tvLookMore.setOnClickListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda parameter shadows the field, so this.adapter is used to read the tapped
            // article's id.
            ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId", this.adapter.getData().get(position).getArticleId()));
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.tv_dianzan) {
                        // When loginStata returns false the tap ends here, with no request and no
                        // local change.
                        if (!MyApp.getInstance().loginStata()) return;
                        Map<String, Object> header = NetUrl.getHeaderMap();
                        header.put("articleId", this.adapter.getItem(position).getArticleId());
                        requestData("https://api.fortune.example/prod-api/api/article/updateZan", header, ApiType.POST);
                        // The count is read before the flag flips, so the adjustment below starts
                        // from the value shown before the tap.
                        Integer zanCount = this.adapter.getItem(position).getZanCount();
                        // If AtyUtils.isStringNotEmpty accepts the current flag, the flag flips
                        // between Y and N. Otherwise it becomes Y.
                        if (AtyUtils.isStringNotEmpty(this.adapter.getData().get(position).getZanFlag())) {
                            this.adapter.getItem(position).setZanFlag(this.adapter.getItem(position).getZanFlag().equals("Y") ? "N" : "Y");
                        } else {
                            this.adapter.getItem(position).setZanFlag("Y");
                        }
                        // For example, a count of 5 with flag N becomes Y and 6, while a count of
                        // 5 with flag Y becomes N and 4; the server result is not read back.
                        Integer sum = 0;
                        if (this.adapter.getItem(position).getZanFlag().equals("Y")) {
                            sum = zanCount + 1;
                        } else {
                            sum = zanCount - 1;
                        }
                        this.adapter.getItem(position).setZanCount(sum);
                        // Redraws every row, not only the tapped one.
                        this.adapter.notifyDataSetChanged();
                    }
                }
        );
        binding.btSearch.setOnClickListener(v -> {
            // A search replaces the title filter and reloads from page 1, keeping the current
            // category and sort.
            articleTitle = AtyUtils.getText(binding.evTeachername);
            reFresh();
        });
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request so the next page is fetched; the
                // footer then closes after a fixed 1000 ms.
                pageNum++;
                articlelikeList();
                binding.smartRefresh.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reFresh();
                binding.smartRefresh.finishRefresh(1000);
            }
        });
    }

    /**
     * Entry point for callers outside the fragment; it behaves like the search button, but with
     * the given text.
     */
    public void setSearchName(String searchName) {
        this.articleTitle = searchName;
        reFresh();
    }

    /**
     * Resets to page 1 and empties the list before requesting, so the new query's results are not
     * mixed with old rows.
     */
    public void reFresh() {
        pageNum = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        articlelikeList();
    }

    public void articlelikeList() {
        Map<String, Object> header = NetUrl.getHeaderMap();
        header.put("pageSize", 10);
        header.put("pageNum", pageNum);
        // Every filter field is sent on each request, so a new page keeps the current title,
        // category and sort.
        header.put("articleTitle", this.articleTitle);
        header.put("articleCategoryId", articleCategoryId);
        header.put("sortBy", sortBy);
        requestData("https://api.fortune.example/prod-api/api/article/list", header, ApiType.GET);
    }

    public void articlecategorylist() {
        // Sent with an empty parameter map rather than NetUrl.getHeaderMap().
        requestData("https://api.fortune.example/prod-api/api/articlecategory/list", new HashMap(), ApiType.GET);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each label sets sortBy, colours itself themeColor and turns the other two black.
        if (v == binding.tvHot) {
            //查询类型 1热门 2最新 3大师推荐
            sortBy = 1;
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        if (v == binding.tvNew) {
            sortBy = 2;
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        if (v == binding.tvLookMore) {
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            sortBy = 3;
        }
        // Runs after every click that reaches this method, even one that matches none of the three
        // labels.
        reFresh();
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/articlecategory/list":
                articleCategories = JsonUtils.parseJson(data, ArticleCategory.class);
                // The first category becomes the active filter before the list loads, and the tabs
                // are built after the reload is requested.
                articleCategoryId = articleCategories.get(0).getArticleCategoryId();
                reFresh();
                addTab();
                break;
            case "https://api.fortune.example/prod-api/api/article/list":
                // The total comes from the response's "total" field and shows the server's overall
                // count, not the number of rows loaded so far.
                int total = JSON.parseObject(data).getInteger("total");
                binding.tvAllSize.setText(String.format(getString(R.string.allaricl), total + ""));
                ArrayList<ArticleModel> articles = JsonUtils.parseJson(data, ArticleModel.class);
                adapter.addData(articles);
                // Reaches the empty view only when no page has returned any article for the
                // current query.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }

    /**
     * Builds the category tab strip from articleCategories; getCount returns 0 while the list is
     * null, so no titles are created.
     */
    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return articleCategories == null ? 0 : articleCategories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(articleCategories.get(index).getArticleCategoryName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                simplePagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                simplePagerTitleView.setOnClickListener(v -> {
                    // Moves the indicator to the tapped tab, switches the category filter and
                    // shows loading while the list reloads from page 1.
                    mFragmentContainerHelper.handlePageSelected(index);
                    articleCategoryId = articleCategories.get(index).getArticleCategoryId();
                    ShowLoading();
                    //刷新
                    reFresh();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at a fixed 20 dp by 2 dp under each selected
                // title instead of fitting the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // The helper is attached after the navigator is set, which lets handlePageSelected in the
        // tab clicks move this indicator.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }
}
