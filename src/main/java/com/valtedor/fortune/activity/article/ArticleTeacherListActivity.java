/*
 * Shows the signed-in teacher's own articles page by page, with a title search, pull-to-refresh,
 * load-more, delete, and links to the add or edit screen. pageNum is the shared state: refresh, a
 * change to the search text and onResume reset it to 1, and load-more increments it. The response
 * handler replaces the adapter data when pageNum is 1 and appends the page otherwise. Because
 * onResume reloads the first page, changes made on the add or edit screen show up on return.
 */
package com.valtedor.fortune.activity.article;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArticleAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.databinding.LayoutArticleBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.interfaces.MyTextWatcher;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleTeacherListActivity extends BaseActivity<LayoutArticleBinding> {

    /**
     * Counts from 1; the response handler reads it to decide whether to replace or append the
     * list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private ArticleAdapter articleAdapter;

    @Override
    protected void initdata() {
        articleAdapter = new ArticleAdapter(new ArrayList<>());
        binding.recycler.setAdapter(articleAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView later inflate the empty layout
        // by resource id.
        articleAdapter.bindToRecyclerView(binding.recycler);
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the load-more animation after 2000 ms, however long the response takes to
                // arrive.
                binding.refreshLayout.finishLoadMore(2000);
                pageNum++;
                teacherArticleList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                teacherArticleList();
                binding.refreshLayout.finishRefresh(2000);
            }
        });

        binding.evTeachername.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change restarts from the first page and uses the current text as the
                // articleTitle filter.
                pageNum = 1;
                teacherArticleList();
            }


        });

        binding.addArticle.setOnClickListener(this);
        
        articleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete_article){
                new MessageDialog.Builder(mContext).setMessage(R.string.delete_qustion).setCancel(R.string.txt_cancel).setConfirm(R.string.txt_confirm)
                        .setListener(dialog -> {
                            ShowLoading();
                            Map<String,Object> map = new HashMap<>();
                            // The id is read before the row is removed, because removing it shifts
                            // the positions that follow.
                            map.put("articleId",articleAdapter.getData().get(position).getArticleId());
                            requestData("https://api.fortune.example/prod-api/api/article/remove",map,ApiType.GET);
                            // The row is dropped locally right away; the response handler has no
                            // case for the remove URL, so the list doesn't wait for the server.
                            articleAdapter.remove(position);
                            articleAdapter.notifyDataSetChanged();
                            if (articleAdapter.getData().size() == 0){
                                articleAdapter.setEmptyView(R.layout.layout_empty);
                            }
                        })
                        .show();
            }
        });
        
        // Passing the row's articleId opens the add screen in edit mode, which loads that article.
        articleAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.startActivity(new Intent(mContext,ArticleTeacherAddActivity.class).putExtra("articleId", articleAdapter.getData().get(position).getArticleId())));

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.addArticle) {
            // No articleId extra is passed, so the add screen starts empty in create mode.
            ActivityUtils.startActivity(ArticleTeacherAddActivity.class);
        }


    }


    public void teacherArticleList() {
        Map<String, Object> stringHashMap = new HashMap<>();
        // For example, pageNum 3 with pageSize 10 asks the server for the third group of ten
        // articles.
        stringHashMap.put("pageNum", pageNum);
        stringHashMap.put("pageSize", pageSize);
        stringHashMap.put("articleTitle", AtyUtils.getText(binding.evTeachername));
        stringHashMap.put("teacherId", Global.getUserId());
        requestData("https://api.fortune.example/prod-api/api/article/teacherArticleList", stringHashMap, ApiType.GET);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page, which also refreshes the list after returning
        // from the add or edit screen.
        pageNum = 1;
        teacherArticleList();
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/article/teacherArticleList":
                List<ArticleModel> memData = JsonUtils.parseJson(data, ArticleModel.class);
                // A first-page response replaces the list and any later page is appended; for
                // example, after two load-mores pageNum is 3 and that response is appended.
                if (pageNum == 1) {
                    articleAdapter.setNewData(memData);
                } else {
                    articleAdapter.addData(memData);
                }
                // The empty view is set only when nothing has loaded at all, including after a
                // search that returns no rows.
                if (articleAdapter.getData().size() == 0) {
                    articleAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
