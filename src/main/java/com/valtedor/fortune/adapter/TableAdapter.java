/*
 * Renders each TableModel as a tab whose look depends only on its isChose flag, so callers change
 * the selection by updating the flags and refreshing the adapter.
 */
package com.valtedor.fortune.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.TableModel;

import java.util.List;

/**
 * Tab strip built from a list: the chosen tab is bold in the theme colour with its underline shown.
 */
public class TableAdapter extends BaseQuickAdapter<TableModel, BaseViewHolder> {

    public TableAdapter(int layoutResId, @Nullable List<TableModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableModel item) {
        TextView tableName = helper.getView(R.id.table_name);
        tableName.setText(item.getTableName());
        // Colour, typeface and underline all read the same flag, so within a row they agree on
        // whether the tab is chosen.
        tableName.setTextColor(mContext.getColor(item.isChose() ? R.color.themeColor : R.color.color99));
        tableName.setTypeface(item.isChose() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // INVISIBLE rather than GONE keeps the underline's space, so a tab keeps the same height
        // whether chosen or not.
        helper.getView(R.id.iv_line).setVisibility(item.isChose() ? View.VISIBLE : View.INVISIBLE);
    }
}
