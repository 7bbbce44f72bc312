package com.ralleria.wheel.driverTrip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.driverSalesOrder.DriverSalesOrderActivity;
import com.ralleria.wheel.model.SalesOrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sites where the chosen salesman has orders on the trip; choosing one opens its orders.
 */
public class TripSrOrderSitesActivity extends NavigationDrawerActivity {

    Intent intent = new Intent();
    SalesOrderModel salesOrderModel;
    ArrayList<Site> siteArray = new ArrayList<>();
    Trip trip;
    SalesRepresentative salesRepresentative;
    SiteAdapter siteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_sr_order);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();
        if (getIntent().getExtras() != null) {
            trip = getIntent().getExtras().getParcelable("trip");
            salesRepresentative = getIntent().getExtras().getParcelable("salesRepresentative");
        }
        setTitle(salesRepresentative.getName());
        salesOrderModel = new SalesOrderModel(getContentResolver());
        loadSites();
        ListView lvSiteList = (ListView) findViewById(R.id.lvSiteList);
        siteAdapter = new SiteAdapter(getApplicationContext(), siteArray);
        lvSiteList.setAdapter(siteAdapter);
        lvSiteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                intent.setClass(getApplicationContext(), DriverSalesOrderActivity.class);
                intent.putExtra("trip", trip);
                intent.putExtra("salesRepresentative", salesRepresentative);
                intent.putExtra("site", siteArray.get(i));
                startActivity(intent);
            }
        });
    }

    /** The trip's sites of this salesman, with their delivery progress. */
    private void loadSites() {
        siteArray.clear();
        for (Site site : salesOrderModel.getSiteListByTripStatus(trip).getSiteArray()) {
            if (site.getSrId().equalsIgnoreCase(salesRepresentative.getStuffId())) siteArray.add(site);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return so deliveries made on the order screen show up here.
        loadSites();
        siteAdapter.notifyDataSetChanged();
    }

    static class SiteAdapter extends ArrayAdapter<Site> {
        LayoutInflater inflater;

        SiteAdapter(Context context, List<Site> list) {
            super(context, 0, list);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            view = inflater.inflate(R.layout.trip_sales_man_site_item, null);
            Site site = getItem(position);
            // Green once every order and every GRV of the site is done.
            view.findViewById(R.id.llbg).setBackgroundColor(site.getDeliveredCount() == site.getOrderCount()
                    && site.getGrvDeliveryCount() == site.getGrvOrderCount() ? Color.parseColor("#A5D6A7") : Color.WHITE);
            ((TextView) view.findViewById(R.id.txtSL)).setText("" + (position + 1));
            ((TextView) view.findViewById(R.id.txtSiteId)).setText("" + site.getSiteId());
            ((TextView) view.findViewById(R.id.txtSiteName)).setText(site.getSiteName());
            ((TextView) view.findViewById(R.id.txtType)).setText("" + site.getCollectionType());
            ((TextView) view.findViewById(R.id.txtOrderCount)).setText(site.getDeliveredCount() + "/" + site.getOrderCount()
                    + "-" + site.getGrvDeliveryCount() + "/" + site.getGrvOrderCount());
            return view;
        }
    }
}
