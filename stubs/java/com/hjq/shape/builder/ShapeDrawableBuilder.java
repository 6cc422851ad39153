// Stand-in for ShapeView's ShapeDrawableBuilder (library not served here): builds a GradientDrawable (solid or
// gradient fill, corner radius, stroke) and sets it as the view's background. Seeded from XML attributes read by
// name: shape_type (rectangle|oval or 0|1), shape_solidColor, shape_radius, shape_topLeftRadius,
// shape_topRightRadius, shape_bottomLeftRadius, shape_bottomRightRadius, shape_strokeColor, shape_strokeWidth,
// shape_startColor, shape_endColor, shape_angle.
package com.hjq.shape.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.XmlAttrs;

public final class ShapeDrawableBuilder {

    private final View mView;
    private int mShape = GradientDrawable.RECTANGLE;
    private int mSolidColor = Color.TRANSPARENT;
    private int[] mGradientColors;
    private int mAngle;
    private float[] mRadii = new float[4];
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        Context context = view.getContext();
        boolean styled = false;
        for (String name : new String[]{"shape_type", "shape_solidColor", "shape_radius", "shape_topLeftRadius",
                "shape_topRightRadius", "shape_bottomLeftRadius", "shape_bottomRightRadius", "shape_strokeColor",
                "shape_strokeWidth", "shape_startColor", "shape_endColor"}) {
            styled |= XmlAttrs.has(attrs, name);
        }
        if (!styled) return;
        CharSequence type = XmlAttrs.text(context, attrs, "shape_type");
        // Only oval is recognised here and every other value leaves a rectangle, whereas the
        // library also draws the line and ring shape types.
        if (type != null && ("oval".contentEquals(type) || "1".contentEquals(type))) mShape = GradientDrawable.OVAL;
        mSolidColor = XmlAttrs.color(context, attrs, "shape_solidColor", Color.TRANSPARENT);
        float radius = XmlAttrs.dimension(context, attrs, "shape_radius", 0);
        mRadii = new float[]{
                XmlAttrs.dimension(context, attrs, "shape_topLeftRadius", radius),
                XmlAttrs.dimension(context, attrs, "shape_topRightRadius", radius),
                XmlAttrs.dimension(context, attrs, "shape_bottomRightRadius", radius),
                XmlAttrs.dimension(context, attrs, "shape_bottomLeftRadius", radius)};
        mStrokeColor = XmlAttrs.color(context, attrs, "shape_strokeColor", Color.TRANSPARENT);
        mStrokeWidth = (int) XmlAttrs.dimension(context, attrs, "shape_strokeWidth", 0);
        if (XmlAttrs.has(attrs, "shape_startColor") && XmlAttrs.has(attrs, "shape_endColor")) {
            mGradientColors = new int[]{XmlAttrs.color(context, attrs, "shape_startColor", Color.TRANSPARENT),
                    XmlAttrs.color(context, attrs, "shape_endColor", Color.TRANSPARENT)};
        }
        mAngle = XmlAttrs.integer(attrs, "shape_angle", 0);
        intoBackground();
    }

    /** A plain fill; clears any gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        mGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder clearSolidGradientColors() {
        mGradientColors = null;
        return this;
    }

    /** Gradient direction in degrees, a multiple of 45 (0 = left to right, 90 = bottom to top). */
    public ShapeDrawableBuilder setAngle(int angle) {
        mAngle = angle;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mRadii = new float[]{radius, radius, radius, radius};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    /**
     * Builds one plain GradientDrawable, with no shadow and no pressed, disabled or selected
     * colours, which the library's builder also supports through its own attributes.
     */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        if (mGradientColors != null && mGradientColors.length >= 2) {
            drawable.setColors(mGradientColors);
            drawable.setOrientation(orientation(mAngle));
        } else {
            drawable.setColor(mSolidColor);
        }
        drawable.setCornerRadii(new float[]{mRadii[0], mRadii[0], mRadii[1], mRadii[1],
                mRadii[2], mRadii[2], mRadii[3], mRadii[3]});
        if (mStrokeWidth > 0) drawable.setStroke(mStrokeWidth, mStrokeColor);
        mView.setBackground(drawable);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
