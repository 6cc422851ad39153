/*
 * Shows the goods passed in the intent's "goodsList" extra as a list, keeping one entry per
 * product id, and opens a product's page when its row is tapped.
 */
package com.valtedor.fortune.activity.shaop;

import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.GoodsAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutAllgoodsactivityBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.tencent.qcloud.tuicore.GoodsModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class VideoGoodsActivity extends BaseActivity<LayoutAllgoodsactivityBinding> {
    /**
     * Built over goodsList, so the adapter shows the de-duplicated goods.
     */
    private GoodsAdapter goodsAdapter;
    private ArrayList<GoodsModel> goodsList;
    /**
     * String forms of the product ids seen so far; HashSet.add returns false for an id already
     * present.
     */
    private Set<String> goodsIds;

    @Override
    protected void initdata() {
        // The extra must be present, since a null list makes the loop below throw.
        ArrayList<GoodsModel> list = (ArrayList<GoodsModel>) getIntent().getSerializableExtra("goodsList");
        goodsList = new ArrayList<>();
        goodsIds = new HashSet<>();
        // keep only the first entry for each product id
        for (int i = 0; i < list.size(); i++) {
            // For example, product ids 7, 9, 7 give two rows, 7 then 9, in their first-seen order.
            if (goodsIds.add("" + list.get(i).getProductId())) {
                goodsList.add(list.get(i));
            }
        }
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, goodsList);
        binding.recyclerView.setAdapter(goodsAdapter);

        binding.titleBar.setTitle(R.string.recommended_list);
        binding.colBar.setVisibility(View.GONE);
        binding.titleBar.setRightIconSize(1, 1);
    }

    @Override
    protected void setListener() {
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped product's id is passed under the "id" key.
            ActivityUtils.startActivity(new Intent(mContext,GoodsNewActivity.class).putExtra("id",goodsAdapter.getData().get(position).getProductId()));
        });
    }
}
