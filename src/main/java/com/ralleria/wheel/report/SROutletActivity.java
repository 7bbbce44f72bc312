package com.ralleria.wheel.report;

import android.os.Bundle;
import android.view.View;

import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.visit.UserHistoryActivity;

/**
 * An SR's outlets on the map, one marker per outlet titled by name. The SR arrives as SalesMan JSON
 * in "data" (report hub) or as the "salesRepresentative" Parcelable (live maps). The list has no
 * date, so the date button is hidden; the floating button reloads.
 */
public class SROutletActivity extends UserHistoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnEndDate.setVisibility(View.GONE);
    }

    @Override
    protected SalesMan readUser() {
        if (getIntent().hasExtra("data")) {
            return SalesMan.fromJson(getIntent().getStringExtra("data"));
        }
        SalesRepresentative salesRepresentative = getIntent().getParcelableExtra("salesRepresentative");
        SalesMan salesMan = new SalesMan();
        salesMan.setEmployId(salesRepresentative.getEmployId());
        salesMan.setStuffId(salesRepresentative.getStuffId());
        salesMan.setName(salesRepresentative.getName());
        return salesMan;
    }

    @Override
    protected String path() {
        return "api/report/mapSiteList";
    }

    @Override
    protected String markerTitle(MapPointer pointer) {
        return pointer.getSiteName();
    }
}
