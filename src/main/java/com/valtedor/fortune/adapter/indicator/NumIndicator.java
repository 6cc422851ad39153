/*
 * Draws a banner page counter: onMeasure gives the view a fixed 30 by 15 dp size once the banner
 * has more than one page, and onDraw paints a translucent black rounded rectangle with white
 * centred text built from the current position and the page count. Both methods read the config
 * kept by BaseIndicator, so they agree on when the counter is hidden.
 */
package com.valtedor.fortune.adapter.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * Banner indicator that shows the page number as "current/total" in a dark rounded pill (hidden for a
 * single page).
 */
public class NumIndicator extends BaseIndicator {

    private final int mWidth;
    private final int mHeight;
    private final int mRadius;
    private final RectF mRect = new RectF();

    public NumIndicator(Context context) {
        super(context);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mWidth = BannerUtils.dp2px(30);
        mHeight = BannerUtils.dp2px(15);
        mRadius = BannerUtils.dp2px(15);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one page or none, the size measured by super is kept and onDraw paints nothing.
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        mPaint.setColor(Color.parseColor("#70000000"));
        mRect.set(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
        mPaint.setColor(Color.WHITE);
        // Positions are zero-based, so the first of three pages reads "1/3".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // baseline a little below the middle so the digits look centred
        canvas.drawText(text, mWidth / 2f, mHeight * 0.7f, mPaint);
    }
}
