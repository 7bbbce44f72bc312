package com.ralleria.wheel.locationEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.ScannerActivity;
import com.ralleria.wheel.common.utility.UploadDataWorker;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Menu 30: a scanned code is registered as a location record under the synced location master, then uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationEntryTest.StreetGeocoder.class)
public class LocationEntryTest {
    private TestSession s;
    private CommonDao dao;
    private LocationEntryActivity a;

    @Before
    public void setUp() throws Exception {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
        s.context.setTheme(R.style.AppTheme);   // as on a device, the application context carries the manifest's theme
        dao = new CommonDao(s.context);
        FetchAllData.Companion.start(s.context, msg -> kotlin.Unit.INSTANCE);
        // the location master is synced in the background, departments last
        TestSession.waitFor(() -> !dao.getLocationDpts(2).isEmpty() && dao.getLocationTypes().size() == 2);
        shadowOf((android.app.Application) s.context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_NETWORK_STATE);
        a = Robolectric.buildActivity(LocationEntryActivity.class, new Intent(s.context, LocationEntryActivity.class)).setup().get();
        // a fix as the fused provider hands it to the tracking service the screen started
        GPSTrackingService service = Robolectric.buildService(GPSTrackingService.class, shadowOf((android.app.Application) s.context).getNextStartedService()).create().get();
        java.lang.reflect.Field callback = GPSTrackingService.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        Location fix = new Location("gps");
        fix.setLatitude(23.8);
        fix.setLongitude(90.4);
        ((LocationCallback) callback.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        TestSession.idle();
    }

    /** The platform's geocoding service: the street at the fix (Robolectric's answers only the instance a test holds). */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address street = new Address(Locale.getDefault());
            street.setAddressLine(0, "Gate 2, Plant North");
            return lat == 23.8 && lon == 90.4 ? Collections.singletonList(street) : Collections.emptyList();
        }
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private void select(int spinner, int position) {
        Spinner sp = a.findViewById(spinner);
        sp.setSelection(position, false);   // (Robolectric's one-argument form calls the listener with no row view)
        sp.measure(0, 0);
        sp.layout(0, 0, 500, 100);
        TestSession.idle();
    }

    @Test
    public void scannedCodeIsRegisteredAndUploaded() {
        a.findViewById(R.id.btnScan).performClick();
        Activity scanner = Robolectric.buildActivity(ScannerActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(((CodeScannerView) scanner.findViewById(R.id.scanner_view)).scan("LOC-QR-77"));
        TestSession.idle();
        assertTrue(scanner.isFinishing());
        assertEquals("LOC-QR-77", ((TextView) a.findViewById(R.id.txtBarCode)).getText().toString());
        // what the code is already registered as, with a route link from here to it
        a.findViewById(R.id.btnLocation).performClick();
        TestSession.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null     // (not the progress dialog before it)
                && ShadowAlertDialog.getLatestDialog().findViewById(R.id.txtSiteName) != null);
        android.app.Dialog shown = ShadowAlertDialog.getLatestDialog();
        assertEquals("1", s.server.requests("api/v1/note/barCodeDetails").get(0).fields.get("country_id"));
        assertEquals("Name: Cold Store 7", ((TextView) shown.findViewById(R.id.txtSiteName)).getText().toString());
        shown.findViewById(R.id.txtDirection).performClick();
        assertEquals("http://maps.google.com/maps?saddr=23.8,90.4&daddr=23.81,90.42",
                shadowOf(a).getNextStartedActivity().getData().toString());
        shown.dismiss();

        select(R.id.spLocation, 1);   // Factory → Plant North → Maintenance → Line 3
        select(R.id.spType, 1);       // Warehouse
        assertEquals("Line 3", ((TextView) ((Spinner) a.findViewById(R.id.spSection)).getSelectedView().findViewById(R.id.sptextView)).getText().toString());
        ((EditText) a.findViewById(R.id.etName)).setText("Cold Store 7");
        a.findViewById(R.id.btnSave).performClick();
        assertTrue(a.isFinishing());
        assertEquals(1, dao.getUnSyncLocationDetails().size());

        UploadDataWorker.Companion.start(s.context);   // as the main menu does on coming back
        TestSession.waitFor(() -> !s.server.requests("api/v1/note/saveLocation").isEmpty());
        Map<String, String> sent = s.server.requests("api/v1/note/saveLocation").get(0).fields;
        assertEquals("LOC-QR-77 Cold Store 7 2/2/2/2/2 Gate 2, Plant North", sent.get("locd_code") + " " + sent.get("locd_name") + " "
                + String.join("/", sent.get("locm_id"), sent.get("lcmp_id"), sent.get("ldpt_id"), sent.get("lsct_id"), sent.get("ltyp_id")) + " " + sent.get("geo_adrs"));
        assertEquals(23.8, Double.parseDouble(sent.get("geo_lat")), 1e-9);
        TestSession.waitFor(() -> dao.getUnSyncLocationDetails().isEmpty());
    }

    /** Re-registering a scanned code under a new one: the old code's field, opened again, starts from the old code. */
    @Test
    public void scannedCodeIsReplacedByANewCode() {
        a.findViewById(R.id.btnScan).performClick();
        Activity scanner = Robolectric.buildActivity(ScannerActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(((CodeScannerView) scanner.findViewById(R.id.scanner_view)).scan("LOC-QR-77"));
        TestSession.idle();
        a.findViewById(R.id.txtBarCode_Update).performClick();
        android.app.AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("LOC-QR-78");
        input.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        // a look at the old code, left as it is
        a.findViewById(R.id.txtBarCode).performClick();
        input = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("LOC-QR-77", ((EditText) shadowOf(input).getView()).getText().toString());
        input.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("LOC-QR-77", ((TextView) a.findViewById(R.id.txtBarCode)).getText().toString());

        select(R.id.spLocation, 1);
        select(R.id.spType, 1);
        ((EditText) a.findViewById(R.id.etName)).setText("Cold Store 7");
        a.findViewById(R.id.btn_Update).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v1/note/updateLocation").isEmpty());
        String sent = s.server.requests("api/v1/note/updateLocation").get(0).fields.get("Location_QR_Update_Data");
        assertTrue(sent, sent.contains("\"old_locd_code\":\"LOC-QR-77\""));
        assertTrue(sent, sent.contains("\"locd_code\":\"LOC-QR-78\""));
        TestSession.waitFor(() -> a.isFinishing());
    }

    @Test
    public void savingWithoutAScannedCodeIsRefused() {
        ((EditText) a.findViewById(R.id.etName)).setText("Cold Store 7");
        a.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Check Required Field Missing", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(dao.getUnSyncLocationDetails().isEmpty());
    }
}
