package com.ralleria.wheel.inventoryCount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Menu 32 (sv_north) counts an outlet's stock, good and bad quantity per item, and shows the day's count report. */
@RunWith(RobolectricTestRunner.class)
public class InventoryCountTest {
    private static final String OUTLETS = "inventory/pranapi.svc/outletList/2";
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sv_north", "pass1003");
        Robolectric.setupContentProvider(DataProvider.class, DataContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static ListView list(Activity a, int id) {
        return TestSession.laidOut(a.findViewById(id));
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void countsGoodAndBadQuantity() {
        // An empty local store asks the ASP server and lists the outlets it answers.
        InventoryActivity outlets = open(InventoryActivity.class, new Intent(s.context, InventoryActivity.class));
        TestSession.waitFor(() -> ((TextView) outlets.findViewById(R.id.tvTotal)).getText().toString().equals("Total: 1"));
        assertEquals("1003", s.server.requests(OUTLETS).get(0).fields.get("sv_id"));
        ListView sites = list(outlets, R.id.lvOutletList);
        sites.performItemClick(sites.getChildAt(0), 0, 0);                       // Alpha Store
        InventoryStockActivity count = open(InventoryStockActivity.class, shadowOf(outlets).getNextStartedActivity());
        assertEquals("Alpha Store(S101)", ((TextView) count.findViewById(R.id.txtSite)).getText().toString());
        // An empty local store asks the server for the site's items and stores them.
        TestSession.waitFor(() -> ((TextView) count.findViewById(R.id.tvTotal)).getText().toString().equals("Total: 2"));
        assertEquals("S101", s.server.requests("inventory/pranapi.svc/itemList/S101").get(0).fields.get("site_id"));

        ListView items = list(count, R.id.lvItemList);
        items.performItemClick(items.getChildAt(0), 0, 0);                       // Mango Juice 250ml
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.etGoodQty)).setText("12");
        ((EditText) d.findViewById(R.id.etBadQty)).setText("3");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        try (Cursor c = s.context.getContentResolver().query(DataContract.POSSKUStockEntry.CONTENT_URI,
                new String[]{"DEPOT_ID", "ITEM_ID", "QNTY", "BQTY", "EUSER", "is_synced"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("S101 1 12 3 sv_north 0", c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " "
                    + c.getString(3) + " " + c.getString(4) + " " + c.getString(5));
        }

        count.findViewById(R.id.btnReport).performClick();
        InventoryReportActivity report = open(InventoryReportActivity.class, shadowOf(count).getNextStartedActivity());
        String path = "inventory/pranapi.svc/itemListReport/S101/" + SSCalendar.getCurrentDate() + "/sv_north";
        TestSession.waitFor(() -> !s.server.requests(path).isEmpty());
        TestSession.idle();
        assertEquals(0, list(report, R.id.lvSkuList).getChildCount());            // the server holds no count of today
        ReportScreens.pickDate(report.findViewById(R.id.edtSelectedDate), 2026, 0, 5);   // the count of 5 Jan 2026
        TestSession.idle();
        report.findViewById(R.id.btnSearch).performClick();
        TestSession.waitFor(() -> list(report, R.id.lvSkuList).getChildCount() == 1);
        assertEquals("S101", s.server.requests("inventory/pranapi.svc/itemListReport/S101/2026-01-05/sv_north").get(0).fields.get("site_id"));
        assertEquals("20-1", ((TextView) list(report, R.id.lvSkuList).getChildAt(0).findViewById(R.id.txtQty)).getText().toString());
    }

    @Test
    public void emptyStoreOffline_refused() {
        TestSession.offline(s.context);
        open(InventoryActivity.class, new Intent(s.context, InventoryActivity.class));
        TestSession.idle();
        assertEquals("Please connect to internet first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, s.server.requests(OUTLETS).size());
    }
}
