/*
 * Shows and hides the soft keyboard for an edit field through the system input method service.
 */
package com.valtedor.fortune.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for an edit field.
 */
public final class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    public static void openKeybord(EditText editText, Context context) {
        // Focus is requested first so that the field is the view the keyboard is shown for.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the field's window token, which is null while the field is not
            // attached to a window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
