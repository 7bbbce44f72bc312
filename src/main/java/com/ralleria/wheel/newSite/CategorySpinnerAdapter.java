/*
 * Displays OutletCategory items by category name in custom_spinner_list_item rows, using the same
 * view for the closed spinner and its drop-down list and tagging each label with its item.
 */
package com.ralleria.wheel.newSite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OutletCategory;

import java.util.List;

public class CategorySpinnerAdapter extends ArrayAdapter<OutletCategory> {
    public CategorySpinnerAdapter(Context context, List<OutletCategory> outletCategories) {
        super(context, 0, outletCategories);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutletCategory data = getItem(position);

        // Recycled rows skip inflation and are only rebound, so text and tag are reset on each
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        countTextView.setText(data.getCategoryName());
        // A selection handler can read the OutletCategory from this tag instead of indexing the
        // list.
        countTextView.setTag(data);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        OutletCategory data = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        // Identical binding to getView, so drop-down rows and the selected item look alike.
        countTextView.setText(data.getCategoryName());
        countTextView.setTag(data);

        return convertView;
    }
}
