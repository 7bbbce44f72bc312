/*
 * Lists images as rows that each show a serial number, the image name and the bitmap decoded from
 * the file path stored in the Image. The Image object is kept as the tag of the serial-number
 * view.
 */
package com.ralleria.wheel.collection;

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

public class ImageAdapter extends ArrayAdapter<Image> {
    LayoutInflater inflater;

    public ImageAdapter(Context context, List<Image> imageList) {
        super(context, 0, imageList);
        // The system LayoutInflater is kept for getView, which inflates image_item each time.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row and decodes the file again.
        View view = inflater.inflate(R.layout.image_item, null);
        Image image = getItem(position);
        LinearLayout llbg = (LinearLayout) view.findViewById(R.id.llbg);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtImageName = (TextView) view.findViewById(R.id.txtImageName);
        ImageView ivImage = (ImageView) view.findViewById(R.id.ivImage);
        // Serial numbers start at 1, so position 0 shows "1".
        txtSL.setText("" + (position + 1));

        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
        // the ImageView then shows no image.
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        txtImageName.setText(image.getName());
        ivImage.setImageBitmap(bitmap);

        txtSL.setTag(image);
        return view;
    }

}
