// Stand-in for the MPAndroidChart library, which no registry serves: a formatter usable both for axis labels and for entry values.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter implements IAxisValueFormatter, IValueFormatter {
}
