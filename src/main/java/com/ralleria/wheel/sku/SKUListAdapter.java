/*
 * Turns a list of SKU objects into rows that show each SKU's name, its code and a 150x150 icon
 * read from the app's external image_icon folder. The SKU itself is stored as the tag of the code
 * view, so click handlers can get it back from a row.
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
import com.ralleria.wheel.businessObject.SKU;

import java.io.File;
import java.util.List;

public class SKUListAdapter extends ArrayAdapter<SKU> {

    public Context mContext;
    LayoutInflater inflater;

    public SKUListAdapter(Context context, List<SKU> objects) {
        super(context, 0, objects);
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row is built
        // fresh.
        convertView = inflater.inflate(R.layout.sku_view_list_item, null);

        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgSKUImage);
        // Icons are scaled to this size in both width and height, without keeping the source
        // aspect ratio.
        int dimension = 150;

        final SKU sku = getItem(position);
        TextView txtSkuId = convertView.findViewById(R.id.txtSkuId);
        TextView txtSkuName = convertView.findViewById(R.id.txtSkuName);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        txtSkuName.setText(sku.getSkuName());
        txtSkuId.setText("" + sku.getSkuCode());

        File directory = getContext().getExternalFilesDir("image_icon");
        // When the folder is absent or the icon name check fails, the image view keeps whatever
        // image the layout defines.
        if (directory.exists() && sku.getSkuIcon() != "") {
            File skuImage = new File(directory, sku.getSkuIcon());
            // A missing or undecodable icon file falls back to the app logo drawable at the same
            // 150x150 size.
            Bitmap bitmap = skuImage.isFile() ? BitmapFactory.decodeFile(skuImage.getPath()) : null;
            if (bitmap == null) bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_logo_pran_rfl);
            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, dimension, dimension, false));
        }
        txtSkuId.setTag(sku);
        return convertView;
    }


}
