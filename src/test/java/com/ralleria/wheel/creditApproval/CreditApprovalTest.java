package com.ralleria.wheel.creditApproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.personalCredit.PersonalCreditCollectionTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** A supervisor (menu 45) accepts or rejects the credit an SR asked for on the personal-credit screen. */
@RunWith(RobolectricTestRunner.class)
public class CreditApprovalTest {
    private static final String LIST = "api/v3/OrderModuleDataUAE/GetCashPartyCreditRequestList";
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_uae", "pass1002");
        PersonalCreditCollectionTest.requestCredit(s, "50");   // 30 of invoice UAE-1002-0003 on credit
        s.login("sv_north", "pass1003");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** Menu 45 as MainMenuActivity opens it, then one of its two lists. */
    private static RecyclerView openList(int button, int rows) {
        CreditApprovalNavActivity a = Robolectric.buildActivity(CreditApprovalNavActivity.class).setup().get();
        a.findViewById(button).performClick();
        TestSession.idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return TestSession.laidOut(list);
    }

    /** Taps the pending request and answers; once the server took it, the pending list is fetched again, empty. */
    private Map<String, String> decide(int button) {
        RecyclerView list = openList(R.id.btnPending, 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        TestSession.waitFor(() -> s.server.requests(LIST).size() == 2 && list.getAdapter().getItemCount() == 0);
        return s.server.requests("api/v3/OrderModuleDataUAE/SubmitCashPartyCreditApproved").get(0).fields;
    }

    @Test
    public void acceptApprovesTheRequestedAmount() {
        Map<String, String> f = decide(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", f.get("status"));
        assertEquals("30.0", f.get("req_amt"));
        assertEquals("1003", f.get("emp_id"));
        assertTrue(Integer.parseInt(f.get("cpcr_id")) > 0);
        View row = openList(R.id.btnAuthorized, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("UAE-1002-0003", ((TextView) row.findViewById(R.id.tvOrderId)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvApvAmount)).getText().toString().contains("30"));
    }

    @Test
    public void rejectSendsStatus0() {
        Map<String, String> f = decide(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0", f.get("status"));
    }
}
