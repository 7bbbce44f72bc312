// Stand-in for the MPAndroidChart library, which no registry serves: turns an axis position into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    /** The label for the axis position value; null draws no label. */
    String getFormattedValue(float value, AxisBase axis);
}
