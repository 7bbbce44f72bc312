package com.ralleria.wheel.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.attendance.leave.LeaveFragment;
import com.ralleria.wheel.common.utility.SSCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AttendanceHubTest extends HrTestBase {

    private static Fragment shown(AttendanceHomeActivity hub) {
        return hub.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** J14: menu 2 opens the hub on the report; its buttons open leave and IOM, Back returns, "add" opens the day start. */
    @Test
    public void hubOpensItsScreens() {
        login("sr_bd", "pass1001");
        AttendanceHomeActivity hub = openHub().get();
        idle();
        assertTrue(shown(hub) instanceof AttendanceReportFragment);

        hub.findViewById(R.id.btnLeave).performClick();
        idle();
        assertTrue(shown(hub) instanceof LeaveFragment);
        assertEquals("Leave", hub.getTitle().toString());
        hub.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(shown(hub) instanceof AttendanceReportFragment);

        hub.findViewById(R.id.btnIOM).performClick();
        idle();
        assertTrue(shown(hub) instanceof IOMFragment);
        hub.getOnBackPressedDispatcher().onBackPressed();
        idle();

        hub.findViewById(R.id.btnAdd).performClick();
        assertEquals(AttendanceActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** J17: my attendance history for today, then from a start date picked in the report. */
    @Test
    public void historyListsMyAttendanceForThePickedDates() {
        login("sr_bd", "pass1001");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        server.table("attendance").add(day(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.getTime()), "Late"));
        server.table("attendance").add(day(SSCalendar.getCurrentDate(), "Present"));

        AttendanceHomeActivity hub = openHub().get();
        TextView total = hub.findViewById(R.id.tvTotal);
        waitFor(() -> total.getText().toString().equals("Total: 1"));
        assertEquals("1001", server.requests("api/noteAtt/employeeAttendance").get(0).fields.get("emp_id"));

        hub.findViewById(R.id.btnStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitFor(() -> total.getText().toString().equals("Total: 2"));
        ListView list = hub.findViewById(R.id.lvAttendanceList);
        TextView status = list.getAdapter().getView(0, null, list).findViewById(R.id.status);
        assertEquals("Late", status.getText().toString());
    }

    /** A day as the server keeps the uploaded attendance. */
    private static JsonObject day(String date, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("emp_id", 1001);
        row.addProperty("aemp_name", "Bashir SR (BD flow)");
        row.addProperty("attendance_type", status);
        row.addProperty("date_time", date + " 08:05:00");
        row.addProperty("end_time", date + " 18:00:00");
        row.addProperty("lat", 25.2);
        row.addProperty("lon", 55.27);
        row.addProperty("processStatus", status);
        row.addProperty("prosess_status_id", 2);
        row.addProperty("off_day", "null");
        row.addProperty("holiday_reason", "null");
        row.addProperty("leave_reason", "null");
        row.addProperty("iom_reason", "null");
        return row;
    }
}
