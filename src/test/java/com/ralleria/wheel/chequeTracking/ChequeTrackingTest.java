package com.ralleria.wheel.chequeTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.dashboard.model.SalesMan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

/**
 * Menu 27 lists the UAE SR's cheque in transit (CHQ-7781); its details take a receive note, an empty
 * note sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeTrackingTest {
    private static final String SENT = "api/v1/collection/chequeReceive";
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_uae", "pass1002");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The details popup: a window of its own, found through the window manager's views. */
    @SuppressWarnings("unchecked")
    private static View popup() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        for (View root : (List<View>) global.getMethod("getWindowViews").invoke(instance)) {
            if (root.findViewById(R.id.btnReceive) != null) return root;
        }
        throw new AssertionError("no popup");
    }

    private static void note(View popup, String text) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        popup.findViewById(R.id.btnReceive).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d != before);
        ((EditText) d.findViewById(R.id.etNoteComment)).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    /** The cheque screen for SR 1002, handed in as JSON under "data". */
    private static ChequeTrackingActivity openForSr1002() {
        SalesMan sr = new SalesMan();
        sr.setEmployId(1002);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChequeTrackingActivity.class)
                .putExtra("data", sr.toJson());
        return Robolectric.buildActivity(ChequeTrackingActivity.class, open).setup().visible().get();
    }

    @Test
    public void receiveNoteIsSentAndListed() throws Exception {
        ChequeTrackingActivity a = openForSr1002();
        ListView list = a.findViewById(R.id.lvCollectionList);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        View popup = popup();
        assertEquals("CHQ-7781", ((TextView) popup.findViewById(R.id.txtChequeNo)).getText().toString());

        note(popup, "");
        assertTrue(s.server.requests(SENT).isEmpty());

        note(popup, "Received at the office");
        TestSession.waitFor(() -> !s.server.requests(SENT).isEmpty());
        Map<String, String> f = s.server.requests(SENT).get(0).fields;
        assertEquals("71", f.get("collection_id"));
        assertEquals("Received at the office", f.get("comment"));
        assertEquals("1002", f.get("emp_id"));
        ListView notes = popup.findViewById(R.id.lvNoteList);
        TestSession.waitFor(() -> notes.getAdapter().getCount() == 1);

        // the notes' answer leaves the cheque list whole: a search still finds the cheque
        ((SearchView) a.findViewById(R.id.txtSearch)).setQuery("chq-7781", false);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** The "add" item's cheque list (ChequeCollectFragment): after a cheque's details load their notes, search still finds it. */
    @Test
    public void searchStillFindsTheChequeAfterItsDetailsWereOpened() throws Exception {
        ChequeTrackingActivity a = openForSr1002();
        s.waitForAnswer("api/v1/collection/tracking");
        shadowOf(a).clickMenuItem(R.id.add);
        s.waitForAnswer("api/v1/collection/trackingOther");
        ListView list = a.findViewById(R.id.lvCollectionList);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        s.waitForAnswer("api/v1/collection/trackingNoteList");

        SearchView search = a.findViewById(R.id.txtSearch);
        search.setQuery("CHQ-7781", false);
        assertEquals(1, list.getAdapter().getCount());
        search.setQuery("", false);
        assertEquals(1, list.getAdapter().getCount());
    }
}
