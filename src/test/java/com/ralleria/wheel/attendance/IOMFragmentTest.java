package com.ralleria.wheel.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralleria.wheel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** An IOM (outside-duty memo) for today from the hub's IOM screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IOMFragmentTest extends HrTestBase {

    private AttendanceHomeActivity openIom() {
        login("sr_bd", "pass1001");
        AttendanceHomeActivity hub = openHub().get();
        hub.findViewById(R.id.btnIOM).performClick();
        idle();
        return hub;
    }

    @Test
    public void iomIsSentToHrisAndSaved() {
        AttendanceHomeActivity hub = openIom();
        ((EditText) hub.findViewById(R.id.etReason)).setText("Client visit in Sharjah");
        hub.findViewById(R.id.btnSave).performClick();

        waitFor(() -> !server.requests("api/v3/noteAtt/saveIOM").isEmpty());
        Map<String, String> sent = server.requests("IOM/IOMApply").get(0).fields;
        assertEquals("sr_bd", sent.get("staffId"));
        assertEquals("Client visit in Sharjah", sent.get("reason"));
        Map<String, String> saved = server.requests("api/v3/noteAtt/saveIOM").get(0).fields;
        // Saved under the id HRIS gave it.
        assertEquals(server.table("hris_iom").get(0).get("_id").getAsString(), saved.get("iom_id"));
        assertEquals("Client visit in Sharjah", saved.get("reason"));
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AttendanceReportFragment);
    }

    @Test
    public void iomIsSavedWhenTheUserLeavesBeforeHrisAnswers() {
        AttendanceHomeActivity hub = openIom();
        ((EditText) hub.findViewById(R.id.etReason)).setText("Client visit in Ajman");
        hub.findViewById(R.id.btnSave).performClick();
        hub.getOnBackPressedDispatcher().onBackPressed();   // back to the hub before the answer comes in

        waitFor(() -> !server.requests("api/v3/noteAtt/saveIOM").isEmpty());
        assertEquals("Client visit in Ajman", server.requests("api/v3/noteAtt/saveIOM").get(0).fields.get("reason"));
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AttendanceReportFragment);
    }

    @Test
    public void iomWithoutReasonIsRefused() {
        AttendanceHomeActivity hub = openIom();
        hub.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("Reason message can't be empty!!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("IOM/IOMApply").isEmpty());
    }
}
