package com.ralleria.wheel.outOfStock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MainDepot;

import java.util.ArrayList;

/**
 * Shows each MainDepot by name in a custom_spinner_list_item row. The resource id is 0 because
 * both view methods inflate that layout themselves.
 */
public class MainDepotSpinnerAdapter extends ArrayAdapter<MainDepot> {
    public MainDepotSpinnerAdapter(Context context, ArrayList<MainDepot> depots) {
        super(context, 0, depots);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Get the data item for this position
        MainDepot mainDepot = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        // Lookup view for data population
        TextView txtDepotName =convertView.findViewById(R.id.sptextView);
        txtDepotName.setText(mainDepot.getDepotName());
        // The depot is kept as the text view's tag; OutOfStockDepotFragment reads it back on click
        // instead of using the position.
        txtDepotName.setTag(mainDepot);


        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        MainDepot mainDepot = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Drop-down rows use the same layout, text and tag as the closed view.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        // Lookup view for data population
        TextView txtDepotName =convertView.findViewById(R.id.sptextView);
        txtDepotName.setText(mainDepot.getDepotName());
        txtDepotName.setTag(mainDepot);


        return convertView;
    }

}
