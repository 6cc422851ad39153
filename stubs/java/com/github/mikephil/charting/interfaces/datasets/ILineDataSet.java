// Stand-in for MPAndroidChart's ILineDataSet (library not served here): a line chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    int getCircleColor();

    /** Line width in dp. */
    float getLineWidth();
}
