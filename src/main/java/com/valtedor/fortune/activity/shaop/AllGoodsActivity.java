/*
 * Lists products page by page in a RecyclerView, either for all products or for one teacher. When
 * the screen is opened from chat, tapping a product posts it over EventBus and closes the screen
 * instead of opening its details. All query state lives in one ProductListApi instance: teacher
 * id, page number, and the sort and filter values. getProductList sends that instance and appends
 * the results. Refresh clears the list and reloads from page 1, while load-more advances the page
 * and appends. Each of the four header tabs is restyled through goNormalUi, then opens a
 * GoodsPaiXuPop1 dropdown whose choice writes one field into the api and calls Refresh.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.OneClassBean;
import com.valtedor.fortune.databinding.LayoutAllgoodsactivityBinding;
import com.valtedor.fortune.dialog.GoodsPaiXuPop1;
import com.valtedor.fortune.model.Api.ProductListApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AllGoodsActivity extends BaseActivity<LayoutAllgoodsactivityBinding> {

    private ProductListApi allProductListApi;
    private int pageNum = 1;
    /**
     * Read from the intent; when true, item taps return the product to the caller rather than
     * opening details.
     */
    private boolean typeChat;//来自聊天
    /**
     * -1 means the intent carried no teacherId extra; it then selects the all-products title and
     * an empty teacher filter.
     */
    private Integer teacherId;
    private GoodsAdapter goodsAdapter;
    /**
     * goodZ is rebuilt on each tab tap, while goodShai is created once and reused across openings.
     */
    private GoodsPaiXuPop1.Builder goodZ;
    private GoodsPaiXuPop1.Builder goodShai;

    @Override
    protected void initdata() {

        typeChat = getIntent().getBooleanExtra("typeChat", false);
        teacherId = getIntent().getIntExtra("teacherId", -1);
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, new ArrayList<>());
        goodsAdapter.bindToRecyclerView(binding.recyclerView);
        allProductListApi = new ProductListApi();
        // -1 becomes an empty string; any other id is sent as its decimal text, for example 42
        // becomes "42".
        allProductListApi.setTeacherId(teacherId == -1 ? "" : String.valueOf(teacherId));
        if (teacherId != -1) {
            binding.titleBar.setTitle(getString(R.string.teachersshop));
        } else {
            binding.titleBar.setTitle(R.string.allgoogs);
        }

        getProductList();
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {

            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Forwards every extra of this intent, including typeChat and teacherId, so the
                // search screen runs in the same mode.
                ActivityUtils.startActivity(new Intent(mContext, SearchGoodsActivity.class).putExtras(getIntent()));
            }
        });

    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {//刷新
            // The refresh indicator is closed with a 2000 ms delay, independent of when the
            // request returns.
            binding.refreshLayout.finishRefresh(2000);
            pageNum = 1;
            Refresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {//加载更多
            binding.refreshLayout.finishLoadMore(2000);
            // The page is advanced before setPageNum so the api asks for the next page, and
            // getProductList appends it below the current items.
            pageNum++;
            allProductListApi.setPageNum(pageNum);
            getProductList();
        });

        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeChat) {
                // In chat mode the tapped model is posted with the tag "goods" and the screen
                // closes. The return keeps the details screen from opening as well.
                EventBus.getDefault().post(new MessageEvent("goods", goodsAdapter.getData().get(position)));
                finish();
                return;
            }
            ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id", goodsAdapter.getData().get(position).getProductId()));
        });
        binding.tvZonghe.setOnClickListener(this);
        binding.tvScreening.setOnClickListener(this);
        binding.tvSalesVolume.setOnClickListener(this);
        binding.tvSortPrice.setOnClickListener(this);


    }

    /**
     * The old items are cleared and the adapter notified before the request, so page 1 results are
     * not appended after stale pages.
     */
    public void Refresh() {
        ShowLoading();
        goodsAdapter.getData().clear();
        goodsAdapter.notifyDataSetChanged();
        pageNum = 1;
        allProductListApi.setPageNum(pageNum);
        getProductList();
    }


    public void getProductList() {
        EasyHttp.get(this).api(allProductListApi).request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
            @Override
            public void onSucceed(HttpArrayRowsData<GoodsModel> data) {
                super.onSucceed(data);
                closeLoading();
                // An empty page adds nothing. The empty view is set only when the adapter still
                // holds no items at all, so an empty later page keeps the existing list visible.
                if (!data.getData().isEmpty()) {
                    goodsAdapter.addData(data.getData());
                }
                if (goodsAdapter.getData().size() == 0) {
                    goodsAdapter.setEmptyView(R.layout.layout_empty);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every tab handler calls goNormalUi first and then highlights itself, so only the tapped
        // tab looks active.
        if (v == binding.tvZonghe) {//综合
            goNormalUi();
            binding.tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvZonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            goodZ = new GoodsPaiXuPop1.Builder(this);
            // A choice stores its sortBy value as the zonghe field and reloads from page 1,
            // keeping the other sort and filter fields as they are.
            goodZ.setOnValueTimeOk((view, entity) -> {
                OneClassBean entity1 = (OneClassBean) entity;
                allProductListApi.setZonghe(entity1.sortBy);
                Refresh();
            });
            goodZ.showAsDropDown(binding.colBar);
            // The options are passed together with the api's current zonghe value.
            goodZ.setList(TableUtils.getGoodZoneHeModel(), allProductListApi.getZonghe());
        }
        if (v == binding.tvSalesVolume) {//销量
            goNormalUi();
            binding.tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            goodZ = new GoodsPaiXuPop1.Builder(this);
            goodZ.setOnValueTimeOk((view, entity) -> {
                OneClassBean entity1 = (OneClassBean) entity;
                allProductListApi.setXiaoliang(entity1.sortBy);
                Refresh();
                goodZ.dismiss();
            });
            goodZ.showAsDropDown(binding.colBar);
            goodZ.setList(TableUtils.getGoodXiaoLiangModel(), allProductListApi.getXiaoliang());

        }
        if (binding.tvSortPrice == v) {//价格
            goNormalUi();
            binding.tvSortPrice.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            goodZ = new GoodsPaiXuPop1.Builder(this);
            goodZ.setOnValueTimeOk((view, entity) -> {
                OneClassBean entity1 = (OneClassBean) entity;
                allProductListApi.setJiage(entity1.sortBy);
                Refresh();
            });
            goodZ.showAsDropDown(binding.colBar);
            // The price tab passes the options from getGoodXiaoLiangModel together with the
            // current jiage value.
            goodZ.setList(TableUtils.getGoodXiaoLiangModel(), allProductListApi.getJiage());

        }
        if (v == binding.tvScreening) {//筛选
            goNormalUi();
            binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodsgreen), null);
            binding.tvScreening.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            // The screening popup is created once, and setllMoney runs only at creation. Its
            // listeners are reassigned on every opening.
            if (goodShai == null) {
                goodShai = new GoodsPaiXuPop1.Builder(this);
                goodShai.setllMoney();
            }
            goodShai.setOnValueTimeOk((view, entity) -> {
                OneClassBean bean = (OneClassBean) entity;
                allProductListApi.setFilter(bean.sortBy);
                Refresh();
            });
            goodShai.setOnItemClicke((view, position, entity) -> {
                String s = (String) entity;
                LogUtils.i("money-----+" + s);
                // The chosen string is split on "-", the first part becoming the minimum price and
                // the second the maximum. For example, "100-500" gives min "100" and max "500". An
                // empty part leaves that bound unchanged.
                String[] split = s.split("-");
                if (AtyUtils.isStringNotEmpty(split[1])) {
                    allProductListApi.setPriceMax(split[1]);
                }
                if (AtyUtils.isStringNotEmpty(split[0])) {
                    allProductListApi.setPriceMin(split[0]);
                }
                Refresh();
                goodShai.dismiss();
            });
            goodShai.showAsDropDown(binding.colBar);
            goodShai.setList(TableUtils.getGoodShaiXuanModel(), allProductListApi.getFilter());
        }

    }

    /**
     * Puts all four tabs back to grey text and the grey icon before one of them is highlighted.
     */
    public void goNormalUi() {
        binding.tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvZonghe.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
        binding.tvSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
        binding.tvSortPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
        binding.tvScreening.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
        binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_goodgrey), null);
    }


}
