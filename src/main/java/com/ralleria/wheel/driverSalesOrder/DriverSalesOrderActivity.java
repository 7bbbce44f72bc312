/*
 * This activity is the screen for one site visit within a trip. It reads the trip, the salesman
 * and the site from the intent extras, then swaps fragments for orders, stock, market returns and
 * invoice or collection into one container. The invoice step and leaving the screen both depend on
 * no orders or returns still having status id 23. Alongside this it binds a printer service, used
 * from the options menu, and subscribes to fused location updates. Each location fix keeps the
 * site's current location up to date, and the first fix shows how far the device is from the site.
 * The models are built once in onCreate and re-queried on each button press, so fragments get
 * fresh lists.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.MarketReturnList;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.model.CollectionModel;
import com.ralleria.wheel.model.InvoiceModel;
import com.ralleria.wheel.model.MarketReturnModel;
import com.ralleria.wheel.model.SalesOrderModel;
import com.ralleria.wheel.printer.PrinterConnectActivity;

public class DriverSalesOrderActivity extends AppCompatActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Trip, site and salesRepresentative come from the launching intent's extras; site also
     * carries the live current location written by onLocationChanged.
     */
    Trip trip;
    Site site;
    /**
     * Remote printer proxy, assigned by PrinterServiceConnection once binding completes and
     * cleared on disconnect, so it is null until the service connects.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * Extra key under which the printer connection state array is handed to
     * PrinterConnectActivity.
     */
    public static final String CONNECT_STATUS = "connect.status";
    private int mPrinterIndex = 0;
    SalesMan salesRepresentative;
       Intent intent = new Intent();
    /**
     * These list holders are created once and their arrays are replaced from the models whenever
     * fresh data is needed; the same instances are passed to fragments.
     */
    SalesOrderList salesOrderList =new SalesOrderList();
    SalesOrderModel salesOrderModel;
    MarketReturnList marketReturnList =new MarketReturnList();
    MarketReturnModel marketReturnModel;
    InvoiceList invoiceList = new InvoiceList();
    InvoiceModel invoiceModel;


    // Google Location
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;

    //Collection
    CollectionModel collectionModel;

    // Google Location
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;
    /**
     * Counts location callbacks so that the distance dialog appears only for the first fix, while
     * the count is still 0.
     */
    private int locationChange =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_sales_order);


        if (getIntent().getExtras() != null) {
            trip = (Trip) getIntent().getExtras().getParcelable("trip");
            salesRepresentative = (SalesMan) getIntent().getExtras().getParcelable("salesRepresentative");
            site = (Site) getIntent().getExtras().getParcelable("site");
        }
        // Gives the site a fresh SSLocation before any GPS fix arrives; onLocationChanged later
        // replaces it with real coordinates.
        site.setCurrentLocation(new SSLocation());
        setTitle(site.getSiteName());


        Button btnOrder = (Button) findViewById(R.id.btnOrder);
        Button btnStock = (Button) findViewById(R.id.btnStock);
        Button btnMarketReturn = (Button) findViewById(R.id.btnMarketReturn);
        Button btnInvoice = (Button) findViewById(R.id.btnInvoice);

        salesOrderModel = new SalesOrderModel(getContentResolver());
        marketReturnModel = new MarketReturnModel(getContentResolver());
        invoiceModel = new InvoiceModel(getContentResolver());
        collectionModel = new CollectionModel(getContentResolver());

        // The match ignores case, so "Credit" also hides the invoice button, and the invoice or
        // collection path cannot be reached from this screen for such sites.
        if(site.getCollectionType().equalsIgnoreCase("credit")){
            btnInvoice.setVisibility(View.GONE);
        }

        //Google Location
        if (!isLocationEnabled(getApplicationContext())) {
            showSettingsAlert();

        }
        createLocationRequest();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        // Initial load so that the first DriverOrderFragment and the market return list start with
        // current data for this trip, salesman and site.
        marketReturnList.setMarketReturnArray(marketReturnModel.getReturnOrder(trip, site, salesRepresentative).getMarketReturnArray());
        salesOrderList.setOrderArray(salesOrderModel.getSlesOrderByTripSalesManSite(trip.getTripId(), salesRepresentative.getStuffId(), site.getSiteId()).getOrderArray());
        //check for Fragment Instance
        if (savedInstanceState == null) {


            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, DriverOrderFragment.newInstance(this.salesOrderList, this.site));
            fragmentTransaction.commit();
        }


        btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Orders are re-queried before each swap so that the fragment sees changes saved
                // while other fragments were shown.
                salesOrderList.setOrderArray(salesOrderModel.getSlesOrderByTripSalesManSite(trip.getTripId(), salesRepresentative.getStuffId(), site.getSiteId()).getOrderArray());

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, DriverOrderFragment.newInstance(salesOrderList, site));
                fragmentTransaction.commit();
            }
        });
        btnStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Stock depends only on the trip, so nothing is re-queried here.
                fragmentTransaction.replace(R.id.container, StockFragment.newInstance(trip));
                fragmentTransaction.commit();
            }
        });
        btnMarketReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marketReturnList.setMarketReturnArray(marketReturnModel.getReturnOrder(trip, site, salesRepresentative).getMarketReturnArray());

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, MarketReturnFragment.newInstance(marketReturnList, site, salesRepresentative));
                fragmentTransaction.commit();
            }
        });
        btnInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both lists are refreshed first so that the pending count below reflects what is
                // currently stored.
                salesOrderList.setOrderArray(salesOrderModel.getSlesOrderByTripSalesManSite(trip.getTripId(), salesRepresentative.getStuffId(), site.getSiteId()).getOrderArray());
                marketReturnList.setMarketReturnArray(marketReturnModel.getReturnOrder(trip, site, salesRepresentative).getMarketReturnArray());

                // Continues only when no order and no return has status id 23; for example, 2 such
                // orders and 0 such returns sum to 2, so the toast is shown and no fragment
                // changes.
                if(salesOrderList.filterOrderCountByStatusId(23) +  marketReturnList.filterReturnOrderCountByStatusId(23)==0) {
                    // When siteCollection returns a record for this site and salesman, the
                    // collection print view is shown; otherwise the invoice fragment is opened.
                    if(collectionModel.siteCollection(site, salesRepresentative) != null){
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.container, CollectionPrintFragment.newInstance(site, salesRepresentative));
                        fragmentTransaction.commit();
                    }else {
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.container, InvoiceFragment.newInstance(site, trip, salesRepresentative));
                        fragmentTransaction.commit();
                    }
                }else{
                    Toast.makeText(DriverSalesOrderActivity.this,"Please Delivery Order and Collect GRV",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Binding starts here, but mGpService stays null until onServiceConnected runs
        // asynchronously.
        connection();


    }


    /**
     * The dialog cannot be dismissed without a choice: Yes finishes the activity and No only
     * closes the dialog.
     */
    private void showExitAlert()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("All Task not Completed!");
        alertDialog.setMessage("Do you want to Exit?");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }); ;
        alertDialog.create().show();

    }
    /**
     * Re-queries orders, returns and site invoices, then finishes directly only if no order or
     * return has status id 23 and the site has no invoices; for example, 0 pending items but 1
     * invoice still leads to the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        salesOrderList.setOrderArray(salesOrderModel.getSlesOrderByTripSalesManSite(trip.getTripId(), salesRepresentative.getStuffId(), site.getSiteId()).getOrderArray());
        marketReturnList.setMarketReturnArray(marketReturnModel.getReturnOrder(trip, site, salesRepresentative).getMarketReturnArray());
        invoiceList.setInvoiceArray(invoiceModel.getSiteInvoice(site.getSiteId(), trip.getTripId(), salesRepresentative).getInvoiceArray());

        if(this.salesOrderList.filterOrderCountByStatusId(23) +
                this.marketReturnList.filterReturnOrderCountByStatusId(23) == 0 && invoiceList.getInvoiceArray().size() == 0){
            finish();
        }else{
            showExitAlert();

        }

    }

    /**
     * Binds by the "aidl.GpPrintService" action, restricted to this app's package;
     * BIND_AUTO_CREATE starts the service if it is not already running.
     */
    private void connection() {
        /**
         * Bind with printer Service
         */
        conn = new PrinterServiceConnection();
        Intent gpservice = new Intent("aidl.GpPrintService");
        gpservice.setPackage(this.getPackageName());
        bindService(gpservice, conn, Context.BIND_AUTO_CREATE);
    }


    /**
     * Returns a one-element array for printer index 0. It holds true only when the reported status
     * equals 3, and false for any other status or a RemoteException.
     */
    public boolean[] getConnectState() {
        boolean[] state = new boolean[1];

        try {
            // 3 = printer connected
            if (mGpService.getPrinterConnectStatus(0) == 3) {
                state[0] = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return state;
    }

    //Google Location
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Only the GPS provider is checked, so network-only location counts as disabled, and any
     * exception from the check also yields false.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        return gps_enabled;
    }

    /**
     * The dialog is not cancelable by back or by touching outside: Settings opens the system
     * location settings and Cancel closes it.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("GPS Settings");
        alertDialog.setMessage("This app wants to turn on your device’s GPS:");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        createLocationRequest();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }); ;
        alertDialog.create().show();
    }


    /**
     * Method to start location updates
     */
    protected void startLocationUpdates() {
        // Returns without requesting anything when neither fine nor coarse location permission is
        // granted; no permission request is made here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Updates are requested only on a connected client; otherwise onConnected triggers this
        // again once the connection completes.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Connects and disconnects in step with visibility; the connection callback starts
        // location updates.
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts updates on resume when the client is already connected; if it is not,
        // onConnected will do it.
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();

        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // The first non-null fix stores the device position with its distance from the site and
        // shows the dialog. The distance is rounded to a whole number, so 152.6 is shown as 153.
        if(locationChange==0 && location != null){
            this.site.setCurrentLocation(new SSLocation(location.getLatitude(), location.getLongitude(), site.getLocation().distance(location)));
            locationNotification("You are "+  Math.round(this.site.getLocation().distance(location)) +" meters away from Shop '" + site.getSiteName() +"'.");
        }
        Log.e("Site Lat lon", site.getLocation().getLatitude()+"/"+site.getLocation().getLongitude());
        Log.e("current Lat lon", location.getLatitude()+"/"+location.getLongitude());

        // Every non-null fix overwrites the site's current location, keeping the latest position
        // and distance available to the fragments that hold this site.
        if( location != null){
            this.site.setCurrentLocation(new SSLocation(location.getLatitude(), location.getLongitude(), site.getLocation().distance(location)));
        }

         // Only zero versus non-zero matters, so the counter just keeps rising after the first
         // callback.
         locationChange++;
    }

    /**
     * Shows the message in a custom layout; Ok has no listener and only dismisses. The
     * setCancelable(true) on the created dialog overrides the builder's false, so back also closes
     * it.
     */
    private void locationNotification(String message) {
        LayoutInflater li = LayoutInflater.from(this);
        View alert = li.inflate(R.layout.custom_alert_notification, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(alert);
        alertDialogBuilder.setCancelable(false);
        TextView txtHeader = (TextView) alert.findViewById(R.id.txtHeader);
        TextView txtBody = (TextView) alert.findViewById(R.id.txtBody);

        txtHeader.setText("Distance Message");
        txtBody.setText(message);


        alertDialogBuilder.setPositiveButton("Ok",
                null);

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.setCancelable(true);
        alertD.show();

    }


    /**
     * Bridges the asynchronous bind result into mGpService, which onOptionsItemSelected checks
     * before using the printer.
     */
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            mGpService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
            Log.i("ServiceConnection", "onServiceConnected() called");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.printer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        /**
         * Check state for one Printer
         */
        if (R.id.printer_menu == item.getItemId()) {
            // Until the printer service is bound, the item falls through to default handling;
            // otherwise PrinterConnectActivity is launched with the connection state.
            if (mGpService == null) return super.onOptionsItemSelected(item);
            Intent intent = new Intent(getApplicationContext(), PrinterConnectActivity.class);
            intent.putExtra(CONNECT_STATUS, this.getConnectState());
            startActivity(intent);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


}
