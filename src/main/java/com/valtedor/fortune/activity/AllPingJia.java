/*
 * Lists the evaluations of one product, ten per page, with pull-to-refresh and load-more. The
 * product id comes in as the "id" intent extra. productevaluatelist builds the query, and
 * httpReturnSucceed parses the response tagged with the request address and appends its rows.
 */
package com.valtedor.fortune.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PinlungAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllPingJia extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    private PinlungAdapter pinlungAdapter;
    private int pageNum=1;
    /**
     * Product id from the "id" extra, or 0 when absent. Unlike the teacher list, a 0 is sent as
     * is.
     */
    private int goodsId;
    @Override
    protected void initdata() {

        goodsId=getIntent().getIntExtra("id",0);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(R.string.look_all_pingjia);
        pinlungAdapter=new PinlungAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(pinlungAdapter);
        // bindToRecyclerView ties the adapter to this list so setEmptyView can display inside it.
        pinlungAdapter.bindToRecyclerView(binding.recyclerView);
        productevaluatelist();

    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to the first page and clear rows before fetching, so the new page 1 is not
                // added below stale rows.
                pageNum=1;
                pinlungAdapter.getData().clear();
                pinlungAdapter.notifyDataSetChanged();
                productevaluatelist();
                binding.refreshLayout.finishRefresh(2000);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increment before requesting so the next page is fetched. The spinner closes
                // after a fixed 2000 ms, not when data arrives.
                pageNum++;
                productevaluatelist();
                binding.refreshLayout.finishLoadMore(2000);
            }
        });
    }

    public void  productevaluatelist(){
        Map map=new HashMap<>();

        map.put("productId",goodsId);
        map.put("memberId","");
        map.put("teacherId","");
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        requestData("https://api.example/prod-api/api/productevaluate/list",map,ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // Must match the address given to requestData in productevaluatelist, because that
            // string is the tag used to route this response.
            case "https://api.example/prod-api/api/productevaluate/list": {
                List<PinlunModel> m = JsonUtils.parseJson(data, PinlunModel.class);

                if (!m.isEmpty()) {
                    pinlungAdapter.addData(m);
                }
                // The empty view is set only if the adapter holds nothing after appending. A short
                // last page keeps the earlier rows visible.
                if (pinlungAdapter.getData().size() == 0) {
                    pinlungAdapter.setEmptyView(R.layout.layout_empty);
                }

            }
            break;

        }
    }
}
