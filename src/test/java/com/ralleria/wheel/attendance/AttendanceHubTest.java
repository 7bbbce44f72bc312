package com.ralleria.wheel.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.attendance.leave.LeaveFragment;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AttendanceHubTest extends HrTestBase {

    private static Fragment shown(AttendanceHomeActivity hub) {
        return hub.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Menu 2 opens the hub on the report; its buttons open leave and IOM, Back returns, "add" opens the day start. */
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

    /** The day just started shows in my history once uploaded; a picked start date asks from that day. */
    @Test
    public void historyListsMyAttendanceForThePickedDates() {
        login("sr_bd", "pass1001");
        session.startDay(25.21, 55.28, 1);
        waitFor(() -> !server.requests("api/v1/noteAtt/attendanceSave").isEmpty());

        AttendanceHomeActivity hub = openHub().get();
        TextView total = hub.findViewById(R.id.tvTotal);
        waitFor(() -> total.getText().toString().equals("Total: 1"));
        assertEquals("1001", server.requests("api/noteAtt/employeeAttendance").get(0).fields.get("emp_id"));
        ListView list = hub.findViewById(R.id.lvAttendanceList);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Present", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("Bashir SR (BD flow)", ((TextView) row.findViewById(R.id.txtName)).getText().toString());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        ReportScreens.pickDate(hub.findViewById(R.id.btnStartDate), yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        waitFor(() -> server.requests("api/noteAtt/employeeAttendance").size() == 2);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.getTime()),
                server.requests("api/noteAtt/employeeAttendance").get(1).fields.get("start_date"));
        waitFor(() -> total.getText().toString().equals("Total: 1"));
    }
}
