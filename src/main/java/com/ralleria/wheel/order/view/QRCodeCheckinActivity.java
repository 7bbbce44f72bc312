/*
 * Asks right away whether to include the outlet whose code arrives in the launching intent,
 * together with a "Comes_From" marker. Yes posts that code to the census outlet import endpoint.
 * When the server reports success 1, the outlet is saved through OrderDao and copied into the
 * "App_settings" preferences before the activity finishes. No just finishes. The route and group
 * values are read from preferences into static fields at creation, and the Volley queue is made on
 * first use and stopped when the activity is destroyed.
 */
package com.ralleria.wheel.order.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.orderUAE.model.Outlet;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QRCodeCheckinActivity extends AppCompatActivity {
    /**
     * Shared "App_settings" store: read in onCreate and written only after a successful import.
     */
    SharedPreferences appData;
    /**
     * Static, so the value read in onCreate stays reachable through the class after this activity
     * finishes; it is overwritten on every onCreate and is "" when the key is absent.
     */
    public static String SR_Group_ID;
    public static String get_send_Route_ID;
    public static String ou_id;
    private OrderDao orderDao;
    public User user;
    /**
     * Null until the first addOutletToServer call that passes the connectivity guard, which is why
     * onDestroy checks it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_checkin);
        orderDao = new OrderDao(this);
        user = User.getInstance();

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);

        SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
        get_send_Route_ID = appData.getString("New_send_Route_ID", "");


        Intent i = getIntent();
        // Passed through unchanged as the site_code form parameter of the import request.
        String result = i.getStringExtra("Outlet_Code");
        // Must be non-null when the user taps No, because that branch calls equalsIgnoreCase on
        // it.
        String com_From = i.getStringExtra("Comes_From");

        showOutletDialog(result, com_From);
    }

    private void showOutletDialog(String result, String comFrom) {

        DialogManager.build(this)
                .setTitle("Information")
                .setContent("This outlet is not included. Do you want to include?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(action -> {
                    switch (action) {
                        case DialogManager.POSITIVE:
                            // This check offers the settings dialog; addOutletToServer repeats a
                            // connectivity check of its own and shows a toast instead.
                            if (!user.isConnectedToInternet()) {
                                DialogManager.build(this).showSettingsDialog();
                            } else {
                                addOutletToServer(result);
                            }
                            break;
                        case DialogManager.NEGATIVE:
                            // "QRSearch", in any letter case, leads to go_list2 and any other
                            // value to go_list; in the shown code both only finish the activity.
                            if (comFrom.equalsIgnoreCase("QRSearch")) {
                                go_list2();
                            } else {
                                go_list();
                            }
                            break;
                    }
                });
    }


    //Outlet QR scan to add server
    public void addOutletToServer(String result) {
        // Returns before the progress dialog is shown, so no dialog is left open without a request
        // behind it.
        if (!Utils.isConnectedToInternet(this)) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        // Made lazily and then reused, so tapping Yes again sends the request on the same queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/orderModuleData/censusOutletImport",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject object = new JSONObject(response);
                        // "success" and "message" are required in every response; if either is
                        // missing, getInt or getString throws before any branch runs.
                        int status = object.getInt("success");
                        String message = object.getString("message");

                        // Only 1 counts as success; any other value shows the server's message and
                        // leaves the activity open for another try.
                        if (status == 1) {
                            // These raw strings are what go into preferences, while the Outlet
                            // below takes typed values read separately through the Utils helpers.
                            String outLet_id = object.getString("Outlet_ID");
                            String outLet_code = object.getString("Outlet_Code");
                            String outLet_name = object.getString("Outlet_Name");
                            String outLet_address = object.getString("Outlet_Address");
                            String outLet_owner = object.getString("Owner_Name");
                            String outLet_mobile = object.getString("Mobile_No");
                            String outLet_serial = object.getString("outlet_serial");
                            String outLet_lat = object.getString("geo_lat");
                            String outLet_lon = object.getString("geo_lon");

                            Outlet outlet = new Outlet();

                            outlet.setId(Utils.getJsonInt(object, "Outlet_ID"));
                            outlet.setCode(Utils.getJsonString(object, "Outlet_Code"));
                            outlet.setName(Utils.getJsonString(object, "Outlet_Name"));
                            outlet.setOutletAddress(Utils.getJsonString(object, "Outlet_Address"));
                            outlet.setOwner(Utils.getJsonString(object, "Owner_Name"));
                            outlet.setMobile(Utils.getJsonString(object, "Mobile_No"));
                            outlet.setLat(Utils.getJsonDouble(object, "geo_lat"));
                            outlet.setLon(Utils.getJsonDouble(object, "geo_lon"));
                            // The insert runs before anything is written to preferences, so if it
                            // throws, the catch below leaves the stored check-in values untouched.
                            orderDao.insertOutlet(outlet);

                            Utils.showToast(getBaseContext(), message);


                            // Readers must use these exact keys: the address is saved under the
                            // market-name key, and the lon and distance keys carry an
                            // "Outlet_Outlet_" prefix. The distance is always "0" for a freshly
                            // imported outlet.
                            SharedPreferences.Editor editor = appData.edit();
                            editor.putString("Check_OutLet_Id", outLet_id);
                            editor.putString("Check_Outlet_Code", outLet_code);
                            editor.putString("Check_Outlet_name", outLet_name);
                            editor.putString("Check_Outlet_Owner_Name", outLet_owner);
                            editor.putString("Check_Outlet_market_name", outLet_address);
                            editor.putString("Check_outlet_mobile", outLet_mobile);
                            editor.putString("Check_Outlet_lat", outLet_lat);
                            editor.putString("Outlet_Outlet_lon", outLet_lon);
                            editor.putString("Outlet_Outlet_distance", "0");
                            // commit writes synchronously, so the values are stored before
                            // go_list1 finishes the activity.
                            editor.commit();

                            go_list1();

                        } else {
                            Utils.showToast(getBaseContext(), message);
                        }
                    } catch (Exception e) {
                        // A missing field makes getString throw, which lands here. A toast is
                        // shown, the activity stays open, and the progress dialog has already been
                        // hidden.
                        Utils.showToast(getBaseContext(), "Could not include outlet, please try again");
                        Log.d("Response Data Status:", String.valueOf(e.getLocalizedMessage()));
                    }
                },
                error -> {
                    // Reached on a network or server error once the retries set below are used up.
                    DialogManager.hideProgressDialog();
                    Utils.showToast(getBaseContext(), "Could not include outlet, please try again");
                    Log.d("login_error", error.toString());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("up_emp_id", user.getEmpId() + "");
                params.put("route_id", user.getRouteId() + "");
                params.put("site_code", result);
                params.put("country_id", user.getCountryId() + "");
                Log.d("Rs params", params.toString());
                return params;
            }
        };

        // Each attempt waits up to 35000 ms, with Volley's default retry count and backoff
        // multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(postRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    void go_list1() {

        finish();
    }

    void go_list() {

        finish();
    }

    void go_list2() {

        finish();
    }
}
