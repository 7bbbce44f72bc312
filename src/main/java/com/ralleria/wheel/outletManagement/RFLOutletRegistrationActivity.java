/*
 * Lets the user pick a district, then a thana, then a ward from three cascading spinners, each
 * filled by a POST request, and opens OutletEntryFragment once all three have a code. onCreate
 * starts the district request. Each response fills a pair of parallel code and name lists and
 * rebinds one spinner. That spinner's selection listener records the chosen code and name in
 * static fields and SharedPreferences, then requests the next level keyed on that code. All
 * requests share one lazily created Volley queue that onDestroy stops. Back asks before exiting,
 * and the refresh menu item restarts the activity.
 */
package com.ralleria.wheel.outletManagement;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFLOutletRegistrationActivity extends AppCompatActivity {
    /**
     * Found in onCreate. Their adapters and selection listeners are set later by
     * SET_District_Name, SET_Thana_name and SET_Ward_name.
     */
    Spinner spinner_district, spinner_thana, spinner_ward;
    private ProgressDialog pDialog;
    /**
     * Each request builds a new dialog and stores it here. Its response and error handlers dismiss
     * whatever dialog this field holds when they run.
     */
    private ProgressDialog pDialog_dst;
    private ProgressDialog pDialog_tha;
    private ProgressDialog pDialog_word;
    public User user;
    SharedPreferences appData;
    /**
     * Static, so it is shared by every instance of this activity. onCreate gives it the Next
     * listener that gates on the three codes.
     */
    public static Button btn_GoToMain;
    DBHandler db;
    public static int outlet;
    /**
     * Reused by all three SET_ methods, so it only holds the adapter built last. Each spinner
     * keeps its own adapter reference after setAdapter.
     */
    ArrayAdapter dataAdapter;
    /**
     * Static selection state shared across instances of this activity. onCreate resets the six
     * district, thana and ward values to "", so a new instance does not inherit a previous run's
     * choice.
     */
    public static String thana_code, district_name, ward_code, district_code,
            Group_Name, Group_ID, Mobile, D_Id, send_BaseCode, send_BaseName,
            Sr_ID, Sr_Login_Access, Sr_ID1, DealerName, DealerMobile, thana_name, ward_name, Login_Sr_ID,
            Sr_Pass;
    /**
     * Each level uses a parallel pair: index i of the code list matches index i of the name list.
     * A spinner position indexes both lists. The ArrayAdapter is built directly on the name list,
     * so the spinner shows that list's contents.
     */
    public ArrayList<String> District_Code = new ArrayList<String>();
    public ArrayList<String> District_Name = new ArrayList<String>();
    public ArrayList<String> Thana_Code = new ArrayList<String>();
    public ArrayList<String> Thana_Name = new ArrayList<String>();
    public ArrayList<String> Ward_Code = new ArrayList<String>();
    public ArrayList<String> Ward_Name = new ArrayList<String>();
    /**
     * Relative paths joined to user.appCountry.getAppUrl() by plain string concatenation when each
     * request is built.
     */
    private String Ulr_District = "api/v2/orderModuleData/govDistrict";
    private String Ulr_Thana = "api/v2/orderModuleData/govThana";
    private String Ulr_Ward = "api/v2/orderModuleData/govWard";
    Spinner spinnerRoute;
    TextView tv_Login_Type;
    private RequestQueue sharedRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qroutlet_registration);
        user = new User(this.getApplicationContext());
        // The same private "App_settings" file receives the SR id copy and the chosen district,
        // thana and ward codes and names.
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        db = new DBHandler(this.getApplicationContext());

        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_thana = (Spinner) findViewById(R.id.spinner_thana);
        spinner_ward = (Spinner) findViewById(R.id.spinner_ward);
        btn_GoToMain = (Button) findViewById(R.id.btnNext);

        try {

            // These statics outlive the activity. They are cleared here because the Next button
            // treats "" as "not chosen yet".
            district_name = "";
            thana_name = "";
            ward_name = "";
            thana_code="";
            ward_code="";
            district_code="";

            // Falls back to "" when no SR_ID is stored. The value is copied under
            // Send_online_sr_id, and commit writes it synchronously before the district request
            // starts.
            Login_Sr_ID = appData.getString("SR_ID", "");

            SharedPreferences.Editor editor = appData.edit();
            editor.putString("Send_online_sr_id", Login_Sr_ID);
            editor.commit();

            // The district response appends rows without clearing first, so the lists are emptied
            // here, before the only request that fills them.
            District_Code.clear();
            District_Name.clear();

            // Starts the cascade: the district response binds the district spinner, and its
            // selection triggers the thana and then the ward requests.
            Server_Result_District();

            btn_GoToMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // All three codes must be non-empty before moving on. They start as "" in
                   // onCreate, are set by the spinner listeners and are cleared when a lower level
                   // comes back empty, so Next stays blocked until the district, thana and ward
                   // requests have each returned at least one row.
                   if (district_code.equalsIgnoreCase("")) {
                        Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "No district Found", Toast.LENGTH_LONG).show();
                    } else if (thana_code.equalsIgnoreCase("")) {
                        Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "No thana Found", Toast.LENGTH_LONG).show();
                    } else {
                        if (ward_code.equalsIgnoreCase("")) {
                            Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "No ward Found", Toast.LENGTH_LONG).show();
                        } else {

                               openOutletEntry();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Reverse-geocodes a fixed coordinate pair, asking for at most one result, and only
            // logs the fields. IndexOutOfBoundsException covers an empty result list, and
            // IOException covers a failed lookup.
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(24.360281960437163, 88.91774613425454, 1);

            String address = addresses.get(0).getAddressLine(0);
            addresses.get(0).getAddressLine(1);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();
            Log.e("Rs TAG", "GetLocation: address =" + address + "\n city =" + city + "\n state =" + state + "\n address2 =" + state + "\n country =" + country + "\n postalCode =" + postalCode + " \nknownName =" + knownName);
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }


    /**
     * Launched with a plain explicit Intent and no extras. The chosen district, thana and ward
     * travel only through the static fields and SharedPreferences. This activity stays on the back
     * stack.
     */
    void openOutletEntry(){

       startActivity(new Intent(this, OutletEntryFragment.class));
    }

    /**
     * Creates the queue on first use and returns the same instance afterwards. The three request
     * methods therefore all enqueue on one queue.
     */
    private RequestQueue getSharedRequestQueue() {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(RFLOutletRegistrationActivity.this);
        }
        return sharedRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // The queue is null if no request was ever queued, for example when onCreate failed before
        // the district request.
        if (sharedRequestQueue != null) {
            sharedRequestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Requests every district for the user's country. On success it fills District_Code and
     * District_Name and binds the district spinner. On an empty array it empties all three levels.
     */
    public void Server_Result_District() {

        pDialog_dst = new ProgressDialog(RFLOutletRegistrationActivity.this);
        pDialog_dst.setMessage("Sending Request..");
        pDialog_dst.setIndeterminate(false);
        // Cancellable, so the user can close the dialog when a response never dismisses it.
        pDialog_dst.setCancelable(true);
        pDialog_dst.show();

        // District, thana and ward requests share one RequestQueue per activity, stopped in
        // onDestroy.
        RequestQueue requestQueue = getSharedRequestQueue();

        // Sent as POST with form parameters from getParams. The success and error listeners run on
        // the main thread, so they may touch views and fields directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_District, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("Rs Ulr_District: ", user.appCountry.getAppUrl() + Ulr_District);
                Log.d("Rs Ulr_base", response);

                try {
                    // The body must be a top-level JSON array. Any other shape throws
                    // JSONException and skips the rest of this block.
                    JSONArray dataArray = new JSONArray(response);
                    if (dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject serverData = dataArray.getJSONObject(i);

                            // getString throws when a row lacks either key. Rows parsed before
                            // that row stay in the lists.
                            District_Code.add(serverData.getString("district_code"));
                            District_Name.add(serverData.getString("district_name"));

                            // Runs once per row, so the adapter and listener are rebuilt each time
                            // and the last call shows every row. For example, three rows give
                            // three rebinds, and the spinner ends with three names.
                            SET_District_Name();
                        }
                    } else {
                        // An empty answer clears the thana and ward lists too, and rebinds all
                        // three spinners. This stops names from an earlier district from staying
                        // on screen.
                        District_Code.clear();
                        District_Name.clear();

                        Thana_Code.clear();
                        Thana_Name.clear();

                        Ward_Code.clear();
                        Ward_Name.clear();

                        Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                        SET_District_Name();
                        SET_Thana_name();
                        SET_Ward_name();
                    }
                    // The dialog is dismissed after the response is parsed as an array, and on a
                    // network error. On a JSONException it stays up until the user cancels it,
                    // which setCancelable(true) allows.
                    pDialog_dst.dismiss();
                } catch (JSONException e) {
                    // Only the message is logged. The lists keep whatever was parsed before the
                    // failure.
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failure leaves the lists and selections as they were and only tells the user.
                Log.d("login_error", error.toString());
                pDialog_dst.dismiss();
                Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Concatenating with "" turns the country id into the string value the form
                // parameters need.
                params.put("country_id", user.getCountryId()+"");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Every request in this class sends the same ApiKey header.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }

        };

        // Volley starts with a 35000 ms timeout. Each retry grows it by the backoff multiplier.
        // With Volley's defaults of one retry and a multiplier of 1, the second attempt waits
        // 35000 + 35000 × 1 = 70000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        requestQueue.add(stringRequest);

    }

    /**
     * Binds District_Name to the district spinner and installs the listener that starts the thana
     * request.
     */
    public void SET_District_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, District_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_district.setAdapter(dataAdapter);

        // Replaces any earlier listener, because this method runs again for each parsed row.
        spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                       @Override
                                                       public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                           // The recolouring of the shown item to white is
                                                           // wrapped in try, so a missing or non-TextView child
                                                           // does not stop the selection handling below.
                                                           try {
                                                               ((TextView) adapterView.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                                                           } catch (Exception e) {
                                                               e.printStackTrace();
                                                           }

                                                           district_code = "";
                                                           district_name = "";

                                                           // The position indexes both parallel lists. Name and
                                                           // code stay paired only while both lists grow
                                                           // together in the response loop.
                                                           district_name = District_Name.get(position);
                                                           district_code = District_Code.get(position);

                                                           // The thana request is asynchronous. Its response
                                                           // arrives on the main thread after this listener
                                                           // returns, so the preferences below are already
                                                           // written by then.
                                                           Server_Result_Thana(district_code);

                                                           Log.d("Rs district_code", district_code.toString());
                                                           Log.d("Rs district_name", district_name.toString());

                                                           // Stored under District_Code_Send and
                                                           // District_Name_Send with a synchronous commit, so
                                                           // they outlive this activity.
                                                           SharedPreferences.Editor editor = appData.edit();
                                                           editor.putString("District_Code_Send", district_code);
                                                           editor.putString("District_Name_Send", district_name);
                                                           editor.commit();
                                                       }


                                                       @Override
                                                       public void onNothingSelected(AdapterView<?> adapterView) {


                                                       }


                                                   }
        );
    }

    /**
     * Requests the thanas of one district. It replaces both thana lists on every successful parse
     * and binds the thana spinner from them.
     */
    public void Server_Result_Thana(String send_district_code) {

        pDialog_tha = new ProgressDialog(RFLOutletRegistrationActivity.this);
        pDialog_tha.setMessage("Sending Request..");
        pDialog_tha.setIndeterminate(false);
        pDialog_tha.setCancelable(true);
        pDialog_tha.show();

        RequestQueue requestQueue = getSharedRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_Thana, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("Rs Ulr_dealer res ", response);


                try {
                    // Cleared before parsing, so picking another district replaces the thanas
                    // instead of appending to them.
                    Thana_Code.clear();
                    Thana_Name.clear();

                    JSONArray dataArray = new JSONArray(response);
                    if (dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject serverData = dataArray.getJSONObject(i);

                            // This level reads the keys "Thana_Code" and "Thana_Name". The
                            // district and ward levels use lower-case key names instead.
                            Thana_Code.add(serverData.getString("Thana_Code"));
                            Thana_Name.add(serverData.getString("Thana_Name"));

                            SET_Thana_name();
                        }
                    } else {
                        Thana_Code.clear();
                        Thana_Name.clear();

                        Ward_Code.clear();
                        Ward_Name.clear();

                        // Blanking both codes makes the Next button report a missing thana until a
                        // later district returns thanas.
                        thana_code = "";
                        ward_code = "";

                        Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                        SET_Thana_name();
                        SET_Ward_name();
                    }

                    pDialog_tha.dismiss();

                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog_tha.dismiss();
                Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Filters the thanas by the district code passed in, which is the one selected
                // when the request was built.
                params.put("send_district_code", send_district_code);
                params.put("country_id", user.getCountryId()+"");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        requestQueue.add(stringRequest);

    }

    /**
     * Binds Thana_Name to the thana spinner. Its listener records the chosen thana and requests
     * that thana's wards.
     */
    public void SET_Thana_name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_thana.setAdapter(dataAdapter);

        spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));

                                                        thana_name = "";
                                                        thana_code = "";

                                                        thana_name = Thana_Name.get(position);
                                                        thana_code = Thana_Code.get(position);

                                                        Log.d("Rs thana_code", thana_code.toString());
                                                        Log.d("Rs thana_name", thana_name.toString());

                                                        // Starts the ward request for this thana. The
                                                        // preferences below are committed before its
                                                        // response can be delivered.
                                                        Server_Result_Ward(thana_code);

                                                        // Stored under Thana_Code_Send and Thana_Name_Send
                                                        // with a synchronous commit.
                                                        SharedPreferences.Editor editor = appData.edit();
                                                        editor.putString("Thana_Code_Send", thana_code);
                                                        editor.putString("Thana_Name_Send", thana_name);
                                                        editor.commit();

                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                                    }
                                                }
        );
    }

    /**
     * The parameter shadows the static thana_code field. Every use inside this method, including
     * getParams, reads the value passed in.
     */
    public void Server_Result_Ward(String thana_code) {

        pDialog_word = new ProgressDialog(RFLOutletRegistrationActivity.this);
        pDialog_word.setMessage("Sending Request..");
        pDialog_word.setIndeterminate(false);
        pDialog_word.setCancelable(true);
        pDialog_word.show();

        RequestQueue requestQueue = getSharedRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Ulr_Ward, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("Rs Ulr_dealer res ", response);


                try {
                    // Cleared first, so a new thana selection replaces the previous wards.
                    Ward_Code.clear();
                    Ward_Name.clear();

                    JSONArray dataArray = new JSONArray(response);
                    if (dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject serverData = dataArray.getJSONObject(i);

                            Ward_Code.add(serverData.getString("ward_code"));
                            Ward_Name.add(serverData.getString("ward_name"));

                            SET_Ward_name();
                        }
                    } else {
                        Ward_Code.clear();
                        Ward_Name.clear();

                        // Only the ward code is blanked. The thana selection stays valid, and Next
                        // reports a missing ward.
                        ward_code = "";

                        Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                        SET_Ward_name();
                    }
                    pDialog_word.dismiss();

                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog_word.dismiss();
                Toast.makeText(RFLOutletRegistrationActivity.this.getApplicationContext(), "Failed to load data", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Reads the method parameter captured when the request was built, not the static
                // field, which a later selection may change.
                params.put("send_thana_code", thana_code);
                params.put("country_id", user.getCountryId()+"");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        requestQueue.add(stringRequest);

    }

    /**
     * Binds Ward_Name to the ward spinner. Its listener is the last step and starts no further
     * request.
     */
    public void SET_Ward_name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Ward_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ward.setAdapter(dataAdapter);

        spinner_ward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                   @Override
                                                   public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                       ((TextView) adapterView.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));

                                                       // Ward_Code.get(position) sets ward_code, which is
                                                       // the last value the Next button checks before
                                                       // opening the entry screen.
                                                       ward_name = "";
                                                       ward_code = "";

                                                       ward_name = Ward_Name.get(position);
                                                       ward_code = Ward_Code.get(position);

                                                       Log.d("Rs ward_name", ward_name.toString());
                                                       Log.d("Rs ward_code", ward_code.toString());

                                                       // Stored under Ward_Code_Send and Ward_Name_Send
                                                       // with a synchronous commit.
                                                       SharedPreferences.Editor editor = appData.edit();
                                                       editor.putString("Ward_Code_Send", ward_code);
                                                       editor.putString("Ward_Name_Send", ward_name);
                                                       editor.commit();
                                                   }

                                                   @Override
                                                   public void onNothingSelected(AdapterView<?> adapterView) {

                                                   }
                                               }
        );
    }

    /**
     * Builds the exit confirmation with a custom view. Yes finishes the activity. No only lets the
     * dialog close, which AlertDialog buttons do by default.
     */
    private void Dialog() {
        DialogInterface.OnClickListener dl = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the button constant reported by the dialog, so one listener serves both
                // buttons.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The title and message are TextViews stacked in a vertical layout instead of the
        // builder's own title, so their colours and padding can be set here.
        LinearLayout lay = new LinearLayout(this);
        lay.setOrientation(LinearLayout.VERTICAL);
        TextView title;
        title = new TextView(this);
        title.setText("Alert Box!");
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablePadding(20);
        title.setTextColor(Color.parseColor("#FFFFFF"));
        title.setPadding(20, 10, 10, 10);
        title.setBackgroundColor(Color.parseColor("#f26522"));
        title.setTextSize(22);
        TextView msg;
        msg = new TextView(this);
        msg.setTypeface(Typeface.SERIF);
        msg.setText("Are You Want to Exit From QR Registration ?");
        msg.setTextColor(Color.parseColor("#000000"));
        msg.setPadding(20, 20, 20, 20);
        msg.setBackgroundColor(Color.parseColor("#F5F5F5"));
        msg.setTextSize(15);

        lay.addView(title);
        lay.addView(msg);

        builder.setView(lay);
        // Html.fromHtml renders the label in bold.
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dl);
        builder.setNegativeButton(Html.fromHtml("<b>No<b>"), dl);
        builder.show();
    }

    @Override
    public void onBackPressed() {
        Dialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, but only the refresh item acts.
        int id = item.getItemId();

        if (id == R.id.menu_refresh) {
            // The current instance is finished and a fresh one started. Its onCreate resets the
            // static selections and requests the districts again, and the old instance's onDestroy
            // stops its queue.
            finish();
            startActivity(new Intent(RFLOutletRegistrationActivity.this, RFLOutletRegistrationActivity.class));
        }

        return true;
    }
}
