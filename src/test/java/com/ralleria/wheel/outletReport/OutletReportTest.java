package com.ralleria.wheel.outletReport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/** An outlet's report, opened as the route plan's "Details" opens it. */
@RunWith(RobolectricTestRunner.class)
public class OutletReportTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void outletSummaryOfAPickedRangeAndItsOrders() {
        // SrSiteFragment's Details: the outlet travels as a SalesMan
        SalesMan outlet = new SalesMan();
        outlet.setStuffId("1001");
        outlet.setEmployId(101);
        outlet.setEmployCode(101);
        outlet.setName("Alpha Store");
        outlet.setSiteId(101);
        outlet.setSiteName("Alpha Store");
        outlet.setSiteCode("S101");
        outlet.setRoleName("");
        OutletReportDetailsActivity a = Robolectric.buildActivity(OutletReportDetailsActivity.class,
                new Intent(s.context, OutletReportDetailsActivity.class).putExtra("data", outlet.toJson())).setup().get();
        TestSession.waitFor(() -> !s.server.requests("api/outlet/siteHistoryList").isEmpty());

        ReportScreens.pickDate(a.findViewById(R.id.btnStartDate), 2024, 11, 25);
        TestSession.waitFor(() -> s.server.requests("api/outlet/siteHistoryList").size() == 2);
        StandInServer.Received sent = s.server.requests("api/outlet/siteHistoryList").get(1);
        assertEquals("101", sent.fields.get("site_id"));
        assertEquals("2024-12-25", sent.fields.get("start_date"));
        TestSession.waitFor(() -> ((TextView) a.findViewById(R.id.txtVisited)).getText().toString().equals("3"));
        assertEquals("S101-Alpha Store", ((TextView) a.findViewById(R.id.txtSite)).getText().toString());
        assertEquals("45.6", ((TextView) a.findViewById(R.id.txtOrderAmount)).getText().toString());

        // By order: the outlet's orders from the picked start date
        a.findViewById(R.id.btnByOrder).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/outlet/siteOrderList").isEmpty());
        ReportScreens.pickDate(a.findViewById(R.id.btnStartDate), 2024, 11, 25);
        ListView orders = a.findViewById(R.id.lvOrderList);
        TestSession.waitFor(() -> orders.getAdapter().getCount() == 1);
        assertEquals("101", s.server.requests("api/outlet/siteOrderList").get(1).fields.get("site_id"));
        assertEquals("BD-1001-0001", ((TextView) orders.getAdapter().getView(0, null, orders)
                .findViewById(R.id.txtOrderId)).getText().toString());

        // By product: the lines of the outlet's orders in the range (another outlet's order line is not one)
        a.findViewById(R.id.btnByProduct).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/outlet/siteProductList").isEmpty());
        ReportScreens.pickDate(a.findViewById(R.id.btnStartDate), 2024, 11, 25);
        ListView products = a.findViewById(R.id.lvSrProduct);
        TestSession.waitFor(() -> products.getAdapter().getCount() == 1);
        assertEquals("101", s.server.requests("api/outlet/siteProductList").get(1).fields.get("site_id"));

        // Notes: asked for this outlet
        a.findViewById(R.id.btnNote).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/outlet/noteList").isEmpty());
        assertEquals("101", s.server.requests("api/outlet/noteList").get(0).fields.get("site_id"));

        // its note, shared with a picked group and employee
        ReportScreens.pickDate(a.findViewById(R.id.btnStartDate), 2025, 0, 1);
        ListView notes = a.findViewById(R.id.lvNoteList);
        TestSession.waitFor(() -> notes.getAdapter().getCount() == 1 && TestSession.noProgress());
        notes.performItemClick(TestSession.laidOut(notes).getChildAt(0), 0, 0);
        TestSession.idle();
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnShare).performClick();
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        Spinner group = share.findViewById(R.id.spSalesGroupId);
        TestSession.waitFor(() -> group.getCount() == 2);
        group.setSelection(1, false);   // General Trade
        ReportScreens.shareWith(share, "Sana Supervisor");
        TestSession.waitFor(() -> !s.server.requests("api/shareNote").isEmpty());
        assertEquals("1", s.server.requests("api/shareNote").get(0).fields.get("sales_group_id"));
        assertEquals("1003", s.server.requests("api/shareNote").get(0).fields.get("emp_id"));

        // and a comment on it
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnComment).performClick();
        AlertDialog comment = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) comment.findViewById(R.id.etNoteComment)).setText("Shelf done");
        comment.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/noteComment").isEmpty());
        assertEquals("Shelf done", s.server.requests("api/noteComment").get(0).fields.get("comment"));
    }
}
