/*
 * Radio button whose compound drawables are all drawn as squares of one size. The drawables and
 * the size come either from MyRadioButton styleable attributes or from the explicit constructor,
 * with a default of 50 px. The overridden setter below takes its drawables in top, bottom, left,
 * right order and forces every one to that square size before placing it.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.valtedor.fortune.R;

public class MyRadioButton extends RadioButton {
    private int mDrawableSize;

    /**
     * Runs the attribute constructor first with null attrs, which sets no drawables. It then
     * overwrites the size and passes the drawables in the override's top, bottom, left, right
     * order.
     */
    public MyRadioButton(Context context, Drawable left, Drawable right, Drawable bottom, Drawable top, int drawableSize) {
        this(context, null);
        mDrawableSize = drawableSize;
        this.setCompoundDrawablesWithIntrinsicBounds(top, bottom, left, right);
    }

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads only this view's own styleable set, separate from the standard attributes handled
        // by the superclass.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);

        int cnt = ta.getIndexCount();
        mDrawableSize = 50;
        Drawable rightDrawable = null;
        Drawable leftDrawable = null;
        Drawable bottomDrawable = null;
        Drawable topDrawable = null;
        // getIndex yields styleable indices only for attributes actually present, so each case
        // number stands for a position in R.styleable.MyRadioButton.
        for (int i = 0; i < cnt; i++) {
            int attr = ta.getIndex(i);

            switch (attr) {
                case 0:
                    bottomDrawable = ta.getDrawable(attr);
                    break;
                case 1:
                    leftDrawable = ta.getDrawable(attr);
                    break;
                case 2:
                    rightDrawable = ta.getDrawable(attr);
                    break;
                case 4:
                    topDrawable = ta.getDrawable(attr);
                    break;
                case 3:
                    // Only defined attributes are visited, so the 50 px default is set before the
                    // loop and kept when this attribute is absent.
                    mDrawableSize = ta.getDimensionPixelSize(attr, 50);
                    break;
                default:
                    break;
            }
        }
        // The TypedArray is returned to the pool after the loop and must not be read afterwards.
        ta.recycle();
        this.setCompoundDrawablesWithIntrinsicBounds(topDrawable, bottomDrawable, leftDrawable, rightDrawable);
    }



    // Parameters are taken in the order top, bottom, left, right and scaled to mDrawableSize
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable top, Drawable bottom, Drawable left, Drawable right) {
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
        // setCompoundDrawables uses the bounds as set, not intrinsic sizes, so a 200 px icon with
        // size 50 is drawn as 50 x 50.
        setCompoundDrawables(left, top, right, bottom);
    }
}
