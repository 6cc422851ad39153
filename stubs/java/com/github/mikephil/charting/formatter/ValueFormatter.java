// Stand-in for MPAndroidChart's ValueFormatter (library not served here): turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private static final DecimalFormat DEFAULT = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        return DEFAULT.format(value);
    }
}
