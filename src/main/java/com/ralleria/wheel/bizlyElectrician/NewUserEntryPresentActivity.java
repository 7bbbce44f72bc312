/*
 * Collects the first page of a new electrician entry: trade type, name, present address, mobile,
 * occupation, education, district, thana and blood group. onCreate binds the widgets to static
 * fields and starts three POST requests on one lazily built Volley queue: the last serial number,
 * the district list and the trade-type list. The blood-group list is built locally. Choosing a
 * district empties the thana spinner and requests thanas for that district code. Each spinner
 * listener copies its pick into static fields and the "App_settings" preferences. On submit the
 * checks run in a fixed order, and if the device is online the values are committed under "_Send"
 * keys before NewUserEntryPermanentActivity opens.
 */
package com.ralleria.wheel.bizlyElectrician;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
import com.ralleria.wheel.databinding.ActivityNewUserEntryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewUserEntryPresentActivity extends AppCompatActivity {
    SharedPreferences appData;
    /**
     * Each request has its own progress dialog, so a response dismisses only the dialog of the
     * request that produced it; pDialog_tha is reused across thana requests and dismissed before a
     * new one is made.
     */
    private ProgressDialog pDialog,pDialog_dst,pDialog_tha,pDialog_mistiri;
    /**
     * Static so the anonymous listeners and validators reach them; onDestroy nulls them only when
     * they still hold this instance's views.
     */
    public static Spinner sp_district, sp_thana, sp_Mistiri_Type, sp_bloodGroup;
    /**
     * Written by the spinner listeners when an item is picked and read by submitForm; each stays
     * null until its spinner first reports a selection, and district_name is also sent with the
     * thana request.
     */
    public static String district_code, district_name, thana_code, thana_name, bloodgroup, mtyp_code, mtyp_name;
    /**
     * District_Code and District_Name are index-aligned: the code at position i belongs to the
     * name at i, and index 0 holds the "0"/"Select District" placeholder once data arrives. The
     * thana and trade-type pairs follow the same layout.
     */
    public ArrayList<String> District_Code = new ArrayList<>();
    public ArrayList<String> District_Name = new ArrayList<>();
    public ArrayList<String> Thana_Code = new ArrayList<>();
    public ArrayList<String> Thana_Name = new ArrayList<>();
    public ArrayList<String> Mistiri_Type_Code = new ArrayList<>();
    public ArrayList<String> Mistiri_Type_Name = new ArrayList<>();
    /**
     * Filled only by SET_BloodGroup; position 0 is the placeholder that validate_sp_BloodGroup
     * rejects.
     */
    public ArrayList<String> BloodGroup = new ArrayList<>();
    /**
     * Relative endpoint paths; each request appends one to user.appCountry.getAppUrl() to form the
     * full URL.
     */
    private String Ulr_Last_UserSerial = "api/v2/BizliModuleData/Get_Last_UserSerial";
    private String Ulr_District = "api/v2/BizliModuleData/govDistrict";
    private String Ulr_Thana = "api/v2/BizliModuleData/govThana";
    private String Ulr_Mistiri_Type = "api/v2/BizliModuleData/mistiri_type";
    /**
     * Reassigned by every SET_ method, so it holds whichever spinner adapter was built most
     * recently rather than a particular spinner's adapter.
     */
    public static ArrayAdapter dataAdapter;
    public static TextView tv_last_entry;
    public static EditText edt_name, edt_pre_address, edt_mobile, edt_occupation, edt_education;
    public static ImageButton btn_check_out;
    com.ralleria.wheel.order.Check check;
    public User user;
    private ActivityNewUserEntryBinding binding;
    /**
     * Created on first use by getRequestQueue and shared by every request in this screen;
     * onDestroy stops it and resets it to null.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewUserEntryBinding.inflate(getLayoutInflater());
        // View binding supplies the toolbar; the other views are still looked up by id below and
        // stored in the static fields.
        setContentView(binding.getRoot());

        Toolbar mToolbar = binding.layToolbar.toolbar;
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null if no action bar was installed, so the up arrow is
        // enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("New Entry");

        // User provides the employee id, country id and the country's base URL used by every
        // request below.
        user = new User(getApplicationContext());

        // Private preferences file shared with the next screen; listeners and submitForm both
        // write into it.
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);

        tv_last_entry = (TextView) findViewById(R.id.tv_last_entry);

        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_pre_address = (EditText) findViewById(R.id.edt_pre_address);
        edt_mobile = (EditText) findViewById(R.id.edt_mobile);
        edt_occupation = (EditText) findViewById(R.id.edt_occupation);
        edt_education = (EditText) findViewById(R.id.edt_education);

        sp_Mistiri_Type = (Spinner) findViewById(R.id.sp_Mistiri_Type);
        sp_district = (Spinner) findViewById(R.id.sp_district);
        sp_thana = (Spinner) findViewById(R.id.sp_thana);
        sp_bloodGroup = (Spinner) findViewById(R.id.sp_bloodGroup);

        // The three requests are queued back to back and their responses can arrive in any order;
        // they touch separate lists and spinners, so none depends on another. The thana request is
        // not sent here but from the district listener.
        Server_Result_Last_UserSerial();
        Server_Result_District();
        // Built locally with no network call, so the blood-group spinner is usable before any
        // response arrives.
        SET_BloodGroup();
        Server_Result_Mistiri_Type();

        Button btn_submit_next = (Button) findViewById(R.id.btn_submit_next2);
        btn_submit_next.setOnClickListener(view -> {
            submitForm();
        });
    }

    /**
     * Lazy creation keeps a single queue per activity, so onDestroy can cancel every pending
     * request in one place.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Cancelling every pending request stops Volley from delivering responses that would
            // touch dialogs and spinners of a destroyed activity.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            requestQueue = null;
        }
        // The statics are cleared only if tv_last_entry is still this activity's view; if a newer
        // instance has already stored its own views, they are left alone.
        if (tv_last_entry == findViewById(R.id.tv_last_entry)) {
            sp_district = null;
            sp_thana = null;
            sp_Mistiri_Type = null;
            sp_bloodGroup = null;
            dataAdapter = null;
            tv_last_entry = null;
            edt_name = null;
            edt_pre_address = null;
            edt_mobile = null;
            edt_occupation = null;
            edt_education = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home (the toolbar up arrow) closes this screen; the event is still passed to the
            // superclass afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in this order: trade type, the five text fields, district, thana, blood group.
     * The first failure returns at once, so the user is sent only to the earliest missing item.
     */
    private void submitForm() {

        if (!validate_sp_Mistiri_Type()) {
            return;
        }

        if (!validateInputField()) {
            return;
        }

        if (!validate_sp_District()) {
            return;
        }

        if (!validate_sp_Thana()) {
            return;
        }
        if (!validate_sp_BloodGroup()) {
            return;
        }
        check = new com.ralleria.wheel.order.Check(NewUserEntryPresentActivity.this);
        // When offline nothing is saved and no screen opens; only the alert is shown.
        if (!check.isConnectedToInternet()) {
            Dialog();
        } else {
            // Keys with a "Present_" prefix hold the values chosen here, apart from the ones the
            // spinner listeners already wrote under other names.
            SharedPreferences.Editor appWrite = appData.edit();
            appWrite.putString("Present_District_Code_Send", district_code);
            appWrite.putString("Present_District_Name_Send", district_name);
            appWrite.putString("Present_Thana_Code_Send", thana_code);
            appWrite.putString("Present_Thana_Name_Send", thana_name);
            appWrite.putString("bloodgroup_Send", bloodgroup);
            appWrite.putString("Mistiri_Type_Code_Send", mtyp_code);
            appWrite.putString("name_Send", edt_name.getText().toString());
            appWrite.putString("pre_address_Send", edt_pre_address.getText().toString());
            appWrite.putString("mobile_no_Send", edt_mobile.getText().toString());
            appWrite.putString("occupation_Send", edt_occupation.getText().toString());
            appWrite.putString("education_Send", edt_education.getText().toString());
            // commit writes synchronously, so the values are stored before the next activity is
            // started.
            appWrite.commit();
            Intent intent = new Intent(NewUserEntryPresentActivity.this, NewUserEntryPermanentActivity.class);
            startActivity(intent);
        }
    }

    private void Dialog() {
        // The listener does nothing, so OK simply closes the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(NewUserEntryPresentActivity.this);
        // The title and message are custom TextViews stacked in a vertical layout and set as the
        // dialog's whole view, instead of the builder's own title and message.
        LinearLayout layout = new LinearLayout(NewUserEntryPresentActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(NewUserEntryPresentActivity.this);
        title.setText("Alert Box!");
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablePadding(20);
        title.setTextColor(Color.parseColor("#FFFFFF"));
        title.setPadding(20, 10, 10, 10);
        title.setBackgroundColor(Color.parseColor("#83BB66"));
        title.setTextSize(22);
        TextView msg = new TextView(NewUserEntryPresentActivity.this);
        msg.setTypeface(Typeface.SERIF);
        msg.setText("You Have Not Internet Connection!");
        msg.setTextColor(Color.parseColor("#000000"));
        msg.setPadding(20, 20, 20, 20);
        msg.setBackgroundColor(Color.parseColor("#F5F5F5"));
        msg.setTextSize(15);
        layout.addView(title);
        layout.addView(msg);
        builder.setView(layout);
        // Html.fromHtml renders the button label in bold.
        builder.setPositiveButton(Html.fromHtml("<b>Ok<b>"), dialogClickListener);
        builder.show();
    }

    private boolean validate_sp_District() {
        // Compared by reference with the same literal added as the placeholder in
        // Server_Result_District; Java interns identical string literals, so the placeholder row
        // matches. performClick opens the dropdown so the user can choose.
        if (sp_district.getSelectedItem() == "Select District") {
            sp_district.performClick();
            return false;
        }
        return true;
    }

    private boolean validate_sp_Thana() {
        // A null selection happens when the thana list is empty, for example after a district with
        // no thanas, and is rejected like the placeholder.
        if (sp_thana.getSelectedItem() == null || sp_thana.getSelectedItem() == "Select Thana") {
            sp_thana.performClick();
            return false;
        }
        return true;
    }

    private boolean validate_sp_BloodGroup() {
        // It matches by reference against the "Select Blood Group" literal that SET_BloodGroup
        // puts at index 0.
        if (sp_bloodGroup.getSelectedItem() == "Select Blood Group") {
            sp_bloodGroup.performClick();
            return false;
        }
        return true;
    }

    private boolean validate_sp_Mistiri_Type() {
        // Rejects both an empty trade-type list (null selection) and the placeholder at index 0.
        if (sp_Mistiri_Type.getSelectedItem() == null || sp_Mistiri_Type.getSelectedItem() == "Select Mistiri Type") {
            sp_Mistiri_Type.performClick();
            return false;
        }
        return true;
    }

    /**
     * Each field is trimmed before checking. The first failing field gets an error message and
     * focus, and the later fields are not checked.
     */
    private boolean validateInputField() {

        if (edt_name.getText().toString().trim().isEmpty()) {
            edt_name.setError("Enter Name");
            requestFocus(edt_name);
            return false;
        } else if (edt_pre_address.getText().toString().trim().isEmpty()) {
            edt_pre_address.setError("Enter Present Address");
            requestFocus(edt_pre_address);
            return false;
        } else if (edt_mobile.getText().toString().trim().length() < 11) {
            edt_mobile.setError("Enter Mobile No");
            requestFocus(edt_mobile);
            return false;
        } else if (edt_occupation.getText().toString().trim().isEmpty()) {
            edt_occupation.setError("Enter Occupation");
            requestFocus(edt_occupation);
            return false;
        } else if (edt_education.getText().toString().trim().isEmpty()) {
            edt_education.setError("Enter Education");
            requestFocus(edt_education);
            return false;
        } else {
            return true;
        }
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Requests the last used serial and shows it in tv_last_entry for reference; the result is not
     * used in submitForm.
     */
    public void Server_Result_Last_UserSerial() {
        pDialog = new ProgressDialog(NewUserEntryPresentActivity.this);
        pDialog.setMessage("Sending Request..dis");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        Log.d("Rs Ulr_Last_UserSerial", Ulr_Last_UserSerial);

        RequestQueue rq = getRequestQueue();
        // POST to the base URL plus the relative path; the body comes from getParams below.
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Last_UserSerial,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Last_UserSerial", response);
                        try {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // JSON is malformed and the exception is only logged.
                            pDialog.dismiss();
                            JSONArray arr = new JSONArray(response);
                            if (arr.length() > 0) {
                                // Each row overwrites the text, so with several rows the last
                                // row's last_serial_no is what stays on screen.
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject object = arr.getJSONObject(i);
                                    String last_serial_no = object.getString("last_serial_no");

                                    tv_last_entry.setText(last_serial_no);
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "No Data Found district", Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Could not load last entry", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the form-encoded POST body; the "" +
                // prefix turns the values into strings.
                params.put("emp_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.d("Rs params _District", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Every request in this screen sends the same ApiKey header.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        // 35000 ms timeout with one retry; with a multiplier of 1.0 Volley doubles the timeout for
        // the retry to 70000 ms, so a request can take about 105 s before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                1,
                1.0f));

        rq.add(request);
    }

    public void Server_Result_District() {
        // Cleared before the request so a repeat call does not append a second copy of the list.
        District_Code.clear();
        District_Name.clear();
        pDialog_dst = new ProgressDialog(NewUserEntryPresentActivity.this);
        pDialog_dst.setMessage("Sending Request..dis");
        pDialog_dst.setIndeterminate(false);
        pDialog_dst.setCancelable(true);
        pDialog_dst.show();
        Log.d("Rs Ulr_District", Ulr_District);

        RequestQueue rq = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_District,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_base", response);
                        try {
                            pDialog_dst.dismiss();
                            JSONArray arr = new JSONArray(response);
                            if (arr.length() > 0) {
                                // The placeholder is added only when rows exist, which keeps index
                                // 0 as "0"/"Select District" and lines up every real code with its
                                // name.
                                District_Code.add("0");
                                District_Name.add("Select District");
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject object = arr.getJSONObject(i);
                                    String district_code = object.getString("district_code");
                                    String district_name = object.getString("district_name");
                                    District_Code.add(district_code);
                                    District_Name.add(district_name);
                                    // The spinner is rebound after each added row, so once the
                                    // loop ends it shows the full list.
                                    SET_District_Name();
                                }
                            } else {
                                // With no districts, the thana lists are emptied too and both
                                // spinners are rebound to empty adapters.
                                District_Code.clear();
                                District_Name.clear();
                                Thana_Code.clear();
                                Thana_Name.clear();
                                Toast.makeText(getApplicationContext(), "No Data Found district", Toast.LENGTH_LONG).show();
                                SET_District_Name();
                                SET_Thana_name();
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_dst.dismiss();
                        Toast.makeText(getApplicationContext(), "Could not load District", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", "" + user.getCountryId());
                Log.d("Rs params _District", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                1,
                1.0f));

        rq.add(request);
    }

    //    Spinner Set List and listener
    public void SET_District_Name() {

        // The adapter wraps District_Name itself, so the spinner shows whatever that list holds
        // when the adapter is built.
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, District_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_district.setAdapter(dataAdapter);
        sp_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Looks up code and name by the same position in the aligned lists. Android also
                // reports the initial position-0 selection, which sends a thana request with code
                // "0".
                district_code = "";
                district_name = "";
                district_name = District_Name.get(position);
                district_code = District_Code.get(position);
                // The old thanas are cleared and the spinner rebound before the new request, so a
                // thana from the previous district cannot stay selected while loading.
                Thana_Code.clear();
                Thana_Name.clear();
                SET_Thana_name();
                Server_Result_Thana(district_code);
                Log.d("Rs district_code", district_code.toString());
                Log.d("Rs district_name", district_name.toString());
                // These keys hold the district as last picked; submitForm writes the same values
                // under the "Present_" keys.
                SharedPreferences.Editor appWrite = appData.edit();
                appWrite.putString("District_Code_Send", district_code);
                appWrite.putString("District_Name_Send", district_name);
                appWrite.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void Server_Result_Thana(String send_district_code) {
        // A dialog left open by a previous thana request is closed so only one shows.
        if (pDialog_tha != null) {
            pDialog_tha.dismiss();
        }
        pDialog_tha = new ProgressDialog(NewUserEntryPresentActivity.this);
        pDialog_tha.setMessage("Sending Request..thana");
        pDialog_tha.setIndeterminate(false);
        pDialog_tha.setCancelable(true);
        pDialog_tha.show();

        Log.d("Rs Ulr_Thana", user.appCountry.getAppUrl() + Ulr_Thana);
        RequestQueue rq = getRequestQueue();
        // Cancels any pending thana request, found by the tag set below, so a slower answer for an
        // earlier district cannot overwrite the list for the current one.
        rq.cancelAll(Ulr_Thana);
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Thana,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_dealer res ", response);
                        try {
                            pDialog_tha.dismiss();
                            // Both lists are cleared on every response, so the spinner never mixes
                            // thanas from two districts.
                            Thana_Code.clear();
                            Thana_Name.clear();
                            JSONArray arr = new JSONArray(response);
                            if (arr.length() > 0) {
                                Thana_Code.add("0");
                                Thana_Name.add("Select Thana");
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject object = arr.getJSONObject(i);
                                    String thana_code = object.getString("Thana_Code");
                                    String thana_name = object.getString("Thana_Name");
                                    Thana_Code.add(thana_code);
                                    Thana_Name.add(thana_name);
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
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_tha.dismiss();
                        Toast.makeText(getApplicationContext(), "Could not load Thana", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("send_district_code", send_district_code);
                // district_name is the static field read when Volley builds the body, not the
                // value at the moment this method was called.
                params.put("send_district_Name", district_name);
                params.put("country_id", "" + user.getCountryId());
                Log.e("Rs Ulr_Thana params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                1,
                1.0f));

        // The tag is what lets the cancelAll call above find this request on the next district
        // change.
        request.setTag(Ulr_Thana);
        rq.add(request);
    }

    public void SET_Thana_name() {
        // Also called with empty lists, which leaves the thana spinner with no items and a null
        // selection.
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_thana.setAdapter(dataAdapter);
        sp_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The code and name come from the same position in the aligned thana lists; the
                // placeholder gives code "0", which validate_sp_Thana rejects.
                thana_name = "";
                thana_code = "";
                thana_name = Thana_Name.get(position);
                thana_code = Thana_Code.get(position);
                Log.d("Rs thana_code", thana_code.toString());
                Log.d("Rs thana_name", thana_name.toString());
                SharedPreferences.Editor appWrite = appData.edit();
                appWrite.putString("Thana_Code_Send", thana_code);
                appWrite.putString("Thana_Name_Send", thana_name);
                appWrite.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Loads the trade types into Mistiri_Type_Code and Mistiri_Type_Name, with the same
     * placeholder layout as the district list.
     */
    public void Server_Result_Mistiri_Type() {
        pDialog_mistiri = new ProgressDialog(NewUserEntryPresentActivity.this);
        pDialog_mistiri.setMessage("Sending Request..Mistiri_Type");
        pDialog_mistiri.setIndeterminate(false);
        pDialog_mistiri.setCancelable(true);
        pDialog_mistiri.show();

        Log.d("Rs Ulr_Thana", user.appCountry.getAppUrl() + Ulr_Mistiri_Type);
        RequestQueue rq = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Ulr_Mistiri_Type,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_dealer res ", response);
                        try {
                            pDialog_mistiri.dismiss();
                            // Cleared on every response, so a repeat request does not append the
                            // list twice.
                            Mistiri_Type_Code.clear();
                            Mistiri_Type_Name.clear();
                            JSONArray arr = new JSONArray(response);
                            if (arr.length() > 0) {
                                // The placeholder comes first only when rows exist; with no rows
                                // the spinner is left empty and its validator rejects the null
                                // selection.
                                Mistiri_Type_Code.add("0");
                                Mistiri_Type_Name.add("Select Mistiri Type");
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject object = arr.getJSONObject(i);
                                    String m_id = object.getString("m_id");
                                    String m_type = object.getString("m_type");
                                    Mistiri_Type_Code.add(m_id);
                                    Mistiri_Type_Name.add(m_type);
                                    SET_Mistiri_Type();
                                }
                            } else {
                                Mistiri_Type_Code.clear();
                                Mistiri_Type_Name.clear();
                                Toast.makeText(getApplicationContext(), "No Data Found Mistiri_Type", Toast.LENGTH_LONG).show();
                                SET_Mistiri_Type();
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_mistiri.dismiss();
                        Toast.makeText(getApplicationContext(), "Could not load Mistiri Type", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", "" + user.getCountryId());
                Log.e("Rs Mistiri_Type params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                1,
                1.0f));

        rq.add(request);
    }

    public void SET_Mistiri_Type() {
        // The spinner shows whatever Mistiri_Type_Name holds when the adapter is built.
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Mistiri_Type_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Mistiri_Type.setAdapter(dataAdapter);
        sp_Mistiri_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // m_id becomes the code and m_type the shown name, taken from the same position in
                // the aligned lists.
                mtyp_name = "";
                mtyp_code = "";
                mtyp_name = Mistiri_Type_Name.get(position);
                mtyp_code = Mistiri_Type_Code.get(position);
                Log.d("Rs Mistiri_Type_code", mtyp_code.toString());
                Log.d("Rs Mistiri_Type_name", mtyp_name.toString());
                SharedPreferences.Editor appWrite = appData.edit();
                // submitForm later writes mtyp_code again under this same key.
                appWrite.putString("Mistiri_Type_Code_Send", mtyp_code);
                appWrite.putString("Mistiri_Type_Name_Send", mtyp_name);
                appWrite.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Appends to the list without clearing it and is called once from onCreate, so the spinner has
     * the placeholder plus nine choices, ten entries in all.
     */
    public void SET_BloodGroup() {
        BloodGroup.add("Select Blood Group");
        BloodGroup.add("A+");
        BloodGroup.add("A-");
        BloodGroup.add("B+");
        BloodGroup.add("B-");
        BloodGroup.add("O+");
        BloodGroup.add("O-");
        BloodGroup.add("AB+");
        BloodGroup.add("AB-");
        BloodGroup.add("Unknown");
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, BloodGroup);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_bloodGroup.setAdapter(dataAdapter);
        sp_bloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the chosen text itself, such as "O+", with no separate code; position 0
                // stores the placeholder text until validation rejects it.
                bloodgroup = "";
                bloodgroup = BloodGroup.get(position);
                Log.d("Rs blood_group", bloodgroup.toString());
                SharedPreferences.Editor appWrite = appData.edit();
                // Written under "blood_group" here, while submitForm writes the same static value
                // under "bloodgroup_Send".
                appWrite.putString("blood_group", bloodgroup);
                appWrite.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


}
