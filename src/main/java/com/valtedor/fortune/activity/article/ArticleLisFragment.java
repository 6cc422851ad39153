/*
 * Shows one page of articles in a RecyclerView and lets the user like or unlike them. The "type"
 * argument stored by newInstance picks which list initData requests: "1" gets the liked list,
 * anything else the newest list. httpReturnSucceed fills the adapter when either list's URL comes
 * back as the tag. initListener reads the adapter that initData creates, so initData must run
 * first. A like tap sends a POST and then flips the item's like state and count locally.
 */
package com.valtedor.fortune.activity.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArticleListAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.databinding.LayoutRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 文摘
 */
public class ArticleLisFragment extends BaseFragment<LayoutRecyclerviewBinding> {
/**
 * Selector read from the fragment arguments; compared only against "1" in articlelikeList.
 */
private String type;
    private ArticleListAdapter adapter;

    /**
     * 文摘
     */
    public static ArticleLisFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ArticleLisFragment fragment = new ArticleLisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRecyclerviewBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
        adapter = new ArticleListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Binding the adapter to the RecyclerView lets setEmptyView later inflate a layout by its
        // resource id.
        adapter.bindToRecyclerView(binding.recyclerView);
        articlelikeList();
    }

    @Override
    protected void initListener() {
        // Uses this.adapter because the lambda parameter named adapter hides the field; the
        // clicked article's id is passed to ArticleNewActivity as "articleId".
        adapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId", this.adapter.getData().get(position).getArticleId())));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_dianzan) {
                // Users who are not logged in get neither the request nor the local change.
                if (MyApp.getInstance().loginStata() == false) {
                    return;
                }

                Map map = NetUrl.getHeaderMap();
                map.put("articleId", this.adapter.getItem(position).getArticleId());
                // httpReturnSucceed has no case for this URL, so the local toggle below is the
                // only visible update.
                requestData("https://api.fortune.example/prod-api/api/article/updateZan", map, ApiType.POST);

                // Update the like state and count locally without reloading the list
                Integer zan = this.adapter.getItem(position).getZanCount();
                // A missing or empty flag becomes "Y"; otherwise "Y" and "N" swap. For example, a
                // count of 5 with flag "N" becomes "Y" and 6, and with flag "Y" it becomes "N" and
                // 4.
                if (AtyUtils.isStringNotEmpty((this.adapter.getData().get(position).getZanFlag()))) {
                    this.adapter.getItem(position).setZanFlag(this.adapter.getItem(position).getZanFlag().equals("Y") ? "N" : "Y");
                } else {
                    this.adapter.getItem(position).setZanFlag("Y");
                }
                Integer zansz = this.adapter.getItem(position).getZanFlag().equals("Y") ? zan + 1 : zan - 1;
                this.adapter.getItem(position).setZanCount(zansz);
                this.adapter.notifyDataSetChanged();
            }
        });
    }

    public void articlelikeList() {

        Map map = NetUrl.getHeaderMap();
        // Only the first page of 10 is ever requested; nothing loads later pages.
        map.put("pageSize", 10);
        map.put("pageNum", 1);
        if(type.equals("1")) {
            requestData("https://api.fortune.example/prod-api/api/article/likeList", map, ApiType.GET);
        } else {
            requestData("https://api.fortune.example/prod-api/api/article/newList", map, ApiType.GET);
        }
    }

    @Override
    protected void httpReturnSucceed(String returnStr, String TAG) {
        super.httpReturnSucceed(returnStr, TAG);
        switch (TAG) {
            case "https://api.fortune.example/prod-api/api/article/likeList":
            case "https://api.fortune.example/prod-api/api/article/newList":
                ArrayList<ArticleModel> listInfo = JsonUtils.parseJson(returnStr, ArticleModel.class);
                adapter.setNewData(listInfo);
                // Shows the empty layout when the parsed list has no items.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
