/*
 * Backs a list view of outlets from parallel lists that share index positions. getCount uses the
 * id list's size, so every list read in getView must be at least that long. Each row shows code
 * and name, owner and address, mobile, distance in meters and a 1-based serial, and its background
 * colour comes from the visit status that DBHandler returns for the outlet id. Tapping a row
 * stores that outlet's fields under the MG_Check_* keys in App_settings and opens
 * MGCheckInMainActivity, which is the same hand-off MGQRCodeCheckinActivity makes after a scan.
 */
package com.ralleria.wheel.orderManagersModule;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;

public class SrOutletListAdapter extends BaseAdapter {
    private Context context;
    public static SharedPreferences appData;
    private ArrayList<String> Distance;
    private ArrayList<String> OutLet_ID = new ArrayList<>();
    private ArrayList<String> Outlet_Code= new ArrayList<>();
    private ArrayList<String> Outlet_Address= new ArrayList<>();
    private ArrayList<String> Outlet_Name= new ArrayList<>();
    private ArrayList<String> Owner_Name= new ArrayList<>();
    private ArrayList<String> Outlet_Mobile= new ArrayList<>();
    private ArrayList<String> Outlet_Lat= new ArrayList<>();
    private ArrayList<String> Outlet_Lon= new ArrayList<>();
    private ArrayList<String> Route_ID= new ArrayList<>();
    private ArrayList<String> Group_ID= new ArrayList<>();
    private ArrayList<String> Outlet_Serial= new ArrayList<>();
    public static SharedPreferences.Editor editor1;
    public static String Day_Name_get, get_send_Route_ID, SR_Group_ID, SR_ID;
    public static int count;
    boolean app_installed;
    public static TextView Serial;
    private ProgressDialog pDialog;
    DBHandler db;
    public User user;
    /**
     * Keeps the caller's list objects by reference rather than copying them, so the caller must
     * keep the lists aligned and call notifyDataSetChanged after changing them.
     */
    public SrOutletListAdapter(Context context, ArrayList<String> Outlet_ID, ArrayList<String> Outlet_Code, ArrayList<String> Outlet_NAME, ArrayList<String> Outlet_Address, ArrayList<String> Outlet_Mobile, ArrayList<String> Route_ID, ArrayList<String> Group_ID, ArrayList<String> Outlet_Owner, ArrayList<String> Outlet_Serial, ArrayList<String> Outlet_Lat, ArrayList<String> Outlet_Lon, ArrayList<String> Distance) {
        this.context = context;
        this.OutLet_ID = Outlet_ID;
        this.Outlet_Code = Outlet_Code;
        this.Outlet_Name = Outlet_NAME;
        this.Outlet_Address = Outlet_Address;
        this.Outlet_Mobile = Outlet_Mobile;
        this.Route_ID = Route_ID;
        this.Group_ID = Group_ID;
        this.Owner_Name = Outlet_Owner;
        this.Outlet_Serial = Outlet_Serial;
        this.Outlet_Lat = Outlet_Lat;
        this.Outlet_Lon = Outlet_Lon;
        this.Distance = Distance;
        // appData is static, so each new adapter replaces the preferences reference that other
        // code holding this class also sees.
        appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        PackageManager pm = context.getPackageManager();
        // Checks whether WhatsApp is installed
        try {
            pm.getPackageInfo("com.whatsapp",
                    PackageManager.GET_ACTIVITIES);
            app_installed = true;

        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;

        }
    }

