/*
 * Shows a category page: a tab strip of categories, a header with the chosen category's images,
 * title, text and result count, and a paged article list below it. initdata asks for the category
 * list, and that response picks the first category, calls reFresh and builds the tabs with addTab.
 * reFresh is the reset path shared by tab clicks, search, pull-to-refresh and the three sort
 * labels: it reloads the header info and restarts paging at page 1. All responses arrive in
 * httpReturnSucceed, keyed by the same URL strings the requests use. consultCategoryId, sortBy,
 * suceTitle and pageNum are shared by every one of these paths.
 */
package com.valtedor.fortune.activity.suce;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment4.SelectFragmentAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.customView.ScaleTransitionPagerTitleView;
import com.valtedor.fortune.databinding.AllmeasuringHeaderBinding;
import com.valtedor.fortune.databinding.LayoutAllmeasuringactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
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

public class AllMeasuringActivity extends BaseActivity<LayoutAllmeasuringactivityBinding> {
    private View           headView;
    private AllmeasuringHeaderBinding allmeasuringHeaderBinding;
    /**
     * Page to request next; reFresh resets it to 1 and load-more increments it before each
     * request, so the third load-more after a refresh asks for page 4.
     */
    private int      pageNum = 1;
    /**
     * Sort value sent with every list request; it starts at "2", the value tvHot sets, and the
     * other header labels switch it to "1" or "3".
     */
    private String           sortBy  = "2";
    /**
     * Category filter for the article list and the header info; first taken from the first entry
     * of the category list response, then replaced on each tab click.
     */
    private String           consultCategoryId;
    /**
     * From the "show" intent extra, default false; when true the search row and button are hidden
     * and the title is replaced.
     */
    private boolean          show;
    private SelectFragmentAdapter selectFragmentAdapter;
    /**
     * Search text sent as suceTitle; empty until the search button copies evTeachername into it,
     * and kept across later tab and sort changes.
     */
    private String                suceTitle = "";
    /**
     * No ViewPager is attached, so calling handlePageSelected on this helper is what moves the tab
     * highlight.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Categories shown as tabs; null until the list response arrives, and getCount returns 0 while
     * it is null.
     */
    private List<ConsultCategoryModel> oneClassBeans;


