package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;

import java.util.List;

/**
 * Search history words; each has a delete icon (handed to the child-click listener).
 */
public class HistoryWordsdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryWordsdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvWords, item);
        helper.addOnClickListener(R.id.icDelete);
    }
}
