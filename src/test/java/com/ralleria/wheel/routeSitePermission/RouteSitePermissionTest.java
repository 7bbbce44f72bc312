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

/** J66 (menu 24): the supervisor opens an SR's off-route visit request, picks its site and approves it. */
@RunWith(RobolectricTestRunner.class)
public class RouteSitePermissionTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sv_north", "pass1003");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static RecyclerView list(RouteSitePermissionActivity a) {
        return TestSession.laidOut(a.findViewById(R.id.rv_route_permissions));
    }

    @Test
    public void supervisorApprovesARequestedSite() {
        RouteSitePermissionActivity a = Robolectric.buildActivity(RouteSitePermissionActivity.class,
                new Intent(s.context, RouteSitePermissionActivity.class)).setup().get();
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("sr_bd", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_emp_id)).getText().toString());

        list(a).getChildAt(0).performClick();                       // the SR's requested sites
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("Beta Mart", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_site_name)).getText().toString());

        a.findViewById(R.id.btn_next).performClick();               // nothing ticked: refused
        assertEquals("Please select item first!", ShadowToast.getTextOfLatestToast());
        assertEquals("Site List", a.getTitle().toString());

        list(a).getChildAt(0).findViewById(R.id.cb_item).performClick();
        a.findViewById(R.id.btn_next).performClick();
        TestSession.idle();
        assertEquals("Selected Items", a.getTitle().toString());
        a.findViewById(R.id.btn_confirm).performClick();
        TestSession.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Success!".equals(shadowTitle(ShadowAlertDialog.getLatestAlertDialog())));

        StandInServer.Received sent = s.server.requests("api/v3/site/sitePermissionRequestAproved").get(0);
        assertEquals("1001", sent.fields.get("emp_id"));
        assertEquals("1003", sent.fields.get("up_emp_id"));
        assertTrue(sent.fields.get("site_line_data"), sent.fields.get("site_line_data").contains("\"site_id\":102"));
        assertEquals(1, s.server.table("site_permission_approved").size());
    }

    private static String shadowTitle(android.app.AlertDialog d) {
        android.view.View header = org.robolectric.Shadows.shadowOf(d).getCustomTitleView();   // DialogManager's coloured header
        return header instanceof TextView ? ((TextView) header).getText().toString() : "";
    }
}
