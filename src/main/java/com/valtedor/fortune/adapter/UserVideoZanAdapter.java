/*
 * Binds videos into the fixed item_uservideo_zan layout, showing each cover image, like count and
 * description.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class UserVideoZanAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public UserVideoZanAdapter(  List<VideoModel> data) {
        super(R.layout.item_uservideo_zan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        GlideImageUtils.loadImage(item.getVideoCoverUrl(), (ImageView) holder.getView(R.id.ivUpVideo));
        // The like count is turned into a string first, so setText shows it as text instead of
        // looking it up as a string resource id.
        holder.setText(R.id.tvzanCount, item.getZanCount() + "").setText(R.id.tvTitle, item.getVideoDesc());

    }
}
