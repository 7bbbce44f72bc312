package com.ralleria.wheel.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Bank;

import java.util.List;

/**
 * Spinner adapter for banks. The closed field and the dropdown rows use the same layout and fill
 * it the same way, so a change to one method must be made in the other too.
 */
public class BankSpinnerAdapter extends ArrayAdapter<Bank> {

    public BankSpinnerAdapter(Context context, List<Bank> users) {
        // Resource id 0 is passed because both view methods inflate their own layout, so
        // ArrayAdapter never builds views itself.
        super(context,  0, users);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Bank user = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        // Lookup view for data population
        TextView tvName = (TextView) convertView.findViewById(R.id.sptextView);
        // Populate the data into the template view using the data object
        tvName.setText(user.getName());
        // The tag carries the Bank itself, so a listener can take the selected item straight from
        // the text view.
        tvName.setTag(user);
        // Return the completed view to render on screen
        return convertView;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Bank user = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        // Lookup view for data population
        TextView tvName = (TextView) convertView.findViewById(R.id.sptextView);
        // Populate the data into the template view using the data object
        tvName.setText(user.getName());
        tvName.setTag(user);
        // Return the completed view to render on screen
        return convertView;
    }
}
