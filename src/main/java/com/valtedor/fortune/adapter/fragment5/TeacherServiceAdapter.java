/*
 * Binds each consult category as a section with a title, a choose-all control and a nested list of
 * its children. A new TeacherServiceAdapterChild is created on every bind over item.getChildren().
 * Tapping a child's title flips that child's isChose flag and redraws only that child row. The
 * choose-all tap is only registered here, and its icon follows the parent item's isChose.
 */
package com.valtedor.fortune.adapter.fragment5;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.ConsultCategoryModel;

import java.util.List;

public class TeacherServiceAdapter extends BaseQuickAdapter<ConsultCategoryModel, BaseViewHolder> {
    public TeacherServiceAdapter(@Nullable List<ConsultCategoryModel> data) {
        super(R.layout.item_treacher_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
        // Child toggles are written with setChose on the child model objects, so the chosen state
        // is kept when this row is rebound and the adapter is rebuilt.
        TeacherServiceAdapterChild teacherServiceAdapterChild = new TeacherServiceAdapterChild(item.getChildren());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(teacherServiceAdapterChild);
        helper.setText(R.id.tv_title, item.getConsultCategoryName());
        helper.addOnClickListener(R.id.tv_chose_all);
        ((TextView) helper.getView(R.id.tv_chose_all)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, item.isChose() ? R.mipmap.pic_chose : R.mipmap.pic_nochose), null);
        // Here position is the child's index within its own nested adapter, not within the outer
        // list.
        teacherServiceAdapterChild.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_title) {
                teacherServiceAdapterChild.getData().get(position).setChose(!teacherServiceAdapterChild.getData().get(position).isChose());
                teacherServiceAdapterChild.notifyItemChanged(position);
            }
        });
    }
}
