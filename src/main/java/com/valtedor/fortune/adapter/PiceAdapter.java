/*
 * Grid of image and video thumbnails in item_pic_video cells. Short strings act as an add-picture
 * tile, and longer ones are loaded as media through GlideImageUtils. The number of cells shown is
 * capped by maxItemCount, which setMaxItem changes. Taps on the add tile and on the delete icon go
 * to the adapter's child-click listener.
 */
package com.valtedor.fortune.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.List;

public class PiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PiceAdapter(List<String> data) {
        super(R.layout.item_pic_video, data);
    }

    /**
     * Defaults to 9; getItemCount compares only the data size against it.
     */
    private int maxItemCount = 9;

    @Override
    public int getItemCount() {
        // Extra items stay in getData but are never shown; 12 items with the default cap give 9
        // cells.
        if (getData().size() > maxItemCount) {
            return maxItemCount;
        }
        return super.getItemCount();
    }

    private boolean ViewDeleteGone = true;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.icon_group);
        // A string under 5 characters is treated as the add tile: it shows cons_add_picture and
        // hides the image and delete icon. Anything longer is treated as a media path.
        if (item.length() < 5) {
            helper.setGone(R.id.iv_del, false);
            helper.setVisible(R.id.cons_add_picture, true);
            helper.setGone(R.id.icon_group, false);
        } else {
            helper.setGone(R.id.icon_group, true);
            helper.setVisible(R.id.cons_add_picture, false);
            GlideImageUtils.loadImage(item, imageView);
            // ViewDeleteGone is used as the visible flag here, so true, its default, shows iv_del.
            helper.setGone(R.id.iv_del, ViewDeleteGone);
        }
        // The play icon appears for any item AtyUtils.isUrlHasVideo accepts, whether it is a tile
        // or media.
        helper.setGone(R.id.icon_play, AtyUtils.isUrlHasVideo(item));
        helper.addOnClickListener(R.id.cons_add_picture, R.id.iv_del);
    }

    public void deleteGone(boolean delete) {
        ViewDeleteGone = delete;
    }

    public void setMaxItem(int maxItem) {
        maxItemCount = maxItem;
    }
}
