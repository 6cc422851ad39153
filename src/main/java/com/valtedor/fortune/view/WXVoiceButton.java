package com.valtedor.fortune.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * WeChat-style recording wave: a row of rounded bars, mirrored around the centre, whose heights follow the
 * latest microphone levels (addVoiceSize). quit() stops it and clears the wave.
 */
public class WXVoiceButton extends View {

    /** Bars on each side of the centre. */
    private static final int BARS = 12;
    /** Loudest level expected from the recorder, in dB. */
    private static final float MAX_DB = 90f;

    private final float[] levels = new float[BARS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean quit;

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Pushes a new level: the wave moves outwards by one bar. */
    public void addVoiceSize(int db) {
        if (quit) {
            return;
        }
        System.arraycopy(levels, 0, levels, 1, BARS - 1);
        levels[0] = Math.max(0f, Math.min(1f, db / MAX_DB));
        invalidate();
    }

    /** Stops the wave and clears it. */
    public void quit() {
        quit = true;
        java.util.Arrays.fill(levels, 0f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (BARS * 2);
        float barWidth = slot * 0.5f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float minHeight = barWidth;
        for (int i = 0; i < BARS; i++) {
            float barHeight = Math.max(minHeight, levels[i] * height);
            float offset = slot * i + (slot - barWidth) / 2f;
            // right of the centre
            rect.set(cx + offset, cy - barHeight / 2f, cx + offset + barWidth, cy + barHeight / 2f);
            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, paint);
            // mirrored to the left
            rect.set(cx - offset - barWidth, cy - barHeight / 2f, cx - offset, cy + barHeight / 2f);
            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
