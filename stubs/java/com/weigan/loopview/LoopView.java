// Stand-in for LoopView's LoopView (library not served here): a vertical wheel of text items with the selected one
// centred; dragging moves the selection, and when the drag ends it snaps to the nearest item and reports it.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the LoopView library, whose wheel wraps from the last item back to the first unless
 * looping is turned off and keeps turning after a fling, this stub stops at both ends and moves
 * only while the finger drags. On release it shifts by at most one more item, so a drag of 0.6
 * item height past the last step selects one item further.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;
    private int mSelected;
    private float mDragOffset;
    private float mLastY;
    private float mItemHeight;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterPaint.setColor(Color.rgb(49, 49, 49));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setColor(Color.rgb(175, 175, 175));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.rgb(197, 197, 197));
        mDividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setTextSize(16);
    }

    /** Size in sp. */
    public final void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        mCenterPaint.setTextSize(px);
        mOuterPaint.setTextSize(px);
        mItemHeight = px * 2f;
        requestLayout();
        invalidate();
    }

    public final void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mSelected = clamp(mSelected);
        mDragOffset = 0;
        invalidate();
    }

    public final void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public final void setCurrentPosition(int position) {
        mSelected = clamp(position);
        mDragOffset = 0;
        invalidate();
    }

    public final int getSelectedItem() {
        return mSelected;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, mItems.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        int width = resolveSize((int) (mItemHeight * 2), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mDividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = mSelected - half; i <= mSelected + half; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            float y = centerY + (i - mSelected) * mItemHeight + mDragOffset;
            Paint paint = Math.abs(y - centerY) < mItemHeight / 2 ? mCenterPaint : mOuterPaint;
            canvas.drawText(mItems.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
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
                    int target = clamp(mSelected - steps);
                    mDragOffset -= (mSelected - target) * mItemHeight;
                    mSelected = target;
                }
                if ((mSelected == 0 && mDragOffset > 0) || (mSelected == mItems.size() - 1 && mDragOffset < 0)) {
                    mDragOffset = Math.max(-mItemHeight / 2, Math.min(mDragOffset, mItemHeight / 2));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(mDragOffset) > mItemHeight / 2) {
                    mSelected = clamp(mSelected - (int) Math.signum(mDragOffset));
                }
                mDragOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(mSelected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
