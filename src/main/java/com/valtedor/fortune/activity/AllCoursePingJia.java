/*
 * Shows a course's evaluations in a pull-to-refresh list that loads pages of 10.
 * productevaluatelist requests the current pageNum for the classId taken from the intent.
 * httpReturnSucceed appends each returned page to the adapter. Refresh resets pageNum to 1 and
 * clears the rows first, while load-more increments pageNum, so both paths share the same request
 * and append logic.
 */
package com.valtedor.fortune.activity;

import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PinlungAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCoursePingJia extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    private int classId;
    private PinlungAdapter pinlungAdapter;
    private int pageNum = 1;

    @Override
    protected void initdata() {
        // Defaults to 0 when the extra is missing, and 0 is then sent as the classId.
        classId = getIntent().getIntExtra("classId", 0);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(R.string.look_all_pingjia);
        pinlungAdapter = new PinlungAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(pinlungAdapter);
        // Binding the adapter to the RecyclerView lets the later setEmptyView call inflate the
        // empty layout from its id.
        pinlungAdapter.bindToRecyclerView(binding.recyclerView);
        productevaluatelist();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The rows are cleared before the page-1 request, because responses are only ever
            // appended.
            pageNum = 1;
            pinlungAdapter.getData().clear();
            pinlungAdapter.notifyDataSetChanged();
            productevaluatelist();
            // The refresh indicator ends after a fixed 2000 ms, whether or not the response has
            // arrived.
            binding.refreshLayout.finishRefresh(2000);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum advances even past the last page; for example, if page 3 came back empty,
            // the next load-more asks for page 4.
            pageNum++;
            productevaluatelist();
            binding.refreshLayout.finishLoadMore(2000);
        });

    }

    public void productevaluatelist() {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        // memberId and teacherId are sent as empty strings, so only classId and the paging values
        // carry data.
        map.put("memberId", "");
        map.put("teacherId", "");
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        requestData("https://api.fortune.example/prod-api/api/classvideoevaluate/list", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String resulte, String mTAG) {
        super.httpReturnSucceed(resulte, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/classvideoevaluate/list":
                List<PinlunModel> pinlunModels = JsonUtils.parseJson(resulte, PinlunModel.class);
                if (!pinlunModels.isEmpty()) {
                    pinlungAdapter.addData(pinlunModels);
                }

                // The empty view appears only when the list has no rows at all; an empty later
                // page leaves the earlier rows in place.
                if (pinlungAdapter.getData().size() == 0) {
                    pinlungAdapter.setEmptyView(R.layout.layout_empty);
                }

                break;
        }

    }

}
