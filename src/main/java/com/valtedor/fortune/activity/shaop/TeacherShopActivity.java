/*
 * Lists the products of the logged-in teacher and lets the user pick one, returning its product id
 * to the caller as an activity result. The title bar's left button closes the screen, and its
 * right button opens the teacher shop list. The query object is set up once in initdata and
 * reused. Every onResume and each pull-to-refresh reloads it, and each response replaces the whole
 * list.
 */
package com.valtedor.fortune.activity.shaop;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.teacherShop.TeacherShopListActivity;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutTeacherGoodsBinding;
import com.valtedor.fortune.model.Api.ProductListApi;
import com.valtedor.fortune.model.HttpArrayRowsData;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;

import java.util.ArrayList;

public class TeacherShopActivity extends BaseActivity<LayoutTeacherGoodsBinding> {

    private GoodsAdapter goodsAdapter;
    private ProductListApi allProductListApi;

    @Override
    protected void initdata() {
        binding.title.setTitle(R.string.Relatedgoods);
        binding.title.setRightTitle(R.string.goods_lin);
        binding.title.setRightTitleColor(ContextCompat.getColor(mContext, R.color.themeColor));
        binding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                ActivityUtils.startActivity(TeacherShopListActivity.class);
            }
        });
        allProductListApi = new ProductListApi();
        // The query always asks for the current user's products, up to 200 rows in one request,
        // with no load-more.
        allProductListApi.setTeacherId(Global.getUserId());
        allProductListApi.setPageSize(200);

        binding.refreshLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
        goodsAdapter = new GoodsAdapter(R.layout.item_teacher_goods, new ArrayList());
        goodsAdapter.bindToRecyclerView(binding.recycler);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initdata means the first load and every return to this
        // screen, for example back from TeacherShopListActivity, fetch fresh data.
        getProductList();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.finishRefresh(2000);
            // The page is reset to 1 before reloading; since setNewData replaces the rows anyway,
            // the clear only blanks the list while the request runs.
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
            allProductListApi.setPageNum(1);
            getProductList();
        });

        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", goodsAdapter.getData().get(position).getProductId());
            // The caller reads the selected product id from the "id" extra when the result code is
            // RESULT_OK.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    public void getProductList() {
        ShowLoading();
        EasyHttp.get(this).api(allProductListApi).request(new HttpCallback<HttpArrayRowsData<GoodsModel>>(this) {
            @Override
            public void onSucceed(HttpArrayRowsData<GoodsModel> result) {
                super.onSucceed(result);
                closeLoading();
                // setNewData replaces the rows rather than appending, so repeated resumes never
                // duplicate them.
                goodsAdapter.setNewData(result.getData());
                if (result.getData().isEmpty()) {
                    goodsAdapter.setEmptyView(R.layout.layout_empty);
                }
            }
        });
    }
}
