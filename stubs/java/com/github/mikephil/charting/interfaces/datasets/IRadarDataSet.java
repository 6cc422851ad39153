// Stand-in for MPAndroidChart's IRadarDataSet (library not served here): a radar chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    /** Line width in dp. */
    float getLineWidth();
}
