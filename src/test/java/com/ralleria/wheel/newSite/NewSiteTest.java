package com.ralleria.wheel.newSite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.camera.CameraActivity;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Menu 20 (SR): a new outlet is added to one of the SR's routes and stored for upload. */
@RunWith(RobolectricTestRunner.class)
public class NewSiteTest {
    private TestSession s;

    @Before
    public void setUp() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");   // a spinner reports a pick as on a device: on layout, with its row
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
        Robolectric.setupContentProvider(DataProvider.class, "com.ralleria.wheel");
        s.context.setTheme(R.style.AppTheme);   // as on a device, the application context carries the manifest's theme
        // the outlet category and grade lists the form offers (no download in the tree fills them)
        ContentValues c = new ContentValues();
        c.put("category_id", 1);
        c.put("category_name", "Grocery");
        s.context.getContentResolver().insert(DataContract.OutletCategoryEntry.CONTENT_URI, c);
        ContentValues g = new ContentValues();
        g.put("grade_id", 1);
        g.put("grade_name", "A");
        s.context.getContentResolver().insert(DataContract.OutletGradeEntry.CONTENT_URI, g);
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        s.stop();
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 3200);
        TestSession.idle();
    }

    /** Picks the first real row (after "Select") and waits until the next list has loaded. */
    private static void pick(NewSiteActivity a, int spinner, int next) {
        layout(a);
        ((Spinner) a.findViewById(spinner)).setSelection(1, false);
        layout(a);
        if (next != 0) TestSession.waitFor(() -> ((Spinner) a.findViewById(next)).getAdapter().getCount() > 1);
    }

    @Test
    public void newOutletOnARouteIsStored() {
        SiteActivity sites = Robolectric.buildActivity(SiteActivity.class, new Intent(s.context, SiteActivity.class)).setup().get();
        ListView routes = sites.findViewById(R.id.lvRouteList);
        TestSession.waitFor(() -> routes.getAdapter().getCount() == 2);
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);   // BD Route Sat
        TestSession.waitFor(() -> !s.server.requests("api/v1/site/routeSite").isEmpty());
        TestSession.idle();
        shadowOf(sites).clickMenuItem(R.id.add);
        Intent add = shadowOf(sites).getNextStartedActivity();
        assertEquals(NewSiteActivity.class.getName(), add.getComponent().getClassName());

        NewSiteActivity a = Robolectric.buildActivity(NewSiteActivity.class, add).setup().get();
        TestSession.waitFor(() -> ((Spinner) a.findViewById(R.id.spDistrict)).getAdapter().getCount() == 2);
        Location here = new Location("fused");                           // the fix the location client delivers
        here.setLatitude(25.21);
        here.setLongitude(55.28);
        a.onLocationChanged(here);

        a.findViewById(R.id.btnSave).performClick();                     // empty form: refused
        assertEquals("Please Fill the Mandatory Fields", ShadowToast.getTextOfLatestToast());
        assertEquals("Required", String.valueOf(((EditText) a.findViewById(R.id.etOutletNameEnglish)).getError()));
        assertFalse(a.isFinishing());

        pick(a, R.id.spDistrict, R.id.spThana);
        pick(a, R.id.spThana, R.id.spWard);
        pick(a, R.id.spWard, R.id.spMarket);
        pick(a, R.id.spMarket, 0);
        ((EditText) a.findViewById(R.id.etOutletNameEnglish)).setText("Delta Store");
        ((EditText) a.findViewById(R.id.etOutletAddressEnglish)).setText("Street 9");
        ((EditText) a.findViewById(R.id.etOutletOwnerEnglish)).setText("Owner Delta");
        ((EditText) a.findViewById(R.id.etOutletMobile1)).setText("0510000999");

        a.findViewById(R.id.imageBtn).performClick();                    // the camera screen takes one photo
        Intent cameraIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        shadowOf(a).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        a.findViewById(R.id.btnSave).performClick();
        assertTrue(a.isFinishing());
        try (Cursor c = s.context.getContentResolver().query(DataContract.NewSiteEntry.CONTENT_URI,
                new String[]{"route_id", "mktm_id", "mobile_1", "site_image"}, "site_name = ?", new String[]{"Delta Store"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(11, c.getInt(0));
            assertEquals(1111, c.getInt(1));
            assertEquals("0510000999", c.getString(2));
            assertTrue(c.getString(3), c.getString(3).startsWith("site_image/"));
        }
    }

    /** Opens the new-site form as the route list's add item does (route "BD Route Sat"), with a GPS fix. */
    private NewSiteActivity openForm() {
        SiteActivity sites = Robolectric.buildActivity(SiteActivity.class, new Intent(s.context, SiteActivity.class)).setup().get();
        ListView routes = sites.findViewById(R.id.lvRouteList);
        TestSession.waitFor(() -> routes.getAdapter().getCount() == 2);
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
        TestSession.waitFor(() -> !s.server.requests("api/v1/site/routeSite").isEmpty());
        TestSession.idle();
        shadowOf(sites).clickMenuItem(R.id.add);
        NewSiteActivity a = Robolectric.buildActivity(NewSiteActivity.class, shadowOf(sites).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> ((Spinner) a.findViewById(R.id.spDistrict)).getAdapter().getCount() == 2);
        Location here = new Location("fused");
        here.setLatitude(25.21);
        here.setLongitude(55.28);
        a.onLocationChanged(here);
        return a;
    }

    /** Fills the typed fields and takes the photo. */
    private static void fill(NewSiteActivity a, String name) {
        ((EditText) a.findViewById(R.id.etOutletNameEnglish)).setText(name);
        ((EditText) a.findViewById(R.id.etOutletAddressEnglish)).setText("Street 9");
        ((EditText) a.findViewById(R.id.etOutletOwnerEnglish)).setText("Owner");
        ((EditText) a.findViewById(R.id.etOutletMobile1)).setText("0510000999");
        a.findViewById(R.id.imageBtn).performClick();
        Intent cameraIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        shadowOf(a).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    private int storedMarket(String name) {
        try (Cursor c = s.context.getContentResolver().query(DataContract.NewSiteEntry.CONTENT_URI,
                new String[]{"mktm_id"}, "site_name = ?", new String[]{name}, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** A market picked in one ward is not saved for an outlet after another ward was picked. */
    @Test
    public void marketOfAnEarlierWardIsNotSaved() {
        com.google.gson.JsonObject ward = new com.google.gson.JsonObject();
        ward.addProperty("ward_code", 112);
        ward.addProperty("ward_name", "Ward 2");
        ward.addProperty("Thana_Code", 11);
        s.server.table("ward").add(ward);
        com.google.gson.JsonObject market = new com.google.gson.JsonObject();
        market.addProperty("market_id", 1121);
        market.addProperty("market_name", "East Market");
        market.addProperty("ward_code", 112);
        s.server.table("market").add(market);
        NewSiteActivity a = openForm();
        pick(a, R.id.spDistrict, R.id.spThana);
        pick(a, R.id.spThana, R.id.spWard);
        pick(a, R.id.spWard, R.id.spMarket);
        pick(a, R.id.spMarket, 0);                                       // Central Market, in Ward 1
        fill(a, "Kappa Store");
        int asked = s.server.requests("api/v1/site/market").size();
        layout(a);
        ((Spinner) a.findViewById(R.id.spWard)).setSelection(2, false);  // Ward 2, its market not picked
        layout(a);
        TestSession.waitFor(() -> s.server.requests("api/v1/site/market").size() > asked && TestSession.noProgress());
        TestSession.idle();
        layout(a);
        a.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Fill the Mandatory Fields", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(-1, storedMarket("Kappa Store"));
    }

    /** The next outlet in the same ward: picking that ward again keeps the market it shows. */
    @Test
    public void sameWardAgainKeepsItsMarket() {
        NewSiteActivity first = openForm();
        pick(first, R.id.spDistrict, R.id.spThana);
        pick(first, R.id.spThana, R.id.spWard);
        pick(first, R.id.spWard, R.id.spMarket);
        pick(first, R.id.spMarket, 0);
        fill(first, "Lambda Store");
        first.findViewById(R.id.btnSave).performClick();
        assertTrue(first.isFinishing());
        assertEquals(1111, storedMarket("Lambda Store"));

        NewSiteActivity a = openForm();                                  // opens on the remembered ward and market
        TestSession.waitFor(() -> ((Spinner) a.findViewById(R.id.spMarket)).getAdapter().getCount() == 2);
        layout(a);
        pick(a, R.id.spDistrict, R.id.spThana);
        pick(a, R.id.spThana, R.id.spWard);
        int asked = s.server.requests("api/v1/site/market").size();
        pick(a, R.id.spWard, 0);
        TestSession.waitFor(() -> s.server.requests("api/v1/site/market").size() > asked && TestSession.noProgress());
        TestSession.idle();
        layout(a);
        assertEquals(1, ((Spinner) a.findViewById(R.id.spMarket)).getSelectedItemPosition());
        fill(a, "Mu Store");
        a.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), a.isFinishing());
        assertEquals(1111, storedMarket("Mu Store"));
    }
}
