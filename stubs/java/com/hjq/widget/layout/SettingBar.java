// Stand-in for the hjq widget module's SettingBar (not served here): a settings row with a left label and a right
// value (optionally with icons) and a bottom divider. XML attributes read by name: bar_leftText, bar_rightText,
// bar_rightHint, bar_leftTextColor, bar_rightTextColor, bar_leftTextSize, bar_rightTextSize, bar_leftDrawable,
// bar_rightDrawable, bar_lineVisible, bar_lineColor.
package com.hjq.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.XmlAttrs;

public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = XmlAttrs.dp(context, 15);
        setMinimumHeight(XmlAttrs.dp(context, 48));
        mLeftView = new TextView(context);
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine(true);
        mRightView.setEllipsize(TextUtils.TruncateAt.END);
        for (TextView view : new TextView[]{mLeftView, mRightView}) {
            view.setGravity((view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL);
            view.setCompoundDrawablePadding(XmlAttrs.dp(context, 6));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL);
        left.leftMargin = padding;
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL);
        right.rightMargin = padding;
        right.leftMargin = XmlAttrs.dp(context, 110);
        addView(mLeftView, left);
        addView(mRightView, right);

        mLeftView.setText(XmlAttrs.text(context, attrs, "bar_leftText"));
        mRightView.setText(XmlAttrs.text(context, attrs, "bar_rightText"));
        mRightView.setHint(XmlAttrs.text(context, attrs, "bar_rightHint"));
        mLeftView.setTextColor(XmlAttrs.color(context, attrs, "bar_leftTextColor", Color.parseColor("#333333")));
        mRightView.setTextColor(XmlAttrs.color(context, attrs, "bar_rightTextColor", Color.parseColor("#999999")));
        float leftSize = XmlAttrs.dimension(context, attrs, "bar_leftTextSize", 0);
        if (leftSize > 0) mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        float rightSize = XmlAttrs.dimension(context, attrs, "bar_rightTextSize", 0);
        if (rightSize > 0) mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(XmlAttrs.drawable(context, attrs, "bar_leftDrawable"), null, null, null);
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, XmlAttrs.drawable(context, attrs, "bar_rightDrawable"), null);

        if (XmlAttrs.bool(attrs, "bar_lineVisible", true)) {
            View line = new View(context);
            line.setBackgroundColor(XmlAttrs.color(context, attrs, "bar_lineColor", Color.parseColor("#ECECEC")));
            LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM);
            lineParams.leftMargin = lineParams.rightMargin = padding;
            addView(line, lineParams);
        }
    }

    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SettingBar setLeftText(int id) {
        return setLeftText(getResources().getString(id));
    }

    public CharSequence getLeftText() {
        return mLeftView.getText();
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public SettingBar setRightText(int id) {
        return setRightText(getResources().getString(id));
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public TextView getRightView() {
        return mRightView;
    }
}
