/*
 * Binds play-history rows of CourseBean items: the cover, class name, teacher name with a
 * formatted lesson count, and how long ago the entry was created. Because convert registers
 * btPlay, taps on it reach the host through the adapter's child click listener.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.CourseBean;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class PlayHistoryAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public PlayHistoryAdapter(int layoutResId, @Nullable List<CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        GlideImageUtils.loadImage(item.getClassCoverImg(),((ImageView) holder.getView(R.id.goods_bg)));

        // The price field is cleared, so a recycled row shows no leftover price. The teacher line
        // is the name, a dot, then R.string.gong formatted with the item count as a string.
        holder.setText(R.id.goods_title,item.getClassName()).setText(R.id.goods_price,"")
                .setText(R.id.teacherName,item.getTeacherName()+"."+ String.format(StringUtils.getString(R.string.gong),item.getClassItemNum()+""));
        holder.addOnClickListener(R.id.btPlay);
        // setGone(id, true) shows a view and false hides it, so the collect icon is hidden and the
        // play button is shown.
        holder.setGone(R.id.ivCollect,false);
        holder.setGone(R.id.btPlay,true);

        // createTime is parsed by TimeUtils.string2Millis with its default pattern, then turned
        // into a relative span from now.
        holder.setText(R.id.goods_subtitle, TimeUtils.getFriendlyTimeSpanByNow(TimeUtils.string2Millis(item.getCreateTime())));

    }
}
