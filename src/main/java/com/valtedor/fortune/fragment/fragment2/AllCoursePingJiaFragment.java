/*
 * Shows a paged list of evaluations for one class in a pull-to-refresh list. The class id is read
 * back from the arguments written by newInstance; initData creates the adapter and requests page
 * one. Refresh resets the page counter, empties the adapter and requests again, while load-more
 * raises the counter and requests the next page. Each successful response is appended to the
 * adapter, and an empty view is set while the adapter holds no rows.
 */
package com.valtedor.fortune.fragment.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PinlungAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCoursePingJiaFragment extends BaseFragment<LayoutRefreshRecyclerviewBinding> {

    private int classId;
    private PinlungAdapter pinlungAdapter;
    /**
     * Page number sent with the next request: refresh sets it back to 1 and each load-more adds
     * one, so after two load-mores the request asks for page 3.
     */
    private int pageNum = 1;


    /**
     * Keeps classId in the fragment arguments, which Android restores when it recreates the
     * fragment, so initData can read it back; create this fragment through this factory.
     */
    public static AllCoursePingJiaFragment newInstance(int classId) {
        Bundle args = new Bundle();
        args.putInt("classId",classId);
        AllCoursePingJiaFragment fragment = new AllCoursePingJiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        classId = getArguments().getInt("classId");

        pinlungAdapter = new PinlungAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(pinlungAdapter);
        pinlungAdapter.bindToRecyclerView(binding.recyclerView);

        productevaluatelist();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            // The list must be cleared before requesting again, because the response handler only
            // appends and would otherwise add page one after the old rows.
            pinlungAdapter.getData().clear();
            pinlungAdapter.notifyDataSetChanged();
            productevaluatelist();
            // The refresh indicator is closed here, right after the request is sent, not from the
            // response handler.
            binding.refreshLayout.finishRefresh(2000);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            productevaluatelist();
            binding.refreshLayout.finishLoadMore(2000);
        });
    }

    public void productevaluatelist() {
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("memberId", "");
        params.put("teacherId", "");
        params.put("pageNum", pageNum);
        // Each page holds up to 10 evaluations.
        params.put("pageSize", 10);
        requestData("https://api.example/prod-api/api/classvideoevaluate/list", params, ApiType.GET);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRefreshRecyclerviewBinding.inflate(inflater);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            // This case must use the same endpoint string that productevaluatelist passes to
            // requestData.
            case "https://api.example/prod-api/api/classvideoevaluate/list":
                List<PinlunModel> list = JsonUtils.parseJson(data, PinlunModel.class);
                // A page with no items adds nothing, so an empty later page leaves the rows
                // already shown.
                if (!list.isEmpty()) {
                    pinlungAdapter.addData(list);
                }

                // The empty view is set only when the adapter as a whole has no rows, not merely
                // when the last page came back empty.
                if (pinlungAdapter.getData().size() == 0) {
                    pinlungAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
