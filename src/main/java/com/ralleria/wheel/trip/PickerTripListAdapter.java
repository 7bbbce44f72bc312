/*
 * Builds one row per Trip showing serial number, trip id, driver name and vehicle name, and
 * highlights trips whose status id is 8 in light green.
 */
package com.ralleria.wheel.trip;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Trip;

import java.util.List;

public class PickerTripListAdapter extends ArrayAdapter<Trip>{

    public PickerTripListAdapter(Context context, List<Trip> trips) {
        super(context, 0, trips);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    LayoutInflater inflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and convertView is never reused.
        View listItem = inflater.inflate(R.layout.trip_list_item,null);

        Trip trip = getItem(position);

        LinearLayout llbg = (LinearLayout)listItem.findViewById(R.id.llbg);
        TextView txtSL = (TextView)listItem.findViewById(R.id.txtSL);
        TextView txtTripId = (TextView)listItem.findViewById(R.id.txtTripId);
        TextView txtDriverName = (TextView)listItem.findViewById(R.id.txtDriverName);
        TextView txtVehicle = (TextView)listItem.findViewById(R.id.txtVehicle);
        // Status 8 gets the greenLight colour resource; every other status gets a white
        // background.
        if (trip.getStatusId() == 8) {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }
        else {
            llbg.setBackgroundColor(Color.WHITE);
        }

        txtSL.setText(""+(position+1));
        txtTripId.setText(""+trip.getTripId());
        txtDriverName.setText(trip.getDriverName());
        txtVehicle.setText(trip.getVehicleName());

        // PickerTripListActivity's click handler reads the Trip back from this tag.
        txtTripId.setTag(trip);

        return listItem;
    }
}
