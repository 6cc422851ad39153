/*
 * Fragment (it extends BaseFragment) that lists the current user's liked videos two per row,
 * fetched page by page. initData builds the grid and adapter and requests the first page. Each
 * load-more gesture raises pageNum and requests the next page, and httpReturnSucceed appends every
 * returned page. The request URL doubles as the response tag, so the string in getList and the
 * case label must stay identical.
 */
package com.valtedor.fortune.fragment.user;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.UserVideoZanAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.databinding.LayoutVideolistDianzanBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserZanActivity extends BaseFragment<LayoutVideolistDianzanBinding> {

    private UserVideoZanAdapter userVideoadapter;
    /**
     * Pages are counted from 1 and the number only grows, because refresh is disabled and nothing
     * resets it.
     */
    private int pageNum = 1;


    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutVideolistDianzanBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        GridLayoutManager layoutManager=new GridLayoutManager(mContext,2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With pull-to-refresh off, items already shown are never replaced, only added to.
        binding.refreshLayout.setEnableRefresh(false);
        userVideoadapter=new UserVideoZanAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(userVideoadapter);
        userVideoadapter.bindToRecyclerView(binding.recyclerView);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The loading indicator is closed after 2000 ms whether or not the response has
            // arrived.
            binding.refreshLayout.finishLoadMore(2000);
            pageNum += 1;
            getList();
        });
        getList();
    }

    public void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", Global.getUserId());
        // With 20 per page, loading page 3 asks for items 41 to 60.
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);
        requestData("https://api.example/prod-api/api/videozan/zanList", map, ApiType.GET);
    }

    @Override
    protected void initListener() {
        userVideoadapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the whole loaded list and the tapped index, so tapping the third tile opens
            // the player at position 2 with every loaded video available for swiping.
            ActivityUtils.startActivity(new Intent(mContext, VideoListActivity.class).putExtra("position", position).putExtra("videoList", (ArrayList<VideoModel>) userVideoadapter.getData()));

        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/videozan/zanList":
                ArrayList<VideoModel> mlist  = JsonUtils.parseJson(data,VideoModel.class);

                userVideoadapter.addData(mlist);
                // Checks the size of the whole adapter list, not the new page, so the empty view
                // appears only when nothing has loaded; an empty later page leaves earlier items
                // shown.
                if (userVideoadapter.getData().size() == 0) {
                    userVideoadapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
