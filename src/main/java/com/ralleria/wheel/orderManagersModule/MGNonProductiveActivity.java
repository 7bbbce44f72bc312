/*
 * Records a non-productive visit to an outlet and closes the screen. onCreate reads the outlet,
 * dealer and route values saved in the "App_settings" preferences into static fields. It loads the
 * non-productive reasons from the local database into a dropdown and starts location tracking.
 * Location comes from the last known fix in onStart and onResume, then from fused updates once the
 * Google API client connects. On submit, a location string and a remark are both required; the
 * visit is then inserted as a "Non_Productive" master row, an upload sync is requested, and the
 * activity finishes.
 */
package com.ralleria.wheel.orderManagersModule;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.ralleria.wheel.databinding.FragmentNonProductiveBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own fused LocationListener and Google API client callback, so connection
 * results and each new fix arrive on these methods.
 */
public class MGNonProductiveActivity extends AppCompatActivity
        implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 25;

    public static LocationManager locationManager;
    public static Location gpsLocation;
    public static Location NetworkLocation;

    /**
     * These static fields are filled from preferences in onCreate. Being static, they are shared
     * by every instance and keep their last values until overwritten.
     */
    public static String Get_Route_Name, Check_Outlet_Code, Check_outlet_owner_name, Check_Outlet_market_name, get_send_Route_ID, Send_SR_Group_ID;

    public static String Route_ID_Get, D_Id_get, DealerName_get, Get_Dealer_Mobile, Outlet_Id, OutLet_Name, Reason_reson_id, outlet_Location_Last, outlet_Location;
    public static String Outlet_Mobile_Number, Check_Outlet_lat, Outlet_Outlet_lon, Outlet_distance, Day_Name_get, SR_ID_get, Base_Code_Send;
    /**
     * outlet_Location_productive_onLine_order holds the "lat,lon" string. getGPS, onResume and
     * onLocationChanged write it, the submit click checks it, and Server_Send_Reason stores it
     * with the record.
     */
    public static String outlet_Location_productive_onLine_order, selectedReason;
    private static String Bar;
    public static long minDistance = 1;
    /**
     * Used in milliseconds as both the normal and the fastest update interval of the location
     * request.
     */
    public static long minTime = 1000;
    public static TextView TextView_Location;
    private static EditText EditText_remrk;

    private FragmentNonProductiveBinding binding;
    public User user;
    DBHandler db;
    public ArrayList<String> OutLet_ID4 = new ArrayList<>();
    public ArrayList<String> OutLet_ID = new ArrayList<>();
    public ArrayList<String> DealerWise_Outlet_name = new ArrayList<>();
    public ArrayList<String> DealerWise_Outlet_name_Only = new ArrayList<>();
    /**
     * Reason and Reason_id are parallel lists, so one dropdown position indexes both.
     */
    public ArrayList<String> Reason = new ArrayList<>();
    public ArrayList<String> Reason_id = new ArrayList<>();
    public ArrayList<String> Outlet_Mobile = new ArrayList<>();
    TextView tv;
    Button btn_submit_Reason;
    private OrderDaoUAE orderDao;

    ArrayAdapter dataAdapter;

    RequestQueue queue;
    TextView Rest_Remark;

    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    SharedPreferences appData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentNonProductiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView_Location = (TextView) findViewById(R.id.tvLocation);
        tv = (TextView) findViewById(R.id.textView4);
        tv.setText("MG NoN Productive Form");
        binding.layReason.getRoot().setHint("Select Reason");

        user = new User(getApplicationContext());
        db = new DBHandler(getApplicationContext());
        orderDao = new OrderDaoUAE(this);
        /*** Location Code **/
        mLocationRequest = new LocationRequest();
        // With interval and fastest interval both 1000 ms, fused updates arrive at most about once
        // a second at high accuracy.
        mLocationRequest.setInterval(minTime);
        mLocationRequest.setFastestInterval(minTime);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        queue = Volley.newRequestQueue(MGNonProductiveActivity.this);
        // The field is null on each new instance, so the client is built here with this activity
        // as listener for both callbacks.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        // Location Enable Check
        if (!isLocationEnabled(MGNonProductiveActivity.this)) {
            showSettingsAlert();
        }
        // A successful connect leads to onConnected, which registers for the updates.
        mGoogleApiClient.connect();
        /////////////////////////

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        EditText_remrk = (EditText) findViewById(R.id.EditText_remrk);
        Rest_Remark = (TextView) findViewById(R.id.rest_remark);
        // The employee id is turned into a string; it is saved as the SR id and also prefixes the
        // order id.
        SR_ID_get = user.getEmpId() + "";

        // Each key falls back to "" when absent. An exception anywhere in this block skips
        // Server_Result_Reason, leaving the reason dropdown without an adapter.
        try {
            Outlet_Id = appData.getString("MG_Check_OutLet_Id", "");
            Check_Outlet_Code = appData.getString("MG_Check_Outlet_Code", "");
            OutLet_Name = appData.getString("MG_Check_Outlet_name", "");
            Outlet_Mobile_Number = appData.getString("MG_Check_outlet_mobile", "");
            Check_outlet_owner_name = appData.getString("MG_Check_Outlet_Owner_Name", "");
            Check_Outlet_market_name = appData.getString("MG_Check_Outlet_Address", "");
            Get_Route_Name = appData.getString("New_send_Route_Name", "");
            get_send_Route_ID = appData.getString("MG_Check_Outlet_Route_Id", "");
            D_Id_get = appData.getString("MG_D_ID_Send", "");
            DealerName_get = appData.getString("MG_D_Name_Send", "");
            Get_Dealer_Mobile = appData.getString("MG_Dealer_Mobile_Send", "");
            Send_SR_Group_ID = appData.getString("MG_Check_Outlet_Group_Id", "");
            Check_Outlet_lat = appData.getString("MG_Check_Outlet_lat", "");
            Outlet_Outlet_lon = appData.getString("MG_Check_Outlet_lon", "");
            Outlet_distance = appData.getString("MG_Check_Outlet_distance", "");

            String visitStatus = db.get_Visited(Outlet_Id);
            if (visitStatus.equals("Productive")) {
                Intent list = new Intent(MGNonProductiveActivity.this, SrTodaysOutletListActivity.class);
            } else if (visitStatus.equals("Non_Productive")) {
                Intent list = new Intent(MGNonProductiveActivity.this, SrTodaysOutletListActivity.class);
            }
            // Fills the dropdown only after the outlet values above are read.
            Server_Result_Reason();
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_submit_Reason = (Button) findViewById(R.id.btn_SubmitOrder);
        btn_submit_Reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location string is the one shown on screen and saved with the record; a null
                // or empty value brings up the GPS dialog instead of submitting.
                if (outlet_Location_productive_onLine_order == null || outlet_Location_productive_onLine_order.isEmpty()) {
                    showSettingsAlert();
                } else if (EditText_remrk.getText().toString().equals("")) {
                    EditText_remrk.setError("Need Remarks");
                    EditText_remrk.requestFocus();
                } else {
                    EditText_remrk.setError(null);
                    Server_Send_Reason();
                }
            }
        });

        // Keeps the "Need Remarks" error and the remaining-character count in step with typing.
        EditText_remrk.addTextChangedListener(EditText_Remark_Watcher);

    } // On Create

    /**
     * Walks the enabled providers from last to first and keeps the first non-null last-known fix.
     * For example, latitude 25.2 and longitude 55.3 give "25.2,55.3". When no provider has a fix,
     * or a SecurityException is thrown for missing permission, the result and outlet_Location_Last
     * stay "".
     */
    private String getGPS() {
        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);

        Location l = null;
        outlet_Location_Last = "";

        try {
            for (int i=providers.size()-1; i>=0; i--) {
                l = lm.getLastKnownLocation(providers.get(i));
                if (l != null) break;
            }

            if (l != null) {
                double[] gps = new double[2];
                gps[0] = l.getLatitude();
                gps[1] = l.getLongitude();
                outlet_Location_Last = gps[0] +   "," + gps[1];
            }
        }catch (SecurityException e) {
            e.printStackTrace();
        }

        return outlet_Location_Last;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Seeds the location string from the last known fix before fused updates start arriving.
        outlet_Location_productive_onLine_order = getGPS();
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the connect in onStart, so each return to the foreground reconnects the
        // client and requests updates again.
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Volley queue created in onCreate.
        queue.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        outlet_Location_productive_onLine_order = getGPS();
        mGoogleApiClient.connect();
        // onResume has the final say over the label. With no last-known fix the string is cleared,
        // so submit shows the GPS dialog until onLocationChanged supplies a position.
        if (outlet_Location_Last!=null && !outlet_Location_Last.isEmpty()){
            TextView_Location.setText(outlet_Location_Last);
            outlet_Location_productive_onLine_order=outlet_Location_Last;
        }else {
            TextView_Location.setText("Search Location");
            outlet_Location_productive_onLine_order="";
        }

    }

    //GPS Location Check
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        // Returns true only for the GPS provider, whatever the state of the other providers.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // If neither fine nor coarse location is granted, no updates are registered, and the
        // location comes only from getGPS.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }
    @Override
    public void onConnectionSuspended(int i) {
    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }
    @Override
    public void onLocationChanged(@NonNull Location location) {
        Log.e("gps traking", location.toString());
        // Every fix overwrites both the saved string and the on-screen label, so the submitted
        // location is the latest one received.
        outlet_Location_productive_onLine_order = location.getLatitude() + "," + location.getLongitude();
        TextView_Location.setText(outlet_Location_productive_onLine_order);
        Log.d("Rs outlet_Location ", outlet_Location_productive_onLine_order);
    }

    /**
     * Asks for three permissions in a fixed order, which onRequestPermissionsResult relies on when
     * it reads the results by index.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The code matches requestPermission; the results come in the order INTERNET,
        // ACCESS_NETWORK_STATE, ACCESS_FINE_LOCATION, and any denial closes the screen.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0) {
                boolean INTERNET = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean ACCESS_NETWORK_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean ACCESS_FINE_LOCATION = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                // One denied permission out of the three is enough to show the toast and finish.
                if (!INTERNET || !ACCESS_NETWORK_STATE || !ACCESS_FINE_LOCATION) {
                    Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    /**
     * True only when all three permissions are granted.
     */
    public boolean checkPermission() {
        int INTERNET = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.INTERNET);
        int ACCESS_NETWORK_STATE = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);


        return INTERNET == PackageManager.PERMISSION_GRANTED && ACCESS_NETWORK_STATE == PackageManager.PERMISSION_GRANTED && ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED;
    }

    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MGNonProductiveActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setTitle("GPS SETTINGS");
        alertDialog.setMessage("GPS is not enabled! Want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 222 is not handled in onActivityResult. Coming back from settings
                // only re-runs onStart and onResume, which fetch the location again.
                MGNonProductiveActivity.this.startActivityForResult(intent, 222);
            }
        });
        // Not cancelable and with only a positive button, so the dialog is dismissed only by going
        // to settings.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Without a call to super, the back key does nothing. The screen leaves only through go_list
     * or a permission denial.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Builds timestamps, creates an order id, and writes the non-productive visit locally before
     * syncing.
     */
    public void Server_Send_Reason() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat orderIdDateFormat = new SimpleDateFormat("yyyyMMdd");
        long nanoTimeStr = System.nanoTime();
        String nanoTimeStr2 = Long.toString(nanoTimeStr);
        Calendar cal = Calendar.getInstance();
        // GetDateTime holds the full "yyyy-MM-dd HH:mm:ss" stamp, and GetDate holds only the day;
        // both go into the master row.
        String GetDateTime = df.format(cal.getTime());
        String GetDate = sd.format(cal.getTime());
        String GetYYYYMMDD = orderIdDateFormat.format(cal.getTime());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmss");
        Date curDate = new Date();
        String strDate = simpleDateFormat.format(curDate);


        // The order id is the SR id followed by a 12-digit yyMMddHHmmss stamp. For example, SR id
        // "42" gives "42" plus 12 digits, and the id changes only once per second.
        String orderId = SR_ID_get + strDate;

        // The master row is written with type "Non_Productive"; the success toast shows when the
        // insert returns a row id, otherwise (-1) an error toast shows and the screen stays open.
        if(orderDao.insertOrderToMaster(orderId, SR_ID_get, D_Id_get, DealerName_get,
                "1", Outlet_Id, OutLet_Name, Outlet_Mobile_Number, Reason_reson_id,
                EditText_remrk.getText().toString(), GetDateTime,
                get_send_Route_ID, Outlet_distance, outlet_Location_productive_onLine_order,
                GetDate, Send_SR_Group_ID, "Non_Productive", "1",
                "", "0") != -1)
        {
            Toast.makeText(getApplicationContext(), "Submit Reason Successful", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(getApplicationContext(), "Submit Reason Failed", Toast.LENGTH_LONG).show();
            return;
        }
        // An upload sync is requested after a successful insert, and the screen then closes.
        SyncUtils.TriggerRefresh("up");
        // Reached only when the insert succeeded, because the failure branch returns first.
        go_list();

    }

    void go_list(){
        MGNonProductiveActivity.this.finish();
    }


    /**
     * Reads both reason lists from the database; when the reason list is empty, no adapter is set
     * and no selection is reset.
     */
    public void Server_Result_Reason() {
        Reason = db.Get_Non_Productive_Reason_List();
        Reason_id = db.Get_Non_Productive_Reason_Id_List();

        if (!Reason.isEmpty()) {
            selectedReason = "";
            // Stays "" until a reason is picked. Submit checks only the remark text, so a typed
            // remark with no picked reason saves an empty reason id.
            Reason_reson_id = "";
            SET_Reason();
        }


    }

    //Reason Spinner
    public void SET_Reason() {
        // Creating adapter for spinner
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Reason);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layReason.autoComTv.setAdapter(dataAdapter);

        // The clicked position selects both the reason text and its id from the parallel lists.
        binding.layReason.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
            selectedReason = Reason.get(position);
            Reason_reson_id = Reason_id.get(position);

            // Copies the reason into the remark field, which fires the watcher, clearing the error
            // and updating the counter. The cursor is then moved to the end.
            EditText_remrk.setText(selectedReason);
            EditText_remrk.setSelection(EditText_remrk.getText().length());
        });


    }

    /**
     * Flags an empty remark as the user edits and reports how many of 150 characters remain.
     */
    private final TextWatcher EditText_Remark_Watcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                EditText_remrk.setError("Need Remarks");
            } else {
                EditText_remrk.setError(null);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void afterTextChanged(Editable s) {
            // The count is 150 minus the current length; for example, 40 characters show 110.
            Rest_Remark.setText("You Have Rest Character For Remarks : " + String.valueOf(150 - s.length()));
        }
    };
}
