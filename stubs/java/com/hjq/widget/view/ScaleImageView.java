// Stand-in for the hjq widget module's ScaleImageView (not served here): an ImageView that shrinks slightly while
// pressed (scale from the scaleRatio attribute, default 0.9).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.XmlAttrs;

public class ScaleImageView extends AppCompatImageView {

    private final float mScale;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScale = XmlAttrs.number(attrs, "scaleRatio", 0.9f);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        setScaleX(pressed ? mScale : 1f);
        setScaleY(pressed ? mScale : 1f);
    }
}
