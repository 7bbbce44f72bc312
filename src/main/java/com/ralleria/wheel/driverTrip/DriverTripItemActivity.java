/*
 * Screen where a driver ticks off each product of a trip as collected. It reads the trip from the
 * launching intent, loads its items into tripItemList and shows them through
 * DriverTripItemAdapter, whose checkboxes call itemSelected to record each choice. Saving goes
 * ahead only when every item is selected: it moves the trip to status 20, opens
 * TripSalesManActivity for it, triggers a sync and closes this screen.
 */
package com.ralleria.wheel.driverTrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripItem;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.SalesOrderModel;
import com.ralleria.wheel.model.TripItemModel;
import com.ralleria.wheel.model.TripModel;

public class DriverTripItemActivity extends NavigationDrawerActivity {

    Intent intent = new Intent();
    Trip trip;
    TripItemModel tripItemModel;
    TripModel tripModel;
    SalesOrderModel salesOrderModel;
    TripItemList tripItemList = new TripItemList();
    DriverTripItemAdapter tripItemListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_trip_item);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Trip Item List");
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();
        // The trip arrives as a parcelable under "trip"; everything below uses its id, so the
        // launcher must supply it.
        if(getIntent().getExtras() != null)
            trip = getIntent().getExtras().getParcelable("trip");
        ListView lvTripItemList = (ListView)findViewById(R.id.lvTripItemList);
        Button btnSave = (Button) findViewById(R.id.btnSave);
        tripItemModel = new TripItemModel(getContentResolver());
        salesOrderModel = new SalesOrderModel(getContentResolver());
        tripModel = new TripModel(getContentResolver());
        tripItemList.setTripItemArray(tripItemModel.getDriverTripDetails(trip.getTripId()).getTripItemArray());
        // The activity is passed in so the adapter's checkboxes can report selections back through
        // itemSelected.
        tripItemListAdapter = new DriverTripItemAdapter(getApplicationContext(),tripItemList.getTripItemArray(), this);
        lvTripItemList.setAdapter(tripItemListAdapter);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tripItemList.isAllSelected()) {
                    // Status 20 is the one TripListActivity routes to the sales man screen, so
                    // from then on the trip opens there instead of here.
                    tripModel.driverTripStatusChange(trip, 20);
                    intent.setClass(getApplicationContext(), TripSalesManActivity.class);
                    intent.putExtra("trip", trip);
                    startActivity(intent);
                    SyncUtils.TriggerRefresh("up");
                    // finish removes this screen, so going back from the sales man list returns to
                    // the screen that launched this one rather than to this item list.
                    finish();
                } else
                    Toast.makeText(DriverTripItemActivity.this, "Please Collect All Product", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Items are reloaded each time the screen comes back to the front, and the adapter is
        // asked to redraw.
        tripItemList.setTripItemArray(tripItemModel.getDriverTripDetails(trip.getTripId()).getTripItemArray());
        tripItemListAdapter.notifyDataSetChanged();
    }

    /**
     * Called from the adapter's checkbox click; tripItemList keeps the selection that
     * isAllSelected checks when Save is pressed.
     */
    public void itemSelected(TripItem tripItem, Boolean select){
        tripItemList.itemSelected(tripItem, select);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
