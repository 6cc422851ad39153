// Stand-in for TagTextView's TagConfig (library not served here): text, colours, size, paddings, corner radius, right
// margin and character position of one tag.
package com.view.text.config;

import android.graphics.Color;

public class TagConfig {
    private final Type mType;
    private String mText = "";
    private int mBackgroundColor = Color.GRAY;
    private int mTextColor = Color.WHITE;
    /** Text size in px; 0 keeps the TextView's own size. */
    private float mTextSize;
    private int mLeftPadding;
    private int mRightPadding;
    private float mRadius;
    private int mMarginRight;
    private int mPosition;

    public TagConfig(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** Size in px. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int padding) {
        mLeftPadding = padding;
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int padding) {
        mRightPadding = padding;
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public void setMarginRight(int margin) {
        mMarginRight = margin;
    }

    public int getPosition() {
        return mPosition;
    }

    /** Character index of the text the tag is placed before. */
    public void setPosition(int position) {
        mPosition = position;
    }
}
