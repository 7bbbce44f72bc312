package com.ralleria.wheel.outletManagementUAE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.GPSTrackingService;

import org.json.JSONArray;
import org.json.JSONObject;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Registering new outlets (menus 37 and 38), as MainMenuActivity opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OutletRegistrationTest {
    private TestSession session;

    @Before
    public void setUp() {
        session = TestSession.start();
        // Robolectric starts no manifest providers; the picture queue writes through this one.
        Robolectric.setupContentProvider(DataProvider.class, DataContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** After the sync the UAE SR picks Monday's route, fills the new-shop form; the shop is saved, in the day's history and in its thana's Edit-shop download. */
    @Test
    public void registersAnOutletUae() throws Exception {
        session.login("sr_uae", "pass1002");
        session.sync();
        // menu 38 for a UAE SR
        Activity a = Robolectric.buildActivity(OutletManagementUaeActivity.class,
                new Intent(session.context, OutletManagementUaeActivity.class)).setup().get();
        TestSession.idle();
        TestSession.pick(a.findViewById(R.id.spnDay), "Monday");
        a.findViewById(R.id.btnOpenNewShop).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.spnDistrict) != null
                && !session.server.requests("api/v2/OrderModuleData/outletCategory").isEmpty()
                && !session.server.requests("api/v2/orderModuleData/govDistrict").isEmpty());
        TestSession.idle();
        TestSession.pick(a.findViewById(R.id.spnDistrict), "Central District");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govThana").isEmpty());
        TestSession.pick(a.findViewById(R.id.spnThan), "Central Thana");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govWard").isEmpty());
        TestSession.pick(a.findViewById(R.id.spnWard), "Ward 1");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/market").isEmpty());
        TestSession.pick(a.findViewById(R.id.spnMarket), "Central Market");
        TestSession.pick(a.findViewById(R.id.spnCategory), "Supermarket");
        TestSession.pick(a.findViewById(R.id.spnPaymentType), "GT Cash");
        TestSession.pick(a.findViewById(R.id.spnNationality), "UAE");
        Location here = new Location("gps");
        here.setLatitude(25.21);
        here.setLongitude(55.28);
        GPSTrackingService.Companion.getCurrentLocation().setValue(here);
        TestSession.idle();
        type(a, R.id.edtName, "Zeta Mart");
        type(a, R.id.edtOwnerName, "Owner Zeta");
        type(a, R.id.edtTRN, "100200300");
        type(a, R.id.edtMobile2, "0510000299");
        type(a, R.id.edtAddress, "Street 9");
        // no picture yet: refused, nothing sent
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please take a picture first", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.requests("api/v2/OrderModuleDataUAE/outletSave").isEmpty());
        a.findViewById(R.id.Outlet_image).performClick();
        TestSession.takePicture(a);
        a.findViewById(R.id.btnSubmit).performClick();
        TestSession.waitFor(() -> !session.server.requests("api/v2/OrderModuleDataUAE/outletSave").isEmpty());
        StandInServer.Received sent = session.server.requests("api/v2/OrderModuleDataUAE/outletSave").get(0);
        JSONObject shop = new JSONArray(sent.fields.get("data_Open_New_Outlet")).getJSONObject(0);
        assertEquals("Zeta Mart", shop.getString("Outlet_Name"));
        assertEquals("1111", shop.getString("Market_ID"));
        assertEquals("2", shop.getString("Shop_Category_id"));
        assertEquals("20", shop.getString("p_type"));
        assertEquals("21", shop.getString("Route_ID"));
        assertEquals("1", shop.getString("national_id"));
        assertEquals("25.21,55.28", shop.getString("Location"));
        // saved at the stand-in as entered, and the form is cleared for the next shop
        TestSession.waitFor(() -> ((EditText) a.findViewById(R.id.edtName)).getText().length() == 0);
        List<JsonObject> outlets = session.server.table("outlet");
        JsonObject saved = outlets.get(outlets.size() - 1);
        assertEquals("Zeta Mart", saved.get("Outlet_Name").getAsString());
        assertEquals("Street 9", saved.get("Outlet_Address").getAsString());
        assertEquals("0510000299", saved.get("Mobile_No").getAsString());
        assertEquals("25.21", saved.get("geo_lat").getAsString());
        assertEquals(shop.getString("Outlet_Code"), saved.get("Outlet_Code").getAsString());
        // the day's history (the report button) lists it
        a.findViewById(R.id.btnReport).performClick();
        Activity report = Robolectric.buildActivity(NewOutletQtyReport.class, TestSession.started(a, NewOutletQtyReport.class)).setup().get();
        TestSession.waitFor(() -> "Outlets: 1".equals(((android.widget.TextView) report.findViewById(R.id.tvCount)).getText().toString()));
        assertEquals("1002", session.server.requests("api/v2/OrderModuleData/RFLOpenOutletInfo").get(0).fields.get("SR_ID"));
        // back on the home screen, "Edit shop" downloads its thana's shops: the new one is among them
        a.onBackPressed();
        TestSession.idle();
        downloadCentralThana(a);
        session.waitForAnswer("api/v2/OrderModuleData/outletsByThana");
        androidx.recyclerview.widget.RecyclerView list = TestSession.laidOut(a.findViewById(R.id.list));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            names.append(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText()).append('|');
        assertTrue(names.toString(), names.toString().contains("Zeta Mart|"));
    }

    /** From the home screen: "Edit shop", then refresh and download the shops of Central Thana. */
    private void downloadCentralThana(Activity a) {
        a.findViewById(R.id.btnEditShop).performClick();
        session.waitForAnswer("api/v2/OrderModuleData/SrThanalinklist");
        TestSession.idle();
        a.findViewById(R.id.fabRefresh).performClick();
        android.app.Dialog download = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        choose(download.findViewById(R.id.spnThan), "Central Thana");
        download.findViewById(R.id.btnSubmit).performClick();
    }

    /** "Edit shop": the SR's thanas come with the screen; refresh downloads a thana's shops, a second refresh waits. */
    @Test
    public void downloadsAThanasShopsToEdit() {
        session.login("sr_uae", "pass1002");
        Activity a = Robolectric.buildActivity(OutletManagementUaeActivity.class,
                new Intent(session.context, OutletManagementUaeActivity.class)).setup().get();
        TestSession.idle();
        downloadCentralThana(a);
        long inThana = session.server.table("outlet").stream().filter(o -> o.has("Thana_Code") && o.get("Thana_Code").getAsInt() == 11).count();
        android.widget.TextView count = a.findViewById(R.id.tvOutletCount);
        TestSession.waitFor(() -> count.getText().toString().equals("Outlets: " + inThana));
        assertEquals("11", session.server.requests("api/v2/OrderModuleData/outletsByThana").get(0).fields.get("than_id"));
        // at once again: refused
        a.findViewById(R.id.fabRefresh).performClick();
        assertEquals("Please wait for 20 seconds", ShadowToast.getTextOfLatestToast());
        // a tap on a shop edits it (the SR may update outlets); saved, the next download shows the edit
        shop(a, "Gamma Grocery").performClick();
        Activity edit = Robolectric.buildActivity(EditOutletActivity.class, TestSession.started(a, EditOutletActivity.class)).setup().get();
        TestSession.pick(edit.findViewById(R.id.spnNationality), "UAE");
        TestSession.waitFor(() -> !session.server.requests("api/v2/OrderModuleData/outletCategory").isEmpty());
        type(edit, R.id.edtName, "Gamma Fresh");
        type(edit, R.id.edtOwnerName, "Owner Nadia");
        type(edit, R.id.edtMobile, "0510000999");
        saveEdit(edit);
        a.onBackPressed();
        TestSession.idle();
        downloadCentralThana(a);
        TestSession.waitFor(() -> session.server.requests("api/v2/OrderModuleData/outletsByThana").size() == 2);
        session.waitForAnswer("api/v2/OrderModuleData/outletsByThana");
        assertEquals(null, shop(a, "Gamma Grocery"));
        shop(a, "Gamma Fresh").performClick();
        Activity again = Robolectric.buildActivity(EditOutletActivity.class, TestSession.started(a, EditOutletActivity.class)).setup().get();
        assertEquals("Owner Nadia", ((EditText) again.findViewById(R.id.edtOwnerName)).getText().toString());
        assertEquals("0510000999", ((EditText) again.findViewById(R.id.edtMobile)).getText().toString());
    }

    /** "Edit shop" opened out of the stand-in's reach: refresh waits for the thanas and asks again; a thana must be picked to download. */
    @Test
    public void refreshBeforeTheThanasCame() throws Exception {
        session.login("sr_uae", "pass1002");
        Activity a = Robolectric.buildActivity(OutletManagementUaeActivity.class,
                new Intent(session.context, OutletManagementUaeActivity.class)).setup().get();
        TestSession.idle();
        int port = java.net.URI.create(session.baseUrl).getPort();
        session.server.stop();
        a.findViewById(R.id.btnEditShop).performClick();
        TestSession.waitFor(TestSession::noProgress);
        // back in reach: the refresh asks for the thanas again instead of opening the download
        session.server.start(port);
        a.findViewById(R.id.fabRefresh).performClick();
        assertEquals("Thana list is not loaded yet", ShadowToast.getTextOfLatestToast());
        session.waitForAnswer("api/v2/OrderModuleData/SrThanalinklist");
        a.findViewById(R.id.fabRefresh).performClick();
        android.app.Dialog download = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        download.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select a thana", ShadowToast.getTextOfLatestToast());
        TestSession.idle();
        assertTrue(session.server.requests("api/v2/OrderModuleData/outletsByThana").isEmpty());
        choose(download.findViewById(R.id.spnThan), "Central Thana");
        download.findViewById(R.id.btnSubmit).performClick();
        session.waitForAnswer("api/v2/OrderModuleData/outletsByThana");
        assertEquals("11", session.server.requests("api/v2/OrderModuleData/outletsByThana").get(0).fields.get("than_id"));
    }

    /** On EditOutletActivity: a new photo, then Update; the server's "Saved" closes the screen. */
    public static void saveEdit(Activity edit) {
        edit.findViewById(R.id.Outlet_image).performClick();
        TestSession.takePicture(edit);
        edit.findViewById(R.id.button_submit_Update_outlet).performClick();
        TestSession.waitFor(edit::isFinishing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    /** The row of the Edit-shop list showing this shop name, or null. */
    private static View shop(Activity a, String name) {
        androidx.recyclerview.widget.RecyclerView list = TestSession.laidOut(a.findViewById(R.id.list));
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.contentEquals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText())) return list.getChildAt(i);
        return null;
    }

    /** The BD SR registers a new outlet (menu 38); the stand-in's id and code are stored locally. */
    @Test
    public void registersAnOutletBd() throws Exception {
        session.login("sr_bd", "pass1001");
        session.sync();
        // menu 38 for a BD SR (module type 1)
        Activity a = Robolectric.buildActivity(com.ralleria.wheel.outletManagement.OutletManagementActivity.class,
                new Intent(session.context, com.ralleria.wheel.outletManagement.OutletManagementActivity.class)).setup().get();
        TestSession.idle();
        TestSession.pick(a.findViewById(R.id.spnDay), "Saturday");
        a.findViewById(R.id.btnOpenNewShop).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.spnThan) != null
                && !session.server.requests("api/v2/OrderModuleData/RFLoutletCategory").isEmpty()
                && !session.server.requests("api/v2/OrderModuleData/SrThanalinklist").isEmpty());
        TestSession.idle();
        TestSession.pick(a.findViewById(R.id.spnThan), "Central Thana");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govWard").isEmpty());
        TestSession.pick(a.findViewById(R.id.spnWard), "Ward 1");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/market").isEmpty());
        TestSession.pick(a.findViewById(R.id.spnMarket), "Central Market");
        TestSession.pick(a.findViewById(R.id.spnCategory), "Grocery");
        Location here = new Location("gps");
        here.setLatitude(23.81);
        here.setLongitude(90.41);
        GPSTrackingService.Companion.getCurrentLocation().setValue(here);
        TestSession.idle();
        type(a, R.id.edtOwnerName, "Owner Eta");
        type(a, R.id.edtMobile2, "01700000199");
        type(a, R.id.edtAddress, "Road 4");
        a.findViewById(R.id.Outlet_image).performClick();
        TestSession.takePicture(a);
        // no outlet name: refused, nothing sent
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter Outlet Name", ((EditText) a.findViewById(R.id.edtName)).getError().toString());
        assertTrue(session.server.requests("api/v2/OrderModuleData/RFLOutletSave").isEmpty());
        type(a, R.id.edtName, "Eta Store");
        a.findViewById(R.id.btnSubmit).performClick();
        TestSession.waitFor(() -> !session.server.requests("api/v2/OrderModuleData/RFLOutletSave").isEmpty()
                && ((EditText) a.findViewById(R.id.edtName)).getText().length() == 0);
        StandInServer.Received sent = session.server.requests("api/v2/OrderModuleData/RFLOutletSave").get(0);
        JSONObject shop = new JSONArray(sent.fields.get("data_Open_New_Outlet")).getJSONObject(0);
        assertEquals("Eta Store", shop.getString("Outlet_Name"));
        assertEquals("1111", shop.getString("Market_ID"));
        assertEquals("1", shop.getString("Shop_Category_id"));
        assertEquals("23.81,90.41", shop.getString("Location"));
        List<JsonObject> saved = session.server.table("outlet");
        String code = saved.get(saved.size() - 1).get("Outlet_Code").getAsString();
        com.ralleria.wheel.orderUAE.model.Outlet kept = new OrderDao(session.context).getOutlet(code);
        assertEquals("Eta Store", kept.getName());
    }

    /** A day without routes after one with a route leaves no route chosen: a new shop is refused. */
    @Test
    public void aDayWithoutRoutesBlocksANewShop() {
        session.login("sr_bd", "pass1001");
        session.sync();
        Activity a = Robolectric.buildActivity(com.ralleria.wheel.outletManagement.OutletManagementActivity.class,
                new Intent(session.context, com.ralleria.wheel.outletManagement.OutletManagementActivity.class)).setup().get();
        TestSession.idle();
        TestSession.pick(a.findViewById(R.id.spnDay), "Saturday");
        TestSession.pick(a.findViewById(R.id.spnDay), "Monday");
        a.findViewById(R.id.btnOpenNewShop).performClick();
        TestSession.idle();
        assertEquals("Please select your route above!!", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.requests("api/v2/OrderModuleData/RFLoutletCategory").isEmpty());
    }

    /** The BD form filled but no market picked: refused, nothing sent (no placeholder market 0). */
    @Test
    public void aBdOutletWithoutAMarketIsRefused() {
        session.login("sr_bd", "pass1001");
        session.sync();
        Activity a = Robolectric.buildActivity(com.ralleria.wheel.outletManagement.OutletManagementActivity.class,
                new Intent(session.context, com.ralleria.wheel.outletManagement.OutletManagementActivity.class)).setup().get();
        TestSession.idle();
        TestSession.pick(a.findViewById(R.id.spnDay), "Saturday");
        a.findViewById(R.id.btnOpenNewShop).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.spnCategory) != null
                && !session.server.requests("api/v2/OrderModuleData/RFLoutletCategory").isEmpty());
        fillAllButMarket(a, "Grocery");
        assertEquals("Please select thana, ward, market and shop category", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.requests("api/v2/OrderModuleData/RFLOutletSave").isEmpty());
    }

    /** The same on the UAE form, also after the district is picked again. */
    @Test
    public void aUaeOutletWithoutAMarketIsRefused() {
        session.login("sr_uae", "pass1002");
        session.sync();
        Activity u = Robolectric.buildActivity(OutletManagementUaeActivity.class,
                new Intent(session.context, OutletManagementUaeActivity.class)).setup().get();
        TestSession.idle();
        TestSession.pick(u.findViewById(R.id.spnDay), "Monday");
        u.findViewById(R.id.btnOpenNewShop).performClick();
        TestSession.waitFor(() -> u.findViewById(R.id.spnCategory) != null
                && !session.server.requests("api/v2/OrderModuleData/outletCategory").isEmpty());
        TestSession.pick(u.findViewById(R.id.spnPaymentType), "GT Cash");
        type(u, R.id.edtTRN, "100200300");
        fillAllButMarket(u, "Supermarket");
        assertEquals("Please select thana, ward, market and shop category", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.requests("api/v2/OrderModuleDataUAE/outletSave").isEmpty());
        // a market picked, then the district picked again: its thana, ward and market are to be picked anew
        TestSession.pick(u.findViewById(R.id.spnDistrict), "Central District");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govThana").isEmpty());
        TestSession.pick(u.findViewById(R.id.spnThan), "Central Thana");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govWard").isEmpty());
        TestSession.pick(u.findViewById(R.id.spnWard), "Ward 1");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/market").isEmpty());
        TestSession.pick(u.findViewById(R.id.spnMarket), "Central Market");
        TestSession.pick(u.findViewById(R.id.spnDistrict), "Central District");
        TestSession.waitFor(() -> session.server.requests("api/v2/orderModuleData/govThana").size() == 2 && TestSession.noProgress());
        ShadowToast.reset();
        u.findViewById(R.id.btnSubmit).performClick();
        TestSession.idle();
        assertEquals("Please select thana, ward, market and shop category", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.requests("api/v2/OrderModuleDataUAE/outletSave").isEmpty());
    }

    /** On a new-shop form: category, a GPS fix, the fields, a picture, then Submit. */
    private static void fillAllButMarket(Activity a, String category) {
        TestSession.pick(a.findViewById(R.id.spnCategory), category);
        Location here = new Location("gps");
        here.setLatitude(23.81);
        here.setLongitude(90.41);
        GPSTrackingService.Companion.getCurrentLocation().setValue(here);
        TestSession.idle();
        type(a, R.id.edtName, "Kappa Store");
        type(a, R.id.edtOwnerName, "Owner Kappa");
        type(a, R.id.edtMobile2, "01700000299");
        type(a, R.id.edtAddress, "Road 7");
        a.findViewById(R.id.Outlet_image).performClick();
        TestSession.takePicture(a);
        a.findViewById(R.id.btnSubmit).performClick();
        TestSession.idle();
    }

    /** Menu 37, district/thana/ward, then a new outlet on a scanned QR code is sent as MQROutletSave. */
    @Test
    public void registersAnOutletByQr() throws Exception {
        session.login("sr_bd", "pass1001");
        Activity area = Robolectric.buildActivity(com.ralleria.wheel.mqr.MQROutletRegistrationActivity.class,
                new Intent(session.context, com.ralleria.wheel.mqr.MQROutletRegistrationActivity.class)).setup().get();
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govDistrict").isEmpty());
        TestSession.idle();
        // nothing picked yet: refused
        area.findViewById(R.id.btnNext).performClick();
        assertEquals("No district Found", ShadowToast.getTextOfLatestToast());
        choose(area.findViewById(R.id.spnDistrict), "Central District");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govThana").isEmpty());
        choose(area.findViewById(R.id.spnThana), "Central Thana");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govWard").isEmpty());
        choose(area.findViewById(R.id.spnWard), "Ward 1");
        area.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(area).getNextStartedActivity();
        // the SR stands at the outlet: a GPS fix, location and camera granted
        shadowOf(session.context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf((android.app.Application) session.context.getApplicationContext()).grantPermissions(
                android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location here = new Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(23.8);
        here.setLongitude(90.4);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) session.context.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity a = Robolectric.buildActivity(com.ralleria.wheel.mqr.MQROutletEntryFormActivity.class, next).setup().get();
        waitForQrFormLists(a);
        TestSession.idle();
        assertEquals("111", session.server.requests("api/v2/orderModuleData/market").get(0).fields.get("Ward_Code_Send"));
        // scan a fresh QR sticker: its code becomes the outlet code
        a.findViewById(R.id.button_Scan_New).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-5501"));
        TestSession.idle();
        type(a, R.id.edtName, "Theta Shop");
        type(a, R.id.edtMobile2, "01800000123");
        select(a.findViewById(R.id.sp_Market), 1);
        select(a.findViewById(R.id.sp_Category_Shop), 1);
        a.findViewById(R.id.Outlet_image).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        TestSession.idle();
        a.findViewById(R.id.button_submit_new_outlet).performClick();
        TestSession.waitFor(() -> !session.server.requests("api/v2/OrderModuleData/MQROutletSave").isEmpty());
        StandInServer.Received sent = session.server.requests("api/v2/OrderModuleData/MQROutletSave").get(0);
        JSONObject shop = new JSONArray(sent.fields.get("data_Open_New_Outlet")).getJSONObject(0);
        assertEquals("QR-5501", shop.getString("Outlet_Code"));
        assertEquals("Theta Shop", shop.getString("Outlet_Name"));
        assertEquals("1111", shop.getString("Market_ID"));
        assertEquals("1", shop.getString("Shop_Category_id"));
        assertEquals("23.8,90.4", shop.getString("Location"));
        // saved: the form closes and opens empty for the next outlet
        TestSession.waitFor(a::isFinishing);
        assertEquals("QR-5501", session.server.table("outlet").get(session.server.table("outlet").size() - 1).get("Outlet_Code").getAsString());
        Intent again = TestSession.started(a, com.ralleria.wheel.mqr.MQROutletEntryFormActivity.class);
        // the fresh form's opened-outlet report lists it under the scanned code
        Activity form = Robolectric.buildActivity(com.ralleria.wheel.mqr.MQROutletEntryFormActivity.class, again).setup().get();
        form.findViewById(R.id.btn_ck_location).performClick();
        Activity report = Robolectric.buildActivity(com.ralleria.wheel.mqr.OpenedNewOutletQtyReport.class,
                TestSession.started(form, com.ralleria.wheel.mqr.OpenedNewOutletQtyReport.class)).setup().get();
        report.findViewById(R.id.btn_search_outlet).performClick();
        android.view.ViewGroup table = report.findViewById(R.id.view_table_Item_delivery);
        TestSession.waitFor(() -> table != null && table.getChildCount() == 1);
        StringBuilder shown = new StringBuilder();
        android.view.ViewGroup row = (android.view.ViewGroup) table.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) shown.append(((android.widget.TextView) row.getChildAt(i)).getText()).append('|');
        assertTrue(shown.toString(), shown.toString().contains("Theta Shop\n01800000123|") && shown.toString().contains("|QR-5501|"));
        // printing its QR code with no print service bound says so instead of crashing
        row.performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("Printer Service Not Connected", ShadowToast.getTextOfLatestToast());
        // a search the server does not answer closes its progress and says so
        session.server.stop();
        report.findViewById(R.id.btn_search_outlet).performClick();
        TestSession.waitFor(() -> "Request failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestSession.noProgress());
    }

    /** GPS off on the first start, no fix yet: the filled form is held back with a message, not sent. */
    @Test
    public void aQrOutletWithoutAFixIsHeldBack() throws Exception {
        session.login("sr_bd", "pass1001");
        com.ralleria.wheel.mqr.MQROutletEntryFormActivity.outlet_Location = null;   // as a fresh process has it
        Activity area = Robolectric.buildActivity(com.ralleria.wheel.mqr.MQROutletRegistrationActivity.class,
                new Intent(session.context, com.ralleria.wheel.mqr.MQROutletRegistrationActivity.class)).setup().get();
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govDistrict").isEmpty());
        TestSession.idle();
        choose(area.findViewById(R.id.spnDistrict), "Central District");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govThana").isEmpty());
        choose(area.findViewById(R.id.spnThana), "Central Thana");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govWard").isEmpty());
        choose(area.findViewById(R.id.spnWard), "Ward 1");
        area.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(area).getNextStartedActivity();
        shadowOf(session.context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf((android.app.Application) session.context.getApplicationContext()).grantPermissions(
                android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = Robolectric.buildActivity(com.ralleria.wheel.mqr.MQROutletEntryFormActivity.class, next).setup().get();
        waitForQrFormLists(a);
        TestSession.idle();
        a.findViewById(R.id.button_Scan_New).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-5502"));
        TestSession.idle();
        type(a, R.id.edtName, "Iota Shop");
        select(a.findViewById(R.id.sp_Market), 1);
        select(a.findViewById(R.id.sp_Category_Shop), 1);
        a.findViewById(R.id.Outlet_image).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        TestSession.idle();
        a.findViewById(R.id.button_submit_new_outlet).performClick();
        TestSession.idle();
        assertEquals("Location not found !", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.button_submit_new_outlet).isEnabled());
        assertTrue(session.server.requests("api/v2/OrderModuleData/MQROutletSave").isEmpty());
    }

    /** Picks from the drop-down of an autocomplete field, as a tap on the choice does, once the answer has filled it. */
    static void choose(View field, String label) {
        android.widget.AutoCompleteTextView tv = field.findViewById(R.id.autoComTv);
        int[] at = {-1};
        TestSession.waitFor(() -> {
            for (int i = 0; tv.getAdapter() != null && i < tv.getAdapter().getCount(); i++)
                if (label.equals(String.valueOf(tv.getAdapter().getItem(i)))) at[0] = i;
            return at[0] >= 0;
        });
        tv.setText(label);
        tv.getOnItemClickListener().onItemClick(null, tv, at[0], at[0]);
        TestSession.idle();
    }

    /** Selects the plain spinner's entry at this position. */
    /** Waits until the QR form's market and category lists are answered and filled, not only requested. */
    private void waitForQrFormLists(Activity a) {
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/market").isEmpty()
                && !session.server.requests("api/v2/OrderModuleData/MQRoutletCategory").isEmpty()
                && ((android.widget.Spinner) a.findViewById(R.id.sp_Market)).getCount() > 1
                && ((android.widget.Spinner) a.findViewById(R.id.sp_Category_Shop)).getCount() > 1);
    }

    static void select(View spinner, int position) {
        android.widget.Spinner s = (android.widget.Spinner) spinner;
        s.setSelection(position);
        s.measure(0, 0);
        s.layout(0, 0, 500, 100);
        TestSession.idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
