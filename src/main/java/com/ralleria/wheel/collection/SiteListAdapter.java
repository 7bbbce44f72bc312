package com.ralleria.wheel.collection;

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
 * Shows one Site per row in site_list_item, both as a list row and as a dropdown entry.
 */
public class SiteListAdapter extends ArrayAdapter<Site> {

    public SiteListAdapter(Context context, List<Site> siteList) {
        // Resource 0 is passed because both view methods inflate their own layout rather than
        // using ArrayAdapter's default.
        super(context, 0, siteList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Site site = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // A recycled row is reused as is, so every field it shows must be set again below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.site_list_item, parent, false);
        }
        // Lookup view for data population
        TextView slView = (TextView) convertView.findViewById(R.id.txtSL);
        TextView idView = (TextView) convertView.findViewById(R.id.txtId);
        TextView nameView = (TextView) convertView.findViewById(R.id.txtName);
        TextView routeView = (TextView) convertView.findViewById(R.id.txtRoute);
        // Populate the data into the template view using the data object
        slView.setText((position+1) + "");
        // The "" concatenation makes the value text. setText(int) would treat a bare int as a
        // string resource id.
        idView.setText(site.getSiteId() + "");
        nameView.setText(site.getSiteName());
        routeView.setText(site.getRoute());

        // The Site is kept as the id view's tag so callers can get the item back from a row.
        idView.setTag(site);
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * The dropdown uses the same layout but does not set the serial number column.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Site site = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.site_list_item, parent, false);
        }
        // Lookup view for data population
        TextView slView = (TextView) convertView.findViewById(R.id.txtSL);
        TextView idView = (TextView) convertView.findViewById(R.id.txtId);
        TextView nameView = (TextView) convertView.findViewById(R.id.txtName);
        TextView routeView = (TextView) convertView.findViewById(R.id.txtRoute);

        // Populate the data into the template view using the data object
        idView.setText(site.getSiteId() + "");
        nameView.setText(site.getSiteName());
        routeView.setText(site.getRoute());

        idView.setTag(site);
        // Return the completed view to render on screen
        return convertView;
    }
}
