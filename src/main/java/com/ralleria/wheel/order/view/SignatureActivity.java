/*
 * Collects two signatures on separate pads, one saved as SR and one as Cust, and writes each as a
 * JPEG into a hidden folder on external storage. Each pad's listener turns its own save and clear
 * buttons on after a stroke and off after a clear. Saving the customer pad writes the SR pad too.
 * Only when the customer image is written does it store a finalize-order action in the default
 * shared preferences and close the activity. Storage permission is requested in onCreate, and the
 * folder is created there and again once the permission is granted.
 */
package com.ralleria.wheel.order.view;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralleria.wheel.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureActivity extends AppCompatActivity {


    SharedPreferences appData;
   Bitmap bmp=null;

    private SignaturePad mSignaturePad_SR,mSignaturePad_Cust;
    private Button mClearButton_SR,mClearButton_Cust;
    private Button mSaveButton_SR,mSaveButton_Cust;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Both images go into this folder. It is resolved when the activity object is built, before
     * onCreate runs and before any permission check.
     */
    File myDirectory = new File(Environment.getExternalStorageDirectory(),".SignerFiles/");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_signature);

        mSignaturePad_SR = (SignaturePad) findViewById(R.id.signature_pad_SR);
        mSignaturePad_Cust = (SignaturePad) findViewById(R.id.signature_pad_Cust);

        mClearButton_SR = (Button) findViewById(R.id.clear_button_SR);
        mSaveButton_SR = (Button) findViewById(R.id.save_button_SR);

        mClearButton_Cust = (Button) findViewById(R.id.clear_button_Cust);
        mSaveButton_Cust = (Button) findViewById(R.id.save_button_Cust);
        // The preferences store the finalize-order action written after a successful customer
        // save.
        appData = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());



        mSignaturePad_SR.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // Save and clear follow the pad's state, so after a clear neither button can be
                // pressed until something is drawn again.
                mSaveButton_SR.setEnabled(true);
                mClearButton_SR.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton_SR.setEnabled(false);
                mClearButton_SR.setEnabled(false);
            }
        });

        mSignaturePad_Cust.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                mSaveButton_Cust.setEnabled(true);
                mClearButton_Cust.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton_Cust.setEnabled(false);
                mClearButton_Cust.setEnabled(false);
            }
        });

        mClearButton_SR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSignaturePad_SR.clear();
            }
        });

        mClearButton_Cust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSignaturePad_Cust.clear();
            }
        });

        mSaveButton_SR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap_sr = mSignaturePad_SR.getSignatureBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                signatureBitmap_sr.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                // The file name comes only from the type, so every save of this pad overwrites
                // SR.jpg in the same folder.
                addJpgSignatureToGallery(signatureBitmap_sr,"SR");
            }
        });

        mSaveButton_Cust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The customer save writes the SR pad first, as SR.jpg, and ignores that result.
                // Only the customer file's success decides whether the flag is stored and the
                // activity finishes.
                Bitmap signatureBitmap_sr = mSignaturePad_SR.getSignatureBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                signatureBitmap_sr.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                addJpgSignatureToGallery(signatureBitmap_sr,"SR");

                Bitmap signatureBitmap = mSignaturePad_Cust.getSignatureBitmap();
                ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
                if (addJpgSignatureToGallery(signatureBitmap, "Cust")) {

                    // commit() writes synchronously, so the flag is stored before finish() closes
                    // the screen.
                    SharedPreferences.Editor SP = appData.edit();
                    SP.putString("Finalize_order_Action","Finalize_order");
                    SP.commit();
                    finish();

                }

            }
        });
        // The permission request is asynchronous: the mkdirs below runs at once whether or not the
        // permission has been granted yet, and onRequestPermissionsResult repeats it after a
        // grant.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
        if(!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the code passed with the storage request above is handled. Other request codes fall
        // through with no action.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    if(!myDirectory.exists()) {
                        myDirectory.mkdirs();
                    }

                } else {

                    // permission denied
                }
                return;
        }
    }

    /**
     * Paints the signature over white in a new ARGB_8888 bitmap of the same size, because JPEG has
     * no alpha channel; the white fill gives transparent areas of the pad a defined colour. The
     * result is written at quality 80. An IOException from opening the file goes to the caller.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Returns true only when the file was written and the scan broadcast was sent. An IOException
     * is printed and gives false. For example, type "Cust" writes Cust.jpg inside .SignerFiles.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature,String type) {
        boolean result = false;
        try {
            File photo = new File(myDirectory+"/"+type+".jpg");
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends a media-scanner broadcast with a file URI so the new image gets indexed and can show
     * up in gallery apps.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }



}
