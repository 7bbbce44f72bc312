/*
 * Loads and pages a list of records of one type (retailer, dealer or salesman), filtered by
 * company, region, zone, group and base codes read from default shared preferences. onCreate reads
 * the filters, resets a pair of paging values stored in preferences to 0 and 5, and loads the
 * first page. The Next and Previous buttons move the first paging value by five, write it back to
 * preferences, clear the row lists and load again. Go_ToData_Show posts the filters and both
 * paging values with Volley, appends each returned row to six parallel lists and shows them
 * through a People_Around_CustomAdapter_Listview.
 */
package com.ralleria.wheel.peopleAround;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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

public class People_Around_Details_Data_Activity extends AppCompatActivity {
    private ProgressDialog pDialog,pDialog_com;

    /**
     * Static, so the request's getParams reads whatever values the latest onCreate or button press
     * left here at the moment Volley builds the request body.
     */
    public static String company_id, Region_id, Zone_id, Group_Id, BaseCode, People_type, company_name;
    public static String Region_name, Zone_name, Group_name, BaseName;
    /**
     * Paging pair sent with each request: onCreate sets it to 0 and 5, Next adds 5 to the first
     * value, Previous takes 5 off without going below 0, and no shown path changes the second
     * value from 5.
     */
    public static int LIMIT_First_Value, LIMIT_Last_Value;
    public static String order_id_get_F, order_id_get_L;
    public static int counter_F, counter_L;

    /**
     * Parallel lists: index i in each of the six lists belongs to the same returned row, so all
     * six must be appended and cleared together.
     */
    public ArrayList<String> Get_ID = new ArrayList<String>();
    public ArrayList<String> Get_Name = new ArrayList<String>();
    public ArrayList<String> Get_Mobile = new ArrayList<String>();
    public ArrayList<String> Get_zone_name = new ArrayList<String>();
    public ArrayList<String> Get_group_name = new ArrayList<String>();
    public ArrayList<String> Get_base_name = new ArrayList<String>();

    public static String getMobile, Mobile;
   /**
    * Stays null until a response holds at least one row; until then notifyDataSetChanged in the
    * button handlers throws, and their catch blocks log it and let the reload go ahead.
    */
   public static People_Around_CustomAdapter_Listview gridViewAdapter;
    TextView tv;
    Button btn_next, btn_previous;
    private ListView mListView;