    @Override
    public int getCount() {
        return OutLet_ID.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the outlet id string at that position.
        return OutLet_ID.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers cannot tell rows apart by id and must use the
        // position or getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Inflates only when the list offers no recycled row. Because rows are reused, every view
        // below is set on each bind so values from an earlier outlet do not stay on screen.
        if (rowView == null) {

            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.listitemcheckoutletmap, parent, false);
        }
        db = new DBHandler(context);
        user = new User(context);
        get_send_Route_ID = appData.getString("New_send_Route_ID", "");
        SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
        SR_ID = user.getEmpId() + "";
        LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.List_layout);
        TextView Outlet_title = (TextView) rowView.findViewById(R.id.text1);
        TextView Owner_Name_add = (TextView) rowView.findViewById(R.id.text1_owner);
        TextView mob1 = (TextView) rowView.findViewById(R.id.text);
        TextView mob = (TextView) rowView.findViewById(R.id.text10);
        ImageView imgView = (ImageView) rowView.findViewById(R.id.icon);
        Serial = (TextView) rowView.findViewById(R.id.Tv_Serial);
        // All values are copied into finals here so the click listener captures the values for
        // this position rather than reading the lists when the row is tapped.
        final String Outlet_Id = OutLet_ID.get(position);
        final String outlet_code = Outlet_Code.get(position);
        final String Outlet_name = Outlet_Name.get(position);
        final String Outlet_Address1 = Outlet_Address.get(position);
        final String outlet_mobile = Outlet_Mobile.get(position);
        final String Owner_Name1 = Owner_Name.get(position);
        final String Outlet_lat = Outlet_Lat.get(position);
        final String Outlet_lon = Outlet_Lon.get(position);
        final String distance = Distance.get(position);
        final String Route_Id = Route_ID.get(position);
        final String Group_Id = Group_ID.get(position);
        Outlet_title.setText(outlet_code + " - " + Outlet_name);
        Owner_Name_add.setText(Owner_Name1 + "\n" + Outlet_Address1);
        imgView.setBackgroundResource(R.drawable.call_ic);
        mob1.setText(outlet_mobile);
        // Distance is shown as stored with " Meter" appended, so a value of "120" displays as "120
        // Meter".
        mob.setText(distance + " Meter");
        String Visit=db.get_Visited(Outlet_Id);
        Log.i("Rs SS Outlet_Id ",Outlet_Id+"---"+outlet_code+"----Visited  "+Visit);
        // "Productive" gives a light green row, "Non_Productive" gives lemonchiffon, and any other
        // value, including an empty one, gives darksalmon. Each branch sets the background, so a
        // recycled row never keeps the previous outlet's colour.
        if (Visit.equals("Productive")) {
            Serial.setTextColor(Color.GREEN);
            layout.setBackgroundColor(context.getResources().getColor(R.color.greenLight1));
        } else if (Visit.equals("Non_Productive")) {
            Serial.setTextColor(context.getResources().getColor(R.color.lemonchiffon));
            layout.setBackgroundColor(context.getResources().getColor(R.color.lemonchiffon));
        } else {
            layout.setBackgroundColor(context.getResources().getColor(R.color.darksalmon));
        }
        // The serial is the 1-based list position, so the row at position 0 shows "1". It does not
        // come from the Outlet_Serial list.
        Serial.setText((position + 1)  + "");
        Serial.setTextColor(Color.RED);
        Serial.setTextSize(18);
        // The listener is replaced on every bind, so a recycled row opens the outlet it now shows.
        // Unlike the QR flow, distance, route and group come from this row's lists.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Rs Check SR ",Outlet_Id+"---"+outlet_code+"---"+Outlet_name+"---"+outlet_mobile);
                SharedPreferences.Editor editor = appData.edit();
                editor.putString("MG_Check_OutLet_Id", Outlet_Id);
                editor.putString("MG_Check_Outlet_Code", outlet_code);
                editor.putString("MG_Check_Outlet_name", Outlet_name);
                editor.putString("MG_Check_Outlet_Owner_Name", Owner_Name1);
                editor.putString("MG_Check_Outlet_Address", Outlet_Address1);
                editor.putString("MG_Check_outlet_mobile", outlet_mobile);
                editor.putString("MG_Check_Outlet_lat", Outlet_lat);
                editor.putString("MG_Check_Outlet_lon", Outlet_lon);
                editor.putString("MG_Check_Outlet_distance", distance);
                editor.putString("MG_Check_Outlet_Route_Id", Route_Id);
                editor.putString("MG_Check_Outlet_Group_Id", Group_Id);
                // commit writes synchronously, so MGCheckInMainActivity reads the new keys when it
                // starts.
                editor.commit();
                Intent intent = new Intent(context, MGCheckInMainActivity.class);
                context.startActivity(intent);
            }
        });
        return rowView;
    }

}
