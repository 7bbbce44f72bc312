package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class SSImage {

    Context context;

    public SSImage(Context context) {
        this.context = context;
    }

    public static int convertToPixels(Context context, int nDP) {
        final float conversionScale = context.getResources().getDisplayMetrics().density;
        // The +0.5f rounds to the nearest pixel instead of truncating. For example, 3dp at density
        // 1.5 gives 5 rather than 4.
        return (int) (nDP * conversionScale + 0.5f);
    }

    public BitmapDrawable image10dpi(int resId, String gText, int textSizeDp) {

        // The decoded resource bitmap is immutable, so it is copied as mutable ARGB_8888 for the
        // Canvas to draw on. decodeResource gives null for a resource that cannot be decoded.
        Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), resId).copy(Bitmap.Config.ARGB_8888, true);
        String fontFamily = "Helvetica";
        Typeface tf = Typeface.create(fontFamily, Typeface.BOLD);
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.BLACK);
        p.setTypeface(tf);
        p.setTextAlign(Paint.Align.LEFT);
        p.setTextSize(convertToPixels(context, textSizeDp));
        Rect textRect = new Rect();
        p.getTextBounds(gText, 0, gText.length(), textRect);

        Canvas canvas = new Canvas(mBitmap);

// If the text is bigger than the canvas, the font size is set again

        if(textRect.width() >= (canvas.getWidth() - 4)){     // the padding on either sides is considered as 4, so as to appropriately fit in the text
            p.setTextSize(p.getTextSize() * (canvas.getWidth() - 4) / textRect.width());

        }
        int xPos = (canvas.getWidth()/2);
        //"- ((p.descent() + p.ascent()) / 2) is the distance from the baseline to the center.
        int yPos = (int) ((canvas.getHeight() / 2) - ((p.descent() + p.ascent()) / 2)) ;
        // Text starts at x = 0, so it is left-aligned.
        canvas.drawText(gText, 0, yPos, p);
        return new BitmapDrawable(context.getResources(),mBitmap);
    }

    /**
     * Overwrites the file at path with a 500x500 PNG, so the aspect ratio is not kept. A path that
     * does not decode makes createScaledBitmap throw before the try. Write errors are swallowed,
     * and the bitmaps are recycled only on success.
     */
    public void resize(String path) {
        Log.e("UPLOAD_IMAGE", "resize: error: "+path);
        Bitmap mBitmap = BitmapFactory.decodeFile(path);
        Bitmap resized = Bitmap.createScaledBitmap(mBitmap, 500, 500, false);
        File imageFile = new File(path);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            resized.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is a lossless format, the compression factor (100) is ignored
            out.flush();
            out.close();
            mBitmap.recycle();
            resized.recycle();
        } catch (Exception e) {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static Bitmap Create2DCode(String str) throws com.google.zxing.WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
//生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, 400, 400, hints);

        // Width and height are read back from the matrix rather than assumed to be 400.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
//二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // The array is row-major, so at width 400 the module at x=3, y=2 lands at
                    // index 803.
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
