/*
 * Binds one child consult category as a title whose trailing icon shows its chosen state. The
 * title is registered for item child clicks, so TeacherServiceAdapter's listener can toggle it by
 * position.
 */
package com.valtedor.fortune.adapter.fragment5;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;

import java.util.List;

public class TeacherServiceAdapterChild extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {
    public TeacherServiceAdapterChild(@Nullable List<ConsultCategoryModel> data) {
        super(R.layout.item_treacher_service_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
        helper.setText(R.id.tv_title, item.getConsultCategoryName());
        TextView tv_title = helper.getView(R.id.tv_title);
        helper.addOnClickListener(R.id.tv_title);
        // The icon goes in the right compound slot: pic_chose when the item is chosen, otherwise
        // pic_nochose. It is rebuilt on every bind, so notifyItemChanged is enough to refresh it.
        tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, item.isChose() ? R.mipmap.pic_chose : R.mipmap.pic_nochose), null);

    }
}
