/*
 * A ViewPager that reports the start and end of each touch gesture to an optional listener before
 * its normal touch handling.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    private OnViewPagerTouchEvent listener;
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP are forwarded; moves, cancels and extra-pointer events
        // pass through without a callback.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener!=null){
                    listener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener!=null){
                    listener.onTouchUp();
                }
                break;
        }
        // The callbacks run first and do not change the return value, so paging still works as
        // usual.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Passing null turns the callbacks off.
     */
    public void setOnViewPagerTouchEventListener(OnViewPagerTouchEvent listener) {
        this.listener = listener;
    }

    public interface OnViewPagerTouchEvent{
        void onTouchDown();
        void onTouchUp();
    }

}
