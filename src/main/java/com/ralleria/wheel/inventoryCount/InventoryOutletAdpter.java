/*
 * Binds each Site to a row of the outlet list layout, showing its name, code and address. The Site
 * object is stored as the name view's tag for click handlers.
 */
package com.ralleria.wheel.inventoryCount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

import java.util.List;

/**
 * Resource id 0 is passed because getView inflates inventory_outlet_list_item itself.
 */
public class InventoryOutletAdpter extends ArrayAdapter<Site> {
    LayoutInflater inflater;
    int empId;

    public InventoryOutletAdpter(Context context, List<Site> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        empId = empId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, whatever convertView holds.
        convertView = inflater.inflate(R.layout.inventory_outlet_list_item, null);

        final Site site = getItem(position);

        TextView txtName = convertView.findViewById(R.id.txtName);
        TextView txtCode = convertView.findViewById(R.id.txtCode);
        TextView txtAddress = convertView.findViewById(R.id.txtAddress);

        txtName.setText(site.getSiteName());
        txtCode.setText(site.getSiteCode());
        txtAddress.setText(site.getAddress());

        // InventoryOutletListFragment's item click listener reads this tag from txtName to get the
        // clicked Site.
        txtName.setTag(site);


        return convertView;
    }
}
