/*
 * Shows a paged list of the coupons whose type came in the intent, and returns the tapped coupon
 * to the caller as the "data" extra. pageNum is shared by the refresh and load-more listeners, the
 * request builder and the success and error handlers. Refresh resets it to 1, load-more increments
 * it, a failed request rolls it back, and the response handler uses it to choose between replacing
 * and appending.
 */
package com.valtedor.fortune.activity.activity5;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment5.CouponAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserUseCouponActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    private CouponAdapter couponAdapter;
    /**
     * One-based page index sent with every request.
     */
    private int pageNum = 1;

    private String couponType;

    @Override
    protected void initdata() {

        // Null when the caller passed no "couponType" extra, and sent as-is.
        couponType = getIntent().getStringExtra("couponType");

        binding.titleBar.setTitle(R.string.user_coupon);
        binding.titleBar.setVisibility(View.VISIBLE);
        couponAdapter = new CouponAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.bindToRecyclerView(binding.recyclerView);
        membercouponList();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Stops the refresh animation after a fixed delay that does not depend on when the
            // response arrives.
            binding.refreshLayout.finishRefresh(1000);
            pageNum = 1;
            membercouponList();
        });
        // finishRefresh() returns the layout, which lets the load-more listener be attached in the
        // same chain.
        binding.refreshLayout.finishRefresh().setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            pageNum++;
            membercouponList();
        });

        couponAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) couponAdapter.getData().get(i));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    public void membercouponList() {
        Map<String, Object> headerMap = NetUrl.getHeaderMap();
        headerMap.put("couponType", couponType);
        // Fixed page size of 10 items.
        headerMap.put("pageSize", 10);
        headerMap.put("pageNum", pageNum);
        requestData("https://api.app.example/prod-api/api/membercoupon/list", headerMap, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);

        switch (mTAG) {
            case "https://api.app.example/prod-api/api/membercoupon/list":
                List<CouponModel> couponList = JsonUtils.parseJson(data, CouponModel.class);
                // the first page replaces the list so a refresh does not duplicate entries
                if (pageNum == 1) {
                    couponAdapter.setNewData(couponList);
                } else if (!couponList.isEmpty()) {
                    couponAdapter.addData(couponList);
                }
                // The empty view is set only when the adapter holds nothing after merging. An
                // empty later page leaves the loaded coupons in place.
                if (couponAdapter.getData().size() == 0) {
                    couponAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }

    /**
     * Example: load-more moves pageNum from 2 to 3, the request fails and pageNum returns to 2. A
     * failed first page keeps pageNum at 1, so it never reaches 0.
     */
    @Override
    protected void httpReturnError(String mTAG, int code) {
        super.httpReturnError(mTAG, code);
        // A failed page is asked for again by the next load-more.
        if (pageNum != 1) {
            pageNum--;
        }
    }
}
