/*
 * Shows a paged list of articles, optionally limited to one teacher, and lets a logged-in user
 * toggle a like on any item. initdata reads the teacher id, sets the title, binds an empty adapter
 * and requests page 1. Pull-to-refresh resets pageNum to 1 and clears the list, while load-more
 * increments pageNum, and both then call teacherArticleList. Each response is appended to the
 * adapter in httpReturnSucceed, so the list grows page by page. A like tap changes the item on
 * screen first and then posts to the server.
 */
package com.valtedor.fortune.activity.article;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ArticleListAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.bean.ArticleModel;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TeacherAllAritcle extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    /**
     * Holds -1 when the launching intent carries no teacherId extra, and that value is still sent
     * unchanged in every list request.
     */
    private int teacherId;
    private ArticleListAdapter articleListAdapter;
    /**
     * 1-based page index shared by refresh, load-more and teacherArticleList; each request reads
     * whatever value it holds at call time.
     */
    private int pageNum = 1;

    @Override
    protected void initdata() {
        teacherId = getIntent().getIntExtra("teacherId", -1);
        getTitleBar().setVisibility(View.VISIBLE);
        // The title depends only on whether a teacherId extra was supplied; the request itself is
        // the same in both cases.
        if (teacherId != -1) {
            getTitleBar().setTitle(R.string.allwenzhang);
        } else {
            getTitleBar().setTitle(R.string.latest_article);
        }
        articleListAdapter = new ArticleListAdapter(new ArrayList<>());
        articleListAdapter.bindToRecyclerView(binding.recyclerView);
        // Loads page 1 at startup; refresh is not needed for the first load because the adapter
        // starts empty.
        teacherArticleList();

    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Hides the load-more spinner after 2000 ms whether or not the response has
                // arrived; the rows are appended later, when httpReturnSucceed runs.
                binding.refreshLayout.finishLoadMore(2000);
                pageNum++;
                teacherArticleList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(2000);
                // The adapter is cleared before page 1 is requested because responses are
                // appended, so old rows would otherwise stay above the new page.
                articleListAdapter.getData().clear();
                articleListAdapter.notifyDataSetChanged();
                pageNum = 1;
                teacherArticleList();
            }
        });
        articleListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_dianzan) {
                // A tap while logged out returns here, so the item is unchanged and no request is
                // sent.
                if (!MyApp.getInstance().loginStata())
                    return;
                Integer zanCount = articleListAdapter.getItem(position).getZanCount();
                if (!AtyUtils.isStringNotEmpty(articleListAdapter.getData().get(position).getZanFlag())) {
                    articleListAdapter.getItem(position).setZanFlag(articleListAdapter.getItem(position).getZanFlag().equals("Y") ? "N" : "Y");
                } else {
                    articleListAdapter.getItem(position).setZanFlag("Y");
                }
                // The count follows the flag's new value: a count of 5 becomes 6 when the flag
                // ends as "Y" and 4 when it ends as "N".
                if (articleListAdapter.getItem(position).getZanFlag().equals("Y")) {
                    ++zanCount;
                } else {
                    --zanCount;
                }
                articleListAdapter.getItem(position).setZanCount(zanCount);
                articleListAdapter.notifyDataSetChanged();
                // The server request starts from the shared header map and adds only the article
                // id, so it names the article but not the new like state.
                Map<String, Object> params = NetUrl.getHeaderMap();
                params.put("articleId", articleListAdapter.getItem(position).getArticleId());
                requestData("https://api.fortune.example/prod-api/api/article/updateZan", params, ApiType.POST);
                LogUtils.i(params.toString());
            }
        });
    }

    public void teacherArticleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("teacherId", teacherId);
        requestData("https://api.fortune.example/prod-api/api/article/teacherArticleList", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String result, String mTAG) {
        super.httpReturnSucceed(result, mTAG);
        // Responses are routed by their tag, which is compared with the same URL string that
        // teacherArticleList passes to requestData.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/article/teacherArticleList":
                ArrayList<ArticleModel> list = JsonUtils.parseJson(result, ArticleModel.class);
                articleListAdapter.addData(list);
                // The size is checked after appending, so the empty view appears only when no rows
                // exist on any page loaded so far.
                if (articleListAdapter.getData().size() == 0) {
                    articleListAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }

}
