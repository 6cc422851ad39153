// Stand-in for the hjq widget module's MySwitch (not served here): an on/off switch (SwitchCompat) toggled by taps.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MySwitch extends SwitchCompat {

    public MySwitch(Context context) {
        this(context, null);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
