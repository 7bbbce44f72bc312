package com.ralleria.wheel.deliveryModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.deliveryModule.challanWise.view.ChallanWiseDeliveryFragment;
import com.ralleria.wheel.deliveryModule.outletWise.view.OutletWiseDeliveryFragment;
import com.ralleria.wheel.report.ReportScreens;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Menu 41 opens DeliveryModuleActivity; deliver by challan and by outlet/invoice. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryModuleActivityTest {
    private TestSession s;
    private DeliveryModuleActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("dm_driver", "pass1004");
        a = Robolectric.buildActivity(DeliveryModuleActivity.class).setup().visible().get();
        TestSession.idle();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(RecyclerView list, int i) {
        return TestSession.laidOut(list).getChildAt(i);
    }

    @Test
    public void deliversByChallan() throws Exception {
        View page = page(ChallanWiseDeliveryFragment.class);
        RecyclerView list = page.findViewById(R.id.recycler);
        String challans = "api/v2/OrderModuleData/GetChallanWiseOrderData";
        // yesterday (the range it opens with) has no order
        page.findViewById(R.id.btnSearch).performClick();
        TestSession.waitFor(() -> s.server.requests(challans).size() == 1);
        assertEquals("[]", s.server.requests(challans).get(0).response);
        ReportScreens.pickDate(page.findViewById(R.id.holderFormDate), 2025, 0, 1);   // the orders' date
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1004", s.server.requests(challans).get(1).fields.get("SR_ID"));
        assertEquals("2025-01-01", s.server.requests(challans).get(1).fields.get("From_Date"));

        // 10 ordered: 11 is refused, 8 is taken
        row(list, 0).findViewById(R.id.tvQuantity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText("");   // an emptied field is refused
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter a valid quantity", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText("11");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Delivery quantity must be less than order quantity!!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText("8");
        dialog.findViewById(R.id.btnOk).performClick();
        TestSession.idle();
        assertTrue(((TextView) page.findViewById(R.id.tvTotalAmount)).getText().toString().contains("192"));

        page.findViewById(R.id.btnDelivery).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v2/OrderModuleData/SubmitChallanWiseDelivery").isEmpty());
        StandInServer.Received sent = s.server.requests("api/v2/OrderModuleData/SubmitChallanWiseDelivery").get(0);
        assertEquals("1004", sent.fields.get("up_emp_id"));
        JSONArray lines = new JSONArray(sent.fields.get("delivery_data_challan_wise"));
        assertEquals("8", lines.getJSONObject(0).getString("Delivery_P_Qty"));
        assertEquals("1", lines.getJSONObject(0).getString("P_ID"));
        assertEquals(192, lines.getJSONObject(0).getDouble("P_Total_Price"), 0.001); // 8 pieces at 24
        assertEquals(1, s.server.table("challan_delivery").size());
    }

    @Test
    public void deliversByOutletInvoice() throws Exception {
        View page = page(OutletWiseDeliveryFragment.class);
        RecyclerView list = page.findViewById(R.id.recycler);
        ReportScreens.pickDate(page.findViewById(R.id.holderDate), 2025, 0, 1);   // the orders' date
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        StandInServer.Received asked = s.server.requests("api/v2/OrderModuleData/GetOutletWiseOrderDetails").get(0);
        assertEquals("101", asked.fields.get("OutLet_ID"));
        assertEquals("501", asked.fields.get("Order_ID"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivCheckFoc).getVisibility());   // no offer on this line

        row(list, 0).findViewById(R.id.tvQuantity).performClick();   // an emptied field is refused
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQuantity)).setText("");
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();

        row(list, 0).findViewById(R.id.imgMinus).performClick();   // 6 ordered, 5 delivered
        TestSession.idle();
        assertTrue(((TextView) page.findViewById(R.id.tvGrossAmount)).getText().toString().contains("120"));

        page.findViewById(R.id.btnDelivery).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v2/OrderModuleData/SubmitInvoiceWiseDelivery").isEmpty());
        StandInServer.Received sent = s.server.requests("api/v2/OrderModuleData/SubmitInvoiceWiseDelivery").get(0);
        assertEquals("1004", sent.fields.get("SR_ID"));
        JSONArray lines = new JSONArray(sent.fields.get("invoice_wise_delivery"));
        assertEquals("5", lines.getJSONObject(0).getString("deliveryQty"));
        assertEquals("501", lines.getJSONObject(0).getString("invoiceId"));
        assertEquals(1, s.server.table("invoice_delivery").size());
    }

    @Test
    public void aChangedQuantityDropsTheFreeRow() {
        s.login("sr_bd", "pass1001");   // a BD-flow user: menu 0 keeps the FOC offers (chips: buy 100, get 1)
        s.sync();
        a = Robolectric.buildActivity(DeliveryModuleActivity.class).setup().visible().get();
        View page = page(OutletWiseDeliveryFragment.class);
        RecyclerView list = page.findViewById(R.id.recycler);
        ReportScreens.pickDate(page.findViewById(R.id.holderDate), 2025, 0, 2);   // 100 chips ordered
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.ivCheckFoc).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // Free
        TestSession.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((TextView) row(list, 1).findViewById(R.id.tvCodeName)).getText().toString().startsWith("P002-"));
        row(list, 0).findViewById(R.id.imgAdd).performClick();   // 101: the offer is to be chosen again
        TestSession.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
