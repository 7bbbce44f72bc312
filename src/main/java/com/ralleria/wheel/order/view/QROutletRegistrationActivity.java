/*
 * Walks the user through a three-level cascade, district, then thana, then ward, before opening
 * QROutletEntryFormActivity. Districts are fetched for the user's country on creation. Picking a
 * district fetches its thanas, and picking a thana fetches its wards, all on one shared Volley
 * queue. Each level keeps parallel code and name lists that back its dropdown, plus the currently
 * chosen code and name. Every pick is mirrored into the "App_settings" preferences under the
 * *_Send keys and blanks the levels below it. The Next button moves on only once all three codes
 * are non-empty.
 */
package com.ralleria.wheel.order.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityQroutletRegistrationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QROutletRegistrationActivity extends AppCompatActivity {

    private ActivityQroutletRegistrationBinding binding;
    private User user;
    private SharedPreferences appData;
    /**
     * Parallel lists: index i of a code list and index i of its name list come from the same JSON
     * object, and a dropdown pick reads both at the clicked position.
     */
    private ArrayList<String> District_Code = new ArrayList<>();
    private ArrayList<String> District_Name = new ArrayList<>();
    private ArrayList<String> Thana_Code = new ArrayList<>();
    private ArrayList<String> Thana_Name = new ArrayList<>();
    private ArrayList<String> Ward_Code = new ArrayList<>();
    private ArrayList<String> Ward_Name = new ArrayList<>();
    /**
     * Current selection per level; "" means nothing is chosen, and the Next button checks for
     * exactly that.
     */
    private String district_code, district_name, thana_name, thana_code,ward_name,ward_code;
    /**
     * Reassigned by each SET_ method, so it only ever holds the adapter built last.
     */
    private ArrayAdapter dataAdapter;
    private RequestQueue volleyQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQroutletRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("QR Outlet Registration");

        user = new User(getApplicationContext());
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        // One queue serves all three fetches and is stopped in onDestroy.
        volleyQueue = Volley.newRequestQueue(this);

        binding.spnDistrict.getRoot().setHint("District");
        binding.spnThana.getRoot().setHint("Thana");
        binding.spnWard.getRoot().setHint("Ward");

        try {

            // All selections are set to "" before the Next listener is installed, so its
            // equalsIgnoreCase calls never see null.
            district_code = "";
            district_name = "";

            thana_name = "";
            thana_code = "";


            ward_name = "";
            ward_code = "";

            District_Code.clear();
            District_Name.clear();

            // Asynchronous: the district lists are filled later, in the response callback.
            Server_Result_District();


            binding.btnNext.setOnClickListener(v -> {
                // Checks run from the top level down, so with a district chosen but no thana the
                // toast reads "No Thana Found" even if a ward is also missing.
                if (district_code.equalsIgnoreCase("")) {
                    Utils.showToast(this,"No District Found");
                } else if (thana_code.equalsIgnoreCase("")) {
                    Utils.showToast(this,"No Thana Found");
                } else if (ward_code.equalsIgnoreCase(""))  {
                    Utils.showToast(this,"No Ward Found");
                } else {
                    // No extras are passed along; the selections reach other code only through the
                    // *_Send preferences written on each pick.
                    startActivity(new Intent(this, QROutletEntryFormActivity.class));
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void Server_Result_District() {

        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        RequestQueue requestQueue = volleyQueue;
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/orderModuleData/govDistrict",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        // The body must be a bare JSON array; anything else throws JSONException,
                        // which is only logged, and the progress dialog has already been hidden.
                        JSONArray batchListArray = new JSONArray(response);
                        if (batchListArray.length() > 0) {

                            // Unlike the thana and ward callbacks, this one does not clear its
                            // lists first; it relies on onCreate clearing them before the only
                            // call.
                            for (int i = 0; i < batchListArray.length(); i++) {
                                JSONObject jsonObject = batchListArray.getJSONObject(i);
                                District_Code.add(jsonObject.getString("district_code"));
                                District_Name.add(jsonObject.getString("district_name"));
                                // Runs once per item, rebuilding the adapter each time; the last
                                // adapter wraps the full list.
                                SET_District_Name();
                            }
                        } else {
                            // An empty array clears all three levels and rebinds every dropdown,
                            // so nothing stale can be picked.
                            District_Code.clear();
                            District_Name.clear();
                            Thana_Code.clear();
                            Thana_Name.clear();
                            Ward_Code.clear();
                            Ward_Name.clear();
                            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                            SET_District_Name();
                            SET_Thana_name();
                            SET_Ward_name();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(this, error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The same header is sent on all three lookups.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        // The same policy is used for all three lookups: up to 35000 ms per attempt, with Volley's
        // default retries and backoff.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(postRequest);
    }

    public void SET_District_Name() {
        // The adapter wraps the name list itself, so a click position maps directly to the same
        // index in District_Code.
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, District_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnDistrict.autoComTv.setAdapter(dataAdapter);

        // A new district blanks the thana and ward selections in both fields and preferences. If
        // the thana request then returns early because the device is offline, thana_code stays ""
        // and Next stays blocked.
        binding.spnDistrict.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
            district_name = "";
            district_code = "";
            district_name = District_Name.get(position);
            district_code = District_Code.get(position);
            thana_name = "";
            thana_code = "";
            ward_name = "";
            ward_code = "";

            // The request is only queued here; its response arrives later, after the preferences
            // below are already committed.
            Server_Result_Thana(district_code);

            SharedPreferences.Editor et = appData.edit();
            et.putString("District_Code_Send", district_code);
            et.putString("District_Name_Send", district_name);
            et.putString("Thana_Code_Send", "");
            et.putString("Thana_Name_Send", "");
            et.putString("Ward_Code_Send", "");
            et.putString("Ward_Name_Send", "");
            et.commit();

        });
    }


    public void Server_Result_Thana(String send_district_code) {

        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        RequestQueue requestQueue = volleyQueue;
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/orderModuleData/govThana",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        // Cleared when the response arrives and before parsing, so thanas from the
                        // earlier district disappear even if this response fails to parse.
                        Thana_Code.clear();
                        Thana_Name.clear();

                        JSONArray batchListArray = new JSONArray(response);
                        if (batchListArray.length() > 0) {

                            for (int i = 0; i < batchListArray.length(); i++) {
                                JSONObject jsonObject = batchListArray.getJSONObject(i);
                                // Thana keys are capitalised, unlike the lower-case district and
                                // ward keys.
                                Thana_Code.add(jsonObject.getString("Thana_Code"));
                                Thana_Name.add(jsonObject.getString("Thana_Name"));
                                SET_Thana_name();
                            }

                        } else {
                            // Wards of a previously chosen thana are dropped too, since they no
                            // longer belong to any listed thana.
                            Thana_Code.clear();
                            Thana_Name.clear();
                            Ward_Code.clear();
                            Ward_Name.clear();
                            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                            SET_Thana_name();
                            SET_Ward_name();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(this, error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The district code as chosen in the dropdown, sent next to the country id.
                params.put("send_district_code", send_district_code);
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(postRequest);
    }

    public void SET_Thana_name() {

        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnThana.autoComTv.setAdapter(dataAdapter);

        // Picking a thana resets only the ward level; the district selection and its preferences
        // are kept.
        binding.spnThana.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
            thana_name = Thana_Name.get(position);
            thana_code = Thana_Code.get(position);
            ward_name = "";
            ward_code = "";

            Server_Result_Ward(thana_code);


            SharedPreferences.Editor et = appData.edit();
            et.putString("Thana_Code_Send", thana_code);
            et.putString("Thana_Name_Send", thana_name);
            et.putString("Ward_Code_Send", "");
            et.putString("Ward_Name_Send", "");
            et.commit();

        });
    }


    public void Server_Result_Ward(String thana_code) {

        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        RequestQueue requestQueue = volleyQueue;
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/orderModuleData/govWard",
                response -> {
                    DialogManager.hideProgressDialog();
                    try {
                        // Same clear-before-parse order as the thana callback, so a failed parse
                        // leaves no earlier wards in the list.
                        Ward_Code.clear();
                        Ward_Name.clear();

                        JSONArray batchListArray = new JSONArray(response);
                        if (batchListArray.length() > 0) {

                            for (int i = 0; i < batchListArray.length(); i++) {
                                JSONObject jsonObject = batchListArray.getJSONObject(i);
                                Ward_Code.add(jsonObject.getString("ward_code"));
                                Ward_Name.add(jsonObject.getString("ward_name"));
                                SET_Ward_name();
                            }

                        } else {
                            Ward_Code.clear();
                            Ward_Name.clear();
                            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                            SET_Ward_name();
                        }
                    } catch (JSONException e) {
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                },
                error -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(this, error.getMessage());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("send_thana_code", thana_code);
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(postRequest);
    }

    public void SET_Ward_name() {

        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Ward_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnWard.autoComTv.setAdapter(dataAdapter);

        // This is the leaf level: a pick only records the ward and triggers no further request.
        binding.spnWard.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
            ward_name = Ward_Name.get(position);
            ward_code = Ward_Code.get(position);

            SharedPreferences.Editor et = appData.edit();
            et.putString("Ward_Code_Send", ward_code);
            et.putString("Ward_Name_Send", ward_name);
            et.commit();
        });
    }

    @Override
    protected void onDestroy() {
        // volleyQueue is always set in onCreate; the null check only guards against onCreate
        // failing before that point.
        if (volleyQueue != null) volleyQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections are consumed here, but only the up
        // arrow finishes the activity.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
