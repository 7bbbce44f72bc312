/*
 * Lists outlets as tappable rows colored by the visit status the local database holds, and routes
 * a tap either to the check-in screen or to adding the outlet to the current route. getView
 * reloads the route id, group id and employee id into static fields from the shared App_settings
 * preferences and the user record on every bind, and the click handling and server request read
 * them from there. A tap on an outlet already in the route makes getOutletAllInfo copy its stored
 * details into the Check_ preference keys and open OutletCheckInFragment. Otherwise
 * Check_Outlet_Dialog asks first, checks connectivity, and Server_Result_OutLet_From_Census posts
 * the request, inserts the returned outlet into the route table, writes the same Check_ keys and
 * finishes the hosting activity.
 */
package com.ralleria.wheel.order.adapter;

import android.Manifest;
import android.app.Activity;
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

import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.order.Check;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;
import com.ralleria.wheel.order.view.OutletCheckInFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckCensusOutletAdapter extends BaseAdapter {

    /**
     * Kept apart from context because the server reply handler needs Activity.finish().
     */
    private Activity activity;
    private Context context;
    private ArrayList<String> SR_Name;
    private ArrayList<String> Distance;
    private ArrayList<String> SR_Mobile;
    /**
     * Row source for getCount; each constructor list is indexed in parallel with it, so index i in
     * every list describes the same outlet.
     */
    private ArrayList<String> OutLet_ID;
    private ArrayList<String> Outlet_Code;
    private ArrayList<String> DealerWise_Outlet_name;
    private ArrayList<String> Market_Name;
    private ArrayList<String> Outlet_Mobile;
    private ArrayList<String> Payment_Type;
    private ArrayList<String> Order_Type;
    private ArrayList<String> Order_SR_ID;
    private ArrayList<String> Outlet_Lat;
    private ArrayList<String> Outlet_Lon;
    private ArrayList<String> OwnerName;
    /**
     * Route id reloaded in each getView call; used by the in-route lookup, the route insert and
     * the route_id request parameter.
     */
    public static String get_send_Route_ID;
    /**
     * Group id reloaded in each getView call and stored with the outlet when it is inserted into
     * the route.
     */
    public static String SR_Group_ID;
    /**
     * Employee id as text, rebuilt in getView and sent as up_emp_id.
     */
    public static String SR_ID;
    /**
     * Static, so it holds whichever row's serial view getView bound last.
     */
    public static TextView Serial;
    public static String Day_Name_get;
    public static int count;
    /**
     * Shown while the import request runs; both the success and error listeners dismiss it.
     */
    private ProgressDialog pDialog;

    public User user;


    /**
     * Rows returned by get_outlet_info for the tapped outlet code.
     */
    ArrayList<OrderInfoLocalDBReport> get_Item_Order_All_Show;
    public static SharedPreferences appData;
    public static SharedPreferences.Editor editor1;
    /**
     * Replaced on each getView call; the click listener and server reply use whichever instance
     * was set last.
     */
    DBHandler db;
    /**
     * Decides in Calling_Dialog whether the app-messaging button is offered.
     */
    boolean app_installed;

    /**
     * The eight lists must each hold at least OutLet_ID.size() entries, since getView indexes them
     * all by the row position.
     */
    public CheckCensusOutletAdapter(Activity a, ArrayList<String> OutLet_ID1,
                                                   ArrayList<String> Outlet_Code1, ArrayList<String> DealerWise_Outlet_name1,
                                                   ArrayList<String> Market_Name1, ArrayList<String> Outlet_Mobile1,
                                                   ArrayList<String> Outlet_Lat1, ArrayList<String> Outlet_Lon1,
                                                   ArrayList<String> OwnerName1) {

        context = a;
        activity = a;
        OutLet_ID = OutLet_ID1;
        Outlet_Code = Outlet_Code1;
        DealerWise_Outlet_name = DealerWise_Outlet_name1;
        Market_Name = Market_Name1;
        Outlet_Mobile = Outlet_Mobile1;
        Outlet_Lat = Outlet_Lat1;
        Outlet_Lon = Outlet_Lon1;
        OwnerName = OwnerName1;


        // The store is static and shared by every instance, and it holds
        // the route, group and Check_ keys read and written below.
        appData = context.getSharedPreferences("App_settings", Context.MODE_PRIVATE);

        PackageManager pm=a.getPackageManager();

        // getPackageInfo throws NameNotFoundException when the package is absent, which is the
        // only way the flag becomes false.
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }


    }

    public int getCount() {
        // Row count comes from OutLet_ID only.
        return OutLet_ID.size();
    }

    public Object getItem(int position) {
        // Returns the outlet id at that position.
        return OutLet_ID.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row view is reused as is; only a null one is inflated from
        // listitemcheckoutletmap.
        if(convertView==null) {
            convertView = new View(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.listitemcheckoutletmap, parent, false);

        }


        // Refreshing these on every bind means a route or group saved to preferences elsewhere
        // takes effect on the next redraw; missing keys read back as empty strings.
        db = new DBHandler(context);
        user = new User(context);
        get_send_Route_ID = appData.getString("New_send_Route_ID", "");
        SR_Group_ID = appData.getString("Send_SR_Group_ID", "");

        SR_ID = ""+user.getEmpId();

        LinearLayout List_layout = (LinearLayout) convertView.findViewById(R.id.List_layout);
        TextView Outlet_name_tv = (TextView) convertView.findViewById(R.id.text1);
        TextView Outlet_market_tv = (TextView) convertView.findViewById(R.id.text1_owner);
        TextView Tv_mobile = (TextView) convertView.findViewById(R.id.text);
        TextView Outlet_km_tv = (TextView) convertView.findViewById(R.id.text10);

        // The distance text is hidden on every row.
        Outlet_km_tv.setVisibility(View.INVISIBLE);


        ImageView img = (ImageView) convertView.findViewById(R.id.icon);
        Serial = (TextView) convertView.findViewById(R.id.Tv_Serial);

        // outlet_code is final so the click listener below can capture it.
        final String item_id = OutLet_ID.get(position);
        final String outlet_code = Outlet_Code.get(position);
        String dealerWiseOutlet_name = DealerWise_Outlet_name.get(position);
        String market_name = Market_Name.get(position);
        final String Outlet_mobile = Outlet_Mobile.get(position);
        String Outlet_Owner_Name = OwnerName.get(position);



        // A code "C12" with name "Shop" shows as "C12 - Shop".
        Outlet_name_tv.setText(outlet_code + " - " + dealerWiseOutlet_name);
        Outlet_market_tv.setText(market_name);
        img.setBackgroundResource(R.drawable.call_ic);
        Tv_mobile.setText(Outlet_mobile);
        // Serial is one-based: position 0 shows "1".
        Serial.setText(""+(position+1));


        Serial.setTextColor(Color.RED);
        Serial.setTextSize(18);

        db.get_Visited_Data(item_id);


        // get_Visited must not return null here, since equals is called on it directly.
        String get_Visited = db.get_Visited(item_id);
        Log.i("Rs SS Outlet_Id ", item_id+ "----Visited  "+get_Visited);

        // "Productive" gives a light green row with a green serial, "Non_Productive" a
        // lemonchiffon row, and any other status a darksalmon row keeping the red serial.
        if (get_Visited.equals("Productive")){
            List_layout.setBackgroundColor(context.getResources().getColor(R.color.greenLight1));
            Serial.setTextColor(Color.GREEN);
        }else if (get_Visited.equals("Non_Productive")){
            List_layout.setBackgroundColor(context.getResources().getColor(R.color.lemonchiffon));
        }else {
            List_layout.setBackgroundColor(context.getResources().getColor(R.color.darksalmon));
        }

        // An owner-name value of exactly "2" overrides the status color, painting both background
        // and serial powderblue.
        if (Outlet_Owner_Name.equals("2")){
            List_layout.setBackgroundColor(context.getResources().getColor(R.color.powderblue));
            Serial.setTextColor(context.getResources().getColor(R.color.powderblue));
        }


        // The listener is set on every bind, so a recycled view always carries the current row's
        // outlet code.
        List_layout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {

                // Uses the route id from the most recent getView call; the lookup compares against
                // outlet code, not outlet id.
                String check_already = db.CheckOutletInRoute(get_send_Route_ID,outlet_code);

                Log.i("Rs CheckOutletInRoute ", check_already+"---"+get_send_Route_ID+"---"+outlet_code);

                // A result of "1", in any letter case, means the outlet is already in the route;
                // any other value leads to the add-to-route dialog.
                if (check_already.equalsIgnoreCase("1")){

                    // The outlet code is passed as the lookup key for get_outlet_info.
                    getOutletAllInfo(outlet_code, "0");

                }else{
                    Check_Outlet_Dialog(outlet_code);
                }


            }
        });

        return convertView;
    }




    /**
     * Offers a SIM call and, when app_installed is true, an app-messaging chat for the given
     * mobile number; the negative button only closes the dialog.
     */
    public void Calling_Dialog(final String outlet_mobile) {
        DialogInterface.OnClickListener dialogClickListener_internet = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case DialogInterface.BUTTON_NEUTRAL:
                        // The number is trimmed so stray spaces around it do not end up in the
                        // tel: URI.
                        String mobile_number = "tel:" + outlet_mobile.trim();
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse(mobile_number));
                        // Skip the call when the CALL_PHONE permission is not granted
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        context.startActivity(callIntent);

                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        // An explicit component targets the conversation screen of the package
                        // probed in the constructor, so this branch relies on that package being
                        // installed.
                        Intent whatsAppIntent = new Intent(Intent.ACTION_MAIN);
                        whatsAppIntent.setComponent(new ComponentName("com.whatsapp",
                                "com.whatsapp.Conversation"));
                        // Trims the number, removes dashes, spaces and plus signs, then adds a prefix by
                        // length: 10 characters get "880" and 11 get "88". So "1234567890" and
                        // "01234567890" both become "8801234567890". Other lengths pass through
                        // unchanged.
                        String whatsAppNumber = outlet_mobile.trim();
                        whatsAppNumber = whatsAppNumber.replace("-", "").replace(" ", "");
                        whatsAppNumber = whatsAppNumber.replace("+","");
                        if(whatsAppNumber.length()==10){
                            whatsAppNumber = "880"+whatsAppNumber;
                        }else if (whatsAppNumber.length()==11){
                            whatsAppNumber = "88"+whatsAppNumber;
                        }
                        whatsAppIntent.putExtra("jid", whatsAppNumber + "@s.whatsapp.net");//phone number without "+" prefix
                        context.startActivity(whatsAppIntent);


                        break;

                    case DialogInterface.BUTTON_NEGATIVE:

                        break;

                }
            }
        };

        AlertDialog.Builder box = new AlertDialog.Builder(context);
        LinearLayout ll=new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv=new TextView(context);
        tv.setText("Calling Option Alart!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(10,10,10,10);
        tv.setBackgroundColor(Color.parseColor("#f26522")); //Dark Orenge
        tv.setTextSize(18);
        TextView tv1=new TextView(context);
        tv1.setTypeface(Typeface.SERIF);

        tv1.setText("Please choose your calling option");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20,20,20,20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        ll.addView(tv);
        ll.addView(tv1);
        box.setView(ll);

        // The positive button is only added when the package was found, so the BUTTON_POSITIVE
        // case can only fire then; both branches keep the neutral and negative buttons.
        if(app_installed){
            box.setPositiveButton(Html.fromHtml(
                    "<b>What's App<b>"), dialogClickListener_internet);
            box.setNegativeButton(Html.fromHtml("<b>Nothing<b>"), dialogClickListener_internet);
            box.setNeutralButton(Html.fromHtml("<b>Sim Call<b>"), dialogClickListener_internet);
        }else{
            box.setNegativeButton(Html.fromHtml("<b>Nothing<b>"), dialogClickListener_internet);
            box.setNeutralButton(Html.fromHtml("<b>Sim Call<b>"), dialogClickListener_internet);
        }

                box.show();
    }



    /**
     * Loads the stored outlet rows for the given code and copies each row's fields into the Check_
     * preference keys before opening the check-in screen; the second argument is not read.
     */
    void getOutletAllInfo(String Outlet_id, String s) {

        get_Item_Order_All_Show = db.get_outlet_info(Outlet_id);

        int get_Order = get_Item_Order_All_Show.size();

        if (get_Order > 0) {
            // Every iteration writes the same keys, so with several rows the last row's values are
            // the ones left stored.
            for (int k = 0; k < get_Order; k++) {

                String item_id = get_Item_Order_All_Show.get(k).getOutletId();
                String Outlet_Code = get_Item_Order_All_Show.get(k).getOutlet_Code();
                String Outlet_name = get_Item_Order_All_Show.get(k).getOutletName();
                String Outlet_Owner_Name = get_Item_Order_All_Show.get(k).getOwner_Name();
                String Outlet_mobile = get_Item_Order_All_Show.get(k).getOutLet_Mobile_Number();
                String Outlet_market_name = get_Item_Order_All_Show.get(k).getOutlet_Address();
                String Outlet_lat = get_Item_Order_All_Show.get(k).getLat();
                String Outlet_Outlet_lon = get_Item_Order_All_Show.get(k).getLon();

                SharedPreferences.Editor account_info = appData.edit();
                account_info.putString("Check_OutLet_Id", item_id);
                account_info.putString("Check_Outlet_Code", Outlet_Code);
                account_info.putString("Check_Outlet_name", Outlet_name);
                account_info.putString("Check_Outlet_Owner_Name", Outlet_Owner_Name);
                account_info.putString("Check_Outlet_market_name", Outlet_market_name);
                account_info.putString("Check_outlet_mobile", Outlet_mobile);
                account_info.putString("Check_Outlet_lat", Outlet_lat);
                account_info.putString("Outlet_Outlet_lon", Outlet_Outlet_lon);
                // commit writes synchronously, so the keys are on disk before the next screen
                // starts and reads them.
                account_info.commit();


            }


            // Navigation happens only when at least one row was found; an empty result writes
            // nothing and stays on this list.
            Intent i = new Intent(context, OutletCheckInFragment.class);
            context.startActivity(i);


        }


    }



    /**
     * Non-cancelable notice shown by Check_Outlet_Dialog when there is no connection; its only
     * button closes it and triggers nothing else.
     */
    private void Dialog_Net() {
        DialogInterface.OnClickListener dialogClickListener_internet = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:


                        break;

                }
            }
        };

        // setCancelable(false) means a back press or outside touch cannot close it; only the
        // button does.
        AlertDialog.Builder box = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        box.setCancelable(false);
        LinearLayout ll=new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv=new TextView(context);
        tv.setText("সতর্কতা বার্তা!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20,10,10,10);
        tv.setBackgroundColor(Color.parseColor("#8ec63f")); //Green
        tv.setTextSize(22);
        TextView tv1=new TextView(context);
        tv1.setTypeface(Typeface.SERIF);

        tv1.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u0993 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987 !!!!\n\u09b0\u09c1\u099f\u09c7 \u0986\u0989\u099f\u09b2\u09c7\u099f \u09b8\u09c7\u099f \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8");

        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20,20,20,20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        ll.addView(tv);
        ll.addView(tv1);
        box.setView(ll);

        box.setPositiveButton(Html.fromHtml(
                "<b>ঠিক আছে<b>"), dialogClickListener_internet);
        box.show();
    }


    /**
     * Posts the outlet code, route id, employee id and country id to the census import endpoint
     * and, on a reply with success 1, adds the returned outlet to the local route and hands it to
     * the check-in flow through preferences.
     */
    public void Server_Result_OutLet_From_Census(final String outlet_code) {
        //Outlet_by_Census_Api

        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        // A new queue is built for each request and stopped in both listeners once the reply or
        // error arrives.
        final RequestQueue queue = Volley.newRequestQueue(context);

        StringRequest sr = new StringRequest(Request.Method.POST, user
                .appCountry.getAppUrl() +
                "api/orderModuleData/censusOutletImport", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Dismissing first means the progress dialog closes even when parsing below
                    // fails.
                    pDialog.dismiss();
                    queue.stop();
                    String Outlet_Code, Outlet_Name, Outlet_Address, Owner_Name,
                            Mobile_No, geo_lon, geo_lat, outlet_serial, Outlet_ID;

                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.getInt("success");
                    String message = jsonObject.getString("message");

                    // success 1 imports the outlet; 10 and 0 only show the server message; any
                    // other value does nothing.
                    if (success == 1) {

                        //Upload Success...............
                        Outlet_ID = jsonObject.getString("Outlet_ID");
                        Outlet_Code = jsonObject.getString("Outlet_Code");
                        Outlet_Name = jsonObject.getString("Outlet_Name");
                        Outlet_Address = jsonObject.getString("Outlet_Address");
                        Owner_Name = jsonObject.getString("Owner_Name");
                        Mobile_No = jsonObject.getString("Mobile_No");
                        outlet_serial = jsonObject.getString("outlet_serial");
                        geo_lat = jsonObject.getString("geo_lat");
                        geo_lon = jsonObject.getString("geo_lon");

                        // The server's Outlet_ID fills both the first and third arguments; the
                        // returned row id is only logged.
                        long i = db.Insert_Outlet_In_Route(Outlet_ID, get_send_Route_ID,
                                Outlet_ID, Outlet_Name, Owner_Name, SR_Group_ID, Mobile_No,
                                Outlet_Address, Outlet_Code, outlet_serial, geo_lat, geo_lon);
                        Log.d("Rs ii", "" + i);

                            // The same Check_ keys as getOutletAllInfo are written, plus a
                            // distance of "0"; they are stored whatever the insert returned.
                            SharedPreferences.Editor account_info = appData.edit();
                            account_info.putString("Check_OutLet_Id", Outlet_ID);
                            account_info.putString("Check_Outlet_Code", Outlet_Code);
                            account_info.putString("Check_Outlet_name", Outlet_Name);
                            account_info.putString("Check_Outlet_Owner_Name", Owner_Name);
                            account_info.putString("Check_Outlet_market_name", Outlet_Address);
                            account_info.putString("Check_outlet_mobile", Mobile_No);
                            account_info.putString("Check_Outlet_lat", geo_lat);
                            account_info.putString("Outlet_Outlet_lon", geo_lon);
                            account_info.putString("Outlet_Outlet_distance", "0");
                            // apply writes asynchronously, unlike the commit used in
                            // getOutletAllInfo.
                            account_info.apply();




                            Utils.showToast(context, message);

                            // Closes the hosting activity instead of starting the check-in screen
                            // directly.
                            activity.finish();


                    } else if (success == 10) {
                        Utils.showToast(context, message);

                    } else if (success == 0) {
                        Utils.showToast(context, message);

                    }
                } catch (Exception ec) {
                    // A missing JSON field or non-JSON body lands here and is only logged, with no
                    // message shown to the user.
                    Log.d("Response Data Status:", ec.getLocalizedMessage());
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and timeouts after retries reach this handler.
                Log.d("login_error", error.toString());
                queue.stop();
                pDialog.dismiss();
                Utils.showToast(context, "Request failed, please try again");


            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // getParams is called by Volley when the body is built, so it sends the static
                // values current at that moment.
                params.put("up_emp_id", SR_ID);
                params.put("route_id", get_send_Route_ID);
                params.put("site_code", outlet_code);
                params.put("country_id", user.getCountryId() + "");

                Log.d("Rs params", params.toString());
                return params;
            }

        };

        // With a 35000 ms timeout, the default retry count and a backoff multiplier of 1.0, Volley
        // adds the full current timeout before each retry, so a retry waits 70000 ms.
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

        queue.add(sr);
    }



    /**
     * Asks whether to add an outlet missing from the route; the parameter receives the outlet code
     * from the row's click listener.
     */
    private void Check_Outlet_Dialog(final String Outlet_id) {
        DialogInterface.OnClickListener dialogClickListener_for_no_network = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Check check = new Check(context);

                        // Offline shows the connection notice; online sends the import request
                        // with the outlet code.
                        if (!check.isConnectedToInternet()) {
                            Dialog_Net();

                        } else{
                            Server_Result_OutLet_From_Census(Outlet_id);
                        }

                        break;
                    // The neutral button only closes the dialog, and the dialog is non-cancelable,
                    // so the user must pick one of the two buttons.
                    case DialogInterface.BUTTON_NEUTRAL:

                        break;
                }
            }
        };

        AlertDialog.Builder box = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        box.setCancelable(false);
        LinearLayout ll=new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv=new TextView(context);
        tv.setText("সতর্কতা বার্তা!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20,10,10,10);
        tv.setBackgroundColor(Color.parseColor("#ff0000")); //Red
        tv.setTextSize(22);
        TextView tv1 = new TextView(context);
        tv1.setTypeface(Typeface.SERIF);

        tv1.setText("\n\u098f\u0987 \u0986\u0989\u099f\u09b2\u09c7\u099f\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c1\u099f\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09af\u09bc\u09a8\u09bf\n" +
                "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c1\u099f\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?");

        // Buttons are set before the message styling; this order is harmless because show() at the
        // end builds the dialog with all settings applied.
        box.setPositiveButton(Html.fromHtml(
                "<b>হ্যাঁ<b>"), dialogClickListener_for_no_network);
        box.setNeutralButton(Html.fromHtml("<b>না<b>"), dialogClickListener_for_no_network);


        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20,20,20,20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        ll.addView(tv);
        ll.addView(tv1);
        box.setView(ll);

        box.show();
    }
}
