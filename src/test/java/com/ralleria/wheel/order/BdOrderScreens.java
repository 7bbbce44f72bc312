package com.ralleria.wheel.order;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.attendance.AttendanceM;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.order.view.OrderNavActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The BD SR (sr_bd) after the day's sync (menu 0) and attendance, on the order screens as menu 1/51 opens
 * them: OrderNavActivity, whose outlet list first sends the SR through the journey plan. A tall screen lets the
 * lists bind all their rows.
 */
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public abstract class BdOrderScreens {
    protected TestSession s;
    protected User user;
    protected ActivityController<? extends Activity> controller;
    protected Activity activity;

    @Before
    public void logInSyncAndCheckIn() {
        s = TestSession.start();
        user = logIn();
        sync(s);
        AttendanceM attendance = new AttendanceM();
        attendance.setEmployId(user.getEmpId());
        attendance.setType(1);
        attendance.setTime(SSCalendar.getCurrentTimeStamp());
        new CommonDao(s.context).saveAttendance(attendance);
    }

    /** The seed user logged in as the login screen stores it (TestSession.login). */
    protected User logIn() {
        return s.login(login()[0], login()[1]);
    }

    /** The seed user whose screens these are. */
    protected String[] login() {
        return new String[]{"sr_bd", "pass1001"};
    }

    @After
    public void close() {
        if (controller != null) controller.close();
        s.stop();
    }

    /** Menu 0 (Data Sync): the master data of the logged-in user into the local tables. */
    static void sync(TestSession s) {
        AtomicBoolean done = new AtomicBoolean();
        FetchAllData.Companion.start(s.context, r -> { done.set(true); return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(done::get);
    }

    /** Opens OrderNavActivity as MainMenuActivity does and walks the journey plan to the Saturday route's outlets. */
    protected void openOutlets(int orderType) {
        openOutlets(new Intent(s.context, OrderNavActivity.class).putExtra("order_type", orderType));
    }

    protected void openOutlets(Intent intent) {
        controller = Robolectric.buildActivity(OrderNavActivity.class, intent).setup();
        activity = controller.get();
        journeyPlan("Saturday");
        // a GPS fix at Alpha Store (route 11)
        Location fix = new Location("gps");
        fix.setLatitude(25.201);
        fix.setLongitude(55.271);
        GPSTrackingService.Companion.getCurrentLocation().setValue(fix);
        TestSession.waitFor(() -> items(R.id.list) == 1);
    }

    /** RouteSelectionFragment: day -> route -> depot -> sub depot -> sales group, then Next. */
    protected void journeyPlan(String day) {
        TestSession.waitFor(() -> activity.findViewById(R.id.spnDay) != null);
        activity.findViewById(R.id.spnDay).performClick();
        android.app.AlertDialog days = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] labels = org.robolectric.Shadows.shadowOf(days).getItems();
        for (int i = 0; i < labels.length; i++) {
            if (day.contentEquals(labels[i])) org.robolectric.Shadows.shadowOf(days).clickOnItem(i);
        }
        TestSession.waitFor(() -> !s.server.requests("api/v2/OrderModuleDataUAE/GetSrSalesGroup").isEmpty());
        layout();
        activity.findViewById(R.id.btnNext).performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.list) != null);
    }

    /** Measures and lays the window out (Robolectric draws no frames), so lists bind their rows. */
    protected void layout() {
        TestSession.idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        TestSession.idle();
    }

    /** ProductsFragment: waits for it and opens its "All Items" page (the last tab when "Main Priority" shows). */
    protected void allItems() {
        TestSession.waitFor(() -> { layout(); return items(R.id.listview_uae) > 0; });
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabLayout);
        if (tabs.getVisibility() == View.VISIBLE) tabs.getTabAt(tabs.getTabCount() - 1).select();
        TestSession.waitFor(() -> { layout(); return activity.findViewById(R.id.btn_Add) != null && items(R.id.listview_uae) > 0; });
    }

    /** Types a carton/piece count into a product's quantity dialog on the "All Items" page. */
    protected void typeQuantity(String productCode, int ctn, int pcs) {
        allItems();
        View page = (View) activity.findViewById(R.id.btn_Add).getParent();
        row(page, R.id.listview_uae, productCode).findViewById(R.id.tvQuantity).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.edtCtnQty)).setText("" + ctn);
        ((android.widget.EditText) dialog.findViewById(R.id.edtPcsQty)).setText("" + pcs);
        dialog.findViewById(R.id.btnOk).performClick();
        TestSession.idle();
    }

    /** The "All Items" page's add button. */
    protected void pressAdd() {
        activity.findViewById(R.id.btn_Add).performClick();
        TestSession.idle();
    }

    /** SelectedProductsFragment: Confirm, "Yes", then "No" to the damage question. */
    protected void confirmOrder() {
        TestSession.waitFor(() -> activity.findViewById(R.id.btnConfirm) != null);
        activity.findViewById(R.id.btnConfirm).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    /** The order lines the stand-in stored for the last order it received, once one arrived. */
    protected String uploadedLines() {
        TestSession.waitFor(() -> last(s.server.table("order_master")).has("Order_Unique_ID"));
        String id = last(s.server.table("order_master")).get("order_id").getAsString();
        StringBuilder lines = new StringBuilder();
        for (com.google.gson.JsonObject l : s.server.table("order_line"))
            if (l.get("order_id").getAsString().equals(id)) lines.append(l);
        return lines.toString();
    }

    private static com.google.gson.JsonObject last(java.util.List<com.google.gson.JsonObject> rows) {
        return rows.isEmpty() ? new com.google.gson.JsonObject() : rows.get(rows.size() - 1);
    }

    protected int items(int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of a list whose text contains the given text. */
    protected View row(int listId, String text) {
        return row(activity.getWindow().getDecorView(), listId, text);
    }

    protected View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && contains(holder.itemView, text)) return holder.itemView;
        }
        throw new AssertionError("no row with " + text);
    }

    private static boolean contains(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
