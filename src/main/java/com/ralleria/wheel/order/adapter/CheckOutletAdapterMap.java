/*
 * Shows outlets as list rows, colors each row by its visit status from the local database, and
 * sends a tapped row either to check-in or to an add-to-route flow. Each tap asks the database
 * whether the outlet code belongs to the route id stored in shared preferences. If it does,
 * getOutletAllInfo copies the outlet's stored details into preferences and opens the check-in
 * screen. Otherwise Check_Outlet_Dialog asks for confirmation and checks connectivity, then
 * Server_Result_OutLet_From_Census posts the code, inserts the returned outlet into the local
 * route, writes the same preference keys and opens check-in. The route, group and employee ids are
 * static fields reloaded on every getView, so later clicks and requests read whatever the last
 * bound row loaded.
 */
package com.ralleria.wheel.order.adapter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.order.Check;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;
import com.ralleria.wheel.order.view.OutletCheckInFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adapter over parallel string lists, where index i in each list describes the same outlet, for
 * example the same i gives code, name and distance.
 */
public class CheckOutletAdapterMap extends BaseAdapter {

    private Context context;

    /**
     * getCount takes its size from this list, so every list passed to the constructor must be at
     * least as long or getView throws IndexOutOfBoundsException.
     */
    private ArrayList<String> OutLet_ID;
    private ArrayList<String> Outlet_Code;
    private ArrayList<String> DealerWise_Outlet_name;
    private ArrayList<String> Market_Name;
    private ArrayList<String> Outlet_Mobile;
    private ArrayList<String> Distance;
    private ArrayList<String> SR_Name;
    private ArrayList<String> SR_Mobile;
    /**
     * A value of "2" paints the row powder blue, overriding the visit-status color.
     */
    private ArrayList<String> outlet_offline_online;
    private ArrayList<String> Order_Type;
    private ArrayList<String> Payment_Type;
    private ArrayList<String> Outlet_Lat;
    private ArrayList<String> Outlet_Lon;
    private ArrayList<String> Outlet_Owner_Name;

    /**
     * Static, so it holds the serial TextView of the most recently bound row only.
     */
    public static TextView Serial;
    DBHandler db;
    /**
     * Static and reassigned by each constructor, so all instances share one preferences object.
     */
    public static SharedPreferences appData;
    /**
     * These static ids are reloaded from preferences and User in every getView, then read later by
     * the click handler and by the request parameters.
     */
    public static String SR_ID;
    public static String SR_Group_ID;
    public static SharedPreferences.Editor editor1;

    public static int count = 0;

    public User user;

    private ProgressDialog pDialog;
    private static RequestQueue requestQueue;
    public static String get_send_Route_ID;
    public static String Day_Name_get;

    /**
     * Filled by getOutletAllInfo with the rows found for one outlet code.
     */
    ArrayList<OrderInfoLocalDBReport> get_Item_Order_All_Show;


    /**
     * Set once in the constructor and decides whether Calling_Dialog offers the chat option.
     */
    boolean app_installed;


