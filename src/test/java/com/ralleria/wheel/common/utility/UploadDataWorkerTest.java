package com.ralleria.wheel.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.ralleria.wheel.attendance.AttendanceM;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.api.response.LoginResponse;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.dataStore.Sync;
import com.ralleria.wheel.order.model.OrderMaster;
import com.ralleria.wheel.pref.SpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/** What the screens save locally goes to the stand-in through UploadDataWorker and is marked synced. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UploadDataWorkerTest {
    private StandInServer server;
    private Application app;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        String base = server.start();
        app = RuntimeEnvironment.getApplication();
        SpManager.INSTANCE.saveSPString(SpManager.SP_BASE_URL, base);
        // WorkManager starts as the manifest's InitializationProvider starts it (Robolectric creates providers lazily).
        com.ralleria.wheel.TestSession.startWorkManager(app);
        // Logged in as the login screen stores it.
        LoginResponse info = ApiInterface.Companion.create().login("sr_bd", "pass1001", "imei", "device", 0, 313).execute().body();
        user = new User(app);
        user.saveLoginResponse(info, "pass1001", 0, "imei", true, "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void orderAndAttendanceAreUploadedAndMarkedSynced() {
        saveOrder("ORD-1001-1");
        saveAttendance();
        CommonDao commonDao = new CommonDao(app);
        assertEquals(2, commonDao.getUnSyncs().size());

        UploadDataWorker.Companion.start(app);
        assertTrue(waitFor(() -> commonDao.getUnSyncs().isEmpty()));

        JsonObject order = last(server.table("order_master"));
        assertEquals("ORD-1001-1", order.get("order_id").getAsString());
        JsonObject line = last(server.table("order_line"));
        assertEquals("ORD-1001-1", line.get("order_id").getAsString());
        assertEquals("P-1", line.get("product_code").getAsString());
        assertEquals(1, server.requests("api/v1/noteAtt/attendanceSave").size());
        assertEquals("25.2", server.requests("api/v1/noteAtt/attendanceSave").get(0).fields.get("lat"));
    }

    @Test
    public void failedUploadLeavesTheRowUnsynced() throws Exception {
        server.stop();
        saveAttendance();
        UploadDataWorker.Companion.start(app);
        assertTrue(waitFor(() -> finished("upload_data")));
        assertEquals(Collections.singletonList("attendance"), names(new CommonDao(app).getUnSyncs()));
    }

    @Test
    public void gpsFixIsStoredAndUploaded() throws Exception {
        user.setLocationOn(true);
        GPSTrackingService service = Robolectric.buildService(GPSTrackingService.class).create().get();
        // A fix as the fused provider delivers it to the service's callback.
        Field callback = GPSTrackingService.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        Location fix = new Location("gps");
        fix.setLatitude(25.25);
        fix.setLongitude(55.3);
        ((LocationCallback) callback.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        assertEquals(1, new CommonDao(app).getUnSyncLocations().size());

        UploadDataWorker.Companion.start(app);
        assertTrue(waitFor(() -> new CommonDao(app).getUnSyncLocations().isEmpty()));
        String sent = server.requests("api/v1/trackGPSSave").get(0).fields.get("line_data");
        assertTrue(sent, sent.contains("25.25") && sent.contains("\"user_id\":1001"));
    }

    /** An order with one line, as the BD order screen (SelectedProductsFragment) saves it. */
    private void saveOrder(String uid) {
        OrderDao dao = new OrderDao(app);
        OrderMaster line = new OrderMaster();
        line.setUId(uid);
        line.setSrId(user.getEmpId());
        line.setOutletId(5001);
        line.setProductId(1);
        line.setProductCode("P-1");
        line.setProductQty(3);
        line.setProductRate(10.0);
        line.setProductTotalPrice(30.0);
        line.setOrderType("Productive");
        dao.insertOrderDetails(line);
        OrderMaster master = new OrderMaster();
        master.setUId(uid);
        master.setSrId(user.getEmpId());
        master.setOutletId(5001);
        master.setOutletName("Outlet");
        master.setOrderDate(SSCalendar.getCurrentDate());
        master.setDeliveryDate(SSCalendar.getCurrentDate());
        master.setGroupId(user.getGroupId());
        master.setOrderType("Productive");
        master.setOrderStatus(1);
        assertEquals(1, dao.insertIntoMaster(master));
    }

    /** A check-in as AttendanceActivity saves it. */
    private void saveAttendance() {
        AttendanceM attendance = new AttendanceM();
        attendance.setEmployId(user.getEmpId());
        attendance.setType(1);
        attendance.setTime(SSCalendar.getCurrentTimeStamp());
        attendance.setLat(25.2);
        attendance.setLon(55.27);
        attendance.setImage("img/1001/attendance.jpg");
        new CommonDao(app).saveAttendance(attendance);
    }

    private boolean finished(String name) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        return !infos.isEmpty() && infos.get(infos.size() - 1).getState().isFinished();
    }

    private static List<String> names(List<Sync> syncs) {
        List<String> out = new java.util.ArrayList<>();
        for (Sync s : syncs) out.add(s.getName());
        return out;
    }

    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    private static boolean waitFor(Check check) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (check.ok()) return true;
                Thread.sleep(100);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }
}
