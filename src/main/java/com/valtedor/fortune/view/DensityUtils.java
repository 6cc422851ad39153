package com.valtedor.fortune.view;

import android.content.Context;

/**
 * Unit conversions.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Pixels to scaled pixels (sp), rounded. */
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
