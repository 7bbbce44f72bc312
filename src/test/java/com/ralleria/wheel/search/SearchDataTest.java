package com.ralleria.wheel.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.locationEntry.LocationReportDetailsActivity;
import com.ralleria.wheel.outletReport.OutletReportDetailsActivity;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Menu 13 (SearchDataActivity) as sr_bd: an outlet, a location and a user found by name, and their reports opened from the result. */
@RunWith(RobolectricTestRunner.class)
public class SearchDataTest {
    private TestSession s;
    private SearchDataActivity a;

    @Before
    public void open() {
        s = TestSession.start();
        User u = s.login("sr_bd", "pass1001");
        a = Robolectric.buildActivity(SearchDataActivity.class,
                new Intent(s.context, SearchDataActivity.class).putExtra("data", ReportScreens.salesManJson(u))).setup().get();
    }

    @After
    public void close() {
        s.stop();
    }

    @Test
    public void findsAnOutletByNameAndOpensItsReport() {
        ((EditText) a.findViewById(R.id.svSearchText)).setText("Beta");
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select(); // Outlet: searches the typed text
        RecyclerView list = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        StandInServer.Received sent = s.server.requests("api/v1/search/searchDataList_New").get(0);
        assertEquals("Outlet", sent.fields.get("search_type"));
        assertEquals("Beta", sent.fields.get("search_text"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        android.app.AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Beta Mart", shadowOf(options).getTitle().toString());
        options.findViewById(R.id.btnReport).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(OutletReportDetailsActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(true, report.getStringExtra("data").contains("102"));
        // the report of an outlet with no history yet is headed by its code and name; its notes are asked by its id
        OutletReportDetailsActivity details = Robolectric.buildActivity(OutletReportDetailsActivity.class, report).setup().get();
        s.waitForAnswer("api/outlet/siteHistoryList");
        assertEquals("S102-Beta Mart", ((TextView) details.findViewById(R.id.txtSite)).getText().toString());
        details.findViewById(R.id.btnNote).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/outlet/noteList").isEmpty());
        assertEquals("102", s.server.requests("api/outlet/noteList").get(0).fields.get("site_id"));
    }

    /** A location row (type 4) opens the location report; its Note tab lists the location's note, shared with a picked employee. */
    @Test
    public void aLocationsNoteIsSharedWithAPickedEmployee() {
        ((EditText) a.findViewById(R.id.svSearchText)).setText("Cold Store");
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();   // Outlet: locations are found there too
        RecyclerView list = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        TestSession.laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnReport).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(LocationReportDetailsActivity.class.getName(), report.getComponent().getClassName());
        LocationReportDetailsActivity details = Robolectric.buildActivity(LocationReportDetailsActivity.class, report).setup().get();
        details.findViewById(R.id.btnNote).performClick();
        TestSession.idle();
        ReportScreens.pickDate(details.findViewById(R.id.btnStartDate), 2025, 0, 1);
        details.findViewById(R.id.btnSearch).performClick();
        ListView notes = details.findViewById(R.id.lvNoteList);
        TestSession.waitFor(() -> notes.getAdapter().getCount() == 1 && TestSession.noProgress());
        notes.performItemClick(TestSession.laidOut(notes).getChildAt(0), 0, 0);
        TestSession.idle();
        shadowOf(details.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnShare).performClick();
        ReportScreens.shareWith(ShadowAlertDialog.getLatestAlertDialog(), "Sana Supervisor");
        TestSession.waitFor(() -> !s.server.requests("api/shareNote").isEmpty());
        assertEquals("3", s.server.requests("api/shareNote").get(0).fields.get("note_id"));
        assertEquals("1003", s.server.requests("api/shareNote").get(0).fields.get("emp_id"));

        // and a comment on it
        shadowOf(details.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnComment).performClick();
        AlertDialog comment = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) comment.findViewById(R.id.etNoteComment)).setText("Shelf done");
        comment.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/noteComment").isEmpty());
        assertEquals("Shelf done", s.server.requests("api/noteComment").get(0).fields.get("comment"));
    }

    @Test
    public void theUserTabFindsAUserAndOpensHisSrReport() {
        ((EditText) a.findViewById(R.id.svSearchText)).setText("Omar");
        a.findViewById(R.id.btnSearch).performClick(); // the User tab is the first
        RecyclerView list = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("User", s.server.requests("api/v1/search/searchDataList_New").get(0).fields.get("search_type"));
        TestSession.laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        android.app.AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Omar SR (UAE flow)", shadowOf(options).getTitle().toString());
        options.findViewById(R.id.btnReport1).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(com.ralleria.wheel.report.SrReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(true, report.getStringExtra("data").contains("sr_uae"));
    }

    @Test
    public void aScannedOutletCodeFindsThatOutlet() {
        ((EditText) a.findViewById(R.id.svSearchText)).setText("Beta");
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select(); // Outlet: Beta Mart by name
        RecyclerView list = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        a.findViewById(R.id.btnScan).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "S201"));
        TestSession.waitFor(() -> s.server.requests("api/v1/search/searchDataList_New").size() == 2 && TestSession.noProgress());
        assertEquals("S201", s.server.requests("api/v1/search/searchDataList_New").get(1).fields.get("scan_code"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Gamma Grocery", ((TextView) TestSession.laidOut(list).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void searchWithoutTextIsRefused() {
        ShadowToast.reset(); // the screen's own first search, with no text, already said so
        a.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        TestSession.idle();
        assertEquals(0, s.server.requests("api/v1/search/searchDataList_New").size());
    }
}
