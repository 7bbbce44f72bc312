/*
 * Hosts a screen with a toolbar and a drawer toggle for one SalesMan and date. It reads the
 * SalesMan as JSON under "data" and the date under "date" from the launching intent. On first
 * creation it places a NonProductiveSrFragment built from both values into R.id.container.
 */
package com.ralleria.wheel.nonProductive;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.dashboard.model.SalesMan;

public class NonProductiveListActivity extends NavigationDrawerActivity {

    SalesMan salesRepresentative;
    String date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_productive_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Dash Board");

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toggle's icon match whether the drawer is currently open or closed.
        toggle.syncState();

        // Without extras, both fields stay null and are passed to newInstance unchanged.
        if(getIntent().getExtras()!=null){
            salesRepresentative = new Gson().fromJson(getIntent().getStringExtra("data"),SalesMan.class);
            date = getIntent().getExtras().getString("date");
        }

        super.initNavigationDrawer();

        // Only on first creation; after a configuration change the fragment manager restores the
        // earlier fragment, and replacing it again would rebuild it and repeat its server request.
        if (savedInstanceState == null) {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            tx.replace(R.id.container, NonProductiveSrFragment.newInstance(salesRepresentative,date));
            tx.commit();
        }
    }

}
