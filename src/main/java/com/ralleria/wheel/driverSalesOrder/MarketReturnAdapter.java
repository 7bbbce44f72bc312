/*
 * Array adapter that shows market returns as rows, each with a serial number, date and return id,
 * and colours every row's background by its status id.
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
import com.ralleria.wheel.businessObject.MarketReturn;

import java.util.List;

public class MarketReturnAdapter extends ArrayAdapter<MarketReturn> {
    LayoutInflater inflater;
    public MarketReturnAdapter(Context context, List<MarketReturn> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is never reused.
        View rowView = inflater.inflate(R.layout.market_return_item, null);
        MarketReturn marketReturn = getItem(position);

        LinearLayout llbg = (LinearLayout) rowView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) rowView.findViewById(R.id.txtSL);
        TextView txtDate = (TextView) rowView.findViewById(R.id.txtDate);
        TextView txtReturnId = (TextView) rowView.findViewById(R.id.txtReturnId);
        // The serial number is position plus one, so it starts at 1.
        txtSL.setText(""+(position+1));
        // Status 11 and status 8 each get their own background colour, and any other status gets
        // white.
        if(marketReturn.getStatusId()==11){
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        }else if(marketReturn.getStatusId()==8){
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        }else{
            llbg.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        txtDate.setText(""+marketReturn.getDate());
        txtReturnId.setText(""+marketReturn.getReturnId());
        // The return itself is stored as the id view's tag, so code holding that view can get the
        // item back with getTag().
        txtReturnId.setTag(marketReturn);

        return rowView;
    }
}
