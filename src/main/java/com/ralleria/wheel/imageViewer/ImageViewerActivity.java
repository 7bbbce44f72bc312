/*
 * Shows one image full screen: a file named by the intent extras inside a folder of the app's
 * external files directory. When the folder and name are given but no such file exists, the app
 * logo drawable is shown instead.
 */
package com.ralleria.wheel.imageViewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.R;

import java.io.File;

public class ImageViewerActivity extends AppCompatActivity {
    String imageName, folderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_image_viewer);

        ImageView mImageView = (ImageView) findViewById(R.id.ivImage);

        if (getIntent().getExtras() != null) {
            imageName = getIntent().getExtras().getString("imageName");
            folderName = getIntent().getExtras().getString("folderName");
        }

        File storageDir = getApplicationContext().getExternalFilesDir(folderName);
        // If the folder does not exist or no name was passed, nothing is loaded and the ImageView
        // stays empty.
        if (storageDir.exists() && imageName != null && !imageName.isEmpty()) {
            File imgFile = new File(storageDir, imageName);
            // isFile is false for a missing path or a directory, and both cases fall back to the
            // logo.
            if (imgFile.isFile()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getPath());
                mImageView.setImageBitmap(myBitmap);
            } else {
                Bitmap myBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                        R.drawable.ic_logo_pran_rfl);
                mImageView.setImageBitmap(myBitmap);
            }
        }


    }
}
