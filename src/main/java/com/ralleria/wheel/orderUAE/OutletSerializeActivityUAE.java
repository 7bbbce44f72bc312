/*
 * Loads the outlets of the route saved in the App_settings preferences into an editable table and
 * posts the edited serial numbers back to the server. onCreate puts that single route into the
 * spinner, and selecting it calls get_OutletListForSerialize, which POSTs to GetOutletSerialData
 * and builds a header plus one row per returned outlet. While the rows are built, tableCreate
 * attaches the submit listener, which reads every row into a JSON array and asks for confirmation
 * through Dialog. Server_Outlet_Serialize_Data then POSTs that array. The table views, the last
 * serial EditText, the outlet counter and the chosen route id are fields shared by these steps.
 */
package com.ralleria.wheel.orderUAE;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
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
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletSerializeActivityUAE extends AppCompatActivity {
    static String img;
    /**
     * Reassigned by tableCreate for each row, so after a load it holds the last row's serial
     * field, not one field per outlet.
     */
    static EditText serialNoField;
    public static String Item_Name, Item_Price, Item_Qty , GPS_Tracker_Status,
            Re_date, Re_Outlet_Name, Re_Id, OutLet_Name, Re_Note_Subject,
            Re_Note_Text,
            Re_Notification_Number;    public static int Response_Counter, Outlet_Qty_counter;
    Spinner spinner_Dealer_Stock_Dealer_list;
    SharedPreferences appData;
    /**
     * Sr_ID_Dealer_Stock comes from the logged-in user's employee id in onCreate.
     * Dealer_Id_Dealer_Stock and Dealer_Name_Dealer_Stock are set on spinner selection, and the id
     * is sent as Route_ID on submit.
     */
    public static String
            Sr_ID_Dealer_Stock,
            Dealer_Id_Dealer_Stock,
            Dealer_Name_Dealer_Stock,
            SR_Group_ID_Dealer_Stock,
            GetBase_Code_Dealer_Stock,
            GetBase_Name_Dealer_Stock;


    Bitmap theImage;
    Intent mServiceIntent;
    public static String Route_ID_get, Route_Name_get;
    ArrayAdapter dataAdapter;
    /**
     * These two lists run in parallel and are indexed by spinner position: the id list supplies
     * the route id and the name list backs the adapter.
     */
    public ArrayList<String> Dealer_ID_DealerStock = new ArrayList<>();
    public ArrayList<String> Dealer_Name_DealerStock = new ArrayList<>();
    int Total_unDelivery_Amount = 0;
    public User user;
    private ProgressDialog Dialog;
    DBHandler db;
    String Get_SrTodays_Outlet_Serial = "http://server.example/moapi/api/index.php/api/Dashboard/Get_SrTodays_Outlet_Serial";
    private String Outlet_Serialize_Data_Submit_Url = "api/v2/OrderModuleDataUAE/updateOutletSerial";
    private ProgressDialog pDialog;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy. Both server calls share this one
     * queue.
     */
    private RequestQueue requestQueue;

    TableLayout tb, tb2;
    Button btn_Submit_Serialize;
    TableLayout table, table2;
    TextView  header;
    TextView Outlet_Qty;
    TextView tv_d, tv_tValue;
    /**
     * Reads the route id and name that an earlier screen stored under New_send_Route_ID and
     * New_send_Route_Name, defaulting to empty strings, then hands them to SET_Dealer_info to
     * start the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_serialize_uae);
        user = new User(getApplicationContext());
        spinner_Dealer_Stock_Dealer_list = (Spinner) findViewById(R.id.spinner_Dealer_list);
        db = new DBHandler(getApplicationContext());
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        header = (TextView) findViewById(R.id.textView10);
        Outlet_Qty = (TextView) findViewById(R.id.textView_Outlet_Qty);
        btn_Submit_Serialize = (Button) findViewById(R.id.btn_Submit_Serialize);
        // The counter is reset here and again before each load, because it is static and would
        // otherwise keep the count from an earlier instance.
        try {
            Outlet_Qty_counter = 0;
            Sr_ID_Dealer_Stock = "" + user.getEmpId();
            Route_ID_get = appData.getString("New_send_Route_ID", "");
            Route_Name_get = appData.getString("New_send_Route_Name", "");
            SET_Dealer_info();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a one-entry spinner from the stored route. Setting the adapter selects position 0,
     * which fires onItemSelected and so triggers the first outlet load without any user action.
     */
    public void SET_Dealer_info() {
        Dealer_ID_DealerStock.add(Route_ID_get);
        Dealer_Name_DealerStock.add(Route_Name_get);
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Dealer_Name_DealerStock);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Dealer_Stock_Dealer_list.setAdapter(dataAdapter);
        spinner_Dealer_Stock_Dealer_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                // The fields are cleared and then re-read from the parallel lists at the selected
                // index, so the id and the name always come from the same position.
                Dealer_Id_Dealer_Stock = "";
                Dealer_Name_Dealer_Stock = "";
                Dealer_Id_Dealer_Stock = Dealer_ID_DealerStock.get(i);
                Dealer_Name_Dealer_Stock = Dealer_Name_DealerStock.get(i);
                // Each selection reloads the table for that route id.
                get_OutletListForSerialize(Dealer_Id_Dealer_Stock);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }


        });
    }

    /**
     * Clears the previous table and POSTs emp_id, route_id and country_id to GetOutletSerialData.
     * The response is expected to be a JSON array of outlet objects, and each object becomes one
     * table row.
     */
    public void get_OutletListForSerialize(String Get_Route_ID) {
        // tb and table are assigned only once tableheader and tableCreate have run, so on the
        // first load these calls throw and the catch lets the load continue.
        try {
            Outlet_Qty_counter = 0;
            tb.removeAllViews();
            table.removeAllViews();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is cancelable, so the user can dismiss it while the request keeps running.
        // Both callbacks dismiss it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        Log.e("Rs GetSRRoute", user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/GetOutletSerialData");
        RequestQueue requestQueue = getRequestQueue();
        StringRequest MyR = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/GetOutletSerialData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Rs GetOutletSerialData", response);
                        try {
                            // A body that is not a JSON array, or an element missing any of the
                            // four keys, throws JSONException and ends in the catch below. Rows
                            // added before the failure stay in the table.
                            JSONArray contacts = new JSONArray(response);
                            Outlet_Qty_counter = 0;
                            // The header is added only when at least one outlet is returned. An
                            // empty array adds no header and shows "No Data Found" instead.
                            if (contacts.length() > 0) {
                                tableheader();
                                for (int i = 0; i < contacts.length(); i++) {
                                    JSONObject c = contacts.getJSONObject(i);
                                    Outlet_Qty_counter++;
                                    String outlet_id = c.getString("Outlet_ID");
                                    String Outlet_Code = c.getString("Outlet_Code");
                                    String Outlet_Name = c.getString("Outlet_Name");
                                    String outlet_serial = c.getString("outlet_serial");
                                    tableCreate(outlet_id, Outlet_Code, Outlet_Name,outlet_serial);
                                }
                            } else {
                                Outlet_Qty_counter = 0;
                                Toast.makeText(OutletSerializeActivityUAE.this, "No Data Found", Toast.LENGTH_LONG).show();
                            }
                            // Example: a response holding three outlets increments the counter
                            // three times, so the label reads "Outlet Qty:3". An empty array gives
                            // "Outlet Qty:0".
                            Outlet_Qty.setText("Outlet Qty:" + Outlet_Qty_counter);
                            pDialog.dismiss();

                        } catch (JSONException e) {
                            pDialog.dismiss();
                            Toast.makeText(OutletSerializeActivityUAE.this, "Could not read outlet list", Toast.LENGTH_LONG).show();
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(OutletSerializeActivityUAE.this, "Could not load outlet list", Toast.LENGTH_LONG).show();
                Log.d("login_error", error.toString());
            }
        }) {
            // Volley sends these pairs form-encoded in the POST body. Get_Route_ID is captured
            // from the method argument.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", "" + user.getEmpId());
                params.put("route_id", Get_Route_ID);
                params.put("country_id", "" + user.getCountryId());
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // 35000 ms socket timeout with Volley's default retry count and backoff multiplier. Both
        // requests in this class use the same policy.
        MyR.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(MyR);
    }

    /**
     * Builds the single header row with three visible cells whose weights of 0.30, 0.50 and 0.20
     * over a weight sum of 1 match the visible cells of each data row.
     */
    private void tableheader() {
        tb = (TableLayout) findViewById(R.id.header_table_Note);
        TableRow tr = new TableRow(this);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#088A4B"));
        gd.setCornerRadius(1);
        gd.setStroke(1, Color.parseColor("#9900FF"));
        TableRow.LayoutParams param;
        TextView txt = new TextView(this);
        txt.setText("Outlet ID");
        txt.setTextColor(Color.parseColor("#FFC104"));
        txt.setGravity(Gravity.CENTER);
        param = new TableRow.LayoutParams(0,  TableRow.LayoutParams.MATCH_PARENT);
        param.weight = 0.30f;
        txt.setLayoutParams(param);

        TextView txt_ChalanNo = new TextView(this);
        txt_ChalanNo.setText("Outlet Name");
        txt_ChalanNo.setTextColor(Color.parseColor("#FFC104"));
        txt_ChalanNo.setGravity(Gravity.CENTER);
        param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        param.weight = 0.50f;
        txt_ChalanNo.setLayoutParams(param);

        TextView item_code = new TextView(this);
        item_code.setText("Serial");
        item_code.setTextColor(Color.parseColor("#FFC104"));
        item_code.setGravity(Gravity.CENTER);
        param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        param.weight = 0.20f;
        item_code.setLayoutParams(param);

        TextView tvDate = new TextView(this);
        tvDate.setText("Stock Item Qty");
        tvDate.setTextColor(Color.parseColor("#FFC104"));
        tvDate.setGravity(Gravity.CENTER);
        param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        param.weight = 0.20f;
        tvDate.setLayoutParams(param);


        txt.setBackgroundResource(R.drawable.header_row_border);
        txt_ChalanNo.setBackgroundResource(R.drawable.header_row_border);
        item_code.setBackgroundResource(R.drawable.header_row_border);
        // The weight sum of 1 makes each cell's weight a fraction of the row width.
        tr.setWeightSum(1f);
        tr.addView(txt);
        tr.addView(txt_ChalanNo);
        tr.addView(item_code);

        tb.addView(tr);
    }

    /**
     * Appends one row whose first cell is a hidden outlet id, followed by the outlet code, the
     * outlet name and an editable numeric serial field. The stock_out_Qty argument carries the
     * outlet_serial value from the response.
     */
    private void tableCreate(String outlet_id, String Outlet_Code, String Outlet_Name, String stock_out_Qty) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#ffffff")); // white background
        gd.setCornerRadius(5);
        gd.setStroke(1, Color.parseColor("#9900FF"));
        // Each row lives in view_table_Note, which is separate from the header table, so the
        // submit loop sees only data rows.
        table = (TableLayout) findViewById(R.id.view_table_Note);

        TableRow tr = new TableRow(this);
        TextView outletCodeCell = new TextView(this);
        outletCodeCell.setTextColor(Color.BLACK);
        outletCodeCell.setGravity(Gravity.CENTER);
        TableRow.LayoutParams param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        outletCodeCell.setLayoutParams(param);
        // The weight is set after setLayoutParams, but the cell keeps this same params object, so
        // the weight still applies at layout time.
        param.weight = 0.30f;


        TextView outletNameCell = new TextView(this);
        outletNameCell.setTextColor(Color.BLACK);
        outletNameCell.setGravity(Gravity.CENTER_VERTICAL);
        param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        outletNameCell.setLayoutParams(param);
        param.weight = 0.50f;




            // A new EditText is created for every row, and the static field then points to the
            // newest one.
            serialNoField = new EditText(this);
            serialNoField.setInputType(InputType.TYPE_CLASS_NUMBER);
            serialNoField.setTextColor(Color.BLACK);
            serialNoField.setGravity(Gravity.CENTER);
            param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
            serialNoField.setLayoutParams(param);
            param.weight = 0.20f;

        TextView textView3 = new TextView(this);
        textView3.setInputType(InputType.TYPE_CLASS_NUMBER);
        textView3.setTextColor(Color.BLACK);
        textView3.setGravity(Gravity.CENTER);
        param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        textView3.setLayoutParams(param);
        param.weight = 0.20f;

        // hidden cell holding the outlet id, read back on submit
        TextView outletIdCell = new TextView(this);
        outletIdCell.setTextColor(Color.BLACK);
        outletIdCell.setGravity(Gravity.CENTER);
        param = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        outletIdCell.setLayoutParams(param);
        param.weight = 0.12f;

        outletCodeCell.setBackgroundResource(R.drawable.row_border);
        outletNameCell.setBackgroundResource(R.drawable.row_border);
        serialNoField.setBackgroundResource(R.drawable.row_border);
        // GONE hides the id cell and takes no space, so the visible cells use the 0.30, 0.50 and
        // 0.20 weights. The id stays readable by child index on submit.
        outletIdCell.setVisibility(View.GONE);


        outletIdCell.setText("" + outlet_id);
        outletCodeCell.setText("" + Outlet_Code);
        outletNameCell.setText("" + Outlet_Name);
        serialNoField.setText("" + stock_out_Qty);

        tr.setWeightSum(1f);
        // Child order is fixed as id, code, name, serial. The submit loop reads indices 0, 1 and 3
        // and would misread values if this order changed.
        tr.addView(outletIdCell);
        tr.addView(outletCodeCell);
        tr.addView(outletNameCell);
        tr.addView(serialNoField);
        table.addView(tr);

        // The listener is replaced for every row built. Each replacement behaves the same because
        // it reads the whole table at click time, not only this row.
        btn_Submit_Serialize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray array = new JSONArray();

                // One map is reused for all rows. Sr_ID, country_id and Route_ID stay the same,
                // while the three outlet keys are overwritten on each row before that row's
                // JSONObject is built.
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("Sr_ID", Sr_ID_Dealer_Stock);
                dataMap.put("country_id", "" +user.getCountryId());
                dataMap.put("Route_ID", Dealer_Id_Dealer_Stock);
                // Example: with two rows the array gets two objects, each holding the three shared
                // keys plus that row's Outlet_ID, Outlet_Code and Outlet_Serial.
                for (int i = 0; i < table.getChildCount(); i++) {
                    View view = table.getChildAt(i);
                    if (view instanceof TableRow) {
                        TableRow row = (TableRow) view;
                        String outlet_id = ((TextView) row.getChildAt(0)).getText().toString();
                        String outlet_code = ((TextView) row.getChildAt(1)).getText().toString();
                        // The serial is read as typed, so an empty field is sent as an empty
                        // string.
                        String Outlet_Serial_No = ((EditText) row.getChildAt(3)).getText().toString();

                        dataMap.put("Outlet_ID", outlet_id);
                        dataMap.put("Outlet_Code", outlet_code);
                        dataMap.put("Outlet_Serial", Outlet_Serial_No);

                        // The JSONObject is built from the map's entries at this moment, so later
                        // overwrites do not change objects already in the array.
                        array.put(new JSONObject(dataMap));
                        Log.d("Rs Outlet Serial Submit", "outlet_id:"+outlet_id.toString()+"\nOutlet_Code:"+outlet_code.toString()+"\noutlet_serial:"+Outlet_Serial_No.toString()+"\n");
                    }
                    // serialNoField is the last row's field, so only that one field becomes
                    // unfocusable.
                    serialNoField.setFocusable(false);
                }
                Log.d("Rs Outlet Serial ", "dataList:" + array.toString());

                // Nothing is sent until the user confirms. Dialog receives both the built array
                // and the current route id.
                Dialog(array, Dealer_Id_Dealer_Stock);
            }
        });
    }

    /**
     * On "Yes", the submit button is hidden to block a second tap while the request is pending,
     * and the array is posted. "No" leaves the screen as it is.
     */
    private void Dialog(JSONArray arrayOutlet, String dealerId) {
        DialogManager.build(OutletSerializeActivityUAE.this)
                .setTitle("Confirmation")
                .setContent("Do you want to serialize this outlet data?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(i -> {
                    if (i == DialogManager.POSITIVE) {
                        btn_Submit_Serialize.setVisibility(View.INVISIBLE);
                        serialNoField.setFocusable(false);
                        Server_Outlet_Serialize_Data(arrayOutlet, dealerId);
                    }
                });
    }

    /**
     * Posts the whole outlet array as one form field. Every failure path (a non-success status, an
     * unreadable reply or a network error) makes the submit button visible again so the user can
     * retry.
     */
    public void Server_Outlet_Serialize_Data(JSONArray damageList, String dealerId) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        StringRequest MyR = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + Outlet_Serialize_Data_Submit_Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Rs Serializ Data Submit", response);
                        try {
                            JSONObject Jobject = new JSONObject(response);
                            int status = Jobject.getInt("success");
                            String message = Jobject.getString("message");
                            pDialog.dismiss();
                            // Success == 1 shows the server message and closes the screen.
                            // Any other status shows the message, keeps the screen open and shows
                            // the submit button again.
                            if (status == 1) {
                                Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                btn_Submit_Serialize.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            btn_Submit_Serialize.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "Could not read server reply", Toast.LENGTH_LONG).show();
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        btn_Submit_Serialize.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), "Submission failed, please try again", Toast.LENGTH_LONG).show();
                        Log.d("login_error", error.toString());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The server receives the array as a JSON string under Outlet_Serialize_Data, not
                // as separate form fields.
                params.put("Outlet_Serialize_Data", damageList.toString());
                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        MyR.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(MyR);
    }

    /**
     * The queue is created on first use and reused after that, so both the load and the submit
     * requests go through one queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Stopping the queue when the activity is destroyed halts its dispatchers. Requests still
     * pending at that point get no response callback.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.back:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * super.onBackPressed already finishes an activity by default, so the extra finish call has no
     * further effect here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
