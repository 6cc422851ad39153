// Stand-in for the hjq widget module's RadarView (not served here): draws concentric rings with a sweep line that
// turns while the view is attached.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.XmlAttrs;

public class RadarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mAngle;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(XmlAttrs.dp(context, 1));
        mPaint.setColor(XmlAttrs.color(context, attrs, "radarColor", Color.parseColor("#99FFFFFF")));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - mPaint.getStrokeWidth();
        for (int i = 1; i <= 3; i++) canvas.drawCircle(cx, cy, radius * i / 3f, mPaint);
        double rad = Math.toRadians(mAngle);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), mPaint);
        if (isAttachedToWindow()) {
            mAngle = (mAngle + 3) % 360;
            postInvalidateOnAnimation();
        }
    }
}
