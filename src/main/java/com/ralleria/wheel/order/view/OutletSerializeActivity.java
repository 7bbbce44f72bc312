/*
 * Lets a sales rep pick one of the routes stored in the local database, enter a serial number for
 * each outlet on that route, and send the serials to the server. onCreate loads route ids and
 * names into two parallel lists, a spinner selection rebuilds the outlet table from
 * RouteWise_Outlet_Table, and the submit button turns the table rows into a JSON array while
 * writing each serial locally. After a confirmation dialog the array is posted with Volley.
 * Declining, a network error, an unparseable reply or success code 11 revoke the route's local
 * serials. Static fields carry the rep id and the selected route between these callbacks.
 */
package com.ralleria.wheel.order.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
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
import com.ralleria.wheel.common.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletSerializeActivity extends AppCompatActivity {
    public User user;
    // Spinner items for routes
    public ArrayList<String> Dealer_ID_DealerStock = new ArrayList<String>();
    /**
     * Names shown in the spinner; index i here matches index i of Dealer_ID_DealerStock, which is
     * how a selected position is turned into a route id.
     */
    public ArrayList<String> Dealer_Name_DealerStock = new ArrayList<String>();
    Bitmap theImage;
    static String img;
    DBHandler db;
    /**
     * Rep id copied from the user's employee id in onCreate, sent as Sr_ID and used to filter
     * routes; being static, it and the other static fields are shared by every instance of the
     * activity.
     */
    public static String Sr_ID_Dealer_Stock;
    public static String SR_Group_ID_Dealer_Stock;
    /**
     * Id of the route currently selected in the spinner; the submit handler sends it as Route_ID
     * and the local serial update uses it to address the route's rows.
     */
    public static String Dealer_Id_Dealer_Stock;
    public static String Dealer_Name_Dealer_Stock;
    public static String GetBase_Code_Dealer_Stock;
    public static String GetBase_Name_Dealer_Stock;
    public static String GPS_Tracker_Status;
    public static String Route_ID_get;
    public static String OutLet_Name;
    public static String Item_Name;
    public static String Item_Price;

    public static String Item_Qty;
    public static int Response_Counter;
    public static String Re_Notification_Number, Re_Id, Re_date;
    public static String Re_Note_Subject, Re_Outlet_Name, Re_Note_Text;
    String Get_SrTodays_Outlet_Serial = "http://app.example/moapi/api/index.php/api/Dashboard/Get_SrTodays_Outlet_Serial";//server link
    /**
     * Number of outlet rows built for the selected route; reset before each rebuild and shown as
     * "Outlet Qty:N".
     */
    public static int Outlet_Qty_counter;
    TextView tv_tValue, tv_d;
    int Total_unDelivery_Amount = 0;
    Spinner spinner_Dealer_Stock_Dealer_list;
    ArrayAdapter dataAdapter;
    TableLayout table, tb, table2, tb2;
    TextView header, Outlet_Qty;
    SharedPreferences appData;
    Button btn_Submit_Serialize;
    Intent mServiceIntent;
    private ProgressDialog pDialog, Dialog;
    /**
     * Relative path, appended to user.appCountry.getAppUrl() to form the POST target.
     */
    private String Outlet_Serialize_Data_Submit_Url =
            "api/v2/OrderModuleDataUAE/updateOutletSerial";

    /**
     * Static and reassigned by every tableCreate call, so once a table is built it refers to the
     * last row's field only, and focus changes made through it reach that field alone.
     */
    static EditText serialEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_serialize);
        user = new User(getApplicationContext());
        spinner_Dealer_Stock_Dealer_list = (Spinner) findViewById(R.id.spinner_Dealer_list);
        db = new DBHandler(getApplicationContext());
        // Get SharedPreferences Object
        appData = PreferenceManager.getDefaultSharedPreferences(this);
        header = (TextView) findViewById(R.id.textView10);
        Outlet_Qty = (TextView) findViewById(R.id.textView_Outlet_Qty);
        btn_Submit_Serialize = (Button) findViewById(R.id.btn_Submit_Serialize);
        try {

            Outlet_Qty_counter = 0;
            // Must be set before Server_Result_Dealer_List, whose route queries filter by this id;
            // the empty-string append turns the id into text.
            Sr_ID_Dealer_Stock = user.getEmpId() + "";
            // Any exception while loading routes is only logged, which leaves the spinner with no
            // adapter.
            Server_Result_Dealer_List();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Loads the route list from the local database
    public void Server_Result_Dealer_List() {
        // Logs the lists as they were before this reload, which are still empty on the first call.
        Log.d("Rs Serialize Route",Dealer_ID_DealerStock.toString());
        // The two queries must return rows in the same order, since the spinner maps a position in
        // the name list to the same position in the id list.
        Dealer_ID_DealerStock = db.Get_All_Route_ID(Sr_ID_Dealer_Stock,SR_Group_ID_Dealer_Stock);
        Dealer_Name_DealerStock = db.Get_All_Route_Name(Sr_ID_Dealer_Stock,SR_Group_ID_Dealer_Stock);
        // With no routes the spinner gets no adapter, so no selection fires and the outlet table
        // stays empty.
        if (!Dealer_ID_DealerStock.isEmpty()) {
            Log.d("Rs OutLet_ID Route 2",Dealer_ID_DealerStock.toString());
            SET_Dealer_info();
        }
    }
    // Spinner for routes
    public void SET_Dealer_info() {
        // Spinner Drop down elements
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Dealer_Name_DealerStock);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Dealer_Stock_Dealer_list.setAdapter(dataAdapter);
        // Once the adapter is set the spinner reports its initial position 0, so the first route's
        // outlets load without user action; each later choice rebuilds the table for the new
        // route.
        spinner_Dealer_Stock_Dealer_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Item selected
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                Dealer_Id_Dealer_Stock = "";
                Dealer_Name_Dealer_Stock = "";
                // position indexes both parallel lists, e.g. choosing the third name takes the id
                // at index 2.
                Dealer_Id_Dealer_Stock = Dealer_ID_DealerStock.get(position);
                Dealer_Name_Dealer_Stock = Dealer_Name_DealerStock.get(position);

                get_OutletListForSerialize(Dealer_Id_Dealer_Stock);
            }
            // Item not selected
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // DO Nothing here
            }
        });
    }
    /**
     * Clears both tables, refills them from the local outlet rows of one route, and shows the row
     * count.
     */
    public void get_OutletListForSerialize(String Dealer_success_Id) {
        try {
            Outlet_Qty_counter = 0;
            // On the first call tb and table are still null, because they are assigned only inside
            // tableheader and tableCreate; the exception is caught so the query below still runs.
            tb.removeAllViews();
            table.removeAllViews();
        } catch (Exception e) {e.printStackTrace();}
        // Route_ID is bound as a query argument; each row yields outlet id, code, name and the
        // stored serial.
        Cursor mCursor = db.getReadableDatabase().rawQuery("SELECT Outlet_ID,Outlet_Code," +
                "Outlet_Name,outlet_serial \n" +
                "FROM  RouteWise_Outlet_Table  WHERE Route_ID= ? ",
                new String[]{String.valueOf(Dealer_success_Id)});
        // The header is built only when rows exist; with no rows the cleared tables stay empty and
        // a toast is shown.
        if (mCursor != null && mCursor.getCount() > 0) {
            // Table header
            tableheader();
            mCursor.moveToFirst();
            // The loop runs getCount times with moveToNext at the end of each pass, so each row is
            // read once; e.g. 3 rows give 3 table rows and "Outlet Qty:3".
            for (int i = 0; i < mCursor.getCount(); i++) {
                String outlet_id = mCursor.getString(mCursor.getColumnIndex("Outlet_ID"));
                String Outlet_Code = mCursor.getString(mCursor.getColumnIndex("Outlet_Code"));
                // Despite its name, Item_ID holds the outlet name, passed as the third cell value.
                String Item_ID = mCursor.getString(mCursor.getColumnIndex("Outlet_Name"));
                String serial = mCursor.getString(mCursor.getColumnIndex("outlet_serial"));
                Outlet_Qty_counter = Outlet_Qty_counter + 1;
                // Table row
                tableCreate(outlet_id, Outlet_Code, Item_ID, serial);
                mCursor.moveToNext();
            }
            mCursor.close();
            db.close();
        } else Toast.makeText(OutletSerializeActivity.this,
                "No Data Found", Toast.LENGTH_LONG).show();
        // Closes the cursor on the no-data path too, where the close inside the branch was
        // skipped.
        if (mCursor != null && !mCursor.isClosed()) mCursor.close();
        // Shows 0 when the route has no outlets, since the counter was reset at the start.
        Outlet_Qty.setText("Outlet Qty:" + Outlet_Qty_counter);
    }
    /**
     * Adds one header row to the separate header table; the visible weights 0.30, 0.50 and 0.20
     * match the three visible row columns, so the headers line up with the cells below.
     */
    private void tableheader() {
        //TableHeader
        tb = (TableLayout) findViewById(R.id.header_table_Note);
        // add a row
        TableRow header_tr = new TableRow(this);
        //Create Layers
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.parseColor("#088A4B")); //green background
        border.setCornerRadius(1);
        border.setStroke(1, Color.parseColor("#9900FF")); //purple border

        TextView O_ID_header = new TextView(this);
        O_ID_header.setText("Outlet ID");
        O_ID_header.setTextColor(Color.parseColor("#FFC104"));
        O_ID_header.setGravity(Gravity.CENTER);
        TableRow.LayoutParams header_row5_O_ID_params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        header_row5_O_ID_params.weight = (float) 0.30;
        O_ID_header.setLayoutParams(header_row5_O_ID_params);
        //###------------------------------------------
        TextView O_Name_header = new TextView(this);
        O_Name_header.setText("Outlet Name");
        O_Name_header.setTextColor(Color.parseColor("#FFC104"));
        O_Name_header.setGravity(Gravity.CENTER);
        TableRow.LayoutParams header_row5_O_Name_params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        header_row5_O_Name_params.weight = (float) 0.50;
        O_Name_header.setLayoutParams(header_row5_O_Name_params);
        //###-------------------------------------------
        TextView Note_header = new TextView(this);
        Note_header.setText("Serial");
        Note_header.setTextColor(Color.parseColor("#FFC104"));
        Note_header.setGravity(Gravity.CENTER);
        TableRow.LayoutParams header_row5_Note_params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        header_row5_Note_params.weight = (float) 0.20;
        Note_header.setLayoutParams(header_row5_Note_params);
        //###--------------------------------
        TextView I_Qty_header = new TextView(this);
        I_Qty_header.setText("Stock Item Qty");
        I_Qty_header.setTextColor(Color.parseColor("#FFC104"));
        I_Qty_header.setGravity(Gravity.CENTER);
        TableRow.LayoutParams header_row5_I_Qty_params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        header_row5_I_Qty_params.weight = (float) 0.20;
        I_Qty_header.setLayoutParams(header_row5_I_Qty_params);
        //
        O_ID_header.setBackgroundResource(R.drawable.header_row_border);
        O_Name_header.setBackgroundResource(R.drawable.header_row_border);
        Note_header.setBackgroundResource(R.drawable.header_row_border);
        // A weight sum of 1 with 0-width columns makes each column's width its weight's share of
        // the row.
        header_tr.setWeightSum(1);
        header_tr.addView(O_ID_header);
        header_tr.addView(O_Name_header);
        header_tr.addView(Note_header);
        tb.addView(header_tr);
    }
    /**
     * Appends one row for an outlet: a hidden cell with the outlet id at child 0, the code at 1,
     * the name at 2 and the editable serial at 3; the submit handler reads cells back by these
     * positions, so the add order below must stay as is.
     */
    private void tableCreate(String Outlet_ID, String Outlet_code, final String Outlet_Name, String outlet_serial) {
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.parseColor("#ffffff")); //white background
        border.setCornerRadius(5);
        border.setStroke(1, Color.parseColor("#9900FF")); //purple border
        table = (TableLayout) findViewById(R.id.view_table_Note);
