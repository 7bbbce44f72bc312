/*
 * Shows generic Obj records as sales order rows, reusing recycled row views, with a one-based
 * serial number and three text fields taken from the record.
 */
package com.ralleria.wheel.myMaps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Obj;

import java.util.List;

public class SrObjAdapter extends ArrayAdapter<Obj> {

    LayoutInflater inflater;

    public SrObjAdapter(Context context, List<Obj> salesRepresentatives) {
        super(context, 0, salesRepresentatives);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Obj obj = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_sr_sales_order_item, parent, false);
        }

        TextView txtSL = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtTime = (TextView) convertView.findViewById(R.id.txtTime);
        TextView txtSiteName = (TextView) convertView.findViewById(R.id.txtSiteName);
        TextView txtAmount = (TextView) convertView.findViewById(R.id.txtAmount);

        txtSL.setText(((position + 1) + ""));
        // The layout's time, site name and amount columns are filled from the record's data1, name
        // and code fields, so callers must put the values in those slots.
        txtTime.setText(obj.getData1());
        txtSiteName.setText(obj.getName());
        txtAmount.setText(obj.getCode());

        // The record rides on the serial view as a tag so click handlers can recover it.
        txtSL.setTag(obj);

        return convertView;
    }
}
