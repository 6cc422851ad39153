/*
 * Draws a horizontal track with one tick per step and a round white thumb. While a finger drags,
 * the thumb follows it freely, clamped to the track. On release the thumb snaps to the nearest
 * tick, and the listener hears the new step only if it changed. setDefaultPosition places the
 * thumb from code and always reports the step.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Font-size slider: a line with a tick for each size step and a round thumb that snaps to the nearest tick.
 * The listener hears the chosen step (0 = smallest).
 */
public class FontSizeView extends View {

    /** Hears the chosen step. */
    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    /** Number of size steps (scales 0.875, 1.0, 1.125, 1.25, 1.375 in the font-size screen). */
    private static final int STEPS = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * The chosen step, from 0 to STEPS - 1. It starts at 1, the second step.
     */
    private int position = 1;
    /**
     * X of the thumb during a drag. Any negative value means the thumb is drawn on the tick for
     * position.
     */
    private float thumbX = -1;
    private OnChangeCallbackListener listener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#BBBBBB"));
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.parseColor("#33000000"));
        // Software rendering lets the paint's shadow layer show under the thumb circle.
        setLayerType(LAYER_TYPE_SOFTWARE, thumbPaint);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    /** Puts the thumb on the given step and reports it. */
    public void setDefaultPosition(int position) {
        // Out-of-range steps are clamped, so 7 becomes 4 and -2 becomes 0. The listener is then
        // told even if the step did not change.
        this.position = Math.max(0, Math.min(STEPS - 1, position));
        thumbX = -1;
        invalidate();
        if (listener != null) {
            listener.onChangeListener(this.position);
        }
    }

    private float radius() {
        return 12 * density;
    }

    /**
     * The first tick is inset by the thumb radius, so the thumb never draws past the padding.
     */
    private float startX() {
        return getPaddingLeft() + radius();
    }

    private float stepWidth() {
        // Four gaps between five ticks. For example, a 400 px width with no padding at density 2
        // gives a radius of 24 and (400 - 48) / 4 = 88 px per step.
        return (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius()) / (STEPS - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fits the thumb diameter plus 8 dp of room for the shadow: 64 px of content at density 2,
        // plus vertical padding.
        int height = (int) (radius() * 2 + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float start = startX();
        float step = stepWidth();
        canvas.drawLine(start, cy, start + step * (STEPS - 1), cy, linePaint);
        for (int i = 0; i < STEPS; i++) {
            float x = start + step * i;
            canvas.drawLine(x, cy - 5 * density, x, cy + 5 * density, linePaint);
        }
        float x = thumbX >= 0 ? thumbX : start + step * position;
        canvas.drawCircle(x, cy, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float start = startX();
        float end = start + stepWidth() * (STEPS - 1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture, so horizontal drags stay with
                // the slider.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                thumbX = Math.max(start, Math.min(end, event.getX()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float x = Math.max(start, Math.min(end, event.getX()));
                // Rounds to the nearest tick. With the 88 px example, a release at x = 200 gives
                // (200 - 24) / 88 = 2.0, which is step 2.
                int nearest = Math.round((x - start) / stepWidth());
                // Clearing the drag X makes onDraw put the thumb on the snapped tick.
                thumbX = -1;
                invalidate();
                if (nearest != position) {
                    position = nearest;
                    if (listener != null) {
                        listener.onChangeListener(position);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
