/*
 * Draws a horizontal progress indicator: a grey track, a filled part up to the thumb, and a
 * rounded label above the thumb showing the rounded progress plus its unit. The range and unit
 * arrive through SignConfigBuilder.build(), which calls config. config and setProgress keep
 * progress clamped inside [min, max] and trigger a redraw. onDraw then maps progress linearly onto
 * the track width. The view asks for a fixed 48dp height plus padding and takes its width from the
 * parent.
 */
package com.valtedor.fortune.view.signSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress bar with a sign: a track, the filled part, a thumb and, above the thumb, a rounded sign showing
 * the value with its unit (e.g. "35%"). Set up with getConfigBuilder().min(..).max(..).setUnit(..).build().
 */
public class SignSeekBar extends View {

    private float min = 0f;
    private float max = 100f;
    private String unit = "";
    private float progress = 0f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setColor(Color.parseColor("#6A3FB5"));
        signPaint.setColor(Color.parseColor("#6A3FB5"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SignConfigBuilder getConfigBuilder() {
        return new SignConfigBuilder(this);
    }

    /**
     * Package-private, so only SignConfigBuilder reaches it.
     */
    void config(float min, float max, String unit) {
        this.min = min;
        // Forces max above min so that onDraw's division by (max - min) is never by zero or
        // negative. For example, config(5, 5, "%") gives the range 5 to 6.
        this.max = max > min ? max : min + 1;
        this.unit = unit == null ? "" : unit;
        // Re-clamps the current progress into the new range and redraws. For example, progress 80
        // becomes 50 after config(0, 50, ...).
        setProgress(progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The 48dp minimum leaves room for the label, thumb and track stacked above the bottom
        // padding. resolveSize lets an exact or at-most height spec override it.
        int height = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thumb = 6 * density;
        float signWidth = 40 * density;
        // The track ends are inset by half the label width, so the label centred over the thumb
        // stays inside the padded area even at min or max.
        float left = getPaddingLeft() + signWidth / 2f;
        float right = getWidth() - getPaddingRight() - signWidth / 2f;
        float trackY = getHeight() - getPaddingBottom() - thumb - 2 * density;
        float track = 2 * density;
        // Linear mapping of progress onto the track. For example, with left 20, right 320, range 0
        // to 100 and progress 35, x = 20 + 300 × 0.35 = 125.
        float x = left + (right - left) * (progress - min) / (max - min);

        rect.set(left, trackY - track / 2f, right, trackY + track / 2f);
        canvas.drawRoundRect(rect, track, track, trackPaint);
        rect.set(left, trackY - track / 2f, x, trackY + track / 2f);
        canvas.drawRoundRect(rect, track, track, progressPaint);
        canvas.drawCircle(x, trackY, thumb, progressPaint);

        // the sign above the thumb
        float signHeight = 20 * density;
        float signBottom = trackY - thumb - 4 * density;
        rect.set(x - signWidth / 2f, signBottom - signHeight, x + signWidth / 2f, signBottom);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, signPaint);
        String text = Math.round(progress) + unit;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the average of ascent and descent puts the text's
        // visual middle on the label's centre line.
        canvas.drawText(text, x, rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
