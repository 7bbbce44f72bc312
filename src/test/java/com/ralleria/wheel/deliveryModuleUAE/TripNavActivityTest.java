package com.ralleria.wheel.deliveryModuleUAE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.deliveryModuleUAE.view.TripNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J41 and J44: menu 16 opens TripNavActivity; the delivery man accepts TRIP-1, EOT is refused while a
 * site is undelivered, then submitted. Waits in pending/test/ until TripSummaryFragment compiles
 * (pendingcollection.view.PendingCollectionActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class TripNavActivityTest {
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

    private static NavController nav(TripNavActivity a) {
        return ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.navHostDelivery)).getNavController();
    }

    @Test
    public void acceptsTripAndEndsIt() {
        TripNavActivity a = Robolectric.buildActivity(TripNavActivity.class).setup().visible().get();
        TestSession.waitFor(() -> nav(a).getCurrentDestination().getId() == R.id.productsFragment);
        assertEquals("dm_driver", s.server.requests("api/v3/orderModuleData/dmTripWiseSROutletInfo").get(0).fields.get("emp_code"));

        a.findViewById(R.id.btnAccept).performClick();
        TestSession.waitFor(() -> nav(a).getCurrentDestination().getId() == R.id.tripSummaryFragment);
        assertEquals(20, s.server.table("trip").get(0).get("trip_status").getAsInt());
        TestSession.waitFor(() -> "1".equals(((TextView) a.findViewById(R.id.tvOutlet)).getText().toString()));

        // Gamma Grocery is not delivered yet: no EOT
        a.findViewById(R.id.btnEot).performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(warning).getMessage().toString().contains("You have pending delivery"));
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(s.server.requests("api/v2/OrderModuleDataUAE/SubmitTripEOT").isEmpty());

        // once the site is delivered, the trip opened again can be closed
        s.server.table("trip_site").get(0).addProperty("deliveryStatus", 1);
        TripNavActivity b = Robolectric.buildActivity(TripNavActivity.class).setup().visible().get();
        TestSession.waitFor(() -> "1".equals(((TextView) b.findViewById(R.id.tvOutlet)).getText().toString()));
        b.findViewById(R.id.btnEot).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v2/OrderModuleDataUAE/SubmitTripEOT").isEmpty());
        assertEquals("TRIP-1", s.server.requests("api/v2/OrderModuleDataUAE/SubmitTripEOT").get(0).fields.get("TRIP_NO"));
        assertEquals(30, s.server.table("trip").get(0).get("trip_status").getAsInt());
    }
}
