package com.valtedor.fortune.type;

/**
 * The trailing comma after DRAWABLE_ID is legal and adds no constant.
 */
public enum BannerUrlType {
    IMG,//头像
    VIDEO,//视频
    DRAWABLE_ID,
}
