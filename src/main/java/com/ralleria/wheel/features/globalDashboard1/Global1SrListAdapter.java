/*
 * Renders each SalesMan as a dashboard row with a serial number, id, name, role, order amount,
 * monthly order and delivery, target, and delivery as a percentage of target. The row background
 * depends on activity: one color when the order amount is positive, another when it is zero but an
 * attendance time is present, and white otherwise. Each row's SalesMan is stored as the tag of
 * txtSL, and Global1SrListFragment reads it from there when the row is tapped.
 */
package com.ralleria.wheel.features.globalDashboard1;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

public class Global1SrListAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;

    public Global1SrListAdapter(Context context, List<SalesMan> competitorList) {
        super(context, 0, competitorList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dashboard1_global_sales_man_item, null);
        SalesMan srListItem = this.getItem(position);
        LinearLayout llbg = (LinearLayout) view.findViewById(R.id.llbg);
        TextView txtSrId = (TextView) view.findViewById(R.id.txtSrId);
        TextView txtSrName = (TextView) view.findViewById(R.id.txtSrName);
        TextView txtOrderAmount = (TextView) view.findViewById(R.id.txtOrderAmount);
        TextView txtShortName = (TextView) view.findViewById(R.id.txtShortName);
        TextView txtRoleName = (TextView) view.findViewById(R.id.txtRoleName);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtMTDOrder=(TextView)view.findViewById(R.id.txtMTDOrder);
        TextView txtMTDDelivery=(TextView)view.findViewById(R.id.txtMTDDelivery);
        TextView txtTargetAmount=(TextView)view.findViewById(R.id.txtTargetAmount);
        TextView txtMTDMDelivery=(TextView)view.findViewById(R.id.txtMTDMDelivery);
        TextView txtPercentage=(TextView)view.findViewById(R.id.txtPercentage);

        // The branches are checked in order. A zero order amount with an empty attendance string
        // gives white, and so does a negative amount.
        if (srListItem.getTotalOrder() > 0) {
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        } else if (srListItem.getTotalOrder() == 0 && !srListItem.getAttendanceTime().equalsIgnoreCase("")) {
            llbg.setBackgroundColor(Color.parseColor("#F5D6F7"));
        } else {
            llbg.setBackgroundColor(Color.WHITE);
        }
        // For example, a monthly delivery of 750 against a target of 1000 gives 75.0, which is
        // shown as "75" plus "%" after Maths.format.
        double percentage=calculatePercentage(srListItem.getMonthlyDelivery(),srListItem.getTarget());
        txtPercentage.setText(Maths.format(percentage)+"%");
        txtMTDOrder.setText(""+Maths.format(srListItem.getMonthlyOrder()));
        txtMTDDelivery.setText(""+Maths.format(srListItem.getMonthlyDelivery()));
        txtTargetAmount.setText(""+Maths.format(srListItem.getTarget()));
        // The serial number is 1-based, so position 0 shows 1.
        txtSL.setText("" + (position + 1));
        txtSrId.setText("" + srListItem.getStuffId());
        txtRoleName.setText("" + srListItem.getRoleName());
        txtSrName.setText(srListItem.getName());
        txtOrderAmount.setText("" + Maths.format(srListItem.getTotalOrder()));
        // The short-name field receives the same full name as txtSrName.
        txtShortName.setText("" + srListItem.getName());
        // The tag carries the whole SalesMan, so the tap handler never looks the item up by
        // position.
        txtSL.setTag(srListItem);
        return view;
    }
    /**
     * Returns delivery as a percentage of target. A zero target returns 0 instead of letting the
     * double division produce Infinity or NaN. Delivery above the target gives values over 100,
     * for example 1200 against 1000 gives 120.0.
     */
    public double calculatePercentage(double mdDelivery,double target){
        if(target==0.0){
            return 0;
        }
        return  (mdDelivery*100)/target;
    }
}
