package com.ralleria.wheel.tripSummaryReport;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.deliveryModuleUAE.view.TripNavActivity;
import com.ralleria.wheel.tripSummaryReport.view.TripSummaryReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Menu 47 opens the trip summary report; a delivery man picks his accepted trip of the day and sees its two invoices. */
@RunWith(RobolectricTestRunner.class)
public class TripSummaryReportActivityTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("dm_driver", "pass1004");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static View row(RecyclerView list, int i) {
        return TestSession.laidOut(list).getChildAt(i);
    }

    @Test
    public void listsTripsAndOpensATrip() {
        // the delivery man has accepted his trip, not ended it
        TripNavActivity trip = Robolectric.buildActivity(TripNavActivity.class).setup().visible().get();
        TestSession.waitFor(() -> trip.findViewById(R.id.btnAccept) != null);
        trip.findViewById(R.id.btnAccept).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/OrderModuleDataUAE/SubmitTripReceived").isEmpty());

        TripSummaryReportActivity a = Robolectric.buildActivity(TripSummaryReportActivity.class).setup().visible().get();
        RecyclerView trips = a.findViewById(R.id.rvTripSummaryReportList);
        TestSession.waitFor(() -> trips.getAdapter().getItemCount() == 1);
        StandInServer.Received asked = s.server.requests("api/v2/OrderModuleDataUAE/GetTrip_Report_Details_Data").get(0);
        assertEquals("1004", asked.fields.get("emp_id"));
        assertEquals("10", asked.fields.get("role_id"));
        assertEquals(SSCalendar.getCurrentDate(), asked.fields.get("start_date"));
        assertEquals("TRIP-1", ((TextView) row(trips, 0).findViewById(R.id.tvTripNoValue)).getText().toString());

        row(trips, 0).performClick();
        TestSession.idle();
        RecyclerView invoices = a.findViewById(R.id.rvTripSummaryList);
        TestSession.waitFor(() -> invoices.getAdapter().getItemCount() == 2);
        assertEquals("Delta Market", ((TextView) row(invoices, 0).findViewById(R.id.tvSiteName)).getText().toString());
        View invoice = row(invoices, 1);
        assertEquals("UAE-1002-0001", ((TextView) invoice.findViewById(R.id.tvOrdmOrnm)).getText().toString());
        assertEquals("Gamma Grocery", ((TextView) invoice.findViewById(R.id.tvSiteName)).getText().toString());
    }
}
