package com.valtedor.fortune.util.glide;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Loads network images into image views with Glide.
 */
public final class GlideImageUtils {

    /**
     * Suffix that turns an OSS video URL into the URL of its first-second frame (Alibaba OSS video snapshot),
     * used as the cover of uploaded videos.
     */
    public static String videoBg = "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";

    private GlideImageUtils() {
    }

    /** Loads url into iv, cropped to the view. */
    public static void loadImage(String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        Glide.with(iv).load(url).centerCrop().into(iv);
    }

    /** Loads url into iv, cropped to the view, with the corners of the given side rounded by radiusDp. */
    public static void loadImage(String url, ImageView iv, float radiusDp, GlideRoundedCornersTransform.CornerType type) {
        if (iv == null) {
            return;
        }
        float radiusPx = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        Glide.with(iv).load(url)
                .transform(new CenterCrop(), new GlideRoundedCornersTransform(radiusPx, type))
                .into(iv);
    }
}
