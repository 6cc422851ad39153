/*
 * Shows a paged, sortable and filterable product list in a refreshable recycler view. initData
 * builds an empty adapter and one request object, then loads the first page. The search entry
 * point and every sort, filter or price choice write into that same request object and then call
 * Refresh, which clears the rows, resets the page to 1 and fetches again. Load-more raises the
 * page number and appends. getProductList only ever appends, so Refresh has to clear first or old
 * rows would stay above the new ones. The four header tabs share goNormalUi, which greys them all
 * out before the tapped one is highlighted.
 */
package com.valtedor.fortune.activity;

import com.valtedor.fortune.interfaces.OnItemClicke;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.databinding.LayoutAllgoodsactivityBinding;
import com.valtedor.fortune.dialog.GoodsPaiXuPop1;
import com.valtedor.fortune.model.Api.ProductListApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;

public class AllGoodsFragment extends BaseFragment<LayoutAllgoodsactivityBinding> {
    /**
     * Page sent with the next request. Refresh and pull-to-refresh reset it to 1, and load-more
     * raises it by one.
     */
    private int pageNum=1;

    /**
     * A single request object is reused for every fetch and collects the keyword, sort keys,
     * filter and price bounds. A new choice keeps earlier ones unless it overwrites the same
     * field.
     */
    private ProductListApi allProductListApi;

    private GoodsAdapter goodsAdapter;

    /**
     * Builder for the three sort popups; each tap on a sort tab replaces it with a new instance.
     */
    private GoodsPaiXuPop1.Builder goodZ ;

