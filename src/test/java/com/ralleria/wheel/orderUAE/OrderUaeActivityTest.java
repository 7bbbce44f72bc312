package com.ralleria.wheel.orderUAE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.businessObject.OrderCancelReason;
import com.ralleria.wheel.common.db.dao.CommonDao;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInServer;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.attendance.AttendanceActivity;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.orderUAE.view.OrderUaeActivity;
import com.ralleria.wheel.orderUAE.view.RouteSelectionFragment;
import com.ralleria.wheel.orderUAE.view.ProductsUaeFragment;
import com.ralleria.wheel.orderUAE.view.products.AllProductsUaeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The UAE order opens on the journey plan (route selection) of its nav graph. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderUaeActivityTest {
    private TestSession session;

    @Before
    public void setUp() {
        session = TestSession.start();
        session.login("sr_uae", "pass1002");
        // Robolectric starts no manifest providers; the attendance model reads through this one.
        Robolectric.setupContentProvider(DataProvider.class, DataContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void withoutAttendanceTheJourneyPlanSendsTheSrToAttendance() {
        // As MainMenuActivity opens it for menu 1 in the UAE flow.
        Intent intent = new Intent(session.context, OrderUaeActivity.class).putExtra("order_type", 1);
        ActivityController<OrderUaeActivity> c = Robolectric.buildActivity(OrderUaeActivity.class, intent).setup();
        TestSession.idle();
        OrderUaeActivity activity = c.get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        assertNotNull(host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(RouteSelectionFragment.class, shown.getClass());
        assertEquals(1, activity.orderUaeViewModel.getOrderTypeId());
        // No attendance is stored today, so the route screen opens the attendance screen first.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Check in at Gamma Grocery (cash), pick a product, sign, confirm: stored, then sent as orderSave. */
    @Test
    public void ordersAtACheckedInOutlet() {
        OrderUaeActivity a = UaeVisit.checkIn(session, "S201").get();
        assertEquals("21", session.server.requests("api/v2/OrderModuleDataUAE/GetSRTodayOutletList").get(0).fields.get("route_id"));
        assertEquals("201", session.server.requests("api/v2/OrderModuleDataUAE/CheckINSyncAllData_Merge").get(0).fields.get("site_id"));
        // the shop details say whether the outlet has a fridge (it has none), not its sub-channel
        assertEquals("No", ((android.widget.TextView) a.findViewById(R.id.tvHaveFridge)).getText().toString());
        // a cash outlet has nothing to return against: refused
        a.findViewById(R.id.cardReturn).performClick();
        assertEquals("Create Order first", ShadowToast.getTextOfLatestToast());
        StandInServer.Received sent = orderACartonOfSoap(a);
        assertEquals("201", sent.fields.get("Outlet_ID"));
        // one carton of 48 soaps at 30.00
        assertTrue(sent.fields.get("line_data").contains("\"P_ID\":3,\"product_code\":\"\",\"P_Qty\":48"));
        // the stand-in keeps the order's line and amount (less the 2% default discount), as they were sent
        JsonObject line = session.server.table("order_line").get(session.server.table("order_line").size() - 1);
        assertEquals(sent.fields.get("Order_Unique_ID"), line.get("order_id").getAsString());
        assertEquals(48, line.get("order_qty").getAsInt());
        assertEquals(1440.0, line.get("total_amount").getAsDouble(), 0.001);
        JsonObject order = session.server.table("order_master").get(session.server.table("order_master").size() - 1);
        assertEquals(1411.2, order.get("order_amount").getAsDouble(), 0.001);
    }

    /**
     * From the outlet's menu: Sales, the "All Items" tab (an empty pick refused), one carton of Toilet Soap 100g,
     * finalize, sign, confirm, "No" damage, then Exit back to the menu. Returns the orderSave the upload sent.
     */
    private StandInServer.Received orderACartonOfSoap(OrderUaeActivity a) {
        toConfirm(a);
        a.findViewById(R.id.btnConfirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("Confirm Order Successful !", ShadowToast.getTextOfLatestToast());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSession.waitFor(() -> !session.server.requests("api/v2/OrderModuleDataUAE/orderSave").isEmpty());
        a.findViewById(R.id.btnExit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.cardHistory) != null);
        return session.server.requests("api/v2/OrderModuleDataUAE/orderSave").get(0);
    }

    /** Sales, one carton of Toilet Soap 100g on "All Items", finalize and sign: up to an enabled Confirm. */
    private void toConfirm(OrderUaeActivity a) {
        View products = allItems(a);
        // nothing picked yet: Add is refused
        products.findViewById(R.id.btn_Add).performClick();
        assertEquals("You did not pick any item", ShadowToast.getTextOfLatestToast());
        View item = UaeVisit.row(products, R.id.listview_uae, "Toilet Soap 100g");
        item.findViewById(R.id.tvQuantity).performClick();
        Dialog qty = ShadowDialog.getLatestDialog();
        ((EditText) qty.findViewById(R.id.edtCtnQty)).setText("1");
        ((EditText) qty.findViewById(R.id.edtPcsQty)).setText("0");
        qty.findViewById(R.id.btnOk).performClick();
        TestSession.idle();
        products.findViewById(R.id.btn_Add).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btnFinalize) != null);
        a.findViewById(R.id.btnFinalize).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.save_button_Cust) != null);
        a.findViewById(R.id.save_button_Cust).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btnConfirm) != null && a.findViewById(R.id.btnConfirm).isEnabled());
    }

    /** "No" to "Are you sure to confirm this order?" leaves Confirm open, and a second try stores the order. */
    @Test
    public void aDeclinedConfirmCanBeConfirmedAgain() {
        OrderUaeActivity a = UaeVisit.checkIn(session, "S201").get();
        toConfirm(a);
        a.findViewById(R.id.btnConfirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSession.idle();
        assertTrue(a.findViewById(R.id.btnConfirm).isEnabled());
        a.findViewById(R.id.btnConfirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("Confirm Order Successful !", ShadowToast.getTextOfLatestToast());
    }

    /** The outlet list's map button sends each outlet with its own id. */
    @Test
    public void theOutletMapGetsTheOutletIds() {
        OrderUaeActivity a = UaeVisit.outletList(session, "S201").get();
        a.findViewById(R.id.btn_outlet).performClick();
        String sent = shadowOf(a).getNextStartedActivity().getStringExtra("data");
        assertTrue(sent, sent.contains("\"siteId\":201,"));
    }

    /** The outlet menu's Sales, then the "All Items" tab (focus items exist, so the pager opens on "Main Priority"). */
    private static View allItems(OrderUaeActivity a) {
        a.findViewById(R.id.cardSales).performClick();
        TestSession.idle();
        Fragment shownNow = a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ProductsUaeFragment.class, shownNow.getClass());
        com.google.android.material.tabs.TabLayout tabs = shownNow.getView().findViewById(R.id.tabLayout);
        assertEquals("All Items", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).view.performClick();
        TestSession.waitFor(() -> allProducts(shownNow) != null);
        return allProducts(shownNow);
    }

    /** Promotion: "Juice 5% off" reads its percent from the slab, so a carton of Mango Juice (576.00) gets 28.80 off. */
    @Test
    public void promotionGivesItsPercent() {
        OrderUaeActivity a = UaeVisit.checkIn(session, "S201").get();
        View products = allItems(a);
        UaeVisit.row(products, R.id.listview_uae, "Mango Juice 250ml").findViewById(R.id.imgAdd).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.layBuyItem) instanceof android.view.ViewGroup
                && ((android.view.ViewGroup) a.findViewById(R.id.layBuyItem)).getChildCount() == 1);
        String slab = ((android.widget.TextView) a.findViewById(R.id.tvSlab)).getText().toString();
        assertTrue(slab, slab.contains("/ 5 percent discount"));
        ((EditText) ((android.view.ViewGroup) a.findViewById(R.id.layBuyItem)).getChildAt(0).findViewById(R.id.edtQuantityCrt)).setText("1");
        TestSession.idle();
        String offer = ((android.widget.TextView) a.findViewById(R.id.tvOffer)).getText().toString();
        assertTrue(offer, offer.startsWith("You will get discount 28.80"));
    }

    /** The order just placed is in the outlet's report for today, with its amount, and its cancel is requested with a reason. */
    @Test
    public void cancelsTheDaysOrder() {
        // the master-data sync stores the cancel reasons
        for (JsonObject r : session.server.table("order_cancel_reason"))
            new CommonDao(session.context).saveOrderCancelReason(new OrderCancelReason(r.get("id").getAsInt(), r.get("name").getAsString()));
        OrderUaeActivity a = UaeVisit.checkIn(session, "S201").get();
        String placed = orderACartonOfSoap(a).fields.get("Order_Unique_ID");
        a.findViewById(R.id.cardOrderReport).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.rvOrderList) != null
                && ((RecyclerView) a.findViewById(R.id.rvOrderList)).getAdapter().getItemCount() == 1);
        assertEquals("201", session.server.requests("api/v2/uaeSiteWiseOrderDetails").get(0).fields.get("site_id"));
        RecyclerView list = a.findViewById(R.id.rvOrderList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(UaeVisit.hasText(row, placed));
        assertTrue(UaeVisit.hasText(row, "1411.2"));
        row.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSession.idle();
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        TestSession.idle();
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> "Cancel Requested".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Received sent = session.server.requests("api/v1/preOrderCancel").get(0);
        assertEquals(placed, sent.fields.get("order_id"));
        assertEquals("1", sent.fields.get("reason_id"));
        JsonObject order = session.server.table("order_master").get(session.server.table("order_master").size() - 1);
        assertEquals("Cancel Requested", order.get("status").getAsString());
    }

    /** The outlet's history shows the order just placed (its line on a tap) and its non-productive visits. */
    @Test
    public void showsTheOutletHistory() {
        OrderUaeActivity a = UaeVisit.checkIn(session, "S201").get();
        String placed = orderACartonOfSoap(a).fields.get("Order_Unique_ID");
        a.findViewById(R.id.cardHistory).performClick();
        TestSession.idle();
        a.findViewById(R.id.btnProductive).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.rvOrderList) != null
                && ((RecyclerView) a.findViewById(R.id.rvOrderList)).getAdapter().getItemCount() > 0);
        assertEquals("201", session.server.requests("api/v3/site/last_five_history").get(0).fields.get("site_id"));
        RecyclerView orders = a.findViewById(R.id.rvOrderList);
        orders.measure(0, 0);
        orders.layout(0, 0, 1000, 2000);
        View row = null;
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++)
            if (UaeVisit.hasText(orders.findViewHolderForAdapterPosition(i).itemView, placed)) row = orders.findViewHolderForAdapterPosition(i).itemView;
        assertNotNull(placed, row);
        // the SR who placed it, and (not shown in the row) the outlet's code
        assertTrue(UaeVisit.hasText(row, "Omar SR (UAE flow)"));
        assertTrue(session.server.requests("api/v3/site/last_five_history").get(0).response
                .matches("(?s).*\"ordm_ornm\":\"" + placed + "\"[^}]*\"site_code\":\"S201\".*"));
        row.performClick();
        TestSession.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lvOrderLineList) != null);
        RecyclerView lines = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lvOrderLineList);
        TestSession.waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        assertTrue(UaeVisit.hasText(lines.findViewHolderForAdapterPosition(0).itemView, "Toilet Soap 100g"));
        assertTrue(UaeVisit.hasText(lines.findViewHolderForAdapterPosition(0).itemView, "1411.2"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        a.onBackPressed();
        TestSession.idle();
        a.findViewById(R.id.btnNonProductive).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.rvLast5Npro) != null
                && ((RecyclerView) a.findViewById(R.id.rvLast5Npro)).getAdapter().getItemCount() == 1);
        RecyclerView npro = a.findViewById(R.id.rvLast5Npro);
        npro.measure(0, 0);
        npro.layout(0, 0, 1000, 2000);
        assertTrue(UaeVisit.hasText(npro.findViewHolderForAdapterPosition(0).itemView, "Shop closed"));
        assertEquals("201", session.server.requests("api/v3/site/last_five_npro_history").get(0).fields.get("site_id"));
    }

    /** A PDF picked for the outlet's order is mapped to it with the PO number, then queued for upload. */
    @Test
    public void uploadsAPoCopy() throws Exception {
        OrderUaeActivity a = UaeVisit.checkIn(session, "S201").get();
        a.findViewById(R.id.cardPOCopy).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.rvLoadList) != null
                && ((RecyclerView) a.findViewById(R.id.rvLoadList)).getAdapter().getItemCount() == 1);
        // the picker's answer: a PDF the customer sent
        a.findViewById(R.id.pofile).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("application/pdf", pick.getType());
        java.io.File pdf = java.io.File.createTempFile("pocopy", ".pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        TestSession.idle();
        ((EditText) a.findViewById(R.id.edt_poNo)).setText("PO-7788");
        // no invoice picked yet: refused, nothing sent
        a.findViewById(R.id.btnUpload).performClick();
        assertEquals("Please Select Invoice Number!!", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.requests("api/v3/SavePoCopyMapping").isEmpty());
        RecyclerView list = a.findViewById(R.id.rvLoadList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemView).performClick();
        a.findViewById(R.id.btnUpload).performClick();
        TestSession.waitFor(() -> !session.server.requests("api/v3/SavePoCopyMapping").isEmpty());
        StandInServer.Received sent = session.server.requests("api/v3/SavePoCopyMapping").get(0);
        assertEquals("UAE-1002-0001", sent.fields.get("order_ornm"));
        assertEquals("PO-7788", sent.fields.get("pocm_pono"));
        assertEquals("201", sent.fields.get("site_id"));
        assertTrue(sent.fields.get("pocm_link").matches(".*/po_copy/.*/1002_\\d+\\.pdf"));
        // the PDF is queued once the accept has come back (a slow machine reads it later than the request lands)
        TestSession.waitFor(() -> {
            try (android.database.Cursor q = session.context.getContentResolver().query(DataContract.ImageEntry.CONTENT_URI,
                    null, "folder_name LIKE '%/po_copy/%'", null, null)) {
                return q.getCount() == 1;
            }
        });
    }

    /** The "All Items" tab of the products screen, once it shows. */
    private static View allProducts(Fragment productsScreen) {
        for (Fragment f : productsScreen.getChildFragmentManager().getFragments())
            if (f instanceof AllProductsUaeFragment && f.getView() != null) return f.getView();
        return null;
    }


    /** At Delta Market (credit) a damaged carton is booked without invoice reference and sent as a return. */
    @Test
    public void booksAMarketReturn() {
        OrderUaeActivity a = UaeVisit.checkIn(session, "S202").get();
        a.findViewById(R.id.cardReturn).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.listview) != null);
        UaeVisit.row(a.findViewById(R.id.listview).getRootView(), R.id.listview, "Potato Chips 50g").performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btnItemAdd) != null
                && !session.server.requests("api/v2/OrderModuleDataUAE/GetItemOrderHistory").isEmpty());
        TestSession.idle();
        ((EditText) a.findViewById(R.id.edtItemCartonQuantity)).setText("1");
        // no reason picked: refused
        a.findViewById(R.id.btnItemAdd).performClick();
        assertEquals("Please Select GRV Reason !!", ShadowToast.getTextOfLatestToast());
        TestSession.pick(a.findViewById(R.id.spnDamageReason), "Damaged");
        TestSession.pick(a.findViewById(R.id.spnDamageType), "Bad");
        a.findViewById(R.id.btnItemAdd).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btn_Add) != null);
        a.findViewById(R.id.btn_Add).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.edtGrvNumber) != null);
        // typed on the keyboard: the field takes digits only (the number goes out as an Int)
        EditText grv = a.findViewById(R.id.edtGrvNumber);
        grv.requestFocus();
        for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
                .getEvents("GRV-7701".toCharArray())) grv.dispatchKeyEvent(key);
        assertEquals("7701", grv.getText().toString());
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Confirm Damage Successful", ShadowToast.getTextOfLatestToast());
        TestSession.waitFor(() -> !session.server.requests("api/v3/OrderModuleDataUAE/saveReturnOrderWithReturnType").isEmpty());
        StandInServer.Received sent = session.server.requests("api/v3/OrderModuleDataUAE/saveReturnOrderWithReturnType").get(0);
        assertEquals("7701", sent.fields.get("party_grv_number"));
        assertEquals("202", sent.fields.get("site_id"));
        assertEquals(1, session.server.table("return_order").size());
    }

    /** A return line swiped away, then another product picked: each line keeps its own quantity and amount. */
    @Test
    public void aLinePickedAfterASwipeKeepsItsOwnQuantity() throws Exception {
        OrderUaeActivity a = UaeVisit.checkIn(session, "S202").get();
        a.findViewById(R.id.cardReturn).performClick();
        pickReturn(a, "Mango Juice 250ml");
        pickReturn(a, "Potato Chips 50g");
        openPickedReturns(a);
        // the swipe on Mango Juice, as the list's ItemTouchHelper reports it
        TestSession.swipe(a.findViewById(R.id.listview), pickedLine(a, "Mango Juice 250ml"));
        a.onBackPressed();
        pickReturn(a, "Toilet Soap 100g");
        openPickedReturns(a);
        pickedLine(a, "Toilet Soap 100g").findViewById(R.id.imgAdd).performClick();   // 48 + 1 pcs
        TestSession.idle();
        ((EditText) a.findViewById(R.id.edtGrvNumber)).setText("7702");
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Confirm Damage Successful", ShadowToast.getTextOfLatestToast());
        StringBuilder stored = new StringBuilder();
        try (android.database.Cursor c = new com.ralleria.wheel.common.db.DBHandler(session.context).getReadableDatabase()
                .rawQuery("select product_id, quantity_returned, total_amount from damage_order_details order by product_id", null)) {
            while (c.moveToNext()) stored.append(c.getString(0)).append(':').append(c.getString(1)).append('=')
                    .append(String.format(java.util.Locale.US, "%.2f", c.getDouble(2))).append(' ');
        }
        // Potato Chips 12 pcs x 10.8, Toilet Soap 49 pcs x 27.0
        assertEquals("2:12=129.60 3:49=1323.00 ", stored.toString());
    }

    /** DamageProductsUaeFragment: a product's details, one carton, reason and type, add, Ok. */
    private void pickReturn(OrderUaeActivity a, String name) {
        int asked = session.server.requests("api/v2/OrderModuleDataUAE/GetItemOrderHistory").size();
        TestSession.waitFor(() -> a.findViewById(R.id.listview) != null && a.findViewById(R.id.btn_Add) != null);
        UaeVisit.row(a.findViewById(R.id.listview).getRootView(), R.id.listview, name).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btnItemAdd) != null
                && session.server.requests("api/v2/OrderModuleDataUAE/GetItemOrderHistory").size() > asked);
        TestSession.idle();
        ((EditText) a.findViewById(R.id.edtItemCartonQuantity)).setText("1");
        TestSession.pick(a.findViewById(R.id.spnDamageReason), "Damaged");
        TestSession.pick(a.findViewById(R.id.spnDamageType), "Bad");
        a.findViewById(R.id.btnItemAdd).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    /** DamageProductsUaeFragment's add button, then the picked lines (DamageSelectedFragment). */
    private void openPickedReturns(OrderUaeActivity a) {
        TestSession.waitFor(() -> a.findViewById(R.id.btn_Add) != null);
        a.findViewById(R.id.btn_Add).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.edtGrvNumber) != null);
    }

    /** The laid-out line of DamageSelectedFragment's list that names this product. */
    private static View pickedLine(OrderUaeActivity a, String name) {
        RecyclerView list = a.findViewById(R.id.listview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && ((android.widget.TextView) h.itemView.findViewById(R.id.tvCodeName)).getText().toString().endsWith(name))
                return h.itemView;
        }
        throw new AssertionError("no line " + name);
    }
}
