package com.ralleria.wheel.inventoryCount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;

import java.util.List;

/**
 * Passes 0 as the layout resource because getView inflates stock_sku_list_item itself.
 */
public class SkuListAdapter extends ArrayAdapter<SKU> {
    public SkuListAdapter(Context context, List<SKU> skus) {
        super(context, 0, skus);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SKU item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.stock_sku_list_item, parent, false);
        }
        TextView txtId = (TextView) convertView.findViewById(R.id.txtId);
        // Lookup view for data population
        TextView txtName = (TextView) convertView.findViewById(R.id.txtName);
        TextView txtBarCode = (TextView) convertView.findViewById(R.id.txtBarCode);
        TextView txtQty = (TextView) convertView.findViewById(R.id.txtQty);
        // The quantity label is made visible when good plus bad is above zero, e.g. 3 good and 0
        // bad.
        if (item.getStockQty() + item.getBadQty() > 0) {
            txtQty.setVisibility(View.VISIBLE);
        } else {
            txtQty.setVisibility(View.GONE);
        }
        // Populate the data into the template view using the data object
        txtId.setText(item.getSkuCode() + "");
        txtName.setText(item.getSkuName() + "");
        txtBarCode.setText(item.getSkuBarCode() + "");
        // Shown as good-bad, e.g. 5 good and 2 bad reads "5-2".
        txtQty.setText(item.getStockQty() + "-" + item.getBadQty());
        // InventoryStockActivity reads the SKU back from this tag when the row is tapped.
        txtName.setTag(item);
        // Return the completed view to render on screen
        return convertView;
    }
}