    @Override
    protected void initdata() {
        show = getIntent().getBooleanExtra("show", false);
        mFragmentContainerHelper = new FragmentContainerHelper();
        selectFragmentAdapter = new SelectFragmentAdapter(new ArrayList<>());
        // The header is inflated without a parent and added to the adapter, then bound so
        // responses and listeners can set its labels and images.
        headView = View.inflate(mContext, R.layout.allmeasuring_header, null);
        selectFragmentAdapter.addHeaderView(headView);
        allmeasuringHeaderBinding = AllmeasuringHeaderBinding.bind(headView);
        binding.recyclerView.setAdapter(selectFragmentAdapter);
        // Gives the adapter the RecyclerView that setEmptyView needs when it is later given a
        // layout id.
        selectFragmentAdapter.bindToRecyclerView(binding.recyclerView);
        Map<String, Object> map = new HashMap<>();
        // The fixed parent id 1 chooses which categories come back; the article list waits on this
        // response because it needs a category id.
        map.put("consultParentId", 1);
        requestData("https://api.fortune.example/prod-api/api/consultcategory/list", map, ApiType.GET);
        if (show) {
            binding.llSerche.setVisibility(View.GONE);
            binding.btSearch.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.quanbusuce));
        }
    }

    /**
     * Builds the tab strip from oneClassBeans, so each title index maps to the same index in that
     * list; called only after the category list is parsed.
     */
    public void addTab() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return oneClassBeans == null ? 0 : oneClassBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView =
                        new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(oneClassBeans.get(index).getConsultCategoryName());
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                colorTransitionPagerTitleView.setNormalColor(mContext.getColor(R.color.color99));
                colorTransitionPagerTitleView.setSelectedColor(mContext.getColor(R.color.themeColor));
                // A tab click moves the indicator, switches the category, shows loading and
                // reloads both header and list from page 1 through reFresh.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    consultCategoryId = oneClassBeans.get(index).getConsultCategoryId();
                    ShowLoading();
                    reFresh();
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 20 dp width set below instead of the
                // title's width.
                indicator.setMode((LinePagerIndicator.MODE_EXACTLY));
                indicator.setLineWidth(AtyUtils.dip2px(mContext, 20.0f));
                indicator.setLineHeight(AtyUtils.dip2px(mContext, 2.0f));
                indicator.setColors(mContext.getColor(R.color.themeColor));
                return indicator;
            }
        });
        binding.magicTab.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicTab);
    }


    /**
     * Requests one page of 10 articles for the current category, sort and search text; the
     * response handler always appends, so pageNum alone decides whether this extends the list.
     */
    public void subcorticalList() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultCategoryId", consultCategoryId);
        map.put("tuiijanFlag", "");
        map.put("suceArticleType", "1");
        map.put("sortBy", sortBy);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("suceTitle", suceTitle);
        requestData("https://api.fortune.example/prod-api/api/sucearticle/list", map, ApiType.GET);
    }

    @Override
    protected void setListener() {
        // Search keeps the current category and sort, replaces only suceTitle, then resets to page
        // 1.
        binding.btSearch.setOnClickListener(v -> {
            suceTitle = AtyUtils.getText(binding.evTeachername);
            reFresh();
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner closes after a fixed 1000 ms delay, not when the response arrives.
            binding.refreshLayout.finishRefresh(1000);
            reFresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so it asks for the next page; an empty page still
            // leaves pageNum advanced.
            pageNum++;
            subcorticalList();
            binding.refreshLayout.finishLoadMore(1000);
        });
        // Each sort label sets its sortBy value, reloads from page 1, and colors itself with the
        // theme color and the other two black.
        allmeasuringHeaderBinding.tvHot.setOnClickListener(v -> {
            sortBy = "2";
            ShowLoading();
            reFresh();
            allmeasuringHeaderBinding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            allmeasuringHeaderBinding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            allmeasuringHeaderBinding.tvMoreP.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        });
        allmeasuringHeaderBinding.tvNew.setOnClickListener(v -> {
            ShowLoading();
            sortBy = "1";
            reFresh();
            allmeasuringHeaderBinding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            allmeasuringHeaderBinding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            allmeasuringHeaderBinding.tvMoreP.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        });
        allmeasuringHeaderBinding.tvMoreP.setOnClickListener(v -> {
            ShowLoading();
            sortBy = "3";
            reFresh();
            allmeasuringHeaderBinding.tvMoreP.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            allmeasuringHeaderBinding.tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            allmeasuringHeaderBinding.tvHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        });
    }

    /**
     * Fetches the details of consultCategoryId; the response fills the header images, title and
     * description.
     */
    public void consultcategorygetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultCategoryId", consultCategoryId);
        requestData("https://api.fortune.example/prod-api/api/consultcategory/getInfo", map, ApiType.GET);
    }

    /**
     * Clears the adapter before page 1 is requested because the list response appends rather than
     * replaces; notifyDataSetChanged empties the screen while the request is in flight.
     */
    public void reFresh() {
        consultcategorygetInfo();
        pageNum = 1;
        selectFragmentAdapter.getData().clear();
        selectFragmentAdapter.notifyDataSetChanged();
        subcorticalList();
    }

    @Override
    protected void httpReturnSucceed(String response, String mTAG) {
        super.httpReturnSucceed(response, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                oneClassBeans = JsonUtils.parseJson(response, ConsultCategoryModel.class);
                // The first category becomes the initial selection, so the response must hold at
                // least one entry; reFresh runs before addTab, so the first requests go out before
                // the tabs exist.
                consultCategoryId = oneClassBeans.get(0).getConsultCategoryId();
                reFresh();
                addTab();
                break;
            case "https://api.fortune.example/prod-api/api/consultcategory/getInfo":
                ConsultCategoryModel consultCategoryModel = JsonUtils.parseObject(response, ConsultCategoryModel.class);
                GlideImageUtils.loadImage(consultCategoryModel.getConsultCategoryImg(), allmeasuringHeaderBinding.consultCategoryImg);
                GlideImageUtils.loadImage(consultCategoryModel.getConsultCategoryBgimg(), allmeasuringHeaderBinding.consultCategoryBgimg);
                allmeasuringHeaderBinding.tvTitle.setText(consultCategoryModel.getConsultCategoryTitle());
                allmeasuringHeaderBinding.consultCategoryContent.setText(consultCategoryModel.getConsultCategoryContent());
                break;
            case "https://api.fortune.example/prod-api/api/sucearticle/list":
                JSONObject jsonObject = JSON.parseObject(response);
                // total counts the whole query, not this page, and the header is rewritten with it
                // on every page.
                int total = jsonObject.getInteger("total");
                allmeasuringHeaderBinding.tvAllSize.setText(String.format(getString(R.string.allsquare1), total + ""));
                List<SelectModel> dataList = JsonUtils.parseJson(response, SelectModel.class);
                // After reFresh the adapter is empty, so page 1 starts a fresh list and later
                // pages extend it.
                selectFragmentAdapter.addData(dataList);
                // The empty layout appears only when nothing is loaded at all, e.g. a search that
                // matches no article on page 1.
                if (selectFragmentAdapter.getData().size() == 0) {
                    selectFragmentAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
