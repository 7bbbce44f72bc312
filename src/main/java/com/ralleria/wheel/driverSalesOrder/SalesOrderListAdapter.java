/*
 * Renders each SalesOrder as a numbered row of trip_sales_order_item showing its order id and
 * date. The background is chosen by status id, with 11 and 8 each getting their own colour and
 * every other id shown in white.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrder;

import java.util.List;

public class SalesOrderListAdapter extends ArrayAdapter<SalesOrder> {
    LayoutInflater inflater;

    public SalesOrderListAdapter(Context context, List<SalesOrder> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and filled from getItem(position).
        View view = inflater.inflate(R.layout.trip_sales_order_item,null);
        SalesOrder salesOrder = getItem(position);

        LinearLayout llbg = view.findViewById(R.id.llbg);
        TextView txtOrderId = view.findViewById(R.id.txtOrderId);
        TextView txtDate = view.findViewById(R.id.txtDate);
        TextView txtSL = view.findViewById(R.id.txtSL);

        // The serial number is one-based, so position 0 shows 1.
        txtSL.setText("" + (position+1));

        // Status 11 is checked before 8, and any other status id falls through to white.
        if(salesOrder.getStatusId() == 11){
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        }else if(salesOrder.getStatusId() == 8){
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        }else{
            llbg.setBackgroundColor(Color.WHITE);
        }

        txtDate.setText(salesOrder.getDate());
        txtOrderId.setText("" + salesOrder.getOrderId());
        // The tag lets code holding the row's view get its SalesOrder back through getTag().
        txtOrderId.setTag(salesOrder);
        return view;
    }
}
