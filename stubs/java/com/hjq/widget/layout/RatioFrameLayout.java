// Stand-in for the hjq widget module's RatioFrameLayout (not served here): a FrameLayout whose height follows its
// width by the sizeRatio attribute ("w:h", e.g. "1:1"); without it, a plain FrameLayout.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hjq.XmlAttrs;

public class RatioFrameLayout extends FrameLayout {

    private float mRatio;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence ratio = XmlAttrs.text(context, attrs, "sizeRatio");
        if (ratio != null) {
            String[] parts = ratio.toString().split(":");
            try {
                mRatio = parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : Float.parseFloat(parts[0]);
            } catch (NumberFormatException e) {
                mRatio = 0;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width / mRatio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
