/*
 * Fills a ListView with outlets from OutletBankDataRowPojo items. Each row shows the code and
 * name, the address and owner, the mobile number, the raw distance in meters and a red serial
 * number counting from 1. For every row it reads the current route ID from the "App_settings"
 * preferences and asks DBHandler whether the outlet's code is in that route, tinting the row blue
 * when the answer is "1" and salmon otherwise. The route, group and employee IDs it reads are
 * written into public static fields, so every instance shares the values from the last row drawn.
 */
package com.ralleria.wheel.order.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.order.model.OutletBankDataRowPojo;

import java.util.List;

public class OutletBankDataRowAdapter extends ArrayAdapter<OutletBankDataRowPojo> {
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
     * Resource 0 is passed to ArrayAdapter because getView inflates its own row layout.
     */
    public OutletBankDataRowAdapter(Context context, List<OutletBankDataRowPojo> TopicList) {
        super(context, 0, TopicList);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // Recycled rows are reused, and only a missing row is inflated; the fields below are set
        // again so the texts from the previous outlet are replaced.
        if (listItemView == null) {
            View customView = new View(context);
            listItemView = LayoutInflater.from(context).inflate(R.layout.listitemcheckoutletmap_qr, parent, false);
        }
        OutletBankDataRowPojo m = getItem(position);

        // A new DBHandler and User are created on each getView call, that is, once for every row
        // drawn.
        db = new DBHandler(context);
        user = new User(context);

        get_send_Route_ID = appData.getString("New_send_Route_ID", "");
        SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
        SR_ID = user.getEmpId() + "";
        LinearLayout linearLayout = listItemView.findViewById(R.id.List_layout);

        TextView txtOutletCodeName = listItemView.findViewById(R.id.text1);
        TextView txtOutletAddressOwner = listItemView.findViewById(R.id.text1_owner);
        TextView txtOutletMobileNumber = listItemView.findViewById(R.id.text);
        TextView txtOutletMeter = listItemView.findViewById(R.id.text10);
        ImageView imgCallIcon = listItemView.findViewById(R.id.icon);
        TextView txtOutletSerial = listItemView.findViewById(R.id.Tv_Serial_qr);
        String Outlet_id = m.getOutlet_id();
        String Outlet_code = m.getOutlet_code();
        String Outlet_name = m.getOutlet_name();
        String Outlet_mobile = m.getOutlet_mobile();
        String Outlet_address = m.getOutlet_address();
        String Outlet_owner = m.getOutlet_owner();
        double Outlet_meters = m.getOutlet_distance();
        m.getOutlet_lat();
        m.getOutlet_lon();
        txtOutletCodeName.setText(Outlet_code + " - " + Outlet_name);
        txtOutletAddressOwner.setText("Address:" + Outlet_address + "\n" + "Owner:" + Outlet_owner);
        imgCallIcon.setBackgroundResource(R.drawable.call_ic);
        txtOutletMobileNumber.setText(Outlet_mobile);
        String.valueOf((int) Outlet_meters);
        // The distance is shown unrounded, so 45.5 becomes "45.5 Meter".
        txtOutletMeter.setText(Outlet_meters + " Meter");
        // The serial shows position plus one, so the first row reads 1.
        txtOutletSerial.setText(position + 1 + "");
        txtOutletSerial.setTextColor(Color.RED);
        txtOutletSerial.setTextSize(18);
        String check_this_outlet_in_route = db.CheckOutletInRoute(get_send_Route_ID, Outlet_code);
        db.get_Visited_Data(Outlet_id);
        db.get_Visited(Outlet_id);
        // Only the returned string "1" gives the blue background; any other string gives the
        // salmon colour.
        if (check_this_outlet_in_route.equals("1")) {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.blue_light));
        } else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.darksalmon));
        }
        // The row's model is stored as the serial view's tag, so code holding that view can read
        // the outlet back from it.
        txtOutletSerial.setTag(m);
        return listItemView;

    }

}
