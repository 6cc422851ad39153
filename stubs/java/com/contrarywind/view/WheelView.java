// Stand-in for WheelView's WheelView (library not served here): a vertical picker that draws its adapter's items with
// the selected one centred between two divider lines; dragging moves the selection and, when the drag ends, snaps to
// the nearest item and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the selected item centred between two divider lines, with up to three neighbours on each
 * side, and moves the selection by one item each time a drag passes one item height. Unlike the
 * library view, this stub has no fling inertia, so a fast swipe moves the selection only as far as
 * the finger travelled.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private float mDragOffset;
    private float mLastY;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final float mItemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        mItemHeight = textSize * 2f;
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(Color.rgb(42, 42, 42));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(Color.rgb(168, 168, 168));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.rgb(214, 214, 214));
        mDividerPaint.setStrokeWidth(density);
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mDragOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public final void setCurrentItem(int currentItem) {
        mCurrentItem = clamp(currentItem);
        mDragOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return mCurrentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth() + (int) (mItemHeight * 2), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mDividerPaint);
        int total = count();
        if (total == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = mCurrentItem - half; i <= mCurrentItem + half; i++) {
            if (i < 0 || i >= total) {
                continue;
            }
            float y = centerY + (i - mCurrentItem) * mItemHeight + mDragOffset;
            Paint paint = Math.abs(y - centerY) < mItemHeight / 2 ? mCenterPaint : mOuterPaint;
            Object item = mAdapter.getItem(i);
            canvas.drawText(item == null ? "" : String.valueOf(item), cx, y - (paint.descent() + paint.ascent()) / 2,
                    paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                int steps = (int) (mDragOffset / mItemHeight);
                if (steps != 0) {
                    int target = clamp(mCurrentItem - steps);
                    mDragOffset -= (mCurrentItem - target) * mItemHeight;
                    mCurrentItem = target;
                }
                if ((mCurrentItem == 0 && mDragOffset > 0) || (mCurrentItem == count() - 1 && mDragOffset < 0)) {
                    mDragOffset = Math.max(-mItemHeight / 2, Math.min(mDragOffset, mItemHeight / 2));
                }
                invalidate();
                return true;
            // Release snaps to the nearest item at once and reports it straight away, whereas the
            // library view animates to that item, after any fling, before telling the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(mDragOffset) > mItemHeight / 2) {
                    mCurrentItem = clamp(mCurrentItem - (int) Math.signum(mDragOffset));
                }
                mDragOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
