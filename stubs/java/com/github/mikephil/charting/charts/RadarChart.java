// Stand-in for MPAndroidChart's RadarChart (library not served here): draws a web of spokes and rings and each data set
// as a (filled) polygon, with spoke labels from the x axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * Draws a web with one spoke per entry of the largest set, starting at twelve o'clock and going
 * clockwise, and one ring per y axis label. Each set is then drawn as a polygon, built by polygon,
 * whose vertex distance is the value's share of yMin..yMax times mPhaseY. yMin defaults to 0, or
 * to the data minimum if that is lower.
 */
public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Width in dp of the spokes. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    /** Width in dp of the rings. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int spokes = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
        }
        if (spokes == 0) {
            return;
        }
        float yMin = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float yMax = mYAxis.isAxisMaxCustom() ? mYAxis.getAxisMaximum() : mData.getYMax();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mTextPaint.getTextSize() * 2.5f : 0f;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - mLegendHeight) / 2f;
        float radius = Math.min(getWidth(), getHeight() - mLegendHeight) / 2f - labelSpace - dp(4);
        if (radius <= 0) {
            return;
        }
        float step = 360f / spokes;

        // spokes
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < spokes; i++) {
            // The first spoke is fixed at the top; unlike the library, the web cannot be rotated
            // by dragging, as there is no touch handling.
            double a = Math.toRadians(-90f + step * i);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), mPaint);
        }
        // rings
        int rings = Math.max(1, mYAxis.getLabelCount());
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (int r = 1; r <= rings; r++) {
            float rr = radius * r / rings;
            canvas.drawPath(polygon(cx, cy, spokes, step, rr, null, 0, 0), mPaint);
            if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
                mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
                mTextPaint.setColor(mYAxis.getTextColor());
                float value = yMin + (yMax - yMin) * r / rings;
                canvas.drawText(mYAxis.getValueFormatter().getFormattedValue(value), cx + dp(2), cy - rr, mTextPaint);
            }
        }
        // data polygons
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = polygon(cx, cy, set.getEntryCount(), step, radius, set, yMin, yMax);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            if (mData.isDrawValuesEnabled()) {
                mTextPaint.setTextSize(dp(mData.getValueTextSize()));
                mTextPaint.setColor(mData.getValueTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float v = set.getEntryForIndex(i).getValue();
                    float rr = radius * (v - yMin) / (yMax - yMin) * mPhaseY;
                    double a = Math.toRadians(-90f + step * i);
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(v),
                            cx + (float) (rr * Math.cos(a)), cy + (float) (rr * Math.sin(a)), mTextPaint);
                }
            }
        }
        // spoke labels
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float labelRadius = radius + mTextPaint.getTextSize() * 1.2f + dp(mXAxis.getXOffset());
            for (int i = 0; i < spokes; i++) {
                double a = Math.toRadians(-90f + step * i);
                String label = mXAxis.getValueFormatter().getFormattedValue(i);
                canvas.drawText(label == null ? "" : label, cx + (float) (labelRadius * Math.cos(a)),
                        cy + (float) (labelRadius * Math.sin(a)) + mTextPaint.getTextSize() / 3 + dp(mXAxis.getYOffset()),
                        mTextPaint);
            }
        }
    }

    /** A closed polygon: with a data set its vertices sit at the entries' values, without one on a ring of radius r. */
    private Path polygon(float cx, float cy, int count, float step, float r, IRadarDataSet set, float yMin, float yMax) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float rr = set == null ? r : r * (set.getEntryForIndex(i).getValue() - yMin) / (yMax - yMin) * mPhaseY;
            double a = Math.toRadians(-90f + step * i);
            float x = cx + (float) (rr * Math.cos(a));
            float y = cy + (float) (rr * Math.sin(a));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
