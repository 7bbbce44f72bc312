package com.ralleria.wheel.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

/**
 * Shows one SalesMan per row in list_item, for both the list and the dropdown.
 */
public class SrListAdapter extends ArrayAdapter<SalesMan> {

    public SrListAdapter(Context context, List<SalesMan> salesManList) {
        // Resource 0 is passed because the view methods inflate list_item themselves.
        super(context, 0, salesManList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SalesMan salesMan = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        // Lookup view for data population
        TextView slView = (TextView) convertView.findViewById(R.id.txtSL);
        TextView nameView = (TextView) convertView.findViewById(R.id.txtName);
        // Populate the data into the template view using the data object
        slView.setText((position+1) + "");
        // Renders as name then id in parentheses with no space, e.g. name "A" and id 7 give
        // "A(7)".
        nameView.setText(salesMan.getName() + "(" + salesMan.getStuffId() + ")");

        // Unlike SiteListAdapter, the item is tagged on the serial view, so lookups must read
        // txtSL's tag.
        slView.setTag(salesMan);
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Same content as getView, serial number included.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SalesMan salesMan = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        // Lookup view for data population
        TextView slView = (TextView) convertView.findViewById(R.id.txtSL);
        TextView nameView = (TextView) convertView.findViewById(R.id.txtName);
        // Populate the data into the template view using the data object
        slView.setText((position+1) + "");
        nameView.setText(salesMan.getName() + "(" + salesMan.getStuffId() + ")");

        slView.setTag(salesMan);
        // Return the completed view to render on screen
        return convertView;
    }
}
