/*
 * Draws a text string onto a copy of a drawable resource and returns the result as a
 * BitmapDrawable. The text is bold, black and starts at the left edge. It is centred vertically,
 * and its size is reduced when it would not fit within the bitmap's width less 4 pixels. A static
 * helper turns dp values into pixels using the display density.
 */
package com.ralleria.wheel.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

public class Image {
    Context context;

    public Image(Context context){
        this.context = context;
    }

    /**
     * Multiplies dp by the screen density and truncates toward zero. At density 2.0, 10 dp gives
     * 20 px; at density 1.5, 15 dp gives 22.5, stored as 22.
     */
    public static int convertToPixels(Context context, int nDP)
    {
        final float conversionScale = context.getResources().getDisplayMetrics().density;

        return (int) ((nDP * conversionScale) + 0.0f);

    }
    public BitmapDrawable image10dpi(int drawableItem, String textValue, int textSized)
    {
        // load the origial Bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                drawableItem);

        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(textSized);

        Rect textRect = new Rect();
        // The text's bounds are measured at the requested size, so the fit check below can compare
        // them with the bitmap's width.
        paint.getTextBounds(textValue, 0, textValue.length(), textRect);
        Canvas canvasBitmap = new Canvas(bitmap);

        // The text is scaled to the width it may use, the bitmap width minus 4. With textSized 30,
        // a 104 px bitmap and text 200 px wide, the size becomes 30 × 100 / 200 = 15.
        if (textRect.width() >= (canvasBitmap.getWidth() - 4))
        {
            paint.setTextSize(textSized * (float) (canvasBitmap.getWidth() - 4) / textRect.width());
        }
        int xPos = (canvasBitmap.getWidth() / 2);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs sit centred. With height 100, ascent −20 and descent 5, yPos is 50 + 7.5,
        // stored as 57.
        int yPos = (int) ((canvasBitmap.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2)) ;

        // The text is drawn from x = 0 with left alignment, so it starts at the bitmap's left
        // edge.
        canvasBitmap.drawText(textValue, 0, yPos, paint);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

}
