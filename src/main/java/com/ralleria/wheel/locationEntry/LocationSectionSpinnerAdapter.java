/*
 * Adapts a list of LocationSectionM items for a spinner. Both the closed view and each drop-down
 * row inflate custom_spinner_list_item and show the section name.
 */
package com.ralleria.wheel.locationEntry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.LocationSectionM;

import java.util.List;

public class LocationSectionSpinnerAdapter extends ArrayAdapter<LocationSectionM> {

    public LocationSectionSpinnerAdapter(Context context, List<LocationSectionM> sections) {
        // Passes 0 as the resource because getView and getDropDownView inflate the row layout
        // themselves.
        super(context, 0, sections);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationSectionM section = getItem(position);

        // A recycled row is reused, and its text and tag are rewritten, so a reused row never
        // shows the previous section.
        if (convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);

        }
        TextView tvDis = (TextView) convertView.findViewById(R.id.sptextView);
        tvDis.setText(section.getName());
        // The tag carries the section object, so code handling the selection can read the model
        // back from the row.
        tvDis.setTag(section);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LocationSectionM section = getItem(position);

        if (convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);

        }
        TextView tvDis = (TextView) convertView.findViewById(R.id.sptextView);
        tvDis.setText(section.getName());
        tvDis.setTag(section);
        return convertView;
    }
}
