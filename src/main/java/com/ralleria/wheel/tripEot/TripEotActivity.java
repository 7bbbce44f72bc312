/*
 * Hosts the trip-end screens inside the navigation drawer layout. onCreate loads the trips once
 * through TripModel, and each button swaps the container's fragment for one built from
 * tripList.eotTrip(), or, for the outlet button, opens MapsActivity with that trip as the "trip"
 * extra. The container starts on StockFragment.
 */
package com.ralleria.wheel.tripEot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.TripList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.driverSalesOrder.StockFragment;
import com.ralleria.wheel.model.TripModel;

public class TripEotActivity extends NavigationDrawerActivity {

    TripList tripList = new TripList();
    TripModel tripModel;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_eot);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        user = new User(getApplicationContext());
        // The title shows the signed-in user's full name rather than a screen name.
        setTitle(user.getFullName());
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        super.initNavigationDrawer();


        Button btnTripStock = (Button) findViewById(R.id.btnTripStock);
        Button btnReturnStock = (Button) findViewById(R.id.btnReturnStock);
        Button btnSite = (Button) findViewById(R.id.btnSite);
        Button btnCollection = (Button) findViewById(R.id.btnCollection);
        Button btnCredit = (Button) findViewById(R.id.btnCredit);
        Button btnEot = (Button) findViewById(R.id.btnEOT);
        Button btnOutlet = findViewById(R.id.btnOutlet);

        tripModel = new TripModel(getContentResolver());
        // Loaded once; eotTrip() is evaluated again on each click but against this same list, so
        // changes made later are not seen until the activity is recreated.
        tripList.setTripArray(tripModel.getTrips().getTripArray());

        // Only on a fresh start: after recreation the fragment manager restores the shown fragment
        // itself, and replacing it here would throw that state away.
        if(savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, StockFragment.newInstance(tripList.eotTrip()));
            transaction.commit();
        }

        // Each replace commits without addToBackStack, so Back leaves the activity instead of
        // returning to the previous fragment.
        btnTripStock.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, StockFragment.newInstance(tripList.eotTrip()));
                transaction.commit();
            }
        });

        btnReturnStock.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, ReturnStockFragment.newInstance(tripList.eotTrip()));
                transaction.commit();
            }
        });

        btnEot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // EotFragment, CollectionViewFragment and CreditViewFragment all take the same
                // trip through newInstance, like the stock fragments.
                transaction.replace(R.id.container, EotFragment.newInstance(tripList.eotTrip()));
                transaction.commit();
            }
        });

        btnSite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, SiteOrderReturnCollectionFragment.newInstance(tripList.eotTrip()));
                transaction.commit();
            }
        });

        btnCollection.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, CollectionViewFragment.newInstance(tripList.eotTrip()));
                transaction.commit();
            }
        });

        btnCredit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, CreditViewFragment.newInstance(tripList.eotTrip()));
                transaction.commit();
            }
        });

        btnOutlet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MapsActivity.class);
                // The key "trip" must match the one MapsActivity reads from its extras.
                intent.putExtra("trip", tripList.eotTrip());
                startActivity(intent);

            }
        });
    }
}
