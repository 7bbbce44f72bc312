package com.ralleria.wheel.pendingcollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.collectionModuleUAE.view.ManualInvoiceCollectionActivity;
import com.ralleria.wheel.pendingcollection.view.PendingCollectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/**
 * After the day's sync, menu 19 lists the delivery man's outlets with dues (Delta Market); a tap opens that
 * outlet's collection, paid partly in cash and partly online, and what was collected then shows as cash in hand,
 * under the outlet's name.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingCollectionTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("dm_driver", "pass1004");
        s.sync();   // the banks the online dialog offers
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static RecyclerView list(android.app.Activity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return TestSession.laidOut(list);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void outletWithDueOpensItsCollectionAndWhatWasCollectedShowsInHand() {
        PendingCollectionActivity a = Robolectric.buildActivity(PendingCollectionActivity.class).setup().visible().get();
        a.findViewById(R.id.cardOutlet).performClick();
        TestSession.idle();
        list(a, R.id.recycler, 1).findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ManualInvoiceCollectionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(202, open.getIntExtra("siteId", 0));
        assertEquals(1, open.getIntExtra("partyType", 0));

        // the due, as the collection screen offers it, split: 100 in cash, 50 paid online
        ManualInvoiceCollectionActivity c = Robolectric.buildActivity(ManualInvoiceCollectionActivity.class, open)
                .setup().visible().get();
        list(c, R.id.recycler, 1);
        EditText cash = list(c, R.id.rvCollection, 1).getChildAt(0).findViewById(R.id.edtAmount);
        TestSession.waitFor(() -> "150.0".equals(text(c, R.id.tvCollectionAmount)));
        cash.setText("100");
        c.findViewById(R.id.btnAddCollection).performClick();
        View online = list(c, R.id.rvCollection, 2).getChildAt(1);
        ((Spinner) online.findViewById(R.id.spPaymentType)).setSelection(2);
        TestSession.idle();
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) details.findViewById(R.id.edtChequeNo)).setText("TRF-88");
        ((Spinner) details.findViewById(R.id.spBankName)).setSelection(1);
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) online.findViewById(R.id.edtAmount)).setText("50");
        assertEquals("150.0", text(c, R.id.tvCollectionAmount));
        assertEquals("0.0", text(c, R.id.tvCreditAmount));
        c.findViewById(R.id.btnSubmit).performClick();
        TestSession.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != details && d != null && !(d instanceof ProgressDialog) && d.isShowing();
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection";
        TestSession.waitFor(() -> s.server.requests(sent).size() == 2);
        Map<String, String> paidOnline = s.server.requests(sent).get(0).fields.get("Coll_type").equals("Online")
                ? s.server.requests(sent).get(0).fields : s.server.requests(sent).get(1).fields;
        assertEquals("50.0", paidOnline.get("COLL_AMNT"));
        assertEquals("Second Bank", paidOnline.get("BANK_NAME"));
        assertEquals("TRF-88", paidOnline.get("Ck_No"));

        a.findViewById(R.id.cvMoneyInHand).performClick();
        TestSession.idle();
        assertEquals("Delta Market", ((TextView) list(a, R.id.rvCollectionReport, 2).getChildAt(0).findViewById(R.id.tvSiteName)).getText().toString());
        assertEquals("150.0", text(a, R.id.tvTotal));
        assertEquals("1004", s.server.requests("api/v3/report/collectionReportUae").get(0).fields.get("emp_id"));
    }
}
