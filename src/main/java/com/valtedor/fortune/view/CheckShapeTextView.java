package com.valtedor.fortune.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.view.ShapeTextView;

/**
 * A shape text view used as a sort switch (its screen sets its colour and arrow when picked).
 */
public class CheckShapeTextView extends ShapeTextView {

    public CheckShapeTextView(Context context) {
        this(context, null);
    }

    public CheckShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
