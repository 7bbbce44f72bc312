package com.ralleria.wheel.features.globalDashboard;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.SessionDashHistory;
import com.ralleria.wheel.dashboard.model.SalesMan;

/**
 * Hosts the team dashboard (GlobalDashBoardFragment) for the salesman in the "data" extra, in the
 * same frame as the v1 dashboard. The drill-down history restarts with one "Close" entry each time
 * the activity is created.
 */
public class GlobalDashboardActivity extends NavigationDrawerActivity {

    private SalesMan salesMan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_dashboard1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Dash Board");
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        SessionDashHistory.clear();
        SalesMan man = new SalesMan();
        man.setStuffId("0");
        man.setName("Close");
        SessionDashHistory.add(man);
        if (getIntent().getExtras() != null) {
            salesMan = SalesMan.fromJson(getIntent().getExtras().getString("data"));
        }
        if (savedInstanceState == null && salesMan != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, GlobalDashBoardFragment.newInstance(salesMan));
            transaction.commit();
        }
    }
}
