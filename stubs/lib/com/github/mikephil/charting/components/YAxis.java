// Stand-in for the MPAndroidChart library, which no registry serves: a value axis (left or right of the chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
