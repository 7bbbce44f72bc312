/*
 * Shows the outlet chosen earlier, read from the "App_settings" shared preferences, and lets the
 * user either go on to products or record a non-productive visit, while tracking the device
 * location. onCreateView inflates the binding and runs init, which builds the Play services
 * location client, fills the outlet views and wires the buttons. onStart and onResume take a
 * cached fix through getGPS and connect the client. onConnected then starts fused updates that
 * overwrite the same location string, and onStop disconnects. Public static fields hold the
 * preference values and the latest location, so they are shared by every instance of the class.
 */
package com.ralleria.wheel.order.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentOutletCheckinBinding;

import java.util.List;

/**
 * Implements the fused LocationListener and both GoogleApiClient callbacks so this fragment itself
 * receives connection events and location updates.
 */
public class OutletCheckInFragment extends Fragment implements LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 25;
    Button button_add_Item;
    /**
     * Static strings filled by init from preferences; being static, they keep their last values
     * across fragment instances.
     */
    public static String Check_outlet_owner_name, Check_outlet_mobile, D_Id_get, DealerName_get, Get_Dealer_Mobile ;
    public static String Check_Get_OutLet_Name, Check_OGet_Outlet_Id, Check_Outlet_Code, Check_Outlet_lat, Check_Outlet_market_name, Outlet_Outlet_lon;
    public static String user_Cur_Location;
    public static String Outlet_distance;
    public static TextView tv_adress, tv_owner_adress, tv_Vat_TRN;
    RequestQueue queue;

    public static String get_send_Route_ID, Send_SR_Group_ID;

    boolean app_installed;
    public User user;
    private FragmentOutletCheckinBinding binding;
    private Context context;

    public OutletCheckInFragment() {
        // Required empty public constructor
    }


    public static TextView tv4;
    public static TextView tv5;

    public static TextView tv6;
    public static TextView tv7;

    public static TextView tv8;

    /**
     * Reset to "" on every getGPS call and left empty when no enabled provider has a cached fix.
     */
    public static String outlet_Location_Last;
    public static long minDistance = 1;
    /**
     * Milliseconds; init uses it as both the interval and the fastest interval, so updates are
     * requested about once a second.
     */
    public static long minTime = 1000;

    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    DBHandler db;
    public static String Get_Route_Name, SR_ID_get;
    private OrderDao orderDao;

    // SharedPreferences
    SharedPreferences appData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init, because init writes into its views and sets its
        // click listeners.
        binding = FragmentOutletCheckinBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    /*==========================================================================================
                                            INITIALIZE
     ===========================================================================================*/
    private void init() {
        context = getContext();
        user = new User(context);

        // Check if Whatsapp Messanger is installed or Not
        PackageManager pm = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException when the package is absent, which is how
        // app_installed becomes false.
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        // Create the LocationRequest object
        mLocationRequest = new LocationRequest()
                .setInterval(minTime)        // 1 second, in milliseconds
                .setFastestInterval(minTime) // 1 second, in milliseconds
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        queue = Volley.newRequestQueue(context);
        // The client is an instance field, so if the view is recreated for the same fragment the
        // existing client is reused rather than built again.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        // Only the GPS provider is checked; the dialog is shown but the client still connects
        // below.
        if (!isLocationEnabled(context)) {
            DialogManager.build(context).showSettingsDialog();
        }
        // connect is also called from onStart and onResume; on a client that is already connected
        // or connecting, the call does nothing.
        mGoogleApiClient.connect();


        db = new DBHandler(context);
        orderDao = new OrderDao(context);

        //sharedPrefs code
        appData =context.getSharedPreferences("App_settings",
                Activity.MODE_PRIVATE);


        // Each getString defaults to "", so missing keys yield empty text rather than null; any
        // exception is only printed, and the button listeners below are still set.
        try {
            SR_ID_get = "" + user.getEmpId();
            Check_OGet_Outlet_Id = appData.getString("Check_OutLet_Id", "");
            Check_Outlet_Code = appData.getString("Check_Outlet_Code", "");
            Check_Get_OutLet_Name = appData.getString("Check_Outlet_name", "");
            Check_outlet_mobile = appData.getString("Check_outlet_mobile", "");
            Check_outlet_owner_name = appData.getString("Check_Outlet_Owner_Name", "");
            Check_Outlet_market_name = appData.getString("Check_Outlet_market_name", "");
            Check_Outlet_lat = appData.getString("Check_Outlet_lat", "");
            Outlet_Outlet_lon = appData.getString("Outlet_Outlet_lon", "");
            Get_Route_Name = appData.getString("New_send_Route_Name", "");
            get_send_Route_ID = appData.getString("New_send_Route_ID", "");

            D_Id_get = appData.getString("D_ID_Send", "");
            DealerName_get = appData.getString("D_Name_Send", "");
            Get_Dealer_Mobile = appData.getString("Dealer_Mobile_Send", "");
            Send_SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
            Outlet_distance = appData.getString("Outlet_Outlet_distance", "");


            binding.tvOutId1.setText(Check_Outlet_Code);
            binding.tvOutName1.setText(Check_Get_OutLet_Name);
            // The market name goes into the view bound as tvOutMobile1, and the outlet mobile into
            // tvOutOwnerMob.
            binding.tvOutMobile1.setText(Check_Outlet_market_name);
            binding.tvOutOwnerMob.setText(Check_outlet_mobile);
            binding.tvOutOwner1.setText(Check_outlet_owner_name);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Check-in navigates straight to the products destination; only the non-productive button
        // consults the stored visit status.
        binding.btnCheckIn.setOnClickListener(view -> {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.navToProducts);
        });
        binding.btnPrevious.setOnClickListener(view -> Utils.showToast(context, "Not Active Feature "));

        binding.btnNonProductive.setOnClickListener(view -> {
            goCheck_Out();
        });

    }

    /*==========================================================================================
                                            METHOD
     ===========================================================================================*/
    void goCheck_Out() {

        // equals is called on the result, so get_Visited must return a non-null string.
        // "Productive" or "Non_Productive" only shows a toast, while any other value, such as "",
        // opens the non-productive screen.
        String visitStatus = db.get_Visited(Check_OGet_Outlet_Id);

        if (visitStatus.equals("Productive")) {
            Utils.showToast(context, "You have already visited as productive");
        } else if (visitStatus.equals("Non_Productive")) {
            Utils.showToast(context, "You have already visited as non productive");
        } else {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.navToNonProductive);
        }
    }

    @SuppressLint("MissingPermission")
    private String getGPS() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Passing true limits the list to enabled providers.
        List<String> providers = locationManager.getProviders(true);
        Location finalLocation = null;

        outlet_Location_Last = "";
        try {

            // Walks the list from the end and keeps the first cached fix that is not null; with
            // providers [a, b, c] it tries c, then b, then a.
            for (int i = providers.size() - 1; i >= 0; i--) {
                finalLocation = locationManager.getLastKnownLocation(providers.get(i));
                if (finalLocation != null) {
                    break;
                }
            }
            if (finalLocation != null) {
                double[] gps = new double[2];
                gps[0] = finalLocation.getLatitude();
                gps[1] = finalLocation.getLongitude();
                // Builds a "lat,lon" string from default double formatting; latitude 25.2 and
                // longitude 55.3 give "25.2,55.3".
                outlet_Location_Last = gps[0] + "," + gps[1];
            }

        } catch (SecurityException s) {
            s.printStackTrace();
        }
        return outlet_Location_Last;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Seeds the location with a cached fix so a value exists before the first fused update
        // arrives.
        user_Cur_Location = getGPS();
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the connect in onStart, so the client is connected only while the fragment
        // is started.
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The queue is created in init on each onCreateView, so it is stopped here when that view
        // goes away.
        if (queue != null) {
            queue.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        user_Cur_Location = getGPS();
        mGoogleApiClient.connect();
    }

    /**
     * Only GPS_PROVIDER counts, so a device with network location alone is treated as disabled.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A connection to Google Play services failed
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Google Play services was disconnected.
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // No location updates without at least one location permission
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Updates go to onLocationChanged on this fragment at the interval and priority set in
        // init.
        LocationServices.FusedLocationApi
                .requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        Log.e("gps traking", location.toString());

        // Overwrites the same static field that getGPS fills, in the same "lat,lon" format.
        user_Cur_Location = location.getLatitude() + "," + location.getLongitude();
        Log.d("Rs user_Cur_Location ", user_Cur_Location);


    }

    void go_list() {
        // getActivity is null once the fragment is detached, so the guard avoids a
        // NullPointerException.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Fragment declares no onBackPressed, so this is not an override; the body is empty.
     */
    public void onBackPressed() {
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The back item hands off to the activity's back handling through go_list; every other
        // item goes to the superclass.
        if (item.getItemId() == R.id.back) {
            go_list();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
