/*
 * Shows selectable comment tags in item_text_chosem as "label(value)"; label Good with value 3
 * gives "Good(3)". On every bind, the ShapeTextView's background is repainted from isChose.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.PinLunTag;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class PingLuntagAdapter extends BaseQuickAdapter<PinLunTag, BaseViewHolder> {
    public PingLuntagAdapter(List<PinLunTag> data) {
        super(R.layout.item_text_chosem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinLunTag item) {
        helper.setText(R.id.table_name, item.getDictLabel() + "(" + item.getDictValue() + ")");
        // Selected tags get white text on a themeColor fill and stroke. Unselected tags get black
        // text on white with a stork_color stroke of 1dp, converted to pixels with dip2px.
        helper.setTextColor(R.id.table_name,item.isChose()?mContext.getColor(R.color.white):mContext.getColor(R.color.black));
        ShapeTextView shapeTextView = helper.getView(R.id.table_name);
        if (item.isChose()) {
            // This branch sets no stroke width, so it keeps whatever width the builder already
            // holds. intoBackground applies the built drawable to the view.
            shapeTextView.getShapeDrawableBuilder()
                    .setSolidColor(mContext.getColor(R.color.themeColor))
                    .setStrokeColor(mContext.getColor(R.color.themeColor))
                    .intoBackground();
        } else {

            shapeTextView.getShapeDrawableBuilder()
                    .setSolidColor(mContext.getColor(R.color.white))
                    .setStrokeColor(mContext.getColor(R.color.stork_color))
                    .setStrokeWidth(AtyUtils.dip2px(mContext,1.0F))
                    .intoBackground();
        }
    }
}
