/*
 * Turns a list of trip items into rows showing a serial number, product code, name and a
 * stockCtn-stockPcs figure, with the row background marking whether delivered quantity fell short
 * of confirmed quantity.
 */
package com.ralleria.wheel.tripEot;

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

public class ReturnStockAdapter extends ArrayAdapter<TripItem> {
    LayoutInflater inflater;

    public ReturnStockAdapter(Context context, List<TripItem> tripItemList) {
        super(context, 0, tripItemList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.trip_stock_item, null);
        TripItem tripItem = getItem(position);

        LinearLayout llbg = (LinearLayout) rowView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) rowView.findViewById(R.id.txtSL);
        TextView txtItemId = (TextView) rowView.findViewById(R.id.txtItemId);
        TextView txtItemName = (TextView) rowView.findViewById(R.id.txtItemName);
        TextView txtStock = (TextView) rowView.findViewById(R.id.txtStock);


        // Serial numbers are 1-based: position 0 shows 1.
        txtSL.setText(position+1+"");


        // Delivered below confirmed takes the first color; equal or greater, including
        // over-delivery, takes the second.
        if(tripItem.getDeliveredQty() < tripItem.getConfirmQty()){
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        }
        else{
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        }




        txtItemId.setText(tripItem.getProductCode()+"");
        txtItemName.setText(tripItem.getProductName() + "");
        // Two stock figures joined by a dash, e.g. 3 and 5 show as "3-5".
        txtStock.setText(tripItem.stockCtn() + "-" + tripItem.stockPcs());

        // The item is kept as the code view's tag, where code holding the row can read it back.
        txtItemId.setTag(tripItem);

        return rowView;
    }
}
