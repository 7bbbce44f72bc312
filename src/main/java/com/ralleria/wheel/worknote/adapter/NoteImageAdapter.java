/*
 * Lists locally stored images, one numbered row each with the image's name and a picture decoded
 * straight from its file path.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Image;

import java.util.List;

public class NoteImageAdapter extends ArrayAdapter<Image> {

    LayoutInflater inflater;

    public NoteImageAdapter(Context context, List<Image> images) {
        super(context, 0, images);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = inflater.inflate(R.layout.note_image_item, null);


        Image image = getItem(position);

        LinearLayout llbg = rowView.findViewById(R.id.llbg);
        TextView txtSL = rowView.findViewById(R.id.txtSL);
        TextView txtImageName = rowView.findViewById(R.id.txtImageName);
        ImageView ivImage = rowView.findViewById(R.id.ivImage);


        // Numbering is 1-based, so position 0 shows "1"; concatenating with "" turns the int into
        // text, since setText with a bare int would be read as a resource id.
        txtSL.setText("" + (position + 1));

        // BitmapFactory.decodeFile reads the file at full size on every call and returns null when
        // the path cannot be decoded, leaving the ImageView without an image.
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        txtImageName.setText(image.getName());
        ivImage.setImageBitmap(bitmap);
        // The Image model is kept on the serial-number view's tag.
        txtSL.setTag(image);
        return rowView;
    }
}
