/*
 * Binds TeacherModel rows for an inquiry teacher list: avatar, name, score, two price texts,
 * experience and order count, a rating bar and a nested list of speciality tags. Taps on the
 * delete view are forwarded through the adapter's item-child click listener.
 */
package com.valtedor.fortune.adapter.fragment4;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.SimpleRatingBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

/**
 * 询单老师列表适配器
 */
public class QingDanTeacherAdapter extends BaseQuickAdapter<TeacherModel, BaseViewHolder> {
    public QingDanTeacherAdapter(int layoutResId, List<TeacherModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherModel item) {
        ImageView avater = helper.getView(R.id.iv_user_logo);
        GlideImageUtils.loadImage(item.getMemberAvatar(), avater);
        // The same consult price is formatted twice, once by getVipSmallSize for tv_money and once
        // by getMoneySize for tv_line_money.
        helper.setText(R.id.tv_nikename, item.getMemberName())
                .setText(R.id.tv_pinfen, "" + item.getTeacherScore())
                .setText(R.id.tv_money, AtyUtils.getVipSmallSize(item.getConsultCategoryPrice()))
                .setText(R.id.tv_line_money, AtyUtils.getMoneySize(item.getConsultCategoryPrice()));
        helper.setText(R.id.tv_nian_zi, String.format(mContext.getString(R.string.teacher_niannzi, item.getMemberExperience())) + "  " + AtyUtils.getTenThousand(item.getTeacherOrdernum()) + mContext.getString(R.string.pepoelzixuan));

        SimpleRatingBar simpleRatingBar = helper.getView(R.id.ratingbar);
        simpleRatingBar.setEnabled(false);
        simpleRatingBar.setCurrentGrade(item.getTeacherScore());
        // Registering tv_delete here lets clicks on it reach whatever item-child click listener
        // the owning screen sets on this adapter.
        helper.addOnClickListener(R.id.tv_delete);
        RecyclerView recyclerView  = helper.getView(R.id.recyclerView);
        // Speciality tags are filled in only when this check passes. Otherwise the nested list is
        // hidden.
        if(AtyUtils.isStringNotEmpty(item.getMemberSpeciality())){
            recyclerView.setVisibility(View.VISIBLE);
            TableUtils.setMemberSpeciality(item.getMemberSpeciality(),recyclerView);
        } else {
            // Rows are recycled, so the list must be hidden explicitly. Otherwise a teacher
            // without specialities could show the tags of an earlier row.
            recyclerView.setVisibility(View.GONE);
        }

    }


}
