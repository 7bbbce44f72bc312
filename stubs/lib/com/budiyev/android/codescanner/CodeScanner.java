// Stand-in for the code-scanner library, which no registry serves: drives the stand-in camera of
// a CodeScannerView. Between startPreview() and releaseResources() a code shown to the view
// (CodeScannerView.scan) in one of the formats goes to the decode callback as a zxing Result,
// on the calling thread.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;
    private boolean decoding;

    public CodeScanner(Context context, CodeScannerView view) {
        view.setCodeScanner(this);
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode mode) {
        autoFocusMode = mode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode mode) {
        scanMode = mode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** The stand-in camera always opens, so this callback is kept but never called. */
    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    /** Opens the camera preview and (unless in PREVIEW mode) starts decoding. */
    public void startPreview() {
        previewActive = true;
        decoding = scanMode != ScanMode.PREVIEW;
    }

    /** Closes the camera: nothing is decoded until startPreview(). */
    public void releaseResources() {
        previewActive = false;
        decoding = false;
    }

    boolean decode(String text, BarcodeFormat format) {
        if (!previewActive || !decoding || !formats.contains(format)) return false;
        if (scanMode == ScanMode.SINGLE) decoding = false;
        if (decodeCallback != null) decodeCallback.onDecoded(new Result(text, null, null, format));
        return true;
    }
}
