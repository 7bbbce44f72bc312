package com.ralleria.wheel.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.dataStore.Sync;
import com.ralleria.wheel.order.model.OrderMaster;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.viewModel.OrderViewModel;
import com.ralleria.wheel.outletManagementUAE.EditOutletActivity;
import com.ralleria.wheel.outletManagementUAE.OutletRegistrationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The BD SR at a route outlet, from OrderNavActivity (menu 1 / menu 51). */
@RunWith(RobolectricTestRunner.class)
public class BdOrderTest extends BdOrderScreens {

    @Test
    public void takesAnOrderOfflineAndUploadsItLater() throws Exception {
        openOutlets(1);
        row(R.id.list, "Alpha Store").performClick();
        allItems();
        pressAdd();
        assertEquals("You did not pick any item", ShadowToast.getTextOfLatestToast());
        typeQuantity("P003", 1, 2);
        pressAdd();
        // taken with the stand-in out of reach: stored, counted as unsynced, upload fails
        int port = java.net.URI.create(s.baseUrl).getPort();
        s.server.stop();
        confirmOrder();
        assertEquals("Confirm Order Successful !", ShadowToast.getTextOfLatestToast());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSession.waitFor(() -> uploadFinished());
        OrderDao dao = new OrderDao(s.context);
        List<OrderMaster> orders = dao.getUnSyncOrders();
        assertEquals(1, orders.size());
        OrderMaster line = dao.getOrderDetails(orders.get(0).getUId()).get(0);
        assertEquals(50, line.getProductQty());
        assertEquals(1500.0, line.getProductRate() * line.getProductQty(), 0.001);
        assertEquals(101, line.getOutletId());
        CommonDao commonDao = new CommonDao(s.context);
        // the order alone (the day start's attendance and selfie went up)
        assertEquals(1, Sync.Companion.getTotalUnSyncCount(commonDao.getUnSyncs()));
        // back in reach: the next upload sends it and marks it synced
        s.server.start(port);
        UploadDataWorker.Companion.start(s.context);
        TestSession.waitFor(() -> dao.getUnSyncOrders().isEmpty());
        JsonObject sent = s.server.table("order_master").get(s.server.table("order_master").size() - 1);
        assertEquals(orders.get(0).getUId(), sent.get("order_id").getAsString());
        assertTrue(uploadedLines().contains("\"order_qty\":50"));
        assertEquals(1500.0, sent.get("order_amount").getAsDouble(), 0.001);
    }

    /** On the promotion page, a quantity lowered below every slab earns no free goods any more. */
    @Test
    public void aPromotionLoweredBelowItsSlabAddsNoFreeGoods() {
        openOutlets(1);
        row(R.id.list, "Alpha Store").performClick();
        allItems();
        View page = (View) activity.findViewById(R.id.btn_Add).getParent();
        // Potato Chips: promotion 2, buy 10 get 1
        row(page, R.id.listview_uae, "P002").performClick();
        TestSession.waitFor(() -> { layout(); return activity.findViewById(R.id.layBuyItem) != null
                && ((ViewGroup) activity.findViewById(R.id.layBuyItem)).getChildCount() > 0; });
        EditText qty = ((ViewGroup) activity.findViewById(R.id.layBuyItem)).getChildAt(0).findViewById(R.id.edtQuantityCrt);
        TextView offer = activity.findViewById(R.id.tvOffer);
        qty.setText("10");
        TestSession.idle();
        assertEquals("1 products will be added", offer.getText().toString());
        qty.setText("5");
        TestSession.idle();
        assertEquals("", offer.getText().toString());
        ((View) offer.getParent()).findViewById(R.id.btnAdd).performClick();
        TestSession.idle();
        List<OrderProduct> lines = new ViewModelProvider((FragmentActivity) activity).get(OrderViewModel.class).getOrdersLD().getValue();
        assertEquals(1, lines.size());
        assertEquals(5, lines.get(0).getOrder().getQuantity());
    }

