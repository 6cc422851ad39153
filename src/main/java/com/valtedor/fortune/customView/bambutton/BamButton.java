/*
 * Animates the view's scale down on ACTION_DOWN and back to 1 on up or cancel, but only while the
 * view is enabled. Every event is then passed on to the normal text view handling, so clicks still
 * fire.
 */
package com.valtedor.fortune.customView.bambutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button that shrinks a little while pressed and springs back on release ("bam" effect).
 */
public class BamButton extends AppCompatTextView {

    /**
     * The pressed size is 93% of normal, and both the shrink and the spring back take 100 ms.
     */
    private static final float PRESSED_SCALE = 0.93f;
    private static final long DURATION = 100;

    public BamButton(Context context) {
        this(context, null);
    }

    public BamButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BamButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        setClickable(true);
        // Centres the text only when the layout gave no android:gravity, so an explicit gravity
        // attribute wins.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Cancelling first makes the new animation start from the current scale, so a
                    // quick tap reverses a shrink that is still running.
                    animate().cancel();
                    animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animate().cancel();
                    animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                    break;
                default:
                    break;
            }
        }
        // Because init made the view clickable, super consumes the whole gesture, so UP and CANCEL
        // keep arriving here.
        return super.onTouchEvent(event);
    }
}
