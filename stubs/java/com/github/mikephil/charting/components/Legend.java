// Stand-in for MPAndroidChart's Legend (library not served here): whether the colour key under a chart is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
