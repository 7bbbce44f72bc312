package com.ralleria.wheel.msp;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;

/**
 * Hosts the must-sell screens in R.id.container behind the navigation drawer, starting with
 * MspListFragment.
 */
public class MspTargetActivity extends NavigationDrawerActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //used to set the appropriate layout file
        setContentView(R.layout.activity_msp_target);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //enable the drawer layout
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        //setting the toggle to get ready to spin
        drawer.setDrawerListener(toggle);
        //synchronizing the toggle with the intended flow of position changes
        toggle.syncState();
        // Runs after the toolbar and drawer toggle are set up above.
        super.initNavigationDrawer();

        // Only on first creation. After recreation the fragment manager restores the current
        // fragment, and replacing it here would swap a restored details screen for a new list.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, MspListFragment.newInstance());
            ft.commit();
        }
    }
}
