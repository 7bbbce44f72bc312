/*
 * Hosts the detail screen for one site under a toolbar and a navigation drawer. It reads the Site
 * from the "site" intent extra and titles the screen with the site id and name. A container shows
 * either the site info fragment or the work note fragment: the info fragment appears on first
 * creation, and the Summary and Note buttons swap between the two. The intent must carry the site,
 * because the title and both fragments read it.
 */
package com.ralleria.wheel.locationEntry;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.worknote.view.WorkNoteFragment;

public class LocationReportDetailsActivity extends NavigationDrawerActivity {

    Site site;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_report_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The toggle links the toolbar's drawer button to the drawer. syncState makes its icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        super.initNavigationDrawer();

        if(getIntent().getExtras()!=null){
            site=(Site) getIntent().getExtras().getParcelable("site");
        }
        this.setTitle(site.getSiteId()+"-"+site.getSiteName());
        Button btnNote = (Button)findViewById(R.id.btnNote);
        Button btnByOrder = (Button)findViewById(R.id.btnByOrder);
        Button btnByProduct = (Button)findViewById(R.id.btnByProduct);
        Button btnSummary = (Button)findViewById(R.id.btnSummary);

        // Only on first creation: after recreation the fragment manager restores whichever
        // fragment was showing, so a choice made with the buttons survives a rotation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container,
                    LocationInfoFragment.newInstance(site));
            transaction.commit();
        }

        btnSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replace is committed without a back stack entry, so switching pages keeps no
                // history. Each tap builds a new fragment, which requests its data again.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container,
                        LocationInfoFragment.newInstance(site));
                transaction.commit();
            }
        });
        btnNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps in the work note fragment for the same site, with the same no-history
                // replace used by Summary.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container,
                        WorkNoteFragment.newInstance(site));
                transaction.commit();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }

}
