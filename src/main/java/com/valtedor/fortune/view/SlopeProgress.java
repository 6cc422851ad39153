/*
 * Draws a progress ring that grows both ways from its left point, with a centre cross that fades
 * in as progress rises. onMeasure derives the stroke width and ring diameter from the shorter
 * side. setProgress clamps the value and redraws. onDraw turns progress/maxProgress into the arc
 * angles and the cross alpha.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;

public class SlopeProgress extends View {
    private int progress = 0;
    private int maxProgress = 100;
    private float diam = 100;
    private float line = 13;
    private int ringColor=0;
    public SlopeProgress(Context context) {
        super(context);
        ringColor = ContextCompat.getColor(context,R.color.colorPrimary);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float len = Math.min(getMeasuredWidth(),getMeasuredHeight());
        // For a 100px square, line = 13 and diam = 74, which leaves half a stroke of room on each
        // side. This overwrites any value set through setLine.
        line = len *0.13f;
        diam = len-2*line;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取View的大小
        float size = Math.min(getMeasuredWidth(),getMeasuredHeight());
        // 设置画笔为抗锯齿
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line);
        paint.setStrokeCap(Paint.Cap.ROUND);

        float percent =progress / (float) maxProgress;
        float left = (int) ((size-diam)/2);
        // Angles run clockwise from 3 o'clock, so the arc spans 180 - 180p to 180 + 180p. At p =
        // 0.5 it starts at 90 and sweeps 180, covering the left half.
        canvas.drawArc(new RectF(left, left, left + diam, left + diam), 180-percent*180, percent*360, false, paint);
        // Full progress gives an opaque 255; otherwise p = 0.5 gives 0.2 * 255 = 51.
        int alpha = percent == 1 ? 255 : (int) (percent / 2.5 * 255);
        paint.setAlpha(alpha);
        paint.setStrokeWidth(line * 0.7f);
        float start = size*0.373f;
        float end = size*0.627f;
        // The two segments join opposite corners of the square between 37.3% and 62.7% of the
        // size, forming an X.
        canvas.drawLines(new float[]{start, start, end, end, start, end, end, start}, paint);
    }
    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * 设置圆环的色值，0 时忽略
     */
    public void setRingColor(int ringColor) {
        if (ringColor != 0) {
            this.ringColor = ringColor;
        }
    }

    public float getLine() {
        return line;
    }

    public void setLine(float line) {
        this.line = line;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..maxProgress, so 150 with the default maximum becomes 100.
        this.progress = progress < 0 ? 0 : progress;
        this.progress = this.progress > maxProgress ? maxProgress : this.progress;
        invalidate();
    }
}
