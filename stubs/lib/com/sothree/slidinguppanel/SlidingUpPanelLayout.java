package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the SlidingUpPanelLayout library. The registry serves it, but only built against the old
 * android.support.v4 classes, which no registry here serves, so it cannot inflate. The app uses it only as the
 * container type of two image screens: this stand-in lays its children out as a plain frame, panel showing.
 */
public class SlidingUpPanelLayout extends FrameLayout {
    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
