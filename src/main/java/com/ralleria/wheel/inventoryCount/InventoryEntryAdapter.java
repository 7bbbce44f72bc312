/*
 * Binds each InventoryEntry to one row of the inventory entry layout. The row shows a 1-based
 * serial number, then the entry SKU's barcode, name, good and bad quantities, and the entry's
 * date-time.
 */
package com.ralleria.wheel.inventoryCount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.InventoryEntry;

import java.util.List;

/**
 * ArrayAdapter created with resource id 0, because getView inflates its own row layout and never
 * uses the default one.
 */
public class InventoryEntryAdapter extends ArrayAdapter<InventoryEntry> {
    LayoutInflater inflater;
    int empId;

    public InventoryEntryAdapter(Context context, List<InventoryEntry> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        empId = empId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from inventory_entry_item, whatever convertView holds.
        convertView = inflater.inflate(R.layout.inventory_entry_item, null);

        final InventoryEntry entry = getItem(position);

        LinearLayout llbg =  convertView.findViewById(R.id.llbg);
        TextView txtSL = convertView.findViewById(R.id.txtSL);
        TextView txtBarCode = convertView.findViewById(R.id.txtBarCode);
        TextView txtDateTime = convertView.findViewById(R.id.txtDateTime);
        TextView txtItemName = convertView.findViewById(R.id.txtItemName);
        TextView txtGoodQty = convertView.findViewById(R.id.txtGoodQty);
        TextView txtBadQty = convertView.findViewById(R.id.txtBadQty);

        // Position is zero-based, so row 0 shows "1". Numbers are joined to "" because
        // TextView.setText(int) would read an int as a string resource id.
        txtSL.setText(""+(position+1));
        txtBarCode.setText(entry.getSku().getSkuBarCode());
        txtItemName.setText(entry.getSku().getSkuName());
        txtGoodQty.setText(""+entry.getSku().getStockQty());
        txtBadQty.setText(""+entry.getSku().getBadQty());
        txtDateTime.setText(""+entry.getDateTime());

        // The entry rides on the serial TextView's tag, so code holding the row view can read the
        // InventoryEntry back with getTag().
        txtSL.setTag(entry);


        return convertView;
    }
}
