/*
 * Renders each SKU in the stock count list as a row with its serial number, code and name, id,
 * carton size and stock in cartons and pieces. The row has a green background when stock is
 * positive, and its icon is loaded from the app's external image_icon folder. Each call stores the
 * SKU as the tag of txtSkuId, and StockCountFragment reads that tag on click to find the tapped
 * SKU.
 */
package com.ralleria.wheel.stockCount;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;

import java.io.File;
import java.util.List;

public class StockSKUListAdapter extends ArrayAdapter<SKU> {

    LayoutInflater inflater;

    public Context mContext;

    public StockSKUListAdapter(Context context, List<SKU> items) {

        super(context, 0, items);

        this.mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is not reused, so each row's views
        // and tag belong to that call alone.
        final View view = inflater.inflate(R.layout.stock_sku_view_list_item, null);

        final ImageView imageView = (ImageView) view.findViewById(R.id.imgSKUImage);

        final SKU sku = getItem(position);
        LinearLayout llbgColor = (LinearLayout) view.findViewById(R.id.llbg);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtSkuId = (TextView) view.findViewById(R.id.txtSkuId);
        TextView txtSkuName = (TextView) view.findViewById(R.id.txtSkuName);
        TextView txtCtnSize = (TextView) view.findViewById(R.id.txtCtnSize);
        TextView txtStock = (TextView) view.findViewById(R.id.txtStock);

        imageView.setScaleType((ImageView.ScaleType.CENTER_INSIDE));

        txtSkuName.setText("SKU: (" + sku.getSkuCode() + ")" + sku.getSkuName());
        txtSkuId.setText("SKU ID: " + sku.getSkuId());
        txtCtnSize.setText("CTN Size: " + sku.getCtnSize());
        // Same split as the count dialog, for example 27 with a carton size of 12 shows "Stock:
        // 2-3".
        txtStock.setText("Stock: " + (sku.getStockQty() / sku.getCtnSize()) + "-" + (sku.getStockQty() % sku.getCtnSize()));
        // The serial number is the position counted from 1.
        txtSL.setText(position+1+"");

        // SKUs that already have a stock count stand out in green; the others are set to white so
        // that each row gets an explicit background.
        if (sku.getStockQty() > 0) {
            llbgColor.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else {
            llbgColor.setBackgroundColor(Color.WHITE);
        }

        // When the folder exists, the file named by the SKU's icon is looked up in it. If that
        // path is not a file, the app logo is shown instead, and if the folder is missing the
        // image view is left unchanged.
        File imgDir = getContext().getExternalFilesDir("image_icon");
        if (imgDir.exists() && sku.getSkuIcon() != "") {

            File imgFile = new File(imgDir, sku.getSkuIcon());
            if(imgFile.isFile()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(imgFile.getPath()));
            } else {
                imageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_logo_pran));
            }
        }

        // Ties the row to its SKU; StockCountFragment's click handler reads this tag to open the
        // count dialog.
        txtSkuId.setTag(sku);

        return view;
    }
}
