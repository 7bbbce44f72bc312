// Stand-in for the MPAndroidChart library, which no registry serves: what a bar chart reads from one of its data sets.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    String getLabel();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour for the bar (or stack segment) at index; colours repeat when fewer are set. */
    int getColor(int index);
}
