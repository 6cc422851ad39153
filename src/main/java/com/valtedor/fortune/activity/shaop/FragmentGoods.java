/*
 * Builds a shop page that shows a banner carousel, three flagged product strips and a paged,
 * sortable main product grid. initData creates the adapters and requests the banner, whose result
 * arrives through httpReturnSucceed keyed by the request address. setData then creates one
 * ProductListApi query per list and fires all four requests. Pull-to-refresh, load-more and the
 * sort and filter popups all change allProductListApi and reload the main grid through refeshGoods
 * or getProductList. That query object, pageNum and goodsAdapter's data are shared state, so each
 * reload must reset the page and clear the list before requesting.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.adapter.GoodsYouHuiAdapter;
import com.valtedor.fortune.adapter.ImageNetAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.BanerModel;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.databinding.LayoutGoodsListFragmentBinding;
import com.valtedor.fortune.dialog.GoodsPaiXuPop1;
import com.valtedor.fortune.model.Api.ProductListApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each list owns its own adapter and query object, so refreshing or paging the main grid never
 * touches the banner or the three flagged strips.
 */
public class FragmentGoods extends BaseFragment<LayoutGoodsListFragmentBinding> {
    private Banner banner;
    private RecyclerView recyclerView_tuijian;
    private RecyclerView recyclerView_youhui;
    private GoodsYouHuiAdapter goodsYouHuiAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * Page number of the main grid; starts at 1, grows by one per load-more and goes back to 1 in
     * refeshGoods, and is copied into allProductListApi before each request.
     */
    private int pageNum = 1;
    /**
     * Query for the main grid; it carries the page plus the sort, filter and price-range values
     * set from the popups, and these persist across refreshes until changed.
     */
    private ProductListApi allProductListApi;
    /**
     * Each of these three queries carries a single flag set to "Y" in setData and feeds one strip
     * adapter.
     */
    private ProductListApi specialPriceApi;
    private ProductListApi xianShiFlagApi;
    private ProductListApi tuiJianFlagApi;
    private RecyclerView recyclerView_tejia;
    private GoodsAdapter goodsAdapterTuijian;
    private GoodsAdapter goodsAdapterTejia;
    /**
     * Popup for the comprehensive, sales and price tabs; a new one is built on every tab click, so
     * it keeps no state between clicks.
     */
    private GoodsPaiXuPop1.Builder goodZ;
    private ArrayList<BanerModel> baners;
    /**
     * Screening popup, built once on first use and reused so its price-range setup is kept; its
     * listeners are replaced on each click.
     */
    private GoodsPaiXuPop1.Builder goodShai;

