/*
 * Builds and shows the order memo for the outlet picked earlier, and turns the day's locally
 * stored order lines into a confirmed order. onCreate reads the outlet, route and dealer context
 * from the App_settings preferences. It then writes a PDF memo of today's lines to external
 * storage, and that same pass sets the gross and net amounts shown on screen. Several actions
 * rewrite the memo, which also makes a new order_Unique_ID: choosing a delivery date, updating or
 * deleting a row, and finalizing. Confirming copies every line and a master row into local tables
 * under the id from the latest rewrite, then asks for an upload sync. Location comes from the last
 * known fix and from fused-provider updates into the shared outlet_Location string, which is
 * stored with the order.
 */
package com.ralleria.wheel.orderManagersModule;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDaoUAE;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.mainManu.MainMenuActivity;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;
import com.ralleria.wheel.order.view.SignatureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the fused-location listener and the GoogleApiClient callbacks. The client connects in
 * onCreate and onStart and disconnects in onStop, so location updates arrive only while the screen
 * is started.
 */
public class MGSelectedOrderItemDisplayActivity extends AppCompatActivity
        implements LocationListener,GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{
    /**
     * The buttons are static, so any instance can reach them and they outlive the activity that
     * found them. onDestroy clears them only while they still point at that instance's views.
     */
    public static Button btn_Submit_Order, button_add_more_Item,button_Memo_Show,button_finalize1,btn_Spacial_FOC1;
    DBHandler db;
    /**
     * Request code passed to startActivityForResult when showSettingsAlert opens the system
     * location settings screen.
     */
    private static final int GPS_REQUEST = 100;
    /**
     * Holds the fix as "lat,lon", or an empty string when there is none. getGPS sets it from a
     * cached fix in onStart and onResume, and each fused update in onLocationChanged overwrites
     * it. Its value at confirm time is saved with every line and with the master row.
     */
    public static String outlet_Location;
    /**
     * These outlet, route and dealer strings are loaded from the App_settings preferences in
     * onCreate, and each defaults to an empty string. They feed the memo header and the rows
     * written on confirm.
     */
    public static String Check_Outlet_Code;
    public static String Check_outlet_mobile;
    public static String Check_outlet_owner_name;
    public static String Check_Outlet_market_name;
    public static String Check_Get_OutLet_Name;
    public static String Outlet_name_sw;
    public static String Check_OGet_Outlet_Id;
    public static String item_qty_sw,item_name_sw;
    public static String Get_Route_Name;
    public static String Get_Route_ID;
    public static String Get_Dealer_ID;
    public static String Get_Dealer_Name;
    public static String Get_Dealer_Mobile;
    public static String Update_Item_Qty_ctn;
    public static String Update_Item_Qty_pics;
    public static TextView p_payable_amnt,tv_dealer_name,tv_dealer_mob,tv_Ut_Mob;
    /**
     * Get_Gross, Get_D_AMT and Get_Net_Payable_Amt are reset to empty strings at the start of each
     * memo build. They are filled only when there is at least one line, so with no lines they stay
     * empty.
     */
    public static String Login_Sr_ID_order,Get_SR_Group_ID,Get_Net_Payable_Amt,Get_Gross,Get_D_AMT;
    /**
     * Set to 0 by Finalized; nothing else in this class reads or changes it.
     */
    public static int submit_counter;
    /**
     * onCreate sets this to 0 and Finalized sets it to 99. While it is 99, the back key and row
     * taps only show "Please Submit Order". Because it is static, the value is shared by every
     * instance until the next onCreate resets it.
     */
    public static int Finalize_submit_counter;
    public static TextView tv_Delivery_Date,tv_Ut_Id,gross_amnt,Edt_Date,T_gtx1,Gm_DS1;
    TextView textView1;
    /**
     * Running totals for the memo. Show_Order_ALL_details resets them at its start, so they always
     * describe the latest build and never add up across builds.
     */
    public static Float  P_QTY,T_P_Amt, T_D_Amt,NET_PAYABLE_AMOUNT,total_amnt=0.0f,Damage_T_P_Amt,Damage_P_QTY,T_Promo_D_Amt;
    public static Float Net_Pable_amonut,ALL_T_D_Amt,T_DF_Amt,Net_Gst,Net_Vat;
    /**
     * cal, day, month and year hold today's date as read in onCreate.
     */
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    public static String Rate,P_T_Price,P_Discount1;
    public static String Check_Outlet_lat;
    public static String Outlet_Outlet_lon;
    /**
     * order_Unique_ID is made anew on every memo build from the SR id and a yyMMddHHmmss stamp.
     * For example, SR id "105" built at 12:30:45 gives "105", then the yyMMdd date, then "123045".
     * Confirming uses whatever the last build made.
     */
    public static String Delivery_Date,order_Unique_ID,Route_ID_get;
    SharedPreferences appData;
    public static String outlet_Location_Last;
    public static String Outlet_distance;
    private OrderDaoUAE orderDao;
    public static EditText EditTextItem_Qty_Ctn,EditTextItem_Qty_Pcs;
    ArrayList<OrderInfoLocalDBReport> get_Buy_Item_Order_All_Show;
    public User user;
    LocationRequest mLocationRequest;
    /**
     * Milliseconds. It is used as both the normal and the fastest update interval, so fused
     * updates come about once a second at most.
     */
    public static long minTime = 1000;
    GoogleApiClient mGoogleApiClient;
    TableLayout tb_header;
    /**
     * Parsed as a float in the memo and subtracted from the summed line nets. It is also printed
     * as the order-level discount text exactly as stored. With the default "0" it changes nothing.
     */
    public static  String order_level_price = "0";
    Spinner spinner_Payment_Type;
    public ArrayList<String> Dpo_Code = new ArrayList<>();
    public ArrayList<String> Dpo_Name = new ArrayList<>();
    TableLayout table,table2;
    /**
     * Full path of the memo PDF: external storage, then MyPRG, then currDate, then the outlet code
     * with ".pdf". It is set again before every write, and ShowPdf_Memo builds the same path on
     * its own.
     */
    public static String FILE;
    /**
     * The fonts are static and shared. Column_head is recolored black in each memo build, and
     * because it is the same object, that change holds for every later cell that uses it.
     */
    private static Font Font_8 = new Font(Font.FontFamily.TIMES_ROMAN, 22,
            Font.BOLD);
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD);
    private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,
            Font.BOLD);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD);
    private static Font Column_head = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD);
    RequestQueue queue;
    /**
     * Holds the last date picked in the dialog. It starts at the moment the activity was created,
     * so the picker first opens on today even though the field shows tomorrow by default.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Runs when a date is picked. It formats the date as yyyy-MM-dd with Locale.US so the digits
     * stay ASCII, then stores it in both the field and Delivery_Date. It then rewrites the memo so
     * the header shows the new date, which also makes a new order_Unique_ID.
     */
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            tv_Delivery_Date.setText(sdf.format(myCalendar.getTime()));
            Delivery_Date = tv_Delivery_Date.getText().toString();
            try{
                // The row tables are cleared before the rebuild so old rows are not left behind.
                // The null checks keep this step from throwing when the tables were never
                // assigned.
                if (table != null) table.removeAllViews();
                if (table2 != null) table2.removeAllViews();
                try {
                    FILE = Environment.getExternalStorageDirectory() +"/MyPRG/"+currDate+"/"+ Check_Outlet_Code+".pdf";
                    Document document = new Document();
                    // Binds a writer to the document over a new file stream, which overwrites any
                    // earlier memo for this outlet today. If the folder is missing, the
                    // FileOutputStream constructor throws. The catch below then only prints the
                    // error and leaves the old file in place.
                    PdfWriter.getInstance(document, new FileOutputStream(FILE));
                    document.open();
                    Show_Order_ALL_details(document);
                    document.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };
    /**
     * Today's lines as loaded by get_Order_From_LocalDB when an order is confirmed.
     */
    ArrayList<OrderInfoLocalDBReport> get_Order_All;
    Calendar caln = Calendar.getInstance();
    /**
     * Formatted once, when the activity object is built, and never updated. The memo folder and
     * the memo query keep this day for as long as this instance lives. The confirm path formats a
     * fresh date each time it runs.
     */
    String currDate = new SimpleDateFormat("yyyy-MM-dd").format(caln.getTime());
    /**
     * Today's memo folder. onCreate creates it and any missing parents when it does not exist.
     */
    File myDirectory = new File(Environment.getExternalStorageDirectory(),"MyPRG/"+currDate);
    File myDirectory1 = new File(Environment.getExternalStorageDirectory(),".Hidden/");
    int row = 0;

    /**
     * Returns false only when both the GPS and the network provider report disabled. Either one
     * being on, or unreadable, counts as enabled. onCreate uses this to decide whether to show the
     * settings prompt.
     */
    public static boolean locationServicesEnabled(Context context) {
        LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled;
        boolean network_enabled;

        // A provider whose state cannot be read is treated as enabled
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }  catch(Exception ex) { Log.e("Exception gps_enabled",""); gps_enabled = true;}

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) { Log.e("network_enabled","Exception network_enabled"); network_enabled = true;}
        if(!gps_enabled && !network_enabled) {
            return false;

        } else {
            return true;
        }
    }
    /**
     * Creates an empty line
     *
     * @param paragraph Paragraph
     * @param number    int
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_order_item_display);
        // High-accuracy requests at minTime. They take effect only when onConnected passes the
        // request to the fused provider.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(minTime);
        mLocationRequest.setFastestInterval(minTime);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        queue = Volley.newRequestQueue(this);
        // A new instance always starts with a null client, so this builds it once per activity.
        // The activity itself is registered for the connection callbacks.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        // The settings prompt cannot be cancelled, so when both providers are off the user must
        // leave for settings before using this screen.
        if (!locationServicesEnabled(MGSelectedOrderItemDisplayActivity.this)) {
            showSettingsAlert();
        }
        // connect is asynchronous. Updates start only later, in onConnected, and only when
        // location permission has been granted.
        mGoogleApiClient.connect();
        // Cleared and then seeded from the last known fix, so a value left by an earlier instance
        // is not carried into this one.
        outlet_Location="";
        outlet_Location_Last="";
        getGPS();


        db = new DBHandler(getApplicationContext());
        orderDao = new OrderDaoUAE(this);
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        user = new User(getApplicationContext());
        btn_Submit_Order = findViewById(R.id.btnConfirm);
        button_Memo_Show = findViewById(R.id.btnMemo);
        button_add_more_Item = findViewById(R.id.btnAddMore);
        tv_Ut_Id = findViewById(R.id.tvUtId);
        tv_Ut_Mob = findViewById(R.id.tvUtMob);
        p_payable_amnt = findViewById(R.id.tvPayableAmount);
        Edt_Date = findViewById(R.id.tvDeliveryDate);
        gross_amnt = findViewById(R.id.tvGrossAmount);
        tv_Delivery_Date = findViewById(R.id.tvDeliveryDate);
        // Static, so it is reset here. Otherwise a finalized state from an earlier instance would
        // keep blocking the back key and row edits.
        Finalize_submit_counter=0;

        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        // Default delivery date is tomorrow
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // For example, created on the 31st of a 31-day month, add rolls the date over to the 1st
        // of the next month.
        calendar.add(Calendar.DATE, 1);  // number of days to add
        String result = df.format(calendar.getTime());
        tv_Delivery_Date.setText(""+result);
        Delivery_Date = tv_Delivery_Date.getText().toString();

        // Tapping the date field opens the date picker, which starts at myCalendar rather than at
        // the date shown.
        tv_Delivery_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    DateDialog();
            }
        });

        // A blank delivery date stops the submit and reopens the picker. Otherwise the confirm
        // dialog is shown, and only its Confirm button writes the order.
        btn_Submit_Order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validate_Delivery_Date()) {
                    return;
                }else {
                    show_Confirm_Order();
                }
            }
        });

        // Opens the order form and closes this screen. The memo list is rebuilt from stored lines
        // the next time this screen is created.
        button_add_more_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MGOrderFromActivity.class);
                startActivity(i);
                finish();
            }
        });

        // The employee id is turned into a string. It is used as the prefix of both the order id
        // and each line id, and it is also the menu title.
        Login_Sr_ID_order  = ""+user.getEmpId();
        Check_OGet_Outlet_Id  = appData.getString("MG_Check_OutLet_Id", "");
        Check_Outlet_Code  = appData.getString("MG_Check_Outlet_Code", "");
        Check_Get_OutLet_Name  = appData.getString("MG_Check_Outlet_name", "");
        Check_outlet_mobile = appData.getString("MG_Check_outlet_mobile", "");
        Check_outlet_owner_name  = appData.getString("MG_Check_Outlet_Owner_Name", "");
        Check_Outlet_market_name  = appData.getString("MG_Check_Outlet_Address", "");
        Get_Route_Name  = appData.getString("New_send_Route_Name", "");
        Get_Route_ID  = appData.getString("MG_Check_Outlet_Route_Id", "");
        Get_Dealer_ID  = appData.getString("MG_D_ID_Send", "");
        Get_Dealer_Name  = appData.getString("MG_D_Name_Send", "");
        Get_Dealer_Mobile  = appData.getString("MG_Dealer_Mobile_Send", "");
        Get_SR_Group_ID  = appData.getString("MG_Check_Outlet_Group_Id", "");
        Check_Outlet_lat  = appData.getString("MG_Check_Outlet_lat", "");
        Outlet_Outlet_lon = appData.getString("MG_Check_Outlet_lon", "");
        Outlet_distance = appData.getString("MG_Check_Outlet_distance", "");

        // With no outlet name saved, the submit button is hidden, so no order can be confirmed for
        // an unknown outlet.
        if (Check_Get_OutLet_Name.equals("")) {
            btn_Submit_Order.setVisibility(View.GONE);
        }
        //Create dir on card
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
        if (!myDirectory1.exists()) {
            myDirectory1.mkdirs();
        }
        try {
            // Shows the code and the name joined by "--". For example, code "OT12" and name "Rose
            // Store" give "OT12--Rose Store".
            tv_Ut_Id.setText(Check_Outlet_Code +"--"+ Check_Get_OutLet_Name);
            tv_Ut_Mob.setText("Mob:"+Check_outlet_mobile);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The header row has to exist before the memo build so that on-screen rows line up under
        // it.
        tableheader();

        // Build the order memo PDF on external storage
        try {
            // On a device with no Bluetooth adapter, getDefaultAdapter returns null and the adapter
            // is left alone. A Bluetooth failure does not stop the memo PDF from being written.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            try {
                if(bluetoothAdapter != null && !bluetoothAdapter.isEnabled()){
                    bluetoothAdapter.enable();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This write must come after the totals TextViews are found and the preferences are
            // read. Show_Order_ALL_details writes to gross_amnt and p_payable_amnt and fills the
            // header from those fields.
            FILE =Environment.getExternalStorageDirectory()+"/MyPRG/"+currDate+"/"+ Check_Outlet_Code+".pdf";
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            document.open();
            Show_Order_ALL_details(document);
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the file written by the most recent memo build. It does not build a new one.
        button_Memo_Show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPdf_Memo();
            }
        });


    }
    /**
     * Asks before confirming. Cancel uses the neutral slot and does nothing. Only the positive
     * Confirm button goes on to get_Order_From_LocalDB.
     */
    public void show_Confirm_Order(){
        DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        get_Order_From_LocalDB();
                        break;
                }

            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MGSelectedOrderItemDisplayActivity.this);

        // A custom view takes the place of the dialog title and message so that they can be
        // colored and padded.
        LinearLayout layout = new LinearLayout(MGSelectedOrderItemDisplayActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
//set title and style
        TextView tv = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv.setText("Notification!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(10, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#8ec63f"));
        tv.setTextSize(18);

        TextView tv2 = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv2.setTypeface(Typeface.SERIF);
        tv2.setText("Do You Want to Confirm Order ?");
        tv2.setTextColor(Color.parseColor("#000000"));
        tv2.setPadding(20, 20, 20, 20);
        tv2.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv2.setTextSize(15);

        layout.addView(tv);
        layout.addView(tv2);

