package com.ralleria.wheel.order.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;

import java.util.Calendar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans one barcode, keeps its text in Scanned_result and closes. The flash is on outside daytime
 * hours.
 */
public class SimpleScannerActivity extends Activity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    private static final int REQUEST_CODE_PERMISSION = 5;
    String mPermission = Manifest.permission.CAMERA;
    Activity mActivity;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mActivity = this;
        // The permission request is asynchronous. The camera below starts without waiting for the
        // user's answer.
        getCameraPermision();

        Calendar calendar = Calendar.getInstance();
        int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        Log.e("Rs TAG timeOfDay ff",""+timeOfDay);

        // Hours 6 to 17 run without flash. HOUR_OF_DAY is always 0 to 23, so the else branch
        // covers every other hour. mScannerView is therefore always assigned, which onResume and
        // onPause rely on.
        if(timeOfDay < 18 && timeOfDay >= 06){
            // daytime: no flash
            mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view

            mScannerView.setResultHandler(this);  // Register me as a handler for scan results
            setContentView(mScannerView);

        } else if (timeOfDay >= 0 && timeOfDay < 24){
            // night: turn on the flash
            mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view

            mScannerView.setResultHandler(this);  // Register me as a handler for scan results
            mScannerView.setFlash(true);
            setContentView(mScannerView);            // Set the scanner view as the content view

        }

    }


    private void getCameraPermision() {

        try{

            int camera = ActivityCompat.checkSelfPermission(getApplicationContext(), mPermission);

            if (camera != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(mActivity, new String[]{mPermission},

                        REQUEST_CODE_PERMISSION);

            }

        }

        catch(Exception e)

        {e.printStackTrace();}
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register me as a handler for scan results
        mScannerView.startCamera();   // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();

        mScannerView.stopCamera();    // Stop camera on pause
    }

    /**
     * Static so the calling screen can read it after this activity has finished. It keeps the last
     * scan until the next one overwrites it.
     */
    public static String Scanned_result;

    @Override
    public void handleResult(Result rawResult) {
        Log.v("TAG", rawResult.getText()); // Prints scan results
        Log.v("TAG", rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)

        Scanned_result = rawResult.getText();

        mScannerView.resumeCameraPreview(this);

        finish();
    }

}
