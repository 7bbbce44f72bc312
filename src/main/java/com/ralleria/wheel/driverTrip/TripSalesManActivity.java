/*
 * Lists the sales representatives attached to one trip and lets the driver pick one. The trip
 * comes from the launching intent, SalesOrderModel.tripSalesMan loads the representatives into
 * salesRepresentativeList, and TripSalesManAdapter renders them. The list is reloaded on each
 * resume. Tapping a row opens TripSrOrderSitesActivity with both the trip and the chosen
 * representative.
 */
package com.ralleria.wheel.driverTrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.model.SalesOrderModel;
import com.ralleria.wheel.model.TripModel;

public class TripSalesManActivity extends NavigationDrawerActivity {

    Intent intent = new Intent();
    SalesOrderModel salesOrderModel;
    TripModel tripModel;
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    Trip trip;
    TripSalesManAdapter tripSalesManAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_sales_man);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Trip Sales Man");
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();
        // The trip is expected as a parcelable under "trip", as sent by TripListActivity and
        // DriverTripItemActivity; the loads below depend on it.
        if(getIntent().getExtras() != null)
            trip = getIntent().getExtras().getParcelable("trip");
        tripModel = new TripModel(getContentResolver());
        salesOrderModel = new SalesOrderModel(getContentResolver());
        salesRepresentativeList.setSalesRepresentativeArray(salesOrderModel.tripSalesMan(trip).getSalesRepresentativeArray());
        ListView lvTripSalesManList = (ListView)findViewById(R.id.lvTripSalesManList);
        tripSalesManAdapter = new TripSalesManAdapter(getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        lvTripSalesManList.setAdapter(tripSalesManAdapter);
        lvTripSalesManList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen representative is read from the tag the adapter sets on the id view
                // of the tapped row.
                SalesRepresentative mSalesRepresentative = ((SalesRepresentative)view.findViewById(R.id.txtSrId).getTag());
                // One intent field is reused for every tap; its extras are overwritten under the
                // same keys each time.
                intent.setClass(getApplicationContext(), TripSrOrderSitesActivity.class);
                intent.putExtra("trip", trip);
                intent.putExtra("salesRepresentative", mSalesRepresentative);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume lets the per-row delivery counts pick up changes made in the screens
        // opened from here.
        salesRepresentativeList.setSalesRepresentativeArray(salesOrderModel.tripSalesMan(trip).getSalesRepresentativeArray());
        tripSalesManAdapter.notifyDataSetChanged();
    }
}
