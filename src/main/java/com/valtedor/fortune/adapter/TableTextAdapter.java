package com.valtedor.fortune.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.model.Api.GetInfoApi;

import java.util.List;

/**
 * Choosable tags (dictionary entries): each shows its label, outlined in the theme colour while chosen.
 * Callers flip an entry's chosen flag on tap and refresh.
 */
public class TableTextAdapter extends BaseQuickAdapter<GetInfoApi.Bean, BaseViewHolder> {

    public TableTextAdapter(@Nullable List<GetInfoApi.Bean> data) {
        super(R.layout.item_text_chose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetInfoApi.Bean item) {
        ShapeTextView tableName = helper.getView(R.id.table_name);
        tableName.setText(item.getDictLabel());
        int color = mContext.getColor(item.isChose() ? R.color.themeColor : R.color.color99);
        tableName.getShapeDrawableBuilder()
                .setSolidColor(mContext.getColor(R.color.bg_color))
                .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                .setStrokeColor(item.isChose() ? color : mContext.getColor(R.color.stork_color))
                .setRadius(AtyUtils.dip2px(mContext, 45))
                .intoBackground();
        tableName.setTextColor(color);
    }

    /**
     * The chosen tags' dictValues joined by commas. For example, dictValues "1" and "3" give
     * "1,3", and no selection gives "".
     */
    public String getChosenValues() {
        StringBuffer sb = new StringBuffer();
        for (GetInfoApi.Bean htBeanItem : getData()) {
            if (htBeanItem.isChose()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(htBeanItem.getDictValue());
            }
        }
        return sb.toString();
    }
}
