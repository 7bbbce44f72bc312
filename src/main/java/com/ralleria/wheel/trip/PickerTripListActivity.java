/*
 * Lists picker trips read through TripModel from the content resolver, and opens TripItemActivity
 * for the tapped trip. The toolbar, drawer toggle and navigation drawer are set up before the
 * list. onResume re-reads the trips into tripList and notifies the adapter. The back menu item
 * closes the activity.
 */
package com.ralleria.wheel.trip;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripList;
import com.ralleria.wheel.model.TripModel;

public class PickerTripListActivity extends NavigationDrawerActivity {
    TripModel tripModel;
    /**
     * One Intent is reused for every row click, and its "trip" extra is overwritten each time.
     */
    Intent intent = new Intent();

    TripList tripList = new TripList();
    PickerTripListAdapter tripListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_trip_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle("Trip List");

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        super.initNavigationDrawer();

        ListView lvPickerTripList =(ListView)findViewById(R.id.lvPickerTripList);

        // The model reads trips through this activity's content resolver and is kept for the
        // reload in onResume.
        tripModel = new TripModel(getContentResolver());
        tripList.setTripArray(tripModel.getPickerTrips().getTripArray());

        Log.e("getTripArray ", tripList.getTripArray().size()+"");

        // The adapter receives the list that getTripArray returns at this moment.
        tripListAdapter = new PickerTripListAdapter(getApplicationContext(),tripList.getTripArray());

        lvPickerTripList.setAdapter(tripListAdapter);
        lvPickerTripList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView txtTrip = (TextView)view.findViewById(R.id.txtTripId);

                // The Trip comes from the tag that PickerTripListAdapter sets on txtTripId, not
                // from the click position.
                Trip trip = (Trip) txtTrip.getTag();

                intent.setClass(getApplicationContext(),TripItemActivity.class);
                // TripItemActivity reads this extra back with getParcelable("trip").
                intent.putExtra("trip", trip);

                startActivity(intent);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs straight after onCreate, so on first start the trips are read twice.
        tripList.setTripArray(tripModel.getPickerTrips().getTripArray());
        tripListAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Back closes this activity and returns to whatever started it.
            case R.id.back:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
