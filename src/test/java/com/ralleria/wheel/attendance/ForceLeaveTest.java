package com.ralleria.wheel.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The supervisor gives force leave to a team member absent on 2 January 2025 (the stand-in's report day). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForceLeaveTest extends HrTestBase {

    /** From the hub's FL button, the team report from 2025-01-02, then the absent member's comment box. */
    private AlertDialog openReasonFor(String name) {
        login("sv_north", "pass1003");
        AttendanceHomeActivity hub = openHub().get();
        hub.findViewById(R.id.btnFL).performClick();
        idle();
        ReportScreens.pickDate(hub.findViewById(R.id.holderFormDate), 2025, 0, 2);
        idle();
        TextView total = hub.findViewById(R.id.tvTotal);
        waitFor(() -> total.getText().toString().equals("Total: 2"));

        ListView list = hub.findViewById(R.id.lvAttendanceList);
        shadowOf(list).populateItems();
        int row = 0;
        while (!((TextView) list.getChildAt(row).findViewById(R.id.txtName)).getText().toString().contains(name)) row++;
        list.performItemClick(list.getChildAt(row), row, row);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btnComment).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void forceLeaveIsSentToHrisAndSaved() {
        AlertDialog reason = openReasonFor("Vikram");
        ((EditText) reason.findViewById(R.id.etNoteComment)).setText("No show, no call");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // "Do you want to give force leave ?" - Yes
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        waitFor(() -> !server.requests("api/v3/noteAtt/saveFL").isEmpty());
        Map<String, String> sent = server.requests("api/hrisapi.svc/Leave").get(0).fields;
        assertEquals("sr_van", sent.get("StaffId"));
        assertEquals("sv_north", sent.get("CREATEDBY"));
        assertEquals("02-01-2025", sent.get("FromDate"));
        assertEquals("No show, no call", sent.get("Reason"));
        assertEquals("Leave Submitted Successful", ShadowToast.getTextOfLatestToast());
        Map<String, String> saved = server.requests("api/v3/noteAtt/saveFL").get(0).fields;
        assertEquals("1005", saved.get("emp_id"));
        assertEquals("2025-01-02", saved.get("from_date"));
    }

    @Test
    public void forceLeaveWithHrisOutOfReachIsReportedAsFailed() {
        AlertDialog reason = openReasonFor("Vikram");
        ((EditText) reason.findViewById(R.id.etNoteComment)).setText("No show, no call");
        server.stop();                                                  // HRIS is out of reach
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Leave "));
        assertEquals("Leave Submission Fail ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forceLeaveWithoutReasonIsRefused() {
        AlertDialog reason = openReasonFor("Vikram");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Please type a reason", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/hrisapi.svc/Leave").isEmpty());
    }
}
