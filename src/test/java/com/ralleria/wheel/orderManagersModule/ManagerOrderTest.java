package com.ralleria.wheel.orderManagersModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.order.BdOrderScreens;
import com.ralleria.wheel.order.view.OrderNavActivity;
import com.ralleria.wheel.orderManagersModule.view.ManagerOrderSRListActivity;
import com.ralleria.wheel.pref.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The supervisor (sv_north, menu 12) picks an SR of his team and takes an order for him. */
@RunWith(RobolectricTestRunner.class)
public class ManagerOrderTest extends BdOrderScreens {

    @Override
    protected String[] login() {
        return new String[]{"sv_north", "pass1003"};
    }

    @Test
    public void ordersOnBehalfOfAnSR() {
        Intent menu12 = new Intent(s.context, ManagerOrderSRListActivity.class).putExtra("order_type", 2);
        Intent order;
        try (ActivityController<ManagerOrderSRListActivity> team = Robolectric.buildActivity(ManagerOrderSRListActivity.class, menu12).setup()) {
            activity = team.get();
            TestSession.waitFor(() -> items(R.id.list) > 0);
            assertEquals("1003", s.server.requests("api/v2/ManagersOrderModuleData/GetManagersSR").get(0).fields.get("MG_EmpId"));
            // his team as the server keeps it: those reporting to him, not himself
            long reporting = s.server.table("users").stream().filter(u -> u.has("sv_id") && u.get("sv_id").getAsInt() == 1003).count();
            assertEquals(reporting, items(R.id.list));
            row(R.id.list, "Bashir").performClick();
            Intent[] next = {null};
            TestSession.waitFor(() -> (next[0] = TestSession.started(team.get(), OrderNavActivity.class)) != null);
            order = next[0];
        }
        assertEquals(2, order.getIntExtra("order_type", 0));
        openOutlets(order);
        row(R.id.list, "Alpha Store").performClick();
        typeQuantity("P003", 0, 6);
        pressAdd();
        confirmOrder();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(uploadedLines().contains("\"order_qty\":6"));
        List<JsonObject> rows = s.server.table("order_master");
        JsonObject sent = rows.get(rows.size() - 1);
        assertEquals(1001, sent.get("emp_id").getAsInt());
    }

    /** The team list cannot be loaded (server unreachable): the screen says so rather than showing an empty list as if valid. */
    @Test
    public void failedTeamLoadIsReported() throws java.io.IOException {
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            SpManager.INSTANCE.saveSPString("base_url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        Intent menu12 = new Intent(s.context, ManagerOrderSRListActivity.class).putExtra("order_type", 2);
        try (ActivityController<ManagerOrderSRListActivity> team = Robolectric.buildActivity(ManagerOrderSRListActivity.class, menu12).setup()) {
            activity = team.get();
            TestSession.waitFor(() -> "Could not load list. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, items(R.id.list));
        }
    }

    /**
     * An SR's outlets for today (SrTodaysOutletListActivity) open before the phone has any location fix; the fix
     * that comes later measures the listed outlets from where the supervisor stands, not from 0,0.
     */
    @Test
    public void srTodaysOutletsAreMeasuredFromALaterFix() {
        // the SR whose list it is, as the screen reads it (nothing in the tree writes these keys)
        s.context.getSharedPreferences("App_settings", Context.MODE_PRIVATE).edit().putString("Send_sr_id", "1001")
                .putString("Send_Sr_code", "sr_bd").putString("Send_Sr_name", "Bashir").commit();
        shadowOf((Application) s.context).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<SrTodaysOutletListActivity> today = Robolectric.buildActivity(SrTodaysOutletListActivity.class).setup()) {
            activity = today.get();
            ListView list = activity.findViewById(R.id.list);
            TestSession.waitFor(() -> list.getAdapter().getCount() > 0);
            // the first fix, 25.2,55.27, arrives after the list is shown
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(25.2);
            here.setLongitude(55.27);
            here.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) s.context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            TestSession.idle();
            // Alpha Store (seed 25.201,55.271) is some 150 m away
            Location alpha = new Location("");
            alpha.setLatitude(25.201);
            alpha.setLongitude(55.271);
            ListAdapter rows = list.getAdapter();
            String distance = null;
            for (int i = 0; i < rows.getCount(); i++) {
                android.view.View row = rows.getView(i, null, list);
                if (((TextView) row.findViewById(R.id.text1)).getText().toString().contains("Alpha Store")) {
                    distance = ((TextView) row.findViewById(R.id.text10)).getText().toString();
                }
            }
            assertEquals(String.format("%.2f", here.distanceTo(alpha)) + " Meter", distance);
        }
    }
}
