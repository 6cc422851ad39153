// Stand-in for hjq TitleBar (library not served here): a FrameLayout with a left text/icon, a centred title and a
// right text/icon, reporting taps to an OnTitleBarListener. XML attributes read by name: title, leftTitle,
// rightTitle, leftIcon, rightIcon, titleColor, leftTitleColor, rightTitleColor, titleSize, leftTitleSize,
// rightTitleSize.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.XmlAttrs;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;
    private int mRightIconWidth;
    private int mRightIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(XmlAttrs.dp(context, 48));
        int padding = XmlAttrs.dp(context, 12);
        mLeftView = part(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mTitleView = part(context, Gravity.CENTER, 0);
        mRightView = part(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = (LayoutParams) mTitleView.getLayoutParams();
        titleParams.leftMargin = titleParams.rightMargin = XmlAttrs.dp(context, 64);

        // Every attribute is read straight from the layout's AttributeSet, so values set through a
        // style or theme are not applied, unlike the library, which reads its declared attributes
        // with obtainStyledAttributes.
        mTitleView.setText(XmlAttrs.text(context, attrs, "title"));
        mLeftView.setText(XmlAttrs.text(context, attrs, "leftTitle"));
        mRightView.setText(XmlAttrs.text(context, attrs, "rightTitle"));
        mTitleView.setTextColor(XmlAttrs.color(context, attrs, "titleColor", Color.BLACK));
        mLeftView.setTextColor(XmlAttrs.color(context, attrs, "leftTitleColor", Color.DKGRAY));
        mRightView.setTextColor(XmlAttrs.color(context, attrs, "rightTitleColor", Color.DKGRAY));
        setTextSizePx(mTitleView, XmlAttrs.dimension(context, attrs, "titleSize", 0));
        setTextSizePx(mLeftView, XmlAttrs.dimension(context, attrs, "leftTitleSize", 0));
        setTextSizePx(mRightView, XmlAttrs.dimension(context, attrs, "rightTitleSize", 0));
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(XmlAttrs.drawable(context, attrs, "leftIcon"), null, null, null);
        setRightDrawable(XmlAttrs.drawable(context, attrs, "rightIcon"));

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(this);
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(this);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(this);
        });
    }

    private TextView part(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(XmlAttrs.dp(context, 4));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private static void setTextSizePx(TextView view, float px) {
        if (px > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    private void setRightDrawable(Drawable drawable) {
        if (drawable != null && mRightIconWidth > 0 && mRightIconHeight > 0) {
            drawable.setBounds(0, 0, mRightIconWidth, mRightIconHeight);
            mRightView.setCompoundDrawables(null, null, drawable, null);
        } else {
            mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(id == 0 ? null : ContextCompat.getDrawable(getContext(), id), null, null, null);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitleColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    /** Size in sp. */
    public TitleBar setRightTitleSize(float size) {
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        setRightDrawable(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
        return this;
    }

    /** Fixed size in pixels for the right icon (now and later ones). */
    public TitleBar setRightIconSize(int width, int height) {
        mRightIconWidth = width;
        mRightIconHeight = height;
        setRightDrawable(mRightView.getCompoundDrawables()[2]);
        return this;
    }
}
