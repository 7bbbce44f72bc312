package com.ralleria.wheel.common.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo with the device camera and returns it as a JPEG file. Extras in: "folderName"
 * (sub-folder of the app's files) and "camera_id" (handed back unchanged). Result extras:
 * "imageName" (the file's full path, "" when nothing was saved), "folderName", "camera_id".
 */
public class CameraActivity extends AppCompatActivity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        String folderName = getIntent().getStringExtra("folderName");
        if (folderName == null) folderName = "image";
        Bitmap bitmap = (resultCode == RESULT_OK && data != null && data.getExtras() != null)
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File folder = new File(getFilesDir(), folderName);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        String imageName = "";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            imageName = file.getAbsolutePath();
        } catch (IOException ignored) {
        }
        Intent result = new Intent();
        result.putExtra("imageName", imageName);
        result.putExtra("folderName", folderName);
        result.putExtra("camera_id", getIntent().getIntExtra("camera_id", 0));
        setResult(RESULT_OK, result);
        finish();
    }
}
