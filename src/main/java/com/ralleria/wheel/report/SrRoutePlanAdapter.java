/*
 * Turns each Route in the list into an sr_route_list_item row showing its code, name and day name.
 */
package com.ralleria.wheel.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Route;

import java.util.List;

public class SrRoutePlanAdapter extends ArrayAdapter<Route> {

    LayoutInflater inflater;
    public SrRoutePlanAdapter(Context context, List<Route> objects) {
        // The layout resource id is 0 because getView inflates its own row layout.
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.sr_route_list_item, null);
        Route route = getItem(position);
        TextView txtId = convertView.findViewById(R.id.txtId);
        TextView txtName = convertView.findViewById(R.id.txtName);
        TextView txtDayName = convertView.findViewById(R.id.txtDayName);
        txtId.setText(route.getRouteCode());
        txtName.setText(route.getRouteName());
        txtDayName.setText(route.getDayName());
        // The route is stored as the tag of txtId; SrRoutePlanFragment's item click reads it from
        // there to know which route was tapped.
        txtId.setTag(route);
        return convertView;
    }
}
