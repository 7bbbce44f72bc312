package com.ralleria.wheel.visit;

import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.dashboard.model.SalesMan;

/**
 * The outlets a user visited on the chosen date, from the live maps' info windows. The user arrives
 * as the "salesRepresentative" Parcelable; the screen works like UserHistoryActivity, with outlets
 * (titled by name) in visit order instead of GPS points.
 */
public class VisitUserMapHistoryActivity extends UserHistoryActivity {

    @Override
    protected SalesMan readUser() {
        SalesRepresentative salesRepresentative = getIntent().getParcelableExtra("salesRepresentative");
        SalesMan salesMan = new SalesMan();
        salesMan.setEmployId(salesRepresentative.getEmployId());
        salesMan.setStuffId(salesRepresentative.getStuffId());
        salesMan.setName(salesRepresentative.getName());
        return salesMan;
    }

    @Override
    protected String path() {
        return "api/report/mapSiteList_DateWise";
    }

    @Override
    protected String markerTitle(MapPointer pointer) {
        return pointer.getSiteName();
    }
}
