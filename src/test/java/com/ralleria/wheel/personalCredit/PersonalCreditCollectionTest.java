package com.ralleria.wheel.personalCredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.collectionModuleUAE.view.PersonalInvoiceCollectionActivity;
import com.ralleria.wheel.personalCredit.view.PersonalCreditNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Menu 21 lists the UAE SR's personal-credit invoice (UAE-1002-0003, 80.00 at Delta Market); more than
 * the due is refused, the due itself is collected and sent; less than the due asks credit for the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCreditCollectionTest {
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

    /** Menu 21 as MainMenuActivity opens it; the SR's invoice tapped opens its collection. */
    static PersonalInvoiceCollectionActivity openInvoice() {
        PersonalCreditNavActivity a = Robolectric.buildActivity(PersonalCreditNavActivity.class).setup().visible().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("1000.0", ((TextView) a.findViewById(R.id.tvCreditLimit)).getText().toString());
        TestSession.laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(PersonalInvoiceCollectionActivity.class, open).setup().visible().get();
    }

    /** Submits the amount typed and answers Yes to each question the screen asks next. */
    static void collect(PersonalInvoiceCollectionActivity c, String amount, int questions) {
        ((EditText) c.findViewById(R.id.edtAmount)).setText(amount);
        assertTrue(c.findViewById(R.id.btnSubmit).isEnabled());
        c.findViewById(R.id.btnSubmit).performClick();
        AlertDialog before = null;
        for (int i = 0; i < questions; i++) {
            AlertDialog last = before;
            TestSession.waitFor(() -> {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                return d != null && d != last && !(d instanceof ProgressDialog) && d.isShowing();
            });
            before = ShadowAlertDialog.getLatestAlertDialog();
            before.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** With less than the due: the SR asks credit for the rest of invoice UAE-1002-0003 (80 - amount). */
    public static Map<String, String> requestCredit(TestSession s, String amount) {
        PersonalInvoiceCollectionActivity c = openInvoice();
        collect(c, amount, 2);   // "Do you want to Collection Amount ?", then the credit request with its date
        String sent = "api/v3/OrderModuleDataUAE/SubmitCashPartyCreditRequest";
        TestSession.waitFor(() -> !s.server.requests(sent).isEmpty());
        TestSession.waitFor(() -> !c.findViewById(R.id.edtAmount).isEnabled());
        return s.server.requests(sent).get(0).fields;
    }

    @Test
    public void moreThanTheDueIsRefusedThenTheDueIsCollected() {
        PersonalInvoiceCollectionActivity c = openInvoice();
        EditText amount = c.findViewById(R.id.edtAmount);
        amount.setText("100");
        assertEquals("Payable amount can't be greater than total due amount",
                ((TextView) c.findViewById(R.id.tvWarning)).getText().toString());
        assertFalse(c.findViewById(R.id.btnSubmit).isEnabled());

        collect(c, "80", 1);
        Map<String, String> f = sentCollection();
        assertEquals("80.0", f.get("COLL_AMNT"));
        assertEquals("Cash", f.get("Coll_type"));
        assertEquals("S202", f.get("site_code"));
        assertTrue(f.get("Collection_Data"), f.get("Collection_Data").contains("\"Coll_Amt\":\"80.0\""));
        TestSession.waitFor(c::isFinishing);
    }

    @Test
    public void lessThanTheDueAsksCreditForTheRest() {
        Map<String, String> f = requestCredit(s, "50");
        assertEquals("UAE-1002-0003", f.get("ordm_ornm"));
        assertEquals("80.0", f.get("ordm_amnt"));
        assertEquals("30.0", f.get("sreq_amnt"));
        assertEquals("1002", f.get("emp_id"));
        assertEquals("202", f.get("site_id"));
        assertEquals(com.ralleria.wheel.common.utility.SSCalendar.getCurrentDate(), f.get("credit_date"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // nothing is collected until the credit is approved
        assertTrue(s.server.requests("api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection").isEmpty());
    }

    @Test
    public void aChequeLeftUnfinishedLeavesACashCollection() {
        s.sync();   // the banks the cheque dialog offers
        PersonalInvoiceCollectionActivity c = openInvoice();
        AutoCompleteTextView type = c.findViewById(R.id.autoComTv);
        type.getOnItemClickListener().onItemClick(null, null, 1, 1);   // "Cheque"
        AlertDialog cheque = ShadowAlertDialog.getLatestAlertDialog();
        Spinner banks = cheque.findViewById(R.id.spBankName);
        // the SR picks the second bank (the spinner hands its row to the listener, as on a device)
        banks.getOnItemSelectedListener().onItemSelected(banks, banks.getAdapter().getView(1, null, banks), 1, 1);
        cheque.cancel();   // back: no cheque number given
        TestSession.idle();
        assertEquals("Cash", type.getText().toString());

        collect(c, "80", 1);
        Map<String, String> f = sentCollection();
        assertEquals("Cash", f.get("Coll_type"));
        assertEquals("N", f.get("BANK_NAME"));
    }

    /** The fields of the first collection the app sent, once it is sent. */
    private Map<String, String> sentCollection() {
        String sent = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection";
        TestSession.waitFor(() -> !s.server.requests(sent).isEmpty());
        return s.server.requests(sent).get(0).fields;
    }
}
