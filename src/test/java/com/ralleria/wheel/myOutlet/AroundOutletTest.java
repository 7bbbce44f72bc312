package com.ralleria.wheel.myOutlet;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Menu 8 (AroundOutletActivity) as sv_north, without a Google map; a new distance, and one that is not a number. */
@RunWith(RobolectricTestRunner.class)
public class AroundOutletTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private void enterDistance(AroundOutletActivity a, String distance) {
        a.findViewById(R.id.fab).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDistance)).setText(distance);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle(); // the dialog answers through its handler
    }

    @Test
    public void listsTheOutletsWithinTheDistance() {
        User u = s.login("sv_north", "pass1003");
        // the last fix, as the location worker stores it (no location service runs here)
        new MapPointerSetting(s.context).setLat("25.2");
        new MapPointerSetting(s.context).setLon("55.27");
        AroundOutletActivity a = Robolectric.buildActivity(AroundOutletActivity.class, new Intent(s.context, AroundOutletActivity.class)
                .putExtra("mapPointer", (android.os.Parcelable) ReportScreens.ownPointer(s.context, u))).setup().get();
        TestSession.waitFor(() -> a.getTitle().toString().equals("Total Outlet 6/5Km")); // every seed outlet lies within 1 km
        assertEquals("1003", s.server.requests("api/report/mapAroundOutlet").get(0).fields.get("emp_id"));

        enterDistance(a, "five");
        assertEquals("Please enter the distance in km", ShadowToast.getTextOfLatestToast());
        assertEquals(1, s.server.requests("api/report/mapAroundOutlet").size());

        enterDistance(a, "0.5");
        TestSession.waitFor(() -> a.getTitle().toString().equals("Total Outlet 3/0.5Km")); // S202, S301 and V901 lie farther
        assertEquals("0.5", s.server.requests("api/report/mapAroundOutlet").get(1).fields.get("distance"));
    }

    /** The outlet search (second button): mapSearchOutletList by name, and the found outlet's surroundings. */
    @Test
    public void findsAnOutletByNameAndShowsTheOutletsAroundIt() {
        User u = s.login("sv_north", "pass1003");
        AroundOutletActivity a = Robolectric.buildActivity(AroundOutletActivity.class, new Intent(s.context, AroundOutletActivity.class)
                .putExtra("mapPointer", (android.os.Parcelable) ReportScreens.ownPointer(s.context, u))).setup().get();
        a.findViewById(R.id.fab1).performClick();
        TestSession.idle();
        ((androidx.appcompat.widget.SearchView) a.findViewById(R.id.svSearchText)).setQuery("Delta", false);
        a.findViewById(R.id.btnSearch).performClick();
        android.widget.ListView found = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> found.getAdapter().getCount() == 1);
        assertEquals("Delta", s.server.requests("api/my_prg/mapSearchOutletList").get(0).fields.get("search_text"));
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        Intent around = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        AroundOutletActivity b = Robolectric.buildActivity(AroundOutletActivity.class, around).setup().get();
        TestSession.waitFor(() -> b.getTitle().toString().equals("Total Outlet 6/1Km")); // all six lie within 1 km of Delta Market
        assertEquals("25.204", s.server.requests("api/report/mapAroundOutlet").get(1).fields.get("lat"));
    }
}
