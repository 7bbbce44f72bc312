/*
 * Renders each trip item of a stock list as one row with a serial number, product code, name and a
 * carton-piece stock figure. Each row is colored by whether delivery has caught up with the
 * confirmed quantity, and StockFragment supplies the list and attaches this adapter.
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
import com.ralleria.wheel.businessObject.TripItem;

import java.util.List;

public class StockAdapter extends ArrayAdapter<TripItem>{
    LayoutInflater inflater;
    public StockAdapter(Context context, List<TripItem> list) {
        super(context, 0, list);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call and the view argument is overwritten, so no row
        // state carries over from a recycled view.
        view = inflater.inflate(R.layout.trip_db_stock_item, null);
        TripItem tripItem = getItem(position);
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.llbg);
        TextView txtSerialNo = (TextView)view.findViewById(R.id.txtSL);
        TextView txtItemId = (TextView)view.findViewById(R.id.txtItemId);
        TextView txtItemName = (TextView)view.findViewById(R.id.txtItemName);
        TextView txtOrderCtn = (TextView)view.findViewById(R.id.txtStock);

        txtSerialNo.setText(""+(position+1));
        // Rows still short of delivery get the first color: delivered 3 against confirmed 5 takes
        // it, while 5 against 5, or 6 against 5, takes the second.
        if(tripItem.getDeliveredQty() < tripItem.getConfirmQty() )
            linearLayout.setBackgroundColor(Color.parseColor("#A5D6A7"));
        else
            linearLayout.setBackgroundColor(Color.parseColor("#fc855a"));
        txtItemId.setText(""+tripItem.getProductCode());
        txtItemName.setText(""+tripItem.getProductName());
        txtOrderCtn.setText(tripItem.stockCtn()+"-"+tripItem.stockPcs());
        // The item is kept as a tag on the code view so code holding the row can get the item back
        // from it.
        txtItemId.setTag(tripItem);
        return view;
    }
}