    /**
     * Builder for the filter popup. It is created on the first tap of the screening tab and reused
     * afterwards, so setllMoney runs only once.
     */
    private GoodsPaiXuPop1.Builder goodShai ;



    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        return LayoutAllgoodsactivityBinding.inflate(layoutInflater);
    }

    @Override
    protected void initData() {
        // The adapter starts empty; rows arrive only through addData in getProductList.
        goodsAdapter=new GoodsAdapter(R.layout.item_goods,new ArrayList<>());
        goodsAdapter.bindToRecyclerView(binding.recyclerView);
        allProductListApi=new ProductListApi();
        allProductListApi.setTeacherId("");
        binding.titleBar.setVisibility(View.GONE);
        getProductList();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(2000);
                pageNum=1;
                Refresh();
            }
        });



        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore(2000);
                // The page number is written into the request before fetching. After page 1, for
                // example, this asks for page 2 and its rows go below the existing ones.
                pageNum++;
                allProductListApi.setPageNum(pageNum);
                getProductList();

            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product detail with the tapped row's product id as the "id" extra;
                // position indexes the adapter's current data list.
                ActivityUtils.startActivity(new Intent(mContext,GoodsNewActivity.class)
                        .putExtra("id",goodsAdapter.getData().get(position).getProductId()));
            }
        });

        // The fragment itself handles these four clicks in onClick below.
        binding.tvZonghe.setOnClickListener(this);
        binding.tvScreening.setOnClickListener(this);
        binding.tvSalesVolume.setOnClickListener(this);
        binding.tvSortPrice.setOnClickListener(this);
    }

    /**
     * Called by the hosting search screen. It stores the keyword in the request and restarts from
     * page 1, so it relies on initData having already created allProductListApi.
     */
    public void setSearchName(String search)
    {
        allProductListApi.setProductName(search);
        Refresh();
    }


    /**
     * Clears and notifies the adapter before fetching, so results of the new query replace the
     * list instead of extending it. The page is set to 1 both in the field and in the request.
     */
    public void Refresh()
    {
        pageNum=1;
        goodsAdapter.getData().clear();
        goodsAdapter.notifyDataSetChanged();
        allProductListApi.setPageNum(pageNum);
        getProductList();
    }

    /**
     * Sends the request with whatever state the request object holds now. Non-empty pages are
     * appended, and the empty layout is set only when the whole list is still empty. For example,
     * if page 3 returns no rows, pages 1 and 2 stay visible and no empty view appears.
     */
    public void getProductList()
    {
        EasyHttp.get(this).api(allProductListApi)
                .request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {

                    @Override
                    public void onSucceed(HttpArrayRowsData<GoodsModel> data){
                        super.onSucceed(data);
                        closeLoading();
                        if (!data.getData().isEmpty()) {

                            goodsAdapter.addData(data.getData());
                        }
                        if (goodsAdapter.getData().isEmpty()) {
                            goodsAdapter.setEmptyView(R.layout.layout_empty);
                        }
                    }
                });
    }






    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each tab branch follows the same steps: reset all tabs, highlight itself, then open a
        // popup anchored below colBar.
        if (view==binding.tvZonghe)
        {
            goNormalUi();
            binding.tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvZonghe.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);

            // A fresh builder on every tap, so the previous popup's listener is not reused.
            goodZ=new GoodsPaiXuPop1.Builder(getActivity());

            goodZ.setOnValueTimeOk(new onValueTimeOk() {
                @Override
                public void Ok(String message, Object mienum) {
                    OneClassBean oneClassBean=(OneClassBean) mienum;

                    // Only the composite sort key changes; sales or price keys chosen earlier stay
                    // in the request.
                    allProductListApi.setZonghe(oneClassBean.sortBy);
                    Refresh();
                }
            });

            goodZ.showAsDropDown(binding.colBar);
            // setList receives the value this tab currently holds in the request, next to its
            // option list.
            goodZ.setList(TableUtils.getGoodZoneHeModel(),allProductListApi.getZonghe());

        }
        if (view==binding.tvSalesVolume)
        {
            goNormalUi();
            binding.tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);

            goodZ=new GoodsPaiXuPop1.Builder(getActivity());

            goodZ.setOnValueTimeOk(new onValueTimeOk() {
                @Override
                public void Ok(String message, Object o) {
                    OneClassBean oneClassBean=(OneClassBean) o;
                    allProductListApi.setXiaoliang(oneClassBean.sortBy);
                    Refresh();
                    goodZ.dismiss();
                }
            });
            goodZ.showAsDropDown(binding.colBar);
            goodZ.setList(TableUtils.getGoodXiaoLiangModel(),allProductListApi.getXiaoliang());
        }
        if (binding.tvSortPrice==view)
        {
            goNormalUi();
            binding.tvSortPrice.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);

            goodZ=new GoodsPaiXuPop1.Builder(getActivity());
            goodZ.setOnValueTimeOk(new onValueTimeOk() {
                @Override
                public void Ok(String message, Object o) {
                    OneClassBean oneClassBean=(OneClassBean) o;
                    allProductListApi.setJiage(oneClassBean.sortBy);
                    Refresh();
                }
            });
            goodZ.showAsDropDown(binding.colBar);
            goodZ.setList(TableUtils.getGoodXiaoLiangModel(),allProductListApi.getJiage());
        }


        if (view==binding.tvScreening)
        {
            goNormalUi();
            binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            binding.tvScreening.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));

            // Lazy creation keeps a single filter popup for the fragment's lifetime.
            if (goodShai==null) {
                goodShai=new GoodsPaiXuPop1.Builder(getActivity());
                goodShai.setllMoney();
            }


            // The listener is set again on every tap and replaces the one from the previous tap.
            goodShai.setOnValueTimeOk(new onValueTimeOk() {
                @Override
                public void Ok(String message, Object o) {
                    OneClassBean oneClassBean=(OneClassBean) o;
                    allProductListApi.setFilter(oneClassBean.sortBy);
                    Refresh();
                }
            });

            goodShai.setOnItemClicke(new OnItemClicke() {
                @Override
                public void Onview(View v, int position, Object mienum) {

                    // The item value is expected as "min-max". split with limit -1 keeps a
                    // trailing empty part, so "100-" gives ["100",""] and money[1] still exists.
                    // Each bound is set only if non-empty, so an empty side leaves the earlier
                    // bound unchanged. For example, "50-200" sets min 50 and max 200, while "-200"
                    // sets only max.
                    String mon=(String) mienum;
                    LogUtils.i("money-----+"+mon);
                    // price range comes as "min-max"
                    String[] money=mon.split("-", -1);
                    if (AtyUtils.isStringNotEmpty(money[1]))
                        allProductListApi.setPriceMax(money[1]);
                    if (AtyUtils.isStringNotEmpty(money[0]))
                        allProductListApi.setPriceMin(money[0]);
                    Refresh();
                    goodShai.dismiss();
                }
            });
            goodShai.showAsDropDown(binding.colBar);
            goodShai.setList(TableUtils.getGoodShaiXuanModel(),allProductListApi.getFilter());
        }
    }
    
    /**
     * Puts all four header tabs back to grey text and the grey arrow icon. Each tab branch calls
     * it first, so only the tapped tab ends up highlighted.
     */
    public void goNormalUi()
    {
        binding.tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvZonghe.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);

        binding.tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);

        binding.tvSortPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);

        binding.tvScreening.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
    }
}
