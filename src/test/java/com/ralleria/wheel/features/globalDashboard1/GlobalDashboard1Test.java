package com.ralleria.wheel.features.globalDashboard1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.globalSRReport.GlobalSrReportActivity;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu 10 (GlobalDashboard1Activity) as sv_north: the team figures, the SR list, an SR's report. */
@RunWith(RobolectricTestRunner.class)
public class GlobalDashboard1Test {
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
    public void teamFiguresThenTheSrList() {
        User u = s.login("sv_north", "pass1003");
        GlobalDashboard1Activity a = Robolectric.buildActivity(GlobalDashboard1Activity.class,
                new Intent(s.context, GlobalDashboard1Activity.class).putExtra("data", ReportScreens.salesManJson(u))).setup().get();
        s.waitForAnswer("api/g_dashboard/GlobalDashBoardData");
        assertEquals("Total sr", ((TextView) a.findViewById(R.id.tvTotalSr)).getText().toString()); // no figures for today
        ReportScreens.pickDate(a.findViewById(R.id.txtdate), 2025, 0, 1);
        TestSession.waitFor(() -> ((TextView) a.findViewById(R.id.tvTotalSr)).getText().toString().equals("2"));
        assertEquals("sv_north", s.server.requests("api/g_dashboard/GlobalDashBoardData").get(1).fields.get("user_id"));

        a.findViewById(R.id.srinfolayout).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.lvSrList) != null
                && ((ListView) a.findViewById(R.id.lvSrList)).getAdapter().getCount() == 1);
        ListView srs = a.findViewById(R.id.lvSrList);
        View row = srs.getAdapter().getView(0, null, srs);
        srs.performItemClick(row, 0, 0);
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(GlobalSrReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(true, report.getStringExtra("data").contains("sr_bd"));
        assertEquals("2025-01-01", s.server.requests("api/g_dashboard/dashBoard1SrDate").get(0).fields.get("date"));
    }
}
