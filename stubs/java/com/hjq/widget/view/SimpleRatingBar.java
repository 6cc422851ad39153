// Stand-in for the hjq widget module's SimpleRatingBar (not served here): draws a row of stars filled up to the
// current grade (fractions drawn as partial stars); when enabled, a tap or drag sets a whole-star grade.
// XML attributes read by name: gradeCount (5), grade, gradeSpace, gradeSize, gradeColor, gradeNormalColor.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.XmlAttrs;

/**
 * Draws a row of mCount stars, each first in the normal colour and then, clipped to the part the
 * grade covers, in the fill colour, so a grade of 2.5 fills two stars and the left half of the
 * third. The measured size is the stars plus mCount−1 gaps plus padding. While enabled, a touch
 * sets the grade to its x offset over star-plus-gap width, rounded up and clamped to 0..mCount.
 */
public class SimpleRatingBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mCount;
    private final int mSpace;
    private final int mSize;
    private final int mFillColor;
    private final int mNormalColor;
    private float mGrade;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCount = XmlAttrs.integer(attrs, "gradeCount", 5);
        mGrade = XmlAttrs.number(attrs, "grade", 0);
        mSpace = (int) XmlAttrs.dimension(context, attrs, "gradeSpace", XmlAttrs.dp(context, 4));
        mSize = (int) XmlAttrs.dimension(context, attrs, "gradeSize", XmlAttrs.dp(context, 14));
        mFillColor = XmlAttrs.color(context, attrs, "gradeColor", Color.parseColor("#FFB300"));
        mNormalColor = XmlAttrs.color(context, attrs, "gradeNormalColor", Color.parseColor("#DDDDDD"));
    }

    /** Shows the grade (0..count, fractions allowed). */
    public void setCurrentGrade(float grade) {
        mGrade = Math.max(0, Math.min(mCount, grade));
        invalidate();
    }

    /** The grade as whole stars. */
    public int getGrade() {
        return Math.round(mGrade);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + mCount * mSize + (mCount - 1) * mSpace;
        int height = getPaddingTop() + getPaddingBottom() + mSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mCount; i++) {
            float left = getPaddingLeft() + i * (mSize + mSpace);
            star(left, getPaddingTop());
            mPaint.setColor(mNormalColor);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0, Math.min(1, mGrade - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + mSize * fill, getPaddingTop() + mSize);
                mPaint.setColor(mFillColor);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star inscribed in the size×size square at (left, top). */
    private void star(float left, float top) {
        mStar.reset();
        float cx = left + mSize / 2f;
        float cy = top + mSize / 2f;
        float outer = mSize / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                setCurrentGrade((float) Math.ceil(x / (mSize + mSpace)));
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
