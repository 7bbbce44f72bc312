package com.ralleria.wheel.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.attendance.leave.LeaveFragment;
import com.ralleria.wheel.pref.SpManager;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer;

/** A two-day sick leave from the hub's leave screen, with its document photo. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LeaveFragmentTest extends HrTestBase {
    private AttendanceHomeActivity hub;
    private final Calendar tomorrow = Calendar.getInstance();

    /** Opens the leave screen from the hub and fills in a sick leave from today to tomorrow. */
    private void fillSickLeave() {
        login("sr_bd", "pass1001");
        hub = openHub().get();
        hub.findViewById(R.id.btnLeave).performClick();
        idle();
        hub.findViewById(R.id.spLeaveType).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ReportScreens.pickDate(hub.findViewById(R.id.holderToDate), tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        idle();
        ((EditText) hub.findViewById(R.id.etReason)).setText("Fever");
        ((EditText) hub.findViewById(R.id.etAddress)).setText("Home, Deira");
    }

    @Test
    public void sickLeaveWithDocumentIsSentAndSaved() {
        fillSickLeave();
        hub.findViewById(R.id.imageBtn).performClick();
        TestSession.takePicture(hub);
        hub.findViewById(R.id.btnSave).performClick();

        // The document goes to HRIS first, then the leave with the document's name, then the local copy is uploaded.
        waitFor(() -> !server.requests("api/v3/noteAtt/saveLeave").isEmpty());
        Map<String, String> doc = server.requests("Leave/LeaveUploadDoc").get(0).fields;
        assertEquals("sr_bd", doc.get("staffId"));
        assertTrue(doc.get("file"), doc.get("file").endsWith(".jpg"));
        Map<String, String> leave = server.requests("api/v3/submit_leave_HRIS").get(0).fields;
        assertEquals("3", leave.get("leaveTypeId"));
        assertEquals("Fever", leave.get("reason"));
        assertEquals(doc.get("file"), leave.get("doc"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(tomorrow.getTime()), leave.get("endDate"));
        StandInServer.Received saved = server.requests("api/v3/noteAtt/saveLeave").get(0);
        assertEquals("Home, Deira", saved.fields.get("address"));
        assertEquals(2.0, Double.parseDouble(saved.fields.get("day_count")), 0);
        // The leave screen gives way to the attendance report.
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AttendanceReportFragment);
    }

    /** The document upload fails (HRIS unreachable): the screen says so and stays, nothing is sent on. */
    @Test
    public void failedDocumentUploadIsReported() throws java.io.IOException {
        fillSickLeave();
        hub.findViewById(R.id.imageBtn).performClick();
        TestSession.takePicture(hub);
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            SpManager.INSTANCE.saveSPString("hris_url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        hub.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "Document upload failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests("api/v3/submit_leave_HRIS").isEmpty());
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LeaveFragment);
    }

    @Test
    public void sickLeaveOverADayWithoutDocumentIsRefused() {
        fillSickLeave();
        hub.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("Please Give Document Image", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/v3/submit_leave_HRIS").isEmpty());
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LeaveFragment);
    }
}
