/*
 * Fills a ListView from OutletSerialPojo items, showing each outlet's code and name and a red
 * serial number equal to its position plus one, using the same row layout as the outlet map list.
 * Each getView call also refreshes the public static route, group and employee ID fields from the
 * "App_settings" preferences and the current User. Those shared values therefore follow the last
 * row drawn. The address, mobile, distance and row colour views are not filled here.
 */
package com.ralleria.wheel.order.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OutletSerialPojo;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;

import java.util.List;

public class OutletSerialAdapter extends ArrayAdapter<OutletSerialPojo> {
    LayoutInflater inflater;
    private Context context;
    public static TextView Serial;
    public User user;
    DBHandler db;
    private ProgressDialog pDialog;
    public static String get_send_Route_ID, SR_Group_ID, SR_ID, Day_Name_get;
    public static SharedPreferences appData;
    public static SharedPreferences.Editor editor1;
    ImageLoader imageLoader;

    /**
     * Resource 0 goes to ArrayAdapter because the row layout is inflated in getView.
     */
    public OutletSerialAdapter(Context context, List<OutletSerialPojo> TopicList) {
        super(context, 0, TopicList);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // Only a missing row is inflated; a recycled row keeps its views and gets its texts
        // replaced below.
        if (listItemView == null) {
            View customView = new View(context);
            listItemView = LayoutInflater.from(context).inflate(R.layout.listitemcheckoutletmap_qr, parent, false);
        }
        OutletSerialPojo m = getItem(position);
        db = new DBHandler(context);
        user = new User(context);
        // The empty-string defaults mean missing preferences leave the route and group IDs blank
        // rather than null.
        get_send_Route_ID = appData.getString("New_send_Route_ID", "");
        SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
        SR_ID = user.getEmpId() + "";
        LinearLayout outlet_serial_layout = listItemView.findViewById(R.id.List_layout);

        TextView txtOutletCodeName = listItemView.findViewById(R.id.text1);
        TextView txtOutletAddressOwner = listItemView.findViewById(R.id.text1_owner);
        TextView txtOutletMobileNumber = listItemView.findViewById(R.id.text);
        TextView txtOutletMeter = listItemView.findViewById(R.id.text10);
        ImageView imgCallIcon = listItemView.findViewById(R.id.icon);
        TextView txtOutletSerial = listItemView.findViewById(R.id.Tv_Serial_qr);
        m.getOutlet_id();
        String Outlet_code = m.getOutlet_code();
        String Outlet_name = m.getOutlet_name();
        m.getSerial();

        txtOutletCodeName.setText(Outlet_code + " - " + Outlet_name);
        // Numbering follows the list position, not the item's own serial, so reordering the list
        // renumbers the rows from 1.
        txtOutletSerial.setText(position + 1 + "");
        txtOutletSerial.setTextColor(Color.RED);
        txtOutletSerial.setTextSize(18);
        // The listener is set again on each bind, replacing the one a recycled row already had.
        txtOutletMeter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // consume only the initial press
                return e.getAction() == MotionEvent.ACTION_DOWN;
            }

        });
        // The model is stored as the serial view's tag, so code holding that view can get the
        // outlet back.
        txtOutletSerial.setTag(m);
        return listItemView;

    }

}
