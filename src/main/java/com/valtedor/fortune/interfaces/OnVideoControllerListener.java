/*
 * Callback interface with seven methods, each receiving the VideoModel the action applies to:
 * add-love, comment, like, share, focus, head and buy-goods.
 */
package com.valtedor.fortune.interfaces;

import com.valtedor.fortune.bean.VideoModel;

/**
 * <pre>
 *
 * 描 述：视频播放信息展示页 接口类
 * </pre>
 */
public interface OnVideoControllerListener {

    void onAddLoveClick(VideoModel data);

    void onCommentClick(VideoModel data);

    void onLikeClick(VideoModel data);

    //点击分享
    void onShareClick(VideoModel data);
    //点击关注
    void onFocusedClick(VideoModel data);
    //点击头像
    void onHeadClick(VideoModel data);
    //点击购物车
    void onBuyGoodsClick(VideoModel data);
}
