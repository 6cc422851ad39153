/*
 * Binds one consult-category section: its title plus a nested list of its child categories run by
 * LeimuAdapterNext, where a tap selects a child.
 */
package com.valtedor.fortune.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;

import java.util.List;

public class LeimuAdapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

    public LeimuAdapter(int item, List<ConsultCategoryModel> data) {
        super(item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
        helper.setText(R.id.tv_title, item.getConsultCategoryName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerL);

        // A new child adapter is made on each bind, so the selection resets to the first child
        // whenever the row is bound again.
        LeimuAdapterNext leimuAdapterNext = new LeimuAdapterNext(R.layout.item_text, item.getChildren());
        leimuAdapterNext.setOnItemClickListener((adapter, view, position) -> {
            // setPosition alone does not redraw; notifyDataSetChanged rebinds every child so both
            // the old and the new selection update.
            leimuAdapterNext.setPosition(position);
            leimuAdapterNext.notifyDataSetChanged();

        });
        recyclerView.setAdapter(leimuAdapterNext);
    }
}
