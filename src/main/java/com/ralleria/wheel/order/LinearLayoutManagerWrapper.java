package com.ralleria.wheel.order;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for the selected order items. The list is edited in place (swipe removal,
 * undo, quantity changes) and then replaced with notifyDataSetChanged, so predictive item
 * animations are turned off: they would lay out positions that no longer exist.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