//set title and style end
        builder.setView(layout);
        // Html.fromHtml lets the button labels render in bold.
        builder.setPositiveButton(Html.fromHtml("<b>Confirm<b>"), dialogListener);
        builder.setNeutralButton(Html.fromHtml("<b>Cancel<b>"), dialogListener);

        builder.show();

    }
    /**
     * Reads the cached fix instead of asking for a new one, so it returns at once. It starts by
     * setting outlet_Location_Last to an empty string, so the result is an empty string when no
     * provider has a fix.
     */
    private String getGPS() {
        LocationManager lm = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        Location bestLocation = null;
        outlet_Location_Last="";
        try {
            // Walks the enabled providers from the last one to the first and stops at the first
            // that has a cached fix. Earlier providers are checked only when later ones have
            // nothing.
            for (int i = providers.size() - 1; i >= 0; i--) {
                bestLocation = lm.getLastKnownLocation(providers.get(i));
                if (bestLocation != null)
                    break;
            }

            double[] gps = new double[2];
            if (bestLocation != null) {

                gps[0] = bestLocation.getLatitude();
                gps[1] = bestLocation.getLongitude();

                // For example, latitude 23.5 and longitude 90.25 give "23.5,90.25".
                outlet_Location_Last = gps[0] + "," + gps[1];
            }

        }catch ( SecurityException e) {
            e.printStackTrace();
        }

        return outlet_Location_Last;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the cached fix and connects again, because onStop disconnects the client every
        // time the screen leaves view.
        outlet_Location = getGPS();
        mGoogleApiClient.connect();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Disconnecting the client invalidates it.
        mGoogleApiClient.disconnect();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Volley queue that onCreate created for this activity.
        queue.stop();
        // Clears the static views only while they still belong to this instance. If a newer
        // instance has already replaced them, its views are left alone.
        if (btn_Submit_Order == findViewById(R.id.btnConfirm)) {
            btn_Submit_Order = null; button_add_more_Item = null; button_Memo_Show = null;
            tv_Ut_Id = null; tv_Ut_Mob = null; p_payable_amnt = null; Edt_Date = null;
            gross_amnt = null; tv_Delivery_Date = null;
            EditTextItem_Qty_Ctn = null; EditTextItem_Qty_Pcs = null;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        outlet_Location = getGPS();
        mGoogleApiClient.connect();

        // getGPS has just set outlet_Location_Last to a string, so outlet_Location becomes the
        // last known fix or an empty string.
        if (outlet_Location_Last == null){
            outlet_Location ="";
        }else{
            outlet_Location = outlet_Location_Last;
        }

    }
    /**
     * Checks only the GPS provider, unlike locationServicesEnabled, which also accepts the network
     * provider. It throws if the system returns no LocationManager.
     */
    public  boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Getting GPS status
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    @Override
    public void onConnected(Bundle bundle) {
        // Either fine or coarse permission is enough. With neither, it returns without requesting
        // updates, and outlet_Location keeps the cached value from getGPS.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Updates go to onLocationChanged on this activity. They continue until onStop disconnects
        // the client.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }
    @Override
    public void onLocationChanged(Location location) {
        Log.e("gps traking", ""+location.toString());

        // Each fix replaces the earlier one, so the order stores the latest fix received before
        // Confirm.
        outlet_Location = location.getLatitude() + "," + location.getLongitude();

        Log.d("Rs outlet_Location ",""+outlet_Location);
    }
    /**
     * Suspension is ignored; outlet_Location keeps its last value until updates resume.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Connection failure is ignored, so the order falls back to the cached fix from getGPS.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
    /**
     * Uses the Material light alert theme. Its one button opens the system location settings with
     * GPS_REQUEST as the request code.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setTitle("GPS SETTINGS");
        alertDialog.setMessage("GPS is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("SETTINGS",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, GPS_REQUEST);
                    }
                });
        // Back and outside taps cannot close it. SETTINGS is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();


    }
    /**
     * Confirms the order. Each of today's lines is copied into the local productive table, one
     * master row is added, a sync is requested, and the screen closes.
     */
    public void get_Order_From_LocalDB() {
        String P_ID,P_Qty,P_Name,P_Discount,Item_Rate,P_T_Price,Tag_Item_ID,Rate;
        String D_Unit,R_Unit;
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df =  new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        SimpleDateFormat df1 =  new SimpleDateFormat("yyyyMMdd");
        String s_date = df1.format(c.getTime());
        SimpleDateFormat df2 =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String front_order_date_time = df2.format(c.getTime());
        int i,max_count;
        // Loads the lines for a date formatted now, not for currDate. The two differ only if the
        // screen stayed open past midnight.
        get_Order_All = db.getOrders(formattedDate);
        max_count = get_Order_All.size();
        // With no lines, it shows a toast and returns before anything is written or synced.
        if (max_count == 0) {
            Toast.makeText(getApplicationContext(), "No Selected Item", Toast.LENGTH_SHORT).show();
            return;
        }

        for (i = 0; i < max_count; i++) {
            P_ID = get_Order_All.get(i).getP_ID().toString();
            P_Name = get_Order_All.get(i).getP_Name().toString();
            Item_Rate= get_Order_All.get(i).getP_Item().toString();
            P_Qty = "" + get_Order_All.get(i).getP_Qty();
            P_Discount = get_Order_All.get(i).getP_Discount();
            P_T_Price=get_Order_All.get(i).getP_T_Price();
            Rate=get_Order_All.get(i).getRate();
            Tag_Item_ID= get_Order_All.get(i).getTag_Item_ID();
            R_Unit = get_Order_All.get(i).getR_Unit();
            D_Unit = get_Order_All.get(i).getD_Unit();
            // nanoTime keeps the line ids apart even when two lines share a quantity in the same
            // day.
            String random=Long.toString(System.nanoTime());
            // For example, SR id "105" and quantity 24 give "10524", then the yyyyMMdd date, then
            // the nanoTime digits.
            String  order_id = Login_Sr_ID_order+P_Qty+""+s_date+random;
            //item factor
            String Item_Factor=db.get_Item_factor(P_ID);
            // The four "0" strings fill columns this screen does not compute. outlet_Location is
            // read here, so every line gets the fix current at confirm time.
            db.Insert_Productive_Locally(Login_Sr_ID_order, Get_Dealer_ID, Get_Dealer_Name,
                    Check_OGet_Outlet_Id, Check_Get_OutLet_Name,
                    Check_outlet_mobile, P_ID,P_Name,Item_Rate,P_Qty, P_Discount,Tag_Item_ID,
                    "0", "0", "0", "0",P_T_Price, front_order_date_time, R_Unit, D_Unit,Delivery_Date, Get_Route_ID,outlet_Location,Get_SR_Group_ID,Rate,order_Unique_ID,order_id,Item_Factor);

        }
        String Price_List_Id=db.get_Item_Price_list_id();
        // A single master row under order_Unique_ID, which was made by the last memo build. That
        // is the same id printed on the memo the user last saw.
        long c_p=orderDao.insertOrderToMaster(order_Unique_ID, Login_Sr_ID_order, Get_Dealer_ID, Get_Dealer_Name,
                "1", Check_OGet_Outlet_Id, Check_Get_OutLet_Name,Check_outlet_mobile,
                "", "",front_order_date_time,Get_Route_ID,Outlet_distance
                , outlet_Location,Delivery_Date,Get_SR_Group_ID,"Productive","1",Price_List_Id,"0");
        // The success toast is shown only when the insert returns 1. Any other result is not
        // reported, and the sync and close still run.
        if(c_p==1){
            Toast.makeText(getApplicationContext(), "Confirm Order Successful", Toast.LENGTH_LONG).show();
        }

        SyncUtils.TriggerRefresh("up");

        go_list();



    }

    /**
     * Calls delete_Order_Last with the SR id and Outlet_name_sw, then closes the screen, so a
     * confirmed order cannot be submitted twice from this instance.
     */
    void go_list() {
        db.delete_Order_Last(Login_Sr_ID_order,Outlet_name_sw);
        this.finish();

    }
    /**
     * The button slots do not match their labels' usual roles. Finalize is the neutral button and
     * runs the work. "Cancel Order" (positive) and "Nothing" (negative) only close the dialog.
     */
    public void Finalize_Dialog() {
        DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        // Finalized locks editing and starts the signature screen. The memo is
                        // then rewritten here while that screen opens.
                        Finalized();
                        try{
                            if (table != null) table.removeAllViews();
                            if (table2 != null) table2.removeAllViews();
                            try {
                                FILE = Environment.getExternalStorageDirectory() +"/MyPRG/"+currDate+"/"+ Check_Outlet_Code+".pdf";
                                Document document = new Document();
                                PdfWriter.getInstance(document, new FileOutputStream(FILE));
                                document.open();
                                Show_Order_ALL_details(document);
                                document.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        break;
                }

            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MGSelectedOrderItemDisplayActivity.this);

        LinearLayout layout = new LinearLayout(MGSelectedOrderItemDisplayActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
//set title and style
        TextView tv = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv.setText("Finalize Alart!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(10, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#f26522"));
        tv.setTextSize(18);

        TextView tv2 = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv2.setTypeface(Typeface.SERIF);
        tv2.setText("Do You Want to Finalize?\n If Finalize,Can Not Edit or Add Anything");
        tv2.setTextColor(Color.parseColor("#000000"));
        tv2.setPadding(20, 20, 20, 20);
        tv2.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv2.setTextSize(15);

        layout.addView(tv);
        layout.addView(tv2);

//set title and style end
        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Cancel Order<b>"), dialogListener);
        builder.setNegativeButton(Html.fromHtml("<b>Nothing<b>"), dialogListener);
        builder.setNeutralButton(Html.fromHtml("<b>Finalize<b>"), dialogListener);

        builder.show();

    }
    /**
     * Sets the flag to 99, which blocks row edits and the back key. It enables submit and the
     * memo, disables adding items, and opens SignatureActivity.
     */
    void Finalized(){
        Finalize_submit_counter=99;
        submit_counter=0;
        btn_Submit_Order.setEnabled(true);
        button_add_more_Item.setEnabled(false);
        button_Memo_Show.setEnabled(true);
        Intent i = new Intent(getApplicationContext(), SignatureActivity.class);
        startActivity(i);
    }
    /**
     * Opens at myCalendar, so the dialog shows the last date picked, or today if none has been
     * picked.
     */
    public void DateDialog(){
        DatePickerDialog dialog = new DatePickerDialog(this,date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Only an empty or whitespace-only field fails. The value is not checked against today.
     * performClick opens the picker so the user can choose a date at once.
     */
    private boolean validate_Delivery_Date() {
        if (tv_Delivery_Date.getText().toString().trim().isEmpty()) {
            tv_Delivery_Date.setError("");
            tv_Delivery_Date.setHint("Delivery Date");
            tv_Delivery_Date.performClick();
            return false;
        }
        return true;
    }


    /**
     * Builds the one header row of the on-screen table. Each column uses width 0 with a weight, so
     * its share comes from the weights and not from the text length.
     */
    private void tableheader() {
        tb_header = (TableLayout)findViewById(R.id.header_table);
        TableRow tr = new TableRow(this);
        TextView t1 = new TextView(this);
        t1.setText("Code Name");
        t1.setTextColor(Color.parseColor("#FFC104"));
        t1.setGravity(Gravity.CENTER);
        t1.setCompoundDrawablePadding(10);
        // The width of 0 lets the weight alone decide the column width.
        TableRow.LayoutParams llp = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);//2nd number
        llp.weight=.3f; //Row Weight between 0 and 1
        t1.setLayoutParams(llp);

        TextView t2 = new TextView(this);
        t2.setText("Rate");
        t2.setTextColor(Color.parseColor("#FFC104"));
        t2.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp2 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp2.weight=.2f; //Row Weight between 0 and 1
        t2.setLayoutParams(llp2);

        TextView t3 = new TextView(this);
        t3.setText("Ctn");
        t3.setTextColor(Color.parseColor("#FFC104"));
        t3.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp3 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp3.weight=.15f; //Row Weight between 0 and 1
        t3.setLayoutParams(llp3);

        TextView t4 = new TextView(this);
        t4.setText("Pcs");
        t4.setTextColor(Color.parseColor("#FFC104"));
        t4.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp4 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp4.weight=.15f; //Row Weight between 0 and 1
        t4.setLayoutParams(llp4);

        TextView t5 = new TextView(this);
        t5.setText("Pr.Ds");
        t5.setTextColor(Color.parseColor("#FFC104"));
        t5.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp5 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp5.weight=.1f; //Row Weight between 0 and 1
        t5.setLayoutParams(llp5);

        TextView t6 = new TextView(this);
        t6.setText("DF.Ds");
        t6.setTextColor(Color.parseColor("#FFC104"));
        t6.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp6 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp6.weight=.1f; //Row Weight between 0 and 1
        t6.setLayoutParams(llp6);

        TextView t7 = new TextView(this);
        t7.setText("SP.Ds");
        t7.setTextColor(Color.parseColor("#FFC104"));
        t7.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp7 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp7.weight=.1f; //Row Weight between 0 and 1
        t7.setLayoutParams(llp7);

        TextView t8 = new TextView(this);
        t8.setText("Exc+Vat");
        t8.setTextColor(Color.parseColor("#FFC104"));
        t8.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp8 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp8.weight=.1f; //Row Weight between 0 and 1
        t8.setLayoutParams(llp8);

        TextView t9 = new TextView(this);
        t9.setText("Net.Amt");
        t9.setTextColor(Color.parseColor("#FFC104"));
        t9.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp9 = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
        llp9.weight=.2f; //Row Weight between 0 and 1
        t9.setLayoutParams(llp9);



        // Only Code Name, Rate, Ctn, Pcs and Net.Amt are added to the row. Their weights, 0.3,
        // 0.2, 0.15, 0.15 and 0.2, sum to this weight sum of 1, so together they fill the row.
        tr.setWeightSum(1f);

        //top header border
        t1.setBackgroundResource(R.drawable.header_row_border);
        t2.setBackgroundResource(R.drawable.header_row_border);
        t3.setBackgroundResource(R.drawable.header_row_border);
        t4.setBackgroundResource(R.drawable.header_row_border);
        t5.setBackgroundResource(R.drawable.header_row_border);
        t6.setBackgroundResource(R.drawable.header_row_border);
        t7.setBackgroundResource(R.drawable.header_row_border);
        t8.setBackgroundResource(R.drawable.header_row_border);
        t9.setBackgroundResource(R.drawable.header_row_border);
        //top header border

        tr.addView(t1);
        tr.addView(t2);
        tr.addView(t3);

        tr.addView(t4);
        tr.addView(t9);
        tb_header.addView(tr);
    }
    /**
     * Opens today's memo for this outlet in an external PDF viewer. The file must already exist
     * from an earlier build.
     */
    void ShowPdf_Memo(){
        // Folder of today's memo files on external storage
        File file = new File(Environment.getExternalStorageDirectory()+"/MyPRG/"+currDate + File.separator);
        // A content URI is used instead of a file URI so another app can read the file.
        // FileProvider throws IllegalArgumentException if the path is outside its configured
        // paths.
        Uri path = FileProvider.getUriForFile(MGSelectedOrderItemDisplayActivity.this,"com.ralleria.wheel.provider", new File(file + "/" + Check_Outlet_Code+".pdf"));
        Log.e("create pdf uri path==>",""+path);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The viewer gets read access to this one URI only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
        // If not then
        catch (ActivityNotFoundException e) {
            // Offer to install a PDF reader on the device
            AlertDialog.Builder builder = new AlertDialog.Builder(MGSelectedOrderItemDisplayActivity.this);
            builder.setTitle("No Application Found For PDF File Read!");
            builder.setMessage("Download one from Android Market?");

            builder.setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                    startActivity(marketIntent);

                }
            });

            builder.setNegativeButton("No, Thanks", null);
            builder.create().show();
        }

    }
    /**
     * Writes the memo PDF into an already opened document and recomputes every total from today's
     * lines. It also sets the on-screen gross and net amounts and makes a new order_Unique_ID.
     * Every caller opens the document before this call and closes it after.
     */
    public void Show_Order_ALL_details(Document document) throws DocumentException {
        // All totals are reset first, so the figures describe only this build.
        Net_Gst=0.0f;Net_Vat=0.0f;T_D_Amt=0.0f;ALL_T_D_Amt=0.0f;T_Promo_D_Amt=0.0f;
        T_P_Amt=0.0f;P_QTY=0.0f;Get_Gross="";Get_D_AMT="";T_DF_Amt=0.0f;Get_Net_Payable_Amt="";
        // Sum of the net amounts of all order lines
        float net_line_total = 0.0f;
        // Uses currDate, the day this instance was created.
        get_Buy_Item_Order_All_Show = db.getOrders(currDate);
        int i,max_count;
        Log.e("Tag Order_Details_Uae ",""+get_Buy_Item_Order_All_Show.toString());
        System.out.println("Tag Order_Details_Uae "+get_Buy_Item_Order_All_Show);
        max_count=get_Buy_Item_Order_All_Show.size();
        if(max_count > 0){

            //-----------------------Pdf Order Start-----------------------------------------------
            String timeStamp = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
            // A new id on every build. The confirm path stores the id from the last build.
            order_Unique_ID= Login_Sr_ID_order+timeStamp;

            Paragraph pragraph = new Paragraph();
            pragraph.setAlignment(Paragraph.ALIGN_CENTER);
            // If adding the title or the spacer fails, the method returns before any totals are
            // set. The on-screen amounts then keep their old text.
            try {
                Paragraph p1 = new Paragraph("Acme Corporation", Font_8);
                p1.setAlignment(Paragraph.ALIGN_CENTER);
                document.add(p1);

                Paragraph p12 = new Paragraph();
                p12.setAlignment(Paragraph.ALIGN_CENTER);
                addEmptyLine(p12, 1);
                document.add(p12);
            }catch (Exception e){
                return;
            }

            // Three columns with widths of 43, 4 and 43, so the empty middle cell acts as a
            // gutter. The 18 cells fill six rows in left, blank, right order.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(80);
            PdfPCell c1 = new PdfPCell(new Phrase("Base:",Column_head));
            c1.setHorizontalAlignment(Element.ALIGN_LEFT);
            c1.setPaddingLeft(50);
            c1.setBorder(Rectangle.NO_BORDER);
            table.addCell(c1);
            table.addCell(getCell("", Element.ALIGN_LEFT));
            PdfPCell c2 = new PdfPCell(new Phrase("Route:"+Get_Route_Name,Column_head));
            c2.setHorizontalAlignment(Element.ALIGN_LEFT);
            c2.setBorder(Rectangle.NO_BORDER);
            table.addCell(c2);
            // getCell1 pads by 50, the same as c1, so the left column lines up. The right column
            // uses getCell with no padding.
            table.addCell(getCell1("SR ID:"+user.getUserName(), Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("SR Mobile:"+user.getMobile(), Element.ALIGN_LEFT));
            table.addCell(getCell1("Outlet:"+Check_Get_OutLet_Name, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("Dealer:"+Get_Dealer_Name, Element.ALIGN_LEFT));
            table.addCell(getCell1("Order Id:"+order_Unique_ID, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("Dealer Mobile:"+Get_Dealer_Mobile, Element.ALIGN_LEFT));
            table.addCell(getCell1("Outlet Mobile:"+Check_outlet_mobile, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("Delivery Date:"+Delivery_Date, Element.ALIGN_LEFT));
            table.addCell(getCell1("Order Date:"+currDate, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            float[] columnWidths = new float[]{43, 4, 43};
            table.setWidths(columnWidths);
            pragraph.add(table);
            pragraph.setAlignment(Paragraph.ALIGN_CENTER);

            Paragraph p2 = new Paragraph();
            addEmptyLine(p2, 1);
            pragraph.add(p2);

            // The item table takes 60 percent of the page width. Its six relative widths below add
            // up to 100.
            PdfPTable table1 = new PdfPTable(6);
            table1.setWidthPercentage(60);

            // This recolors the shared static font, so every later cell that uses Column_head is
            // black too.
            Column_head.setColor(BaseColor.BLACK);
            PdfPCell c3 = new PdfPCell(new Phrase("SI",Column_head));
            c3.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c3);

            PdfPCell c4 = new PdfPCell(new Phrase("Item Name",Column_head));
            c4.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c4);

            PdfPCell c5 = new PdfPCell(new Phrase("Rate",Column_head));
            c5.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c5);

            PdfPCell c6 = new PdfPCell(new Phrase("Ctn",Column_head));
            c6.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c6);

            PdfPCell c7 = new PdfPCell(new Phrase("Pcs",Column_head));
            c7.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c7);

            PdfPCell c7a = new PdfPCell(new Phrase("Net.Amt",Column_head));
            c7a.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c7a);

            float[] columnWidths2 = new float[]{10f, 30f, 14f, 13f, 13f, 20f};
            table1.setWidths(columnWidths2);
            // TO HEAD
            table1.setHeaderRows(1);

            for (i = 0; i < max_count; i++) {
                String product_item = get_Buy_Item_Order_All_Show.get(i).getP_Item().toString();
                String product_retail = get_Buy_Item_Order_All_Show.get(i).getRate().toString();
                String product_factor = get_Buy_Item_Order_All_Show.get(i).getItem_Factor().toString();
                String product_qty = "" + get_Buy_Item_Order_All_Show.get(i).getP_Qty();
                String product_discount = get_Buy_Item_Order_All_Show.get(i).getP_Discount();
                String total_product_price = get_Buy_Item_Order_All_Show.get(i).getP_T_Price();

                // Promo, default, GST and VAT are fixed at 0, so each line's net is its total
                // price minus its line discount.
                float promo_discount = Float.parseFloat("0");
                float default_discount = Float.parseFloat("0");
                float line_discount = Float.parseFloat(product_discount);
                float item_price = Float.parseFloat(total_product_price);
                float gst_percent = Float.parseFloat("0");
                float vat_percent = Float.parseFloat("0");
                float gst_amount = gst_percent * item_price / 100;
                float all_discount = default_discount + line_discount;
                float vat_amount = (item_price - (all_discount + promo_discount) + gst_amount) * vat_percent / 100;
                float item_qty = Float.parseFloat(product_qty);
                float item_factor = Float.parseFloat(product_factor);
                // For example, total price "120.00" and discount "10" give 120 + 0 - (10 + 0) + 0
                // = 110.
                float line_net = item_price + gst_amount - (all_discount + promo_discount) + vat_amount;
                net_line_total = net_line_total + line_net;

                // Split the quantity into cartons and pieces by the item factor
                float show_qty_item = item_qty % item_factor;
                float show_qty_item_ctn = (item_qty - show_qty_item) / item_factor;
                // floor drops any fraction in the piece remainder before rounding, so 3.6 pieces
                // shows as 3.
                int show_pcs = Math.round((float) Math.floor(show_qty_item));
                int show_ctn = Math.round(show_qty_item_ctn);

                // The per-line values are added into the shared totals, which the summary and the
                // screen read after the loop.
                Net_Vat = Net_Vat + vat_amount;
                Net_Gst = Net_Gst + gst_amount;
                T_DF_Amt = T_DF_Amt + default_discount;
                T_D_Amt = T_D_Amt + line_discount;
                T_Promo_D_Amt = T_Promo_D_Amt + promo_discount;
                T_P_Amt = T_P_Amt + item_price;
                P_QTY = P_QTY + item_qty;

                // The serial number is 1-based, so the first line shows 1.
                PdfPCell c8 = new PdfPCell(new Phrase("" + (i + 1)));
                c8.setHorizontalAlignment(Element.ALIGN_CENTER);
                c8.setBorderColor(BaseColor.BLACK);
                table1.addCell(c8);

                PdfPCell c9 = new PdfPCell(new Phrase(product_item));
                c9.setHorizontalAlignment(Element.ALIGN_CENTER);
                c9.setBorderColor(BaseColor.BLACK);
                table1.addCell(c9);

                PdfPCell c10 = new PdfPCell(new Phrase(" " + product_retail));
                c10.setHorizontalAlignment(Element.ALIGN_CENTER);
                c10.setBorderColor(BaseColor.BLACK);
                table1.addCell(c10);

                PdfPCell c11 = new PdfPCell(new Phrase("" + show_ctn));
                c11.setHorizontalAlignment(Element.ALIGN_CENTER);
                c11.setBorderColor(BaseColor.BLACK);
                table1.addCell(c11);

                PdfPCell c12 = new PdfPCell(new Phrase("" + show_pcs));
                c12.setHorizontalAlignment(Element.ALIGN_CENTER);
                c12.setBorderColor(BaseColor.BLACK);
                table1.addCell(c12);

                // Two decimals, so a net of 110 prints as "110.00".
                String line_net_str = String.format("%.2f", line_net);
                PdfPCell c13 = new PdfPCell(new Phrase("" + line_net_str));
                c13.setHorizontalAlignment(Element.ALIGN_CENTER);
                c13.setBorderColor(BaseColor.BLACK);
                table1.addCell(c13);
            }

            // The combined discount is subtracted once to get the on-screen net payable.
            ALL_T_D_Amt=T_DF_Amt+T_D_Amt+T_Promo_D_Amt;
            Float x2;
            String v2;
            // Throws NumberFormatException if order_level_price is not a number. The exception is
            // unchecked, so it leaves this method, and each caller's catch(Exception) prints it.
            x2=Float.parseFloat(order_level_price);

            String G_amnt =""+String.format("%.2f",T_P_Amt);
            gross_amnt.setText("Gross Amt = "+G_amnt);
            // With GST and VAT at 0 this equals the summed line nets. For example, one line at 120
            // with a discount of 10 gives 120 + 0 - 10 + 0 = 110.
            NET_PAYABLE_AMOUNT=  T_P_Amt+Net_Gst-ALL_T_D_Amt+Net_Vat;
            v2=String.format("%.2f",NET_PAYABLE_AMOUNT);
            Log.d("Rs NET_PAYABLE_AMOUNT ",""+v2);
            p_payable_amnt.setText("Net Payable Amt = " +v2);

            // The header table, the spacer and the item table all go inside one paragraph, which
            // is added to the document in a single call.
            pragraph.add(table1);


            document.add(pragraph);
            document.left();//for alignment
            String totalAmountText=String.format("%.2f",T_P_Amt);
            Paragraph total_amount= new Paragraph("Total Amount = "+totalAmountText,smallBold);
            // Get_Gross keeps the two-decimal gross for other readers of this static field.
            Get_Gross=totalAmountText;//global var
            total_amount.setAlignment(Element.ALIGN_LEFT);
            total_amount.setIndentationLeft(100);

            String totalDiscountText=String.format("%.2f",T_D_Amt);
            Paragraph total_dis= new Paragraph("Total Promotional Discount = "+totalDiscountText,smallBold);
            total_dis.setAlignment(Element.ALIGN_LEFT);
            total_dis.setIndentationLeft(100);

            // this is for default discount
            String defaultDiscountText=String.format("%.4f",T_DF_Amt);
            Paragraph total_dis_df= new Paragraph("Total Default Level Discount = "+defaultDiscountText,smallBold);
            total_dis_df.setAlignment(Element.ALIGN_LEFT);
            total_dis_df.setIndentationLeft(100);

            String totalline=String.format("%.4f",T_D_Amt);
            Paragraph total_dis_line= new Paragraph("Total Line Level Discount = "+totalline,smallBold);
            // Get_D_AMT keeps the four-decimal line discount text, for example "10.0000".
            Get_D_AMT=totalline;
            total_dis_line.setAlignment(Element.ALIGN_LEFT);
            total_dis_line.setIndentationLeft(100);

            String totalorder=order_level_price;
            Paragraph total_dis_order= new Paragraph("Total Order Level Discount = "+totalorder,smallBold);
            total_dis_order.setAlignment(Element.ALIGN_LEFT);
            total_dis_order.setIndentationLeft(100);

            String totalGst=""+Net_Gst;
            Paragraph total_dis_Gst= new Paragraph("Total Gst = "+totalGst,smallBold);
            total_dis_Gst.setAlignment(Element.ALIGN_LEFT);
            total_dis_Gst.setIndentationLeft(100);

            String totalVat=""+Net_Vat;
            Paragraph total_dis_Vat= new Paragraph("Total Vat = "+totalVat,smallBold);
            total_dis_Vat.setAlignment(Element.ALIGN_LEFT);
            total_dis_Vat.setIndentationLeft(100);

            // For example, a net total of 110 and an order-level price of "0" give "110.00". An
            // order-level price of "5" would give "105.00".
            String totalpayable_sc=String.format("%.2f",net_line_total-x2);
            Get_Net_Payable_Amt=totalpayable_sc;
            Paragraph total_dis_payable_sc= new Paragraph("Net Payable Amount = "+totalpayable_sc,smallBold);
            total_dis_payable_sc.setAlignment(Element.ALIGN_LEFT);
            total_dis_payable_sc.setIndentationLeft(100);

            // Only the total, the promotional discount and the net payable paragraphs are written
            // to the document. The other summary paragraphs are built but never added.
            document.add(total_amount);
            document.add(total_dis);

            document.add(total_dis_payable_sc);

            //-----------------------Pdf Order  End-----------------------------------------------
        }else{
            // With no lines, the screen amounts are set to 0 and nothing is added to the document.
            gross_amnt.setText("Grs.Amt:0");
            p_payable_amnt.setText("Net Payable Amt:0");
            Toast.makeText(getApplicationContext(), "No Selected Item", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Builds the on-screen rows instead of PDF content. It loads today's lines and adds one row
     * per line through tableCreate, then adds a totals row through table_total. It also makes a
     * new order_Unique_ID.
     */
    public void Show_Order_ALL_details1() throws DocumentException {
        T_D_Amt=0.0f;T_P_Amt=0.0f;P_QTY=0.0f;
        int i,max_count;

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df =  new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        // Formats today's date here instead of using currDate.
        get_Buy_Item_Order_All_Show = db.getOrders(formattedDate);
        max_count=get_Buy_Item_Order_All_Show.size();

        if(max_count > 0){
            String timeStamp = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
            order_Unique_ID= Login_Sr_ID_order+timeStamp;

            Paragraph pragraph = new Paragraph("Cash Memo", catFont);
            pragraph.setAlignment(Paragraph.ALIGN_CENTER);

            try {
                Paragraph p1 = new Paragraph("Acme", Font_8);
                p1.setAlignment(Paragraph.ALIGN_CENTER);
            }catch (Exception e){
                return;
            }

            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(80);
            PdfPCell c1 = new PdfPCell(new Phrase("Base:ABC",Column_head));
            c1.setHorizontalAlignment(Element.ALIGN_LEFT);
            c1.setPaddingLeft(50);
            c1.setBorder(Rectangle.NO_BORDER);
            table.addCell(c1);
            table.addCell(getCell("", Element.ALIGN_LEFT));
            PdfPCell c2 = new PdfPCell(new Phrase("Route:"+Get_Route_Name,Column_head));
            c2.setHorizontalAlignment(Element.ALIGN_LEFT);
            c2.setBorder(Rectangle.NO_BORDER);
            table.addCell(c2);
            table.addCell(getCell1("SR ID:"+Login_Sr_ID_order, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("SR Mobile:"+user.getMobile(), Element.ALIGN_LEFT));
            table.addCell(getCell1("Outlet:"+Check_Get_OutLet_Name, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("Dealer:"+Get_Dealer_Name, Element.ALIGN_LEFT));
            table.addCell(getCell1("Order Id:"+order_Unique_ID, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("Dealer Mobile:"+Get_Dealer_Mobile, Element.ALIGN_LEFT));
            table.addCell(getCell1("Outlet Mobile:"+Check_outlet_mobile, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("Delivery Date:"+formattedDate, Element.ALIGN_LEFT));
            table.addCell(getCell1("Order Date:"+formattedDate, Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            table.addCell(getCell("", Element.ALIGN_LEFT));
            float[] columnWidths = new float[]{43, 4, 43};
            table.setWidths(columnWidths);
            pragraph.add(table);
            pragraph.setAlignment(Paragraph.ALIGN_CENTER);

            Paragraph p2 = new Paragraph();
            addEmptyLine(p2, 1);
            pragraph.add(p2);

            // The chapter takes a copy of the heading paragraph and gets the same paragraph again
            // as a section. It stays in memory only, because no document is passed to this method.
            Chapter catPart = new Chapter(new Paragraph(pragraph), 1);
            catPart.addSection(pragraph);

            PdfPTable table1=new PdfPTable(5);
            table1.setWidthPercentage(60);

            Column_head.setColor(BaseColor.BLACK);
            PdfPCell c3 = new PdfPCell(new Phrase("SI",Column_head));
            c3.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c3);

            PdfPCell c4 = new PdfPCell(new Phrase("Item Name",Column_head));
            c4.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c4);

            PdfPCell c5 = new PdfPCell(new Phrase("Qty",Column_head));
            c5.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c5);

            PdfPCell c6 = new PdfPCell(new Phrase("Rate",Column_head));
            c6.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c6);

            PdfPCell c7 = new PdfPCell(new Phrase("Amount",Column_head));
            c7.setHorizontalAlignment(Element.ALIGN_CENTER);
            table1.addCell(c7);

            float[] columnWidths2 = new float[]{15f,30f, 15f, 15f,20f};
            table1.setWidths(columnWidths2);
            // TO HEAD
            table1.setHeaderRows(1);

            for (i=0;i<max_count;i++) {

                int id = get_Buy_Item_Order_All_Show.get(i).getId();
                String prouduct_id = get_Buy_Item_Order_All_Show.get(i).getP_ID().toString();
                String product_name = get_Buy_Item_Order_All_Show.get(i).getP_Name().toString();
                String product_item = get_Buy_Item_Order_All_Show.get(i).getP_Item().toString();
                String product_qty = "" + get_Buy_Item_Order_All_Show.get(i).getP_Qty();
                String product_discount = get_Buy_Item_Order_All_Show.get(i).getP_Discount();
                String product_retail = get_Buy_Item_Order_All_Show.get(i).getRate();
                String total_product_price = get_Buy_Item_Order_All_Show.get(i).getP_T_Price();
                String product_rate = get_Buy_Item_Order_All_Show.get(i).getItem_Factor();
                String Order_Get_R_Unit=get_Buy_Item_Order_All_Show.get(i).getR_Unit();
                String Order_Get_D_Unit=get_Buy_Item_Order_All_Show.get(i).getD_Unit();
                Float item_price, item_discount, item_qty, item_factor;

                item_discount = Float.parseFloat(product_discount);
                item_price = Float.parseFloat(total_product_price);
                item_qty = Float.parseFloat(product_qty);
                item_factor = Float.parseFloat(product_rate);

                // Split the quantity into cartons and pieces by the item factor
                Float show_qty_item = item_qty % item_factor;
                Float show_qty_item_ctn = (item_qty - show_qty_item) / item_factor;
                // The line discount goes in as spDiscount and the total price as tp. The default
                // discount is "0", and the promo, VAT and GST values are 0, so each row's net is
                // tp minus spDiscount.
                tableCreate(product_name,prouduct_id,product_item,product_retail,product_rate,
                        Math.round(show_qty_item_ctn),Math.round(show_qty_item),product_discount,"0",0.0f,
                        total_product_price,id,0.0f,0.0f,0.0f,"0",0.0f,Order_Get_R_Unit,Order_Get_D_Unit);

                T_D_Amt = T_D_Amt+item_discount;
                T_P_Amt = T_P_Amt+item_price;
                P_QTY = P_QTY + item_qty;
                // total_amnt is the running discount plus the running price after this line, and
                // it is replaced on every pass.
                total_amnt=T_D_Amt+T_P_Amt;
                Net_Vat=Net_Vat+0;
                Net_Gst=Net_Gst+0;
                T_DF_Amt=T_DF_Amt+0;
                T_Promo_D_Amt=T_Promo_D_Amt+0;
            }

            // ALL_T_D_Amt is not computed in this method, so the T.DS cell shows the value left by
            // the last Show_Order_ALL_details build.
            table_total(T_DF_Amt,T_D_Amt,T_Promo_D_Amt,ALL_T_D_Amt);


        }else{
            Toast t3 = Toast.makeText(getApplicationContext(), "No Item In Add List", Toast.LENGTH_LONG);
            View toastView = t3.getView();
            if (toastView != null) toastView.setBackgroundResource(R.drawable.textinputborder);
            t3.setGravity(Gravity.CENTER, 0, 0);
            t3.setView(toastView);
            t3.show();
        }


    }
    /**
     * A borderless cell with no left padding, used for the blank gutter and the right-hand header
     * column.
     */
    public PdfPCell getCell(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setPaddingLeft(0);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }
    /**
     * The same as getCell but with 50 left padding, so left-column header lines line up with the
     * padded first cell.
     */
    public PdfPCell getCell1(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setPaddingLeft(50);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }
    /**
     * Adds one totals row to table2. The labels do not follow the parameter order. DF shows DF, SP
     * shows the third argument LD, Pr shows the second argument SP, and T.DS shows GDS
     * unformatted.
     */
    private void table_total(Float DF, Float SP, float LD, float GDS) {

        TableRow tr = new TableRow(this);

        TextView ch= new TextView(this);
        ch.setTextColor(Color.parseColor("#FFC104"));


        ch.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llh = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);//2nd number
        llh.weight=.2f; //Row Weight between 0 and 1
        ch.setLayoutParams(llh);


        TextView h = new TextView(this);
        // GDS is printed without formatting, so 10 shows as "T.DS=10.0".
        h.setText("T.DS="+GDS);
        h.setTextColor(Color.parseColor("#FFC104"));


        h.setGravity(Gravity.CENTER);

        TableRow.LayoutParams llh1 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);//2nd number
        llh1.weight=.2f; //Row Weight between 0 and 1
        h.setLayoutParams(llh1);

        TextView t7 = new TextView(this);
        // Two decimals; for example, 0 prints as "DF=0.00".
        t7.setText("DF="+String.format("%.2f",DF));
        t7.setTextColor(Color.parseColor("#FFC104"));


        t7.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp7 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);//2nd number
        llp7.weight=.16f; //Row Weight between 0 and 1
        t7.setLayoutParams(llp7);

        TextView t8 = new TextView(this);
        t8.setText("SP="+String.format("%.2f",LD));
        t8.setTextColor(Color.parseColor("#FFC104"));


        t8.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp8 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);//2nd number
        llp8.weight=.16f; //Row Weight between 0 and 1
        t8.setLayoutParams(llp8);

        TextView t9 = new TextView(this);
        t9.setText("Pr="+String.format("%.2f",SP));
        t9.setTextColor(Color.parseColor("#FFC104"));


        t9.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp9 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);//2nd number
        llp9.weight=.16f; //Row Weight between 0 and 1
        t9.setLayoutParams(llp9);

        //header set border set
        ch.setBackgroundResource(R.drawable.header_row_border);
        h.setBackgroundResource(R.drawable.header_row_border);
        t7.setBackgroundResource(R.drawable.header_row_border);
        t8.setBackgroundResource(R.drawable.header_row_border);
        t9.setBackgroundResource(R.drawable.header_row_border);

        tr.addView(t7);
        tr.addView(t8);
        tr.addView(t9);
        tr.addView(h);
        table2.addView(tr);
    }
    /**
     * Adds one on-screen row for an order line and attaches the edit handler to its first cell.
     * Only the code and name, rate, cartons, pieces and net cells are added, in the same order and
     * weights as the header.
     */
    private void tableCreate(
            String P_Class_name,
            String P_id,
            String item_namee,
            String Rate,
            String factor,
            int carton,
            int pice,
            String spDiscount,
            String dfDiscount,
            float prDiscount,
            String tp,
            int pItem_id,
            float Df_d_percent,
            float dfAmount,
            float vatAmount,
            String Vat_Percent,
            float gst_percnt,
            String R_Unit,
            String D_Unit
    ) {

        TableRow tr = new TableRow(this);

        TextView t1= new TextView(this);
        t1.setTextColor(Color.BLACK);

        t1.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);//2nd number
        t1.setPadding(0,0,10,0);
        llp.weight=.3f; //Row Weight between 0 and 1
        t1.setLayoutParams(llp);

        TextView t2 = new TextView(this);
        t2.setTextColor(Color.BLACK);
        t2.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp2 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        t2.setPadding(10,0,10,0);
        llp2.weight=.2f; //Row Weight between 0 and 1
        t2.setLayoutParams(llp2);

        textView1 = new TextView(this);
        textView1.setTextColor(Color.BLACK);
        textView1.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp3 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        textView1.setPadding(10,0,10,0);
        llp3.weight=.15f; //Row Weight between 0 and 1
        textView1.setLayoutParams(llp3);

        TextView t4 = new TextView(this);
        t4.setTextColor(Color.BLACK);
        t4.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp4 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        t4.setPadding(10,0,10,0);
        llp4.weight=.15f; //Row Weight between 0 and 1
        t4.setLayoutParams(llp4);

        TextView t5 = new TextView(this);
        t5.setTextColor(Color.BLACK);
        t5.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp5 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        t5.setPadding(10,0,10,0);
        llp5.weight=.1f; //Row Weight between 0 and 1
        t5.setLayoutParams(llp5);

        TextView t6 = new TextView(this);
        t6.setTextColor(Color.BLACK);
        t6.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp6 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        t6.setPadding(10,0,10,0);
        llp6.weight=.1f; //Row Weight between 0 and 1
        t6.setLayoutParams(llp6);

        TextView t7 = new TextView(this);
        t7.setTextColor(Color.BLACK);
        t7.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp7 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        t7.setPadding(10,0,10,0);
        llp7.weight=.1f; //Row Weight between 0 and 1
        t7.setLayoutParams(llp7);

        TextView t8 = new TextView(this);
        t8.setTextColor(Color.BLACK);
        t8.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp8 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        t8.setPadding(10,0,10,0);
        llp8.weight=.1f; //Row Weight between 0 and 1
        t8.setLayoutParams(llp8);

        TextView t9 = new TextView(this);
        t9.setTextColor(Color.BLACK);
        t9.setGravity(Gravity.CENTER);
        TableRow.LayoutParams llp9 = new TableRow.LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT);
        t9.setPadding(10,0,0,0);
        llp9.weight=.2f; //Row Weight between 0 and 1
        t9.setLayoutParams(llp9);

        //header set border set
        t1.setBackgroundResource(R.drawable.row_border);
        t2.setBackgroundResource(R.drawable.row_border);
        textView1.setBackgroundResource(R.drawable.row_border);
        t4.setBackgroundResource(R.drawable.row_border);
        t5.setBackgroundResource(R.drawable.row_border);
        t6.setBackgroundResource(R.drawable.row_border);
        t7.setBackgroundResource(R.drawable.row_border);
        t8.setBackgroundResource(R.drawable.row_border);
        t9.setBackgroundResource(R.drawable.row_border);

        // Free-of-charge items are shown in green
        if(db.Check_Item_FOC(P_id)==1){
            t1.setTextColor(Color.GREEN);
        }
        String Item_Code=db.get_Item_Code(P_id);
        Float x1 = Float.parseFloat(spDiscount);
        Float y1 = Float.parseFloat(dfDiscount);
        Float z1 = Float.parseFloat(tp);
        // Net equals tp + dfAmount - (sp + df + pr) + vatAmount. For example, tp "120", sp "10"
        // and the rest 0 give "110.00".
        String netAmt = String.format("%.2f",z1+dfAmount-(x1+y1+prDiscount)+vatAmount);

            // The item code and the name share the first cell on two lines.
            t1.setText(Item_Code+"\n"+item_namee);
            t2.setText(""+Rate);
            textView1.setText(""+carton);
            t4.setText(""+pice);
            t5.setText(""+prDiscount);
            t6.setText(""+dfDiscount);
            t7.setText(""+spDiscount);
            t8.setText(dfAmount+"+"+vatAmount);
            t9.setText(""+netAmt);



        tr.setWeightSum(1f);
        tr.addView(t1);
        tr.addView(t2);
        tr.addView(textView1);
        tr.addView(t4);
        tr.addView(t9);

        // Rows go into the field table, and the rebuild paths clear it with removeAllViews.
        table.addView(tr);
        //Item edit on click method
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the order is finalized, no row can be edited.
                if (Finalize_submit_counter == 99) {
                    Toast t3 = Toast.makeText(getApplicationContext(), "Please Submit Order", Toast.LENGTH_SHORT);
                    View toastView3 = t3.getView();
                    if (toastView3 != null) toastView3.setBackgroundResource(R.drawable.textinputborder);
                    t3.setGravity(Gravity.CENTER, 0, 0);
                    t3.setView(toastView3);
                    t3.show();
                }else{
                    String prom=db.Check_Get_FOC_Item_Tag(P_id);
                    // A line priced at exactly "0" whose FOC tag is "0" counts as a free item and
                    // cannot be edited. The match is an exact string compare, so "0.00" would not
                    // match.
                    if(tp.equals("0")&&prom.equalsIgnoreCase("0")){
                        Toast t3 = Toast.makeText(getApplicationContext(), "This Item Free \nYou Can Not Edit This Item", Toast.LENGTH_SHORT);
                        View toastView3 = t3.getView();
                        if (toastView3 != null) toastView3.setBackgroundResource(R.drawable.textinputborder);
                        t3.setGravity(Gravity.CENTER, 0, 0);
                        t3.setView(toastView3);
                        t3.show();
                    }else{

                        // Free-of-charge lines open the FOC add screen. All other lines open the
                        // update or delete dialog.
                        if(db.Check_Item_FOC(P_id)==1){
                            go_foc(P_id,Item_Code,item_namee,Rate,factor,P_Class_name,R_Unit,D_Unit);
                        }else{
                            showLogRowData(P_id,Item_Code,item_namee,Rate,factor,carton,pice,
                                    Df_d_percent,Vat_Percent,gst_percnt);
                        }
                    }



                }

            }

        });

    }
    /**
     * Opens MGProductDetailsFocAddActivity with this line's details and a Comes_From value of "2".
     * It then closes this screen, so the list is built again when this screen is next created.
     */
    void go_foc(
            String id,
            String code,
            String name,
            String Rate,
            String factor,
            String category,
            String r_unit,
            String d_unit
    ) {
        Intent i = new Intent(MGSelectedOrderItemDisplayActivity.this, MGProductDetailsFocAddActivity.class);
        i.putExtra("code", id);
        i.putExtra("name", name);
        // The image extra is always an empty string here.
        i.putExtra("image", "");
        i.putExtra("price", Rate);
        i.putExtra("category", category);
        i.putExtra("item_factor", factor);
        i.putExtra("item_r_unit", r_unit);
        i.putExtra("item_d_unit", d_unit);
        i.putExtra("Comes_From", "2");
        i.putExtra("Item_Code", code);
        startActivity(i);
        finish();
    }
    /**
     * Shows the update and delete dialog for one line. Its Ctn and Pcs fields are static, so
     * goto_update reads the values typed into the dialog now open. The carton and pice arguments
     * are only logged and do not fill the fields.
     */
    public void showLogRowData(
            String item_id,
            String ITem_Code,
            String item_name,
            String Rate,
            String factor,
            float carton,
            float pice,
            float Df_d_percent,
            String Vat_Percent,
            float gst_percnt
    ) {
        DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Negative is Delete, positive is Update, and neutral is Cancel, which does
                // nothing. After Delete or Update the soft keyboard is toggled.
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        delete_row(item_id);
                        InputMethodManager inputMethodManager = (InputMethodManager) MGSelectedOrderItemDisplayActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        Log.e("Item Update2",""+carton);
                        goto_update(item_id, Rate,factor,Df_d_percent,Vat_Percent,gst_percnt);
                        InputMethodManager inputMethodManager1 = (InputMethodManager) MGSelectedOrderItemDisplayActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        break;
                }

            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MGSelectedOrderItemDisplayActivity.this);

        LinearLayout layout = new LinearLayout(MGSelectedOrderItemDisplayActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
//set title and style
        TextView tv = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv.setText("Notification!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(10, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#8ec63f"));
        tv.setTextSize(18);

        TextView tv2 = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv2.setTypeface(Typeface.SERIF);
        tv2.setText("Are You Want to Delete / Update This Item ?");
        tv2.setTextColor(Color.parseColor("#000000"));
        tv2.setPadding(20, 20, 20, 20);
        tv2.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv2.setTextSize(15);
        //
        TextView item_codex = new TextView(MGSelectedOrderItemDisplayActivity.this);
        item_codex.setText("Item Code: "+ITem_Code);
        item_codex.setPadding(10, 10, 10, 10);
        //
        TextView item_namex = new TextView(MGSelectedOrderItemDisplayActivity.this);
        item_namex.setText("Item Name: "+ item_name);
        item_namex.setPadding(10, 10, 10, 10);

        //add text label
        LinearLayout linearLayoutCtn = new LinearLayout(MGSelectedOrderItemDisplayActivity.this);
        linearLayoutCtn.setOrientation(LinearLayout.HORIZONTAL);

        TextView text1 = new TextView(MGSelectedOrderItemDisplayActivity.this);
        text1.setText("Item Qty Ctn: ");
        text1.setPadding(10, 10, 5, 10);
        EditTextItem_Qty_Ctn = new EditText(MGSelectedOrderItemDisplayActivity.this);
        EditTextItem_Qty_Ctn.setPadding(5, 10, 10, 10);
        EditTextItem_Qty_Ctn.setWidth(200);
        //set txt_input
        EditTextItem_Qty_Ctn.setText("0");
        // Cartons accept decimals; for example, 0.5 carton with a factor of 12 is 6 pieces. Pieces
        // accept whole numbers only.
        EditTextItem_Qty_Ctn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextItem_Qty_Ctn.setHint("Type Item in Ctn");
        int position = EditTextItem_Qty_Ctn.getText().length();
        EditTextItem_Qty_Ctn.setSelection(position);
        Log.e("Item Update4",""+carton);
        //add view
        linearLayoutCtn.addView(text1);
        linearLayoutCtn.addView(EditTextItem_Qty_Ctn);
        //add text label End

        //add text label
        LinearLayout linearLayoutPcs = new LinearLayout(MGSelectedOrderItemDisplayActivity.this);
        linearLayoutPcs.setOrientation(LinearLayout.HORIZONTAL);

        TextView text2 = new TextView(MGSelectedOrderItemDisplayActivity.this);
        text2.setText("Item Qty Pcs: ");
        text2.setPadding(10, 10, 5, 10);
        EditTextItem_Qty_Pcs = new EditText(MGSelectedOrderItemDisplayActivity.this);
        EditTextItem_Qty_Pcs.setPadding(5, 10, 10, 10);
        EditTextItem_Qty_Pcs.setWidth(200);
        //set txt_input
        EditTextItem_Qty_Pcs.setText("0");
        EditTextItem_Qty_Pcs.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditTextItem_Qty_Pcs.setHint("Type Item in Pcs");
        //add view
        linearLayoutPcs.addView(text2);
        linearLayoutPcs.addView(EditTextItem_Qty_Pcs);
        //add text label End


        EditTextItem_Qty_Ctn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextItem_Qty_Ctn.setCursorVisible(true);
                EditTextItem_Qty_Pcs.setText("0");
            }
        });
        EditTextItem_Qty_Pcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextItem_Qty_Ctn.setText("0");
            }
        });

        layout.addView(tv);
        layout.addView(tv2);
        layout.addView(item_codex);
        layout.addView(item_namex);
        layout.addView(linearLayoutCtn);
        layout.addView(linearLayoutPcs);

