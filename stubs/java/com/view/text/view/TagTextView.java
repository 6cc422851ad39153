// Stand-in for TagTextView's TagTextView (library not served here): a TextView that inserts tags into its current text,
// each drawn as a rounded coloured box holding the tag text.
package com.view.text.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.view.text.config.TagConfig;

/**
 * Each tag is a ReplacementSpan over its own inserted text, so the TextView's text grows by the
 * tag's characters; getSize reserves padding plus right margin, and draw centres a box of the tag
 * font's height on the line's middle.
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inserts the tag at its position (clamped to the text) of the text currently shown. */
    public void addTag(TagConfig config) {
        String tag = config.getText();
        if (tag.isEmpty()) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        int position = Math.max(0, Math.min(config.getPosition(), text.length()));
        text.insert(position, tag);
        text.setSpan(new TagSpan(config), position, position + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private static final class TagSpan extends ReplacementSpan {
        private final TagConfig mConfig;

        TagSpan(TagConfig config) {
            mConfig = config;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            if (mConfig.getTextSize() > 0) {
                p.setTextSize(mConfig.getTextSize());
            }
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end);
            return Math.round(mConfig.getLeftPadding() + width + mConfig.getRightPadding() + mConfig.getMarginRight());
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float textWidth = p.measureText(text, start, end);
            Paint.FontMetrics fm = p.getFontMetrics();
            float lineCenter = y + (paint.descent() + paint.ascent()) / 2f;
            float boxHeight = fm.descent - fm.ascent;
            RectF box = new RectF(x, lineCenter - boxHeight / 2f,
                    x + mConfig.getLeftPadding() + textWidth + mConfig.getRightPadding(), lineCenter + boxHeight / 2f);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(mConfig.getBackgroundColor());
            canvas.drawRoundRect(box, mConfig.getRadius(), mConfig.getRadius(), bg);
            p.setColor(mConfig.getTextColor());
            float baseline = lineCenter - (fm.descent + fm.ascent) / 2f;
            canvas.drawText(text, start, end, x + mConfig.getLeftPadding(), baseline, p);
        }
    }
}
