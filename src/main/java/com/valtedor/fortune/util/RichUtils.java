package com.valtedor.fortune.util;

import android.text.TextUtils;

/**
 * Helpers for the rich-text editor's HTML.
 */
public final class RichUtils {

    private RichUtils() {
    }

    /**
     * Whether the HTML shows nothing: no text once tags, &amp;nbsp; and white space are removed, and no picture,
     * video or audio element.
     */
    public static boolean isEmpty(String html) {
        if (TextUtils.isEmpty(html)) {
            return true;
        }
        if (html.matches("(?is).*<(img|video|audio|iframe)\\b.*")) {
            return false;
        }
        String text = html.replaceAll("(?s)<[^>]*>", "").replace("&nbsp;", "").trim();
        return text.isEmpty();
    }
}
