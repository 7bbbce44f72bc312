/*
 * Collects a dealer's registration details, made up of five text fields plus a district and a
 * thana chosen from lists fetched from the server, and passes them to UploadImageActivity through
 * the "App_settings" shared preferences. On creation it requests the district list. Choosing a
 * district empties the thana list and requests the thanas for that district's code, and choosing a
 * thana records its code and name. Each spinner is backed by parallel code and name lists with a
 * placeholder at index 0, and the chosen values sit in static fields that submitForm reads when
 * the form is submitted.
 */
package com.ralleria.wheel.bizlyElectrician;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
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
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityNewUserEntryDealerBinding;
import com.ralleria.wheel.order.Check;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewUserEntryDealerActivity extends AppCompatActivity {

    /**
     * Shared preferences that both the spinner listeners and submitForm write to, so later screens
     * can read the chosen values.
     */
    SharedPreferences appData;
    private ActivityNewUserEntryDealerBinding binding;

    /**
     * These views and selected values are static, so every instance of this activity shares them.
     * The views are cleared when the activity that set them is destroyed.
     */
    public static Spinner sp_district, sp_thana;
    public static ArrayAdapter dataAdapter;

    /**
     * The district and thana requests have separate dialogs, so finishing one request never closes
     * the other's dialog.
     */
    private ProgressDialog pDialog_dst;
    private ProgressDialog pDialog_tha;
    /**
     * Created lazily by whichever fetch runs first and shared by both; onDestroy cancels
     * everything queued on it.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the most recent thana request so that a newer district choice can cancel it before it
     * delivers.
     */
    private StringRequest thanaRequest;
    public static ImageButton btn_check_out;

    public static EditText edt_ref_no, edt_dlr_code, edt_org, edt_Oprator_Name, edt_Operator_ID;

    /**
     * District_Code and District_Name are parallel lists, where the same index holds one
     * district's code and name and equals that district's spinner position, so they must always be
     * changed together; the Thana lists follow the same rule.
     */
    public ArrayList<String> District_Code = new ArrayList<String>();
    public ArrayList<String> District_Name = new ArrayList<String>();
    public ArrayList<String> Thana_Code = new ArrayList<String>();
    public ArrayList<String> Thana_Name = new ArrayList<String>();

    /**
     * Paths relative to user.appCountry.getAppUrl(), which is prepended when each request is
     * built.
     */
    private String Ulr_District = "api/v2/BizliModuleData/govDistrict";
    private String Ulr_Thana = "api/v2/BizliModuleData/govThana";

    /**
     * Set by the spinner selection listeners and read by submitForm; district_name is also sent
     * with the thana request.
     */
    public static String district_code;
    public static String district_name;
    public static String thana_code;
    public static String thana_name;
    public User user;
    Check check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewUserEntryDealerBinding.inflate(getLayoutInflater());
        setContentView(R.layout.activity_new_user_entry_dealer);
        // The binding's root replaces the layout set just above, so the findViewById calls below
        // resolve against the binding's views.
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        user = new User(getApplicationContext());


        edt_ref_no = findViewById(R.id.edt_ref_no);
        edt_dlr_code = findViewById(R.id.edt_dlr_code);
        edt_org = findViewById(R.id.edt_org);
        edt_Oprator_Name = findViewById(R.id.edt_Oprator_Name);
        edt_Operator_ID = findViewById(R.id.edt_Operator_ID);


        sp_district = findViewById(R.id.sp_district_dlr);
        sp_thana = findViewById(R.id.sp_thana_dlr);

        Button btn_submit = findViewById(R.id.btn_submit_next4);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        // Only the district list is fetched up front; the thana spinner stays empty until a
        // district is selected.
        Server_Result_District();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()== android.R.id.home) {

            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling every pending request means no district or thana callback is delivered after
        // the activity is gone.
        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            requestQueue.stop();
        }
        // The shared static views are cleared only if they still belong to this instance, so
        // destroying an older instance does not wipe the views a newer instance has set.
        if (sp_district == findViewById(R.id.sp_district_dlr)) {
            sp_district = null;
            sp_thana = null;
            dataAdapter = null;
            btn_check_out = null;
            edt_ref_no = null;
            edt_dlr_code = null;
            edt_org = null;
            edt_Oprator_Name = null;
            edt_Operator_ID = null;
        }
        super.onDestroy();
    }



    private void submitForm() {
        // Checks run in order: text fields, then district, then thana, and only the first failure
        // is reported.
        if (!validateInputField()) {
            return;
        }else  if (!validate_sp_District()) {
            return;
        }else  if (!validate_sp_Thana()) {
            return;
        }else {

            check = new Check(this);
            if (!check.isConnectedToInternet()) {
                Utils.showToast(this, "Please connect to internet first");

            } else {

                // These "Dealer_"-prefixed keys are separate from the District_ and Thana_ keys
                // that the selection listeners write.
                SharedPreferences.Editor editor = appData.edit();

                editor.putString("Dealer_District_Code_Send", district_code);
                editor.putString("Dealer_District_Name_Send", district_name);
                editor.putString("Dealer_Thana_Code_Send", thana_code);
                editor.putString("Dealer_Thana_Name_Send", thana_name);
                editor.putString("ref_no_Send", edt_ref_no.getText().toString());
                editor.putString("dlr_code_Send", edt_dlr_code.getText().toString());
                editor.putString("ORG_Send", edt_org.getText().toString());
                editor.putString("Oprator_Name_Send", edt_Oprator_Name.getText().toString());
                editor.putString("Operator_ID_Send", edt_Operator_ID.getText().toString());
                // commit writes synchronously, so the values are stored before UploadImageActivity
                // starts.
                editor.commit();

                startActivity(new Intent(this, UploadImageActivity.class));

            }
        }
    }




    private boolean validate_sp_District() {
        // When the placeholder is still selected, the drop-down is opened for the user and
        // submission stops.
        if (sp_district.getSelectedItem() == "Select District") {
            sp_district.performClick();
            return false;
        } else {
            return true;
        }
    }


    private boolean validate_sp_Thana() {
        // getSelectedItem returns null when the thana list is empty, for example when the server
        // returned no thanas or the request has not finished yet.
        if (sp_thana.getSelectedItem() == null || sp_thana.getSelectedItem() == "Select Thana") {
            sp_thana.performClick();
            return false;
        } else {
            return true;
        }
    }

    private boolean validateInputField() {
        // Text is trimmed before the empty check, so a field holding only spaces counts as empty;
        // the first empty field gets an error message and the focus.
        if (edt_ref_no.getText().toString().trim().isEmpty()) {
            edt_ref_no.setError("Enter Referance");
            requestFocus(edt_ref_no);
            return false;
        } else if (edt_dlr_code.getText().toString().trim().isEmpty()) {
            edt_dlr_code.setError("Enter Delear Codes");
            requestFocus(edt_dlr_code);
            return false;
        } else if (edt_org.getText().toString().trim().isEmpty()) {
            edt_org.setError("Enter Organization");
            requestFocus(edt_org);
            return false;
        } else if (edt_Oprator_Name.getText().toString().trim().isEmpty()) {
            edt_Oprator_Name.setError("Enter Operator Name");
            requestFocus(edt_Oprator_Name);
            return false;
        } else if (edt_Operator_ID.getText().toString().trim().isEmpty()) {
            edt_Operator_ID.setError("Enter Operator ID");
            requestFocus(edt_Operator_ID);
            return false;
        } else {
            return true;
        }
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only if the field actually took the focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }



    // ----- district start -----

    public void Server_Result_District() {
        // Both lists are emptied before the request so that a refetch does not append to old
        // entries.
        District_Code.clear();
        District_Name.clear();

        pDialog_dst = new ProgressDialog(this);
        pDialog_dst.setMessage("Sending Request..dis");
        pDialog_dst.setIndeterminate(false);
        pDialog_dst.setCancelable(true);
        pDialog_dst.show();
        Log.d("Rs Ulr_District", Ulr_District);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_District,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_base", response);


                        try {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // response is not a valid JSON array.
                            pDialog_dst.dismiss();
                            JSONArray jsonArray = new JSONArray(response);

                            // The placeholder is added only when at least one district comes back;
                            // for example, two districts give lists of size 3, with positions 1
                            // and 2 holding real districts.
                            if (jsonArray.length() > 0) {

                                District_Code.add("0");
                                District_Name.add("Select District");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String districtCode = jsonObject.getString("district_code");
                                    String districtName = jsonObject.getString("district_name");

                                    District_Code.add(districtCode);
                                    District_Name.add(districtName);
                                    // The adapter is rebuilt after each entry is appended, and the
                                    // one built on the last pass holds the full list.
                                    SET_District_Name();

                                }

                            } else {
                                // An empty response leaves both spinners with empty lists, so the
                                // thana spinner cannot keep a thana from an earlier district.
                                District_Code.clear();
                                District_Name.clear();
                                Thana_Code.clear();
                                Thana_Name.clear();
                                Toast.makeText(getApplicationContext(), "No Data Found district", Toast.LENGTH_LONG).show();
                                SET_District_Name();
                                SET_Thana_name();
                            }

                        } catch (JSONException e) {
                            // A parse failure is only logged, and the spinners keep whatever they
                            // showed before.
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog_dst.dismiss();
                Toast.makeText(getApplicationContext(), "Could not load districts", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // The country id is sent as a form field; prefixing "" turns it into a string.
                params.put("country_id", "" + user.getCountryId());

                Log.d("Rs params _District", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // Each attempt waits up to 35 seconds, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    public void SET_District_Name() {

        // The adapter wraps District_Name itself, so spinner positions match indexes in both
        // district lists.
        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, District_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_district.setAdapter(dataAdapter);

        sp_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                district_code = "";
                district_name = "";

                // The position indexes both parallel lists; position 0 yields code "0" and name
                // "Select District".
                district_name = District_Name.get(position);
                district_code = District_Code.get(position);


                // The thana spinner is emptied before the new fetch, so no thana from the previous
                // district stays selectable while the request is pending.
                Thana_Code.clear();
                Thana_Name.clear();
                SET_Thana_name();
                // This runs for every selection, including the placeholder, which requests thanas
                // for code "0".
                Server_Result_Thana(district_code);

                Log.d("Rs district_code", district_code.toString());
                Log.d("Rs district_name", district_name.toString());


                SharedPreferences.Editor editor = appData.edit();
                editor.putString("District_Code_Send", district_code);
                editor.putString("District_Name_Send", district_name);
                editor.commit();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    // ----- district stop -----


    // ----- thana start -----
    public void Server_Result_Thana(final String send_district_code) {

        // Cancelling the earlier request stops a slower response for a previous district from
        // overwriting the list for the current one.
        if (thanaRequest != null) {
            thanaRequest.cancel();
        }
        if (pDialog_tha != null) {
            pDialog_tha.dismiss();
        }
        pDialog_tha = new ProgressDialog(this);
        pDialog_tha.setMessage("Sending Request..thana");
        pDialog_tha.setIndeterminate(false);
        pDialog_tha.setCancelable(true);
        pDialog_tha.show();

        Log.d("Rs Ulr_Thana", user.appCountry.getAppUrl() + Ulr_Thana);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Thana, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rs Ulr_dealer res ", response);

                try {

                    // The dialog is dismissed before parsing so that a malformed response cannot
                    // leave it open.
                    pDialog_tha.dismiss();

                    // The lists are emptied again inside the response, so only this district's
                    // thanas are shown.
                    Thana_Code.clear();
                    Thana_Name.clear();


                    JSONArray jsonArray = new JSONArray(response);

                    if (jsonArray.length() > 0) {

                        // As with districts, the placeholder takes index 0, so thana positions 1
                        // and up hold real entries.
                        Thana_Code.add("0");
                        Thana_Name.add("Select Thana");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // The thana keys are capitalised as "Thana_Code" and "Thana_Name",
                            // unlike the lower-case district keys.
                            String thanaCode = jsonObject.getString("Thana_Code");
                            String thanaName = jsonObject.getString("Thana_Name");

                            Thana_Code.add(thanaCode);
                            Thana_Name.add(thanaName);
                            SET_Thana_name();


                        }

                    } else {
                        Thana_Code.clear();
                        Thana_Name.clear();
                        Toast.makeText(getApplicationContext(), "No Data Found Thana", Toast.LENGTH_LONG).show();
                        SET_Thana_name();
                    }

                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog_tha.dismiss();
                Toast.makeText(getApplicationContext(), "Could not load thanas", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("send_district_code", send_district_code);
                // The district name is read from the static field rather than passed in like the
                // code.
                params.put("send_district_Name", district_name);
                params.put("country_id", "" + user.getCountryId());

                Log.e("Rs Ulr_Thana params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Saved so that the next call can cancel this request if it is still pending.
        thanaRequest = stringRequest;
        requestQueue.add(stringRequest);


    }

    public void SET_Thana_name() {

        // The adapter wraps Thana_Name itself, so a spinner position indexes both thana lists.
        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_thana.setAdapter(dataAdapter);

        sp_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                thana_name = "";
                thana_code = "";
                // The position maps into both parallel lists; position 0 is the "Select Thana"
                // placeholder with code "0".
                thana_name = Thana_Name.get(position);
                thana_code = Thana_Code.get(position);

                Log.d("Rs thana_code", thana_code.toString());
                Log.d("Rs thana_name", thana_name.toString());

                SharedPreferences.Editor editor = appData.edit();

                // These keys are written on every selection, including the placeholder, and
                // submitForm later writes its own "Dealer_"-prefixed copies.
                editor.putString("Thana_Code_Send", thana_code);
                editor.putString("Thana_Name_Send", thana_name);
                editor.commit();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


}