    public static User user;
    SharedPreferences appData;
    /**
     * Created on the first load and reused for every later page, then stopped in onDestroy.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people__around__details__data_);

        user = new User(getApplicationContext());
        appData = PreferenceManager.getDefaultSharedPreferences(this);

         tv = (TextView)findViewById(R.id.textView_type);
        mListView = (ListView)findViewById(R.id.list);
         btn_previous = (Button) findViewById(R.id.btn_previous);
        btn_next = (Button) findViewById(R.id.btn_Next);

        // Resetting the stored paging values means each opening of the screen starts at the first
        // page, whatever an earlier visit left in preferences.
        SharedPreferences.Editor editor = appData.edit();
        editor.putString("Send_LIMIT_First_Value_Counter", "0");
        editor.putString("Send_LIMIT_Last_Value_Counter", "5");
        editor.commit();

        // Missing keys become empty strings and are posted as they are.
        company_id = appData.getString("People_Around_company_id", "");
        Region_id = appData.getString("People_Around_Region_id", "");
        Zone_id = appData.getString("People_Around_Zone_id", "");
        Group_Id = appData.getString("People_Around_Group_Id", "");
        BaseCode = appData.getString("People_Around_BaseCode", "");
        People_type = appData.getString("People_Around_People_type", "");

        // Any other type leaves the layout's own text in place.
        if (People_type.equals("retailer")){
            tv.setText("Retailer List");
        }else if (People_type.equals("dealer")){
            tv.setText("Dealer List");
        }else if (People_type.equals("salesman")){
            tv.setText("SalesMan List");
        }
        mListView.setAdapter(null);

        // Reads back the values just written, so the first load always uses 0 and 5.
        order_id_get_F = "";
        order_id_get_F = appData.getString("Send_LIMIT_First_Value_Counter", "0");
        counter_F = Integer.parseInt(order_id_get_F);
        order_id_get_L = "";
        order_id_get_L = appData.getString("Send_LIMIT_Last_Value_Counter", "5");
        counter_L = Integer.parseInt(order_id_get_L);
        LIMIT_First_Value =counter_F;
        LIMIT_Last_Value = counter_L;

        SharedPreferences.Editor editor3 = appData.edit();
        editor3.putString("Send_LIMIT_First_Value_Counter", "0");
        editor3.putString("Send_LIMIT_Last_Value_Counter", "5");
        editor3.commit();

        Go_ToData_Show();

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences, not the static fields, carry the position from one click to the
                // next; for example, after one Next the stored pair is 5 and 5, after a second
                // Next 10 and 5.
                order_id_get_F = "";
                order_id_get_F = appData.getString("Send_LIMIT_First_Value_Counter", "0");
                counter_F = Integer.parseInt(order_id_get_F);

                order_id_get_L = "";
                order_id_get_L = appData.getString("Send_LIMIT_Last_Value_Counter", "5");
                counter_L = Integer.parseInt(order_id_get_L);

                counter_F =counter_F+5;

                LIMIT_First_Value =counter_F;
                LIMIT_Last_Value = counter_L;

                SharedPreferences.Editor editor = appData.edit();
                // Saves the moved first value so the following click continues from it.
                editor.putString("Send_LIMIT_First_Value_Counter", ""+counter_F);
                editor.putString("Send_LIMIT_Last_Value_Counter", ""+counter_L);
                editor.commit();


                Log.d("Rs People_Type LIMIT_First_Value ",LIMIT_First_Value+" LIMIT_Last_Value "+LIMIT_Last_Value);

                try {
                    // Cleared before the request because the response handler only appends, so
                    // without this the new page would be added under the old one.
                    Get_ID.clear();
                    Get_Name.clear();
                    Get_Mobile.clear();
                    Get_zone_name.clear();
                    Get_group_name.clear();
                    Get_base_name.clear();

                    // Empties the visible list while the next page is on its way.
                    mListView.setAdapter(null);
                   gridViewAdapter.notifyDataSetChanged();

                }catch (Exception e){
                    e.printStackTrace();
                }


                Go_ToData_Show();
            }
        });

        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order_id_get_F = "";
                order_id_get_F = appData.getString("Send_LIMIT_First_Value_Counter", "0");
                counter_F = Integer.parseInt(order_id_get_F);

                order_id_get_L = "";
                order_id_get_L = appData.getString("Send_LIMIT_Last_Value_Counter", "5");
                counter_L = Integer.parseInt(order_id_get_L);

                // Clamped at zero: from 5 it goes to 0, and from 0 it stays 0, which reloads the
                // first page again.
                counter_F =Math.max(0, counter_F-5);

                LIMIT_First_Value =counter_F;
                LIMIT_Last_Value = counter_L;

                SharedPreferences.Editor editor = appData.edit();
                editor.putString("Send_LIMIT_First_Value_Counter", ""+LIMIT_First_Value);
                editor.putString("Send_LIMIT_Last_Value_Counter", ""+LIMIT_Last_Value);
                editor.commit();

                Log.d("Rs People_Type LIMIT_First_Value ",LIMIT_First_Value+" LIMIT_Last_Value "+LIMIT_Last_Value);
                try {
                    Get_ID.clear();
                    Get_Name.clear();
                    Get_Mobile.clear();
                    Get_zone_name.clear();
                    Get_group_name.clear();
                    Get_base_name.clear();

                    mListView.setAdapter(null);
                    gridViewAdapter.notifyDataSetChanged();

                }catch (Exception e){
                    e.printStackTrace();
                }


                Go_ToData_Show();
            }
        });
    }

    /**
     * Shows a progress dialog, then posts the current filters and paging pair and fills the list
     * from the reply.
     */
    public void Go_ToData_Show() {
        pDialog_com = new ProgressDialog(People_Around_Details_Data_Activity.this);
        pDialog_com.setMessage("Sending Request..");
        pDialog_com.setIndeterminate(false);
        // Cancelable so the user can close it, because it is dismissed only after a reply parses
        // as JSON or on a network error, not after a reply that does not parse.
        pDialog_com.setCancelable(true);
        pDialog_com.show();


        // Built once and kept, so repeated page loads share one queue.
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        // The base address comes from the user's country setting, with the details path appended.
        String url = user.appCountry.getAppUrl()+"api/peopleAround/details_data";

        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Rs details_data", response);

                JSONObject jObj =null;
                JSONArray Data =null;
                try {
                    // Expects an object holding a receive_data object with a data array; a missing
                    // key at any level throws JSONException, and rows appended before the failure
                    // stay in the lists.
                    jObj = new JSONObject(response);
                    jObj = jObj.getJSONObject("receive_data");
                    Data = jObj.getJSONArray("data");

                    if (Data.length() >0) {

                        for (int j = 0; j < Data.length(); j++) {
                            JSONObject proListObject = Data.getJSONObject(j);


                            // getString turns non-string values into text but throws when a key is
                            // absent.
                            String row_id = proListObject.getString("ID");
                            String row_name = proListObject.getString("Name");
                            String row_mobile = proListObject.getString("Mobile");
                            String row_zone = proListObject.getString("zone_name");
                            String row_group = proListObject.getString("group_name");
                            String row_base = proListObject.getString("base_name");
                            Get_ID.add(row_id);
                            Get_Name.add(row_name);
                            Get_Mobile.add(row_mobile);
                            Get_zone_name.add(row_zone);
                            Get_group_name.add(row_group);
                            Get_base_name.add(row_base);


                            // Each new adapter wraps the same list objects, so the one set after
                            // the last row shows every row of the page.
                            gridViewAdapter = new People_Around_CustomAdapter_Listview(People_Around_Details_Data_Activity.this,
                                    Get_ID,Get_Name,Get_Mobile,People_type,Get_zone_name,Get_group_name,Get_base_name);
                            mListView.setAdapter(gridViewAdapter);
                        }

                    }else {
                        // An empty data array gives a centered toast and leaves the list empty,
                        // since the buttons already cleared it.
                        Toast toast = Toast.makeText(getApplicationContext(), "  No Data Found !  ", Toast.LENGTH_LONG);
                        View view = toast.getView();
                        // getView can return null, in which case the custom background is skipped
                        // and the toast is still shown.
                        if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setView(view);
                        toast.show();
                    }

                    pDialog_com.dismiss();

                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses the dialog and tells the user, leaving the lists as they were before
                // the request.
                Log.d("login_error", error.toString());
                pDialog_com.dismiss();
                Toast.makeText(People_Around_Details_Data_Activity.this, "Request failed. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            //here I want to post data to sever
            @Override
            protected Map<String, String> getParams() {
                // Numeric paging values are sent as decimal strings, for example "5" and "5" after
                // one Next.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Company_ID", company_id);
                params.put("Region_ID", Region_id);
                params.put("Zone_ID", Zone_id);
                params.put("Group_ID", Group_Id);
                params.put("Base_ID", BaseCode);
                params.put("People_Type", People_type);
                params.put("LIMIT_First_Value", ""+LIMIT_First_Value);
                params.put("LIMIT_Last_Value", ""+LIMIT_Last_Value);
                Log.d("Rs params",params.toString());
                return params;
            }
        };
        // Each attempt may wait 35 seconds, with Volley's default retry count and backoff
        // multiplier applied on top.
        int socketTimeout = 35000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        sr.setRetryPolicy(policy);
        queue.add(sr);

    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are no longer processed
        // after the screen closes.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        //Using the MenuInflater object, inflate the menu in the Menu object passed to
        // the onCreateOptionsMenu() method of the Activity class.
        menuInflater.inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the back item is handled here; every other item goes to the superclass.
        if (item.getItemId() != R.id.back) {
            return super.onOptionsItemSelected(item);
        }
        // Closes this screen and returns to the previous one.
        finish();

        return true;
    }
}
