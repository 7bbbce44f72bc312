/*
 * Renders SalesMan rows for the site route plan list: name, group, the region field shown in the
 * day column, and the last visit time, with a call icon on each row. Each row's SalesMan is stored
 * as the tag of its name TextView so click handlers can recover it from the row view.
 */
package com.ralleria.wheel.outletReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

public class SiteRoutePlanAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;

    public SiteRoutePlanAdapter(Context context, List<SalesMan> data) {

        super(context, 0, data);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View listItemView = inflater.inflate(R.layout.site_route_list_item, null);
        final SalesMan rowItem = getItem(position);
        TextView txtName = (TextView) listItemView.findViewById(R.id.txtName);
        TextView tvDateTime = (TextView) listItemView.findViewById(R.id.tvDateTime);

        ImageView call = (ImageView) listItemView.findViewById(R.id.ivCall);

        TextView txtGroupName = (TextView) listItemView.findViewById(R.id.txtGroupName);
        TextView txtDayName = (TextView) listItemView.findViewById(R.id.txtDayName);

        txtName.setText(rowItem.getName());
        txtGroupName.setText(rowItem.getGroupName());
        txtDayName.setText(rowItem.getRegion());

        // SiteRoutePlanFragment's item click reads this tag back to learn which SalesMan was
        // tapped.
        txtName.setTag(rowItem);
        tvDateTime.setText(getDateTime(rowItem.getAttendanceTime()));
        // Tapping the icon passes the row's mobile number to CallManager, using the list's
        // context.
        call.setOnClickListener(view -> {
            CallManager.show(parent.getContext(), rowItem.getMobile());
        });
        return listItemView;
    }

    /**
     * Returns the text unchanged unless it is null or the literal text "null", which org.json's
     * getString yields for a JSON null. Both cases show as an empty cell.
     */
    String getDateTime(String dateTime){
        if (dateTime!=null){
            if (!dateTime.equals("null")){
                return dateTime;
            }else {
                return "";
            }
        }else{
            return "";
        }
    }
}
