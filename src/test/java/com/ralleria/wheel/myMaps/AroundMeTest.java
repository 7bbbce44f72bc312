package com.ralleria.wheel.myMaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** J55: menu 7 (AroundMeActivity) as sv_north, without a Google map: what it asked for and how many it listed. */
@RunWith(RobolectricTestRunner.class)
public class AroundMeTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j55_listsTheColleaguesAroundTheSupervisor() {
        User u = s.login("sv_north", "pass1003");
        AroundMeActivity a = Robolectric.buildActivity(AroundMeActivity.class, new Intent(s.context, AroundMeActivity.class)
                .putExtra("mapPointer", (android.os.Parcelable) ReportScreens.ownPointer(s.context, u))).setup().get();
        TestSession.waitFor(() -> a.getTitle().toString().startsWith("Total User"));
        StandInServer.Received sent = s.server.requests("api/v1/map/aroundMe").get(0);
        assertEquals("1003", sent.fields.get("emp_id"));
        assertEquals("5", sent.fields.get("distance"));
        assertEquals("Total User " + s.server.table("users").size() + "/5Km", a.getTitle().toString());
        // the filter lists come along: roles, companies, sales groups
        assertTrue(!s.server.requests("api/v1/map/filterRoleData").isEmpty());
        assertTrue(!s.server.requests("api/v1/map/filterSlgpData").isEmpty());
    }
}
