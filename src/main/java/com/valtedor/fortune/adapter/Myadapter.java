package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Row-per-item adapter for a fixed item layout that has nothing to fill in (e.g. the live-video
 * placeholders of the home overview).
 */
public class Myadapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public Myadapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // the item layout shows no per-item data
    }
}
