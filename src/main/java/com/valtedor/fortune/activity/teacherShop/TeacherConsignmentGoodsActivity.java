/*
 * Lists the goods returned by the platform product list so the user can pick one, then finishes
 * with RESULT_OK and the picked product id. An "agentId" extra marks the matching product as
 * chosen when the list arrives. The list is loaded once at start, without paging.
 */
package com.valtedor.fortune.activity.teacherShop;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 可代售商品
 */
public class TeacherConsignmentGoodsActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {

    private GoodsAdapter goodsAdapter;
    private List<GoodsModel> goodsModels;
    private String agentId;

    @Override
    protected void initdata() {
        // May be null or empty; in that case no item is pre-marked.
        agentId = getIntent().getStringExtra("agentId");
        binding.titleBar.setVisibility(View.VISIBLE);
        goodsAdapter = new GoodsAdapter(R.layout.item_teacher_goods, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, binding.recyclerView, 1);
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.setBackgroundColor(getColor(R.color.bg_color));
        requestData("https://shop.example/prod-api/api/product/platlist", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void setListener() {
        goodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            // The result extra is named "agentId" but holds the tapped product's productId, turned
            // into a string.
            intent.putExtra("agentId", ""+goodsAdapter.getItem(i).getProductId());
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {

            case "https://shop.example/prod-api/api/product/platlist":
                goodsModels = JsonUtils.parseJson(data, GoodsModel.class);
                // Each product whose id, as a string, equals agentId is flagged chosen before the
                // list is shown. No match leaves every item unflagged.
                if (AtyUtils.isStringNotEmpty(agentId)) {
                    for (int i = 0; i < goodsModels.size(); i++) {
                        String n = String.valueOf(goodsModels.get(i).getProductId());
                        if (n.equals(agentId)) {
                            goodsModels.get(i).setChose(true);
                        }
                    }
                }
                goodsAdapter.setNewData(goodsModels);
                break;
        }
    }
}
