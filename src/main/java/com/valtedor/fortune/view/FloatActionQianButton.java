/*
 * An image view made clickable at creation, so it takes taps and shows pressed feedback. The two
 * shorter constructors pass a null attribute set and default style 0 down to the full one.
 */
package com.valtedor.fortune.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating round image button of the home overview (daily sign-in).
 */
public class FloatActionQianButton extends AppCompatImageView {

    public FloatActionQianButton(Context context) {
        this(context, null);
    }

    public FloatActionQianButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatActionQianButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
