/*
 * Same grid as PiceAdapter, bound to item_pic_video68, with the cap fixed at nine cells. Strings
 * under 5 characters become the add-picture tile, and longer ones are loaded through
 * GlideImageUtils with a delete icon. Taps on the tile or the icon go to the adapter's child-click
 * listener.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class PiceAdapter68 extends BaseQuickAdapter<String, BaseViewHolder> {
    public PiceAdapter68(List<String> data) {
        super(R.layout.item_pic_video68, data);
    }

    /**
     * Used as setGone's visible flag for iv_del, so true, its default, shows the delete icon.
     * deleteGone changes it for rows bound afterwards.
     */
    private boolean ViewDeleteGone = true;

    @Override
    public int getItemCount() {
        // With 15 items, only the first 9 are bound, and no setter changes this limit.
        if (getData().size() > 9) {
            return 9;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.icon_group);
        if (item.length() < 5) {
            helper.setGone(R.id.iv_del, false);
            helper.setVisible(R.id.cons_add_picture, true);
            helper.setGone(R.id.icon_group, false);
        } else {
            helper.setGone(R.id.icon_group, true);
            helper.setVisible(R.id.cons_add_picture, false);
            GlideImageUtils.loadImage(item, imageView);
            helper.setGone(R.id.iv_del, ViewDeleteGone);
        }
        helper.setGone(R.id.icon_play, AtyUtils.isUrlHasVideo(item));
        helper.addOnClickListener(R.id.cons_add_picture, R.id.iv_del);
    }

    public void deleteGone(boolean delete) {
        ViewDeleteGone = delete;
    }
}
