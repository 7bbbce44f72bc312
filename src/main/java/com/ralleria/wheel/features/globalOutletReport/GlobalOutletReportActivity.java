/*
 * Hosts the outlet report screen: it sets up the toolbar and drawer toggle, reads the Site from
 * the intent extras, titles the screen with the site's name and places a summary fragment for that
 * site in the container.
 */
package com.ralleria.wheel.features.globalOutletReport;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

public class GlobalOutletReportActivity extends NavigationDrawerActivity {


    Site site;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_outlet_report);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();
        // The intent must carry a "site" extra, since setTitle below reads the site's name with no
        // null check.
        if(getIntent().getExtras() != null){
            site = getIntent().getExtras().getParcelable("site");
        }

        setTitle(site.getSiteName());

        Button btnNote = (Button) findViewById(R.id.btnNote);
        Button btnByOrder = (Button) findViewById(R.id.btnByOrder);
        Button btnByProduct = (Button) findViewById(R.id.btnByProduct);
        Button btnSummary = (Button) findViewById(R.id.btnSummary);

        // Only on a fresh start; after recreation the fragment manager restores whatever fragment
        // the container held.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container,GlobalOutletSummaryFragment.newInstance(site));
            ft.commit();
        }
    }

}