//set title and style end
        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Update<b>"), dialogListener);
        builder.setNegativeButton(Html.fromHtml("<b>Delete<b>"), dialogListener);
        builder.setNeutralButton(Html.fromHtml("<b>Cancel<b>"), dialogListener);

        builder.show();

    }
    /**
     * Deletes one line by its product id. The memo, the totals and the order id are rebuilt only
     * when the delete call returns 1. Any other result leaves everything as it was.
     */
    public void delete_row(String item_del_id) {
        if (db.Uae_delete_Non_P_Order_Last_Upload(item_del_id) == 1) {

            try{
                if (table != null) table.removeAllViews();
                if (table2 != null) table2.removeAllViews();
                try {
                    FILE = Environment.getExternalStorageDirectory() +"/MyPRG/"+currDate+"/"+ Check_Outlet_Code+".pdf";
                    Document document = new Document();
                    PdfWriter.getInstance(document, new FileOutputStream(FILE));
                    document.open();
                    Show_Order_ALL_details(document);
                    document.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
    /**
     * Updates one line's quantity and amount from the dialog fields. item_key is the item factor,
     * used to turn cartons into pieces.
     */
    public void goto_update(String Item_Del_Id, String Item_Rate, String item_key,float Df_d_percent,String Vat_Percent,float gst_percnt) {
        //check edit text
        if(EditTextItem_Qty_Ctn.getText().toString().isEmpty()){
            EditTextItem_Qty_Ctn.setText("0");
        }
        if(EditTextItem_Qty_Pcs.getText().toString().isEmpty()){
            EditTextItem_Qty_Pcs.setText("0");
        }
        Update_Item_Qty_ctn = EditTextItem_Qty_Ctn.getText().toString();
        Log.e("Item Update",""+Update_Item_Qty_ctn);
        Update_Item_Qty_pics = EditTextItem_Qty_Pcs.getText().toString();
        Float C;
        // A carton value that is not a number, such as a lone ".", is treated as 0.
        try {
            C = Float.parseFloat(Update_Item_Qty_ctn);
        } catch (NumberFormatException e) {
            C = 0f;
        }
        Float D = Float.parseFloat(Update_Item_Qty_pics);
        Float Btn_factor = Float.parseFloat(item_key);
        // Despite its name, this is the total quantity in pieces. For example, 2 cartons with a
        // factor of 12 plus 3 pieces give 2 * 12 + 3 = 27.
        Float Item_price = C * Btn_factor+D;//total quantity in pieces
        Float Rate = Float.parseFloat(Item_Rate);

        Float dfAmount,vatAmout,Amount;
        //----exc+vat concept
        Float  gst = Rate*Item_price*gst_percnt/100;
        dfAmount = Rate*Item_price*Df_d_percent/100;
        Amount = Rate*Item_price;
        vatAmout = (Amount- dfAmount+gst)*Float.parseFloat(Vat_Percent)/100;
        //----exc+vat concept
        String pcs = ""+Item_price.intValue();
        String D_Amt = String.format("%.2f",dfAmount);
        String T_Amt = String.format("%.2f",Amount);
        String Item_vatAmt = Float.toString(vatAmout);
        int qty_intger_value = Item_price.intValue();
        // More than 999 pieces is rejected with a toast and nothing is saved. For example, 84
        // cartons with a factor of 12 is 1008.
        if(qty_intger_value>999){
            Toast t3 = Toast.makeText(getApplicationContext(), "Can Not Added More Than 999 Qty", Toast.LENGTH_SHORT);
            t3.show();
        }else if(!pcs.equalsIgnoreCase("0")&&!pcs.equalsIgnoreCase("0.0")){
            int n;
            // A result above 0 counts as success. The memo and the totals are then rebuilt, which
            // also makes a new order_Unique_ID.
            n = db.Uae_Update_Item_Qty_And_Price(Item_Del_Id,pcs,T_Amt,Item_vatAmt);
            if (n > 0) {
                Toast t3 = Toast.makeText(getApplicationContext(), "Updated Successful!", Toast.LENGTH_SHORT);
                View toastView3 = t3.getView();
                if (toastView3 != null) toastView3.setBackgroundResource(R.drawable.textinputborder);
                t3.setGravity(Gravity.CENTER, 0, 0);
                t3.setView(toastView3);
                t3.show();

                try{
                    if (table != null) table.removeAllViews();
                    if (table2 != null) table2.removeAllViews();
                    try {
                        FILE = Environment.getExternalStorageDirectory() +"/MyPRG/"+currDate+"/"+ Check_Outlet_Code+".pdf";
                        Document document = new Document();
                        PdfWriter.getInstance(document, new FileOutputStream(FILE));
                        document.open();
                        Show_Order_ALL_details(document);
                        document.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(getApplicationContext(), "Not Updated",Toast.LENGTH_SHORT).show();
            }

        }else{
            Update_Item_Qty_Edit_Dialog();
        }


    }
    /**
     * Shown when an update works out to zero pieces. Its single OK button only closes it.
     */
    public void Update_Item_Qty_Edit_Dialog() {
        DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MGSelectedOrderItemDisplayActivity.this);

        LinearLayout layout = new LinearLayout(MGSelectedOrderItemDisplayActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
//set title and style
        TextView tv = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv.setText("Item Update Alart!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(10, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#f26522"));
        tv.setTextSize(18);

        TextView tv2 = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv2.setTypeface(Typeface.SERIF);
        tv2.setText("You Can't use 0 Ctn or 0 pcs Qty For Update!\nIf No Need this Item ,Use Delete");
        tv2.setTextColor(Color.parseColor("#000000"));
        tv2.setPadding(20, 20, 20, 20);
        tv2.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv2.setTextSize(15);

        layout.addView(tv);
        layout.addView(tv2);

//set title and style end
        builder.setView(layout);
        builder.setPositiveButton(Html.fromHtml("<b>Ok<b>"), dialogListener);

        builder.show();

    }
    /**
     * super is never called, so the back key never leaves this screen. After finalizing it shows a
     * reminder, and before that it does nothing.
     */
    @Override
    public void onBackPressed() {
        if(Finalize_submit_counter==99){
            Toast t3 = Toast.makeText(getApplicationContext(), "Please Submit Order", Toast.LENGTH_SHORT);
            View toastView3 = t3.getView();
            if (toastView3 != null) toastView3.setBackgroundResource(R.drawable.textinputborder);
            t3.setGravity(Gravity.CENTER, 0, 0);
            t3.setView(toastView3);
            t3.show();

        }

    }

    void goback() {
    }

    /**
     * Opens the non-productive screen and closes this one.
     */
    void goCheck_Out() {
        Intent i = new Intent(getApplicationContext(), MGNonProductiveActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * The dialog has only one button, Check Out, in the negative slot. Closing the dialog any
     * other way leaves the user on this screen.
     */
    public void show_Check_Out(){
        DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        goCheck_Out();
                        break;
                }

            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MGSelectedOrderItemDisplayActivity.this);

        LinearLayout layout = new LinearLayout(MGSelectedOrderItemDisplayActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);
//set title and style
        TextView tv = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv.setText("Notification!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(10, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#8ec63f"));
        tv.setTextSize(18);

        TextView tv2 = new TextView(MGSelectedOrderItemDisplayActivity.this);

        tv2.setTypeface(Typeface.SERIF);
        tv2.setText("Do You Want to Check Out ?");
        tv2.setTextColor(Color.parseColor("#000000"));
        tv2.setPadding(20, 20, 20, 20);
        tv2.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv2.setTextSize(15);

        layout.addView(tv);
        layout.addView(tv2);

//set title and style end
        builder.setView(layout);
        builder.setNegativeButton(Html.fromHtml("<b>Check Out<b>"), dialogListener);

        builder.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mgexit_menu, menu);
        MenuItem item = menu.findItem(R.id.Sr_ID);
        // The menu's SR id item shows the logged-in SR id as its title.
        item.setTitle(Login_Sr_ID_order);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_Check_Out:
                show_Check_Out();
                return true;
            case R.id.action_Log_Out:
                // Logging out hands off to MainMenuActivity.start, and this screen stays open.
                MainMenuActivity.start(MGSelectedOrderItemDisplayActivity.this);
                return true;
            default:
                return true;

        }

    }
}
