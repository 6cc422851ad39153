/*
 * Searches products by name, optionally limited to one teacher, and shows the results as a paged
 * list. initdata builds the adapter and loads page 1 with an empty name. The search button,
 * pull-to-refresh and load-more all go through getList, and refresh first clears the list and
 * resets the page counter. httpReturnSucceed appends each response to the list. When typeChat is
 * set, a tap posts the chosen product over EventBus and closes this screen and AllGoodsActivity;
 * otherwise the tap opens the product detail screen.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutSearchgoodsactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchGoodsActivity extends BaseActivity<LayoutSearchgoodsactivityBinding> {

    private GoodsAdapter goodsAdapter;
    private String productName="";
    private int pageNum=1;
    private boolean  typeChat;
    private Integer teacherId;

    @Override
    protected void initdata() {
        typeChat = getIntent().getBooleanExtra("typeChat",false);
        // -1 is the default when the caller passes no teacherId, and getList sends an empty string
        // instead of -1.
        teacherId = getIntent().getIntExtra("teacherId",-1);
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, new ArrayList<>());
        binding.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.bindToRecyclerView(binding.recyclerView);

        getList();


        binding.tvSearch.setOnClickListener(v -> {
            productName= AtyUtils.getText(binding.edtAddress);
            refresh();
        });
    }

    @Override
    protected void setListener() {
        // setListener dereferences goodsAdapter, so it relies on initdata having already created
        // it.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeChat) {
                // In chat mode the whole GoodsModel travels in a MessageEvent tagged "goods", and
                // both this screen and AllGoodsActivity are then closed.
                EventBus.getDefault().post(new MessageEvent("goods",goodsAdapter.getData().get(position)));
                ActivityUtils.finishActivity(AllGoodsActivity.class);
                finish();
            } else{
                ActivityUtils.startActivity(new Intent(mContext,GoodsNewActivity.class).putExtra("id",goodsAdapter.getData().get(position).getProductId()));
            }

        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator is ended with a fixed delay argument before the request is sent, not
            // from the response callback.
            binding.refreshLayout.finishRefresh(2000);
            refresh();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.finishLoadMore(2000);
            // The counter goes up before the request, so pages 1, 2, 3 and so on are appended in
            // order, and refresh sets it back to 1.
            pageNum++;
            getList();
        });
    }

    public  void refresh() {


        // Clearing before pageNum is reset keeps page 1 from being appended after stale rows.
        goodsAdapter.getData().clear();
        goodsAdapter.notifyDataSetChanged();
        pageNum = 1;
        getList();
    }
    public  void getList() {


        Map map = new HashMap();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("productName",productName);
        // Example: with no extra, teacherId is -1 and the query sends teacherId as ""; with an
        // extra of 7 it sends 7.
        map.put("teacherId",teacherId==-1?"":teacherId);

        requestData("https://api.shop.example/prod-api/api/product/queryListByName", map, ApiType.GET);

    }
    @Override
    protected void httpReturnSucceed(String mResult, String mTAG) {
        super.httpReturnSucceed(mResult, mTAG);
        switch (mTAG) {
            // The tag matched here is the same URL string that getList passes to requestData.
            case "https://api.shop.example/prod-api/api/product/queryListByName":
                ArrayList<GoodsModel> goodsModels = JsonUtils.parseJson(mResult, GoodsModel.class);
                goodsAdapter.addData(goodsModels);
                // The check uses the adapter's total, so an empty later page keeps the earlier
                // rows and shows no empty view; only an empty first result does.
                if (goodsAdapter.getData().size() == 0) {
                    {
                        goodsAdapter.setEmptyView(R.layout.layout_empty);
                    }
                }
                break;

        }
    }


}
