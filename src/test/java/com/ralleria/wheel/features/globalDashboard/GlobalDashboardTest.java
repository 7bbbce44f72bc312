package com.ralleria.wheel.features.globalDashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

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

import standin.StandInServer;

/** J57: menu 9 (GlobalDashboardActivity, v5 dashboard) as sv_north, for a picked date. */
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
    public void j57_teamFiguresOfAPickedDate() {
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
}
