/*
 * Shows the browsing history in pages of ten and opens the matching detail screen when an entry is
 * tapped. onRefresh does not clear the adapter itself: it only resets pageIndex to 1, and the
 * reply handler drops the old items when it sees page 1. Old rows therefore stay visible until the
 * new first page arrives. Load-more bumps pageIndex, and the reply is appended.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.activity2.KeChengNewActivity;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.adapter.HistoryAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.HistoryBean;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllViewHistoryActvity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    private HistoryAdapter historyAdapter;
    /**
     * Sent as pageIndex; the value 1 also tells the reply handler to clear the list before adding.
     */
    private int pageIndex = 1;



    @Override
    protected void initdata() {
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(R.string.browsing_footprint);

        historyAdapter = new HistoryAdapter(new ArrayList<>());
        historyAdapter.bindToRecyclerView(binding.recyclerView);
        viewhistorylist();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                viewhistorylist();
                binding.refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                viewhistorylist();
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        // The entry type picks the screen and the extra name: 2 opens KeChengNewActivity with
        // classID, 3 opens TeacherZiXunNewActivity with teacherId, and 4 opens ArticleNewActivity
        // with articleId, turned into a string by prefixing an empty string; any other type does
        // nothing.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (historyAdapter.getItem(position).getType()){
                case 1:
                    //商品类型
                    ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id",historyAdapter.getItem(position).getTypeId()));
                    break;
                case 2:
                    ActivityUtils.startActivity(new Intent(mContext, KeChengNewActivity.class).putExtra("classID",historyAdapter.getItem(position).getTypeId()));
                    break;
                case 3:
                    ActivityUtils.startActivity(new Intent(mContext, TeacherZiXunNewActivity.class).putExtra("teacherId",historyAdapter.getItem(position).getTypeId()));
                    break;
                case 4:
                    ActivityUtils.startActivity(new Intent(mContext, ArticleNewActivity.class).putExtra("articleId",""+historyAdapter.getItem(position).getTypeId()));
                    break;
            }
        });
    }

    public void viewhistorylist(){
        // The request map starts from NetUrl.getHeaderMap, and the paging keys are added to it.
        Map map = NetUrl.getHeaderMap();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",10);
        requestData("https://api.example/prod-api/api/viewhistory/list",map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://api.example/prod-api/api/viewhistory/list":
                // Clearing here, on the reply, is what lets a refresh replace entries instead of
                // duplicating them: after pages 1 and 2 have loaded, a refresh sets pageIndex to 1
                // and this branch drops both pages before the new first page is added.
                if(pageIndex==1){
                    historyAdapter.getData().clear();
                    historyAdapter.notifyDataSetChanged();
                }
                List<HistoryBean> historyBeanList = JsonUtils.parseJson(data,HistoryBean.class);
                historyAdapter.addData(historyBeanList);
                // The empty view appears only when the adapter holds no entries after this reply.
                if(historyAdapter.getData().size()==0){
                    historyAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }
    }
}
