/*
 * Runs the outlet check-in screen: it reads the chosen outlet, route and SR values from the
 * "App_settings" preferences, shows them, and asks the user to pick a dealer in a dialog that
 * cannot be dismissed. Dealer rows flow from the local database into a spinner, then into static
 * fields, and on confirmation into preferences for later screens. The current position comes first
 * from the last known provider fix and then from fused location updates once the Play services
 * client connects, and is kept as a "lat,lon" string. From here the user either goes on to the
 * order form or records a "Shop Closed" non-productive visit, which inserts an order master row,
 * starts an upload sync and closes the screen. Most values are public static fields, so they
 * outlive a single instance and other classes can read them.
 */
package com.ralleria.wheel.orderManagersModule;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import androidx.core.app.ActivityCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDaoUAE;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own Play services connection listener and fused location listener, so the client
 * built in onCreate reports connection events and position updates to the methods below.
 */
public class MGCheckInMainActivity extends AppCompatActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    boolean app_installed;
    public static long minDistance = 1;
    /**
     * Milliseconds. Used both as the update interval and as the fastest interval, so fused updates
     * arrive about once per second.
     */
    public static long minTime = 1000;
    SharedPreferences appData;
    Button btn_CheckIn;
    Button Checklocation;
    Button btn_excp;
    public static String Outlet_distance;
    public User user;
    public TextView tv1, tv2, tv4, tv_adress, tv3, tv_owner_name, tv_Out_Owner_Mob, tv5, tv_owner_adress, tv_Vat_TRN, tv7, tv8, tv6;
    private OrderDaoUAE orderDao;
    DBHandler db;
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 25;
    /**
     * Static state for the screen. The dealer values are filled by the spinner listener, the
     * location by getGPS and onLocationChanged, and the rest from preferences in onCreate.
     * Server_Send_Reason reads all of them.
     */
    public static String SR_ID_get, SR_ID, Get_Dealer_Mobile, SR_Code, Sr_Name, Sr_mobile, DealerName_get, Check_OGet_Outlet_Id, D_Id_get,
            Check_Outlet_lat, Check_Outlet_market_name, Outlet_Outlet_lon,
            user_Cur_Location, Check_Outlet_Code, Check_Get_OutLet_Name, Check_outlet_mobile, outlet_Location_Last,
            Check_outlet_owner_name, Get_Route_Name, get_send_Route_ID, Send_SR_Group_ID;

    RequestQueue queue;

    Button button_add_Item;
    /**
     * Parallel lists: one spinner position indexes all three, so they must have the same length
     * and order.
     */
    public ArrayList<String> Dealer_ID = new ArrayList<>();
    public ArrayList<String> BaseWise_Dealer_name = new ArrayList<>();
    public ArrayList<String> BaseWise_Dealer_Mobile = new ArrayList<>();

    ArrayAdapter dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_outlet_checkin);

        this.user = new User(getApplicationContext());

        tv1=(TextView)findViewById(R.id.tv_Out_Id_1);
        tv2=(TextView)findViewById(R.id.tv_Out_name1);
        tv_owner_name=(TextView) findViewById(R.id.tv_Out_Owner1);
        tv_Out_Owner_Mob=(TextView) findViewById(R.id.tv_Out_Owner_Mob);
        tv3=(TextView) findViewById(R.id.tv_Out_mobile1);

        Checklocation=(Button) findViewById(R.id.btn_previous);
        btn_CheckIn=(Button) findViewById(R.id.btn_CheckIn);
        btn_excp=(Button) findViewById(R.id.btnNonProductive);

        orderDao=new OrderDaoUAE(this);

        // Looks up the messaging app package "com.whatsapp". The flag decides whether
        // Calling_Dialog offers that app's button next to the plain phone call.
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        // Asks for high-accuracy fixes every minTime milliseconds. onConnected passes this request
        // in once the client is connected.
        mLocationRequest  = new LocationRequest();
        mLocationRequest.setInterval(minTime);
        mLocationRequest.setFastestInterval(minTime);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        queue = Volley.newRequestQueue(this);

        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        // Only the GPS provider is checked, so a device with just network location on still gets
        // the settings prompt.
        if (!isLocationEnabled(MGCheckInMainActivity.this))
            showSettingsAlert();
        mGoogleApiClient.connect();
        db=new DBHandler(getApplicationContext());
        appData = getSharedPreferences("App_settings", Context.MODE_PRIVATE);
        try
        {
            // Appending an empty string turns the employee id into text. It is used as the SR id
            // in the insert and as the prefix of each record id built in Server_Send_Reason.
            SR_ID_get=this.user.getEmpId()+"";
            SR_ID=(appData.getString("Send_sr_id",""));
            SR_Code =(appData.getString("Send_Sr_code",""));
            Sr_Name=(appData.getString("Send_Sr_name",""));
            Sr_mobile=(appData.getString("Send_Sr_mobile",""));

            //Get Data from SharedPreferences..
            Check_OGet_Outlet_Id=appData.getString("MG_Check_OutLet_Id","");
            Check_Outlet_Code=appData.getString("MG_Check_Outlet_Code","");
            Check_Get_OutLet_Name=appData.getString("MG_Check_Outlet_name","");

            Check_outlet_mobile=appData.getString("MG_Check_outlet_mobile","");
            Check_outlet_owner_name=appData.getString("MG_Check_Outlet_Owner_Name","");

            Check_Outlet_market_name=appData.getString("MG_Check_Outlet_Address","");
            Check_Outlet_lat=appData.getString("MG_Check_Outlet_lat","");
            Outlet_Outlet_lon=appData.getString("MG_Check_Outlet_lon","");
            Send_SR_Group_ID=appData.getString("MG_Check_Outlet_Group_Id","");
            Outlet_distance=appData.getString("MG_Check_Outlet_distance","");
            Get_Route_Name=appData.getString("New_send_Route_Name","");
            get_send_Route_ID=appData.getString("MG_Check_Outlet_Route_Id","");

            // showDialog_Dealer replaces all three lists with fresh ones from the database.
            Dealer_ID.clear();
            BaseWise_Dealer_name.clear();
            BaseWise_Dealer_Mobile.clear();
            // The dialog is non-blocking, so the table clearing and label filling below run while
            // it is still on screen.
            showDialog_Dealer();


            // Empties Order_Table and removes its sqlite_sequence entry, which resets the
            // AUTOINCREMENT counter. Each time this screen is created, order rows start again from
            // an empty table with ids from 1.
            SQLiteDatabase wd = db.getWritableDatabase();
            wd.execSQL("delete from Order_Table;");
            wd.execSQL("delete from sqlite_sequence where name='Order_Table';");

            tv1.setText(Check_Outlet_Code);
            tv2.setText(Check_Get_OutLet_Name);
            // tv3 shows the value stored under MG_Check_Outlet_Address, not a mobile number.
            tv3.setText(Check_Outlet_market_name);
            tv_Out_Owner_Mob.setText(Check_outlet_mobile);
            tv_owner_name.setText(Check_outlet_owner_name);

        }
        catch (Exception e)
        {
            // Any exception in the block above skips the remaining steps, such as the dealer
            // dialog, the table clear or the labels, but the button listeners below are still set.
            e.printStackTrace();
        }
        btn_CheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going on to the order form finishes this screen, so back from the form does not
                // return here.
                Intent intent=new Intent(MGCheckInMainActivity.this,MGOrderFromActivity.class);
                startActivity(intent);
                finish();

            }
        });
        Checklocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MGCheckInMainActivity.this,"Not Active Feature ",Toast.LENGTH_LONG).show();
            }
        });
        btn_excp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The non-productive button saves a "Shop Closed" visit right away, with no extra
                // confirmation.
                Server_Send_Reason();
            }
        });
    }
    /**
     * Loads the dealer lists from the database and shows a non-cancelable dialog with a spinner of
     * dealer names. The user must press either the selected-dealer or the default-dealer button,
     * and that choice is saved to preferences.
     */
    public void showDialog_Dealer()
    {
        Dealer_ID = db.Get_Dealer_ID();
        BaseWise_Dealer_name = db.Get_Dealer_name();
        // For Dealer Show
        BaseWise_Dealer_Mobile = db.Get_Dealer_Mobile();

        // With no dealers in the database, one placeholder entry is added to each list so the
        // spinner still has an item and index 0 stays valid in all three lists.
        if(Dealer_ID.isEmpty()){

            Toast toast=Toast.makeText(getApplicationContext(),"No Dealer Found !!!",Toast.LENGTH_LONG);
            View view = toast.getView();
            // A toast's view can be null, so the background is set only when a view exists.
            if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();

            Dealer_ID.add("1");
            BaseWise_Dealer_name.add("test");
            BaseWise_Dealer_Mobile.add("123");

        }

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Saves whatever the spinner last put into the static dealer fields. These are
                    // set when the spinner reports its first selection, position 0 by default.
                    case DialogInterface.BUTTON_POSITIVE:

                        SharedPreferences.Editor editor = appData.edit();
                        editor.putString("MG_D_ID_Send", D_Id_get);
                        editor.putString("MG_D_Name_Send", DealerName_get);
                        editor.putString("MG_Dealer_Mobile_Send", Get_Dealer_Mobile);
                        editor.commit();
                        Log.d("Rs DealerName_get",DealerName_get);
                        Log.d("Rs D_Id_get",D_Id_get);
                        Log.d("Rs Get_Dealer_Mobile",Get_Dealer_Mobile);
                        break;
                    // Saves fixed default dealer values to preferences. The static dealer fields
                    // are not changed, so Server_Send_Reason still uses the spinner's selection.
                    case DialogInterface.BUTTON_NEUTRAL:

                        SharedPreferences.Editor  editor_1 = appData.edit();
                        editor_1.putString("MG_D_ID_Send", "16385");
                        editor_1.putString("MG_D_Name_Send", "test");
                        editor_1.putString("MG_Dealer_Mobile_Send", "123");
                        editor_1.commit();
                        Log.d("Rs DealerName_get","test");
                        Log.d("Rs D_Id_get","16385");
                        Log.d("Rs Get_Dealer_Mobile","123");


                        break;
                    // No negative button is added to this dialog, so this case is not reached from
                    // it.
                    case DialogInterface.BUTTON_NEGATIVE:


                        break;
                }

            }
        };
        AlertDialog.Builder builder =new AlertDialog.Builder(MGCheckInMainActivity.this ,android.R.style.Theme_Material_Light_Dialog_Alert);
        LinearLayout parentLayout = new LinearLayout(this);
        parentLayout.setOrientation(LinearLayout.VERTICAL);

        TextView titleTv = new TextView(this);
        // Without cancel, back and outside taps cannot close the dialog. The only way out is one
        // of the two buttons added at the end.
        builder.setCancelable(false);
        titleTv.setText("Dealer Details!");
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setCompoundDrawablePadding(20);
        titleTv.setTextColor(Color.parseColor("#FFFFFF"));
        titleTv.setPadding(10, 10, 10, 10);
        titleTv.setBackgroundColor(Color.parseColor("#8c78d9"));
        titleTv.setTextSize(18);

        TextView tv = new TextView(this);
        tv.setTypeface(Typeface.SERIF);
        tv.setText("Please Select Correct Dealer!!!\nIf Not Get Dealer !!! Select Default  **test**  Dealer" );
        tv.setTextColor(Color.parseColor("#000000"));
        tv.setPadding(20, 20, 20, 20);
        tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv.setTextSize(15);

        parentLayout.addView(titleTv);
        parentLayout.addView(tv);
        LinearLayout linearLayout_Remarks = new LinearLayout(this);
        linearLayout_Remarks.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_Remarks.setGravity(Gravity.LEFT);

        TextView tv_Remarks=new TextView(this);
        tv_Remarks.setText("Dealer List :");
        tv_Remarks.setWidth(250);
        tv_Remarks.setPadding(20,0,5,0);
        tv_Remarks.setTextColor(Color.BLUE);

        Spinner spinner = new Spinner(this);
        spinner.setPadding(0, 0, 20, 0);
        spinner.setBackgroundResource(R.drawable.sp_bg);
        // The adapter shows the names list, so a spinner position maps to the same index in
        // Dealer_ID and BaseWise_Dealer_Mobile.
        dataAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, BaseWise_Dealer_name );
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Colors the shown selection yellow. The cast or child lookup can fail, so it is
                // guarded and a failure only prints a trace.
                try{
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.YELLOW);
                }
                catch(Exception e)
                {e.printStackTrace();}
                D_Id_get="";
                DealerName_get="";
                Get_Dealer_Mobile="";

                // Example: choosing position 2 takes the name, id and mobile at index 2 of the
                // three lists. A shorter id or mobile list would throw here.
                DealerName_get=BaseWise_Dealer_name.get(position);
                D_Id_get=Dealer_ID.get(position);
                Get_Dealer_Mobile=BaseWise_Dealer_Mobile.get(position);
                Log.d("Rs DealerName_get",DealerName_get);
                Log.d("Rs D_Id_get",D_Id_get);
                Log.d("Rs Get_Dealer_Mobile",Get_Dealer_Mobile);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
        linearLayout_Remarks.addView(tv_Remarks);
        linearLayout_Remarks.addView(spinner);
        parentLayout.addView(linearLayout_Remarks);
        builder.setView(parentLayout);
        builder.setPositiveButton(Html.fromHtml("<b>Selected Dealer<b>"), dialogClickListener);
        builder.setNeutralButton(Html.fromHtml("<b>Default Dealer<b>"), dialogClickListener);
        builder.show();
    }
    /**
     * Offers to contact the outlet's mobile number. The messaging app button appears only when
     * that app was found in onCreate, while "Nothing" and the phone call are always shown.
     */
    public void  Calling_Dialog(){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                        // Opens that app's conversation activity directly by component name
                        // instead of using a chooser.
                        sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));

                        // Dashes, plus signs and spaces are removed, then a prefix is added by length. For
                        // example, 1712345678 (10 digits) becomes 8801712345678, and 01712345678
                        // (11 digits) becomes 8801712345678. Any other length is sent as it is.
                        String Phone_No =Check_outlet_mobile.trim().replace("-", "").replace("+", "").replace(" ", "");
                        if (Phone_No.length() == 10) {
                            Phone_No = "880" + Phone_No;
                        } else if (Phone_No.length() == 11) {
                            Phone_No = "88" + Phone_No;
                        }

                        // The app expects the jid as the normalized digits followed by its own
                        // domain suffix.
                        sendIntent.putExtra("jid", Phone_No + "@s.whatsapp.net");//phone number without "+" prefix
                        startActivity(sendIntent);
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        // The phone call uses the trimmed raw number, without the dash removal or
                        // prefixing applied above.
                        final String uri = "tel:" +Check_outlet_mobile.trim();
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse(uri));
                        // Without CALL_PHONE permission the listener returns silently, so no call
                        // starts and no message is shown.
                        if (ActivityCompat.checkSelfPermission(MGCheckInMainActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:

                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout parentLayout = new LinearLayout(this);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        TextView titleTv = new TextView(this);
        titleTv.setText("Calling Option Alart!");
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setCompoundDrawablePadding(20);
        titleTv.setTextColor(Color.parseColor("#FFFFFF"));
        titleTv.setPadding(10, 10, 10, 10);
        titleTv.setBackgroundColor(Color.parseColor("#f26522"));
        titleTv.setTextSize(18);
        TextView tv = new TextView(this);
        tv.setTypeface(Typeface.SERIF);
        tv.setText("Please choose your calling option");
        tv.setTextColor(Color.parseColor("#000000"));
        tv.setPadding(20, 20, 20, 20);
        tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv.setTextSize(15);
        parentLayout.addView(titleTv);
        parentLayout.addView(tv);
        builder.setView(parentLayout);
        if (app_installed){
            builder.setPositiveButton(Html.fromHtml("<b>What's App<b>"), dialogClickListener);
            builder.setNegativeButton(Html.fromHtml("<b>Nothing<b>"), dialogClickListener);
            builder.setNeutralButton(Html.fromHtml("<b>Sim Call<b>"), dialogClickListener);
        }else {
            builder.setNegativeButton(Html.fromHtml("<b>Nothing<b>"), dialogClickListener);
            builder.setNeutralButton(Html.fromHtml("<b>Sim Call<b>"), dialogClickListener);
        }
        builder.show();


    }

    /**
     * Returns the last known fix as "lat,lon", or an empty string when no enabled provider has a
     * fix or location permission is missing. It also stores the result in outlet_Location_Last.
     */
    private String getGPS() {

        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        outlet_Location_Last="";

        Location l  = null;
        try{
            // Walks the enabled providers from the end of the returned list, and the first
            // non-null fix wins. Example: for [network, gps], gps is asked first and network only
            // if gps has no fix.
            for (int i = providers.size()-1; i>=0; i--) {

                l = lm.getLastKnownLocation(providers.get(i));
                if (l != null) break;
            }
            if (l != null) {
                double[] gps = new double[2];
                gps[0] = l.getLatitude();
                gps[1] = l.getLongitude();
                // Example: latitude 23.75 and longitude 90.39 give "23.75,90.39", using Java's
                // default double-to-text form.
                outlet_Location_Last=gps[0]+","+gps[1];
            }



        }
        catch(SecurityException e)
        {
            e.printStackTrace();
        }
        return outlet_Location_Last;
    }
    /**
     * Takes a quick position from cached fixes before fused updates begin, so user_Cur_Location is
     * filled as early as possible.
     */
    @Override
    public void onStart() {
        super.onStart();
        user_Cur_Location=getGPS();
        mGoogleApiClient.connect();
    }

    /**
     * Disconnecting the client when the screen stops ends its location updates. onStart and
     * onResume connect it again, and onConnected then requests updates anew.
     */
    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /**
     * Stops the Volley queue created in onCreate when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        queue.stop();
    }

    /**
     * The dialog cannot be cancelled and has only a Settings button, so the user must open the
     * location settings screen to get past it.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MGCheckInMainActivity.this ,android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setTitle("GPS SETTINGS");
        alertDialog.setMessage("GPS is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,222);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Refreshes the cached position on every return to the screen, for example after coming back
     * from the location settings screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        user_Cur_Location=getGPS();
        mGoogleApiClient.connect();
    }
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Fused updates are requested only when fine or coarse location permission is granted.
     * Otherwise user_Cur_Location keeps whatever getGPS found.
     */
    @Override
    public void onConnected( Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);


    }
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed( ConnectionResult connectionResult) {
    }
    /**
     * Each update overwrites user_Cur_Location, so the saved visit carries the most recent fix.
     * Example: latitude 23.7 and longitude 90.4 give "23.7,90.4".
     */
    @Override
    public void onLocationChanged( Location location) {
        Log.e("gps traking", location.toString());
        user_Cur_Location = location.getLatitude() + "," + location.getLongitude();
        Log.d("Rs user_Cur_Location ",user_Cur_Location);
    }

    /**
     * Records a non-productive "Shop Closed" visit for the current outlet using the dealer, route,
     * distance and location held in the static fields. On a successful insert it starts an upload
     * sync and closes the screen.
     */
    public void Server_Send_Reason(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = dt.format(c.getTime());
        SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate1 = dt1.format(c.getTime());
        SimpleDateFormat dt2 = new SimpleDateFormat("yyyyMMdd");
        String Current_Date_Str=dt2.format(c.getTime());

        String CurrentNanoTime= Long.toString(System.nanoTime());

        String Date_time = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
        // Record id is the employee id followed by a 12-digit yyMMddHHmmss stamp, for example "42"
        // plus 12 digits. Two submissions by the same employee in the same second produce the same
        // id.
        String get_Rs_ID=SR_ID_get+Date_time;
        long rowId=0;

        String RemarksValue="Shop Closed";
        String OutletName=Check_Get_OutLet_Name;
        String OutletPhoneNo=Check_outlet_mobile;
        // Passes both the full timestamp and the date-only string, along with the "Non_Productive"
        // marker. If no fix has arrived yet, the location argument is whatever getGPS returned,
        // possibly an empty string.
        rowId =orderDao.insertOrderToMaster(get_Rs_ID,SR_ID_get,D_Id_get,DealerName_get,"1",Check_OGet_Outlet_Id,OutletName,OutletPhoneNo,
                "1",RemarksValue,formattedDate,get_send_Route_ID,MGCheckInMainActivity.Outlet_distance,user_Cur_Location,formattedDate1,Send_SR_Group_ID,
                "Non_Productive","1","","0");

        // A row id shows the success toast. A failed insert (-1) shows an error and the screen
        // stays open, with no sync.
        if(rowId!=-1)
        {
            Toast.makeText(getApplicationContext(), "Submit Reason Successful", Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Submit Reason Failed", Toast.LENGTH_LONG).show();
            return;
        }



        // Starts the "up" sync through SyncUtils, then finishes the screen.
        SyncUtils.TriggerRefresh("up");
        go_list();
    }


    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }
    /**
     * Closing the screen is the only action, and it returns to whatever activity started this one.
     */
    void go_list()
    {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();

        // The back item in the menu is the only back-style exit, since onBackPressed below ignores
        // the back key.
        if(id==R.id.back)
        {   go_list();
             return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Overridden without calling super, so the system back key does nothing here. The user leaves
     * through check-in, the non-productive submit or the menu's back item.
     */
    @Override
    public void onBackPressed() {
    }

}
