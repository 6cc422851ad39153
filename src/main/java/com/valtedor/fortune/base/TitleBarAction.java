package com.valtedor.fortune.base;

import android.view.View;
import android.view.ViewGroup;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Title bar support for the base activities: they answer the title bar's clicks and find the
 * layout's TitleBar by walking their view tree.
 */
public interface TitleBarAction extends OnTitleBarListener {

    TitleBar getTitleBar();

    /** The first TitleBar found depth-first under group, or null when the layout has none. */
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
