// Stand-in for MPAndroidChart's IDataSet (library not served here): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    /** Colour for the entry at index (colours repeat when there are fewer colours than entries). */
    int getColor(int index);
}
