/*
 * Binds videos into the fixed item_uservideo layout with only the cover image and like count. It
 * uses the same data as the liked-video adapter, but without the description text.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.List;

public class UserVideoadapter extends BaseQuickAdapter<VideoModel,BaseViewHolder> {
    public UserVideoadapter( List<VideoModel> data) {
        super(R.layout.item_uservideo,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        GlideImageUtils.loadImage(item.getVideoCoverUrl(), (ImageView) helper.getView(R.id.ivUpVideo));
        helper.setText(R.id.tvzanCount,item.getZanCount()+"");
    }
}
