// Stand-in for the hjq widget module's PasswordEditText (not served here): a RegexEditText that hides what is typed;
// tapping its end drawable (if the layout gives one) shows or hides the password.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PasswordEditText extends RegexEditText {

    private boolean mVisible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width()) {
            mVisible = !mVisible;
            setTransformationMethod(mVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            setSelection(getText() == null ? 0 : getText().length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
