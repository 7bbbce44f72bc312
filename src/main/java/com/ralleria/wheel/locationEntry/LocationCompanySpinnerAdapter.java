/*
 * Spinner adapter that shows each location company by its name, using one custom row layout for
 * both the closed spinner and its dropdown. Each row's TextView is tagged with its
 * LocationCompanyM, so selection code can read the whole object back from the view.
 */
package com.ralleria.wheel.locationEntry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.LocationCompanyM;

import java.util.List;

public class LocationCompanySpinnerAdapter extends ArrayAdapter<LocationCompanyM> {

    public LocationCompanySpinnerAdapter(Context context, List<LocationCompanyM> items) {
        // Passes resource 0 because both view methods inflate their own layout instead of using
        // ArrayAdapter's default one.
        super(context, 0, items);
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        LocationCompanyM item = getItem(pos);
        // Recycled rows are reused and only relabelled; a new row is inflated only when none is
        // supplied.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item,
                    parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.sptextView);
        tv.setText(item.getName());
        // The tag carries the full item, so the view can be mapped back to its company without a
        // position lookup.
        tv.setTag(item);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        LocationCompanyM item = getItem(position);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_spinner_list_item,
                    parent, false);
        }
        TextView tv = (TextView) view.findViewById(R.id.sptextView);
        tv.setText(item.getName());
        tv.setTag(item);
        return view;
    }
}
