// Stand-in for the code-scanner library, which no registry serves: the camera preview area,
// drawn as a dark view with a viewfinder frame. The stand-in camera "sees" a code when scan(text)
// is called (by a test or a caller); the code goes to the CodeScanner working on this view.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;

public class CodeScannerView extends FrameLayout {
    private final Paint framePaint = new Paint();
    private CodeScanner scanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    void setCodeScanner(CodeScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Shows the camera a QR code holding text. Returns whether it was decoded, which needs a
     * scanner whose preview is started and still decoding.
     */
    public boolean scan(String text) {
        return scanner != null && scanner.decode(text, BarcodeFormat.QR_CODE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
