package com.ralleria.wheel.common.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * Builds an ESC/POS command buffer. Each add method appends the printer's bytes; getCommand
 * returns everything added so far.
 */
public class EscCommand {

    public enum ENABLE {
        OFF, ON
    }

    public enum FONT {
        FONTA, FONTB
    }

    /** The value of each constant is the n of ESC a n. */
    public enum JUSTIFICATION {
        LEFT, CENTER, RIGHT
    }

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;
    /** Printers of this kind print text in the GB18030 code page, which keeps ASCII as is. */
    private static final String CHARSET = "GB18030";

    private final Vector<Byte> command = new Vector<>();

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(byte... bytes) {
        for (byte b : bytes) command.add(b);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION just) {
        add(ESC, (byte) 'a', (byte) just.ordinal());
    }

    /** ESC ! n: bit 0 font B, bit 3 emphasized, bit 4 double height, bit 5 double width, bit 7 underline. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = 0;
        if (font == FONT.FONTB) n |= 0x01;
        if (emphasized == ENABLE.ON) n |= 0x08;
        if (doubleHeight == ENABLE.ON) n |= 0x10;
        if (doubleWidth == ENABLE.ON) n |= 0x20;
        if (underline == ENABLE.ON) n |= 0x80;
        add(ESC, (byte) '!', (byte) n);
    }

    public void addText(String text) {
        if (text == null || text.isEmpty()) return;
        try {
            add(text.getBytes(CHARSET));
        } catch (UnsupportedEncodingException e) {
            add(text.getBytes());
        }
    }

    /** ESC d n: prints the buffer and feeds n lines. */
    public void addPrintAndFeedLines(byte n) {
        add(ESC, (byte) 'd', n);
    }

    /** LF: prints the buffer and feeds one line. */
    public void addPrintAndLineFeed() {
        add(LF);
    }

    /**
     * GS v 0 m xL xH yL yH d1...dk: the bitmap scaled to nWidth dots (height in proportion), one bit
     * per dot, set where the pixel is dark. nMode is m (0 normal, 1 double width, 2 double height,
     * 3 quadruple).
     */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int nMode) {
        if (bitmap == null || nWidth <= 0) return;
        int width = nWidth;
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap bmp = (width == bitmap.getWidth() && height == bitmap.getHeight())
                ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        int rowBytes = (width + 7) / 8;
        add(GS, (byte) 'v', (byte) '0', (byte) nMode,
                (byte) (rowBytes & 0xFF), (byte) ((rowBytes >> 8) & 0xFF),
                (byte) (height & 0xFF), (byte) ((height >> 8) & 0xFF));
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            bmp.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < rowBytes; x++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = x * 8 + bit;
                    if (px < width && isDark(pixels[px])) b |= 0x80 >> bit;
                }
                command.add((byte) b);
            }
        }
    }

    /** Transparent pixels count as paper (white). */
    private static boolean isDark(int color) {
        if (Color.alpha(color) < 128) return false;
        int gray = (Color.red(color) * 30 + Color.green(color) * 59 + Color.blue(color) * 11) / 100;
        return gray < 128;
    }
}
