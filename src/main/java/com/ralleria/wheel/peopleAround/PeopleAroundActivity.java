/*
 * Runs a cascading filter screen where the user narrows a people listing by company, group,
 * region, zone, base and people type, then opens a details screen with the chosen IDs. Each data
 * spinner is filled from a POST to the server, with the base URL taken from the user's country
 * settings. Picking a company reloads groups and regions, picking a region reloads zones, and
 * picking a zone reloads bases. Each selection is copied into static fields and the default shared
 * preferences. Requests share one lazily built Volley queue, and the group, region, zone and base
 * requests carry tags so that a new request cancels any still pending for the same level.
 */
package com.ralleria.wheel.peopleAround;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleAroundActivity extends AppCompatActivity {

    /**
     * The six filter spinners. Each data spinner is rebound to a new adapter whenever its list is
     * refetched, while the people type spinner is bound once from onCreate.
     */
    Spinner spinner_Company,spinnerGroup, spinner_Region, Spinner_Zone, spinnerBase_ID, Spinner_People_Type;

    Button btn_go_to_Next;

    private ListView mListView;

    private Button btnLogin, btnGuest;

    private TextInputLayout inputLayoutEmail, inputLayoutPassword;

    TextView tv_Login_Type;
    /**
     * Shared by every Set_ method and overwritten each time, so it only refers to the most recent
     * adapter; each spinner keeps its own adapter after setAdapter.
     */
    ArrayAdapter dataAdapter;
    /**
     * Default shared preferences. Each selection is written here under a People_Around_ key, and
     * the logged-in user name under Send_online_sr_id.
     */
    SharedPreferences appData;

    /**
     * Parallel lists: at each level the ID list and the name list have equal length and matching
     * indexes, so the position picked from a name list indexes straight into its ID list. After a
     * parsed response index 0 holds the "All" entry, except for a base response with no rows.
     */
    public ArrayList<String> Base_Code = new ArrayList<String>();
    public ArrayList<String> Base_Name = new ArrayList<String>();
    public ArrayList<String> Company_ID = new ArrayList<String>();
    public ArrayList<String> Company_Name = new ArrayList<String>();
    public ArrayList<String> Boost_Company_Name = new ArrayList<String>();
    public ArrayList<String> Group_ID = new ArrayList<String>();
    public ArrayList<String> Group_Name = new ArrayList<String>();
    public ArrayList<String> Region_ID = new ArrayList<String>();
    public ArrayList<String> Region_Name = new ArrayList<String>();
    public ArrayList<String> Zone_ID = new ArrayList<String>();
    public ArrayList<String> Zone_Name = new ArrayList<String>();
    /**
     * Gets its three fixed entries in Set_People_Type, which onCreate calls once.
     */
    public ArrayList<String> People_Type = new ArrayList<String>();

    /**
     * Current selections. They are static, so they belong to the class rather than to this
     * instance and start as null. The Go button and request parameters built later read them.
     */
    public static String Login_Sr_ID;
    public static String company_id,company_name;
    public static String Group_name, Group_Id;
    public static String Region_name, Region_id;
    public static String Zone_name, Zone_id;
    public static String BaseCode, BaseName;
    public static String People_type;
    public static String Mobile;

    /**
     * One progress dialog per request level. Every level except company dismisses its previous
     * dialog before showing a new one, so repeated selections do not stack dialogs.
     */
    private ProgressDialog pDialog_com,pDialog_gr, pDialog_re, pDialog_zn, pDialog_bs;

    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;

    /**
     * Static user handle, rebuilt on each onCreate from the application context. Its user name
     * becomes the SR_ID sent with the company request, and its country supplies the base URL of
     * every request.
     */
    public static User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_around);

        appData = PreferenceManager.getDefaultSharedPreferences(this);

        //create a object of User
        user = new User(getApplicationContext());

        // The spinners must be found before the requests start, because the response callbacks
        // bind adapters to these fields.
        spinner_Company = (Spinner) findViewById(R.id.spinner_Company);
        spinnerGroup = (Spinner) findViewById(R.id.spinner_Group);
        spinner_Region = (Spinner) findViewById(R.id.spinner_Region);
        Spinner_Zone = (Spinner) findViewById(R.id.spinner_Zone);
        spinnerBase_ID = (Spinner) findViewById(R.id.spinner_Base);
        Spinner_People_Type = (Spinner) findViewById(R.id.spinner_people_type);

        btn_go_to_Next = (Button) findViewById(R.id.btn_go_to_Next);

        // Any exception thrown while starting the requests is only logged. The screen then keeps
        // empty spinners and the Go button stays active.
        try {
            //fetch data
            Login_Sr_ID = user.getUserName();

            // commit writes synchronously and returns only after the value is stored, unlike
            // apply, which writes in the background.
            SharedPreferences.Editor  editor= appData.edit();
            editor.putString("Send_online_sr_id",Login_Sr_ID);
            editor.commit();

            // Cleared before the request because the response inserts "All" and appends rows to
            // whatever the lists already hold.
            Company_ID.clear();
            Company_Name.clear();

            // Starts the chain. The company response binds the company spinner, and its first
            // selection then triggers the group and region requests.
            Server_Result_Company();
            // People types need no server data, so this spinner is usable at once.
            Set_People_Type();


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The button can be pressed before any spinner has reported a selection. The extras then
        // carry whatever the static fields currently hold.
        btn_go_to_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(PeopleAroundActivity.this,People_Around_Details_Data_Activity.class);

                // Only IDs go into the intent; names go to preferences only. Example: with "All"
                // chosen at every level, the extras are Company_ID "0", Group_ID "0", Region_ID
                // "", Zone_ID "" and Base_ID "0".
                intent.putExtra("Company_ID", company_id);
                intent.putExtra("Region_ID", Region_id);
                intent.putExtra("Zone_ID", Zone_id);
                intent.putExtra("Group_ID", Group_Id);
                intent.putExtra("Base_ID", BaseCode);
                intent.putExtra("People_Type", People_type);

                startActivity(intent);
            }
        });
    }
    ///////////////////////////////////////Company_ID

    public void Server_Result_Company() {

        {
            // Unlike the other levels, this request has no tag and does not dismiss an earlier
            // dialog. onCreate is its only caller here.
            pDialog_com = new ProgressDialog(PeopleAroundActivity.this);
            pDialog_com.setMessage("Sending Request..");
            pDialog_com.setIndeterminate(false);
            pDialog_com.setCancelable(true);
            pDialog_com.show();

            RequestQueue MyRequestQueue = getRequestQueue();
            // The URL is the country's base URL plus a fixed path. The group, region, zone and
            // base requests use the same pattern.
            String url = user.appCountry.getAppUrl() + "api/peopleAround/company";

            // POST request whose body is the form-encoded map from getParams. Volley calls the
            // listener and the error listener on the main thread, so they can update views
            // directly.
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    //This code is executed if the server responds, whether or not the response contains data.
                    //The String 'response' contains the server's response.
                    Log.d("Rs Lost_attendance_Data", response);
                    try {

                        // "All" is inserted before parsing, so it sits at index 0 and the rows
                        // follow it. Example: rows (5, A) and (7, B) give Company_ID ["0","5","7"]
                        // and Company_Name ["All","A","B"].
                        Company_ID.add(0,"0");
                        Company_Name.add(0,"All");

                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject jsonReceiveData = jsonObject.getJSONObject("receive_data");
                        JSONArray jsonArrayData = jsonReceiveData.getJSONArray("data");

                        for (int i = 0; i < jsonArrayData.length(); i++) {
                            JSONObject DayObject = jsonArrayData.getJSONObject(i);

                            Company_ID.add(DayObject.getString("company_id"));
                            Company_Name.add(DayObject.getString("company_name"));
                        }

                        // The dialog is dismissed after a parsed response or a network error. On
                        // bad JSON it stays up until the user cancels it, which
                        // setCancelable(true) allows.
                        pDialog_com.dismiss();

                        //set Companyname
                        Set_Company_Name();

                    } catch (JSONException e) { //We get a response from the server, but it is a bad response. Could be invalid JSON, an HTML document (such as an error from the server), etc.
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                }
            }, new Response.ErrorListener() {
                //If there was an error making the request, code in this block will execute.
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A timeout after all retries also lands here, leaving the company spinner
                    // without an adapter.
                    Log.d("login_error", error.toString());
                    pDialog_com.dismiss();
                    Toast.makeText(PeopleAroundActivity.this, "Request failed. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }) {
                //Description of parameters which will be transferred to the server.
                @Override
                protected Map<String, String> getParams() {
                    //Key - Value.
                    Map<String, String> MyData = new HashMap<String, String>();

                    // Login_Sr_ID is read when Volley builds the body, after onCreate has set it.
                    MyData.put("SR_ID", Login_Sr_ID);

                    return MyData;
                }
            };

            // 35-second initial timeout with Volley's default retry count and backoff multiplier.
            // Every request in this class uses the same policy.
            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Add the prepared post-request to the queue.
            MyRequestQueue.add(MyStringRequest);
        }
    }

    public void Set_Company_Name() {
        // Builds the adapter over the live Company_Name list, so the spinner shows exactly the
        // names whose IDs share their indexes.
        dataAdapter = new ArrayAdapter<String>(PeopleAroundActivity.this, android.R.layout.simple_spinner_item, Company_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Company.setAdapter(dataAdapter);
        // Android reports the initial position-0 selection to this listener once the adapter is
        // set. "All" is therefore selected and its groups and regions load without user input.
        spinner_Company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first child view may be absent, so the recolor is wrapped in try. A failure
                // only skips the yellow text.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#FFFF00"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                company_id = "";
                company_name = "";


                // Both lists are read at the same position, which keeps the ID and the name in
                // step.
                company_id = Company_ID.get(position);
                company_name = Company_Name.get(position);

                // Cleared here because Server_Result_Group_Info inserts "All" and its response
                // appends to these lists.
                Group_ID.clear();
                Group_Name.clear();

                // Groups and regions both reload on every company change, although the region
                // request sends no company value.
                Server_Result_Group_Info(company_id);
                Server_Result_Region_Info();

                 // Preferences are written after the requests are queued. The requests read the
                 // static fields, not these stored values.
                 SharedPreferences.Editor editor = appData.edit();
                 editor.putString("People_Around_company_id", company_id);
                 editor.putString("People_Around_company_name", company_name);
                 editor.commit();

                Log.d("Rs xxxxxxxx company_id ", company_id +"  "+"company_name "+company_name);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    ///////////////////////////////////////Region_info

    public void Server_Result_Region_Info() {
        // The region lists are cleared here rather than in the caller. The response appends rows
        // and then inserts "All" at index 0.
        try {

            Region_ID.clear();
            Region_Name.clear();

        }catch (Exception e){
            e.printStackTrace();
        }
        // Dismissing the old dialog and cancelling any pending request tagged "region" means only
        // the newest response fills the lists. Volley does not deliver a response for a request
        // cancelled on the main thread.
        if (pDialog_re != null) pDialog_re.dismiss();
        getRequestQueue().cancelAll("region");
        pDialog_re = new ProgressDialog(PeopleAroundActivity.this);
        pDialog_re.setMessage("Sending Request..");
        pDialog_re.setIndeterminate(false);
        pDialog_re.setCancelable(true);
        pDialog_re.show();

        RequestQueue MyRequestQueue = getRequestQueue();
        String url = user.appCountry.getAppUrl() + "api/peopleAround/region";

        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("Rs Lost_attendance_Data", response);

                try {

                    JSONObject jsonObject =new JSONObject(response);
                    JSONObject jsonReceiveData=jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArrayData=jsonReceiveData.getJSONArray("data");

                    for (int i=0; i < jsonArrayData.length(); i++) {
                        JSONObject DayObject =jsonArrayData.getJSONObject(i);

                        Region_ID.add(DayObject.getString("Region_Code"));
                        Region_Name.add(DayObject.getString("Region_Name"));
                    }

                    // Inserted after the loop, so the rows shift up by one and "All" still ends at
                    // index 0. Region "All" uses an empty ID, while company, group and base use
                    // "0".
                    Region_ID.add(0,"");
                    Region_Name.add(0,"All");

                    // The spinner is rebound before the dialog is dismissed. On bad JSON neither
                    // happens, and the dialog stays until the user cancels it.
                    SET_Region_Name();

                    pDialog_re.dismiss();

                } catch (JSONException e) { //We get a response from the server, but it is a bad response. Could be invalid JSON, an HTML document (such as an error from the server), etc.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            //If there was an error making the request, code in this block will execute.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog_re.dismiss();
                Toast.makeText(PeopleAroundActivity.this, "Request failed. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            //Description of parameters which will be transferred to the server.
            @Override
            protected Map<String, String> getParams() {
                //Key - Value.
                Map<String, String> MyData = new HashMap<String, String>();

                // No parameters are sent, so the region list does not depend on the chosen company
                // or group.
                return MyData;
            }
        };

        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Add the prepared post-request to the queue.
        MyStringRequest.setTag("region");
        // The tag set just before adding the request is what cancelAll("region") matches on the
        // next call.
        MyRequestQueue.add(MyStringRequest);

    }

    ///////////////Region_Name Spinner

    public void SET_Region_Name() {

        dataAdapter = new ArrayAdapter<String>(PeopleAroundActivity.this, android.R.layout.simple_spinner_item, Region_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Region.setAdapter(dataAdapter);
        spinner_Region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#FFFF00"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                Region_id = "";
                Region_name = "";
                // Example: a single row (R1, North) gives ["", "R1"] and ["All", "North"], so
                // position 1 yields Region_id "R1" and position 0 yields "".
                Region_id = Region_ID.get(position);
                Region_name = Region_Name.get(position);

                // Zone lists are cleared here because the zone response only appends rows and
                // inserts "All".
                Zone_ID.clear();
                Zone_Name.clear();

                // Passes the region ID explicitly, and the zone request sends it as Region_ID.
                Server_Result_Zone(Region_id);


                SharedPreferences.Editor  editor= appData.edit();
                editor.putString("People_Around_Region_id",Region_id);
                editor.putString("People_Around_Region_name",Region_name);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    ///////////////////////////////////////Zone

    public void Server_Result_Zone(final String Region_id) {

        // Same cancel-and-replace step as the region level, keyed on "zone".
        if (pDialog_zn != null) pDialog_zn.dismiss();
        getRequestQueue().cancelAll("zone");
        pDialog_zn = new ProgressDialog(PeopleAroundActivity.this);
        pDialog_zn.setMessage("Sending Request..");
        pDialog_zn.setIndeterminate(false);
        pDialog_zn.setCancelable(true);
        pDialog_zn.show();

        RequestQueue MyRequestQueue = getRequestQueue();
        String url = user.appCountry.getAppUrl() + "api/peopleAround/zone";

        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("Rs zone", response);

                try {

                    JSONObject jsonObject =new JSONObject(response);
                    JSONObject jsonReceiveData=jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArrayData=jsonReceiveData.getJSONArray("data");

                    for (int i=0; i < jsonArrayData.length(); i++) {
                        JSONObject DayObject =jsonArrayData.getJSONObject(i);

                        Zone_ID.add(DayObject.getString("Zone_ID"));
                        Zone_Name.add(DayObject.getString("Zone_Name"));
                    }

                    // Zone "All" also uses an empty ID.
                    Zone_ID.add(0,"");
                    Zone_Name.add(0,"All");

                    // Hands the region ID on, so the zone listener can send it with the base
                    // request.
                    SET_Zone_Name(Region_id);

                    pDialog_zn.dismiss();

                } catch (JSONException e) { //We get a response from the server, but it is a bad response. Could be invalid JSON, an HTML document (such as an error from the server), etc.
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            //If there was an error making the request, code in this block will execute.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog_zn.dismiss();
                Toast.makeText(PeopleAroundActivity.this, "Request failed. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            //Description of parameters which will be transferred to the server.
            @Override
            protected Map<String, String> getParams() {
                //Key - Value.
                Map<String, String> MyData = new HashMap<String, String>();

                // Uses the parameter, which shadows the static Region_id. Both hold the same value
                // when this is called from the region listener.
                MyData.put("Region_ID", Region_id);
                return MyData;
            }
        };

        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Add the prepared post-request to the queue.
        MyStringRequest.setTag("zone");
        MyRequestQueue.add(MyStringRequest);

    }

    ///////////////Zone Spinner

    public void SET_Zone_Name(final String Region_id) {

        dataAdapter = new ArrayAdapter<String>(PeopleAroundActivity.this, android.R.layout.simple_spinner_item, Zone_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner_Zone.setAdapter(dataAdapter);
        Spinner_Zone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#FFFF00"));

                Zone_id = "";
                Zone_name = "";
                Zone_id = Zone_ID.get(position);
                Zone_name = Zone_Name.get(position);

                // Base lists are cleared before the request. The response appends rows and adds
                // "All" only when rows exist.
                Base_Code.clear();
                Base_Name.clear();

                // The region ID comes from the argument captured when this spinner was bound, and
                // the zone ID from the static field just set.
                Server_Result_Base_Info(Region_id, Zone_id);

                SharedPreferences.Editor  editor= appData.edit();
                editor.putString("People_Around_Zone_id",Zone_id);
                editor.putString("People_Around_Zone_name",Zone_name);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    ///////////////////////////////////////Base_Info

    public void Server_Result_Base_Info(final String Region_id, final String Zone_id) {
        {
            // Cancels any pending "base" request, so a quick run of zone changes leaves only the
            // last result in the lists.
            if (pDialog_bs != null) pDialog_bs.dismiss();
            getRequestQueue().cancelAll("base");
            pDialog_bs = new ProgressDialog(PeopleAroundActivity.this);
            pDialog_bs.setMessage("Sending Request..");
            pDialog_bs.setIndeterminate(false);
            pDialog_bs.setCancelable(true);
            pDialog_bs.show();

            RequestQueue MyRequestQueue = getRequestQueue();
            String url = user.appCountry.getAppUrl() + "api/peopleAround/base";

            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    //This code is executed if the server responds, whether or not the response contains data.
                    //The String 'response' contains the server's response.
                    Log.d("Rs base", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject jsonReceiveData = jsonObject.getJSONObject("receive_data");
                        JSONArray jsonArrayData = jsonReceiveData.getJSONArray("data");

                        // The "All" entry with code "0" is added only when the server returns
                        // rows. With no rows the lists are emptied and the spinner gets an empty
                        // adapter. Nothing can then be selected, so BaseCode and BaseName are
                        // reset to null below and their stored values, which the details screen
                        // reads, are removed.
                        if (jsonArrayData.length() > 0) {

                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject DayObject = jsonArrayData.getJSONObject(i);

                                Base_Code.add(DayObject.getString("Base_Code"));
                                Base_Name.add(DayObject.getString("Base_Name"));

                            }

                            // Example: a single row (B1, Depot) gives Base_Code ["0","B1"] and
                            // Base_Name ["All","Depot"].
                            Base_Code.add(0, "0");
                            Base_Name.add(0, "All");

                            SET_Base_name();

                        } else {

                            Base_Name.clear();
                            Base_Code.clear();
                            BaseCode = null;
                            BaseName = null;
                            appData.edit().remove("People_Around_BaseCode").remove("People_Around_BaseName").commit();
                            SET_Base_name();

                        }
                        // Dismissed in both branches, after the spinner has been rebound.
                        pDialog_bs.dismiss();
                    } catch (JSONException e) { //We get a response from the server, but it is a bad response. Could be invalid JSON, an HTML document (such as an error from the server), etc.
                        Log.d("Response Data Status:", e.getLocalizedMessage());
                    }
                }
            }, new Response.ErrorListener() {
                //If there was an error making the request, code in this block will execute.
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("login_error", error.toString());
                    pDialog_bs.dismiss();
                    Toast.makeText(PeopleAroundActivity.this, "Request failed. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }) {
                //Description of parameters which will be transferred to the server.
                @Override
                protected Map<String, String> getParams() {
                    //Key - Value.
                    Map<String, String> MyData = new HashMap<String, String>();

                    //Up key - value to server.
                    MyData.put("Region_ID", Region_id);
                    // Company_ID and Group_ID are read from the static fields when Volley builds
                    // the body, not when this method runs. Changing only the group starts no base
                    // request.
                    MyData.put("Zone_ID", Zone_id);
                    MyData.put("Company_ID", company_id);
                    MyData.put("Group_ID", Group_Id);

                    Log.e("Rs params", MyData.toString());

                    return MyData;
                }
            };

            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Add the prepared post-request to the queue.
            MyStringRequest.setTag("base");
            MyRequestQueue.add(MyStringRequest);
        }
    }

    public void SET_Base_name() {

        dataAdapter = new ArrayAdapter<String>(PeopleAroundActivity.this, android.R.layout.simple_spinner_item, Base_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBase_ID.setAdapter(dataAdapter);
        spinnerBase_ID.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#FFFF00"));

                BaseCode = "";
                BaseName = "";
                // The "0" code of "All" is what the Go button passes on as Base_ID.
                BaseCode = Base_Code.get(position);
                BaseName = Base_Name.get(position);

                SharedPreferences.Editor  editor= appData.edit();
                editor.putString("People_Around_BaseCode",BaseCode);
                editor.putString("People_Around_BaseName",BaseName);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    ///////////////////////////////////////Group info

    public void Server_Result_Group_Info(final String company_id) {

        // The caller has just cleared both lists, so "All" goes in first at index 0 and the rows
        // from the response follow it.
        Group_ID.add(0,"0");
        Group_Name.add(0,"All");

        // Same cancel-and-replace step, keyed on "group". Without the cancel, a pending response
        // for an earlier company could append its groups to the freshly cleared lists.
        if (pDialog_gr != null) pDialog_gr.dismiss();
        getRequestQueue().cancelAll("group");
        pDialog_gr = new ProgressDialog(PeopleAroundActivity.this);
        pDialog_gr.setMessage("Sending Request..");
        pDialog_gr.setIndeterminate(false);
        pDialog_gr.setCancelable(true);
        pDialog_gr.show();

        RequestQueue MyRequestQueue = getRequestQueue();
        String url = user.appCountry.getAppUrl() + "api/peopleAround/group";

        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("Rs group", response);

                try {

                    JSONObject jsonObject =new JSONObject(response);
                    JSONObject jsonReceiveData=jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArrayData=jsonReceiveData.getJSONArray("data");

                    for (int i=0; i < jsonArrayData.length(); i++) {
                        JSONObject DayObject =jsonArrayData.getJSONObject(i);

                        Group_ID.add(DayObject.getString("Group_ID"));
                        Group_Name.add(DayObject.getString("Group_Name"));
                    }

                    // This runs once after the rows are added, so the group spinner is rebound
                    // even when the data array is empty.
                    Set_Group_Name();

                    // Reached only after the spinner is rebound; on bad JSON the dialog stays
                    // until the user cancels it.
                    pDialog_gr.dismiss();

                } catch (JSONException e) { //We get a response from the server, but it is a bad response. Could be invalid JSON, an HTML document (such as an error from the server), etc.
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            //If there was an error making the request, code in this block will execute.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog_gr.dismiss();
                Toast.makeText(PeopleAroundActivity.this, "Request failed. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            //Description of parameters which will be transferred to the server.
            @Override
            protected Map<String, String> getParams() {
                //Key - Value.
                Map<String, String> MyData = new HashMap<String, String>();

                //Up key - value to server.
                MyData.put("Company_ID", company_id);

                return MyData;
            }
        };

        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Add the prepared post-request to the queue.
        MyStringRequest.setTag("group");
        MyRequestQueue.add(MyStringRequest);

    }

    public void Set_Group_Name() {
        dataAdapter = new ArrayAdapter<String>(PeopleAroundActivity.this, android.R.layout.simple_spinner_item, Group_Name);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGroup.setAdapter(dataAdapter);
        spinnerGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#FFFF00"));
                }catch (Exception e){
                    e.printStackTrace();
                }

                Group_name = "";
                Group_Id = "";
                // Example: a single row (G1, East) gives Group_ID ["0","G1"], so position 0 yields
                // Group_Id "0" and position 1 yields "G1".
                Group_Id = Group_ID.get(position);
                Group_name = Group_Name.get(position);

                // Selecting a group only records it. The value reaches the server with the next
                // base request and the details screen through the intent.
                SharedPreferences.Editor  editor= appData.edit();
                editor.putString("People_Around_Group_Id",Group_Id);
                editor.putString("People_Around_Group_name",Group_name);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    //////////////////////////People Type Spinner

    public void Set_People_Type() {

        // These literal strings are both what the spinner shows and what is stored and passed on
        // as People_Type.
        People_Type.add("salesman");
        People_Type.add("dealer");
        People_Type.add("retailer");

        dataAdapter = new ArrayAdapter<String>(PeopleAroundActivity.this, android.R.layout.simple_spinner_item, People_Type);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner_People_Type.setAdapter(dataAdapter);
        Spinner_People_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#FFFF00"));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Set from the fixed list, so People_type is always one of the three literals once
                // a selection is reported.
                People_type = "";
                People_type = People_Type.get(position);

                SharedPreferences.Editor  editor= appData.edit();
                editor.putString("People_Around_People_type",People_type);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    //////////////////////////Finish and back

    void finish_action() {
        // Opens the launcher home screen as a new task. This activity stays in its task and is not
        // finished.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds a confirmation dialog in code: an orange title bar above a message. Yes finishes this
     * activity and No only closes the dialog.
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

        // A vertical layout stacks the title view above the message view inside the dialog body.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        // TextView Alert Header
        TextView titleTxtView = new TextView(this);
        titleTxtView.setText("Alert Box!");
        titleTxtView.setGravity(Gravity.CENTER);
        titleTxtView.setCompoundDrawablePadding(20);
        titleTxtView.setTextColor(Color.parseColor("#FFFFFF"));
        titleTxtView.setPadding(20, 10, 10, 10);
        titleTxtView.setBackgroundColor(Color.parseColor("#f26522"));
        titleTxtView.setTextSize(22);

        // TextView Message
        final TextView txtView = new TextView(this);
        txtView.setTypeface(Typeface.SERIF);
        txtView.setText("Are You Want to Logout From SS System!");
        txtView.setTextColor(Color.parseColor("#000000"));
        txtView.setPadding(20, 20, 20, 20);
        txtView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        txtView.setTextSize(15);

        layout.addView(titleTxtView);
        layout.addView(txtView);

        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Yes<b>"), dialogClickListener);
        builder.setNegativeButton(Html.fromHtml("<b>No<b>"), dialogClickListener);
        builder.show();
    }

    /**
     * Builds one queue on first use with the application context. Every request here goes through
     * it, and cancelAll tags are matched within it.
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue ends its dispatcher threads. Clearing the field means a later
        // getRequestQueue call would build a new queue.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the back item is handled here, and it closes this screen with finish(). Any other
        // item goes to the superclass.
        if (id != R.id.back) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
