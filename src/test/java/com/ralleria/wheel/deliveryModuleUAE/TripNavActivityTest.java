package com.ralleria.wheel.deliveryModuleUAE;

import static com.ralleria.wheel.deliveryModuleUAE.TripScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.deliveryModuleUAE.view.TripNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Menu 16 opens TripNavActivity; the delivery man accepts TRIP-1 (two outlets), EOT is refused
 * while they are pending; he delivers 1 of Gamma Grocery's 2 ctn, cancels Delta Market's invoice with a reason, and
 * the trip opened again shows what the server recorded and is closed; opened after that, it is gone.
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

    private static TripNavActivity openTrip() {
        TripNavActivity a = Robolectric.buildActivity(TripNavActivity.class).setup().visible().get();
        TestSession.waitFor(() -> "2".equals(((TextView) a.findViewById(R.id.tvOutlet)).getText().toString()));
        return a;
    }

    @Test
    public void acceptsTripDeliversOneOutletCancelsTheOtherAndEndsIt() {
        TripNavActivity a = Robolectric.buildActivity(TripNavActivity.class).setup().visible().get();
        TestSession.waitFor(() -> TripScreens.nav(a) == R.id.productsFragment);
        assertEquals("dm_driver", s.server.requests("api/v3/orderModuleData/dmTripWiseSROutletInfo").get(0).fields.get("emp_code"));
        String total = ((TextView) a.findViewById(R.id.tvTotal)).getText().toString();
        assertTrue(total, total.contains(Utils.getPriceFormat(75.6)));

        a.findViewById(R.id.btnAccept).performClick();
        TestSession.waitFor(() -> TripScreens.nav(a) == R.id.tripSummaryFragment);
        assertEquals(20, s.server.table("trip").get(0).get("trip_status").getAsInt());
        TestSession.waitFor(() -> "2".equals(((TextView) a.findViewById(R.id.tvOutlet)).getText().toString()));

        // both outlets are pending: no EOT
        a.findViewById(R.id.btnEot).performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(warning).getMessage().toString().contains("You have pending delivery"));
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(s.server.requests("api/v2/OrderModuleDataUAE/SubmitTripEOT").isEmpty());

        // Gamma Grocery takes 1 ctn of the 2 invoiced
        TripScreens.openInvoice(a, "Gamma Grocery").findViewById(R.id.tvQuantity).performClick();
        Dialog qty = ShadowDialog.getLatestDialog();
        ((EditText) qty.findViewById(R.id.edtCtnQty)).setText("1");
        ((EditText) qty.findViewById(R.id.edtPcsQty)).setText("0");
        qty.findViewById(R.id.btnOk).performClick();
        a.findViewById(R.id.btnDelivery).performClick();
        next(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceGrvDelivery").isEmpty());

        // Delta Market's invoice is cancelled with the first reason
        TripNavActivity b = openTrip();
        TripScreens.openInvoice(b, "Delta Market");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(b).clickMenuItem(R.id.delivery_cancel_menu);
        AlertDialog reasons = next(before);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(reasons).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String cancel = "api/v2/OrderModuleDataUAE/CancelDelivery";
        TestSession.waitFor(() -> !s.server.requests(cancel).isEmpty());
        Map<String, String> f = s.server.requests(cancel).get(0).fields;
        assertEquals("UAE-1002-0005", f.get("ORDM_ORNM"));
        assertEquals("1", f.get("reason_id"));

        // opened again, the trip shows what the server recorded: 1 of 2 invoices delivered, for 12.6 (12 pcs + 5% VAT)
        TripNavActivity c = openTrip();
        TestSession.waitFor(() -> "1/2".equals(((TextView) c.findViewById(R.id.tvInvoiceValue)).getText().toString()));
        assertEquals("12.6", ((TextView) c.findViewById(R.id.tvDeliveryValue)).getText().toString());
        c.findViewById(R.id.btnEot).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String eot = "api/v2/OrderModuleDataUAE/SubmitTripEOT";
        TestSession.waitFor(() -> !s.server.requests(eot).isEmpty());
        assertEquals("TRIP-1", s.server.requests(eot).get(0).fields.get("TRIP_NO"));
        assertEquals(30, s.server.table("trip").get(0).get("trip_status").getAsInt());

        // opened again, the closed trip is gone: no products to accept
        TripNavActivity d = Robolectric.buildActivity(TripNavActivity.class).setup().visible().get();
        TestSession.waitFor(() -> TripScreens.nav(d) == R.id.productsFragment);
        assertEquals(0, ((RecyclerView) d.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
