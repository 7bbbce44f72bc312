// Stand-in for the MPAndroidChart library, which no registry serves: the row of data-set labels under the chart.
package com.github.mikephil.charting.components;

public class Legend {
    private float xEntrySpace = 6f;
    private LegendEntry[] custom;

    /** Space between two legend items, in dp. */
    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    /** Entries shown instead of the data sets' labels (an empty array shows none). */
    public LegendEntry[] getCustom() {
        return custom;
    }

    public void setCustom(LegendEntry[] entries) {
        custom = entries;
    }
}
