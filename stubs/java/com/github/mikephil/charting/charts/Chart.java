// Stand-in for MPAndroidChart's Chart base view (library not served here): holds the data, description, legend and
// x axis, runs the reveal animations, and draws "no data" text, the legend and the description around the subclass's plot.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    /** Share of the x range revealed by animateX, 0..1. */
    protected float mPhaseX = 1f;
    /** Share of the y values revealed by animateY, 0..1. */
    protected float mPhaseY = 1f;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Space kept at the bottom for the legend, in px. */
    protected float mLegendHeight;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Removes the data; the chart shows its no-data state. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** Clears highlighted values; null means none. Entries are not highlighted here. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    public void animateX(int durationMillis) {
        // With no easing the animator falls back to Android's default accelerate-decelerate
        // interpolator, whereas MPAndroidChart's animateX(int) runs linearly.
        animate(durationMillis, null, true, false);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animate(durationMillisX, easing, true, false);
        animate(durationMillisY, easing, false, true);
    }

    private void animate(int duration, Easing.EasingFunction easing, final boolean x, final boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            float v = (Float) a.getAnimatedValue();
            if (x) {
                mPhaseX = v;
            }
            if (y) {
                mPhaseY = v;
            }
            invalidate();
        });
        if (x) {
            mPhaseX = 0f;
        }
        if (y) {
            mPhaseY = 0f;
        }
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries also gives the no-data text in this stub; MPAndroidChart shows that
        // text only when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        mLegendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) * 2f : 0f;
        drawChart(canvas);
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()),
                    getHeight() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    /** Key entries: one per data set, labelled by the set's label (slices of a pie override this). */
    protected int legendCount() {
        return mData.getDataSets().size();
    }

    protected String legendLabel(int i) {
        return mData.getDataSets().get(i).getLabel();
    }

    protected int legendColor(int i) {
        return mData.getDataSets().get(i).getColor(0);
    }

    private void drawLegend(Canvas canvas) {
        float size = dp(mLegend.getTextSize());
        float x = dp(mLegend.getXOffset());
        float baseline = getHeight() - dp(mLegend.getYOffset());
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mLegend.getTextColor());
        for (int i = 0; i < legendCount(); i++) {
            String label = legendLabel(i);
            if (label == null) {
                continue;
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(legendColor(i));
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, mPaint);
            x += size;
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + size;
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
