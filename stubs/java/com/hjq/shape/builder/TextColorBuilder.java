// Stand-in for ShapeView's TextColorBuilder (library not served here): sets a TextView's text colour.
package com.hjq.shape.builder;

import android.widget.TextView;

public final class TextColorBuilder {

    private final TextView mView;
    private int mTextColor;

    public TextColorBuilder(TextView view) {
        mView = view;
        mTextColor = view.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public void intoTextColor() {
        mView.setTextColor(mTextColor);
    }
}
