package com.ralleria.wheel.orderUAE;

import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.orderUAE.view.OrderUaeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The UAE SR's way to an outlet: the master-data sync (menu 0), the day started, then menu 1 ->
 * OrderUaeActivity -> journey plan -> outlet list -> check-in -> the outlet's menu.
 */
public final class UaeVisit {
    private UaeVisit() {
    }

    /** Seed row of the stand-in's outlet table with this code. */
    static JsonObject outletRow(TestSession s, String code) {
        for (JsonObject o : s.server.table("outlet"))
            if (o.get("Outlet_Code").getAsString().equals(code)) return o;
        throw new AssertionError(code);
    }

    /**
     * Menu 1 on a new day: the day's sync (menu 0), the day start at the outlet, then the journey plan on the
     * day of the outlet's route, up to that route's outlet list.
     */
    public static ActivityController<OrderUaeActivity> outletList(TestSession s, String outletCode) {
        JsonObject row = outletRow(s, outletCode);
        s.sync();
        Intent intent = s.startDay(row.get("geo_lat").getAsDouble(), row.get("geo_lon").getAsDouble(), 1);
        ActivityController<OrderUaeActivity> c = Robolectric.buildActivity(OrderUaeActivity.class, intent).setup();
        OrderUaeActivity a = c.get();
        for (JsonObject route : s.server.table("route"))
            if (route.get("Route_ID").equals(row.get("Route_ID"))) TestSession.planDay(s.server, a.findViewById(R.id.spnDay), route.get("Day").getAsString());
        a.findViewById(R.id.btnNext).performClick();
        // a GPS fix at the outlet (the list is shown sorted by distance)
        Location here = new Location("gps");
        here.setLatitude(row.get("geo_lat").getAsDouble());
        here.setLongitude(row.get("geo_lon").getAsDouble());
        GPSTrackingService.Companion.getCurrentLocation().setValue(here);
        TestSession.waitFor(() -> a.findViewById(R.id.list) instanceof RecyclerView
                && ((RecyclerView) a.findViewById(R.id.list)).getAdapter().getItemCount() > 0);
        return c;
    }

    /** Menu 1 up to the checked-in outlet's menu (StructureMenuFragmentUAE). */
    public static ActivityController<OrderUaeActivity> checkIn(TestSession s, String outletCode) {
        ActivityController<OrderUaeActivity> c = outletList(s, outletCode);
        OrderUaeActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String name = outletRow(s, outletCode).get("Outlet_Name").getAsString();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && h.itemView.toString() != null && hasText(h.itemView, name)) h.itemView.performClick();
        }
        TestSession.waitFor(() -> a.findViewById(R.id.tvOutletName) != null
                && name.equals(((TextView) a.findViewById(R.id.tvOutletName)).getText().toString()));
        return c;
    }

    public static boolean hasText(android.view.View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The stand-in's outlet row as the outlet list stores it (OrderDao.insertOutlet). */
    static com.ralleria.wheel.orderUAE.model.Outlet outlet(TestSession s, String code) {
        return new Gson().fromJson(outletRow(s, code), com.ralleria.wheel.orderUAE.model.Outlet.class);
    }

    /** Taps a SmartMaterialSpinner and picks the choice at index from its list; returns how many it offers. */
    static int pick(android.view.View spinner, int index) {
        spinner.performClick();
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListView l = d.getListView();
        int n = l.getAdapter().getCount();
        if (index < n) org.robolectric.Shadows.shadowOf(l).performItemClick(index);
        else d.dismiss();
        TestSession.idle();
        return n;
    }

    /** The row of a RecyclerView (laid out) that shows this text, trying each choice of the category spinner. */
    public static android.view.View row(android.view.View screen, int listId, String text) {
        android.view.View categories = screen.findViewById(R.id.spnCategory);
        for (int cat = 0; ; cat++) {
            RecyclerView list = screen.findViewById(listId);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && hasText(h.itemView, text)) return h.itemView;
            }
            if (pick(categories, cat) <= cat) throw new AssertionError("no row " + text);
        }
    }
}
