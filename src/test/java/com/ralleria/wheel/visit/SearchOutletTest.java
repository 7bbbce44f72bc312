package com.ralleria.wheel.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J60: menu 18 (SearchOutletActivity) as sv_north: an outlet searched by name opens its visit map; the live users map. */
@RunWith(RobolectricTestRunner.class)
public class SearchOutletTest {
    private TestSession s;
    private SearchOutletActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        User u = s.login("sv_north", "pass1003");
        a = Robolectric.buildActivity(SearchOutletActivity.class,
                new Intent(s.context, SearchOutletActivity.class).putExtra("data", ReportScreens.salesManJson(u))).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j60_findsAnOutletAndOpensItsVisitMap() {
        ((SearchView) a.findViewById(R.id.svSearchText)).setQuery("Gamma", false);
        a.findViewById(R.id.btnSearch).performClick();
        ListView sites = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> sites.getAdapter().getCount() == 1);
        assertEquals("Gamma", s.server.requests("api/v1/map/searchList").get(0).fields.get("search_text"));
        View row = sites.getAdapter().getView(0, null, sites);
        sites.performItemClick(row, 0, 0);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitMapActivity.class.getName(), map.getComponent().getClassName());
        MapPointer outlet = map.getParcelableExtra("mapPointer");
        assertEquals(201, outlet.getSiteId());
        assertEquals("Gamma Grocery", outlet.getSiteName());
        // the visit map: the outlets within the set 5 km of it
        VisitMapActivity visit = Robolectric.buildActivity(VisitMapActivity.class, map).setup().get();
        TestSession.waitFor(() -> visit.mapPointerList.getMapPointerArray().size() == 6);
        assertEquals("25.203", s.server.requests("api/v1/map/aroundList").get(0).fields.get("lat"));
        assertEquals("Alpha Store", visit.mapPointerList.getMapPointerArray().get(0).getSiteName());
    }

    @Test
    public void j60_liveUsersOfTheSupervisor() {
        a.findViewById(R.id.btnLiveUser).performClick();
        LiveUserActivity live = Robolectric.buildActivity(LiveUserActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> live.getTitle().toString().startsWith(" User Count = "));
        assertEquals("1003", s.server.requests("api/v1/map/empList").get(0).fields.get("emp_id"));
        com.ralleria.wheel.businessObject.MapPointer sr = null;
        for (com.ralleria.wheel.businessObject.MapPointer p : live.mapPointerList.getMapPointerArray()) if ("sr_bd".equals(p.getUserName())) sr = p;
        assertEquals(1001, sr.getEmpId()); // one of his team, read with its numbers
        assertEquals(25.2, sr.getLat(), 0);
    }

    @Test
    public void j60_searchWithoutTextIsRefused() {
        a.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        TestSession.idle();
        assertEquals(0, s.server.requests("api/v1/map/searchList").size());
    }
}
