package com.ralleria.wheel.creditApproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.utility.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** J34: a supervisor (menu 45) accepts or rejects a cash-party credit request an SR sent. */
@RunWith(RobolectricTestRunner.class)
public class CreditApprovalTest {
    private TestSession s;

    @Before
    public void setUp() throws Exception {
        // MyApp is the application class once the shell's manifest names it; until then set its context here.
        MyApp.Companion.setContext(RuntimeEnvironment.getApplication());
        s = TestSession.start();
        s.login("sr_uae", "pass1002");
        // The SR asks for 50 of invoice UAE-1002-0000 on credit, as the collection screen does.
        ApiInterface.Companion.create().fetchCashCollectionApproved(1, 1003, 1002, 202, "UAE-1002-0000",
                150.0, 50.0, 100.0, "2025-01-05").execute();
        s.login("sv_north", "pass1003");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private RecyclerView openPendingList() {
        ActivityController<CreditApprovalNavActivity> c =
                Robolectric.buildActivity(CreditApprovalNavActivity.class).setup();
        CreditApprovalNavActivity a = c.get();
        a.findViewById(R.id.btnPending).performClick();
        TestSession.idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private Map<String, String> decide(RecyclerView list, int button) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        String path = "api/v3/OrderModuleDataUAE/SubmitCashPartyCreditApproved";
        TestSession.waitFor(() -> !s.server.requests(path).isEmpty());
        return s.server.requests(path).get(0).fields;
    }

    @Test
    public void acceptSendsTheRequestedAmountWithStatus1() {
        Map<String, String> f = decide(openPendingList(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", f.get("status"));
        assertEquals("50.0", f.get("req_amt"));
        assertEquals("1003", f.get("emp_id"));
        assertTrue(Integer.parseInt(f.get("cpcr_id")) > 0);
    }

    @Test
    public void rejectSendsStatus0() {
        Map<String, String> f = decide(openPendingList(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0", f.get("status"));
    }
}
