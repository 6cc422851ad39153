/*
 * Binds each FubiModel to a tab that shows its orderTitle. When isChose is true, the title is
 * black and the tvBg background shows; otherwise the title is color99 and the background is
 * hidden.
 */
package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.FubiModel;

import java.util.List;

public class TAskTableAdapter extends BaseQuickAdapter<FubiModel, BaseViewHolder> {
    public TAskTableAdapter(int layoutResId, @Nullable List<FubiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FubiModel item) {
        helper.setText(R.id.taskTitle,item.getOrderTitle());
        // ContextCompat.getColor resolves the color resource through mContext; the ternary picks
        // black for the chosen tab and color99 for the rest.
        helper.setTextColor(R.id.taskTitle, ContextCompat.getColor(mContext, item.isChose() ?R.color.black: R.color.color99));
        // This setVisible switches between VISIBLE and INVISIBLE rather than GONE, so tvBg keeps
        // its space and a tab does not change size when selection moves.
        helper.setVisible(R.id.tvBg,item.isChose());
    }
}
