// Stand-in for the hjq widget module's ExpandTextView (not served here): shows a text cut to a number of lines with
// an "展开" (expand) link; tapping it shows the whole text with a "收起" (collapse) link, optionally on its own line,
// with an optional height animation. Lines are measured against initWidth(...) until the view has its own width.
package com.hjq.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String OPEN = "展开";
    private static final String CLOSE = "收起";

    private CharSequence mOriginal = "";
    private int mInitWidth;
    private int mMaxLines = Integer.MAX_VALUE;
    private boolean mHasAnimation;
    private boolean mCloseInNewLine;
    private int mOpenColor;
    private int mCloseColor;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOpenColor = mCloseColor = getCurrentTextColor();
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void initWidth(int width) {
        mInitWidth = width;
    }

    /** Lines shown while collapsed. */
    @Override
    public void setMaxLines(int maxLines) {
        // Unlike TextView.setMaxLines, this never calls super, so the platform's own line limit
        // stays unset and only build() uses the count when it cuts the text.
        mMaxLines = maxLines;
    }

    public void setHasAnimation(boolean hasAnimation) {
        mHasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        mCloseInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        mOpenColor = color;
    }

    public void setCloseSuffixColor(int color) {
        mCloseColor = color;
    }

    public void setOriginalText(CharSequence text) {
        mOriginal = text == null ? "" : text;
        mExpanded = false;
        setText(build());
    }

    private CharSequence build() {
        int width = (getWidth() > 0 ? getWidth() : mInitWidth) - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || lines(mOriginal, width) <= mMaxLines) return mOriginal;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mOriginal).append(mCloseInNewLine ? "\n" : " ");
            appendLink(text, CLOSE, mCloseColor);
            return text;
        }
        Layout layout = layout(mOriginal, width);
        int end = layout.getLineEnd(mMaxLines - 1);
        String suffix = ELLIPSIS + " " + OPEN;
        while (end > 0 && lines(mOriginal.subSequence(0, end) + suffix, width) > mMaxLines) end--;
        CharSequence head = mOriginal.subSequence(0, end);
        if (head.length() > 0 && head.charAt(head.length() - 1) == '\n') head = head.subSequence(0, head.length() - 1);
        text.append(head).append(ELLIPSIS).append(" ");
        appendLink(text, OPEN, mOpenColor);
        return text;
    }

    private void appendLink(SpannableStringBuilder text, String label, int color) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void toggle() {
        mExpanded = !mExpanded;
        int from = getHeight();
        setText(build());
        if (!mHasAnimation || from == 0) return;
        int width = getWidth();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int to = getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(200);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = a.getAnimatedFraction() < 1f ? (int) a.getAnimatedValue() : ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        });
        animator.start();
    }

    private Layout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
    }

    private int lines(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }
}
