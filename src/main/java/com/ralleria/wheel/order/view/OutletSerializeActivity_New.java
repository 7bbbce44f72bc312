/*
 * Lets a sales rep set a serial number for each outlet on a route and sends those serials to the
 * server. onCreate loads the rep's routes from the local database into a spinner. Selecting a
 * route queries that route's outlets, fills the ListView adapter and builds one table row per
 * outlet with an editable serial cell. The submit button reads every table row back, writes each
 * serial locally, and asks for confirmation in a dialog. On confirmation it posts all rows as one
 * JSON array through Volley. Cancelling the dialog, a reply with code 11, a network error or an
 * unparseable reply each call the route's revoke method on the local database.
 */
package com.ralleria.wheel.order.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OutletSerialList;
import com.ralleria.wheel.businessObject.OutletSerialPojo;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.order.adapter.OutletSerialAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletSerializeActivity_New extends AppCompatActivity

{  private String Outlet_Serialize_Data_Submit_Url = "api/v2/OrderModuleDataUAE/updateOutletSerial";
   /**
    * Shown while the submit request runs; onResponse or revertSerialSubmit dismisses it.
    */
   private ProgressDialog pDialog;
    public static String Re_Id;
    public static String  Re_Notification_Number;
    public static String  Re_date;
    public static String Item_Name;
    public static String Item_Qty;
    public static String  Item_Price;
    public static String Re_Outlet_Name;
    public static String Re_Note_Subject;
    public static String Re_Note_Text;

    SharedPreferences appData;
    public static String Route_ID_get;
    /**
     * Rep id, filled in onCreate from the logged-in user; it keys the route lookups and is sent as
     * Sr_ID in every submitted row.
     */
    public static String Sr_ID_Dealer_Stock;
    /**
     * Id of the route picked in the spinner; it is the outlet query key, is sent as Route_ID, and
     * is passed to the local update and revoke calls.
     */
    public static String Dealer_Id_Dealer_Stock;
    public static String Dealer_Name_Dealer_Stock;
    public static String GetBase_Code_Dealer_Stock;
    public static String GetBase_Name_Dealer_Stock;
    public static String SR_Group_ID_Dealer_Stock;
    public static String GPS_Tracker_Status;
    public static int Response_Counter;

    DBHandler db;
    Button btn_Submit_Serialize;
    Intent mServiceIntent;

    public static String OutLet_Name;
    /**
     * Parallel lists: index i of the id list and of the name list describe the same route, which
     * onItemSelected relies on when it maps a spinner position to an id.
     */
    public ArrayList<String> Dealer_ID_DealerStock = new ArrayList<String>();
    public ArrayList<String> Dealer_Name_DealerStock = new ArrayList<String>();
    Spinner spinner_Dealer_Stock_Dealer_list;
    ArrayAdapter dataAdapter;
    TextView header,Outlet_Qty;
    /**
     * Number of outlet rows read for the selected route, shown as "Outlet Qty:n".
     */
    public static int Outlet_Qty_counter;

    /**
     * tb holds the header row and table holds the outlet rows; tableheader and tableCreate look
     * them up, so they stay null until the first route is loaded.
     */
    TableLayout tb2,tb;
    TableLayout table2,table;

    Bitmap theImage;
    /**
     * Static reference to the serial EditText of the most recently built row; each tableCreate
     * call replaces it.
     */
    static EditText qtyEdit;
    TextView tv_tValue,tv_d;

    public User user;
    int Total_unDelivery_Amount = 0;

    /**
     * outletseriallist collects rows read from the cursor; outletSerialListTemp backs the ListView
     * adapter and receives that array once loading ends.
     */
    OutletSerialList outletseriallist = new OutletSerialList();
    OutletSerialList outletSerialListTemp = new OutletSerialList();

    OutletSerialAdapter outletserialadapter;

    static String img;
    private ProgressDialog Dialog;
    /**
     * Created on the first submit, reused for later ones, and stopped in onDestroy.
     */
    private RequestQueue serialRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_serialize_new);

        user =new User(getApplicationContext());

        spinner_Dealer_Stock_Dealer_list=(Spinner)findViewById(R.id.spinner_Dealer_list);
        db = new DBHandler(getApplicationContext());
        appData=PreferenceManager.getDefaultSharedPreferences(this);

        ListView lvOrderList = (ListView) findViewById(R.id.Serial_listView);
        header = (TextView) findViewById(R.id.textView10);
        Outlet_Qty = (TextView) findViewById(R.id.textView_Outlet_Qty);
        btn_Submit_Serialize = (Button) findViewById(R.id.btn_Submit_Serialize);

        // The counter is reset before routes load; any exception here is only logged, and onCreate
        // goes on to set up the list.
        try {
            Outlet_Qty_counter=0;
            Sr_ID_Dealer_Stock = "" + user.getEmpId();
            Server_Result_Dealer_List();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter is bound while outletSerialListTemp is still empty;
        // get_OutletListForSerialize later fills it and calls notifyDataSetChanged.
        lvOrderList.setAdapter(outletserialadapter= new OutletSerialAdapter(this,outletSerialListTemp.getOutletListArray()));
        lvOrderList.setOnTouchListener(new View.OnTouchListener()
        {  @Override
        public boolean onTouch(View v, MotionEvent event)
           {      if (!mSortable) {
                    return false;
                    }

            switch (event.getAction())
                      {   case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_OUTSIDE:
                            // Lifting the finger, a cancelled gesture or a touch outside ends drag
                            // mode and consumes the event.
                            stopDrag();
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            int x = (int)event.getX();
                            int y = (int)event.getY();

                         // pointToPosition returns AdapterView.INVALID_POSITION (-1) when the
                         // point is over no row; that move is then left unconsumed.
                         int pos = lvOrderList. pointToPosition(x,y);
                            if(pos >= 0)
                            {
                                if (pos != mPosition)
                                {
                                    mPosition = pos;
                                }
                                return true;
                            }
                            return false;
                    }
                    return false;
                }

                });


    }
    /**
     * Drag state: mSortable gates the touch listener, mPosition tracks the row under the finger,
     * and mDragString keeps the value passed to startDrag.
     */
    private boolean mSortable = false;
    private int mPosition = AdapterView.INVALID_POSITION;
    private String mDragString;
    /**
     * Enters drag mode with no row tracked yet, then redraws the rows through the adapter.
     */
    public void startDrag(String dragString) {
        mPosition =  AdapterView.INVALID_POSITION;
        mSortable = true;
        mDragString = dragString;
        outletserialadapter.notifyDataSetChanged();
    }

    /**
     * Clears all drag state and redraws; the touch listener calls it on up, cancel or outside.
     */
    public void stopDrag() {
        mPosition = AdapterView.INVALID_POSITION;
        mSortable = false;
        mDragString = null;
        outletserialadapter.notifyDataSetChanged();
    }
    /**
     * Loads route ids and names for the rep. The spinner is set up only when at least one id is
     * found, so with none no route is selected and no outlet table is built.
     */
    public void Server_Result_Dealer_List()
    {
        Log.d("Rs Serialize Route",Dealer_ID_DealerStock.toString());
        Dealer_ID_DealerStock = db.Get_All_Route_ID(Sr_ID_Dealer_Stock,SR_Group_ID_Dealer_Stock);
        Dealer_Name_DealerStock = db.Get_All_Route_Name(Sr_ID_Dealer_Stock,SR_Group_ID_Dealer_Stock);
        if(!Dealer_ID_DealerStock.isEmpty())
        {
            Log.d("Rs OutLet_ID Route 2",Dealer_ID_DealerStock.toString());

            SET_Dealer_info();
        }
    }

    public void SET_Dealer_info()
    {
        // Giving the spinner an adapter makes it select position 0. That fires onItemSelected and
        // loads the first route's outlets without user action.
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Dealer_Name_DealerStock);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       spinner_Dealer_Stock_Dealer_list.setAdapter(dataAdapter);

        spinner_Dealer_Stock_Dealer_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));

                Dealer_Id_Dealer_Stock="";
                Dealer_Name_Dealer_Stock="";

                // Position indexes both parallel lists; for example, position 2 picks the third
                // route's id and name.
                Dealer_Id_Dealer_Stock=Dealer_ID_DealerStock.get(position);
                Dealer_Name_Dealer_Stock=Dealer_Name_DealerStock.get(position);

                get_OutletListForSerialize(Dealer_Id_Dealer_Stock);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void get_OutletListForSerialize(String Route_ID)
    {
        // Both lists are cleared before the query so outlets of a previously selected route do not
        // stay in the adapter.
        outletseriallist.clear();
        outletSerialListTemp.clear();

        // On the first selection tb and table are still null, so removeAllViews throws; the catch
        // logs it and loading continues. The counter is already reset by then.
        try
        {
            Outlet_Qty_counter = 0;
            tb.removeAllViews();
            table.removeAllViews();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The header row is rebuilt on every load, after the old rows were removed.
        tableheader();

        String GETQuery = "SELECT Outlet_ID,Outlet_Code,Outlet_Name,outlet_serial \n" +
                "FROM  RouteWise_Outlet_Table  WHERE Route_ID= ? ";


        SQLiteDatabase db2 = db.getReadableDatabase();
        // The route id is bound as a selection argument rather than joined into the SQL text.
        Cursor cursor = db2.rawQuery(GETQuery, new String[]{String.valueOf(Route_ID)});

        OutletSerialPojo orderList;

        try {
        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToFirst();

            for (int b = 0; b < cursor.getCount(); b++)
            {
                orderList = new OutletSerialPojo();

                String outlet_id    = cursor.getString(cursor.getColumnIndex("Outlet_ID"));
                String outlet_code  = cursor.getString(cursor.getColumnIndex("Outlet_Code"));
                String outlet_name  = cursor.getString(cursor.getColumnIndex("Outlet_Name"));
                // outlet_serial must parse as an integer. A null or non-numeric value throws
                // NumberFormatException, which leaves the method after only the finally block has
                // run.
                int serial          =Integer.parseInt(cursor.getString(cursor.getColumnIndex("outlet_serial")));

                   Outlet_Qty_counter=Outlet_Qty_counter+1;

                Log.e("Rs Outlet_Name ",outlet_name.toString());
                    orderList.setOutlet_id(outlet_id);
                    orderList.setOutlet_code(outlet_code);
                    orderList.setOutlet_name(outlet_name);
                    orderList.setSerial(serial);
                    // The visible row is built in cursor order: id to the hidden first cell, code
                    // to the second, name to the third and serial to the editable fourth.
                    tableCreate(outlet_id, outlet_code, outlet_name, "" + serial);


                outletseriallist.add(orderList);

                cursor.moveToNext();
            }


            // Hands the loaded array to the list the adapter was built on, then redraws the
            // ListView.
            outletSerialListTemp.setOutletListArray(outletseriallist.getOutletListArray());
            outletserialadapter.notifyDataSetChanged();

            cursor.close();
            db.close();
        }
        else
            {
                Toast.makeText(this, "No Data Found", Toast.LENGTH_LONG).show();

            }
        } finally {
            // Closes the cursor on every exit path, including an empty result and a parse failure.
            if (cursor != null) cursor.close();
        }

        // Shows how many rows were read, or 0 when the route has no outlets.
        Outlet_Qty.setText("Outlet Qty:" + Outlet_Qty_counter);


    }

    /**
     * Builds one header row of three cells weighted 0.30, 0.5 and 0.20, which sum to the row's
     * weight sum of 1.
     */
    private void tableheader()
    {
        tb  = (TableLayout)findViewById(R.id.header_table_Note);

        TableRow tr1 = new TableRow(this);
        GradientDrawable grad1 = new GradientDrawable();
        grad1.setColor(Color.parseColor("#088A4B"));
        grad1.setCornerRadius(1);
        grad1.setStroke(1, Color.parseColor("#9900FF"));


        //------------------

        TextView tv_tItem = new TextView(this);
        tv_tItem.setText("Outlet ID");
        tv_tItem.setTextColor(Color.parseColor("#FFC104"));
        tv_tItem.setGravity(Gravity.CENTER);
        TableRow.LayoutParams param_desc = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        param_desc.weight = 0.30f;
        tv_tItem.setLayoutParams(param_desc);
        //------------------

        TextView tv_tPrice = new TextView(this);
        tv_tPrice.setText("Outlet Name");
        tv_tPrice.setTextColor(Color.parseColor("#FFC104"));
        tv_tPrice.setGravity(Gravity.CENTER);
        TableRow.LayoutParams param_date = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        param_date.weight = 0.5f;
        tv_tPrice.setLayoutParams(param_date);

        //----------------------

        TextView tv_tQty = new TextView(this);
        tv_tQty.setText("Serial");
        tv_tQty.setTextColor(Color.parseColor("#FFC104"));
        tv_tQty.setGravity(Gravity.CENTER);
        TableRow.LayoutParams param3 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        param3.weight = 0.20f;
        tv_tQty.setLayoutParams(param3);

        //----------------------

        TextView tv_tValue = new TextView(this);
        tv_tValue.setText("Stock Item Qty");
        tv_tValue.setTextColor(Color.parseColor("#FFC104"));
        tv_tValue.setGravity(Gravity.CENTER);
        TableRow.LayoutParams param5 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        param5.weight = 0.20f;
        tv_tValue.setLayoutParams(param5);

        tv_tItem.setBackgroundResource(R.drawable.header_row_border);
        tv_tPrice.setBackgroundResource(R.drawable.header_row_border);
        tv_tQty.setBackgroundResource(R.drawable.header_row_border);

        tr1.setWeightSum(1f);
        // add the components to be added to the row

        tr1.addView(tv_tItem);
        tr1.addView(tv_tPrice);
        tr1.addView(tv_tQty);

        // ---------------------

        // add table row
        tb.addView(tr1);

        // ----------
    }

    /**
     * Appends one outlet row to table and binds the submit button. By call order, sl receives the
     * outlet id, item the code, price the name and qty the serial.
     */
    private void tableCreate(String sl,String item,String price,String qty)
    {

        GradientDrawable grad1 = new GradientDrawable();
        grad1.setColor(Color.parseColor("#ffffff"));
        grad1.setCornerRadius(5);
        grad1.setStroke(1, Color.parseColor("#9900FF"));



        table = (TableLayout)findViewById(R.id.view_table_Note);
        TableRow tr1 = new TableRow(this);


        //------------------

        TextView tv_tx1 = new TextView(this);
        tv_tx1.setTextColor(Color.BLACK);
        tv_tx1.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);
        tv_tx1.setLayoutParams(params1);
        // The weight is set after setLayoutParams on the same params object; the row reads it only
        // at layout time, so it still applies.
        params1.weight =.3f;

        //------------------

        TextView tv_tx2 = new TextView(this);
        tv_tx2.setTextColor(Color.BLACK);
        tv_tx2.setGravity(Gravity.CENTER_VERTICAL);
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);
        tv_tx2.setLayoutParams(params2);
        params2.weight =.5f;

        //------------------

        // editable serial
        qtyEdit = new EditText(this);
        qtyEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        qtyEdit.setTextColor(Color.BLACK);
        qtyEdit.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params4 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);
        qtyEdit.setLayoutParams(params4);
        params4.weight =.2f;
        //---------------------------

        // tv_Qty
        TextView tv_Qty = new TextView(this);
        tv_Qty.setInputType(InputType.TYPE_CLASS_NUMBER);
        tv_Qty.setTextColor(Color.BLACK);
        tv_Qty.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params42 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);
        tv_Qty.setLayoutParams(params42);
        params42.weight =.2f;

        //------------------

        // tv_sl
        TextView tv_sl = new TextView(this);
        tv_sl.setTextColor(Color.BLACK);
        tv_sl.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params_sl = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);
        // The id cell is GONE, so it takes no width, but it stays child 0 of the row and is read
        // back on submit.
        tv_sl.setVisibility(View.GONE);
        tv_sl.setLayoutParams(params_sl);
        params_sl.weight =.12f;


        tv_tx1.setBackgroundResource(R.drawable.row_border);
        tv_tx2.setBackgroundResource(R.drawable.row_border);
        qtyEdit.setBackgroundResource(R.drawable.row_border);

        // ---------------------
        tv_sl.setText("" + sl);
        tv_tx1.setText("" + item);
        tv_tx2.setText("" +price);
        qtyEdit.setText("" +qty);

        // Visible weights 0.3 + 0.5 + 0.2 fill the weight sum of 1; the GONE cell is left out of
        // layout.
        tr1.setWeightSum(1f);
        // add the components to be added to the row
        tr1.addView(tv_sl);
        tr1.addView(tv_tx1);
        tr1.addView(tv_tx2);
        tr1.addView(qtyEdit);

        table.addView(tr1);

        // The listener is set again for every row, each time replacing the last one. Every version
        // does the same work, and with zero rows this method sets none.
        btn_Submit_Serialize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String Outlet_id,Outlet_code,Outlet_serial;
                JSONArray dataList = new JSONArray();
                // One map is shared by all rows. The three route-level entries stay fixed while
                // the outlet entries are overwritten per row. new JSONObject(params) copies the
                // current entries, so each array element keeps its own row's values.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Sr_ID",Sr_ID_Dealer_Stock);
                params.put("country_id",""+user.getCountryId());
                params.put("Route_ID",Dealer_Id_Dealer_Stock);

                // Cells are read by child index: 0 is the hidden outlet id, 1 the code, and 3 the
                // serial EditText. Child 2, the name, is not sent.
                for (int i = 0, count = table.getChildCount(); i <count; i++)
                {
                    View child = table.getChildAt(i);
                    if (child instanceof TableRow)
                    {
                        TableRow row = (TableRow) child;

                        Outlet_id=((TextView)row.getChildAt(0)).getText().toString();
                        Outlet_code=((TextView)row.getChildAt(1)).getText().toString();
                        Outlet_serial=((EditText)row.getChildAt(3)).getText().toString();

                        params.put("Outlet_ID", Outlet_id);
                        params.put("Outlet_Code", Outlet_code);
                        params.put("Outlet_Serial", Outlet_serial);

                        dataList.put(new JSONObject(params));

                        Log.d("Rs Outlet Serial Submit","outlet_id:"+Outlet_id.toString()
                        +"\nOutlet_Code:"+Outlet_code.toString()+"\noutlet_serial:"+Outlet_serial.toString()+"\n");

                        // Each serial is written to the local database before the user confirms;
                        // the cancel and failure paths call the revoke method for the route
                        // afterwards.
                        db.Update_OutletSerial(Outlet_id,Dealer_Id_Dealer_Stock,Outlet_serial);

                    }
                    // Runs once per child and always targets qtyEdit, the field of the last built
                    // row.
                    qtyEdit.setFocusable(false);
                }

                Log.d("Rs Outlet Serial ","dataList:"+dataList.toString());
                Dialog(dataList,Dealer_Id_Dealer_Stock);


            }
        });



    }

    /**
     * The positive button hides the submit button and starts the upload. The negative button, or
     * dismissing the dialog, calls Update_OutletSerial_revoke for the route and leaves the submit
     * button visible for another try.
     */
    private void Dialog(JSONArray dataList,String Dealer_Id_Dealer_Stock) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Hiding the button first blocks a second submit while the request is
                        // pending; revertSerialSubmit shows it again on failure.
                        btn_Submit_Serialize.setVisibility(View.INVISIBLE);
                        qtyEdit.setFocusable(false);

                        Server_Outlet_Serialize_Data(dataList,Dealer_Id_Dealer_Stock);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        qtyEdit.setFocusable(false);
                        db.Update_OutletSerial_revoke(Dealer_Id_Dealer_Stock);
                        Toast.makeText(getBaseContext(), "Thank you for keep in touch with us!", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(OutletSerializeActivity_New.this,android.R.style.Theme_Material_Light_Dialog_Alert);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // set the custom layout


        TextView Space = new TextView(this);
        Space.setText("Alert Box!");
        Space.setGravity(Gravity.CENTER);
        Space.setCompoundDrawablePadding(20);
        Space.setTextColor(Color.parseColor("#FFFFFF"));
        Space.setPadding(20,10,10,10);
        Space.setBackgroundColor(Color.parseColor("#83BB66"));
        Space.setTextSize(22);

        TextView txt_ms = new TextView(this);
        txt_ms.setTypeface(Typeface.SERIF);
        txt_ms.setText("Do You Want to Confirm Outlet Serialize Data???");
        txt_ms.setTextColor(Color.parseColor("#000000"));
        txt_ms.setPadding(20, 20, 20, 20);
        txt_ms.setBackgroundColor(Color.parseColor("#F5F5F5"));
        txt_ms.setTextSize(15);

        linearLayout.addView(Space);
        linearLayout.addView(txt_ms);

        builder.setView(linearLayout);

        builder.setPositiveButton(Html.fromHtml("<b>Confirm Serialize<b>"), dialogClickListener);
        builder.setNegativeButton(Html.fromHtml("<b>Cancel<b>"), dialogClickListener);
        // Back or a touch outside the dialog fires onCancel instead of the button listener, so the
        // revoke call is repeated here for that path.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                qtyEdit.setFocusable(false);
                db.Update_OutletSerial_revoke(Dealer_Id_Dealer_Stock);
            }
        });
        builder.show();

    }



    // Sending serialize data to server
    public void Server_Outlet_Serialize_Data(final JSONArray damageList, final String Dealer_Id_Dealer_Stock){

        // The dialog is cancelable, and dismissing it does not cancel the Volley request.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();



        // The queue is built lazily from the application context and kept for later submits.
        if (serialRequestQueue == null) {
            serialRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        RequestQueue postRequest = serialRequestQueue;

        // Posts to the country base URL plus the relative path. Volley delivers both callbacks on
        // the main thread, so they may touch views directly.
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ Outlet_Serialize_Data_Submit_Url ,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {

                          Log.d("Rs Serializ Data Submit",response);
                        try {
                            JSONObject object = new JSONObject(response);

                            // getInt and getString throw JSONException when the body is not JSON
                            // or a key is missing; that case goes to revertSerialSubmit.
                            int success = object.getInt("success");
                            String message = object.getString("message");
                            pDialog.dismiss();
                            // Code 1 shows the server message and closes the screen. Code 11 shows
                            // the message and calls revoke, but the submit button stays hidden.
                            // Any other value only dismisses the progress dialog.
                            if(success==1)
                            {

                                Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                go_list();
                            }
                            else if(success==11)
                            {

                                Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                db.Update_OutletSerial_revoke(Dealer_Id_Dealer_Stock);
                            }

                        } catch (JSONException e) {

                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            revertSerialSubmit(Dealer_Id_Dealer_Stock);
                        }

                    }
                },
                new Response.ErrorListener()

                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Timeouts, connection failures and non-2xx replies arrive here and go
                        // through revertSerialSubmit.
                        Log.d("login_error", error.toString());
                        revertSerialSubmit(Dealer_Id_Dealer_Stock);
                    }
                }
        )
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Outlet_Serialize_Data",damageList.toString());

                return params;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };


        int socketTimeout = 35000;//35 seconds
        // The policy sets a 35000 ms initial timeout, one retry and a backoff multiplier of 1.
        // Volley adds timeout × multiplier on each retry, so the retry waits 70000 ms. That gives
        // up to about 105 s before onErrorResponse.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1);

        request.setRetryPolicy(policy);

        postRequest.add(request);
    }

    /**
     * Closes the activity; called after an accepted submit and on back press.
     */
    void go_list(){

        finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        go_list();
    }

    /**
     * Shared failure path: dismisses the progress dialog, calls the revoke method for the route,
     * and shows the submit button again so the user can resend. pDialog is set before any callback
     * can reach this point.
     */
    private void revertSerialSubmit(String routeId) {
        pDialog.dismiss();
        db.Update_OutletSerial_revoke(routeId);
        btn_Submit_Serialize.setVisibility(View.VISIBLE);
        Toast.makeText(getApplicationContext(), "Outlet serial could not be sent. Please try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so requests still waiting are not processed once the
        // activity is gone. The queue stays null when no submit was made.
        if (serialRequestQueue != null) {
            serialRequestQueue.stop();
        }
        super.onDestroy();
    }

}
