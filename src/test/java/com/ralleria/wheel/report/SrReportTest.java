package com.ralleria.wheel.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.outletReport.OutletReportDetailsActivity;
import com.ralleria.wheel.search.SearchDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The SR report hub (menu 11 / bottom bar Report) as sr_bd, its order list and its route plan; his supervisor reaches it through the search. */
@RunWith(RobolectricTestRunner.class)
public class SrReportTest {
    private TestSession s;
    private ActivityController<SrReportActivity> controller;
    private SrReportActivity a;

    @Before
    public void open() {
        s = TestSession.start();
        User u = s.login("sr_bd", "pass1001");
        // menu 11: SrReportActivity with the salesman JSON as "data"
        controller = Robolectric.buildActivity(SrReportActivity.class,
                new Intent(s.context, SrReportActivity.class).putExtra("data", ReportScreens.salesManJson(u))).setup();
        a = controller.get();
        TestSession.waitFor(() -> !s.server.requests("api/v1/report/employeeReport").isEmpty());
    }

    @After
    public void close() {
        controller.close();
        s.stop();
    }

    /** A dialog button as a user presses it (AlertDialog answers through its handler). */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        TestSession.idle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the order summary and picks 2024-12-25 .. today's list, then the day of the seed order. */
    private void openSummaryFrom20241225() {
        a.findViewById(R.id.btnByOrder).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/report/employeeSummaryList").isEmpty());
        ReportScreens.pickDate(a.findViewById(R.id.holderToDate), 2025, 0, 10);
        ReportScreens.pickDate(a.findViewById(R.id.holderFormDate), 2024, 11, 25);
        RecyclerView list = a.findViewById(R.id.lvOrderSummaryList);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void reportOfAPickedDateAndTheOrderSummaryOfARange() {
        s.waitForAnswer("api/v1/report/employeeReport");
        assertEquals("Memo", text(R.id.txtMemo)); // no report for today
        ReportScreens.pickDate(a.findViewById(R.id.txtdate), 2025, 0, 1);
        TestSession.waitFor(() -> text(R.id.txtMemo).equals("9"));
        assertEquals("12", text(R.id.txtNoSite));
        assertEquals("11", text(R.id.txtSiteVisit)); // 9 memos + 2 without order
        assertEquals(Utils.getPriceFormat(9000), text(R.id.txtTarget));
        assertEquals(Utils.getPriceFormat(4560), text(R.id.txtAchiveAmount));
        assertEquals(Utils.getPriceFormat(4440), text(R.id.txtShortfall));
        StandInServer.Received sent = s.server.requests("api/v1/report/employeeReport").get(1);
        assertEquals("2025-01-01", sent.fields.get("date"));
        assertEquals("1001", sent.fields.get("emp_id"));

        openSummaryFrom20241225();
        StandInServer.Received range = s.server.requests("api/report/employeeSummaryList").get(2);
        assertEquals("2024-12-25", range.fields.get("start_date"));
        assertEquals("2025-01-10", range.fields.get("end_date"));
        assertEquals("Total: 1", text(R.id.tvCount));
    }

    @Test
    public void productsOfTheSrInARangeFoundByName() {
        a.findViewById(R.id.btnByProduct).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/report/employeeProductList").isEmpty());
        ReportScreens.pickDate(a.findViewById(R.id.holderFormDate), 2024, 11, 20);
        ListView products = a.findViewById(R.id.lvSrProduct);
        TestSession.waitFor(() -> products.getAdapter().getCount() == 1); // mango ordered on 2024-12-20 (24) and 2025-01-01 (48)
        assertEquals("2024-12-20", s.server.requests("api/report/employeeProductList").get(1).fields.get("start_date"));
        View mango = products.getAdapter().getView(0, null, products);
        assertTrue(((TextView) mango.findViewById(R.id.txtQty)).getText().toString().startsWith("3-0/"));
        assertEquals(Maths.formatPrice(72.0), ((TextView) mango.findViewById(R.id.txtTotalNetAmount)).getText().toString());
        android.widget.EditText search = ((com.google.android.material.textfield.TextInputLayout) a.findViewById(R.id.tilSearch)).getEditText();
        search.setText("Chips");
        assertEquals(0, products.getAdapter().getCount());
        search.setText("Mango");
        assertEquals(1, products.getAdapter().getCount());
    }

    /** Opens the note report (btnNote) and picks 2025-01-01 .. today: the SR's one note. */
    private ListView openNotesFrom20250101() {
        int sent = s.server.requests("api/note/noteList").size();
        a.findViewById(R.id.btnNote).performClick();
        TestSession.waitFor(() -> s.server.requests("api/note/noteList").size() == sent + 1 && TestSession.noProgress());
        ReportScreens.pickDate(a.findViewById(R.id.holderFormDate), 2025, 0, 1);
        TestSession.waitFor(() -> s.server.requests("api/note/noteList").size() == sent + 2 && TestSession.noProgress()
                && text(R.id.tvTotal).equals("Total: 1"));
        return a.findViewById(R.id.lvNoteList);
    }

    /** Taps the first note: its details popup. */
    private View openFirstNote(ListView notes) {
        notes.performItemClick(TestSession.laidOut(notes).getChildAt(0), 0, 0);
        TestSession.idle();
        return shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aNotesDetailsShowItsComments() {
        View popup = openFirstNote(openNotesFrom20250101());
        ((EditText) popup.findViewById(R.id.etNoteComment)).setText("Chiller refilled");
        popup.findViewById(R.id.btnSubmitComment).performClick();
        TestSession.waitFor(() -> "Sent".equals(ShadowToast.getTextOfLatestToast()));
        popup.findViewById(R.id.ivClose).performClick();

        // the note report opened again: the note's details ask for its comments and show the one posted
        View again = openFirstNote(openNotesFrom20250101());
        RecyclerView comments = again.findViewById(R.id.rvCommentList);
        TestSession.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals(s.server.requests("api/v1/note/comment").get(0).fields.get("note_id"),
                s.server.requests("api/v1/note/commentList").get(s.server.requests("api/v1/note/commentList").size() - 1).fields.get("note_id"));
    }

    /** A note's Share: the employee picked in the dialog is the one it is shared with. */
    @Test
    public void aNoteIsSharedWithAPickedEmployee() {
        openFirstNote(openNotesFrom20250101()).findViewById(R.id.btnShare).performClick();
        ReportScreens.shareWith(ShadowAlertDialog.getLatestAlertDialog(), "Sana Supervisor");
        TestSession.waitFor(() -> !s.server.requests("api/shareNote").isEmpty());
        assertEquals("2", s.server.requests("api/shareNote").get(0).fields.get("note_id"));
        assertEquals("1003", s.server.requests("api/shareNote").get(0).fields.get("emp_id"));
        assertEquals("1001", s.server.requests("api/shareNote").get(0).fields.get("share_by_id"));
    }

    /** His supervisor finds him in the search (menu 13, User tab) and shares his note from his report: the share is hers. */
    @Test
    public void aSupervisorsShareOfTheSrsNoteIsHers() {
        User sv = s.login("sv_north", "pass1003");
        SearchDataActivity search = Robolectric.buildActivity(SearchDataActivity.class,
                new Intent(s.context, SearchDataActivity.class).putExtra("data", ReportScreens.salesManJson(sv))).setup().get();
        ((EditText) search.findViewById(R.id.svSearchText)).setText("Bashir");
        search.findViewById(R.id.btnSearch).performClick();
        RecyclerView found = search.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> found.getAdapter().getItemCount() == 1);
        TestSession.laidOut(found).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnReport1).performClick();
        a = Robolectric.buildActivity(SrReportActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        openFirstNote(openNotesFrom20250101()).findViewById(R.id.btnShare).performClick();
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        TestSession.waitFor(() -> ((Spinner) share.findViewById(R.id.spEmpId)).getCount() > 1);
        TestSession.laidOut(share.getWindow().getDecorView());
        TestSession.idle();
        press(share, DialogInterface.BUTTON_POSITIVE);
        TestSession.waitFor(() -> !s.server.requests("api/shareNote").isEmpty());
        assertEquals("1001", s.server.requests("api/note/noteList").get(s.server.requests("api/note/noteList").size() - 1).fields.get("emp_id"));
        assertEquals("1003", s.server.requests("api/shareNote").get(0).fields.get("share_by_id"));
    }

    @Test
    public void notesOfTheSrInARange() {
        a.findViewById(R.id.btnNote).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/note/noteList").isEmpty());
        ReportScreens.pickDate(a.findViewById(R.id.holderFormDate), 2025, 0, 1);
        TestSession.waitFor(() -> s.server.requests("api/note/noteList").size() == 2);
        StandInServer.Received sent = s.server.requests("api/note/noteList").get(1);
        assertEquals("1001", sent.fields.get("emp_id"));
        assertEquals("2025-01-01", sent.fields.get("start_date"));
        TestSession.waitFor(() -> text(R.id.tvTotal).equals("Total: 1")); // his own, not the supervisor's note
        ListView notes = a.findViewById(R.id.lvNoteList);
        View note = notes.getAdapter().getView(0, null, notes);
        assertEquals("Chiller empty", ((TextView) note.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("", ((TextView) note.findViewById(R.id.tvProgressPercent)).getText().toString());   // no bar, no percent
    }

    /** The supervisor's item-wise report of his team (the SR report's "Down" for role 2) opens the server's page. */
    @Test
    public void aSupervisorOpensTheItemWiseReportOfARange() throws Exception {
        User sv = s.login("sv_north", "pass1003");
        SrReportActivity svReport = Robolectric.buildActivity(SrReportActivity.class,
                new Intent(s.context, SrReportActivity.class).putExtra("data", ReportScreens.salesManJson(sv))).setup().get();
        svReport.findViewById(R.id.btnDown).performClick();
        TestSession.idle();
        ReportScreens.pickDate(svReport.findViewById(R.id.btnEndDate), 2024, 11, 20);
        ReportScreens.pickDate(svReport.findViewById(R.id.btnStartDate), 2024, 11, 25);
        svReport.findViewById(R.id.btnItemWiseClass).performClick();
        assertEquals("End date is before start date", ShadowToast.getTextOfLatestToast());
        ReportScreens.pickDate(svReport.findViewById(R.id.btnEndDate), 2025, 0, 10);
        svReport.findViewById(R.id.btnItemWiseClass).performClick();
        Uri page = shadowOf(svReport).getNextStartedActivity().getData();
        assertEquals("/report/itemWiseClass/1/1003/2024-12-25/2025-01-10", page.getPath());
        String html = new String(new java.net.URL(page.toString()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html.contains("Mango Juice 250ml") && html.contains("Potato Chips 50g")); // both SRs of the team
    }

    @Test
    public void aRangeOverThirtyDaysIsRefused() {
        a.findViewById(R.id.btnByOrder).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/report/employeeSummaryList").isEmpty());
        ReportScreens.pickDate(a.findViewById(R.id.holderToDate), 2025, 0, 10);
        TestSession.waitFor(() -> s.server.requests("api/report/employeeSummaryList").size() == 2);
        int sent = 2;
        ReportScreens.pickDate(a.findViewById(R.id.holderFormDate), 2024, 10, 1);
        TestSession.idle();
        assertEquals("Please Select Date Difference Max 30 Days !!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, s.server.requests("api/report/employeeSummaryList").size());
    }

    @Test
    public void cancelsAndWebPrintsAPastOrder() {
        boolean[] synced = {false};
        FetchAllData.Companion.start(s.context, msg -> { synced[0] = true; return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> synced[0]); // the cancel reasons come with the master data
        openSummaryFrom20241225();
        RecyclerView days = a.findViewById(R.id.lvOrderSummaryList);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 1000);
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.waitFor(() -> !s.server.requests("api/report/employeeOrderList").isEmpty());
        assertEquals("2025-01-01", s.server.requests("api/report/employeeOrderList").get(0).fields.get("start_date"));
        TestSession.waitFor(() -> a.findViewById(R.id.lvOrderList) != null);
        ListView orders = a.findViewById(R.id.lvOrderList);
        TestSession.waitFor(() -> orders.getAdapter().getCount() == 1);
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals("BD-1001-0001", ((TextView) row.findViewById(R.id.txtOrderId)).getText().toString());

        // Print -> Web Print opens the order's print page
        orders.performItemClick(row, 0, 0);
        AlertDialog order = ShadowAlertDialog.getLatestAlertDialog();
        press(order, DialogInterface.BUTTON_NEUTRAL);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(s.baseUrl + "printer/order/1/" + "BD-1001-0001").getPath(), web.getData().getPath());

        // Cancel Order -> the first reason -> Ok
        orders.performItemClick(row, 0, 0);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        TestSession.idle();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        TestSession.waitFor(() -> "Cancel Requested".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Received cancel = s.server.requests("api/v1/preOrderCancel").get(0);
        assertEquals("BD-1001-0001", cancel.fields.get("order_id"));
        assertEquals("1", cancel.fields.get("reason_id"));
        assertEquals("Cancel Requested", s.server.table("order_master").get(0).get("status").getAsString());
    }

    /** A past day's order list, then only its end date picked: the list still starts on that day. */
    @Test
    public void anEndDatePickedInAPastDaysOrderListKeepsItsStart() {
        openSummaryFrom20241225();
        RecyclerView days = TestSession.laidOut(a.findViewById(R.id.lvOrderSummaryList));
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.lvOrderList) != null);
        ReportScreens.pickDate(a.findViewById(R.id.btnEndDate), 2025, 0, 5);
        TestSession.waitFor(() -> s.server.requests("api/report/employeeOrderList").size() == 2);
        StandInServer.Received sent = s.server.requests("api/report/employeeOrderList").get(1);
        assertEquals("2025-01-01", sent.fields.get("start_date"));
        ListView orders = a.findViewById(R.id.lvOrderList);
        TestSession.waitFor(() -> orders.getAdapter().getCount() == 1);
    }

    /** Gp Printer in the order list's menu, then Back: the list holds no printer service binding after it. */
    @Test
    public void theOrderListReleasesItsPrinterBindingsOnBack() {
        openSummaryFrom20241225();
        RecyclerView days = TestSession.laidOut(a.findViewById(R.id.lvOrderSummaryList));
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.lvOrderList) != null);
        shadowOf(a).clickMenuItem(R.id.printer_menu);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        a.onBackPressed();
        TestSession.idle();
        assertTrue(shadowOf(a.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void removesAnOutletFromARouteAndOpensItsReport() {
        a.findViewById(R.id.btnRoutePlan).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.lvRoutePlanList) != null
                && ((ListView) a.findViewById(R.id.lvRoutePlanList)).getAdapter().getCount() == 2);
        ListView routes = a.findViewById(R.id.lvRoutePlanList);
        View sat = routes.getAdapter().getView(0, null, routes);
        assertEquals("BD Route Sat", ((TextView) sat.findViewById(R.id.txtName)).getText().toString());
        routes.performItemClick(sat, 0, 0);
        TestSession.waitFor(() -> a.findViewById(R.id.lvSiteList) != null
                && ((ListView) a.findViewById(R.id.lvSiteList)).getAdapter().getCount() == 1);
        assertEquals("11", s.server.requests("api/report/employeeRoutePlanSite").get(0).fields.get("route_id"));
        ListView sites = a.findViewById(R.id.lvSiteList);
        View alpha = sites.getAdapter().getView(0, null, sites);
        assertEquals("Alpha Store", ((TextView) alpha.findViewById(R.id.tvOutletName)).getText().toString());

        // Details -> the outlet report
        sites.performItemClick(alpha, 0, 0);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(OutletReportDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("data").contains("Alpha Store") && details.getStringExtra("data").contains("S101"));

        // Delete -> Yes
        sites.performItemClick(alpha, 0, 0);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        TestSession.waitFor(() -> sites.getAdapter().getCount() == 0);
        StandInServer.Received removal = s.server.requests("api/v2/OrderModuleData/RemoveOutletFromRoute").get(0);
        assertEquals("101", removal.fields.get("site_id"));
        assertEquals("11", removal.fields.get("route_id"));
        // off the route at the server: the route's outlets come back without it
        a.onBackPressed();
        TestSession.waitFor(() -> ((ListView) a.findViewById(R.id.lvRoutePlanList)).getAdapter().getCount() == 2);
        ListView again = a.findViewById(R.id.lvRoutePlanList);
        again.performItemClick(again.getAdapter().getView(0, null, again), 0, 0);
        s.waitForAnswer("api/report/employeeRoutePlanSite");
        assertEquals(2, s.server.requests("api/report/employeeRoutePlanSite").size());
        assertEquals(0, ((ListView) a.findViewById(R.id.lvSiteList)).getAdapter().getCount());
    }

    /** Back from another report to a route's outlets lists each outlet once. */
    @Test
    public void aRoutesOutletsOnceAfterBackFromAnotherReport() {
        a.findViewById(R.id.btnRoutePlan).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.lvRoutePlanList) != null
                && ((ListView) a.findViewById(R.id.lvRoutePlanList)).getAdapter().getCount() == 2);
        ListView routes = a.findViewById(R.id.lvRoutePlanList);
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
        TestSession.waitFor(() -> a.findViewById(R.id.lvSiteList) != null
                && ((ListView) a.findViewById(R.id.lvSiteList)).getAdapter().getCount() == 1);
        a.findViewById(R.id.btnNote).performClick();
        s.waitForAnswer("api/note/noteList");
        a.onBackPressed();
        TestSession.waitFor(() -> s.server.requests("api/report/employeeRoutePlanSite").size() == 2
                && a.findViewById(R.id.tvTotal) != null && text(R.id.tvTotal).startsWith("Total: "));
        assertEquals("Total: 1", text(R.id.tvTotal));
        assertEquals(1, ((ListView) a.findViewById(R.id.lvSiteList)).getAdapter().getCount());
    }
}
