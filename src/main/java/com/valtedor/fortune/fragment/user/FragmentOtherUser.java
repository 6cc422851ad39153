/*
 * Lists a member's videos in pages, with a row of categories above the list that filters them.
 * initData creates both adapters, asks for the category list and fills searchModel, the query
 * object that every video request is built from. initListener wires load-more paging, category
 * taps and opening the player. Each request passes its URL as its tag, and httpReturnSucceed uses
 * that tag to choose the handling: categories replace the category row and video pages are
 * appended. Video pages are requested only from reFresh, a category tap, load-more or the refresh
 * event.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.UserVideoadapter;
import com.valtedor.fortune.adapter.VideoCateAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutFragmentotheruserBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FragmentOtherUser extends BaseFragment<LayoutFragmentotheruserBinding> {

    private UserVideoadapter userVideoadapter;
    private VideoCateAdapter videoCateAdapter;
    private List<ConsultCategoryModel> consultCategoryModels;
    private String teacherId;

    /**
     * The id stored in the arguments here is read back by initData.
     */
    public static FragmentOtherUser newInstance(String teacherId) {

        Bundle args = new Bundle();

        args.putString("teacherId", teacherId);
        FragmentOtherUser fragment = new FragmentOtherUser();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentotheruserBinding.inflate(inflater);
    }

    /**
     * Turned into request parameters by NetUrl.getVideo. The listeners and reFresh change pageNum,
     * articleCategoryId and memberId on it between requests.
     */
    private VideoModel searchModel = new VideoModel();
    private String articleCategoryId = "";

    @Override
    protected void initData() {
        // Pull-to-refresh is off; the layout is used only for load-more paging.
        binding.refreshLayout.setEnableRefresh(false);
        videoCateAdapter = new VideoCateAdapter(R.layout.item_video_cate, new ArrayList<>());
        userVideoadapter = new UserVideoadapter(new ArrayList<>());
        binding.recyclerViewCate.setAdapter(videoCateAdapter);
        userVideoadapter.bindToRecyclerView(binding.recyclerView);
        consultcategory();
        // The query starts with sort 0, empty filters, zero coordinates and page 1.
        searchModel.sortBy = 0;
        searchModel.articleCategoryId = "";
        searchModel.videoDesc = "";
        // teacherId comes from the arguments given to newInstance. Without them the concatenation
        // yields the text "null".
        if (getArguments() != null) {
            teacherId = getArguments().getString("teacherId");
        }
        searchModel.memberId = teacherId + "";
        searchModel.videoIds = "";
        searchModel.videoLatitude = 0;
        searchModel.videoLongitude = 0;
        searchModel.pageNum = 1;

    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request, so page 1 becomes 2.
                // finishLoadMore(2000) ends the loading indicator after 2000 ms, whatever the
                // response.
                binding.refreshLayout.finishLoadMore(2000);
                searchModel.pageNum++;
                getList();
            }
        });
        userVideoadapter.setOnItemClickListener((adapter, view, position) -> {
            // Sends the tapped index and the whole loaded list, so the player opens at that video
            // and can move through the rest.
            ActivityUtils.startActivity(new Intent(mContext, VideoListActivity.class).putExtra("position", position).putExtra("videoList", (ArrayList<VideoModel>) userVideoadapter.getData()));
        });
        videoCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowLoading();
            // A category switch empties the list and starts again at page 1 with the new category,
            // because the responses are appended.
            userVideoadapter.getData().clear();
            userVideoadapter.notifyDataSetChanged();
            searchModel.articleCategoryId = videoCateAdapter.getItem(position).getConsultCategoryId();
            searchModel.pageNum = 1;
            getList();

        });
    }

    /**
     * Points the query at the given member and reloads from page 1. The null check lets this run
     * before initData has created the adapter.
     */
    public void reFresh(String teacherId) {
        this.teacherId = teacherId;
        searchModel.pageNum = 1;
        searchModel.memberId = teacherId;
        if (userVideoadapter != null) {
            userVideoadapter.getData().clear();
            userVideoadapter.notifyDataSetChanged();
        }
        getList();
    }


    public void  getList()
    {
        // The URL is also the request tag, so it must match the case label in httpReturnSucceed
        // exactly.
        requestData("https://app.example/prod-api/api/video/list",NetUrl.getVideo(searchModel), ApiType.GET);
    }

    public void consultcategory() {
        ShowLoading();
        requestData("https://app.example/prod-api/api/consultcategory/list",new HashMap<>(), ApiType.GET);
    }
    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://app.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                // The category response replaces the whole category list.
                videoCateAdapter.setNewData(consultCategoryModels);
                break;
            case "https://app.example/prod-api/api/video/list":
                List<VideoModel> listLabelModels = JsonUtils.parseJson(data, VideoModel.class);
                // Video pages are appended, which is how load-more builds up the list.
                userVideoadapter.addData(listLabelModels);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                // This message reloads the list from page 1 for the member currently shown.
                case "刷新我的视屏":
                    reFresh(teacherId);
                    break;
            }
        }
    }
}
