/*
 * Shows a paged list of articles for one consultation category, with pull-to-refresh and
 * load-more. Setup reads the title and category from the intent, binds the adapter and asks for
 * page 1. Each request sends the category, a fixed "N" flag and the current page number. The
 * shared response handler appends results and shows an empty layout when nothing has been loaded.
 */
package com.valtedor.fortune.activity.suce;

import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment4.SelectFragmentAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.SelectModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JinXuanSuceActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    private SelectFragmentAdapter selectFragmentAdapter;

    @Override
    protected void initdata() {
        title = getIntent().getStringExtra("title");
        // Callers pass the category as an int (topic detail) or a String (quick-test pages).
        consultCategoryId = String.valueOf(getIntent().getExtras().get("consultCategoryId"));
        selectFragmentAdapter = new SelectFragmentAdapter(new ArrayList<>());
        selectFragmentAdapter.bindToRecyclerView(binding.recyclerView);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(title);
        subcorticalList();
    }

    /**
     * One-based page counter shared by the refresh and load-more handlers; refresh resets it to 1.
     */
    private int pageNum = 1;
    private String consultCategoryId = "";
    private String title;

    public void subcorticalList() {
        Map<String, Object> header = new HashMap<>();
        header.put("consultCategoryId", consultCategoryId);
        header.put("tuiijanFlag", "N");
        header.put("suceArticleType", "");
        header.put("sortBy", "");
        // Ten items per page; load-more asks for the next block of ten.
        header.put("pageSize", 10);
        header.put("pageNum", pageNum);
        LogUtils.i(header.toString());
        requestData("https://api.example/prod-api/api/sucearticle/list", header, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/sucearticle/list":
                List<SelectModel> daoList = JsonUtils.parseJson(result, SelectModel.class);
                // Results are appended, never replaced, so refresh must clear the adapter before
                // it requests again.
                if (!daoList.isEmpty())
                    selectFragmentAdapter.addData(daoList);
                // The empty view depends on the adapter's total, not this response, so an empty
                // later page keeps the items already shown.
                if (selectFragmentAdapter.getData().size() == 0)
                    selectFragmentAdapter.setEmptyView(R.layout.layout_empty);
                break;
        }
    }


    @Override
    protected void setListener() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            // Clearing before the request means page 1 replaces the old list instead of being
            // added after it.
            selectFragmentAdapter.getData().clear();
            selectFragmentAdapter.notifyDataSetChanged();
            subcorticalList();
            // The indicator is closed on a fixed 2000 ms delay, not when the response arrives.
            binding.refreshLayout.finishRefresh(2000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves up before the request whatever the previous page held.
            pageNum++;
            subcorticalList();
            binding.refreshLayout.finishLoadMore(2000);
        });
    }
}
