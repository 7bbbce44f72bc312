/*
 * Builds a new stock-move document (a MarketReturn) from the launching intent and the signed-in
 * user, then shows it in the request fragment. The "trip" and "stockType" extras pick the trip and
 * the stock kind: 1 titles the screen "Sales Stock" and 2 titles it "GRV Stock". The user's ids,
 * company, site and name fill both the document and a SalesMan that becomes its sales
 * representative. The document also gets status 23, the trip, today's date and a generated ID, and
 * is then passed to StockMoveRequestFragment through newInstance.
 */
package com.ralleria.wheel.stockMove;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

public class StockMoveActivity extends NavigationDrawerActivity {
    /**
     * Document built up in onCreate and handed to the first fragment.
     */
    MarketReturn marketReturn = new MarketReturn();
    Trip trip;
    User user;
    /**
     * Holds 1 for sales stock or 2 for GRV stock. It stays 0 when the intent has no extras, and
     * then no title is set.
     */
    int stockType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_move);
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
            stockType = getIntent().getExtras().getInt("stockType");
        }
        if (stockType == 2) {
            setTitle("GRV Stock");
        } else if (stockType == 1) {
            setTitle("Sales Stock");
        }
        marketReturn.setStockType(stockType);
        user = new User(getApplicationContext());
        marketReturn.setSrId(user.getUserName());
        marketReturn.setSrName(user.getFullName());
        marketReturn.setOuId(user.getCompanyId());
        marketReturn.setSiteId(user.getSiteId());
        marketReturn.setSrName(user.getFullName());
        // Every document created here starts with the fixed status code 23.
        marketReturn.setStatusId(23);
        marketReturn.setTrip(trip);
        marketReturn.setTripId(trip.getTripId());
        marketReturn.setDate(SSCalendar.getCurrentDate());
        marketReturn.generateReturnOrderID();
        // The sales representative repeats the same User values as the document, plus the employee
        // id and code.
        SalesMan salesMan = new SalesMan();
        salesMan.setStuffId(user.getUserName());

        salesMan.setEmployId(user.getEmpId());
        salesMan.setEmployCode(user.getEmpCode());
        salesMan.setOuId(user.getCompanyId());
        salesMan.setSiteId(user.getSiteId());
        salesMan.setName(user.getFullName());
        marketReturn.setSalesRepresentative(salesMan);



        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one; replacing it again would throw away its state.
        if (savedInstanceState == null) {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            tx.replace(R.id.container, StockMoveRequestFragment.newInstance(marketReturn));
            tx.commit();
        }

    }

    @Override
    public void onBackPressed() {
        // Back button is ignored on this screen.
    }
}
