/*
 * Hosts the cheque tracking screen inside the navigation drawer layout and hands it the sales
 * representative taken from the launching intent. The representative comes either as a parcelable
 * or is rebuilt from a JSON string, and it is passed to the fragment through newInstance. The
 * fragment is added only on first creation, because the fragment manager restores it on
 * recreation.
 */
package com.ralleria.wheel.chequeTracking;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentative;

public class ChequeTrackingActivity extends NavigationDrawerActivity {

    SalesRepresentative salesRepresentative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque_traking);

        // Toolbar and the Navigation Drawer
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Ties the toggle to the drawer's open and close events so the toolbar indicator follows
        // the drawer.
        drawer.setDrawerListener(toggle);

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Stays null if the intent has no extras. The fragment's collection() dereferences it,
            // so callers must supply this extra, or the SR as SalesMan JSON under "data" (menu 27).
            salesRepresentative = bundle.getParcelable("salesRepresentative");
            // This fallback runs only when the parcelable is absent, and the new representative
            // carries just the employee id parsed from the JSON string.
            if (salesRepresentative == null && bundle.containsKey("data")) {
                salesRepresentative = new SalesRepresentative();
                salesRepresentative.setEmployId(com.ralleria.wheel.dashboard.model.SalesMan.fromJson(bundle.getString("data")).getEmployId());
            }
        }

        // Called after the toggle and drawer are wired so the indicator matches the drawer's
        // current state.
        toggle.syncState();
        super.initNavigationDrawer();

        // On recreation the restored fragment, together with its arguments, is already in the
        // container, so replacing it again would discard that state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, ChequeTrakingFragment.newInstance(salesRepresentative));
            fragmentTransaction.commit();
        }
    }
}
