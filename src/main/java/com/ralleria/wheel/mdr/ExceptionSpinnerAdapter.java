package com.ralleria.wheel.mdr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SiteVisitStatus;

import java.util.List;

/**
 * Spinner adapter for SiteVisitStatus entries. It shows the status name in both the closed view
 * and the dropdown.
 */
public class ExceptionSpinnerAdapter  extends ArrayAdapter<SiteVisitStatus> {

    public ExceptionSpinnerAdapter(Context context, List<SiteVisitStatus> items) {
        // Resource id 0 is passed because both view methods inflate custom_spinner_list_item
        // themselves.
        super(context, 0, items);
    }

    // Override this method to change the selected item view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SiteVisitStatus siteVisitStatus = getItem(position);

        // Check if a view for the recycled convertView is available, otherwise inflate a new one
        if (convertView == null) {
            // A recycled convertView keeps its old text and tag, so both are always reset below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        // Get the TextView to set the item text
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(siteVisitStatus.getStatusName());
        // The tag lets the selection listener in SiteActivityFragment read the chosen
        // SiteVisitStatus back from sptextView.
        sptextView.setTag(siteVisitStatus);

        return convertView;
    }

    // Override this method to change the dropdown view
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SiteVisitStatus siteVisitStatus = getItem(position);

        // Check if a view for the recycled convertView is available, otherwise inflate a new one
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        // Get the TextView to set the item text
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(siteVisitStatus.getStatusName());
        sptextView.setTag(siteVisitStatus);

        return convertView;
    }

}
