// Part of the hjq stand-ins (TitleBar, ShapeView and widget libraries are not served here): reads an XML
// attribute by its name (whatever its namespace) from a layout's AttributeSet, resolving resource references.
package com.hjq;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class XmlAttrs {

    private static final Pattern DIMEN = Pattern.compile("(-?[0-9.]+)\\s*(dip|dp|sp|px|pt|mm|in)?");

    private XmlAttrs() {}

    private static int index(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    public static boolean has(AttributeSet attrs, String name) {
        return index(attrs, name) >= 0;
    }

    public static CharSequence text(Context context, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) return null;
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            try {
                return context.getResources().getText(res);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        return attrs.getAttributeValue(i);
    }

    public static int color(Context context, AttributeSet attrs, String name, int def) {
        int i = index(attrs, name);
        if (i < 0) return def;
        int res = attrs.getAttributeResourceValue(i, 0);
        try {
            return res != 0 ? ContextCompat.getColor(context, res) : Color.parseColor(attrs.getAttributeValue(i));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A dimension in pixels ("12dp", "12.0dip", "14sp", "3px" or a @dimen reference). */
    public static float dimension(Context context, AttributeSet attrs, String name, float def) {
        int i = index(attrs, name);
        if (i < 0) return def;
        Resources resources = context.getResources();
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            try {
                return resources.getDimension(res);
            } catch (Resources.NotFoundException e) {
                return def;
            }
        }
        Matcher m = DIMEN.matcher(String.valueOf(attrs.getAttributeValue(i)).trim());
        if (!m.matches()) return def;
        float value = Float.parseFloat(m.group(1));
        String unit = m.group(2) == null ? "px" : m.group(2);
        int type;
        switch (unit) {
            case "dip": case "dp": type = TypedValue.COMPLEX_UNIT_DIP; break;
            case "sp": type = TypedValue.COMPLEX_UNIT_SP; break;
            case "pt": type = TypedValue.COMPLEX_UNIT_PT; break;
            case "mm": type = TypedValue.COMPLEX_UNIT_MM; break;
            case "in": type = TypedValue.COMPLEX_UNIT_IN; break;
            default: type = TypedValue.COMPLEX_UNIT_PX;
        }
        return TypedValue.applyDimension(type, value, resources.getDisplayMetrics());
    }

    public static boolean bool(AttributeSet attrs, String name, boolean def) {
        int i = index(attrs, name);
        return i < 0 ? def : attrs.getAttributeBooleanValue(i, def);
    }

    public static int integer(AttributeSet attrs, String name, int def) {
        int i = index(attrs, name);
        return i < 0 ? def : attrs.getAttributeIntValue(i, def);
    }

    public static float number(AttributeSet attrs, String name, float def) {
        int i = index(attrs, name);
        return i < 0 ? def : attrs.getAttributeFloatValue(i, def);
    }

    /** A drawable reference, or a colour literal as a ColorDrawable; null when absent. */
    public static Drawable drawable(Context context, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) return null;
        int res = attrs.getAttributeResourceValue(i, 0);
        try {
            return res != 0 ? ContextCompat.getDrawable(context, res) : new ColorDrawable(Color.parseColor(attrs.getAttributeValue(i)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
