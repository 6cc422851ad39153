/*
 * Lists the evaluations of one teacher with pull-to-refresh and load-more paging, ten rows per
 * page. The teacher id comes from the launching intent. productevaluatelist sends a GET request,
 * and httpReturnSucceed picks out the response whose tag equals the request address, parses it and
 * appends the rows.
 */
package com.valtedor.fortune.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.suce.AllMeasuringPinLunadapter;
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

public class AllHostPingJiaActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    private AllMeasuringPinLunadapter allMeasuringPinLunadapter;
    private int pageNum=1;
    /**
     * Read from the "teacherId" extra; it is 0 when the extra is absent.
     */
    private int teacherId;
    @Override
    protected void initdata() {
        teacherId=getIntent().getIntExtra("teacherId",0);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(R.string.look_all_pingjia);

        allMeasuringPinLunadapter=new AllMeasuringPinLunadapter(R.layout.item_measuring_pinglun,new ArrayList<>());
        binding.recyclerView.setAdapter(allMeasuringPinLunadapter);
        // The adapter is attached both through setAdapter and bindToRecyclerView; the binding is
        // what lets setEmptyView show in this recycler view.
        allMeasuringPinLunadapter.bindToRecyclerView(binding.recyclerView);
        productevaluatelist();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before the request, so page 1 replaces the list instead of
                // being appended to it.
                pageNum=1;
                allMeasuringPinLunadapter.getData().clear();
                allMeasuringPinLunadapter.notifyDataSetChanged();
                productevaluatelist();
                binding.refreshLayout.finishRefresh(2000);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the request. The spinner closes after a fixed 2000 ms,
                // whether or not the response has arrived.
                pageNum++;
                productevaluatelist();
                binding.refreshLayout.finishLoadMore(2000);
            }
        });
    }

    public void productevaluatelist() {
        Map map = new HashMap<>();
        // An id of 0, meaning no extra was passed, is sent as an empty string instead of 0.
        map.put("teacherId", teacherId == 0 ? "" : teacherId);
        map.put("memberId","");
        map.put("consultType","");
        map.put("pageNum", pageNum);
        map.put("pageSize",10);
        map.put("consultParentOrderId","");
        requestData("https://api.example/prod-api/api/consultevaluate/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // This label is the same string passed to requestData above; keep the two identical or
            // the response goes unhandled.
            case "https://api.example/prod-api/api/consultevaluate/list": {
                List<PinlunModel> m = JsonUtils.parseJson(data, PinlunModel.class);

                if (!m.isEmpty()) {
                    allMeasuringPinLunadapter.addData(m);
                }
                // The empty layout appears only when no rows have loaded at all. An empty later
                // page leaves the earlier rows showing.
                if (allMeasuringPinLunadapter.getData().size() == 0) {
                    allMeasuringPinLunadapter.setEmptyView(R.layout.layout_empty);
                }

            }
            break;

        }
    }
}
