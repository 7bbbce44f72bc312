package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: the full circle in the background colour and, over it, an arc of the current angle
 * (from the top, clockwise) in the curve colour. CircleAnimation sweeps the angle.
 */
public class Circle extends View {

    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curve = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float angle;

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint p : new Paint[]{background, curve}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        setCurveColor(Color.LTGRAY, Color.DKGRAY);
    }

    public void setCurveColor(int backgroundColor, int curveColor) {
        background.setColor(backgroundColor);
        curve.setColor(curveColor);
        invalidate();
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        background.setStrokeWidth(stroke);
        curve.setStrokeWidth(stroke);
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(rect, 0, 360, false, background);
        canvas.drawArc(rect, -90, angle, false, curve);
    }
}
