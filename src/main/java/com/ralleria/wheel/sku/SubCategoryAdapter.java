/*
 * Builds one row per SubCategory with its name, its SKU count and a 250x250 image read from the
 * app's external sku_image folder. Each row's image view carries the SubCategory as its tag, so a
 * click handler can recover the item.
 */
package com.ralleria.wheel.sku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SubCategory;

import java.io.File;
import java.util.List;

public class SubCategoryAdapter extends ArrayAdapter<SubCategory> {

    public Context mContext;
    LayoutInflater inflater;

    public SubCategoryAdapter(Context context, List<SubCategory> objects) {
        super(context, 0, objects);
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused.
        convertView = inflater.inflate(R.layout.sub_category_item, null);

        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgSubCategoryImage);

        final SubCategory item = getItem(position);
        TextView txtName = convertView.findViewById(R.id.txtSubCategoryName);
        TextView txtSkuCount = convertView.findViewById(R.id.txtSkuCount);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        txtName.setText(item.getName());

        // Prefixing an empty string turns the count into a String for setText.
        txtSkuCount.setText("" + item.getSkuCount());

        File directory = getContext().getExternalFilesDir("sku_image");
        // A missing folder or a failed name check leaves the layout's default image.
        if (directory.exists() && item.getImageIcon() != "") {
            File subCategoryImage = new File(directory, item.getImageIcon());
            // Unlike in SKUListAdapter, a missing file gets no fallback image, so the row keeps
            // the one from the layout.
            if (subCategoryImage.isFile()) {
                Bitmap bitmap = BitmapFactory.decodeFile(subCategoryImage.getPath());
                // A file that can't be decoded leaves the layout's image, as a missing one does.
                if (bitmap != null) imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 250, 250, false));
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_logo_pran_rfl);
            }
        }

        // Here the tag goes on the image view, not on a text view as in SKUListAdapter.
        imageView.setTag(item);
        return convertView;
    }


}
