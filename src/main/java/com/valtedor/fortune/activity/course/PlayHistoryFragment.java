/*
 * Shows the member's video play history as one list and opens the course page for a tapped entry.
 * classfollowlist sends a single request with a page size of 20. The reply is appended to the
 * adapter, and the empty layout appears when the adapter is still empty.
 */
package com.valtedor.fortune.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.PlayHistoryAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.Map;

public class PlayHistoryFragment extends BaseFragment<LayoutRefreshRecyclerviewBinding> {
    private PlayHistoryAdapter collectAdapter;
    private final int pgaeNum = 1;


    public static PlayHistoryFragment newInstance() {
        PlayHistoryFragment fragment = new PlayHistoryFragment();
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
        collectAdapter = new PlayHistoryAdapter(R.layout.item_user_collect, new ArrayList<>());
        binding.recyclerView.setAdapter(collectAdapter);
        collectAdapter.bindToRecyclerView(binding.recyclerView);
        // Only this one request is made. The fragment sets no refresh or load-more listener, so
        // the list holds just that first reply.
        classfollowlist();
    }

    @Override
    protected void initListener() {
        // Relies on initData having created collectAdapter. The entry's class id goes in the "id"
        // extra, which CourseVideoListActivity reads as its class id.
        collectAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext, CourseVideoListActivity.class).putExtra("id", (collectAdapter.getData()).get(position).getClassId())));
    }

    public void classfollowlist() {
        Map<String, Object> map = NetUrl.getHeaderMap();
        map.put("pageSize", 20);
        map.put("pgaeNum", 1);
        requestData("https://api.example/prod-api/api/videohistory/list", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/videohistory/list":
                ArrayList<CourseBean> classNewsList = JsonUtils.parseJson(data, CourseBean.class);
                // Entries are parsed as CourseBean, the same type the course page fills its header
                // from, and appended to what the adapter already holds.
                collectAdapter.addData(classNewsList);
                if (collectAdapter.getData().size() == 0) {
                    collectAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
