package com.ralleria.wheel.visit;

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
 * Spinner adapter that shows each SKU by its name. The resource id 0 passed to super is never
 * used, because both views below inflate their own layout.
 */
public class SKUSpinnerAdapter extends ArrayAdapter<SKU> {
    public SKUSpinnerAdapter(Context context, List<SKU> users) {
        super(context, 0, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SKU user = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        // Lookup view for data population
        TextView tview = (TextView) convertView.findViewById(R.id.sptextView);
        tview.setText(user.getSkuName());
        // The tag keeps the SKU on the row view, so handlers can read the selected item back from
        // the view.
        tview.setTag(user);
        return convertView;
    }

    /**
     * Dropdown rows use the same layout and binding as the closed spinner.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SKU user = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        // Lookup view for data population
        TextView tview = (TextView) convertView.findViewById(R.id.sptextView);
        tview.setText(user.getSkuName());
        tview.setTag(user);
        return convertView;
    }
}
