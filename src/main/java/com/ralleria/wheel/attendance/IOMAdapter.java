/*
 * Renders each IOMData item as a row of the leave_item layout showing a serial number, the date
 * range, the day count and the reason, with the row background chosen by status.
 */
package com.ralleria.wheel.attendance;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.IOMData;

import java.util.List;

public class IOMAdapter extends ArrayAdapter<IOMData> {

    /**
     * Fetched once from the constructor's context and reused for every row.
     */
    LayoutInflater inflater;

    public IOMAdapter(Context context, List<IOMData> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call and convertView is not reused, so no row keeps values
        // from another item.
        convertView = inflater.inflate(R.layout.leave_item, null);


        IOMData singleItem = getItem(position);

        LinearLayout llbg = (LinearLayout) convertView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtStartDate = (TextView) convertView.findViewById(R.id.txtStartDate);
        TextView txtEndDate = (TextView) convertView.findViewById(R.id.txtEndDate);
        TextView txtDaycount = (TextView) convertView.findViewById(R.id.txtDaycount);
        TextView txtStartTime = (TextView) convertView.findViewById(R.id.txtStartTime);
        TextView txtEndTime = (TextView) convertView.findViewById(R.id.txtEndTime);
        TextView txtReasonName = (TextView) convertView.findViewById(R.id.txtReasonName);


        txtStartDate.setText(singleItem.getFromDate());
        txtEndDate.setText(singleItem.getToDate());
        txtDaycount.setText(singleItem.getDayCount() + "");
        txtReasonName.setText(singleItem.getReason());
        // The serial number is 1-based: position 0 shows "1".
        txtSL.setText((position + 1) + "");


        // Status id 1 gets a fixed orange background; any other id gets the greenLight color
        // resource.
        if (singleItem.getStatusId() == 1) {
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        } else {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }
        return convertView;
    }
}
