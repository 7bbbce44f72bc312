/*
 * Hosts the SKU screens inside the shared navigation drawer and opens on the sub-category list.
 * Only on first creation does it place SubCategoryFragment in the container and call
 * SyncUtils.TriggerRefresh with "up", so restoring the activity repeats neither step.
 */
package com.ralleria.wheel.sku;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.dataStore.SyncUtils;

public class SkuActivity extends NavigationDrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sku);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout)findViewById(R.id.drawer_layout);
        // Links the toolbar's drawer icon to the drawer; syncState then sets the icon to match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        super.initNavigationDrawer();

        // savedInstanceState is null only on first creation; on a restore the fragment manager
        // brings back the fragment that was showing.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, SubCategoryFragment.newInstance());
            ft.commit();
            // New Request for Sync Up
            SyncUtils.TriggerRefresh("up");
        }
    }
}
