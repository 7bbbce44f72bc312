/*
 * Renders Route items in route_list_item rows showing a one-based serial, the route code, name and
 * day name, and tags the code view with its Route.
 */
package com.ralleria.wheel.newSite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Route;

import java.util.List;

public class RouteListAdapter extends ArrayAdapter<Route> {
    public RouteListAdapter(Context context, List<Route> routes)
    {
        super(context, 0, routes);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Route data = getItem(position);

        // Only a missing row is inflated; a recycled one is rebound, so all four fields are set
        // each time.
        if(convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.route_list_item, parent, false);
        }

        TextView sl = (TextView) convertView.findViewById(R.id.txtSL);
        TextView id = (TextView) convertView.findViewById(R.id.txtId);
        TextView name = (TextView) convertView.findViewById(R.id.txtName);
        TextView day = (TextView) convertView.findViewById(R.id.txtDayName);

        // Serial is position plus one, e.g. the third row shows "3".
        sl.setText((position+1)+"");
        id.setText(data.getRouteCode());
        name.setText(data.getRouteName());
        day.setText(data.getDayName());
        // The Route rides on the txtId view's tag, so click handlers must read it from that view.
        id.setTag(data);

        return convertView;
    }
}