    /**
     * Returns a fragment with an empty argument bundle; the fragment reads no arguments.
     */
    public static FragmentGoods newInstance() {
        Bundle bundle = new Bundle();
        FragmentGoods fragment = new FragmentGoods();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutGoodsListFragmentBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // Caches the views and wires each RecyclerView to its adapter before any request is sent,
        // so responses always have an adapter to fill.
        recyclerView_tuijian = binding.recyclerViewTuijian;
        recyclerView_youhui = binding.recyclerViewYouhui;
        recyclerView_tejia = binding.recyclerViewTejia;
        banner = binding.banner;
        binding.refreshLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
        goodsAdapterTuijian = new GoodsAdapter(R.layout.item_goods_tuijian, new ArrayList<>());
        goodsAdapterTuijian.SetShoeRadio(true);
        goodsAdapterTejia = new GoodsAdapter(R.layout.item_goods_tuijian, new ArrayList<>());
        goodsAdapterTejia.SetShoeRadio(true);
        goodsYouHuiAdapter = new GoodsYouHuiAdapter(R.layout.item_goods_qianggou, new ArrayList<>());
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, new ArrayList<>());
        // The main grid uses a helper set up with 3, which holds the product cards of the main
        // list.
        AtyUtils.InitRecyclerView(mContext, binding.recycler, 3);
        binding.recycler.setAdapter(goodsAdapter);
        recyclerView_tuijian.setAdapter(goodsAdapterTuijian);
        recyclerView_youhui.setAdapter(goodsYouHuiAdapter);
        recyclerView_tejia.setAdapter(goodsAdapterTejia);
        // The banner response is handled in httpReturnSucceed, not in a callback here.
        getTeacherBrandList();
    }

    public void getTeacherBrandList() {
        // The same address string is the tag matched in httpReturnSucceed; changing one without
        // the other stops the banner from loading.
        String url = "https://api.example/prod-api/api/productbanner/list";
        requestData(url, new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void setData() {
        super.setData();
        // The flags must be set on the query objects before the requests below are sent, because
        // each request reads its query when it is built.
        allProductListApi = new ProductListApi();
        specialPriceApi = new ProductListApi();
        tuiJianFlagApi = new ProductListApi();
        xianShiFlagApi = new ProductListApi();
        specialPriceApi.setYouhuiFlag("Y");
        tuiJianFlagApi.setTuijianFlag("Y");
        xianShiFlagApi.setXianshiFlag("Y");
        getProductList();
        getTuiJianFlagApi();
        getXianShiFlagApi();
        getSpecialPriceGoods();
    }

    @Override
    protected void initListener() {
        // Makes colBar act as a sticky copy of the sort bar: it appears once the scroll offset
        // passes the top of colBarMuniao and hides when scrolled back above it.
        binding.scrollerLayout.setOnVerticalScrollChangeListener((v, scrollY, oldScrollY, scrollState) -> {
            if (scrollY >= binding.colBarMuniao.getTop()) {
                binding.colBar.setVisibility(View.VISIBLE);
            }
            if (scrollY <= binding.colBarMuniao.getTop()) {
                binding.colBar.setVisibility(View.GONE);
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is stopped on a fixed 2000 ms timer, not when the response
            // arrives.
            binding.refreshLayout.finishRefresh(2000);
            refeshGoods();
        });
        // Load-more advances the page and appends to the grid; if the next page comes back empty
        // nothing is added, but pageNum stays advanced.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(2000);
            pageNum++;
            allProductListApi.setPageNum(pageNum);
            getProductList();
        });
        // Each of the four lists opens the same detail screen, passing the tapped item's product
        // id as "id".
        goodsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id", goodsAdapter.getData().get(position).getProductId()));
        });
        goodsAdapterTuijian.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id", goodsAdapterTuijian.getData().get(position).getProductId()));
        });

        goodsAdapterTejia.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id", goodsAdapterTejia.getData().get(position).getProductId()));
        });

        goodsYouHuiAdapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id", goodsYouHuiAdapter.getData().get(position).getProductId()));
        });
        // The plain and "1" versions of each tab both route to onClick, which treats them as the
        // same tab.
        binding.tvZonghe.setOnClickListener(this);
        binding.tvScreening.setOnClickListener(this);
        binding.tvSalesVolume.setOnClickListener(this);
        binding.tvSortPrice.setOnClickListener(this);
        binding.tvZonghe1.setOnClickListener(this);
        binding.tvScreening1.setOnClickListener(this);
        binding.tvSalesVolume1.setOnClickListener(this);
        binding.tvSortPrice1.setOnClickListener(this);
    }

    /**
     * 查询商品列表
     */
    public void getProductList() {
        // Results are appended with addData, so callers that want a fresh list must clear
        // goodsAdapter first, as refeshGoods does.
        EasyHttp.get(this)
                .api(allProductListApi)
                .request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
                    @Override
                    public void onSucceed(HttpArrayRowsData<GoodsModel> result) {
                        super.onSucceed(result);
                        // Hides the loader shown by refeshGoods; only this request closes it.
                        closeLoading();
                        // An empty page leaves the grid unchanged rather than clearing it.
                        if (!result.getData().isEmpty()) {
                            goodsAdapter.addData(result.getData());
                        }
                    }
                });
    }

    /**
     * 查询特价商品
     */
    public void getSpecialPriceGoods() {
        EasyHttp.get(this).api(specialPriceApi).request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
            @Override
            public void onSucceed(HttpArrayRowsData<GoodsModel> result) {
                super.onSucceed(result);
                if (!result.getData().isEmpty()) {
                    // setNewData replaces the strip's items; an empty result keeps whatever was
                    // shown before.
                    goodsAdapterTejia.setNewData(result.getData());
                }
            }
        });
    }

    /**
     * 查询推荐商品
     */
    public void getTuiJianFlagApi() {
        EasyHttp.get(this).api(tuiJianFlagApi).request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
            @Override
            public void onSucceed(HttpArrayRowsData<GoodsModel> result) {
                super.onSucceed(result);
                if (!result.getData().isEmpty()) {
                    goodsAdapterTuijian.setNewData(result.getData());
                }
            }
        });
    }

    /**
     * 查询限时商品
     */
    public void getXianShiFlagApi() {
        // Caps this strip at two items; it is filled into the youhui adapter with the
        // item_goods_qianggou layout.
        xianShiFlagApi.setPageSize(2);
        EasyHttp.get(this).api(xianShiFlagApi).request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
            @Override
            public void onSucceed(HttpArrayRowsData<GoodsModel> result) {
                super.onSucceed(result);
                if (!result.getData().isEmpty()) {
                    goodsYouHuiAdapter.setNewData(result.getData());
                }
            }
        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/productbanner/list":
                // The parsed list is kept in the field so the click listener below reads the same
                // items the carousel displays.
                baners = JsonUtils.parseJson(data, BanerModel.class);
                binding.banner.setAdapter(new ImageNetAdapter(baners));
                CircleIndicator circleIndicator = new CircleIndicator(mContext);
                binding.banner.setIndicator(circleIndicator);
                binding.banner.setIndicatorWidth(AtyUtils.dip2px(mContext, 5), AtyUtils.dip2px(mContext, 5));
                binding.banner.setIndicatorNormalColor(getActivity().getColor(R.color.white50));
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
                // Banner type "1" opens the teacher consultation screen with the redirect id as
                // "teacherId", type "2" opens the goods detail with it as "id", and any other type
                // does nothing.
                binding.banner.setOnBannerListener((data1, position) -> {
                    LogUtils.i("" + baners.get(position).getProductBannerType());
                    switch (baners.get(position).getProductBannerType()) {
                        case "1":
                            ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId", baners.get(position).getProductRedirectId()));
                            break;
                        case "2":
                            ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id", baners.get(position).getProductRedirectId()));
                            break;
                    }
                });
                break;
        }
    }

    /**
     * Resets the main grid to page 1. The data list is cleared and the adapter notified before the
     * request, so getProductList's append starts from an empty list and stale rows never mix with
     * new ones.
     */
    public void refeshGoods() {
        ShowLoading();
        pageNum = 1;
        goodsAdapter.getData().clear();
        goodsAdapter.notifyDataSetChanged();
        allProductListApi.setPageNum(pageNum);
        getProductList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Every tab branch first greys all tabs through goNormalUi, then highlights both copies of
        // the tapped tab, so exactly one tab looks active.
        if (view == binding.tvZonghe || view == binding.tvZonghe1) {
            goNormalUi();
            binding.tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvZonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            binding.tvZonghe1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvZonghe1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            goodZ = new GoodsPaiXuPop1.Builder(mActivity);
            // Picking an option stores its sortBy value as the comprehensive sort and reloads the
            // grid from page 1.
            goodZ.setOnValueTimeOk((key, value) -> {
                OneClassBean value1 = (OneClassBean) value;
                allProductListApi.setZonghe(value1.sortBy);
                refeshGoods();
            });
            // The popup anchors under whichever sort bar the user can see, the sticky colBar when
            // it is visible or the in-list colBarMuniao otherwise.
            if (binding.colBar.getVisibility() == View.VISIBLE) {
                goodZ.showAsDropDown(binding.colBar);
            } else {
                goodZ.showAsDropDown(binding.colBarMuniao);
            }
            // The current stored value goes in with the options, presumably so the popup can mark
            // what is already chosen.
            goodZ.setList(TableUtils.getGoodZoneHeModel(), allProductListApi.getZonghe());

        }
        if (view == binding.tvSalesVolume || view == binding.tvSalesVolume1) {
            goNormalUi();
            binding.tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            binding.tvSalesVolume1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSalesVolume1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            goodZ = new GoodsPaiXuPop1.Builder(mActivity);
            goodZ.setOnValueTimeOk((key, value) -> {
                OneClassBean value1 = (OneClassBean) value;
                // Unlike the comprehensive tab, this listener also closes the popup after
                // reloading.
                allProductListApi.setXiaoliang(value1.sortBy);
                refeshGoods();
                goodZ.dismiss();
            });
            if (binding.colBar.getVisibility() == View.VISIBLE) {
                goodZ.showAsDropDown(binding.colBar);
            } else {
                goodZ.showAsDropDown(binding.colBarMuniao);
            }
            goodZ.setList(TableUtils.getGoodXiaoLiangModel(), allProductListApi.getXiaoliang());
        }
        if (binding.tvSortPrice == view || view == binding.tvSortPrice1) {
            goNormalUi();
            binding.tvSortPrice.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            binding.tvSortPrice1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSortPrice1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            goodZ = new GoodsPaiXuPop1.Builder(mActivity);
            goodZ.setOnValueTimeOk((key, value) -> {
                OneClassBean value1 = (OneClassBean) value;
                // Only the price sort value is changed here; values set by the other tabs stay on
                // the query.
                allProductListApi.setJiage(value1.sortBy);
                refeshGoods();
            });
            if (binding.colBar.getVisibility() == View.VISIBLE) {
                goodZ.showAsDropDown(binding.colBar);
            } else {
                goodZ.showAsDropDown(binding.colBarMuniao);
            }
            goodZ.setList(TableUtils.getGoodXiaoLiangModel(), allProductListApi.getJiage());
        }
        if (view == binding.tvScreening || view == binding.tvScreening1) {
            goNormalUi();
            binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            binding.tvScreening.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvScreening1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvScreening1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);

            if (goodShai == null) {
                goodShai = new GoodsPaiXuPop1.Builder(mActivity);
                // Price-range setup runs only when the popup is first built, which is why this
                // builder is reused instead of recreated.
                goodShai.setllMoney();
            }
            goodShai.setOnValueTimeOk((key, value) -> {
                OneClassBean value1 = (OneClassBean) value;
                allProductListApi.setFilter(value1.sortBy);
                refeshGoods();
            });
            goodShai.setOnItemClicke((v, key, value) -> {
                // The value is a "min-max" string, for example "100-200" sets min 100 and max 200;
                // an empty side, as in "-200", leaves that bound as it was.
                String s = (String) value;
                String[] s1 = s.split("-");
                if (AtyUtils.isStringNotEmpty(s1[1])) {
                    allProductListApi.setPriceMax(s1[1]);
                }
                if (AtyUtils.isStringNotEmpty(s1[0])) {
                    allProductListApi.setPriceMin(s1[0]);
                }
                refeshGoods();
                goodShai.dismiss();
            });
            if (binding.colBar.getVisibility() == View.VISIBLE) {
                goodShai.showAsDropDown(binding.colBar);
            } else {
                goodShai.showAsDropDown(binding.colBarMuniao);
            }
            goodShai.setList(TableUtils.getGoodShaiXuanModel(), allProductListApi.getFilter());
        }
    }

    /**
     * Resets the text color and trailing icon of all eight tab views, both copies of each of the
     * four tabs, to the inactive grey state.
     */
    public void goNormalUi() {
        binding.tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvZonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
        binding.tvZonghe1.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvZonghe1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);

        binding.tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
        binding.tvSalesVolume1.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSalesVolume1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);

        binding.tvSortPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
        binding.tvSortPrice1.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSortPrice1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);

        binding.tvScreening.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
        binding.tvScreening1.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvScreening1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);

    }
}