    public CheckOutletAdapterMap(Context context, ArrayList<String> OutLet_ID, ArrayList<String> Outlet_Code, ArrayList<String> DealerWise_Outlet_name,
                                 ArrayList<String> Market_Name, ArrayList<String> Outlet_Mobile, ArrayList<String> Distance
            , ArrayList<String> outlet_offline_online, ArrayList<String> Outlet_Owner_Name) {

        this.context = context;

        this.OutLet_ID = OutLet_ID;
        this.Outlet_Code = Outlet_Code;
        this.DealerWise_Outlet_name = DealerWise_Outlet_name;
        this.Market_Name = Market_Name;
        this.Outlet_Mobile = Outlet_Mobile;
        this.Distance = Distance;
        this.outlet_offline_online = outlet_offline_online;
        this.Outlet_Owner_Name = Outlet_Owner_Name;

        // "App_settings" holds the route and group ids read here and the check-in keys written by
        // getOutletAllInfo and the server flow.
        appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        PackageManager pm = context.getPackageManager();

        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception is the only signal used to clear the flag.
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View items;
        // A recycled convertView is reused, so only new rows are inflated and every view property
        // set below must be reset on each bind.
        if (convertView == null) {
            new View(context);
            items = LayoutInflater.from(context).inflate(R.layout.listitemcheckoutletmap, parent, false);

        } else {
            items = (View) convertView;
        }

        // A new DBHandler and User are built on every bind and stored in fields, and the click
        // listener and the network request later read these fields.
        db = new DBHandler(context);
        user = new User(context);

        // Both ids default to "" when not stored, and the route check and request then use the
        // empty string.
        get_send_Route_ID = appData.getString("New_send_Route_ID", "");
        SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
        SR_ID = user.getEmpId() + "";

        LinearLayout linearLayout = (LinearLayout) items.findViewById(R.id.List_layout);

        TextView txt = (TextView) items.findViewById(R.id.text1);
        TextView Owner_Name_list = (TextView) items.findViewById(R.id.text1_owner);
        TextView Tele = (TextView) items.findViewById(R.id.text);
        TextView TX10 = (TextView) items.findViewById(R.id.text10);
        ImageView IMG = (ImageView) items.findViewById(R.id.icon);
        Serial = (TextView) items.findViewById(R.id.Tv_Serial);

        // Code and distance are final so the click listener can capture this row's values.
        final String Outlet_Id = OutLet_ID.get(position);
        final String Outlet_Code_List = Outlet_Code.get(position);
        String DealerWise_Outlet_name_List = DealerWise_Outlet_name.get(position);
        String Market_Name_List = Market_Name.get(position);
        String Outlet_Mobile_List = Outlet_Mobile.get(position);
        final String Distance_List = Distance.get(position);
        String outlet_offline_online_List = outlet_offline_online.get(position);
        String Outlet_Owner_Name_List = Outlet_Owner_Name.get(position);

        txt.setText(Outlet_Code_List + " - " + DealerWise_Outlet_name_List);
        Owner_Name_list.setText("Address:" + Market_Name_List + "\n" + "Owner:" + Outlet_Owner_Name_List);

        IMG.setBackgroundResource(R.drawable.call_ic);
        Tele.setText(Outlet_Mobile_List);
        // For example, a distance "120" is shown as "120 Meter".
        TX10.setText(Distance_List + " Meter");

        // The serial is 1-based, so position 0 shows "1".
        Serial.setText(position + 1 + "");
        Serial.setTextColor(Color.RED);
        Serial.setTextSize(18);

        Log.i("Rs SS get_send_Route_ID ", get_send_Route_ID);

        // check visited or not
        db.get_Visited_Data(Outlet_Id);
        // equals is called on the result below, so get_Visited must return a non-null status
        // string.
        String visitStatus = db.get_Visited(Outlet_Id);


        Log.i("Rs SS Outlet_Id ", Outlet_Id + "----Visited  " + visitStatus);

        // "Productive" gives a green serial and light green row, "Non_Productive" a lemonchiffon
        // row, and any other status a darksalmon row; every branch sets a background so a recycled
        // row never keeps the previous outlet's color.
        if (visitStatus.equals("Productive")) {
            Serial.setTextColor(Color.GREEN);
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.greenLight1));
        } else if (visitStatus.equals("Non_Productive")) {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.lemonchiffon));
        } else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.darksalmon));
        }
        // Runs after the visit branch, so "2" wins over any visit color.
        if (outlet_offline_online_List.equals("2")) {
            Serial.setTextColor(context.getResources().getColor(R.color.powderblue));
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.powderblue));
        }
        // Setting the listener on each bind replaces the one from a recycled row, so the tap
        // always uses this row's code and distance.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a result of "1" (case ignored) counts as in-route; any other string, such
                // as "0" or "", leads to the add-to-route dialog.
                String out_code = db.CheckOutletInRoute(get_send_Route_ID, Outlet_Code_List);
                Log.i("Rs CheckOutletInRoute ", out_code + "---" + get_send_Route_ID + "---" + Outlet_Code_List);
                if (out_code.equalsIgnoreCase("1")) {

                    // The outlet code is what getOutletAllInfo uses as its database lookup key.
                    getOutletAllInfo(Outlet_Code_List, Distance_List);

                } else {

                    // The outlet code is passed on and later sent to the server as site_code.
                    Check_Outlet_Dialog(Outlet_Code_List);
                }
            }
        });


        return items;
    }

    /**
     * Builds a dialog with a title and prompt whose buttons share one listener: positive opens a
     * chat conversation, neutral places a phone call, negative does nothing.
     */
    public void Calling_Dialog(final String Outlet_Mobile) {

        DialogInterface.OnClickListener dialogClickListener_call = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:


                        // An explicit component opens the conversation screen directly; the number
                        // is passed in the "jid" extra built below.
                        Intent whatsAppIntent = new Intent(Intent.ACTION_MAIN);
                        whatsAppIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                        // Dashes, plus signs and spaces are stripped, then a country prefix is added by
                        // length. "1234567890" (10 digits) becomes "8801234567890", and
                        // "01234567890" (11 digits) also becomes "8801234567890". Other lengths
                        // are used as they are.
                        String phone_whats_app = Outlet_Mobile.trim().replace("-", "").replace("+", "").replace(" ", "");

                        if (phone_whats_app.length() == 10) {
                            phone_whats_app = "880" + phone_whats_app;
                        } else if (phone_whats_app.length() == 11) {
                            phone_whats_app = "88" + phone_whats_app;
                        }
                        whatsAppIntent.putExtra("jid", phone_whats_app + "@s.whatsapp.net");
                        context.startActivity(whatsAppIntent);


                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:

                        // Only trimmed here, so dashes or spaces inside the number stay in the
                        // tel: URI.
                        String out_tel = "tel:" + Outlet_Mobile.trim();
                        Intent call = new Intent(Intent.ACTION_CALL);
                        call.setData(Uri.parse(out_tel));
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // Without the CALL_PHONE permission the call is skipped
                            return;
                        }
                        context.startActivity(call);
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final TextView tv = new TextView(context);
        tv.setText("Calling Option Alart!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(10, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#f26522"));
        tv.setTextSize(18);


        final TextView tv1 = new TextView(context);
        Typeface font1 = Typeface.SERIF;
        tv1.setTypeface(font1);

        tv1.setText("Please choose your calling option");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20, 20, 20, 20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        linearLayout.addView(tv);
        linearLayout.addView(tv1);
        builder.setView(linearLayout);

        // The positive button is added only when the chat package was found, so its branch can run
        // only then.
        if (app_installed) {
            builder.setPositiveButton(Html.fromHtml("<b>What's App<b>"), dialogClickListener_call);
            builder.setNegativeButton(Html.fromHtml("<b>Nothing<b>"), dialogClickListener_call);
            builder.setNeutralButton(Html.fromHtml("<b>Sim Call<b>"), dialogClickListener_call);
        } else {
            builder.setNegativeButton(Html.fromHtml("<b>Nothing<b>"), dialogClickListener_call);
            builder.setNeutralButton(Html.fromHtml("<b>Sim Call<b>"), dialogClickListener_call);
        }

        builder.show();


    }

    /**
     * Looks up the outlet by code and, for each row found, writes its details into preferences and
     * commits; with several rows the last row's values remain. With zero rows nothing is stored
     * and no screen opens.
     */
    void getOutletAllInfo(String get_Outlet_Id_List, String distance) {

        get_Item_Order_All_Show = db.get_outlet_info(get_Outlet_Id_List);
        int VB_count = get_Item_Order_All_Show.size();

        String Oulet_Id_Ser = "";
        String Outlet_Code = "";
        String Outlet_Name = "";
        String Owner_Name = "";
        String Outlet_Mobile_Number = "";
        String Outlet_Address = "";
        String lat = "";
        String lon = "";

        if (VB_count > 0) {
            for (int rs1 = 0; rs1 < VB_count; rs1++) {

                Oulet_Id_Ser = get_Item_Order_All_Show.get(rs1).getOutletId();
                Outlet_Code = get_Item_Order_All_Show.get(rs1).getOutlet_Code();
                Outlet_Name = get_Item_Order_All_Show.get(rs1).getOutletName();
                Owner_Name = get_Item_Order_All_Show.get(rs1).getOwner_Name();
                Outlet_Mobile_Number = get_Item_Order_All_Show.get(rs1).getOutLet_Mobile_Number();
                Outlet_Address = get_Item_Order_All_Show.get(rs1).getOutlet_Address();
                lat = get_Item_Order_All_Show.get(rs1).getLat();
                lon = get_Item_Order_All_Show.get(rs1).getLon();

                SharedPreferences.Editor editor = appData.edit();

                editor.putString("Check_OutLet_Id", Oulet_Id_Ser);
                editor.putString("Check_Outlet_Code", Outlet_Code);
                editor.putString("Check_Outlet_name", Outlet_Name);
                editor.putString("Check_Outlet_Owner_Name", Owner_Name);
                editor.putString("Check_Outlet_market_name", Outlet_Address);
                editor.putString("Check_outlet_mobile", Outlet_Mobile_Number);

                editor.putString("Check_Outlet_lat", lat);
                editor.putString("Outlet_Outlet_lon", lon);
                // The lon and distance keys use an "Outlet_Outlet_" prefix unlike the others, so
                // readers must use these exact names.
                editor.putString("Outlet_Outlet_distance", distance);
                // commit writes synchronously, so the values are stored before the check-in screen
                // starts.
                editor.commit();
            }

            // The check-in class is started through an explicit intent, so it runs as an activity.
            Intent intent = new Intent(context, OutletCheckInFragment.class);
            context.startActivity(intent);
        }
    }

    /**
     * Shows a non-cancelable notice when there is no connection; its listener takes no action, so
     * the button only closes the dialog.
     */
    private void Dialog_Net() {
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEUTRAL:

                        break;
                }
            }
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setCancelable(false);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final TextView tv = new TextView(context);
        tv.setText("\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u09ac\u09be\u09b0\u09cd\u09a4\u09be!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#8ec63f"));
        tv.setTextSize(22);


        final TextView tv1 = new TextView(context);
        Typeface font1 = Typeface.SERIF;
        tv1.setTypeface(font1);

        tv1.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u0993 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987 !!!!\n" + "\u09b0\u09c1\u099f\u09c7 \u0986\u0989\u099f\u09b2\u09c7\u099f \u09b8\u09c7\u099f \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20, 20, 20, 20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        linearLayout.addView(tv);
        linearLayout.addView(tv1);
        builder.setView(linearLayout);
        builder.setPositiveButton(Html.fromHtml("<b>\u09a0\u09bf\u0995 \u0986\u099b\u09c7<b>"), dialogClickListener);
        builder.show();
    }

    /**
     * Posts the outlet code to the server. On success == 1 it inserts the outlet into the local
     * route, stores the same check-in keys as getOutletAllInfo, shows the message and opens
     * check-in. Codes 10 and 0 only show the message, and any other code shows nothing. A network
     * failure closes the progress dialog and shows a message.
     */
    public void Server_Result_OutLet_From_Census(final String outlet_code) {

        // The progress dialog is cancelable, so the user can close it while the request keeps
        // running.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        // The queue is static and built once from the application context, so every instance
        // shares it and it holds no activity context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        RequestQueue queue = requestQueue;

        // POSTs to the country's base URL plus the census import path, with the form fields from
        // getParams.
        StringRequest strReq = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/orderModuleData/censusOutletImport", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rs Add_Outlet_Into_Current_Route", response);
                try {
                    // Dismissed before parsing, so a malformed response still closes the progress
                    // dialog.
                    pDialog.dismiss();
                    JSONObject jobj = new JSONObject(response);
                    // getInt and getString throw JSONException when a key is missing; the catch
                    // below only logs it, so the user sees no message.
                    int success = jobj.getInt("success");
                    String message = jobj.getString("message");

                    if (success == 1) {

                        String Outlet_ID = jobj.getString("Outlet_ID");
                        String outlet_code_census = jobj.getString("Outlet_Code");
                        String outletName = jobj.getString("Outlet_Name");
                        String outlet_address = jobj.getString("Outlet_Address");
                        String Owner_Name = jobj.getString("Owner_Name");
                        String Mobile_No = jobj.getString("Mobile_No");
                        String outlet_serial = jobj.getString("outlet_serial");
                        String outlet_lat = jobj.getString("geo_lat");
                        String outlet_lon = jobj.getString("geo_lon");

                        // The outlet goes into the route id that was current when the response
                        // arrived; the insert result is only logged.
                        Log.d("Rs ii", "" + db.Insert_Outlet_In_Route(Outlet_ID, get_send_Route_ID, Outlet_ID, outletName,
                                Owner_Name, SR_Group_ID, Mobile_No, outlet_address, outlet_code_census, outlet_serial, outlet_lat, outlet_lon));

                        SharedPreferences.Editor editor = appData.edit();

                        editor.putString("Check_OutLet_Id", Outlet_ID);
                        editor.putString("Check_Outlet_Code", outlet_code_census);
                        editor.putString("Check_Outlet_name", outletName);
                        editor.putString("Check_Outlet_Owner_Name", Owner_Name);
                        editor.putString("Check_Outlet_market_name", outlet_address);
                        editor.putString("Check_outlet_mobile", Mobile_No);

                        editor.putString("Check_Outlet_lat", outlet_lat);
                        editor.putString("Outlet_Outlet_lon", outlet_lon);
                        // The distance is stored as "0" in place of a measured value.
                        editor.putString("Outlet_Outlet_distance", "0");
                        editor.commit();


                        // Toast.getView can return null for text toasts on newer Android versions,
                        // so the custom background is applied only when a view exists.
                        Toast toasttest = Toast.makeText(context, message, Toast.LENGTH_LONG);
                        View toastView = toasttest.getView();

                        if (toastView != null) {
                            toastView.setBackgroundResource(R.drawable.textinputborder);
                            toasttest.setView(toastView);
                        }
                        toasttest.setGravity(Gravity.CENTER, 0, 0);
                        toasttest.show();

                        // Opens check-in only after the route insert and the commit above.
                        go_list();

                    } else if (success == 10) {
                        Toast toasttest = Toast.makeText(context, message, Toast.LENGTH_LONG);
                        View toastView = toasttest.getView();

                        if (toastView != null) {
                            toastView.setBackgroundResource(R.drawable.textinputborder);
                            toasttest.setView(toastView);
                        }
                        toasttest.setGravity(Gravity.CENTER, 0, 0);
                        toasttest.show();
                    } else if (success == 0) {
                        Toast toasttest = Toast.makeText(context, message, Toast.LENGTH_LONG);
                        View toastView = toasttest.getView();

                        if (toastView != null) {
                            toastView.setBackgroundResource(R.drawable.textinputborder);
                            toasttest.setView(toastView);
                        }
                        toasttest.setGravity(Gravity.CENTER, 0, 0);
                        toasttest.show();
                    }

                } catch (Exception e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error or timeout the progress dialog is closed and a fixed message
                // is shown; nothing is stored.
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                Toast.makeText(context, "Request failed, please try again", Toast.LENGTH_LONG).show();

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("up_emp_id", SR_ID);
                params.put("route_id", get_send_Route_ID);
                params.put("site_code", outlet_code);
                params.put("country_id", user.getCountryId() + "");

                Log.d("Rs params", params.toString());
                return params;
            }
        };

        // With Volley's default of one retry and backoff multiplier 1, the first attempt waits
        // 35000 ms and the retry 35000 + 35000 × 1 = 70000 ms.
        int socketTimeout = 35000; // 35 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        // Adding request to request queue
        queue.add(strReq);
    }

    /**
     * Opens the check-in screen, which reads the preference keys just committed.
     */
    void go_list() {
        Intent intent = new Intent(context, OutletCheckInFragment.class);
        context.startActivity(intent);
    }

    /**
     * Asks for confirmation without allowing cancel; the argument is the outlet code from getView.
     * Positive checks connectivity and either shows Dialog_Net or sends the request, and neutral
     * only closes.
     */
    private void Check_Outlet_Dialog(final String Outlet_id) {

        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {


                    case DialogInterface.BUTTON_POSITIVE:

                        Check c = new Check(context);
                        // With no connection no request is made.
                        boolean netcheck = c.isConnectedToInternet();

                        if (!netcheck) {
                            Dialog_Net();
                        } else {
                            Server_Result_OutLet_From_Census(Outlet_id);
                        }

                        break;

                    case DialogInterface.BUTTON_NEUTRAL:

                        break;
                }
            }
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setCancelable(false);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final TextView tv = new TextView(context);
        tv.setText("\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u09ac\u09be\u09b0\u09cd\u09a4\u09be!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#ff0000"));
        tv.setTextSize(22);


        final TextView tv1 = new TextView(context);
        Typeface font1 = Typeface.SERIF;
        tv1.setTypeface(font1);

        tv1.setText("\n\u098f\u0987 \u0986\u0989\u099f\u09b2\u09c7\u099f\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c1\u099f\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09af\u09bc\u09a8\u09bf\n" + "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c1\u099f\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20, 20, 20, 20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        linearLayout.addView(tv);
        linearLayout.addView(tv1);
        builder.setView(linearLayout);
        builder.setPositiveButton(Html.fromHtml("<b>\u09b9\u09cd\u09af\u09be\u0981<b>"), dialogClickListener);
        builder.setNeutralButton(Html.fromHtml("<b>\u09a8\u09be<b>"), dialogClickListener);
        builder.show();

    }


}
