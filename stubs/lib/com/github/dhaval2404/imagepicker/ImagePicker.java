// Stand-in for the ImagePicker library, which no registry serves: builds the request and opens
// ImagePickerActivity (the stand-in camera), whose result comes back as the image file's Uri in
// the result Intent's data with RESULT_OK, or RESULT_ERROR when the picture could not be saved.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.function.Consumer;

public class ImagePicker {
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_SAVE_DIR = "imagepicker.saveDir";
    static final String EXTRA_ERROR = "imagepicker.error";

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity(), fragment);
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private File saveDir;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /** The stand-in only has a camera, so pictures always come from it. */
        public Builder cameraOnly() {
            return this;
        }

        /** Where the picture file is written (default: the app's cache dir, folder "camera"). */
        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        /** Opens the camera; the result arrives in onActivityResult with requestCode. */
        public void start(int requestCode) {
            Intent intent = intent();
            if (fragment != null) fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        }

        /** Hands the camera Intent to the caller, who launches it itself. */
        public void createIntent(Consumer<Intent> onResult) {
            onResult.accept(intent());
        }

        private Intent intent() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            if (saveDir != null) intent.putExtra(EXTRA_SAVE_DIR, saveDir.getAbsolutePath());
            return intent;
        }
    }
}
