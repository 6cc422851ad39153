/*
 * Loads a picture into an ImageView with Glide, prefixing bare relative paths with the API base
 * address.
 */
package com.tencent.qcloud.tuicore.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.NetUrlBase;

/**
 * 图片加载：相对路径按接口地址补全后用 Glide 加载。
 */
public class ImageUtils {

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        String path = url;
        // Only non-empty paths that start with neither "http" nor "/" get the prefix: "img/a.png"
        // becomes Base_Url + "img/a.png". Https addresses and absolute paths pass through
        // unchanged.
        if (url != null && !url.isEmpty() && !url.startsWith("http") && !url.startsWith("/")) {
            path = NetUrlBase.Base_Url + url;
        }
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }
}
