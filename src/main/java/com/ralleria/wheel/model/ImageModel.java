/*
 * Tracks images waiting to be sent. saveImage records a path as an unsynced row, getImages returns
 * every unsynced row keyed by file name, and updateSynced sets the flag for a given name. The file
 * name taken from the path is the key that ties the three calls together.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.ralleria.wheel.businessObject.ImageSync;
import com.ralleria.wheel.common.db.DataContract;

import java.util.HashMap;

public class ImageModel {

    ContentResolver contentResolver;

    public ImageModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public void saveImage(String imageName, String folderName) {
        // Keeps the text after the last slash, so /a/b/pic.jpg gives pic.jpg. A path with no slash
        // is kept whole, because lastIndexOf returns -1 and the substring starts at 0.
        String name = imageName.substring(imageName.lastIndexOf("/") + 1, imageName.length());

        Log.e("Image_Name", name);
        ContentValues values = new ContentValues();
        values.put("image_name", name);
        values.put("image_path", imageName);
        values.put("folder_name", folderName);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.ImageEntry.CONTENT_URI, values);

    }

    public HashMap<String, ImageSync> getImages() {
        HashMap<String, ImageSync> imageList = new HashMap<>();

        String[] colunm = {"image_name", "image_path",
                "folder_name"};
        Cursor cursor = contentResolver.query(DataContract.ImageEntry.CONTENT_URI, colunm,
                "is_synced" + "=0", null, null);
        ImageSync image;
        if (cursor.moveToFirst()) {
            do {
                image = new ImageSync(cursor.getString(0), cursor.getString(1), cursor.getString(2));

                // Rows sharing an image_name collapse into one map entry, and the last row read
                // replaces earlier ones.
                imageList.put(cursor.getString(0), image);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return imageList;

    }

    /**
     * Sets is_synced 1 on every row with this name, so those rows no longer appear in later
     * getImages results.
     */
    public void updateSynced(String imageName) {
        ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        contentResolver.update(DataContract.ImageEntry.CONTENT_URI, values,
                "image_name" + "='" + imageName + "'", null);

    }

}
