/*
 * A RadioButton whose compound drawables come from its own styleable attributes and are all drawn
 * as squares of one size. The constructor collects the four drawables and the size, then hands
 * them to the overridden setCompoundDrawablesWithIntrinsicBounds, which sets each drawable's
 * bounds from mDrawableSize before placing it.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.valtedor.fortune.R;

public class MyRadioButton extends RadioButton {
    /**
     * 50 px unless the size attribute is set.
     */
    private int mDrawableSize = 50;


    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // getIndexCount counts only the attributes actually set, so unset drawables stay null and
        // the loop runs zero times when none are given.
        int n = ta.getIndexCount();

        Drawable left = null, top = null, right = null, bottom = null;
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            // Cases are styleable indexes: 0 bottom, 1 left, 2 right, 3 size, 4 top.
            switch (attr) {
                case 0:
                    bottom = ta.getDrawable(attr);
                    break;
                case 1:
                    left = ta.getDrawable(attr);
                    break;
                case 2:
                    right = ta.getDrawable(attr);
                    break;
                case 3:
                    // Only visited when the attribute is set; otherwise the 50-pixel default stays.
                    mDrawableSize = ta.getDimensionPixelSize(attr, 50);
                    break;
                case 4:
                    top = ta.getDrawable(attr);
                    break;
            }
        }
        ta.recycle();

        // Passed as top, bottom, left, right to match the override's parameter order.
        setCompoundDrawablesWithIntrinsicBounds(top, bottom, left, right);
    }

    // Arguments are taken in the order top, bottom, left, right.
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable top, Drawable bottom,
                                                        Drawable left, Drawable right) {
        // Each non-null drawable gets square bounds regardless of its intrinsic size, 50 by 50 px
        // by default; a null side is skipped and stays empty.
        if (left != null) {
            left.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (top != null) {
            top.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        // setCompoundDrawables draws with the bounds just set, unlike the intrinsic-bounds
        // variant.
        setCompoundDrawables(left, top, right, bottom);
    }

}
