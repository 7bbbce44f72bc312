package com.ralleria.wheel.myOutlet;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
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

/** J56: menu 8 (AroundOutletActivity) as sv_north, without a Google map; a new distance, and one that is not a number. */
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
    public void j56_listsTheOutletsWithinTheDistance() {
        User u = s.login("sv_north", "pass1003");
        AroundOutletActivity a = Robolectric.buildActivity(AroundOutletActivity.class, new Intent(s.context, AroundOutletActivity.class)
                .putExtra("mapPointer", (android.os.Parcelable) ReportScreens.ownPointer(s.context, u))).setup().get();
        int outlets = s.server.table("outlet").size();
        TestSession.waitFor(() -> a.getTitle().toString().equals("Total Outlet " + outlets + "/5Km"));
        assertEquals("1003", s.server.requests("api/report/mapAroundOutlet").get(0).fields.get("emp_id"));

        enterDistance(a, "five");
        assertEquals("Please enter the distance in km", ShadowToast.getTextOfLatestToast());
        assertEquals(1, s.server.requests("api/report/mapAroundOutlet").size());

        enterDistance(a, "2");
        TestSession.waitFor(() -> a.getTitle().toString().equals("Total Outlet " + outlets + "/2Km"));
        assertEquals("2", s.server.requests("api/report/mapAroundOutlet").get(1).fields.get("distance"));
    }
}
