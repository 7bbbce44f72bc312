/*
 * Lets the user pick a district, then a thana, then a ward from three dropdowns filled by POST
 * requests to the app server, and opens the outlet entry form once all three are chosen. onCreate
 * starts fetchDistrict; picking a district stores its code and starts fetchThana, and picking a
 * thana starts fetchWard. Each level keeps index-aligned code and name lists, and the chosen code
 * and name go into static fields and SharedPreferences. The Next button only opens the form when
 * all three chosen codes are non-empty. All requests share one lazily created Volley queue, which
 * is stopped in onDestroy.
 */
package com.ralleria.wheel.mqr;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.ralleria.wheel.databinding.ActivityQroutletRegistrationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MQROutletRegistrationActivity extends AppCompatActivity {
    public static String send_BaseCode;
    public static String send_BaseName;
    public static int outlet = 0;
    public static String Group_Name;
    public static String Group_ID;
    public static String D_Id;
    public static String Mobile;
    public static String DealerName;
    DBHandler db;
    /**
     * Static, so it outlives this activity; onDestroy clears it only when it still points at this
     * activity's button.
     */
    public static Button btn_GoToMain;
    SharedPreferences appData;

    /**
     * Sr_ID and Login_Sr_ID are static; onCreate fills Login_Sr_ID from preferences on every
     * start.
     */
    public static String Sr_ID;
    public static String Login_Sr_ID;

    /**
     * Static selection state, where an empty string means "not chosen"; onCreate resets all six
     * because statics survive from an earlier instance of this screen.
     */
    public static String district_name;
    public static String district_code;
    /**
     * District_Code and District_Name are parallel: index i of one belongs to index i of the
     * other, and dropdown position i reads both.
     */
    public ArrayList<String> District_Code = new ArrayList<>();
    public ArrayList<String> District_Name = new ArrayList<>();
    /**
     * Shared by all three dropdowns; each SET_ method replaces it, so the field only refers to the
     * adapter built last.
     */
    ArrayAdapter dataAdapter;
    public ArrayList<String> Thana_Code = new ArrayList<>();
    public ArrayList<String> Thana_Name = new ArrayList<>();
    public static String thana_name;
    public static String thana_code;


    public ArrayList<String> Ward_Code = new ArrayList<>();
    public ArrayList<String> Ward_Name = new ArrayList<>();
    public static String ward_code;
    public static String ward_name;

    /**
     * One dialog per level, so a thana or ward fetch does not replace the district dialog while it
     * is still showing.
     */
    private ProgressDialog pDialog_dst;
    private ProgressDialog pDialog_tha;
    private ProgressDialog pDialog_word;
    private RequestQueue reqQueue;
    public User user;

    private ActivityQroutletRegistrationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQroutletRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.layToolbar.toolbar);

        // Throws NullPointerException if the toolbar set just above did not install an action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("MQR Outlet Registration");

        user = new User(getApplicationContext());
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        db = new DBHandler(getApplicationContext());

        binding.spnDistrict.getRoot().setHint("District");
        binding.spnThana.getRoot().setHint("Thana");
        binding.spnWard.getRoot().setHint("Ward");

        // Same view as the binding's btnNext, looked up by id so it can be held in the static
        // field.
        btn_GoToMain = (Button) findViewById(R.id.btnNext);
        try {
            district_code = "";
            district_name = "";
            thana_name = "";
            thana_code = "";
            ward_name = "";
            ward_code = "";
            // Falls back to an empty string when no SR_ID is stored, and that empty value is
            // copied as well.
            Login_Sr_ID = appData.getString("SR_ID", "");
            SharedPreferences.Editor editor = appData.edit();
            editor.putString("Send_online_sr_id", Login_Sr_ID);
            // commit writes synchronously, so the copied id is on disk before any request is sent.
            editor.commit();


            District_Code.clear();
            District_Name.clear();

            fetchDistrict();
            btn_GoToMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked from the top level down, so the message names the first level still
                    // missing; a district pick clears thana_code and ward_code, which brings these
                    // checks back into force.
                    if (district_code.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "No district Found", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (thana_code.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "No thana Found", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (ward_code.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "No ward Found", Toast.LENGTH_LONG).show();
                        return;
                    }

                    openOutletEntryForm();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void openOutletEntryForm() {
        Intent intent = new Intent(MQROutletRegistrationActivity.this, MQROutletEntryFormActivity.class);
        startActivity(intent);

    }

    /**
     * Shows a cancellable dialog and queues the district POST; results arrive later on the main
     * thread through the listeners below.
     */
    public void fetchDistrict() {

        pDialog_dst = new ProgressDialog(this);
        pDialog_dst.setMessage("Sending Request..");
        pDialog_dst.setIndeterminate(false);
        pDialog_dst.setCancelable(true);
        pDialog_dst.show();
        // All three fetches share one RequestQueue, which is stopped in onDestroy.
        RequestQueue reqQue = getReqQueue();
        // The URL is the country's base URL plus a fixed path; the body comes from getParams
        // below.
        StringRequest reqstr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/v2/orderModuleData/govDistrict",


                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String res) {
                        try {

                            // The response must be a top-level JSON array. Any other shape throws
                            // JSONException, which is logged and reported to the user.
                            JSONArray arydst = new JSONArray(res);
                            // With one or more elements, each object adds one code and one name,
                            // keeping both lists the same length.
                            if (arydst.length() > 0) {
                                for (int i = 0; i < arydst.length(); i++) {
                                    // getString throws JSONException when a key is absent, which
                                    // stops the loop; entries added before that element stay in
                                    // the lists.
                                    JSONObject errjson = arydst.getJSONObject(i);
                                    District_Code.add(errjson.getString("district_code"));
                                    District_Name.add(errjson.getString("district_name"));

                                    // Rebuilt after every element; because the adapter wraps the
                                    // same list, the one left after the loop shows every district.
                                    SET_District_Name();
                                }

                            } else {
                                // An empty array clears all three levels and rebinds all three
                                // dropdowns, so no dropdown keeps entries from an earlier
                                // response.
                                District_Code.clear();
                                District_Name.clear();
                                Thana_Code.clear();
                                Thana_Name.clear();
                                Ward_Code.clear();
                                Ward_Name.clear();
                                Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();

                                SET_District_Name();
                                SET_Thana_name();
                                SET_Ward_name();
                            }
                            // Reached only when parsing succeeds. On a JSONException or a Volley
                            // error the handlers below dismiss the dialog and show a message.
                            pDialog_dst.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog_dst.dismiss();
                            Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "Invalid response", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_dst.dismiss();
                        Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "Request failed", Toast.LENGTH_LONG).show();
                    }
                }) {
            // Sent as a form-encoded POST body; the country id is turned into a string by
            // concatenation.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("country_id", user.getCountryId() + "");

                return params;
            }

            // Every request carries the same ApiKey header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        // A 35 s timeout with one retry; with a backoff multiplier of 1.0 Volley adds the current
        // timeout again, so the retry waits 70 s, and the error listener can fire about 105 s
        // after the request is sent.
        reqstr.setRetryPolicy(new DefaultRetryPolicy(35 * 1000,
                1, 1.0f));
        reqQue.add(reqstr);

    }

    /**
     * Binds District_Name to the district dropdown; a click at position i takes the name and code
     * at that same index, so picking the third entry reads index 2 from both lists.
     */
    public void SET_District_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, District_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnDistrict.autoComTv.setAdapter(dataAdapter);
        binding.spnDistrict.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {
            district_code = "";
            district_name = "";
            district_name = District_Name.get(i);
            district_code = District_Code.get(i);
            // Clearing the lower codes makes Next refuse until a new thana and ward are picked for
            // this district; the old names stay set.
            thana_code = "";
            ward_code = "";
            // Asynchronous, so the preference writes below finish before the thana response
            // arrives.
            fetchThana(district_code);

            SharedPreferences.Editor editor = appData.edit();

            // Stored under these keys so the choice outlives this activity.
            editor.putString("District_Code_Send", district_code);
            editor.putString("District_Name_Send", district_name);

            editor.commit();
        });
    }

    /**
     * Same request pattern as fetchDistrict, but filtered by the chosen district code.
     */
    public void fetchThana(String send_district_code) {

        pDialog_tha = new ProgressDialog(this);
        pDialog_tha.setMessage("Sending Request..");
        pDialog_tha.setIndeterminate(false);
        pDialog_tha.setCancelable(true);
        pDialog_tha.show();

        RequestQueue reqQue = getReqQueue();
        StringRequest reqstr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/v2/orderModuleData/govThana",


                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String res) {
                        try {
                            // Unlike the district handler, the thana lists are emptied before
                            // parsing, so a second district pick replaces the old thanas instead
                            // of adding to them.
                            Thana_Code.clear();
                            Thana_Name.clear();

                            JSONArray arydst = new JSONArray(res);
                            if (arydst.length() > 0) {
                                for (int i = 0; i < arydst.length(); i++) {
                                    JSONObject errjson = arydst.getJSONObject(i);
                                    // These keys are capitalised, unlike the district and ward
                                    // keys; they must match the server's field names exactly.
                                    Thana_Code.add(errjson.getString("Thana_Code"));
                                    Thana_Name.add(errjson.getString("Thana_Name"));

                                    SET_Thana_name();
                                }

                            } else {
                                // Wards belong to the previous thana, so they are cleared and
                                // their dropdown rebound together with the thanas.
                                Thana_Code.clear();
                                Thana_Name.clear();
                                Ward_Code.clear();
                                Ward_Name.clear();
                                Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();

                                SET_Thana_name();
                                SET_Ward_name();
                            }
                            pDialog_tha.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog_tha.dismiss();
                            Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "Invalid response", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_tha.dismiss();
                        Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "Request failed", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Taken from the method argument, which the anonymous request captures when it is
                // created.
                params.put("send_district_code", send_district_code);
                params.put("country_id", user.getCountryId() + "");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        reqstr.setRetryPolicy(new DefaultRetryPolicy(35 * 1000,
                1, 1.0f));
        reqQue.add(reqstr);

    }

    /**
     * A thana click resets only ward_code, since the district stays valid, and then loads that
     * thana's wards.
     */
    public void SET_Thana_name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnThana.autoComTv.setAdapter(dataAdapter);
        binding.spnThana.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {
            thana_name = Thana_Name.get(i);
            thana_code = Thana_Code.get(i);
            ward_code = "";
            fetchWard(thana_code);
            SharedPreferences.Editor editor = appData.edit();

            editor.putString("Thana_Code_Send", thana_code);
            editor.putString("Thana_Name_Send", thana_name);

            editor.commit();
        });
    }

    /**
     * The parameter thana_code shadows the static field of the same name, so getParams below sends
     * the argument.
     */
    public void fetchWard(String thana_code) {

        pDialog_word = new ProgressDialog(this);
        pDialog_word.setMessage("Sending Request..");
        pDialog_word.setIndeterminate(false);
        pDialog_word.setCancelable(true);
        pDialog_word.show();

        RequestQueue reqQue = getReqQueue();
        StringRequest reqstr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/v2/orderModuleData/govWard",


                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String res) {
                        // Logs the raw body before parsing, including bodies that then fail as
                        // invalid JSON.
                        Log.d("Rs Ulr_dealer res ", res);
                        try {
                            // Emptied first so each thana pick shows only its own wards.
                            Ward_Code.clear();
                            Ward_Name.clear();

                            JSONArray arydst = new JSONArray(res);
                            if (arydst.length() > 0) {
                                for (int i = 0; i < arydst.length(); i++) {
                                    JSONObject errjson = arydst.getJSONObject(i);
                                    Ward_Code.add(errjson.getString("ward_code"));
                                    Ward_Name.add(errjson.getString("ward_name"));

                                    SET_Ward_name();
                                }

                            } else {
                                Ward_Code.clear();
                                Ward_Name.clear();
                                Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();

                                SET_Ward_name();
                            }
                            pDialog_word.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog_word.dismiss();
                            Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "Invalid response", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_word.dismiss();
                        Toast.makeText(MQROutletRegistrationActivity.this.getApplicationContext(), "Request failed", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("send_thana_code", thana_code);
                params.put("country_id", user.getCountryId() + "");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        reqstr.setRetryPolicy(new DefaultRetryPolicy(35 * 1000,
                1, 1.0f));
        reqQue.add(reqstr);

    }

    /**
     * Last level: a ward click only records the choice and starts no further request.
     */
    public void SET_Ward_name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Ward_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnWard.autoComTv.setAdapter(dataAdapter);
        binding.spnWard.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {
            ward_name = Ward_Name.get(i);
            // Once this is set, and while the district and thana codes remain set, the Next button
            // can open the entry form.
            ward_code = Ward_Code.get(i);
            SharedPreferences.Editor editor = appData.edit();

            editor.putString("Ward_Code_Send", ward_code);
            editor.putString("Ward_Name_Send", ward_name);

            editor.commit();
        });
    }


    /**
     * Creates the queue on first use and returns the same one for every fetch after that, until
     * onDestroy clears it.
     */
    private RequestQueue getReqQueue() {
        if (reqQueue == null) {
            reqQueue = Volley.newRequestQueue(this);
        }
        return reqQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts dispatching of queued requests; setting it to null makes
        // getReqQueue build a new one if it is called again.
        if (reqQueue != null) {
            reqQueue.stop();
            reqQueue = null;
        }
        // Compared with this activity's own button, so a newer instance that already stored its
        // button in the static field keeps it.
        if (btn_GoToMain == findViewById(R.id.btnNext)) {
            btn_GoToMain = null;
        }
        super.onDestroy();
    }

    /**
     * The home arrow finishes the screen; every other item is also reported as handled by
     * returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                MQROutletRegistrationActivity.this.finish();
                return true;

        }
        return true;
    }

}
