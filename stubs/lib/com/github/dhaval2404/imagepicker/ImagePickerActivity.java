// Stand-in for the ImagePicker library, which no registry serves: the stand-in camera. It
// "takes" a small plain picture (a solid-colour bitmap saved as JPEG) into the requested folder
// and finishes with RESULT_OK and the file's Uri as the result data.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dirPath = getIntent().getStringExtra(ImagePicker.EXTRA_SAVE_DIR);
        File dir = dirPath != null ? new File(dirPath) : new File(getCacheDir(), "camera");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(70, 130, 180));
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, e.getMessage()));
        }
        finish();
    }
}
