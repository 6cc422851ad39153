/*
 * Lists the evaluations for one article, chosen by the suceArticleId intent extra, ten per page in
 * a pull-to-refresh list. A refresh resets to page 1 and clears the list, a load-more asks for the
 * next page, and httpReturnSucceed appends each reply it receives.
 */
package com.valtedor.fortune.activity.teacherShop;

import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.SucePinlungAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllSucePingJiaActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {
    private SucePinlungAdapter pinlungAdapter;
    /**
     * 1-based page index: a refresh resets it to 1 and each load-more adds one.
     */
    private int pageNum = 1;
    /**
     * Read from the intent in initdata, 0 when the extra is absent, and sent with every page
     * request.
     */
    private int suceArticleId;
    @Override
    protected void initdata() {
        suceArticleId = getIntent().getIntExtra("suceArticleId", 0);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(R.string.look_all_pingjia);


        pinlungAdapter = new SucePinlungAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(pinlungAdapter);
        pinlungAdapter.bindToRecyclerView(binding.recyclerView);
        productevaluatelist();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The page is reset and the list cleared before the request, because replies are
            // appended and would otherwise follow the old items.
            pageNum = 1;
            pinlungAdapter.getData().clear();
            pinlungAdapter.notifyDataSetChanged();
            productevaluatelist();
            // Closes the refresh header after 2000 ms whether or not the reply has arrived.
            binding.refreshLayout.finishRefresh(2000);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances even if the last page came back empty; after pages 1 and 2, the
            // next pull asks for page 3.
            pageNum++;
            productevaluatelist();
            binding.refreshLayout.finishLoadMore(2000);
        });
    }



    public void  productevaluatelist() {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("teacherId","");
        headerMap.put("memberId","");
        headerMap.put("consultType","");
        headerMap.put("pageNum",pageNum);
        headerMap.put("pageSize",10);
        headerMap.put("consultParentOrderId","");
        headerMap.put("suceArticleId",suceArticleId);
        requestData("https://backend.example/prod-api/api/consultevaluate/list", headerMap, ApiType.GET);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://backend.example/prod-api/api/consultevaluate/list":
                List<PinlunModel> constantModels = JsonUtils.parseJson(data, PinlunModel.class);
                // An empty page adds nothing, so items already shown remain.
                if (!constantModels.isEmpty()){
                    pinlungAdapter.addData(constantModels);
                }
                // The empty layout appears only when no page has returned any item since the last
                // clear.
                if (pinlungAdapter.getData().size() == 0){
                    pinlungAdapter.setEmptyView(R.layout.layout_empty);
                }
                break;
        }

    }
}
