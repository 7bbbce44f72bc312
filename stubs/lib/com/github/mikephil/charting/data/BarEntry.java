// Stand-in for the MPAndroidChart library, which no registry serves: one bar, either a single value or a stack of values drawn on top of each other.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    /** A stacked bar; its value is the sum of the stack. */
    public BarEntry(float x, float[] vals) {
        super(x, 0f);
        yVals = vals;
        for (float v : vals) y += v;
    }

    /** The stack values, or null for a single-value bar. */
    public float[] getYVals() {
        return yVals;
    }
}
