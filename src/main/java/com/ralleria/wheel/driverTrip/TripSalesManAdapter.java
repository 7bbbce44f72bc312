/*
 * Renders each sales man of a trip as a row with a serial number, staff id, name and delivery
 * progress, highlighting those whose orders and grv orders are all delivered.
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
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

public class TripSalesManAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;
    public TripSalesManAdapter(Context context, List<SalesMan> list) {
        super(context, 0, list);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = inflater.inflate(R.layout.trip_sales_man_item, null);
        SalesMan salesMan = getItem(position);
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.llbg);
        TextView txtSerialNo = (TextView)view.findViewById(R.id.txtSL);
        TextView txtSrId = (TextView)view.findViewById(R.id.txtSrId);
        TextView txtSrName = (TextView)view.findViewById(R.id.txtSrName);
        TextView txtSrOrderCount = (TextView)view.findViewById(R.id.txtOrderCount);

        txtSerialNo.setText(""+(position+1));
        // Both pairs must match: 4/4 orders with 1/1 grv is highlighted, while 3/4 with 1/1, or
        // 4/4 with 0/1, stays white.
        if(salesMan.getDeliveredCount() == salesMan.getOrderCount() && salesMan.getGrvDeliveredCount() == salesMan.getGrvOrderCount() )
            linearLayout.setBackgroundColor(Color.parseColor("#A5D6A7"));
        else
            linearLayout.setBackgroundColor(Color.WHITE);
        txtSrId.setText(""+salesMan.getStuffId());
        txtSrName.setText(salesMan.getName());
        // Shown as delivered/orders-grv delivered/grv orders, so the highlighted case above reads
        // "4/4-1/1".
        txtSrOrderCount.setText(salesMan.getDeliveredCount()+"/"+salesMan.getOrderCount()+"-"+salesMan.getGrvDeliveredCount()+"/"+salesMan.getGrvOrderCount());
        // TripSalesManActivity reads the tapped row's item back from this tag on txtSrId.
        txtSrId.setTag(salesMan);
        return view;
    }
}
