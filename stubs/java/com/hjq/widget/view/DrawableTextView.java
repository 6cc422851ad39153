// Stand-in for the hjq widget module's DrawableTextView (not served here): a TextView whose XML compound drawables
// are drawn at the size given by the drawableWidth / drawableHeight attributes.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.XmlAttrs;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int width = (int) XmlAttrs.dimension(context, attrs, "drawableWidth", 0);
        int height = (int) XmlAttrs.dimension(context, attrs, "drawableHeight", 0);
        if (width <= 0 && height <= 0) return;
        Drawable[] drawables = getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable == null) continue;
            int w = width > 0 ? width : drawable.getIntrinsicWidth();
            int h = height > 0 ? height : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, w, h);
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
