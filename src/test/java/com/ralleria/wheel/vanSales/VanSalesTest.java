package com.ralleria.wheel.vanSales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.MyApp;
import com.ralleria.wheel.orderUAE.UaeVisit;
import com.ralleria.wheel.vanSales.view.VanSalesNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The van SR (sr_van, menu 17) opens VanSalesNavActivity the way MainMenuActivity does. */
@RunWith(RobolectricTestRunner.class)
public class VanSalesTest {
    static {
        // Retrofit picks its Android platform (callbacks on the main looper, as on a device) only
        // under a VM named Dalvik; Robolectric runs on the JVM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private TestSession session;
    private StandInServer server;
    private ActivityController<VanSalesNavActivity> controller;
    private VanSalesNavActivity activity;

    @Before
    public void logInAndOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyApp.context = app;
        session = TestSession.start();
        server = session.server;
        session.login("sr_van", "pass1005");
        // menu 17 -> VanSalesNavActivity, no extras
        controller = Robolectric.buildActivity(VanSalesNavActivity.class, new Intent(app, VanSalesNavActivity.class)).setup();
        activity = controller.get();
        waitFor(() -> text(R.id.tvTripId).equals("31 (VAN-1)"));
    }

    @After
    public void close() {
        controller.close();
        session.stop();
    }

    @Test
    public void showsTripStockAndLoadStatus() {
        assertEquals("VAN 01", text(R.id.tvVehicle));
        activity.findViewById(R.id.btnTrip).performClick();
        waitFor(() -> items(R.id.rvStock) == 1);
        assertEquals("VAN-1", server.requests("api/v3/GetVanTripItemStockDetails").get(0).fields.get("TRIP_Code"));
        assertEquals("P001", text(R.id.tv_itemCode));
    }

