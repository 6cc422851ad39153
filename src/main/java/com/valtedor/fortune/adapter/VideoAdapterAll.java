/*
 * Binds each video to a player row. convert prepares the CustomGsyVideo player with its URL, cover
 * and looping, then hands the model to the ControllerView overlay. The overlay's button callbacks
 * are passed on unchanged to one adapter-wide OnVideoControllerListener, which the host sets
 * through setHintDialogListener.
 */
package com.valtedor.fortune.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.VideoModel;
import com.valtedor.fortune.fragment.user.ControllerView;
import com.valtedor.fortune.interfaces.OnVideoControllerListener;
import com.valtedor.fortune.view.CustomGsyVideo;

import java.util.List;

public class VideoAdapterAll extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    /**
     * Shared by every row's relay and read at click time, so replacing it also affects rows
     * already bound.
     */
    public OnVideoControllerListener listener;


    public void setHintDialogListener(OnVideoControllerListener listener) {
        this.listener = listener;
    }

    public VideoAdapterAll(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {

        CustomGsyVideo gsyVideo = helper.getView(R.id.gsyVideo);
        gsyVideo.setUp(item.getVideoUrl(), true, "");
        gsyVideo.setThumbImageView(mContext, item.getVideoCoverUrl());
        gsyVideo.setLooping(true);
        // Records the row's current layout position on the player; a recycled row gets the new
        // position on each bind.
        gsyVideo.setPlayPosition(helper.getLayoutPosition());
        ControllerView controllerView = helper.getView(R.id.controller);
        controllerView.setVideoModel(item);


        // A fresh relay is attached on every bind. Each callback uses listener directly, so
        // setHintDialogListener must be called before any controller button is tapped.
        controllerView.setListener(new OnVideoControllerListener() {
            @Override
            public void onHeadClick(VideoModel note) {
                listener.onHeadClick(note);
            }

            @Override
            public void onLikeClick(VideoModel note) {
                listener.onLikeClick(note);
            }

            @Override
            public void onCommentClick(VideoModel note) {
                listener.onCommentClick(note);
            }

            @Override
            public void onShareClick(VideoModel note) {
                listener.onShareClick(note);
            }

            @Override
            public void onFocusedClick(VideoModel note) {
                listener.onFocusedClick(note);
            }

            @Override
            public void onAddLoveClick(VideoModel note) {

                listener.onAddLoveClick(note);
            }

            @Override
            public void onBuyGoodsClick(VideoModel note) {
                listener.onBuyGoodsClick(note);
            }
        });
    }


}
