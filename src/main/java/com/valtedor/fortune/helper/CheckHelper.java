package com.valtedor.fortune.helper;

/**
 * Input checks for typed values.
 */
public final class CheckHelper {

    private CheckHelper() {
    }

    /** Whether the text is a plain decimal number (optional sign, digits, optional fraction), e.g. "-12.5". */
    public static boolean isNumberic(String text) {
        return text != null && text.matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }
}
