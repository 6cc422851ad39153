// Stand-in for MPAndroidChart's LineChart (library not served here): plots each line data set as a polyline with point
// circles inside left/bottom axes, with grid lines, axis labels from the axes' formatters and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Plots every data set against the left axis range. drawChart takes the x and y ranges from custom
 * axis limits or the data, padding y by 10%, and reserves margins for labels and the legend. It
 * then draws the background, grid, axes and labels, and clips to draw each set's path and circles
 * up to the x reached by mPhaseX, with y scaled by mPhaseY.
 */
public class LineChart extends Chart<LineData> {
    private final YAxis mAxisLeft = new YAxis();
    /**
     * The right axis only adds a border line here: its labels, grid and range are never used, and
     * no set is plotted against it, unlike the library.
     */
    private final YAxis mAxisRight = new YAxis();
    /**
     * Defaults to true here, while the library's default is false.
     */
    private boolean mDrawGridBackground = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin();
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax();
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : mData.getYMin();
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData.getYMax();
        if (!mAxisLeft.isAxisMaxCustom() || !mAxisLeft.isAxisMinCustom()) {
            float space = Math.abs(yMax - yMin) * 0.1f;
            if (!mAxisLeft.isAxisMaxCustom()) {
                yMax += space;
            }
            if (!mAxisLeft.isAxisMinCustom()) {
                yMin -= space;
            }
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        float pad = dp(10);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = pad + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                ? mTextPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(yMax)) + dp(4) : 0);
        float right = getWidth() - pad;
        float top = pad;
        float bottom = getHeight() - pad - mLegendHeight;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float xLabelHeight = dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset());
        if (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= xLabelHeight;
        } else if (xLabels) {
            top += xLabelHeight;
        }
        if (right <= left || bottom <= top) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        // y axis: grid lines and labels
        int yCount = Math.max(2, mAxisLeft.getLabelCount());
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < yCount; i++) {
            float value = yMin + (yMax - yMin) * i / (yCount - 1);
            float y = bottom - (bottom - top) * i / (yCount - 1);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, mPaint);
            }
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(value), left - dp(4),
                        y + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, mPaint);
        }

        // x axis: grid lines and labels
        if (mXAxis.isEnabled()) {
            int xCount = mXAxis.getLabelCount();
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float axisY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, axisY, right, axisY, mPaint);
            for (int i = 0; i < xCount; i++) {
                float value = xCount == 1 ? xMin : xMin + (xMax - xMin) * i / (xCount - 1);
                if (!mXAxis.isForceLabelsEnabled()) {
                    value = Math.round(value);
                }
                float x = left + (right - left) * (value - xMin) / (xMax - xMin);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, top, x, bottom, mPaint);
                    mPaint.setColor(Color.GRAY);
                }
                if (xLabels) {
                    String label = mXAxis.getValueFormatter().getFormattedValue(value);
                    float baseline = axisY == bottom ? bottom + xLabelHeight : top - dp(mXAxis.getYOffset());
                    canvas.drawText(label == null ? "" : label, x, baseline, mTextPaint);
                }
            }
        }

        // data
        canvas.save();
        canvas.clipRect(left, top - dp(4), right + dp(4), bottom + dp(4));
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float revealX = xMin + (xMax - xMin) * mPhaseX;
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean started = false;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() > revealX) {
                    break;
                }
                float x = left + (right - left) * (e.getX() - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.getY() * mPhaseY - yMin) / (yMax - yMin);
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() > revealX) {
                    break;
                }
                float x = left + (right - left) * (e.getX() - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.getY() * mPhaseY - yMin) / (yMax - yMin);
                mPaint.setColor(set.getCircleColor());
                // Circle sizes are fixed at 4dp with a 2dp white hole, where the library takes the
                // radius and hole from the data set.
                canvas.drawCircle(x, y, dp(4), mPaint);
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(2), mPaint);
                if (mData.isDrawValuesEnabled()) {
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(6), mTextPaint);
                }
            }
        }
        canvas.restore();
    }
}
