package com.ralleria.wheel.grvModule;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.order.BdOrderScreens;
import com.ralleria.wheel.order.model.DamageDetails;
import com.ralleria.wheel.order.model.DamageMaster;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Damaged goods booked with an order, from SelectedProductsFragment's "Do you have any damage item?", and sent
 * through the sync the GRV screen requests on the account the login screen added.
 */
@RunWith(RobolectricTestRunner.class)
public class GrvTest extends BdOrderScreens {

    @Override
    protected User logIn() {
        return s.signIn("sr_bd", "pass1001");
    }

    @Test
    public void booksDamagedGoodsAfterTheOrder() throws Exception {
        openOutlets(1);
        row(R.id.list, "Alpha Store").performClick();
        typeQuantity("P003", 0, 6);
        pressAdd();
        confirmOrder();
        // the order's own upload run ends before the damage is booked, so only the sync can carry the damage
        TestSession.waitFor(() -> "done".equals(UploadDataWorker.Companion.getStatus().getValue()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // damage: Yes
        TestSession.waitFor(() -> { layout(); return items(R.id.listview) > 0; });
        activity.findViewById(R.id.btn_Add).performClick();
        assertEquals("You did not pick any item", ShadowToast.getTextOfLatestToast());
        row(R.id.listview, "P002").performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.edtItemQuantity) != null);
        ((EditText) activity.findViewById(R.id.edtItemQuantity)).setText("0");
        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals("Please Enter Valid Input !", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edtItemQuantity)).setText("4");
        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals("Item added successfully", ShadowToast.getTextOfLatestToast());
        TestSession.waitFor(() -> activity.findViewById(R.id.btn_Add) != null);
        activity.findViewById(R.id.btn_Add).performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.btnSubmit) != null);
        activity.findViewById(R.id.btnSubmit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("Confirm Damage Successful", ShadowToast.getTextOfLatestToast());
        OrderDao dao = new OrderDao(s.context);
        List<DamageMaster> damages = dao.getUnSyncDamages();
        assertEquals(1, damages.size());
        assertEquals(4, dao.getDamageDetailsList(damages.get(0).getUId()).get(0).getQty());
        assertEquals(2, s.runRequestedSync());   // the login's first upload, then the GRV screen's
        TestSession.waitFor(() -> dao.getUnSyncDamages().isEmpty());
        assertEquals(damages.get(0).getUId(), s.server.requests("api/v3/OrderModuleDataUAE/saveReturnOrderWithReturnType").get(0).fields.get("return_id"));
    }

    /** A line removed with a swipe, then another line picked: each line keeps its own quantity and total. */
    @Test
    public void aLinePickedAfterASwipeKeepsItsOwnQuantity() throws Exception {
        openOutlets(1);
        row(R.id.list, "Alpha Store").performClick();
        typeQuantity("P003", 0, 6);
        pressAdd();
        confirmOrder();
        TestSession.waitFor(() -> "done".equals(UploadDataWorker.Companion.getStatus().getValue()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // damage: Yes
        pickDamage("P001", 1);
        pickDamage("P002", 4);
        openPicked();
        swipe("P001");
        activity.onBackPressed();
        pickDamage("P003", 2);
        openPicked();
        row(R.id.listview, "P003").findViewById(R.id.imgAdd).performClick();   // P003: 3
        TestSession.idle();
        activity.findViewById(R.id.btnSubmit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("Confirm Damage Successful", ShadowToast.getTextOfLatestToast());
        OrderDao dao = new OrderDao(s.context);
        List<DamageMaster> damages = dao.getUnSyncDamages();
        assertEquals(1, damages.size());
        StringBuilder lines = new StringBuilder();
        for (DamageDetails d : dao.getDamageDetailsList(damages.get(0).getUId()))
            lines.append(d.getProductId()).append(':').append(d.getQty()).append('=').append(d.getTotalAmount()).append(' ');
        // Potato Chips 4 x 12, Toilet Soap 3 x 30
        assertEquals("2:4=48.0 3:3=90.0 ", lines.toString());
    }

    /** DamageProductsFragment: opens a product's details, types the quantity and adds it. */
    private void pickDamage(String code, int qty) {
        TestSession.waitFor(() -> { layout(); return activity.findViewById(R.id.btn_Add) != null && items(R.id.listview) > 0; });
        row(R.id.listview, code).performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.edtItemQuantity) != null);
        ((EditText) activity.findViewById(R.id.edtItemQuantity)).setText("" + qty);
        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals("Item added successfully", ShadowToast.getTextOfLatestToast());
    }

    /** DamageProductsFragment's add button, then the picked lines. */
    private void openPicked() {
        TestSession.waitFor(() -> activity.findViewById(R.id.btn_Add) != null);
        activity.findViewById(R.id.btn_Add).performClick();
        TestSession.waitFor(() -> { layout(); return activity.findViewById(R.id.btnSubmit) != null && items(R.id.listview) > 0; });
    }

    /** Swipes a picked line away, as the list's ItemTouchHelper reports a swipe. */
    private void swipe(String code) throws Exception {
        TestSession.swipe(activity.findViewById(R.id.listview), row(R.id.listview, code));
    }
}
