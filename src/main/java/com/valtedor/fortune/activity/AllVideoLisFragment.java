/*
 * Lists videos in pages of ten, filtered by a chosen consult category and a search text, with
 * sortBy 0 and the device location when one is known. refresh is the shared reset path: it sets
 * pageNum back to 1, empties the adapter and requests again. The search button, the category
 * dialog, pull-to-refresh and setSearchName all go through refresh, while load-more only bumps
 * pageNum. httpReturnSucceed routes replies by request URL, either appending videos or swapping in
 * the category list the dialog shows.
 */
package com.valtedor.fortune.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.MapVideoAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutVideolisactivityBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllVideoLisFragment extends BaseFragment<LayoutVideolisactivityBinding> {
    private MapVideoAdapter mapVideoAdapter;
    /**
     * Reset to an empty list by consultcategory and replaced when its reply arrives; the dialog is
     * given whichever list is current when it opens.
     */
    List<ConsultCategoryModel> consultCategoryModels;

    String articleCategoryId = "";
    private int pageNum = 1;
    private String videoDesc = "";


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutVideolisactivityBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        mapVideoAdapter = new MapVideoAdapter(new ArrayList<>());
        mapVideoAdapter.bindToRecyclerView(binding.recyclerView);
        binding.titleBar.setVisibility(View.GONE);
        consultcategory();
        getVideoList();
    }

    public void consultcategory(){
        consultCategoryModels = new ArrayList<>();
        Map map = new HashMap();
        requestData("https://api.example/prod-api/api/consultcategory/list",map, ApiType.GET);
    }


    @Override
    protected void initListener() {
        binding.btSearch.setOnClickListener(v-> {
            ShowLoading();
            refresh();
        });

        binding.Videofenlei.setOnClickListener(v->{new MenuDialog.Builder(mContext)
                .setList(consultCategoryModels)
                .setListener(new MenuDialog.OnListener<ConsultCategoryModel>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, ConsultCategoryModel data) {
                        binding.Videofenlei.setText(data.getConsultCategoryName());
                        // position indexes consultCategoryModels, the same list passed to setList
                        // when this dialog was built, so the id matches the tapped name.
                        articleCategoryId = consultCategoryModels.get(position).getConsultCategoryId();
                        ShowLoading();
                        refresh();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();});

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends the next page without clearing, and the spinner closes after a fixed
                // 1000 ms.
                pageNum++;
                getVideoList();
                binding.smartRefresh.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
                binding.smartRefresh.finishRefresh(1000);
            }
        });
    }

    /**
     * Public entry for code outside this fragment to set the search text, which applies from page
     * 1.
     */
    public void setSearchName(String VideoName){
        videoDesc = VideoName;
        refresh();
    }

    public void refresh(){
        pageNum = 1;
        mapVideoAdapter.getData().clear();
        mapVideoAdapter.notifyDataSetChanged();
        getVideoList();
    }

    public void getVideoList(){

        VideoModel videoModel = new VideoModel();
        videoModel.sortBy = 0;
        videoModel.articleCategoryId = articleCategoryId;
        videoModel.videoDesc = videoDesc;
        videoModel.memberId = "";
        videoModel.videoIds = "";
        // Latitude and longitude are set only when a location is present; otherwise they keep the
        // model's defaults.
        if(MyApp.getInstance().aMapLocation!=null){
            videoModel.videoLatitude = MyApp.getInstance().aMapLocation.getLatitude();
            videoModel.videoLongitude = MyApp.getInstance().aMapLocation.getLongitude();
        }
        videoModel.pageNum = pageNum;
        videoModel.pageSize = 10;
        // The request parameters come from NetUrl.getVideo applied to the filled model.
        requestData("https://api.example/prod-api/api/video/list",NetUrl.getVideo(videoModel),ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://api.example/prod-api/api/video/list":
                List<VideoModel> videoModelList = JsonUtils.parseJson(data,VideoModel.class);
                // The reply is appended, so a fresh ordering relies on refresh having cleared the
                // adapter first; the empty view is set only when no video has loaded at all.
                mapVideoAdapter.addData(videoModelList);
                if(mapVideoAdapter.getData().size()==0){
                    mapVideoAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
            case "https://api.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(data,ConsultCategoryModel.class);

                break;
        }
    }
}
