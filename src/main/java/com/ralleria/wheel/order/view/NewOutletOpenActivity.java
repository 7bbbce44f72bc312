/*
 * Lets the user pick a district, thana and ward from three cascading spinners, each filled by a
 * POST request to the server, before opening the new outlet form. Loading starts in onCreate with
 * the district list. Picking a district fetches its thanas, and picking a thana fetches its wards,
 * so each level's response feeds the next request through the spinner's selection listener. The
 * chosen codes and names are kept in public static fields and also written to the App_settings
 * preferences. All requests share one lazily created Volley queue that is stopped in onDestroy,
 * and the Next button proceeds only once all three codes are non-empty.
 */
package com.ralleria.wheel.order.view;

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
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOutletOpenActivity extends AppCompatActivity{

    public static Button btn_GoToMain;
    Spinner spinner_district,spinner_thana, spinner_ward,spinnerRoute;
    public static int outlet;
    SharedPreferences appData;
    /**
     * Current selection at each level. An empty string means nothing is chosen, which is what the
     * Next button checks. Being static, the values outlive this instance, so onCreate resets them.
     */
    public static String district_code,thana_code,ward_code,district_name,thana_name,ward_name;
    ArrayAdapter dataAdapter;

    TextView tv_Login_Type;
    public static String Login_Sr_ID,Sr_Pass,Mobile,DealerName,DealerMobile,Group_ID,Group_Name,Sr_ID1,D_Id,Sr_Login_Access,Sr_ID,send_BaseCode,send_BaseName;
    private ProgressDialog pDialog;
    /**
     * One progress dialog per level, so each response dismisses the dialog its own request opened,
     * even when a district and a thana request are in flight together.
     */
    private ProgressDialog pDialog_dst;
    private ProgressDialog pDialog_tha;
    private ProgressDialog pDialog_word;

    public  User user;

    /**
     * Parallel lists: the name and code at the same index come from the same JSON row, because
     * each loop iteration adds to both. A spinner position therefore picks the code that matches
     * the shown name.
     */
    public ArrayList<String> District_Code = new ArrayList<String>();
    public ArrayList<String> District_Name = new ArrayList<String>();
    public ArrayList<String> Thana_Code = new ArrayList<String>();
    public ArrayList<String> Thana_Name = new ArrayList<String>();
    public ArrayList<String> Ward_Code = new ArrayList<String>();
    public ArrayList<String> Ward_Name = new ArrayList<String>();

    /**
     * Relative endpoint paths. Each request prefixes them with the base URL from user.appCountry.
     */
    private String Ulr_District="api/v2/orderModuleData/govDistrict";
    private String Ulr_Thana="api/v2/orderModuleData/govThana";
    private String Ulr_Ward="api/v2/orderModuleData/govWard";

    private RequestQueue sharedQueue;

    /**
     * Creates the Volley queue on first use with the application context, so the three lookups
     * share one queue that is not tied to a view.
     */
    private RequestQueue getQueue() {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedQueue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_outlet_open);

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        user=new User(getApplicationContext());
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        spinner_thana = (Spinner) findViewById(R.id.spinner_thana);
        spinner_ward = (Spinner) findViewById(R.id.spinner_ward);
        btn_GoToMain = (Button) findViewById(R.id.btnNext);

        try {
            // Clears any selection left in the static fields by an earlier instance, so the Next
            // checks start from empty until the spinners report a choice.
            district_code="";district_name="";thana_name="";thana_code="";ward_name="";ward_code="";

            // The employee id is turned into text and committed synchronously under
            // Send_online_sr_id before the first request starts.
            Login_Sr_ID=""+user.getEmpId();
            SharedPreferences.Editor editor = appData.edit();
            editor.putString("Send_online_sr_id", Login_Sr_ID);
            editor.commit();

            // The district handler appends without clearing, so the lists are emptied here before
            // the only district request is sent.
            District_Code.clear();
            District_Name.clear();
            Server_Result_District();

            btn_GoToMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run top-down, so with no district the user sees only the district
                    // message even if thana and ward are also empty. The form opens only when all
                    // three codes are non-empty.
                    if (district_code.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "No district Found", Toast.LENGTH_LONG).show();
                    }
                    else if (thana_code.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "No thana Found", Toast.LENGTH_LONG).show();
                    }

                    else if (ward_code.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "No ward Found", Toast.LENGTH_LONG).show();
                    }

                    else openNewOutletForm();

                }
            });

        } catch (Exception e) {e.printStackTrace();}

    }

    /**
     * Starts the form screen with a bare intent and leaves this activity on the back stack.
     */
    void openNewOutletForm() {
        Intent next = new Intent(this, NewOutletOpenFormActivity.class);
        startActivity(next);
    }

    /**
     * POSTs country_id to the district endpoint and expects a JSON array of objects with
     * district_code and district_name. A non-empty array fills the district lists and binds the
     * spinner. An empty one clears every level and rebinds all three spinners to empty lists, so
     * stale thanas and wards disappear. A body that is not an array, or a missing key, lands in
     * the catch, which only dismisses the dialog and shows a toast.
     */
    public void Server_Result_District() {
        pDialog_dst = new ProgressDialog(this);
        pDialog_dst.setMessage("Sending Request..");
        pDialog_dst.setIndeterminate(false);
        pDialog_dst.setCancelable(true);
        pDialog_dst.show();

        Log.d("Rs Ulr_District", Ulr_District);

        RequestQueue requestQueue = getQueue();
        // Volley delivers these callbacks on the main thread, so they can update spinners and show
        // toasts directly.
        StringRequest sr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ Ulr_District,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_base", response);
                        try {
                            JSONArray jArr = new JSONArray(response);
                            if (jArr.length() > 0) {

                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject json = jArr.getJSONObject(i);
                                    District_Code.add(json.getString("district_code"));
                                    District_Name.add(json.getString("district_name"));
                                    // The spinner is rebound after each row, and the last call
                                    // leaves it showing every row. For example, three rows give
                                    // three rebinds and end with a three-item list.
                                    SET_District_Name();
                                }
                            }
                            else {
                                District_Code.clear();
                                District_Name.clear();
                                Thana_Code.clear();
                                Thana_Name.clear();
                                Ward_Code.clear();
                                Ward_Name.clear();
                                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                                // district_code was already emptied in onCreate, so after this
                                // branch the Next button stays blocked with No district Found.
                                SET_District_Name();SET_Thana_name();SET_Ward_name();
                            }

                            // Reached on both success branches, so the dialog closes whether rows
                            // came back or not.
                            pDialog_dst.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog_dst.dismiss();
                            Toast.makeText(getApplicationContext(), "Could not load data", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_dst.dismiss();
                        Toast.makeText(getApplicationContext(), "Could not load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // Volley calls getParams when it builds the form body. Concatenating with an empty
                // string turns the numeric id into text.
                params.put("country_id", "" + user.getCountryId());

                Log.d("Rs params _District", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // All three requests send the same ApiKey header value.
                params.put("ApiKey","YOUR_API_KEY");
                return params;
            }
        };
        // With Volley's DefaultRetryPolicy, the first attempt waits 35000 ms, and the single retry
        // grows the timeout by 35000 × 1.0 to 70000 ms. A dead server therefore reaches the error
        // listener after about 105 seconds.
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, 1,1.0f));
        requestQueue.add(sr);
    }

    /**
     * Binds District_Name to the district spinner and installs the listener that drives the
     * cascade. When the adapter has items, the spinner's initial selection reports position 0, so
     * the first district's thanas load without a tap.
     */
    public void SET_District_Name() {
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, District_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_district.setAdapter(dataAdapter);

        spinner_district.setOnItemSelectedListener(new OnItemSelectedListener() {

            // Recolours the shown item white. If the spinner has no child view yet, the exception
            // is printed and the selection still goes on.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // change spinner text color
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                district_code=""; district_name="";

                // The position indexes both parallel lists, so the stored code belongs to the
                // chosen name.
                district_name = District_Name.get(position);
                district_code = District_Code.get(position);

                // Each selection sends a new thana request. The thana handler clears its lists
                // first, so switching districts replaces entries rather than adding to them.
                Server_Result_Thana(district_code);

                Log.d("Rs district_code", district_code.toString());
                Log.d("Rs district_name", district_name.toString());

                // The pair is committed under District_Code_Send and District_Name_Send,
                // overwriting the previous choice.
                SharedPreferences.Editor editor = appData.edit();
                editor.putString("District_Code_Send", district_code);
                editor.putString("District_Name_Send", district_name);
                editor.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same shape as the district request, but it adds send_district_code and reads rows from the
     * Thana_Code and Thana_Name keys. The lists are cleared at the start of any parsable response,
     * so repeated district changes don't pile up entries.
     */
    public void Server_Result_Thana(final String send_district_code) {
        pDialog_tha = new ProgressDialog(this);
        pDialog_tha.setMessage("Sending Request..");
        pDialog_tha.setIndeterminate(false);
        pDialog_tha.setCancelable(true);
        pDialog_tha.show();

        RequestQueue requestQueue = getQueue();
        StringRequest sr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ Ulr_Thana,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_dealer res ", response);
                        try {
                            Thana_Code.clear();
                            Thana_Name.clear();

                            JSONArray jArr = new JSONArray(response);
                            if (jArr.length() > 0) {

                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject json = jArr.getJSONObject(i);
                                    Thana_Code.add(json.getString("Thana_Code"));
                                    Thana_Name.add(json.getString("Thana_Name"));
                                    SET_Thana_name();
                                }
                            }
                            else {
                                // Picking a district with no thanas after one that had them would
                                // otherwise leave the old thana and ward codes set and let Next
                                // pass. Resetting them here keeps Next blocked, and both lower
                                // spinners are rebound to empty lists.
                                thana_code = ""; thana_name = ""; ward_code = ""; ward_name = "";
                                Thana_Code.clear();
                                Thana_Name.clear();
                                Ward_Code.clear();
                                Ward_Name.clear();

                                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                                SET_Thana_name(); SET_Ward_name();

                            }

                            pDialog_tha.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog_tha.dismiss();
                            Toast.makeText(getApplicationContext(), "Could not load data", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_tha.dismiss();
                        Toast.makeText(getApplicationContext(), "Could not load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // The district code is captured when the request is built, so a later selection
                // cannot change what this request sends.
                params.put("send_district_code", send_district_code);
                params.put("country_id", "" + user.getCountryId());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        sr.setRetryPolicy(new DefaultRetryPolicy(35000, 1,1.0f));
        requestQueue.add(sr);

    }

    /**
     * Binds Thana_Name and, through the listener, loads the wards of whichever thana is selected,
     * including the initial position 0.
     */
    public void SET_Thana_name() {

        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Thana_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_thana.setAdapter(dataAdapter);

        spinner_thana.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));

                thana_name = ""; thana_code = "";

                thana_name = Thana_Name.get(position);
                thana_code = Thana_Code.get(position);

                Log.d("Rs thana_code", thana_code.toString());
                Log.d("Rs thana_name", thana_name.toString());

                // Starts the ward request for this thana. The ward handler clears its own lists
                // before filling them.
                Server_Result_Ward(thana_code);

                // Committed under Thana_Code_Send and Thana_Name_Send, replacing the earlier
                // thana.
                SharedPreferences.Editor editor = appData.edit();
                editor.putString("Thana_Code_Send", thana_code);
                editor.putString("Thana_Name_Send", thana_name);
                editor.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Third level: posts send_thana_code with country_id and fills the ward lists from the
     * ward_code and ward_name keys. An empty array resets only the ward selection and leaves
     * district and thana as chosen, so Next then stops at No ward Found.
     */
    public void Server_Result_Ward(final String thana_code) {
        pDialog_word = new ProgressDialog(this);
        pDialog_word.setMessage("Sending Request..");
        pDialog_word.setIndeterminate(false);
        pDialog_word.setCancelable(true);
        pDialog_word.show();

        RequestQueue requestQueue = getQueue();
        StringRequest sr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ Ulr_Ward,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Ulr_dealer res ", response);
                        try {
                            Ward_Code.clear();
                            Ward_Name.clear();

                            JSONArray jArr = new JSONArray(response);
                            if (jArr.length() > 0) {

                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject json = jArr.getJSONObject(i);
                                    Ward_Code.add(json.getString("ward_code"));
                                    Ward_Name.add(json.getString("ward_name"));
                                    SET_Ward_name();
                                }
                            }
                            else {
                                ward_code = ""; ward_name = "";
                                Ward_Code.clear();
                                Ward_Name.clear();

                                Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                                SET_Ward_name();

                            }

                            pDialog_word.dismiss();
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog_word.dismiss();
                            Toast.makeText(getApplicationContext(), "Could not load data", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("login_error", error.toString());
                        pDialog_word.dismiss();
                        Toast.makeText(getApplicationContext(), "Could not load data", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("send_thana_code", thana_code);
                params.put("country_id", "" + user.getCountryId());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        sr.setRetryPolicy(new DefaultRetryPolicy(35000, 1,1.0f));
        requestQueue.add(sr);

    }

    /**
     * Last level of the cascade: selecting a ward stores the choice and starts no further request.
     */
    public void SET_Ward_name() {

        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Ward_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ward.setAdapter(dataAdapter);

        spinner_ward.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                ward_name = ""; ward_code = "";

                ward_name = Ward_Name.get(position);
                ward_code = Ward_Code.get(position);

                Log.d("Rs ward_name", ward_name.toString());
                Log.d("Rs ward_code", ward_code.toString());

                // Committed under Ward_Code_Send and Ward_Name_Send, so all three levels are
                // persisted once a ward is picked.
                SharedPreferences.Editor editor = appData.edit();
                editor.putString("Ward_Code_Send", ward_code);
                editor.putString("Ward_Name_Send", ward_name);
                editor.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Builds a confirmation dialog from a coloured title view stacked above a message view. Yes
     * finishes this activity, and No just lets the dialog close.
     */
    private void Dialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(this);
        tv.setText("Alert Box!");
        tv.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#f26522"));
        tv.setTextSize(22);

        TextView tx = new TextView(this);
        tx.setTypeface(Typeface.SERIF);
        tx.setText("Are You Want to Logout From FMS!");
        tx.setTextColor(Color.parseColor("#000000"));
        tx.setPadding(20, 20, 20, 20);
        tx.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tx.setTextSize(15);

        layout.addView(tv);
        layout.addView(tx);

        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogClickListener);
        builder.setNegativeButton(Html.fromHtml("<b>No<b>"), dialogClickListener);
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity torn down before any request created the queue.
        // Stopping the queue halts its dispatch threads.
        if (sharedQueue != null) {
            sharedQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
