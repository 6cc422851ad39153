// Stand-in for MPAndroidChart's YAxis (library not served here): a vertical (or radial) value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
