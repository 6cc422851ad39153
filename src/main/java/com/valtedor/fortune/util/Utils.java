package com.valtedor.fortune.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.valtedor.fortune.R;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

/**
 * View helpers of the reward lists and the compass screens: title tags, blurred private fields, screenshots.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Puts the state tags of a reward in front of its title: "top" for a pinned reward (topFlag "Y") and
     * "private" for one that is not public (isPublic "N").
     */
    public static void TextView(Context context, int rewardId, String isPublic, String topFlag, TagTextView textView) {
        if ("Y".equals(topFlag)) {
            textView.addTag(createTag(context, context.getString(R.string.reward_tag_top), context.getColor(R.color.red)));
        }
        if ("N".equals(isPublic)) {
            textView.addTag(createTag(context, context.getString(R.string.reward_tag_private), context.getColor(R.color.color99)));
        }
    }

    private static TagConfig createTag(Context context, String text, int backgroundColor) {
        TagConfig config = new TagConfig(Type.TEXT);
        config.setText(text);
        config.setBackgroundColor(backgroundColor);
        config.setTextColor(Color.WHITE);
        config.setTextSize(AtyUtils.dip2px(context, 12));
        config.setLeftPadding(AtyUtils.dip2px(context, 5));
        config.setRightPadding(AtyUtils.dip2px(context, 5));
        config.setMarginRight(AtyUtils.dip2px(context, 5));
        config.setRadius(10f);
        return config;
    }

    /** Shows text blurred (for fields of a private reward) in the hint colour. */
    public static void TextViewBlurMask(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)), 0, spannable.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // a blur mask only draws without hardware acceleration
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.setTextColor(context.getColor(R.color.hint_color));
        textView.setText(spannable);
    }

    /** Height of the status bar in pixels (0 when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Draws a view group's children (not its own background) into a transparent bitmap of its size. */
    public static Bitmap getViewGroupBitmapNoBg(ViewGroup group) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, group.getWidth()), Math.max(1, group.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            canvas.concat(child.getMatrix());
            child.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Draws a view (with its background) into a bitmap of its size. */
    public static Bitmap loadBitmapFromView(View view) {
        return captureView(view, view.getWidth(), view.getHeight());
    }

    /** Draws a view into a transparent bitmap of the given size. */
    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Lays foreground over background (both from the top-left corner) in a new bitmap of the background's size. */
    public static Bitmap toConformBitmap(Bitmap background, Bitmap foreground) {
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        if (foreground != null) {
            canvas.drawBitmap(foreground, 0, 0, null);
        }
        return result;
    }
}
