// Stand-in for the MPAndroidChart library, which no registry serves: the area of the chart view the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    /** The data area of the last draw, in view pixels. */
    public RectF getContentRect() {
        return contentRect;
    }
}
