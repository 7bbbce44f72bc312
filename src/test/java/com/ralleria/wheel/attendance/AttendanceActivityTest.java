package com.ralleria.wheel.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.order.view.OrderNavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import standin.StandInServer;

/** The day start with a selfie and the location, opened as menu 1 opens it when there is no attendance today. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AttendanceActivityTest extends HrTestBase {

    private AttendanceActivity open() {
        login("sr_bd", "pass1001");
        Intent intent = new Intent(app, AttendanceActivity.class)
                .putExtra(AttendanceActivity.IS_ORDER, true).putExtra("order_type", 1);
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class, intent).setup().get();
        // The screen fetches the server time, which the save compares with the device time.
        waitFor(() -> user.getLastServerTime().startsWith(SSCalendar.getCurrentDate()));
        return activity;
    }

    /** A fix as the fused provider hands it to the tracking service the screen started. */
    private void deliverFix(double lat, double lon) throws Exception {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GPSTrackingService.class.getName(), started.getComponent().getClassName());
        GPSTrackingService service = Robolectric.buildService(GPSTrackingService.class, started).create().get();
        Field callback = GPSTrackingService.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        Location fix = new Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        ((LocationCallback) callback.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        idle();
    }

    @Test
    public void dayStartIsSavedUploadedAndOpensTheOrder() throws Exception {
        AttendanceActivity activity = open();
        deliverFix(25.21, 55.28);
        activity.findViewById(R.id.ivImage).performClick();
        TestSession.takePicture(activity);
        activity.findViewById(R.id.btnSubmit).performClick();

        // Saved as a day start (type 1) and uploaded by the worker.
        waitFor(() -> !server.requests("api/v1/noteAtt/attendanceSave").isEmpty());
        StandInServer.Received sent = server.requests("api/v1/noteAtt/attendanceSave").get(0);
        assertEquals("1001", sent.fields.get("emp_id"));
        assertEquals("1", sent.fields.get("attendance_type"));
        assertEquals(25.21, Double.parseDouble(sent.fields.get("lat")), 1e-9);
        assertTrue(sent.fields.get("image"), sent.fields.get("image").contains("/attendance/"));
        // The row is marked synced; the selfie goes to the image store as a file under the key the row names, and is
        // then marked synced too.
        waitFor(() -> new CommonDao(app).getUnSyncs().isEmpty());
        assertTrue(server.file("images/" + sent.fields.get("image")).length > 0);
        // With the attendance done, the order screen of the BD flow follows.
        Intent next = TestSession.started(activity, OrderNavActivity.class);
        assertEquals(1, next.getIntExtra("order_type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selfieStaysQueuedWhenTheUploadFails() throws Exception {
        AttendanceActivity activity = open();
        deliverFix(25.21, 55.28);
        activity.findViewById(R.id.ivImage).performClick();
        TestSession.takePicture(activity);
        server.stop();                                              // the servers are out of reach
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "done".equals(UploadDataWorker.Companion.getStatus().getValue()));
        assertEquals(1, new ImageModel(app.getContentResolver()).getImages().size());
    }

    @Test
    public void submitWithoutSelfieIsRefused() throws Exception {
        AttendanceActivity activity = open();
        deliverFix(25.21, 55.28);
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Image or location not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(new CommonDao(app).getUnSyncs().isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