//creating tableRow
        TableRow tr = new TableRow(this);
        TextView O_ID = new TextView(this);
        O_ID.setTextColor(Color.BLACK);
        O_ID.setGravity(Gravity.CENTER);
        TableRow.LayoutParams row_O_ID = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        O_ID.setLayoutParams(row_O_ID);
        // Setting the weight after setLayoutParams still takes effect, because the view keeps this
        // same params object and layout has not run yet.
        row_O_ID.weight = (float) 0.30;
        //######--------------------
        TextView O_Code = new TextView(this);
        O_Code.setTextColor(Color.BLACK);
        O_Code.setGravity(Gravity.CENTER_VERTICAL);
        TableRow.LayoutParams row_O_Code = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        O_Code.setLayoutParams(row_O_Code);
        row_O_Code.weight = (float) 0.50;
        //#######-----------------------------
        serialEdit = new EditText(this);
        // Number-only keyboard; the text is sent as typed, so an empty field submits an empty
        // serial.
        serialEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        serialEdit.setTextColor(Color.BLACK);
        serialEdit.setGravity(Gravity.CENTER);
        TableRow.LayoutParams row_Note = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        serialEdit.setLayoutParams(row_Note);
        row_Note.weight = (float) 0.20;
        //#######-----------------------------
        TextView Qty = new TextView(this);
        Qty.setInputType(InputType.TYPE_CLASS_NUMBER);
        Qty.setTextColor(Color.BLACK);
        Qty.setGravity(Gravity.CENTER);
        TableRow.LayoutParams Row_Qty = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        Qty.setLayoutParams(Row_Qty);
        Row_Qty.weight = (float) 0.20;
        //########------------------
        TextView stock_Qty = new TextView(this);
        stock_Qty.setTextColor(Color.BLACK);
        stock_Qty.setGravity(Gravity.CENTER);
        TableRow.LayoutParams Row_Stock_Qty = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        stock_Qty.setLayoutParams(Row_Stock_Qty);
        // A GONE view takes no space, so this 0.12 weight does not shift the visible
        // 0.30/0.50/0.20 columns.
        Row_Stock_Qty.weight = (float) 0.12;

        O_ID.setBackgroundResource(R.drawable.row_border);
        O_Code.setBackgroundResource(R.drawable.row_border);
        serialEdit.setBackgroundResource(R.drawable.row_border);
        // hidden column holding the outlet id
        stock_Qty.setVisibility(View.GONE);
        stock_Qty.setText(""+Outlet_ID);
        O_ID.setText(""+Outlet_code);
        O_Code.setText(""+Outlet_Name);
        // String concatenation shows a null serial from the cursor as the text "null".
        serialEdit.setText(""+outlet_serial);

        tr.setWeightSum(1);
        tr.addView(stock_Qty);
        tr.addView(O_ID);
        tr.addView(O_Code);
        tr.addView(serialEdit);
        table.addView(tr);
        // The listener is set again for every row and the last one wins; each version reads shared
        // fields, not this row's arguments, so all behave alike.
        btn_Submit_Serialize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray dataList = new JSONArray();
                JSONObject dataList_two;
                // One map is reused for all rows: the rep, country and route keys stay fixed while
                // the outlet keys are overwritten per row. new JSONObject(map) copies the entries,
                // so each array element keeps its own row's values.
                Map<String, String> map = new HashMap<>();
                map.put("Sr_ID", Sr_ID_Dealer_Stock);
                map.put("country_id", ""+user.getCountryId());
                map.put("Route_ID", Dealer_Id_Dealer_Stock);
                // Walks every row now in the table, including rows whose serial is unchanged; e.g.
                // two rows yield two objects, each with Sr_ID, country_id, Route_ID, Outlet_ID,
                // Outlet_Code and Outlet_Serial.
                for(int i=0;i<table.getChildCount();i++)
                {
                    View child = table.getChildAt(i);
                    if(child instanceof TableRow)
                    {
                        TableRow row = (TableRow) child;
                        // Child 0 is the hidden cell, so Out_ID is the outlet id, while child 1
                        // holds the code.
                        String Out_ID = ((TextView) row.getChildAt(0)).getText().toString();
                        String out_Code = ((TextView) row.getChildAt(1)).getText().toString();
                        String out_received_Qty = ((EditText) row.getChildAt(3)).getText().toString();
                        map.put("Outlet_ID", Out_ID);
                        map.put("Outlet_Code", out_Code);
                        map.put("Outlet_Serial", out_received_Qty);
                        dataList_two = new JSONObject(map);
                        dataList.put(dataList_two);
                        Log.d("Rs Outlet Serial Submit","outlet_id:" +Out_ID.toString()
                                +"\nOutlet_Code:" +out_Code.toString()
                                +"\noutlet_serial:" +out_received_Qty.toString()+"\n");
                        // The local row is written before the user confirms; the NO choice and the
                        // failure paths undo this through Update_OutletSerial_revoke.
                        db.Update_OutletSerial(Out_ID,Dealer_Id_Dealer_Stock,out_received_Qty);
                    }
                    serialEdit.setFocusable(false);
                }
                Log.d("Rs Outlet Serial ","dataList:" +dataList.toString());

                // The route id is passed along so a later rollback targets the route that was
                // submitted.
                Dialog(dataList,Dealer_Id_Dealer_Stock);
            }
        });
    }
    /**
     * A non-cancelable confirmation, so one of the two buttons must be chosen before anything is
     * sent or rolled back.
     */
    private void Dialog(JSONArray dataList,String dealer_stok_Rounte_id) {
        DialogManager.build(OutletSerializeActivity.this)
                .setTitle("Confirmation")
                .setContent("Do you want to outlet serialize data?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .setCancelable(false)
                .show(which -> {
                    switch (which) {
                        // POSITIVE hides the submit button so the same data cannot be sent twice
                        // while the request is in flight, then posts it.
                        case DialogManager.POSITIVE:
                            btn_Submit_Serialize.setVisibility(View.INVISIBLE);
                            serialEdit.setFocusable(false);
                            Server_Outlet_Serialize_Data(dataList,dealer_stok_Rounte_id);
                            break;
                        // NEGATIVE sends nothing and rolls back the serials already written locally
                        // for this route.
                        case DialogManager.NEGATIVE:
                            serialEdit.setFocusable(false);
                            db.Update_OutletSerial_revoke(dealer_stok_Rounte_id);
                            Utils.showToast(OutletSerializeActivity.this, "Thank you for keep in touch with us!");
                            break;
                    }
                });
    }
    // Sends the outlet serial data to the server
    public void Server_Outlet_Serialize_Data(final JSONArray damageList,final String Dealer_Id_Dealer_Stock) {
        // The Dealer_Id_Dealer_Stock parameter shadows the static field, so the callbacks revoke
        // the route that was submitted. The progress dialog is cancelable, and dismissing it does
        // not stop the request, whose callbacks still run.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        // A new queue is made for each submission and stopped in whichever callback runs, so it
        // serves just this request.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + Outlet_Serialize_Data_Submit_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                queue.stop();
                Log.d("Rs Serializ Data Submit", response);
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                    // A reply without success or message throws JSONException and is handled like
                    // an unparseable reply.
                    int success_res = json.getInt("success");
                    String message = json.getString("message");
                    pDialog.dismiss();
                    // Code 1 closes the screen through go_list; 11 shows the server message and
                    // revokes the local serials but leaves the submit button hidden; any other
                    // code only closes the progress dialog.
                    if (success_res == 1) {
                        Toast toast = Toast.makeText(getApplicationContext(), message,
                                Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        go_list();

                    } else if (success_res == 11)
                    {
                        Toast toast = Toast.makeText(getApplicationContext(), message,
                                Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        db.Update_OutletSerial_revoke(Dealer_Id_Dealer_Stock);
                    }
                } catch (JSONException e) {
                    // JSON error
                    Log.d("Response Data Status:",e.getLocalizedMessage());
                    // A reply that is not valid JSON closes the progress dialog, shows the submit
                    // button again and rolls back the route's local serials.
                    pDialog.dismiss();
                    btn_Submit_Serialize.setVisibility(View.VISIBLE);
                    db.Update_OutletSerial_revoke(Dealer_Id_Dealer_Stock);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the progress dialog is closed, the submit button is
                // shown again and the serials written locally for this route are rolled back.
                queue.stop();
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                btn_Submit_Serialize.setVisibility(View.VISIBLE);
                db.Update_OutletSerial_revoke(Dealer_Id_Dealer_Stock);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The whole array travels as one form field holding its JSON text.
                params.put("Outlet_Serialize_Data", damageList.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // A 35000 ms timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        queue.add(strReq);
    }

    /**
     * Closes the activity; reached after a successful submit and on back.
     */
    void go_list() {
        finish();
    }
    @Override
    public void onBackPressed() {
        // Back runs the default handling and then go_list, which finishes the activity.
        super.onBackPressed();
        go_list();

    }
}
