/*
 * Hosts the price-list screens inside the shared navigation drawer. It sets up the toolbar, title
 * and drawer toggle before the parent class's drawer setup, then shows PriceComparisonFragment in
 * R.id.container first.
 */
package com.ralleria.wheel.priceListAll;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;

public class PriceListAllActivity extends NavigationDrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_list_all);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Price List All");
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState sets the toolbar's drawer icon to match whether the drawer is open.
        toggle.syncState();

        super.initNavigationDrawer();

        // On recreation the fragment manager restores the fragment already in the container, so a
        // fresh one is put in only on first creation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, PriceComparisonFragment.newInstance());
            transaction.commit();

        }
    }
}
