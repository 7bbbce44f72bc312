package com.ralleria.wheel.outletManagementUAE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.order.model.Route;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J62-J64: registering new outlets (menus 37 and 38). */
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

    /** J64: the UAE SR picks today's route, fills the new-shop form, and the shop is saved at the stand-in. */
    @Test
    public void j64_registersAnOutletUae() throws Exception {
        session.login("sr_uae", "pass1002");
        Route route = new Route();
        route.setId(21);
        route.setName("R21");
        route.setDay(SSCalendar.dayName());
        new OrderDao(session.context).insertRoute(route);
        // menu 38 for a UAE SR
        Activity a = Robolectric.buildActivity(OutletManagementUaeActivity.class,
                new Intent(session.context, OutletManagementUaeActivity.class)).setup().get();
        TestSession.idle();
        a.findViewById(R.id.btnOpenNewShop).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.spnDistrict) != null
                && !session.server.requests("api/v2/OrderModuleData/outletCategory").isEmpty()
                && !session.server.requests("api/v2/orderModuleData/govDistrict").isEmpty());
        TestSession.idle();
        pick(a.findViewById(R.id.spnDistrict), "Central District");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govThana").isEmpty());
        pick(a.findViewById(R.id.spnThan), "Central Thana");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govWard").isEmpty());
        pick(a.findViewById(R.id.spnWard), "Ward 1");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/market").isEmpty());
        pick(a.findViewById(R.id.spnMarket), "Central Market");
        pick(a.findViewById(R.id.spnCategory), "Supermarket");
        pick(a.findViewById(R.id.spnPaymentType), "GT Cash");
        pick(a.findViewById(R.id.spnNationality), "UAE");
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
        takePicture(a);
        int shops = session.server.table("outlet").size();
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
        // saved at the stand-in, and the form is cleared for the next shop
        TestSession.waitFor(() -> ((EditText) a.findViewById(R.id.edtName)).getText().length() == 0);
        assertEquals(shops + 1, session.server.table("outlet").size());
    }

    /** J63: the BD SR registers a new outlet (menu 38); the stand-in's id and code are stored locally. */
    @Test
    public void j63_registersAnOutletBd() throws Exception {
        session.login("sr_bd", "pass1001");
        Route route = new Route();
        route.setId(11);
        route.setName("R11");
        route.setDay(SSCalendar.dayName());
        new OrderDao(session.context).insertRoute(route);
        // menu 38 for a BD SR (module type 1)
        Activity a = Robolectric.buildActivity(com.ralleria.wheel.outletManagement.OutletManagementActivity.class,
                new Intent(session.context, com.ralleria.wheel.outletManagement.OutletManagementActivity.class)).setup().get();
        TestSession.idle();
        a.findViewById(R.id.btnOpenNewShop).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.spnThan) != null
                && !session.server.requests("api/v2/OrderModuleData/RFLoutletCategory").isEmpty()
                && !session.server.requests("api/v2/OrderModuleData/SrThanalinklist").isEmpty());
        TestSession.idle();
        pick(a.findViewById(R.id.spnThan), "Central Thana");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/govWard").isEmpty());
        pick(a.findViewById(R.id.spnWard), "Ward 1");
        TestSession.waitFor(() -> !session.server.requests("api/v2/orderModuleData/market").isEmpty());
        pick(a.findViewById(R.id.spnMarket), "Central Market");
        pick(a.findViewById(R.id.spnCategory), "Grocery");
        Location here = new Location("gps");
        here.setLatitude(23.81);
        here.setLongitude(90.41);
        GPSTrackingService.Companion.getCurrentLocation().setValue(here);
        TestSession.idle();
        type(a, R.id.edtOwnerName, "Owner Eta");
        type(a, R.id.edtMobile2, "01700000199");
        type(a, R.id.edtAddress, "Road 4");
        a.findViewById(R.id.Outlet_image).performClick();
        takePicture(a);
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
        List<JsonObject> saved = session.server.table("new_outlet");
        String code = saved.get(saved.size() - 1).get("Outlet_Code").getAsString();
        com.ralleria.wheel.orderUAE.model.Outlet kept = new OrderDao(session.context).getOutlet(code);
        assertEquals("Eta Store", kept.getName());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Answers the camera request with the stand-in camera's picture. */
    static void takePicture(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(com.github.dhaval2404.imagepicker.ImagePickerActivity.class, request.intent).create().get();
        shadow.receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        TestSession.idle();
    }

    /** Taps a SmartMaterialSpinner and picks the choice with this label. */
    static void pick(View spinner, String label) {
        spinner.performClick();
        ListView l = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < l.getAdapter().getCount(); i++)
            if (label.equals(String.valueOf(l.getAdapter().getItem(i)))) {
                shadowOf(l).performItemClick(i);
                TestSession.idle();
                return;
            }
        throw new AssertionError("no choice " + label);
    }
}
