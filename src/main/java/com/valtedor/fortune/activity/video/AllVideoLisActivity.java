/*
 * Shows a paged video list filtered by category and search text. On start it fetches the category
 * list and the first page. The search button, a category choice and pull-to-refresh each reset to
 * page 1, clear the adapter and reload, while load-more advances the page and appends.
 * getVideoList builds each query from the current category, the search text and the device
 * location, and httpReturnSucceed appends the parsed page.
 */
package com.valtedor.fortune.activity.video;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.MapVideoAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutVideolisactivityBinding;
import com.valtedor.fortune.dialog.MenuDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.base.BaseDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllVideoLisActivity extends BaseActivity<LayoutVideolisactivityBinding> {
    private MapVideoAdapter mapVideoAdapter;
    String articleCategoryId = "";
    List<ConsultCategoryModel> consultCategoryModels;
    /**
     * 1-based page index sent with every list request, and reset to 1 whenever the list is
     * rebuilt.
     */
    private int pageNum = 1;

    @Override
    protected void initdata() {
        mapVideoAdapter = new MapVideoAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(mapVideoAdapter);
        mapVideoAdapter.bindToRecyclerView(binding.recyclerView);
        consultcategory();
        getVideoList();
    }


    public void consultcategory() {
        // Holds an empty list so the menu has one before the response arrives; httpReturnSucceed
        // then replaces it.
        consultCategoryModels = new ArrayList<>();
        requestData("https://api.fortune.example/prod-api/api/consultcategory/list", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void setListener() {
        binding.btSearch.setOnClickListener(v -> {
            ShowLoading();
            pageNum = 1;
            mapVideoAdapter.getData().clear();
            mapVideoAdapter.notifyDataSetChanged();
            getVideoList();
        });
        binding.Videofenlei.setOnClickListener(v -> {
            new MenuDialog.Builder(mContext)
                    .setList(consultCategoryModels)
                    .setListener(new MenuDialog.OnListener<ConsultCategoryModel>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, ConsultCategoryModel data) {
                            binding.Videofenlei.setText(data.getConsultCategoryName());
                            // Reads the id by position from the cached list, which matches data as
                            // long as the menu was built from that same list.
                            articleCategoryId = consultCategoryModels.get(position).getConsultCategoryId();
                            ShowLoading();
                            pageNum = 1;
                            mapVideoAdapter.getData().clear();
                            mapVideoAdapter.notifyDataSetChanged();
                            getVideoList();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        });
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. The loading indicator closes after a fixed
                // 1000 ms, not when the response arrives.
                pageNum++;
                getVideoList();
                binding.smartRefresh.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mapVideoAdapter.getData().clear();
                mapVideoAdapter.notifyDataSetChanged();
                getVideoList();
                binding.smartRefresh.finishRefresh(1000);
            }
        });
    }

    public void getVideoList() {
        VideoModel model = new VideoModel();
        // Sort 0, with empty member and video-id filters. Coordinates are set only when MyApp
        // holds a location fix. With pageSize 10, page 3 asks for items 21–30.
        model.sortBy = 0;
        model.articleCategoryId = articleCategoryId;
        model.videoDesc = AtyUtils.getText(binding.evTeachername);
        model.memberId = "";
        model.videoIds = "";
        if (MyApp.getInstance().aMapLocation != null) {
            model.videoLatitude = MyApp.getInstance().aMapLocation.getLatitude();
            model.videoLongitude = MyApp.getInstance().aMapLocation.getLongitude();
        }
        model.pageNum = pageNum;
        model.pageSize = 10;
        requestData("https://api.fortune.example/prod-api/api/video/list", NetUrl.getVideo(model), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultcategory/list":
                consultCategoryModels = JsonUtils.parseJson(data, ConsultCategoryModel.class);
                break;
            case "https://api.fortune.example/prod-api/api/video/list":
                List<VideoModel> list = JsonUtils.parseJson(data, VideoModel.class);
                // Pages are appended, and the empty view is set only when the whole list is still
                // empty afterwards, for example when the first page returns nothing.
                mapVideoAdapter.addData(list);
                if (mapVideoAdapter.getData().size() == 0) {
                    mapVideoAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
