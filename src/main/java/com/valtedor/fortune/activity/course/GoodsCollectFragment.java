/*
 * Lists the member's collected goods page by page and opens a goods detail screen on tap.
 * classfollowlist requests the page held in pgaeNum, and each reply is appended to the adapter.
 * Load-more therefore grows the list, while refresh first empties it and resets the page to 1. The
 * empty layout is set only when the adapter holds no items after a reply.
 */
package com.valtedor.fortune.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Map;

public class GoodsCollectFragment extends BaseFragment<LayoutRefreshRecyclerviewBinding> {
    private GoodsAdapter goodsAdapter;
    /**
     * Next page to request, starting at 1. Load-more raises it before requesting and refresh sets
     * it back to 1.
     */
    private int pgaeNum = 1;


    public static GoodsCollectFragment newInstance() {
        GoodsCollectFragment fragment = new GoodsCollectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRefreshRecyclerviewBinding.inflate(inflater);
    }
    @Override
    protected void initData() {
        AtyUtils.InitRecyclerView(mContext, binding.recyclerView, 3);
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, new ArrayList<>());
        binding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.bindToRecyclerView(binding.recyclerView);
        classfollowlist();
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item's product id is passed as the "id" extra to the goods detail screen.
            ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id",((GoodsModel)adapter.getData().get(position)).getProductId()));
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator closes after a fixed 1000 ms delay, not when the reply
                // arrives.
                binding.refreshLayout.finishLoadMore(1000);
                // Starting from page 1, two load-mores ask for page 3 with a page size of 20.
                pgaeNum = pgaeNum + 1;
                classfollowlist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(1000);
                // Clearing before the request keeps old items from being shown twice, since each
                // reply appends.
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                pgaeNum = 1;
                classfollowlist();
            }
        });
    }

    public void classfollowlist() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        // 20 items per page.
        map.put("pageSize", 20);
        map.put("pageNum", pgaeNum);
        requestData("https://api.example/prod-api/api/productshoucang/list", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/productshoucang/list":
                ArrayList<GoodsModel> list = JsonUtils.parseJson(data, GoodsModel.class);
                // Replies are appended rather than replacing the list; an empty page adds nothing.
                goodsAdapter.addData(list);
                if (goodsAdapter.getData().size() == 0) {
                    goodsAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;

        }
    }
}
