/*
 * Glide transformation that redraws a bitmap through a clamped bitmap shader onto a path with
 * rounded corners, leaving the corners outside the path transparent. The radius and corner side
 * are fixed at construction. Glide caches transformed images by equals, hashCode and the disk
 * cache key, and all three are built from the same two fields.
 */
package com.valtedor.fortune.util.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of one side (or all) of a bitmap.
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    /** Which corners are rounded. */
    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private static final String ID = "com.valtedor.fortune.util.glide.GlideRoundedCornersTransform";

    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundedCornersTransform(float radiusPx, CornerType cornerType) {
        this.mRadius = radiusPx;
        // A null side falls back to rounding all four corners, so the switch in transform always
        // has a value.
        this.mCornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source bitmap's own size, not outWidth and outHeight; it is taken
        // from Glide's pool so a buffer can be reused.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha must be on, or the cut corners would not be transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = mRadius;
        float[] radii;
        switch (mCornerType) {
            case TOP:
                // Path.addRoundRect reads eight values as x/y radius pairs for top-left,
                // top-right, bottom-right and bottom-left in that order, so TOP sets the first two
                // pairs.
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            case BOTTOM:
                radii = new float[]{0, 0, 0, 0, r, r, r, r};
                break;
            case LEFT:
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
                break;
            case RIGHT:
                radii = new float[]{0, 0, r, r, r, r, 0, 0};
                break;
            default:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Detaches the canvas from the result before the bitmap is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        // Radius and side are the whole identity: two transforms with equal values give the same
        // cached image.
        return other.mRadius == mRadius && other.mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // Radius is scaled by 1000 before truncation so fractional radii still differ, e.g. 12.5
        // px gives 12500 * 31 added to the ID's hash plus the side's ordinal.
        return ID.hashCode() + (int) (mRadius * 1000) * 31 + mCornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The same radius and side go into the disk key, so a change in either produces a new
        // cached file rather than reusing an old one.
        messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }
}
