/*
 * Puts each string into the table_name text of the fixed item_text_string layout; no click
 * listener is attached, so the tags only display.
 */
package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;

import java.util.List;

/**
 * Read-only tags: one rounded label per text (e.g. a teacher's specialities).
 */
public class TableTextStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TableTextStringAdapter(@Nullable List<String> data) {
        super(R.layout.item_text_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.table_name, item);
    }
}
