package com.ralleria.wheel.globalSRReport;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.dashboard.model.SalesMan;

/**
 * One SR's drill-down report, for the salesman in the "data" extra (JSON): the day's summary
 * (GlobalSrReportFragment) first, the order list (GlobalSrOrderFragment) from the menu. Each
 * fragment's own back item returns to the summary or closes the screen.
 */
public class GlobalSrReportActivity extends NavigationDrawerActivity {

    private SalesMan salesMan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_dashboard1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        if (getIntent().getExtras() != null) {
            salesMan = SalesMan.fromJson(getIntent().getExtras().getString("data"));
        }
        if (salesMan != null) {
            setTitle(salesMan.getName());
        }
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, GlobalSrReportFragment.newInstance(salesMan));
            transaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.global_sr_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_orders) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, GlobalSrOrderFragment.newInstance(salesMan));
            transaction.commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
