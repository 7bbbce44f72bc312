package com.ralleria.wheel.common.utility;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Sweeps a Circle's arc from its current angle to newAngle (degrees) over the duration.
 */
public class CircleAnimation extends Animation {

    private final Circle circle;
    private final float oldAngle;
    private final float newAngle;

    public CircleAnimation(Circle circle, int newAngle) {
        this.circle = circle;
        this.oldAngle = circle.getAngle();
        this.newAngle = newAngle;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        circle.setAngle(oldAngle + (newAngle - oldAngle) * interpolatedTime);
    }

    /** A cancelled sweep puts the arc back where it started. */
    @Override
    public void cancel() {
        super.cancel();
        circle.setAngle(oldAngle);
    }
}
