/*
 * Turns each SalesMan in the list into one dashboard row. getView inflates the row layout, colors
 * the background from the productive value, and fills in the serial, id, role, name, region and
 * the monthly, target and order amounts.
 */
package com.ralleria.wheel.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

public class SrListAdapter extends ArrayAdapter<SalesMan> {


    /**
     * Fetched once from the context in the constructor and reused for every row.
     */
    LayoutInflater inflater;



    public SrListAdapter(Context context,  List<SalesMan> objects) {
        // Resource id 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's built-in text view.
        super(context, 0, objects);
        inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated with no parent on every call, and convertView is not reused, so
        // each call builds its own set of views.
        View view=inflater.inflate(R.layout.dashboard_sales_man_item,null);

        SalesMan salesMan=getItem(position);
        LinearLayout llbg=view.findViewById(R.id.llbg);
        TextView txtSrId=view.findViewById(R.id.txtSrId);
        TextView txtSrName=view.findViewById(R.id.txtSrName);
        TextView txtOrderAmount=view.findViewById(R.id.txtOrderAmount);
        TextView txtRegion=view.findViewById(R.id.txtRegion);
        TextView txtStartTime=view.findViewById(R.id.txtStartTime);
        TextView txtEndTime=view.findViewById(R.id.txtEndTime);
        TextView txtRoleName=view.findViewById(R.id.txtRoleName);
        TextView txtSL=view.findViewById(R.id.txtSL);
        TextView txtMTDOrder=view.findViewById(R.id.txtMTDOrder);
        TextView txtMTDDelivery=view.findViewById(R.id.txtMTDDelivery);
        TextView txtTargetAmount=view.findViewById(R.id.txtTargetAmount);
        TextView txtMTDMDelivery=view.findViewById(R.id.txtMTDMDelivery);
        TextView txtMTDYDelivery=view.findViewById(R.id.txtMTDYDelivery);
        TextView txtNoteCount=view.findViewById(R.id.txtNoteCount);


        // The background follows the productive value: above zero uses the greenLight color,
        // exactly zero uses a fixed parsed color, and any negative value uses plain white.
        if (salesMan.getProductive() > 0) {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else if (salesMan.getProductive()==0) {
            llbg.setBackgroundColor(Color.parseColor("#F5D6F7"));

        } else {
            llbg.setBackgroundColor(Color.WHITE);

        }

        txtMTDOrder.setText(""+ Maths.format(salesMan.getMonthlyOrder()));
        txtMTDDelivery.setText(""+ Maths.format(salesMan.getMonthlyDelivery()));
        txtTargetAmount.setText(""+ Maths.format(salesMan.getTarget()));


        // The serial number is one-based, so position 0 shows "1".
        txtSL.setText(""+(position+1));
        // Concatenating with "" turns ids, roles and regions into text, so a null field would show
        // as the word "null".
        txtSrId.setText(""+salesMan.getStuffId());
        txtRoleName.setText(""+salesMan.getRoleName());


        txtSrName.setText(salesMan.getName());
        txtOrderAmount.setText(""+Maths.format(salesMan.getTotalOrder()));
        txtRegion.setText(""+salesMan.getRegion());
        // The row's SalesMan is attached as the tag of the id view, so code holding that view can
        // read the item back.
        txtSrId.setTag(salesMan);

        return view;
    }
}
