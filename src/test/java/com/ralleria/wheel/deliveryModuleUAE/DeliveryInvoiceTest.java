package com.ralleria.wheel.deliveryModuleUAE;

import static com.ralleria.wheel.deliveryModuleUAE.TripScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.collectionModuleUAE.view.ManualInvoiceCollectionActivity;
import com.ralleria.wheel.deliveryModuleUAE.dialog.CompanySelectDialog;
import com.ralleria.wheel.deliveryModuleUAE.view.TripNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * On the accepted TRIP-1 the delivery man opens Gamma Grocery's invoice UAE-1002-0001 (2 ctn of
 * 12), delivers part of it, prints the delivered invoice on the POS printer, goes on to its collection and undoes
 * the delivery there.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryInvoiceTest {
    private TestSession s;
    private ActivityController<TripNavActivity> controller;
    private TripNavActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("dm_driver", "pass1004");
        s.server.table("trip").get(0).addProperty("trip_status", 20);
        controller = Robolectric.buildActivity(TripNavActivity.class).setup().visible();
        a = controller.get();
        TestSession.waitFor(() -> "2".equals(((TextView) a.findViewById(R.id.tvOutlet)).getText().toString()));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void deliversPartPrintsItThenUndoesItFromTheCollection() {
        TestSession.connectRongta();
        View row = TripScreens.openInvoice(a, "Gamma Grocery");
        // the preview names the outlet's SR, though Gamma Grocery is his second outlet on the trip
        a.findViewById(R.id.btnPrintPreview).performClick();
        String preview = TestSession.printed();
        assertTrue(preview, preview.contains("SR Id: sr_uae-Omar SR (UAE flow)"));
        // all 24 pieces are already on the invoice: one more is refused
        row.findViewById(R.id.imgAdd).performClick();
        assertEquals("Delivery quantity must be less than order quantity!!", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.tvQuantity).performClick();
        Dialog qty = ShadowDialog.getLatestDialog();
        ((EditText) qty.findViewById(R.id.edtCtnQty)).setText("1");
        ((EditText) qty.findViewById(R.id.edtPcsQty)).setText("6");
        qty.findViewById(R.id.btnOk).performClick();
        a.findViewById(R.id.btnDelivery).performClick();
        next(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String path = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceGrvDelivery";
        TestSession.waitFor(() -> !s.server.requests(path).isEmpty());
        Map<String, String> f = s.server.requests(path).get(0).fields;
        assertEquals("UAE-1002-0001", f.get("ORDM_ORNM"));
        assertEquals("TRIP-1", f.get("tpm_code"));
        assertEquals("18.9", f.get("DELV_AMNT")); // 18 pcs at 1.00 plus 5% VAT
        assertTrue(f.get("invoice_wise_delivery"), f.get("invoice_wise_delivery").contains("\"Dev_QNTY\":\"18\""));

        // the final POS print holds the 18 pieces delivered: 1 ctn 6 pcs for 18.00, VAT 0.90
        TestSession.waitFor(() -> a.findViewById(R.id.recyclerDelivered).getVisibility() == View.VISIBLE);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        a.findViewById(R.id.btnPrintFinal).performClick();
        next(before).findViewById(R.id.btnPosPrint).performClick();
        String print = TestSession.printed().substring(preview.length());
        assertTrue(print, print.contains("Order Ref Id: UAE-1002-0001"));
        assertTrue(print, print.contains("Potato Chips 50g"));
        assertTrue(print, print.contains("1-6") && print.contains("18.00") && print.contains("0.90"));

        TestSession.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent collection = shadowOf(a).getNextStartedActivity();
        assertEquals(ManualInvoiceCollectionActivity.class.getName(), collection.getComponent().getClassName());
        assertEquals(201, collection.getIntExtra("siteId", 0));
        assertEquals("UAE-1002-0001", collection.getStringExtra("invoiceOrderId"));

        // undo from the collection screen: the invoice is undelivered again and home reopens the trip
        ManualInvoiceCollectionActivity c = Robolectric.buildActivity(ManualInvoiceCollectionActivity.class, collection)
                .setup().get();
        before = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(c).clickMenuItem(R.id.delivery_cancel_menu);
        next(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String undo = "api/v2/OrderModuleDataUAE/ReverseDelivery";
        TestSession.waitFor(() -> !s.server.requests(undo).isEmpty());
        assertEquals("UAE-1002-0001", s.server.requests(undo).get(0).fields.get("ORDM_ORNM"));
        TestSession.waitFor(c::isFinishing);
        assertEquals("delv_cancelled", shadowOf(c).getNextStartedActivity().getStringExtra("delv_status"));
    }

    @Test
    public void aRotationWhileTheCompanyChoiceShowsKeepsTheDeliveredInvoice() {
        TripScreens.openInvoice(a, "Delta Market");   // its invoice is billed by two companies
        a.findViewById(R.id.btnDelivery).performClick();
        next(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.recyclerDelivered).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.btnPrintFinal).performClick();
        TestSession.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CompanySelectDialog));
        controller.recreate();
        TestSession.idle();
        assertEquals(R.id.invoiceFragmentUae, TripScreens.nav(controller.get()));
    }

    @Test
    public void theInvoiceOpenedAgainAfterItsDeliveryStaysDelivered() {
        TripScreens.openInvoice(a, "Gamma Grocery");   // a type 1 invoice
        a.findViewById(R.id.btnDelivery).performClick();
        next(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.recycler).getVisibility() == View.GONE);   // the delivered lines show
        // the van loses its connection, so the invoice list keeps the invoices it had; the delivered one is opened again
        TestSession.offline(s.context);
        a.onBackPressed();
        TripScreens.open(a, R.id.invoiceListFragment, null).performClick();
        TestSession.idle();
        assertEquals(R.id.invoiceFragmentUae, TripScreens.nav(a));
        // it leads to the collection, not to a second Confirm Delivery of editable lines
        assertEquals("Collection", ((TextView) a.findViewById(R.id.btnDelivery)).getText().toString());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
