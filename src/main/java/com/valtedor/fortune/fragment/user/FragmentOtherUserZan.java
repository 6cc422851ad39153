/*
 * Lists, ten at a time, the videos returned by the zanList endpoint for one member id, with
 * load-more paging and a tap that opens the player at the chosen video. The member id and page
 * number are sent on each request. reFresh sets the member, resets to page 1 and requests the
 * first page. Responses are appended, and an empty-layout view is shown when the list stays empty.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.UserVideoadapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutFragmentotheruserBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentOtherUserZan extends BaseFragment<LayoutFragmentotheruserBinding> {

    private UserVideoadapter userVideoadapter;
    private String teacherId;
    /**
     * A 1-based page number: reFresh resets it and load-more increases it before each request.
     */
    private int pageNum = 1;

    public static FragmentOtherUserZan newInstance(String teacherId) {
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        FragmentOtherUserZan fragment = new FragmentOtherUserZan();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentotheruserBinding.inflate(inflater);
    }


    @Override
    protected void initData() {
        binding.refreshLayout.setEnableRefresh(false);
        userVideoadapter = new UserVideoadapter(new ArrayList<>());
        userVideoadapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The loading indicator closes after 2000 ms, whatever the response, and the next page
            // is requested.
            binding.refreshLayout.finishLoadMore(2000);
            pageNum++;
            getList();
        });
        userVideoadapter.setOnItemClickListener((adapter, view, position) -> {
            // Sends the tapped index and the full loaded list to the player.
            ActivityUtils.startActivity(new Intent(mContext, VideoListActivity.class).putExtra("position", position).putExtra("videoList", (ArrayList<VideoModel>) userVideoadapter.getData()));
        });
    }

    public void reFresh(String teacherId) {
        this.teacherId = teacherId;
        pageNum = 1;
        // The null check lets reFresh run before initData has created the adapter.
        if (userVideoadapter != null) {
            userVideoadapter.getData().clear();
            userVideoadapter.notifyDataSetChanged();
        }
        getList();
    }


    public void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", teacherId);
        // The page size is fixed at 10, so page 3 asks for items 21 to 30.
        map.put("pageSize",10);
        map.put("pageNum", pageNum);
        requestData("https://app.example/prod-api/api/videozan/zanList", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {

            case "https://app.example/prod-api/api/videozan/zanList":
                List<VideoModel> listLabelModels = JsonUtils.parseJson(data, VideoModel.class);
                userVideoadapter.addData(listLabelModels);
                // The empty view is set only when the list is still empty after appending, for
                // example when the first page returns no videos.
                if(userVideoadapter.getData().size()==0)
                    userVideoadapter.setEmptyView(R.layout.layout_empty);
                break;
        }
    }

}
