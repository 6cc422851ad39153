// Stand-in for the hjq widget module's EMMentionEditText (not served here): the chat input's EditText; the callers
// use it as a plain editable text field.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EMMentionEditText extends AppCompatEditText {

    public EMMentionEditText(Context context) {
        this(context, null);
    }

    public EMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
