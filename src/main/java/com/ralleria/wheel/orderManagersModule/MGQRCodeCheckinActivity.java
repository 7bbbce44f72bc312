/*
 * Handles an outlet code passed in the launching intent: it asks the user to confirm adding the
 * outlet to today's route, posts the code to the server, and on success stores the returned outlet
 * both in the local route table and in shared preferences before opening MGCheckInMainActivity.
 * onCreate first resolves the employee id from preferences and the group id and today's route id
 * from DBHandler into static fields. The request parameters and the insert read those fields
 * later. Declining, a status-0 reply, a parse failure or a network error each close the screen,
 * while success starts the check-in screen and then closes this one.
 */
package com.ralleria.wheel.orderManagersModule;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MGQRCodeCheckinActivity extends AppCompatActivity {
    SharedPreferences appData;
    DBHandler db;
    public User user;
    private ProgressDialog pDialog;
    private RequestQueue queue;
    /**
     * Set once in onCreate and read later by the response callback and getParams. Being static,
     * they are shared by every instance of this activity, so a second instance overwrites them.
     */
    public static String get_send_Route_ID,SR_Group_ID,SR_ID,ou_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mgqrcode_checkin);

        user = new User(getApplicationContext());
        appData = getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        db = new DBHandler(getApplicationContext());
        // The weekday is formatted with Locale.ENGLISH so the key handed to Get_ToDay_Route_ID is
        // an English name such as "Monday" whatever language the device uses.
        final Date date = Calendar.getInstance().getTime();
        SimpleDateFormat today = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String Day_Name = today.format(date.getTime());
        // Falls back to an empty string when the key was never stored, and that empty id is then
        // used for the group lookup and the up_emp_id parameter.
        SR_ID = appData.getString("Send_sr_id", "");
        SR_Group_ID = db.Get_Group_ID("" + SR_ID);
        get_send_Route_ID = db.Get_ToDay_Route_ID(Day_Name);
        Intent intent = getIntent();
        // The confirm dialog is the screen's only content, so it is shown straight away with
        // whatever code the caller passed.
        String Outlet_Code = intent.getStringExtra("Outlet_Code");
        Check_Outlet_Dialog(Outlet_Code);
    }
    /**
     * Non-cancelable notice shown when the user confirms without a connection. Its button shows
     * the confirm dialog again.
     */
    private void Dialog_Net() {
        // Only the positive button is set, so only BUTTON_POSITIVE needs handling. The outlet code
        // is read again from the intent because this method receives no parameter.
        DialogInterface.OnClickListener Net_Dialog =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Check_Outlet_Dialog(getIntent().getStringExtra("Outlet_Code"));
                                break;
                        }
                    }
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setCancelable(false);
        LinearLayout parent = new LinearLayout(this);
        parent.setOrientation(LinearLayout.VERTICAL);
        TextView head_text = new TextView(this);
        head_text.setText("সতর্কতা বার্তা!");
        head_text.setGravity(Gravity.CENTER);
        head_text.setCompoundDrawablePadding(20);
        head_text.setTextColor(Color.parseColor("#FFFFFF"));
        head_text.setPadding(20, 10, 10, 10);
        head_text.setBackgroundColor(Color.parseColor("#8ec63f"));
        head_text.setTextSize(22);
        TextView dilaog_text = new TextView(this);
        dilaog_text.setTypeface(Typeface.SERIF);
        dilaog_text.setText("আপনার কোনও ইন্টারনেট সংযোগ নেই !!!!" + "\n" + "রুটে আউটলেট সেট করার জন্য ইন্টারনেট সংযোগ প্রয়োজন");
        dilaog_text.setTextColor(Color.parseColor("#000000"));
        dilaog_text.setPadding(20, 20, 20, 20);
        dilaog_text.setBackgroundColor(Color.parseColor("#F5F5F5"));
        dilaog_text.setTextSize(15);
        parent.addView(head_text);
        parent.addView(dilaog_text);
        builder.setView(parent);
        builder.setPositiveButton(Html.fromHtml("<b>" + "ঠিক আছে" + "<b>"), Net_Dialog);
        builder.show();
    }
    /**
     * Builds the non-cancelable confirm dialog, so back presses do not dismiss it and the user
     * must pick one of its two buttons. A single listener serves both buttons and tells them apart
     * by the which value.
     */
    private void Check_Outlet_Dialog(String OutLlet_Code) {
        // A final copy lets the anonymous listener capture the code.
        final String outlet_code = OutLlet_Code;
        DialogInterface.OnClickListener Journey_Start =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Connectivity is checked at click time, not when the dialog
                                // opens, so a user who reconnects and taps again goes straight to
                                // the request.
                                if (!user.isConnectedToInternet()) {
                                    Dialog_Net();
                                } else {
                                    Server_Result_OutLet_From_Census(outlet_code);
                                }
                                break;
                            case DialogInterface.BUTTON_NEUTRAL:
                                // Declining adds nothing and just closes the screen.
                                go_list();
                                break;
                        }
                    }
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setCancelable(false);
        LinearLayout parent = new LinearLayout(this);
        parent.setOrientation(LinearLayout.VERTICAL);
        TextView head_text = new TextView(this);
        head_text.setText("সতর্কতা বার্তা!");
        head_text.setGravity(Gravity.CENTER);
        head_text.setCompoundDrawablePadding(20);
        head_text.setTextColor(Color.parseColor("#FFFFFF"));
        head_text.setPadding(20, 10, 10, 10);
        head_text.setBackgroundColor(Color.parseColor("#ff0000"));
        head_text.setTextSize(22);
        TextView dilaog_text = new TextView(this);
        dilaog_text.setTypeface(Typeface.SERIF);
        dilaog_text.setText("\n" + "এই আউটলেটটি আপনার রুটে যুক্ত হয়নি" + "\n" + "আপনি কি এটি আপনার রুটে যুক্ত করতে চান?");
        // Both buttons share Journey_Start. The positive and neutral button slots give the
        // listener distinct which values.
        builder.setPositiveButton(Html.fromHtml("<b>" + "হ্যাঁ" + "<b>"), Journey_Start);
        builder.setNeutralButton(Html.fromHtml("<b>" + "না" + "<b>"), Journey_Start);
        dilaog_text.setTextColor(Color.parseColor("#000000"));
        dilaog_text.setPadding(20, 20, 20, 20);
        dilaog_text.setBackgroundColor(Color.parseColor("#F5F5F5"));
        dilaog_text.setTextSize(15);
        parent.addView(head_text);
        parent.addView(dilaog_text);
        builder.setView(parent);
        builder.show();
    }
    /**
     * Shows a progress dialog, then queues a form-encoded POST of the employee, route, scanned
     * code and country. Every reply path dismisses the dialog. Success writes the outlet to the
     * route table and preferences before moving on.
     */
    public void Server_Result_OutLet_From_Census(final String Outlet_Code_QR) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        // Because the dialog is cancelable, the user can dismiss it with back, but the request is
        // not cancelled and its callbacks still run.
        pDialog.setCancelable(true);
        pDialog.show();
        // One queue serves the screen and is stopped when it is destroyed.
        if (queue == null) queue = Volley.newRequestQueue(this);
        // The endpoint is resolved against the base URL of the user's country, so each country
        // reaches its own server.
        final String url = user.appCountry.getAppUrl() + "api/v2/ManagersOrderModuleData/MGCensusOutletScan";
        StringRequest userReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Add_Outlet_Into_Current_Route", response);
                        try {
                            // Dismissed before parsing so the spinner is closed even when the JSON
                            // turns out to be malformed.
                            pDialog.dismiss();
                            JSONObject responseObj = new JSONObject(response);
                            // A missing "success" or "message" throws into the catch below, which
                            // reports it and closes. A status other than 1 or 0 gives no feedback
                            // and the activity stays open.
                            int Status = responseObj.getInt("success");
                            String message = responseObj.getString("message");
                            if (Status == 1) {
                                // All nine fields are read before the insert, so if any one is
                                // missing a JSONException goes to the catch, nothing is written,
                                // and the screen closes.
                                String Outlet_Id = responseObj.getString("Outlet_ID");
                                String Outlet_Code = responseObj.getString("Outlet_Code");
                                String Outlet_name = responseObj.getString("Outlet_Name");
                                String Outlet_Address1 = responseObj.getString("Outlet_Address");
                                String Owner_Name1 = responseObj.getString("Owner_Name");
                                String outlet_mobile = responseObj.getString("Mobile_No");
                                String outlet_serial = responseObj.getString("outlet_serial");
                                String Outlet_lat = responseObj.getString("geo_lat");
                                String Outlet_lon = responseObj.getString("geo_lon");
                                // The returned row id is only logged, and the flow continues to
                                // the toast and preferences whatever value comes back.
                                long ii = db.Insert_Outlet_In_Route(Outlet_Id, get_send_Route_ID, Outlet_Id, Outlet_name, Owner_Name1, SR_Group_ID, outlet_mobile, Outlet_Address1, Outlet_Code, outlet_serial, Outlet_lat, Outlet_lon);
                                Log.d("Rs ii", ii + "");
                                        Toast toast = Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG);
                                        // Toast.getView can return null on newer platform
                                        // versions, so the background is set only when a view
                                        // exists.
                                        View view = toast.getView();
                                        if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.setView(view);
                                        toast.show();
                                        // Writes the same MG_Check_* keys that SrOutletListAdapter
                                        // writes when a row is tapped, so MGCheckInMainActivity
                                        // reads one shape from either entry point. Distance is
                                        // fixed at "0" because the reply carries none.
                                        SharedPreferences.Editor editor = appData.edit();
                                        editor.putString("MG_Check_OutLet_Id", Outlet_Id);
                                        editor.putString("MG_Check_Outlet_Code", Outlet_Code);
                                        editor.putString("MG_Check_Outlet_name", Outlet_name);
                                        editor.putString("MG_Check_Outlet_Owner_Name", Owner_Name1);
                                        editor.putString("MG_Check_Outlet_Address", Outlet_Address1);
                                        editor.putString("MG_Check_outlet_mobile", outlet_mobile);
                                        editor.putString("MG_Check_Outlet_lat", Outlet_lat);
                                        editor.putString("MG_Check_Outlet_lon", Outlet_lon);
                                        editor.putString("MG_Check_Outlet_distance", "0");
                                        editor.putString("MG_Check_Outlet_Route_Id", get_send_Route_ID);
                                        editor.putString("MG_Check_Outlet_Group_Id", SR_Group_ID);
                                        // commit writes synchronously, so the values are stored
                                        // before MGCheckInMainActivity starts and reads them.
                                        editor.commit();
                                        go_list1();
                            } else if (Status == 0) {
                                Toast toast = Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG);
                                View view = toast.getView();
                                if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setView(view);
                                toast.show();
                             go_list();
                            }
                        } catch (Exception e) {
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Request failed", Toast.LENGTH_LONG).show();
                            go_list();
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and timeouts are logged, reported and close the screen.
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Request failed", Toast.LENGTH_LONG).show();
                go_list();
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("up_emp_id", SR_ID);
                params.put("route_id", get_send_Route_ID);
                params.put("site_code", Outlet_Code_QR);
                params.put("country_id", user.getCountryId() + "");
                Log.d("Rs params", params.toString());
                return params;
            }

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }

        };
        // DefaultRetryPolicy(35000, 1, 1) allows one retry. Volley grows the timeout by timeout
        // times multiplier, so the first attempt waits 35 s and the retry waits 35000 + 35000 × 1
        // = 70000 ms before the error listener fires.
        userReq.setRetryPolicy(new DefaultRetryPolicy(
                35000, // 35 sec
                1,
                1));
        queue.add(userReq);
    }

    /**
     * Success path: opens the check-in screen and finishes this one, so back from check-in does
     * not return to the QR confirmation.
     */
    void go_list1(){
        Intent intent = new Intent(getApplicationContext(), MGCheckInMainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Every non-success path ends here, returning to whichever screen launched this one.
     */
    void go_list() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop();
    }

}
