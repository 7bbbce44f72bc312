package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralleria.wheel.R;

/**
 * Fills the view in colorPrimary below a curve that starts and ends at 70% of the height.
 */
public class CurvedToolbarBackgroundView extends View {
    private Paint paint;
    private Path path;

    public CurvedToolbarBackgroundView(Context context) {
        super(context);
        init();
    }

    public CurvedToolbarBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurvedToolbarBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // The Path is reused on every draw to avoid allocating in onDraw. Without reset, segments
        // from earlier frames would pile up.
        path.reset();
        path.moveTo(0, height);
        path.lineTo(0, height * 0.7f);

        // Create the curve
        path.cubicTo(
                width * 0.2f, height * 1.0f,  // Control point 1
                width * 0.8f, height * 0.4f,  // Control point 2
                width, height * 0.7f          // End point
        );

        // For height 100 the curve runs from y=70 to y=70. The control points at y=100 and y=40
        // mirror each other about y=70, keeping the curve inside the view.
        path.lineTo(width, height);
        path.close();

        canvas.drawPath(path, paint);
    }
}