    @Test
    public void requestsAVanLoadWithinTheLimit() {
        activity.findViewById(R.id.btnRequest).performClick();
        waitFor(() -> items(R.id.recycler) == 3);
        // a carton count over the load limit (20 x 24 x 24.00 > 10,000) is refused by Next
        typeCartons(20);
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("You can not add more than your limit", ShadowToast.getTextOfLatestToast());
        typeCartons(2);
        activity.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals(1, items(R.id.recycler));
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "Successfully submitted".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Received sent = server.requests("api/v3/vanLoadDataSave").get(0);
        assertEquals("31", sent.fields.get("trip_id"));
        assertTrue(sent.fields.get("line_data"), sent.fields.get("line_data").contains("48"));
        assertEquals(1, server.table("van_load").size());
        // the request now shows in the load status list, and its details show what was requested
        activity.findViewById(R.id.btn_load_status).performClick();
        waitFor(() -> items(R.id.rvLoadList) == 1);
        RecyclerView requests = com.ralleria.wheel.TestSession.laidOut(activity.findViewById(R.id.rvLoadList));
        requests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemView).performClick();
        waitFor(() -> items(R.id.rvStock) == 1);
        assertEquals("1", server.requests("api/v3/GetVanTripItemLoadDetails").get(0).fields.get("load_id"));
        com.ralleria.wheel.TestSession.laidOut(activity.findViewById(R.id.rvStock));
        assertEquals("Mango Juice 250ml", text(R.id.tv_itemName));
        assertEquals("48", text(R.id.tv_inv_qty));
    }

    @Test
    public void closesTheVanTrip() {
        activity.findViewById(R.id.btnEot).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !activity.findViewById(R.id.btnEot).isEnabled());
        StandInServer.Received sent = server.requests("api/v2/OrderModuleDataUAE/SubmitTripEOT").get(0);
        assertEquals("VAN-1", sent.fields.get("TRIP_NO"));
        assertEquals("1005", sent.fields.get("DM_ID"));
    }

    @Test
    public void vanSaleAtARouteOutletShowsInItsReportAndHistory() {
        String placed;
        Intent order = syncAndOrder();
        assertTrue(order.getStringExtra("data").contains("VAN-1"));
        try (ActivityController<com.ralleria.wheel.vanSales.view.OrderVanSalesActivity> c =
                     Robolectric.buildActivity(com.ralleria.wheel.vanSales.view.OrderVanSalesActivity.class, order).setup()) {
            android.app.Activity sale = c.get();
            // Monday -> route -> depot -> sub depot -> sales group, each picked as the screen offers it
            com.ralleria.wheel.TestSession.planDay(server, sale.findViewById(R.id.spnDay), "Monday");
            sale.findViewById(R.id.btnNext).performClick();
            waitFor(() -> sale.findViewById(R.id.list) != null);
            StandInServer.Received sent = server.requests("api/v2/OrderModuleDataUAE/GetSRTodayOutletList").get(0);
            assertEquals("21", sent.fields.get("route_id"));
            RecyclerView outlets = sale.findViewById(R.id.list);
            idle();
            assertEquals(1, outlets.getAdapter().getItemCount());
            outlets.measure(0, 0);
            outlets.layout(0, 0, 1000, 1000);
            outlets.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            assertEquals("Gamma Grocery", ((TextView) sale.findViewById(R.id.tv_Out_name1)).getText().toString());
            // check in, Sales (after its 3 s wait), the "All Items" tab: Mango Juice 54 pcs + Potato Chips 15 pcs
            sale.findViewById(R.id.btn_CheckIn).performClick();
            TestSession.waitFor(() -> sale.findViewById(R.id.cardSales) != null);
            // the shop details say whether the outlet has a fridge (it has none), not its sub-channel
            assertEquals("No", ((TextView) sale.findViewById(R.id.tvHaveFridge)).getText().toString());
            sale.findViewById(R.id.cardSales).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            ((com.google.android.material.tabs.TabLayout) sale.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
            TestSession.waitFor(() -> allItems(c.get()) != null);
            for (String[] item : new String[][]{{"Mango Juice 250ml", "54"}, {"Potato Chips 50g", "15"}}) {
                UaeVisit.row(allItems(c.get()), R.id.listview_uae, item[0]).findViewById(R.id.tvQuantity).performClick();
                Dialog qty = ShadowDialog.getLatestDialog();
                ((EditText) qty.findViewById(R.id.edtCtnQty)).setText("0");
                ((EditText) qty.findViewById(R.id.edtPcsQty)).setText(item[1]);
                qty.findViewById(R.id.btnOk).performClick();
                idle();
            }
            // Add, Finalize, sign, Confirm: the upload sends it as a van order
            sale.findViewById(R.id.btn_Add).performClick();
            waitFor(() -> sale.findViewById(R.id.btnFinalize) != null);
            sale.findViewById(R.id.btnFinalize).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> sale.findViewById(R.id.save_button_Cust) != null);
            sale.findViewById(R.id.save_button_Cust).performClick();
            waitFor(() -> sale.findViewById(R.id.btnConfirm) != null && sale.findViewById(R.id.btnConfirm).isEnabled());
            sale.findViewById(R.id.btnConfirm).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            session.waitForAnswer("api/v3/vanOrderSave");
            placed = server.requests("api/v3/vanOrderSave").get(0).fields.get("order_id");
            // back to the outlet's menu; its Report shows the order with its amount (1296 + 180, as the stand-in summed its lines)
            sale.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> sale.findViewById(R.id.cardOrderReport) != null);
            sale.findViewById(R.id.cardOrderReport).performClick();
            TestSession.waitFor(() -> sale.findViewById(R.id.rvOrderList) != null
                    && ((RecyclerView) sale.findViewById(R.id.rvOrderList)).getAdapter().getItemCount() == 1);
            android.view.View row = TestSession.laidOut((RecyclerView) sale.findViewById(R.id.rvOrderList)).getChildAt(0);
            assertTrue(UaeVisit.hasText(row, placed));
            assertTrue(UaeVisit.hasText(row, "1476.0"));
            // he cancels it and leaves before the cancel's answer is handled: the cancel is made and the app stays up
            row.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
            idle();
            reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Ok sends the cancel; the main looper runs nothing more until the report is gone
            shadowOf(Looper.getMainLooper()).runOneTask();
            long end = System.currentTimeMillis() + 10000;
            while (server.requests("api/v1/preOrderCancel").isEmpty() && System.currentTimeMillis() < end) sleep(20);
            sleep(500);
            androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) sale).getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainerView);
            androidx.navigation.fragment.NavHostFragment.findNavController(host).popBackStack();
            host.getChildFragmentManager().executePendingTransactions();
            for (int i = 0; i < 50; i++) { idle(); sleep(20); }
            String cancelled = placed;
            assertEquals("Cancel Requested", server.table("order_master").stream()
                    .filter(o -> o.has("order_id") && cancelled.equals(o.get("order_id").getAsString()))
                    .findFirst().get().get("status").getAsString());
        }
        // the outlet's History, as sr_uae sees it at Gamma Grocery: the van SR and the amount
        session.login("sr_uae", "pass1002");
        com.ralleria.wheel.orderUAE.view.OrderUaeActivity a = UaeVisit.checkIn(session, "S201").get();
        a.findViewById(R.id.cardHistory).performClick();
        idle();
        a.findViewById(R.id.btnProductive).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.rvOrderList) != null
                && ((RecyclerView) a.findViewById(R.id.rvOrderList)).getAdapter().getItemCount() > 0);
        RecyclerView orders = TestSession.laidOut((RecyclerView) a.findViewById(R.id.rvOrderList));
        android.view.View row = null;
        for (int i = 0; i < orders.getChildCount(); i++)
            if (UaeVisit.hasText(orders.getChildAt(i), placed)) row = orders.getChildAt(i);
        assertTrue(placed, row != null && UaeVisit.hasText(row, "Vikram Van SR") && UaeVisit.hasText(row, "1476.0"));
    }

    /** A van return's "Select Damage Type" row is no damage type, so add asks for one. */
    @Test
    public void aReturnAsksForARealDamageType() {
        Intent order = syncAndOrder();
        try (ActivityController<com.ralleria.wheel.vanSales.view.OrderVanSalesActivity> c =
                     Robolectric.buildActivity(com.ralleria.wheel.vanSales.view.OrderVanSalesActivity.class, order).setup()) {
            android.app.Activity sale = c.get();
            // Monday's route, Gamma Grocery, check in, then Return
            checkInOnMonday(sale);
            TestSession.waitFor(() -> sale.findViewById(R.id.cardReturn) != null);
            sale.findViewById(R.id.cardReturn).performClick();
            TestSession.waitFor(() -> sale.findViewById(R.id.listview) != null);
            UaeVisit.row(sale.findViewById(R.id.listview).getRootView(), R.id.listview, "Potato Chips 50g").performClick();
            TestSession.waitFor(() -> sale.findViewById(R.id.btnItemAdd) != null
                    && !server.requests("api/v2/OrderModuleDataUAE/GetItemOrderHistory").isEmpty());
            idle();
            ((EditText) sale.findViewById(R.id.edtItemPcsQuantity)).setText("2");
            TestSession.pick(sale.findViewById(R.id.spnDamageReason), "Damaged");
            TestSession.pick(sale.findViewById(R.id.spnDamageType), "Select Damage Type");
            sale.findViewById(R.id.btnItemAdd).performClick();
            assertEquals("Please Select Damage Type !!", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Its only line swiped off the cart, the sale is not finalized: an empty order is never confirmed. */
    @Test
    public void anEmptiedCartIsNotFinalized() throws Exception {
        Intent order = syncAndOrder();
        try (ActivityController<com.ralleria.wheel.vanSales.view.OrderVanSalesActivity> c =
                     Robolectric.buildActivity(com.ralleria.wheel.vanSales.view.OrderVanSalesActivity.class, order).setup()) {
            android.app.Activity sale = c.get();
            // Monday's route, Gamma Grocery, check in, Sales, "All Items": Mango Juice 54 pcs, Add
            checkInOnMonday(sale);
            TestSession.waitFor(() -> sale.findViewById(R.id.cardSales) != null);
            sale.findViewById(R.id.cardSales).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            ((com.google.android.material.tabs.TabLayout) sale.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
            TestSession.waitFor(() -> allItems(c.get()) != null);
            UaeVisit.row(allItems(c.get()), R.id.listview_uae, "Mango Juice 250ml").findViewById(R.id.tvQuantity).performClick();
            Dialog qty = ShadowDialog.getLatestDialog();
            ((EditText) qty.findViewById(R.id.edtCtnQty)).setText("0");
            ((EditText) qty.findViewById(R.id.edtPcsQty)).setText("54");
            qty.findViewById(R.id.btnOk).performClick();
            idle();
            sale.findViewById(R.id.btn_Add).performClick();
            waitFor(() -> sale.findViewById(R.id.btnFinalize) != null);
            RecyclerView cart = TestSession.laidOut((RecyclerView) sale.findViewById(R.id.recyclerView));
            TestSession.swipe(cart, cart.getChildAt(0));
            assertEquals(0, cart.getAdapter().getItemCount());
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            sale.findViewById(R.id.btnFinalize).performClick();
            idle();
            assertEquals("No products found!!", ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() == before);
        }
    }

    /** After Monday's full pick, a day without routes leaves Next nothing to fetch (Monday's outlets aren't stored for it). */
    @Test
    public void aDayWithoutRoutesFetchesNoOutlets() {
        Intent order = syncAndOrder();
        try (ActivityController<com.ralleria.wheel.vanSales.view.OrderVanSalesActivity> c =
                     Robolectric.buildActivity(com.ralleria.wheel.vanSales.view.OrderVanSalesActivity.class, order).setup()) {
            android.app.Activity sale = c.get();
            TestSession.planDay(server, sale.findViewById(R.id.spnDay), "Monday");
            TestSession.pick(sale.findViewById(R.id.spnDay), "Friday");
            sale.findViewById(R.id.btnNext).performClick();
            idle();
            assertTrue(server.requests("api/v2/OrderModuleDataUAE/GetSRTodayOutletList").isEmpty());
        }
    }

    /** Monday's route, its one outlet (Gamma Grocery) tapped, then check in. */
    private void checkInOnMonday(android.app.Activity sale) {
        TestSession.planDay(server, sale.findViewById(R.id.spnDay), "Monday");
        sale.findViewById(R.id.btnNext).performClick();
        waitFor(() -> sale.findViewById(R.id.list) != null);
        idle();
        TestSession.laidOut((RecyclerView) sale.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        sale.findViewById(R.id.btn_CheckIn).performClick();
    }

    /** Menu 0 first (the sync stores the van SR's routes; Monday's holds Gamma Grocery), then the order menu's intent. */
    private Intent syncAndOrder() {
        Robolectric.setupContentProvider(com.ralleria.wheel.common.db.DataProvider.class, "com.ralleria.wheel");
        boolean[] synced = {false};
        com.ralleria.wheel.common.api.FetchAllData.Companion.start(activity, r -> { synced[0] = true; return kotlin.Unit.INSTANCE; });
        waitFor(() -> synced[0]);
        activity.findViewById(R.id.btnOrder).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The "All Items" tab of the van sale's products screen, once its view is made. */
    private static android.view.View allItems(androidx.fragment.app.FragmentActivity sale) {
        for (androidx.fragment.app.Fragment f : sale.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments())
            if (f instanceof com.ralleria.wheel.vanSales.view.AllProductsVanSales && f.getView() != null) return f.getView();
        return null;
    }

    /** Opens the first product's carton/piece dialog and types a carton count. */
    private void typeCartons(int cartons) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvQuantity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtCtnQty)).setText("" + cartons);
        ((EditText) dialog.findViewById(R.id.edtPcsQty)).setText("0");
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
    }

    private String text(int id) {
        TextView v = activity.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    private int items(int id) {
        RecyclerView r = activity.findViewById(id);
        return r == null || r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try { Thread.sleep(millis); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    /** Idles the main looper until the condition holds (Retrofit answers on its own threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
