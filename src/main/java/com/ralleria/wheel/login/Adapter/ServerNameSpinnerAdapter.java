package com.ralleria.wheel.login.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.login.model.ServerName;

import java.util.List;

/**
 * Spinner adapter for ServerName items. The closed spinner and its dropdown rows both use
 * custom_spinner_list_item.
 */
public class ServerNameSpinnerAdapter  extends ArrayAdapter<ServerName> {

    public ServerNameSpinnerAdapter(Context context, List<ServerName> items) {
        // Resource id 0 is passed because getView and getDropDownView inflate their own layout, so
        // ArrayAdapter's default inflation is never used.
        super(context, 0, items);
    }

    // Override this method to change the selected item view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServerName serverName = getItem(position);

        // Check if a view for the recycled convertView is available, otherwise inflate a new one
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        // Get the TextView to set the item text
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(serverName.getServerName());
        // The row carries its ServerName as a tag, so a listener can read the chosen item back
        // from the view.
        sptextView.setTag(serverName);

        return convertView;
    }

    // Override this method to change the dropdown view
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ServerName serverName = getItem(position);

        // Check if a view for the recycled convertView is available, otherwise inflate a new one
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        // Get the TextView to set the item text
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(serverName.getServerName());
        sptextView.setTag(serverName);

        return convertView;
    }

}
