/*
 * Shows the user's followed courses in a paged list with pull-to-refresh and load-more.
 * classfollowlist asks for 20 items of page pgaeNum, and httpReturnSucceed appends the parsed
 * CourseBeans to the adapter. Refresh clears the list and restarts at page 1, while load more
 * moves to the next page. Tapping the collect icon flips followFlag locally and posts the course's
 * classId to the follow-update endpoint.
 */
package com.valtedor.fortune.activity.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.CollectAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Map;

public class CollectFragment extends BaseFragment<LayoutRefreshRecyclerviewBinding> {
    /**
     * Page number sent under the key "pgaeNum"; it starts at 1, rises on load more and resets on
     * refresh.
     */
    private int pgaeNum = 1;
    private CollectAdapter collectAdapter;

    public static CollectFragment newInstance() {
        CollectFragment fragment = new CollectFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRefreshRecyclerviewBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        collectAdapter = new CollectAdapter(R.layout.item_user_collect, new ArrayList<>());
        binding.recyclerView.setAdapter(collectAdapter);
        // Gives the adapter its RecyclerView, which setEmptyView with a layout id relies on later.
        collectAdapter.bindToRecyclerView(binding.recyclerView);
        classfollowlist();
        collectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.ivCollect) {
                    // "Y" becomes "N" and any other value becomes "Y"; the row redraws before the
                    // request is sent, and no reply to it is handled here.
                    String followFlag = collectAdapter.getData().get(position).getFollowFlag();
                    collectAdapter.getData().get(position).setFollowFlag(followFlag.equals("Y") ? "N" : "Y");
                    collectAdapter.notifyDataSetChanged();
                    // The header map carries the request parameters, with classId added for the
                    // tapped row.
                    Map<String, Object> headerMap = NetUrl.getHeaderMap();
                    headerMap.put("classId", collectAdapter.getData().get(position).getClassId());
                    requestData("https://api.example/prod-api/api/classfollow/updateFollow", headerMap, ApiType.POST);
                }

            }
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator stops after 1000 ms rather than when the reply arrives.
                binding.refreshLayout.finishLoadMore(1000);
                pgaeNum++;
                classfollowlist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(1000);
                // Clearing is needed because replies are appended with addData, not swapped in.
                collectAdapter.getData().clear();
                collectAdapter.notifyDataSetChanged();
                pgaeNum = 1;
                classfollowlist();
            }
        });
    }

    public void classfollowlist() {
        Map<String, Object> headerMap = NetUrl.getHeaderMap();
        headerMap.put("pageSize", 20);
        headerMap.put("pgaeNum", pgaeNum);
        requestData("https://api.example/prod-api/api/classfollow/list", headerMap, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/classfollow/list":
                // Each page is appended; the empty view is set only when the whole list is still
                // empty, e.g. page 1 returning no items.
                ArrayList<CourseBean> list = JsonUtils.parseJson(data, CourseBean.class);
                collectAdapter.addData(list);
                if (collectAdapter.getData().size() == 0) {
                    collectAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
