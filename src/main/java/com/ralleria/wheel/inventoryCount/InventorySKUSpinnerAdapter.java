/*
 * Feeds SKUs to a spinner, using one custom item layout for both the closed view and the drop-down
 * rows. Each row shows the SKU name and carries the SKU as its text view's tag.
 */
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

public class InventorySKUSpinnerAdapter extends ArrayAdapter<SKU> {

    public InventorySKUSpinnerAdapter(Context context,List<SKU> objects) {
        super(context,0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SKU sku = getItem(position);

        // A recycled convertView is reused, and a row is inflated only when none is given.
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it twice.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item,parent,false);
        }

        TextView sptextView =  convertView.findViewById(R.id.sptextView);
        sptextView.setText(sku.getSkuName());

        sptextView.setTag(sku);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows repeat getView's binding, so open and closed items look the same.
        final SKU sku = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item,parent,false);
        }

        TextView sptextView =  convertView.findViewById(R.id.sptextView);
        sptextView.setText(sku.getSkuName());

        // The SKU is stored as the tag here too, so a selected drop-down row can be mapped back to
        // its SKU.
        sptextView.setTag(sku);
        return convertView;
    }
}
