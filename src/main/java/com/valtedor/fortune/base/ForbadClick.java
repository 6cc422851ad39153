/*
 * Debounces clicks using static state shared by every caller: the last accepted view and the time
 * it was clicked.
 */
package com.valtedor.fortune.base;

import android.view.View;

public class ForbadClick {
    // 最近一次点击的按钮
    private static View lastClickView;

    // 最近一次点击的时间
    private static long lastClickTime = 0;


    /**
     * Returns true for the same view within 1000 ms of the last accepted click and does not update
     * the time, so the window counts from that click. Example: clicks at 0, 600 and 1100 ms return
     * false, true and false.
     */
    public static boolean isFastDoubleClick(View view) {
        long time = System.currentTimeMillis();
        if (lastClickView == view && (time - lastClickTime) < 1000) {
            return true;
        }
        lastClickView = view;
        lastClickTime = time;
        return false;
    }

    public static boolean isFastDoubleClick(View view, long speedTime) {
        long time = System.currentTimeMillis();
        if (lastClickView == view && (time - lastClickTime) < speedTime) {
            return true;
        }
        lastClickView = view;
        lastClickTime = time;
        return false;
    }

    /**
     * Ignores which view was clicked and leaves lastClickView unchanged.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
