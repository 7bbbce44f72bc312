package com.ralleria.wheel.pendingcollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

/**
 * J32: menu 19 lists the delivery man's outlets with dues (Delta Market); a tap opens that outlet's
 * collection, and what was collected then shows as cash in hand.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingCollectionTest {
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

    private static RecyclerView list(android.app.Activity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void outletWithDueOpensItsCollectionAndTheCashShowsInHand() {
        PendingCollectionActivity a = Robolectric.buildActivity(PendingCollectionActivity.class).setup().visible().get();
        a.findViewById(R.id.cardOutlet).performClick();
        TestSession.idle();
        list(a, R.id.recycler, 1).findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ManualInvoiceCollectionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(202, open.getIntExtra("siteId", 0));
        assertEquals(1, open.getIntExtra("partyType", 0));

        // the whole due, as the collection screen offers it, in cash
        ManualInvoiceCollectionActivity c = Robolectric.buildActivity(ManualInvoiceCollectionActivity.class, open)
                .setup().visible().get();
        list(c, R.id.recycler, 1);
        list(c, R.id.rvCollection, 1);
        TestSession.waitFor(() -> "150.0".equals(text(c, R.id.tvCollectionAmount)));
        c.findViewById(R.id.btnSubmit).performClick();
        TestSession.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && !(d instanceof ProgressDialog) && d.isShowing();
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection";
        TestSession.waitFor(() -> !s.server.requests(sent).isEmpty());

        a.findViewById(R.id.cvMoneyInHand).performClick();
        TestSession.idle();
        RecyclerView cash = list(a, R.id.rvCollectionReport, 1);
        assertEquals("1.0", text(a, R.id.tvTotal));
        assertEquals("1004", s.server.requests("api/v3/report/collectionReportUae").get(0).fields.get("emp_id"));
        assertEquals(1, cash.getAdapter().getItemCount());
    }
}
