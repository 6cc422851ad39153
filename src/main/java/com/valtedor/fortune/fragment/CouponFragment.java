/*
 * Shows a paged list of the user's coupons for one coupon type, which is passed in through
 * newInstance's arguments. setData reads the type and fetches page 1. Pull-to-refresh resets to
 * page 1, and load-more increments pageNum before requesting again. Responses arrive in
 * httpReturnSucceed, keyed by the request URL: page 1 replaces the adapter's data and later pages
 * append to it. Tapping a coupon opens the screen where that kind of coupon applies.
 */
package com.valtedor.fortune.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.VideoCompassActivity;
import com.valtedor.fortune.activity.one.OneClassificationActivity;
import com.valtedor.fortune.activity.one.reward.RewardMasterActivity;
import com.valtedor.fortune.activity.shaop.AllGoodsActivity;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.adapter.fragment5.CouponAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.databinding.LayoutOrderfragmentBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends BaseFragment<LayoutOrderfragmentBinding> {
    private String type;
    /**
     * The page number is 1-based and is read again when a response arrives to decide between
     * replacing and appending.
     */
    private int pageNum = 1;
    private CouponAdapter couponAdapter;

    /**
     * setData reads "type" back from the arguments, so the fragment must be created through this
     * factory or getArguments() has nothing to read.
     */
    public static CouponFragment newInstance(String type) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutOrderfragmentBinding.inflate(inflater);
    }

    @Override
    protected void setData() {
        super.setData();
        // The type has to be set before the first request because membercouponList sends it as the
        // couponType filter.
        type = getArguments().getString("type");
        membercouponList();
    }

    @Override
    protected void initData() {
        couponAdapter = new CouponAdapter(new ArrayList<>());
        binding.recycler.setAdapter(couponAdapter);
        // The adapter is bound to its RecyclerView so that setEmptyView with a layout id can
        // inflate the empty layout later.
        couponAdapter.bindToRecyclerView(binding.recycler);

        // Open the section of the app where the coupon can be used
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponModel couponModel = couponAdapter.getItem(position);
            // Coupon types are the strings "1" to "5", and any other value leaves the tap with no
            // effect. Type "1" also passes consultType "4" to the classification screen.
            switch (couponModel.getCouponType()) {
                case "1":
                    ActivityUtils.startActivity(new Intent(mContext, OneClassificationActivity.class).putExtra("consultType", "4"));
                    break;
                case "2":
                    ActivityUtils.startActivity(VideoCompassActivity.class);
                    break;
                case "3":
                    ActivityUtils.startActivity(SauceTizenActivity.class);
                    break;
                case "4":
                    ActivityUtils.startActivity(RewardMasterActivity.class);
                    break;
                case "5":
                    ActivityUtils.startActivity(AllGoodsActivity.class);
                    break;
            }

        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh animation is closed after 1000 ms on a timer, whether or not the request
            // has finished.
            binding.refreshLayout.finishRefresh(1000);
            pageNum = 1;
            membercouponList();
        });
        binding.refreshLayout.finishRefresh().setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(1000);
            // With a page size of 10, the second load-more raises pageNum to 3 and asks for items
            // 21 to 30.
            pageNum++;
            membercouponList();
        });

    }

    /**
     * Builds the GET query from the current user's id, the coupon type filter, a fixed page size
     * of 10 and the current page.
     */
    public void membercouponList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        map.put("couponType", type);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        // The URL also serves as the request tag, and httpReturnSucceed matches on the same
        // string.
        requestData("https://api.example/prod-api/api/membercoupon/list", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/membercoupon/list":
                List<CouponModel> couponModels = JsonUtils.parseJson(result, CouponModel.class);
                // A first page replaces everything, so a refresh drops previously loaded pages. A
                // later page is appended only if it has items, so an empty page leaves the list
                // unchanged.
                if (pageNum == 1) {
                    couponAdapter.setNewData(couponModels);
                } else if (!couponModels.isEmpty()) {
                    couponAdapter.addData(couponModels);
                }
                // The empty layout is shown only when no coupons are loaded at all, not when a
                // later page comes back empty.
                if (couponAdapter.getData().size() == 0) {
                    couponAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }

    }
}
