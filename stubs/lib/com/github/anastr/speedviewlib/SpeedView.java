// Stand-in for the SpeedView (speedviewlib) library, which no registry serves: a gauge view. The
// app sets no speed on it, so it draws the dial with its needle at the start.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(0, 188, 212));
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 135, 270, false, paint);
        paint.setColor(Color.DKGRAY);
        double a = Math.toRadians(135);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(a) * r * 0.8), cy + (float) (Math.sin(a) * r * 0.8), paint);
    }
}
