/*
 * Fragment that pages through the current member's articles from the article/zanList endpoint, 10
 * per page, in a pull-to-refresh list. initData creates the adapter and loads page 1; refresh
 * clears the list and restarts at page 1, load-more advances pageNum, and httpReturnSucceed
 * appends each reply. Tapping an article opens ArticleNewActivity with its articleId. Tapping its
 * tv_dianzan view posts to article/updateZan and flips the row's zanFlag locally without waiting
 * for the reply.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.adapter.ArticleListAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserArticZanActivity extends BaseFragment<LayoutRefreshRecyclerviewBinding> {

    private ArticleListAdapter adapter;
    private int pageNum = 1;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRefreshRecyclerviewBinding.inflate(inflater);
    }

    @Override
    protected void initListener() {
        // Inside these lambdas the parameter named adapter hides the field, so this.adapter is
        // used to reach the list data.
        adapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId", this.adapter.getData().get(position).getArticleId())));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more spinner closes after 1000 ms on a timer, whenever the page
                // actually arrives.
                binding.refreshLayout.finishLoadMore(1000);
                pageNum++;
                zanList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(1000);
                // Clearing before requesting page 1 matters because replies are appended with
                // addData.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                zanList();
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_dianzan) {
                // Without a login the tap does nothing: no request and no flag change.
                if (!MyApp.getInstance().loginStata()) {
                    return;
                }
                ShowLoading();
                Map<String, Object> params = NetUrl.getHeaderMap();
                params.put("articleId", this.adapter.getData().get(position).getArticleId());
                requestData("https://api.app.example/prod-api/api/article/updateZan", params, ApiType.POST);

                // "Y" becomes "N" and any other non-empty value becomes "Y"; a flag rejected by
                // isStringNotEmpty is set to "Y".
                if (AtyUtils.isStringNotEmpty(this.adapter.getData().get(position).getZanFlag())) {
                    this.adapter.getData().get(position).setZanFlag(this.adapter.getData().get(position).getZanFlag().equals("Y") ? "N" : "Y");
                } else {
                    this.adapter.getData().get(position).setZanFlag("Y");
                }
                // Only this row is rebound, so the new flag shows.
                this.adapter.notifyItemChanged(position);
            }
        });
    }

    public void zanList() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", Global.getUserId());
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        requestData("https://api.app.example/prod-api/api/article/zanList", params, ApiType.GET);
    }

    @Override
    protected void initData() {
        adapter = new ArticleListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Binding lets setEmptyView inflate the empty layout into this list.
        adapter.bindToRecyclerView(binding.recyclerView);
        zanList();
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            case "https://api.app.example/prod-api/api/article/zanList":
                ArrayList<ArticleModel> meetingModels = JsonUtils.parseJson(result, ArticleModel.class);
                adapter.addData(meetingModels);
                // The empty view shows only when the accumulated list is still empty after
                // appending.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
