package com.valtedor.fortune.base;

/**
 * Builds HTML strings (for Html.fromHtml) in which a keyword of a sentence is coloured.
 */
public class TypefaceUtils {

    /** The app's theme green, as used by the other highlighted texts. */
    private static final String THEME_COLOR = "#16A34A";
    private static final String RED_COLOR = "#FF0000";

    /** Every occurrence of keyword in text is wrapped in the theme colour. */
    public static String keywordMadeThem(String text, String keyword) {
        return keywordMade(text, keyword, THEME_COLOR);
    }

    /** Every occurrence of keyword in text is wrapped in red. */
    public static String keywordMadeRed(String text, String keyword) {
        return keywordMade(text, keyword, RED_COLOR);
    }

    private static String keywordMade(String text, String keyword, String color) {
        if (text == null) {
            return "";
        }
        if (keyword == null || keyword.isEmpty()) {
            return text;
        }
        return text.replace(keyword, "<font color='" + color + "'>" + keyword + "</font>");
    }
}
