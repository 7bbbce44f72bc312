package com.ralleria.wheel.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.provider.MediaStore;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.order.view.QROutletEntryFormActivity;
import com.ralleria.wheel.order.view.QROutletRegistrationActivity;
import com.ralleria.wheel.order.view.QRRegisterOutletVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Menu 36, district -> thana -> ward, then an outlet registered against a scanned QR code. */
@RunWith(RobolectricTestRunner.class)
public class QROutletRegistrationTest {
    private TestSession s;

    @Before
    public void logIn() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
    }

    @After
    public void close() {
        s.stop();
    }

    @Test
    public void registersAnOutletAgainstAQrCode() throws Exception {
        Intent entry;
        try (ActivityController<QROutletRegistrationActivity> c = Robolectric.buildActivity(QROutletRegistrationActivity.class).setup()) {
            Activity a = c.get();
            pick(a, R.id.spnDistrict, "api/v2/orderModuleData/govDistrict");
            a.findViewById(R.id.btnNext).performClick();
            assertEquals("No Thana Found", ShadowToast.getTextOfLatestToast());
            pick(a, R.id.spnThana, "api/v2/orderModuleData/govThana");
            pick(a, R.id.spnWard, "api/v2/orderModuleData/govWard");
            a.findViewById(R.id.btnNext).performClick();
            entry = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(QROutletEntryFormActivity.class.getName(), entry.getComponent().getClassName());
        shadowOf(s.context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Location fix = new Location("gps");
        fix.setLatitude(25.21);
        fix.setLongitude(55.28);
        GPSTrackingService.Companion.getCurrentLocation().setValue(fix);
        try (ActivityController<QROutletEntryFormActivity> c = Robolectric.buildActivity(QROutletEntryFormActivity.class, entry).setup()) {
            Activity a = c.get();
            pick(a, R.id.spnCategory, "api/v2/OrderModuleData/outletCategory");
            pick(a, R.id.spnMarket, "api/v2/orderModuleData/market");
            assertEquals("111", s.server.requests("api/v2/orderModuleData/market").get(0).fields.get("Ward_Code_Send"));
            // the QR code, from the scanner app
            a.findViewById(R.id.button_Scan).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", "QR-7001"));
            ((EditText) a.findViewById(R.id.edtName)).setText("Delta Corner");
            ((EditText) a.findViewById(R.id.edtMobile2)).setText("01710000001");
            // a photo that can't be saved (a file stands where its folder goes) is refused, not sent
            java.io.File[] folders = {new java.io.File(android.os.Environment.getExternalStorageDirectory(), "CustomMergeImage"),
                    new java.io.File(a.getExternalFilesDir(null), "CustomMergeImage")};
            for (java.io.File folder : folders) {
                folder.getParentFile().mkdirs();
                assertTrue(folder.createNewFile());
            }
            a.findViewById(R.id.Outlet_image).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            a.findViewById(R.id.button_submit_new_outlet).performClick();
            assertEquals("Please take Outlet Image !", ShadowToast.getTextOfLatestToast());
            for (java.io.File folder : folders) assertTrue(folder.delete());
            // the shop's photo, from the camera app
            a.findViewById(R.id.Outlet_image).performClick();
            Intent camera = shadowOf(a).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            a.findViewById(R.id.button_submit_new_outlet).performClick();
            TestSession.waitFor(() -> !s.server.requests("api/v2/OrderModuleData/QROutletSave").isEmpty());
            String sent = s.server.requests("api/v2/OrderModuleData/QROutletSave").get(0).fields.get("data_Open_New_Outlet");
            assertTrue(sent, sent.contains("\"Outlet_Code\":\"QR-7001\"") && sent.contains("\"Market_ID\":\"1111\"")
                    && sent.contains("\"Location\":\"25.21,55.28\""));
            assertEquals(1, s.server.table("outlet").stream().filter(o -> "QR-7001".equals(o.get("Outlet_Code").getAsString())).count());
        }
    }

    /** The district picked again after thana and ward drops both, so Next asks for the thana again. */
    @Test
    public void aDistrictPickedAgainAsksForTheThanaAgain() {
        try (ActivityController<QROutletRegistrationActivity> c = Robolectric.buildActivity(QROutletRegistrationActivity.class).setup()) {
            Activity a = c.get();
            pick(a, R.id.spnDistrict, "api/v2/orderModuleData/govDistrict");
            pick(a, R.id.spnThana, "api/v2/orderModuleData/govThana");
            pick(a, R.id.spnWard, "api/v2/orderModuleData/govWard");
            pick(a, R.id.spnDistrict, "api/v2/orderModuleData/govDistrict");
            a.findViewById(R.id.btnNext).performClick();
            assertEquals("No Thana Found", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    /** Verifying a scanned outlet with no location fix yet holds the update back with a message. */
    @Test
    public void verifyWithoutAFixIsHeldBack() {
        shadowOf(s.context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // as the entry form's verify dialog opens it
        Intent verify = new Intent(s.context, QRRegisterOutletVerifyActivity.class).putExtra("Scanned_outlet_id", "S101");
        try (ActivityController<QRRegisterOutletVerifyActivity> c = Robolectric.buildActivity(QRRegisterOutletVerifyActivity.class, verify).setup()) {
            Activity a = c.get();
            TestSession.waitFor(() -> "Alpha Store".equals(((EditText) a.findViewById(R.id.edtName)).getText().toString()));
            ((EditText) a.findViewById(R.id.edtOutletNameBn)).setText("Alpha Store BN");
            ((EditText) a.findViewById(R.id.edtMobile)).setText("01710000101");
            ((EditText) a.findViewById(R.id.edtAddressBn)).setText("Street S101 BN");
            a.findViewById(R.id.Outlet_image).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            a.findViewById(R.id.button_submit_Update_outlet).performClick();
            TestSession.idle();
            assertEquals("Location not found yet, please wait !", ShadowToast.getTextOfLatestToast());
            assertTrue(s.server.requests("api/v2/OrderModuleData/updateOutletSave").isEmpty());
        }
    }

    /** Waits for a dropdown's list from the stand-in, then picks its first entry. */
    private void pick(Activity a, int dropdown, String path) {
        AutoCompleteTextView field = a.findViewById(dropdown).findViewById(R.id.autoComTv);
        TestSession.waitFor(() -> !s.server.requests(path).isEmpty() && field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        TestSession.idle();
    }
}
