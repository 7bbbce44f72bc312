package com.ralleria.wheel.globalSRReport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** An SR's drill-down report, opened as the team dashboard's SR row opens it, for a picked date. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSrReportTest {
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

    @Test
    public void srFiguresOfAPickedDate() {
        SalesMan sr = new SalesMan(); // Global1SrListFragment's row: the dashBoard1SrDate fields
        sr.setStuffId("sr_bd");
        sr.setName("Bashir SR (BD flow)");
        sr.setEmployId(1001);
        sr.setEmployCode(1001);
        sr.setRoleId(1);
        sr.setCountryId(1);
        GlobalSrReportActivity a = Robolectric.buildActivity(GlobalSrReportActivity.class,
                new Intent(s.context, GlobalSrReportActivity.class).putExtra("data", new Gson().toJson(sr))).setup().get();
        s.waitForAnswer("api/g_dashboard/srDashboard");
        assertEquals("No site", ((TextView) a.findViewById(R.id.txtNoSite)).getText().toString()); // no figures for today

        ReportScreens.pickDate(a.findViewById(R.id.txtdate), 2025, 0, 1);
        TestSession.waitFor(() -> ((TextView) a.findViewById(R.id.txtNoSite)).getText().toString().equals("12"));
        assertEquals("9", ((TextView) a.findViewById(R.id.txtMemo)).getText().toString());
        StandInServer.Received sent = s.server.requests("api/g_dashboard/srDashboard").get(1);
        assertEquals("sr_bd", sent.fields.get("user_name"));
        assertEquals("2025-01-01", sent.fields.get("date"));

        // Orders (the menu): the SR's orders of a picked range
        shadowOf(a).clickMenuItem(R.id.action_orders);
        TestSession.waitFor(() -> a.findViewById(R.id.lvOrderList) != null && !s.server.requests("api/g_dashboard/srOrderNew").isEmpty());
        ReportScreens.pickDate(a.findViewById(R.id.btnStartDate), 2024, 11, 25);
        a.findViewById(R.id.btnSearch).performClick();
        ListView orders = a.findViewById(R.id.lvOrderList);
        TestSession.waitFor(() -> orders.getAdapter().getCount() == 1);
        assertEquals("sr_bd", s.server.requests("api/g_dashboard/srOrderNew").get(1).fields.get("srId"));
        assertEquals("2024-12-25", s.server.requests("api/g_dashboard/srOrderNew").get(1).fields.get("start_date"));
    }
}
