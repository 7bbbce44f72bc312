package com.ralleria.wheel.myMaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.MapPointerSetting;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Menu 7 (AroundMeActivity) as sv_north, without a Google map: what it asked for and how many it listed. */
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
    public void listsTheColleaguesAroundTheSupervisor() {
        User u = s.login("sv_north", "pass1003");
        // the last fix, as the location worker stores it (no location service runs here)
        new MapPointerSetting(s.context).setLat("25.2");
        new MapPointerSetting(s.context).setLon("55.27");
        AroundMeActivity a = Robolectric.buildActivity(AroundMeActivity.class, new Intent(s.context, AroundMeActivity.class)
                .putExtra("mapPointer", (android.os.Parcelable) ReportScreens.ownPointer(s.context, u))).setup().get();
        TestSession.waitFor(() -> a.getTitle().toString().startsWith("Total User"));
        StandInServer.Received sent = s.server.requests("api/v1/map/aroundMe").get(0);
        assertEquals("1003", sent.fields.get("emp_id"));
        assertEquals("5", sent.fields.get("distance"));
        assertEquals("25.2", sent.fields.get("lat"));
        assertEquals("Total User 5/5Km", a.getTitle().toString()); // sr_far, 17 km away, is not one of them
        // the filter lists come along: roles, companies, sales groups
        assertTrue(!s.server.requests("api/v1/map/filterRoleData").isEmpty());
        assertTrue(!s.server.requests("api/v1/map/filterSlgpData").isEmpty());
        a.findViewById(R.id.fab).performClick(); // the filter dialog lists them
        android.app.AlertDialog filter = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(filter.isShowing());
        android.widget.Spinner roles = filter.findViewById(R.id.spRoleName);
        TestSession.waitFor(() -> roles.getAdapter().getCount() == 5); // "ALL" and the four roles
        // a row as the spinner draws it (its adapter inflates rows with the application context)
        assertEquals("SR", ((android.widget.TextView) roles.getAdapter().getView(1, null, roles).findViewById(R.id.sptextView)).getText().toString());
    }

    /** The filter dialog opened again shows the role picked before, and keeps it for the next search. */
    @Test
    public void theFilterKeepsThePickedRole() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");   // a spinner reports a pick as on a device: on layout, with its row
        try {
            User u = s.login("sv_north", "pass1003");
            new MapPointerSetting(s.context).setLat("25.2");
            new MapPointerSetting(s.context).setLon("55.27");
            AroundMeActivity a = Robolectric.buildActivity(AroundMeActivity.class, new Intent(s.context, AroundMeActivity.class)
                    .putExtra("mapPointer", (android.os.Parcelable) ReportScreens.ownPointer(s.context, u))).setup().get();
            TestSession.waitFor(() -> a.getTitle().toString().startsWith("Total User"));
            a.findViewById(R.id.fab).performClick();
            android.app.AlertDialog filter = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            android.widget.Spinner roles = filter.findViewById(R.id.spRoleName);
            TestSession.waitFor(() -> roles.getAdapter().getCount() == 5);
            TestSession.laidOut(filter.getWindow().getDecorView());
            TestSession.idle();
            roles.setSelection(1);                                           // SR, role code "1"
            TestSession.laidOut(filter.getWindow().getDecorView());
            TestSession.idle();
            assertEquals("1", new MapPointerSetting(s.context).getRoleName());
            filter.dismiss();

            a.findViewById(R.id.fab).performClick();                         // the filter again
            android.app.AlertDialog again = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            android.widget.Spinner rolesAgain = again.findViewById(R.id.spRoleName);
            TestSession.laidOut(again.getWindow().getDecorView());
            TestSession.idle();
            assertEquals(1, rolesAgain.getSelectedItemPosition());
            assertEquals("1", new MapPointerSetting(s.context).getRoleName());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }
}
