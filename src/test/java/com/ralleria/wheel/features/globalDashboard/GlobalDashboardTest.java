package com.ralleria.wheel.features.globalDashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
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
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Menu 9 (GlobalDashboardActivity, v5 dashboard) as sv_north, for a picked date. */
@RunWith(RobolectricTestRunner.class)
public class GlobalDashboardTest {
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
    public void teamFiguresOfAPickedDate() {
        User u = s.login("sv_north", "pass1003");
        GlobalDashboardActivity a = Robolectric.buildActivity(GlobalDashboardActivity.class,
                new Intent(s.context, GlobalDashboardActivity.class).putExtra("data", ReportScreens.salesManJson(u))).setup().get();
        TextView totalSr = a.findViewById(R.id.tvTotalSr);
        s.waitForAnswer("api/v1/g_dashboard/GlobalDashBoardData5");
        assertEquals("Total sr", totalSr.getText().toString()); // no figures for today

        ReportScreens.pickDate(a.findViewById(R.id.txtdate), 2025, 0, 1);
        TestSession.waitFor(() -> totalSr.getText().toString().equals("2"));
        assertEquals("4", ((TextView) a.findViewById(R.id.tvTotalSite)).getText().toString());
        StandInServer.Received sent = s.server.requests("api/v1/g_dashboard/GlobalDashBoardData5").get(1);
        assertEquals("1003", sent.fields.get("emp_id"));
        assertEquals("2025-01-01", sent.fields.get("date"));
        assertEquals("2025-01-01", ((TextView) a.findViewById(R.id.txtdate)).getText().toString());
    }

    @Test
    public void aPickedDayShowsThatDaysOwnFigures() {
        User u = s.login("sv_north", "pass1003");
        // the team's figures of the 15th come in two rows; the later one has no line-per-call
        JsonObject seed = s.server.table("global_dashboard").get(0);
        JsonObject first = seed.deepCopy();
        first.addProperty("updated_at", "2025-01-15 17:00:00");
        JsonObject second = seed.deepCopy();
        second.addProperty("updated_at", "2025-01-15 18:00:00");
        second.add("lineParCall", JsonNull.INSTANCE);
        s.server.table("global_dashboard").add(first);
        s.server.table("global_dashboard").add(second);
        GlobalDashboardActivity a = Robolectric.buildActivity(GlobalDashboardActivity.class,
                new Intent(s.context, GlobalDashboardActivity.class).putExtra("data", ReportScreens.salesManJson(u))).setup().get();
        s.waitForAnswer("api/v1/g_dashboard/GlobalDashBoardData5");

        ReportScreens.pickDate(a.findViewById(R.id.txtdate), 2025, 0, 15);
        TestSession.waitFor(() -> s.server.requests("api/v1/g_dashboard/GlobalDashBoardData5").size() == 2 && TestSession.noProgress());
        assertEquals("2025-01-15", s.server.requests("api/v1/g_dashboard/GlobalDashBoardData5").get(1).fields.get("date"));
        // the day's totals as they are, not divided by the month's working days
        assertEquals("4", ((TextView) a.findViewById(R.id.tvVisited)).getText().toString());
        assertEquals("4", ((TextView) a.findViewById(R.id.tvPresent)).getText().toString());
        // line per call: 1.5 of the first row plus nothing of the second
        assertEquals("2", ((TextView) a.findViewById(R.id.tvLpc)).getText().toString());
        // visits per active SR: each row's own 2 visits over its 2 active SRs, 1 + 1
        assertEquals("2", ((TextView) a.findViewById(R.id.txtAVOltSR)).getText().toString());
        // the chart keeps its one percent bar (order against the day's target)
        BarData today = ((BarChart) a.findViewById(R.id.barChart)).getData();
        assertEquals(1, today.getDataSets().get(0).getEntryCount());
    }

    @Test
    public void theDashboardComesBackAfterTheScreenIsRecreated() {
        User u = s.login("sv_north", "pass1003");
        ActivityController<GlobalDashboardActivity> c = Robolectric.buildActivity(GlobalDashboardActivity.class,
                new Intent(s.context, GlobalDashboardActivity.class).putExtra("data", ReportScreens.salesManJson(u))).setup();
        s.waitForAnswer("api/v1/g_dashboard/GlobalDashBoardData5");

        c.recreate(); // a rotation: the system rebuilds the dashboard fragment itself
        TestSession.waitFor(() -> s.server.requests("api/v1/g_dashboard/GlobalDashBoardData5").size() == 2 && TestSession.noProgress());
        assertEquals(GlobalDashBoardFragment.class, c.get().getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals("Total sr", ((TextView) c.get().findViewById(R.id.tvTotalSr)).getText().toString());
    }
}
