/*
 * Shows a list of masters in a RecyclerView, loaded once when the fragment initialises. initData
 * creates the adapter and calls articlelikeList, which requests a single page of up to 30 entries
 * from the teacher-list endpoint. httpReturnSucceed replaces the adapter's data with the parsed
 * result when the tag matches that URL. No click handling is registered.
 */
package com.valtedor.fortune.activity.article;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.adapter.ArticleTeacherListAdapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.databinding.LayoutRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 大师团队
 */
public class ArticleMasterTeacherFragment extends BaseFragment<LayoutRecyclerviewBinding> {

    private ArticleTeacherListAdapter adapter;

    /**
     * 命理师
     */
    public static ArticleMasterTeacherFragment newInstance() {
        // The arguments bundle is empty; it is set so that getArguments is not null.
        Bundle args = new Bundle();
        ArticleMasterTeacherFragment fragment = new ArticleMasterTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutRecyclerviewBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        adapter = new ArticleTeacherListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        articlelikeList();
    }

    @Override
    protected void initListener() {
    }

    public void articlelikeList() {
        Map map = NetUrl.getHeaderMap();
        map.put("pageSize", 30);
        // Only page 1 is requested, so at most 30 entries are ever shown.
        map.put("pageNum", 1);
        map.put("articleTitle", "");
        map.put("articleCategoryId", "");
        map.put("sortBy", "");
        requestData("https://api.fortune.example/prod-api/api/article/teacherList", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String returnStr, String TAG) {
        super.httpReturnSucceed(returnStr, TAG);
        switch (TAG) {
            case "https://api.fortune.example/prod-api/api/article/teacherList":
                ArrayList<ArticleModel> listInfo = JsonUtils.parseJson(returnStr, ArticleModel.class);
                // The adapter is never bound with bindToRecyclerView and no empty view is set, so
                // an empty response just leaves the list blank.
                adapter.setNewData(listInfo);
                break;
        }
    }
}
