/*
 * Draws child categories as pill-shaped text chips and highlights the one whose holder position
 * equals the stored selection index. The owner changes the index with setPosition and then
 * refreshes the adapter.
 */
package com.valtedor.fortune.adapter;

import android.view.Gravity;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class LeimuAdapterNext extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

    /**
     * The selected index, compared with each holder's position; 0 highlights the first chip until
     * another is chosen.
     */
    public int position = 0;

    public LeimuAdapterNext(int item, List<ConsultCategoryModel> data) {
        super(item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {

        ShapeTextView shapetextview = helper.getView(R.id.shapetextview);
        shapetextview.setText(item.getConsultCategoryName());
        shapetextview.setGravity(Gravity.CENTER);
        // Both branches rebuild the whole background, a 1dp stroke with a 45dp radius on the same
        // fill, because recycled views keep their previous style. Only the stroke colour and the
        // text colour differ between selected and unselected chips.
        if (helper.getPosition()==position){
            shapetextview.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.bg_color))
                    .setStrokeWidth(AtyUtils.dip2px(mContext,1))
                    .setStrokeColor(ColorUtils.getColor(R.color.themeColor))
                    .setRadius(AtyUtils.dip2px(mContext,45))
                    .intoBackground();



            shapetextview.setTextColor(ColorUtils.getColor(R.color.themeColor));
        }else {
            shapetextview.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.bg_color))
                    .setStrokeWidth(AtyUtils.dip2px(mContext,1))
                    .setStrokeColor(ColorUtils.getColor(R.color.stork_color))
                    .setRadius(AtyUtils.dip2px(mContext,45))
                    .intoBackground();
            shapetextview.setTextColor(ColorUtils.getColor(R.color.color99));
        }
    }

    /**
     * Only stores the index; callers must refresh the list for the highlight to move.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
