/*
 * Hosts the global dashboard screen. onCreate sets up the toolbar and navigation drawer, resets
 * sessionHistory to a single entry with id "0" named "Close", reads an optional SalesMan passed as
 * Gson JSON under "data" in the launching intent, and on first creation places
 * GlobalDashBoard1Fragment for that person in the container.
 */
package com.ralleria.wheel.features.globalDashboard1;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.SessionHistory;
import com.ralleria.wheel.dashboard.model.SalesMan;

public class GlobalDashboard1Activity extends NavigationDrawerActivity {

    private SalesMan salesMan;
    SessionHistory sessionHistory = new SessionHistory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_dashboard1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Dash Board");
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // This reset runs on every onCreate, including recreation after a configuration change,
        // even though the fragment is not replaced in that case.
        sessionHistory.clear();
        SalesMan man = new SalesMan();
        man.setStuffId("0");
        man.setName("Close");
        sessionHistory.add(man);
        // Without extras, salesMan stays null, and that null is what gets passed to
        // GlobalDashBoard1Fragment.newInstance.
        if (getIntent().getExtras() != null) {
            Gson gson = new Gson();
            Bundle bundle = getIntent().getExtras();
            String data = bundle.getString("data");
            salesMan = gson.fromJson(data, SalesMan.class);
        }
        // On recreation the fragment manager restores the fragment already in the container, so
        // the fragment is only added here on first creation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(salesMan));
            transaction.commit();
        }
    }

    /**
     * The empty body without a super call means the system back key does nothing in this activity,
     * and it does not even close an open drawer.
     */
    @Override
    public void onBackPressed() {
    }
}
