// Stand-in for ConsecutiveScroller's ConsecutiveViewPager (library not served here): a ViewPager placed inside a
// ConsecutiveScrollerLayout; it pages like any ViewPager and the layout scrolls around it.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ConsecutiveViewPager extends ViewPager {
    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
