/*
 * A GridView that measures to the full height of all its rows and hands every touch event to one
 * stored listener before normal dispatch.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);

    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits within the size bits of a MeasureSpec, so AT_MOST with it
        // lets the grid take the height of all rows instead of scrolling in a bounded height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private View.OnTouchListener onTouchListener;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onTouchListener!=null){
            // The listener receives the root view, not this grid, and its return value is ignored,
            // so it cannot consume the event.
            onTouchListener.onTouch(getRootView(),ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        this.onTouchListener = l;
    }
}
