package com.ralleria.wheel.collectionModuleUAE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The delivery man, after the day's sync, collects Delta Market's due invoice UAE-1002-0000 (150.00, cash
 * party) on the collection screen as the delivery and pending-collection screens open it; a cheque without its
 * number is refused, a cheque with its number, bank and picture is stored and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceCollectionTest {
    private static final String SENT = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection";
    private TestSession s;
    private ManualInvoiceCollectionActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("dm_driver", "pass1004");
        s.sync();   // the banks the cheque and online dialogs offer
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ManualInvoiceCollectionActivity.class)
                .putExtra("siteId", 202).putExtra("siteCode", "S202").putExtra("partyType", 1).putExtra("slgpId", 1);
        a = Robolectric.buildActivity(ManualInvoiceCollectionActivity.class, open).setup().visible().get();
        RecyclerView invoices = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> invoices.getAdapter().getItemCount() == 1);
        mode(); // the payment line shows the whole due as cash
        TestSession.waitFor(() -> "150.0".equals(text(R.id.tvCollectionAmount)));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The only payment line. */
    private View line() {
        RecyclerView lines = TestSession.laidOut(a.findViewById(R.id.rvCollection));
        return lines.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The payment mode spinner of the only payment line. */
    private Spinner mode() {
        return line().findViewById(R.id.spPaymentType);
    }

    private static AlertDialog next(AlertDialog before) {
        TestSession.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != before && d != null && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void submit(AlertDialog before) {
        a.findViewById(R.id.btnSubmit).performClick();
        next(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    @Test
    public void chequeWithoutNumberIsRefusedThenAChequeIsStoredAndSent() {
        mode().setSelection(1);
        AlertDialog cheque = next(null);
        cheque.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please enter check no", ShadowToast.getTextOfLatestToast());
        cheque.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        submit(cheque);
        assertEquals("Please fill up cheque or online details!!", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests(SENT).isEmpty());

        // the line's details again: number, bank, picture
        line().findViewById(R.id.ivChequeOnlineInfo).performClick();
        cheque = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) cheque.findViewById(R.id.edtChequeNo)).setText("CHQ-5521");
        Spinner banks = cheque.findViewById(R.id.spBankName);
        assertEquals(2, banks.getAdapter().getCount());
        banks.setSelection(1);
        cheque.findViewById(R.id.ivImage).performClick();
        TestSession.takePicture(a);
        cheque.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        submit(cheque);
        TestSession.waitFor(() -> !s.server.requests(SENT).isEmpty());
        Map<String, String> f = s.server.requests(SENT).get(0).fields;
        assertEquals("Cheque", f.get("Coll_type"));
        assertEquals("CHQ-5521", f.get("Ck_No"));
        assertEquals("Second Bank", f.get("BANK_NAME"));
        assertTrue(f.get("Ck_Imgl"), f.get("Ck_Imgl").contains("/cheque_image/"));
        assertEquals("150.0", f.get("COLL_AMNT"));
        assertEquals("S202", f.get("site_code"));
        assertEquals("dm_driver", f.get("DM_CODE"));
        assertTrue(f.get("Collection_Data"), f.get("Collection_Data").contains("\"ORDM_ORNM\":\"UAE-1002-0000\""));
        TestSession.waitFor(a::isFinishing);
        assertEquals("ok", shadowOf(a).getResultIntent().getStringExtra("key1"));
    }

    /** A cheque without its picture is refused at submit: the line keeps its number and no dialog opens again. */
    @Test
    public void aRefusedChequeKeepsItsDetails() {
        mode().setSelection(1);
        AlertDialog cheque = next(null);
        ((EditText) cheque.findViewById(R.id.edtChequeNo)).setText("CHQ-5521");
        cheque.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        submit(cheque);
        assertEquals("Please fill up cheque or online details!!", ShadowToast.getTextOfLatestToast());
        line();
        TestSession.idle();
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing());
        line().findViewById(R.id.ivChequeOnlineInfo).performClick();
        assertEquals("CHQ-5521", ((EditText) next(cheque).findViewById(R.id.edtChequeNo)).getText().toString());
    }

    /** A second payment line, then the first swiped away: the amount typed and the mode picked in the line left are its own. */
    @Test
    public void theLineLeftAfterASwipeTakesItsOwnAmount() throws Exception {
        a.findViewById(R.id.btnAddCollection).performClick();
        RecyclerView lines = TestSession.laidOut(a.findViewById(R.id.rvCollection));
        TestSession.idle();
        TestSession.swipe(lines, lines.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) line().findViewById(R.id.edtAmount)).setText("150");
        assertEquals("150.0", text(R.id.tvCollectionAmount));
        mode().setSelection(1);   // the line left, paid by cheque: its details open, then again from its icon
        AlertDialog cheque = next(null);
        assertEquals("150.0", text(R.id.tvChequeAmount2));
        cheque.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        line().findViewById(R.id.ivChequeOnlineInfo).performClick();
        next(cheque);
    }
}
