/*
 * Feeds Site objects to a spinner, drawing both the closed view and the drop-down rows from one
 * layout with the site name as text and the Site itself as the tag.
 */
package com.ralleria.wheel.tripEot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

import java.util.List;

public class SiteSpAdapter extends ArrayAdapter<Site> {
    LayoutInflater inflater;

    public SiteSpAdapter(Context context, List<Site> siteList) {
        super(context, 0,siteList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given; the Site stored on the TextView's tag is what
        // MapsActivity's selection listener reads back to find the chosen site.
        Site site = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(site.getSiteName());
        sptextView.setTag(site);

        return convertView;
    }

    /**
     * Same steps as getView, so the open list and the closed spinner show and tag rows alike.
     */
    @Override
    public View getDropDownView(int position, View convertView,ViewGroup parent) {

        Site site = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(site.getSiteName());
        sptextView.setTag(site);
        return convertView;
    }
}
