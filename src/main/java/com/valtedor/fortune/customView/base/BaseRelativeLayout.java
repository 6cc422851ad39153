package com.valtedor.fortune.customView.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of full-screen page views that live inside an activity: they know their host activity, take clicks
 * and may handle the back key themselves.
 */
public abstract class BaseRelativeLayout extends RelativeLayout implements View.OnClickListener {

    /** The activity this view is shown in. */
    protected final Activity activity;

    public BaseRelativeLayout(Context context) {
        this(context, null);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = findActivity(context);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("BaseRelativeLayout needs an activity context");
    }

    /** Back was pressed while this page shows; true when the page consumed it. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }
}