    @Test
    public void phoneOrderCallsTheOutletAndOrdersByPhone() {
        openOutlets(3);
        row(R.id.list, "Alpha Store").performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.cardPhnOrder) != null);
        activity.findViewById(R.id.cardPhnOrder).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0510000101", dial.getDataString());
        typeQuantity("P003", 0, 6);
        pressAdd();
        confirmOrder();
        assertEquals("Confirm Order Successful !", ShadowToast.getTextOfLatestToast());
        assertTrue(uploadedLines().contains("\"order_qty\":6"));
        assertEquals(3, new OrderDao(s.context).getOrderDetails(lastOrderId()).get(0).getOrderTypeId());
    }

    @Test
    public void recordsANonProductiveVisit() {
        openOutlets(1);
        row(R.id.list, "Alpha Store").performLongClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.btn_SubmitOrder) != null);
        EditText remark = activity.findViewById(R.id.EditText_remrk);
        activity.findViewById(R.id.btn_SubmitOrder).performClick();
        assertEquals("Need Remarks", String.valueOf(remark.getError()));
        AutoCompleteTextView reason = activity.findViewById(R.id.autoComTv);
        reason.getOnItemClickListener().onItemClick(null, null, 1, 1);   // "Shop closed" (0 is the prompt)
        remark.setText("Shop closed at noon");
        activity.findViewById(R.id.btn_SubmitOrder).performClick();
        assertEquals("The reason is submitted successfully", ShadowToast.getTextOfLatestToast());
        TestSession.waitFor(() -> s.server.table("order_master").toString().contains("Shop closed at noon"));
        assertTrue(s.server.table("order_master").toString().contains("Non_Productive"));
        TestSession.waitFor(() -> activity.findViewById(R.id.list) != null);
    }

    @Test
    public void addsAnOutletOfTheThanaToTheRoute() {
        openOutlets(1);
        downloadThana(1);
        TestSession.waitFor(() -> items(R.id.recyclerView) >= 2);
        row(R.id.recyclerView, "Alpha Store").performClick();
        assertEquals("This outlet is added already", ShadowToast.getTextOfLatestToast());
        row(R.id.recyclerView, "Beta Mart").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OrderDao dao = new OrderDao(s.context);
        TestSession.waitFor(() -> dao.isOutletInRoute("S102", 11));
        assertEquals("11", s.server.requests("api/orderModuleData/censusOutletImport").get(0).fields.get("route_id"));
        // a long press edits a shop (the SR may update outlets); saved, the next download shows the edit
        row(R.id.recyclerView, "Gamma Grocery").performLongClick();
        Activity edit = Robolectric.buildActivity(EditOutletActivity.class, TestSession.started(activity, EditOutletActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.edtName)).setText("Gamma Fresh");
        OutletRegistrationTest.saveEdit(edit);
        activity.onBackPressed();
        downloadThana(2);
        s.waitForAnswer("api/v2/OrderModuleData/outletsByThana");
        row(R.id.recyclerView, "Gamma Fresh");
    }

    /** From the outlet list: Add, then download the shops of the SR's first thana (the n-th download). */
    private void downloadThana(int n) {
        activity.findViewById(R.id.btnAdd).performClick();
        TestSession.waitFor(() -> s.server.requests("api/v2/OrderModuleData/SrThanalinklist").size() == n);
        settle();
        activity.findViewById(R.id.btnLoadOutlet).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) download.findViewById(R.id.autoComTv)).getOnItemClickListener().onItemClick(null, null, 0, 0);
        download.findViewById(R.id.btnSubmit).performClick();
        TestSession.waitFor(() -> s.server.requests("api/v2/OrderModuleData/outletsByThana").size() == n);
    }

    /** Lets Volley deliver an answer already sent. */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        TestSession.waitFor(() -> System.currentTimeMillis() > end);
    }

    private String lastOrderId() {
        List<JsonObject> rows = s.server.table("order_master");
        return rows.get(rows.size() - 1).get("order_id").getAsString();
    }

    private boolean uploadFinished() {
        try {
            List<androidx.work.WorkInfo> infos = WorkManager.getInstance(s.context).getWorkInfosForUniqueWork("upload_data").get();
            return !infos.isEmpty() && infos.stream().allMatch(i -> i.getState().isFinished());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
