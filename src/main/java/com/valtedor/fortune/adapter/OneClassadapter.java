/*
 * Multi-type adapter for consult categories. Type 0 rows use item_fenlei_text and show only the
 * category name. Type 1 rows use item_one_sort and show the name plus an image loaded through
 * GlideImageUtils. The types registered in the constructor must match the values getType returns,
 * so each row gets both the right layout and its binding.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class OneClassadapter extends BaseMultiItemQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

    public OneClassadapter(List<ConsultCategoryModel> data) {
        super(data);
        addItemType(0, R.layout.item_fenlei_text);
        addItemType(1, R.layout.item_one_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
        // A type other than 0 or 1 matches no case, so nothing is bound to that row.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.shapetextview, item.getConsultCategoryName());
                break;

            case 1:
                helper.setText(R.id.tv_child_nema, item.getConsultCategoryName());
                SuperImageView imageView = helper.getView(R.id.image_logo);
                GlideImageUtils.loadImage(item.getConsultCategoryImg(), imageView);
                break;
        }
    }
}
