/*
 * Lists articles in pages of ten, filtered by a category tab, a title search and one of three sort
 * orders, with pull-to-refresh and load-more. Start-up fetches the categories first. Their
 * response picks the first category, loads page one and builds the MagicIndicator tabs, so no
 * article request goes out before a category id exists. Every filter change goes through reFresh,
 * which resets pageNum to 1 and clears the adapter, while load-more raises pageNum. The article
 * response always appends, so clearing has to come before the request. Like taps send updateZan
 * and flip the row's flag and count locally.
 */
package com.valtedor.fortune.activity.article;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArticleListAdapter;
import com.valtedor.fortune.base.BaseActivity;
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

public class ArticleLisActivity extends BaseActivity<LayoutArticlelisactivityBinding> {

    private List<ArticleCategory> articleCategories;
    private FragmentContainerHelper mFragmentContainerHelper;
    private ArticleListAdapter adapter;
    /**
     * Empty by default, so the first load sends an empty title; only the search button changes it.
     */
    private String articleTitle="";
    /**
     * Null until the category list arrives, then set to the first category or to a tapped tab's
     * id.
     */
    private String articleCategoryId;
    /**
     * Stays 0 until a sort view is tapped; tvHot, tvNew and tvLookMore set it to 1, 2 and 3.
     */
    private int sortBy;
    /**
     * The one-based page number sent with each article request.
     */
    private int pageNum=1;

    @Override
    protected void initdata() {
        mFragmentContainerHelper=new FragmentContainerHelper();
        adapter = new ArticleListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Binding the adapter to the RecyclerView lets setEmptyView inflate the empty layout into
        // it later.
        adapter.bindToRecyclerView(binding.recyclerView);
        articlecategorylist();
    }

    @Override
    protected void setListener() {
        binding.tvHot.setOnClickListener(this);
        binding.tvNew.setOnClickListener(this);
        binding.tvLookMore.setOnClickListener(this);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Opens the article detail with the tapped row's articleId.
            ActivityUtils.startActivity(new Intent(mContext,ArticleNewActivity.class).putExtra("articleId",this.adapter.getData().get(i).getArticleId()));
        });
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId()==R.id.tv_dianzan){
                // When loginStata returns false, no request is sent and the row stays as it is.
                if (!MyApp.getInstance().loginStata()){
                    return;
                }
                Map<String, Object> map = NetUrl.getHeaderMap();
                map.put("articleId",this.adapter.getItem(i).getArticleId());
                requestData("https://api.fortune.example/prod-api/api/article/updateZan",map,ApiType.POST);
                // The UI is updated right away without waiting for the server. A flag of "Y" with
                // count 5 becomes "N" with 4. A flag that fails isStringNotEmpty becomes "Y" and the
                // count goes up by one.
                Integer zanCount = this.adapter.getItem(i).getZanCount();
                if (AtyUtils.isStringNotEmpty(this.adapter.getData().get(i).getZanFlag())){
                    this.adapter.getItem(i).setZanFlag(this.adapter.getItem(i).getZanFlag().equals("Y")?"N":"Y");
                }else {
                    this.adapter.getItem(i).setZanFlag("Y");
                }
                Integer zan = this.adapter.getItem(i).getZanFlag().equals("Y")?zanCount+1:zanCount-1;
                this.adapter.getItem(i).setZanCount(zan);
                // The whole list is redrawn, not just the tapped row.
                this.adapter.notifyDataSetChanged();
            }
        });
        binding.btSearch.setOnClickListener(view -> {
            // The search text is stored in a field, so later pages and sort changes keep filtering
            // by it.
            articleTitle=AtyUtils.getText(binding.evTeachername);
            reFresh();
        });
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages 2, 3 and so on are appended by the article response. The spinner closes
                // after 1000 ms whether or not the response has arrived.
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

    public void reFresh(){
        // The page is reset and the data cleared before the request; otherwise the new page one
        // would be appended after the old rows.
        pageNum=1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        articlelikeList();
    }

    public void articlelikeList() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("pageSize",10);
        map.put("pageNum",pageNum);
        map.put("articleTitle",articleTitle);
        map.put("articleCategoryId",articleCategoryId);
        map.put("sortBy",sortBy);
        requestData("https://api.fortune.example/prod-api/api/article/list", map, ApiType.GET);
    }
    public void articlecategorylist() {
        // Unlike the article request, this one sends no header map entries.
        Map<String, Object> map = new HashMap<>();
        requestData("https://api.fortune.example/prod-api/api/articlecategory/list", map, ApiType.GET);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Three separate ifs: the tapped view turns the theme color and the other two turn black.
        // The reFresh at the end runs for any click that reaches this method.
        if (v== binding.tvHot){
            sortBy=1;
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext,R.color.themeColor));
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        }
        if (v== binding.tvNew){
            sortBy=2;
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext,R.color.themeColor));
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        }

        if (v== binding.tvLookMore){
            binding.tvLookMore.setTextColor(ContextCompat.getColor(mContext,R.color.themeColor));
            binding.tvHot.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            binding.tvNew.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            sortBy=3;
        }
        reFresh();
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://api.fortune.example/prod-api/api/articlecategory/list":
                articleCategories = JsonUtils.parseJson(data, ArticleCategory.class);
                // The first category becomes the active filter. reFresh runs before addTab, so
                // page one is requested while the tabs are being built.
                articleCategoryId = articleCategories.get(0).getArticleCategoryId();
                reFresh();
                addTab();
                break;
            case "https://api.fortune.example/prod-api/api/article/list":
                JSONObject jsonObject = JSON.parseObject(data);
                // total is the server's full count, not the page size. With total 37 the header
                // shows 37 while the list grows by ten per page.
                int total = jsonObject.getInteger("total");
                binding.tvAllSize.setText(String.format(getString(R.string.allaricl),""+total));
                // The rows are parsed from the same response and appended to what is already
                // shown.
                ArrayList<ArticleModel> rows = JsonUtils.parseJson(data, ArticleModel.class);
                adapter.addData(rows);
                // The empty layout is set only when nothing has been loaded across all pages.
                if (adapter.getData().size()==0){
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                break;

        }
    }
    public void addTab(){
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // No tabs are shown when the category list is null.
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
                    // Moves the indicator to the tapped tab, then switches the category id and
                    // reloads page one.
                    mFragmentContainerHelper.handlePageSelected(index);
                    articleCategoryId = articleCategories.get(index).getArticleCategoryId();
                    ShowLoading();
                    reFresh();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is fixed at 20 dp wide and 2 dp high, converted to pixels for this
                // screen.
                indicator.setLineWidth(AtyUtils.dip2px(mContext,20));
                indicator.setLineHeight(AtyUtils.dip2px(mContext,2));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        // Attaching the indicator lets handlePageSelected move it when a tab is tapped.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }
}
