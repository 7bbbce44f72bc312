package com.ralleria.wheel.worknote;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.worknote.view.WorkNoteNavActivity;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J83 (menu 31): a note assigned to the SR is listed under "to me" and he comments on it; an empty comment is not sent. */
@RunWith(RobolectricTestRunner.class)
public class NoteFollowUpTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.rvNoteList);
        return rv == null ? null : TestSession.laidOut(rv);
    }

    @Test
    public void noteAssignedToMeGetsAComment() {
        WorkNoteNavActivity a = Robolectric.buildActivity(WorkNoteNavActivity.class,
                new Intent(s.context, WorkNoteNavActivity.class)).setup().get();
        TestSession.idle();
        a.findViewById(R.id.cardTo).performClick();
        TestSession.idle();
        View root = a.getWindow().getDecorView();
        ReportScreens.pickDate(root.findViewById(R.id.btnStartDate), 2026, 0, 1);   // from 1 Jan 2026
        TestSession.waitFor(() -> list(root).getChildCount() == 1);
        java.util.List<standin.StandInServer.Received> asked = s.server.requests("api/v3/note/noteListReportFromTo");
        assertEquals("1001", asked.get(asked.size() - 1).fields.get("emp_id"));
        View row = list(root).getChildAt(0);
        row.performClick();
        TestSession.idle();

        View popup = org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Shelf facing", ((TextView) popup.findViewById(R.id.txtTitle)).getText().toString());
        popup.findViewById(R.id.btnSubmitComment).performClick();       // empty: nothing is sent
        assertEquals(0, s.server.requests("api/v1/note/comment").size());
        ((EditText) popup.findViewById(R.id.etNoteComment)).setText("Done, chips moved");
        popup.findViewById(R.id.btnSubmitComment).performClick();
        TestSession.waitFor(() -> "Sent".equals(ShadowToast.getTextOfLatestToast()));
        java.util.Map<String, String> sent = s.server.requests("api/v1/note/comment").get(0).fields;
        assertEquals("1", sent.get("note_id"));
        assertEquals("Done, chips moved", sent.get("comment"));
        assertEquals("1001", sent.get("emp_id"));
    }
}
