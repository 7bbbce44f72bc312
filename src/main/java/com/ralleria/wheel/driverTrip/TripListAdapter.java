/*
 * Turns each Trip into a list row for TripListActivity, showing its code, id, vehicle, formatted
 * date and order counts, and highlighting trips in status 20.
 */
package com.ralleria.wheel.driverTrip;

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
import com.ralleria.wheel.common.utility.SSCalendar;

import java.util.List;

public class TripListAdapter extends ArrayAdapter<Trip> {
    LayoutInflater inflater;
    public TripListAdapter(Context context, List<Trip> list) {
        super(context, 0, list);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Every call inflates a new row, so the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.trip_list_driver_item, null);
        Trip trip = getItem(position);
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.llbg);
        TextView txtSerialNo = (TextView)view.findViewById(R.id.txtSL);
        TextView txtTripId = (TextView)view.findViewById(R.id.txtTripId);
        TextView txtDate = (TextView)view.findViewById(R.id.txtDate);
        TextView txtVehicle = (TextView)view.findViewById(R.id.txtVehicle);
        TextView txtOrder = (TextView)view.findViewById(R.id.txtOrder);

        // The serial column shows the trip code rather than a position number.
        txtSerialNo.setText(""+trip.getTripCode());
        if(trip.getStatusId() == 20 )
            linearLayout.setBackgroundColor(Color.parseColor("#A5D6A7"));
        else
            linearLayout.setBackgroundColor(Color.WHITE);
        txtTripId.setText(""+trip.getTripId());
        txtVehicle.setText(trip.getVehicleName());
        txtDate.setText(SSCalendar.getFormattedDate(trip.getDate()));
        // Reads pending/orders-grv count: 2 pending of 5 orders with a grv count of 1 shows
        // "2/5-1".
        txtOrder.setText(trip.getPendingOrderCount()+"/"+trip.getOrderCount()+"-"+trip.getGrvCount());
        // TripListActivity's click handler reads the Trip back from this tag, so the tag must stay
        // on txtTripId.
        txtTripId.setTag(trip);
        return view;
    }
}
