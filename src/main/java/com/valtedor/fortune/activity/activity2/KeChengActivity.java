/*
 * Shows a paged, pull-to-refresh list of courses, and the intent extra "type" chooses the list: 1
 * selects member-free courses, anything else the rest, and it also sets the title. initdata builds
 * the adapter and asks for page 1. Refresh goes back to page 1, while load-more moves to the next
 * page. The response comes back in httpReturnSucceed, matched by its request URL. The shared
 * pageNum field decides whether the parsed courses replace the list or are added to its end.
 */
package com.valtedor.fortune.activity.activity2;

import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.fragment2.BestKeAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * model: 课程更多
 */
public class KeChengActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    /**
     * Read once from the intent, default 0; only the value 1 switches both the title and the
     * memberFreeFlag filter to the member-free list.
     */
    private int type = 0;
    private BestKeAdapter bestKeAdapter;
    /**
     * One-based page index sent with each request and read again when the response arrives, so it
     * must still equal the page that was asked for at that time.
     */
    private int pageNum = 1;


    @Override
    protected void initdata() {
        type = getIntent().getIntExtra("type", 0);

        binding.titleBar.setVisibility(View.VISIBLE);
        if (type == 1) {
            binding.titleBar.setTitle(getString(R.string.master6));
        } else {
            binding.titleBar.setTitle(getString(R.string.master5));
        }

        bestKeAdapter = new BestKeAdapter(R.layout.item_kecheng_more, new ArrayList<>());
        binding.recyclerView.setAdapter(bestKeAdapter);

        getList();
    }

    @Override
    protected void setListener() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The load-more spinner is closed after a fixed 1000 ms delay, whether or not the
                // next page has arrived by then.
                binding.refreshLayout.finishLoadMore(1000);

                // Example: after the first load pageNum is 1, so the first load-more asks for page
                // 2, which at pageSize 10 is courses 11 to 20.
                pageNum++;
                getList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Emptying the list before the request means the list stays blank while page 1
                // loads; the response then fills it through setNewData.
                bestKeAdapter.getData().clear();
                bestKeAdapter.notifyDataSetChanged();
                getList();
                binding.refreshLayout.finishRefresh(1000);
            }
        });

    }

    public void getList() {
        Map<String, Object> map = new HashMap<>();

        map.put("memberFreeFlag", type == 1 ? "Y" : "N"); //会员免费课程 Y, N
        map.put("className", ""); //课程名搜索
        map.put("teacherId", ""); //老师id

        map.put("pageSize", 10);
        map.put("pageNum", pageNum);

        // The URL is also the tag handed back to httpReturnSucceed, so it must stay equal to the
        // case label there.
        requestData("https://app.example/prod-api/api/class/list", map, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://app.example/prod-api/api/class/list":
                // The same pageNum check applies to every response, so a page-1 result replaces
                // whatever the adapter held and any later page is appended.
                List<CourseBean> courseBeans = JsonUtils.parseJson(data, CourseBean.class);
                // later pages are appended to the loaded ones
                if (pageNum == 1) {
                    bestKeAdapter.setNewData(courseBeans);
                } else if (courseBeans != null) {
                    bestKeAdapter.addData(courseBeans);
                }

                break;

        }
    }
}
