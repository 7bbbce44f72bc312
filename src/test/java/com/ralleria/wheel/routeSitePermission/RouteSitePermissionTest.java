package com.ralleria.wheel.routeSitePermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.routeSitePermission.view.RouteSitePermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Menu 24: an SR asks to visit an outlet off today's route; the supervisor opens the request, picks its site and approves it. */
@RunWith(RobolectricTestRunner.class)
public class RouteSitePermissionTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static RecyclerView list(RouteSitePermissionActivity a) {
        return TestSession.laidOut(a.findViewById(R.id.rv_route_permissions));
    }

    private RouteSitePermissionActivity open() {
        return Robolectric.buildActivity(RouteSitePermissionActivity.class,
                new Intent(s.context, RouteSitePermissionActivity.class)).setup().get();
    }

    /** Ticks the listed site with this name, then Next and Confirm; waits for the success dialog. */
    private static void send(RouteSitePermissionActivity a, String siteName) {
        for (int i = 0; i < list(a).getChildCount(); i++)
            if (siteName.equals(((TextView) list(a).getChildAt(i).findViewById(R.id.tv_site_name)).getText().toString()))
                list(a).getChildAt(i).findViewById(R.id.cb_item).performClick();
        a.findViewById(R.id.btn_next).performClick();
        TestSession.idle();
        assertEquals("Selected Items", a.getTitle().toString());
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        a.findViewById(R.id.btn_confirm).performClick();
        TestSession.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && "Success!".equals(shadowTitle(ShadowAlertDialog.getLatestAlertDialog())));
    }

    @Test
    public void srRequestsASiteAndTheSupervisorApprovesIt() {
        s.login("sr_bd", "pass1001");
        RouteSitePermissionActivity sr = open();                     // the SR's sites off today's route
        TestSession.waitFor(() -> list(sr).getAdapter().getItemCount() == 2);
        send(sr, "Alpha Store");
        StandInServer.Received asked = s.server.requests("api/v3/site/sitePermissionRequest").get(0);
        assertEquals("[{\"site_id\":101,\"route_id\":11}]", asked.fields.get("site_line_data"));

        s.login("sv_north", "pass1003");
        RouteSitePermissionActivity a = open();
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("sr_bd", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_emp_id)).getText().toString());

        list(a).getChildAt(0).performClick();                       // the SR's requested sites: the earlier one and this one
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        assertEquals("Alpha Store", ((TextView) list(a).getChildAt(1).findViewById(R.id.tv_site_name)).getText().toString());

        a.findViewById(R.id.btn_next).performClick();               // nothing ticked: refused
        assertEquals("Please select item first!", ShadowToast.getTextOfLatestToast());
        assertEquals("Site List", a.getTitle().toString());

        send(a, "Alpha Store");
        StandInServer.Received sent = s.server.requests("api/v3/site/sitePermissionRequestAproved").get(0);
        assertEquals("1001", sent.fields.get("emp_id"));
        assertEquals("1003", sent.fields.get("up_emp_id"));
        assertEquals("[{\"site_id\":101,\"route_id\":11}]", sent.fields.get("site_line_data"));
        assertEquals(1, s.server.table("site_permission_approved").size());
    }

    /** On the selected list one site is unticked and the other swiped away: nothing is left to send. */
    @Test
    public void anUntickedSiteAndASwipedOneLeaveNothingToSend() throws Exception {
        s.login("sr_bd", "pass1001");
        RouteSitePermissionActivity a = open();
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        list(a).getChildAt(0).findViewById(R.id.cb_item).performClick();
        list(a).getChildAt(1).findViewById(R.id.cb_item).performClick();
        a.findViewById(R.id.btn_next).performClick();
        TestSession.idle();
        assertEquals("Selected Items", a.getTitle().toString());
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        list(a).getChildAt(0).findViewById(R.id.cb_item).performClick();   // unticked, still listed
        TestSession.swipe(list(a), list(a).getChildAt(1));
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("The selected list is empty!", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/site/sitePermissionRequest").isEmpty());
    }

    private static String shadowTitle(android.app.AlertDialog d) {
        android.view.View header = org.robolectric.Shadows.shadowOf(d).getCustomTitleView();   // DialogManager's coloured header
        return header instanceof TextView ? ((TextView) header).getText().toString() : "";
    }
}
