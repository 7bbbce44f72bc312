package com.ralleria.wheel.halfDay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Menu 49 (HalfDayReportNavActivity) as sr_uae: today's half-day report of his route, and the cumulative report's company check. */
@RunWith(RobolectricTestRunner.class)
public class HalfDayReportTest {
    private TestSession s;
    private HalfDayReportNavActivity a;
    private User u;

    @Before
    public void setUp() {
        s = TestSession.start();
        u = s.login("sr_uae", "pass1002");
        a = Robolectric.buildActivity(HalfDayReportNavActivity.class, new Intent(s.context, HalfDayReportNavActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void halfDayReportOfTheSrAndHisRoute() {
        // the route the SR works on, as he picks it in outlet management (menu 38) from the synced routes
        boolean[] synced = {false};
        com.ralleria.wheel.common.api.FetchAllData.Companion.start(s.context, msg -> { synced[0] = true; return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> synced[0]);
        android.app.Activity outlets = Robolectric.buildActivity(com.ralleria.wheel.outletManagementUAE.OutletManagementUaeActivity.class).setup().get();
        TestSession.idle();
        TestSession.pick(outlets.findViewById(R.id.spnDay), "Tuesday");
        TestSession.pick(outlets.findViewById(R.id.spnRoute), "UAE Route Tue");

        a.findViewById(R.id.btnHalfDay).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.tvTotalSales) != null
                && ((TextView) a.findViewById(R.id.tvTotalSales)).getText().toString().startsWith("Today Total Sales: 36"));
        StandInServer.Received sent = s.server.requests("api/v2/halfDayFullDayReport").get(0);
        assertEquals("1002", sent.fields.get("aemp_id"));
        assertEquals("22", sent.fields.get("rout_id"));
        assertEquals("Total Outlet: 1", ((TextView) a.findViewById(R.id.tvTotalOutlet)).getText().toString()); // Delta Market
        assertEquals("Ordered Amt: 24.0", ((TextView) a.findViewById(R.id.tvHalfOrdAmt)).getText().toString());
        assertEquals("Visited Outlet: 2", ((TextView) a.findViewById(R.id.tvHalfVstOut)).getText().toString());
        assertEquals("Ordered Amt: 12.5", ((TextView) a.findViewById(R.id.tvHalfOrdAmtSecond)).getText().toString());
    }

    @Test
    public void cumulativeReportNeedsACompany() {
        // the login stores no company (User.saveLoginResponse sets none)
        a.findViewById(R.id.btnCumulative).performClick();
        assertEquals("Company not found, contact with Admin.", ShadowToast.getTextOfLatestToast());
        TestSession.idle();
        assertEquals(0, s.server.requests("api/v2/OrderModuleDataUAE/GetCumulativeVisited_Site_Details_Data").size());
    }
}
