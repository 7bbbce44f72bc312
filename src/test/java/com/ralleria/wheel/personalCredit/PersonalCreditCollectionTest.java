package com.ralleria.wheel.personalCredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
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

import java.util.Map;

/**
 * J33: menu 21 lists the UAE SR's personal-credit invoice (UAE-1002-0003, 80.00 at Delta Market); more than
 * the due is refused, the due itself is collected and sent.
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

    @Test
    public void moreThanTheDueIsRefusedThenTheDueIsCollected() {
        PersonalCreditNavActivity a = Robolectric.buildActivity(PersonalCreditNavActivity.class).setup().visible().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("1000.0", ((TextView) a.findViewById(R.id.tvCreditLimit)).getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(a).getNextStartedActivity();
        PersonalInvoiceCollectionActivity c = Robolectric.buildActivity(PersonalInvoiceCollectionActivity.class, open)
                .setup().visible().get();
        EditText amount = c.findViewById(R.id.edtAmount);
        amount.setText("100");
        assertEquals("Payable amount can't be greater than total due amount",
                ((TextView) c.findViewById(R.id.tvWarning)).getText().toString());
        assertFalse(c.findViewById(R.id.btnSubmit).isEnabled());

        amount.setText("80");
        assertTrue(c.findViewById(R.id.btnSubmit).isEnabled());
        c.findViewById(R.id.btnSubmit).performClick();
        TestSession.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && !(d instanceof ProgressDialog) && d.isShowing();
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String sent = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection";
        TestSession.waitFor(() -> !s.server.requests(sent).isEmpty());
        Map<String, String> f = s.server.requests(sent).get(0).fields;
        assertEquals("80.0", f.get("COLL_AMNT"));
        assertEquals("Cash", f.get("Coll_type"));
        assertEquals("S202", f.get("site_code"));
        assertTrue(f.get("Collection_Data"), f.get("Collection_Data").contains("\"Coll_Amt\":\"80.0\""));
        TestSession.waitFor(c::isFinishing);
    }
}
