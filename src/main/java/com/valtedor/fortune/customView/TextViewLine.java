/*
 * Text view drawn with a strike-through line and anti-aliasing, applied only by the attribute
 * constructor used for XML inflation; the context-only constructor leaves the paint unchanged.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewLine extends AppCompatTextView {

    public TextViewLine(Context context) {
        super(context);
    }

    public TextViewLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextPaint lwPaint = getPaint();
        lwPaint.setAntiAlias(true);
        // setFlags replaces all paint flags with these two, which already include the
        // anti-aliasing set just above.
        lwPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
