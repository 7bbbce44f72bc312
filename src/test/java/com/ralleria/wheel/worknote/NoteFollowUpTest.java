package com.ralleria.wheel.worknote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.worknote.view.WorkNoteNavActivity;
import com.ralleria.wheel.worknote.view.new_.SubmitPendingFragment;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu 31: a note assigned to the SR is listed under "to me" and he comments on it; an empty comment is not sent.
 * He submits his work on it with a photo, again after a failed try; leaving the list before it loads is safe.
 * His supervisor shares the note she assigned, from her "from me" list.
 */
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

    /** Work notes, the "to me" or "from me" card, its list from 1 Jan 2026, whose one note is tapped. */
    private WorkNoteNavActivity openTheOneNote(int card) {
        WorkNoteNavActivity a = Robolectric.buildActivity(WorkNoteNavActivity.class,
                new Intent(s.context, WorkNoteNavActivity.class)).setup().get();
        TestSession.idle();
        a.findViewById(card).performClick();
        TestSession.idle();
        View root = a.getWindow().getDecorView();
        ReportScreens.pickDate(root.findViewById(R.id.btnStartDate), 2026, 0, 1);
        TestSession.waitFor(() -> list(root).getChildCount() == 1);
        list(root).getChildAt(0).performClick();
        TestSession.idle();
        return a;
    }

    @Test
    public void noteAssignedToMeGetsAComment() {
        WorkNoteNavActivity a = openTheOneNote(R.id.cardTo);
        java.util.List<standin.StandInServer.Received> asked = s.server.requests("api/v3/note/noteListReportFromTo");
        assertEquals("1001", asked.get(asked.size() - 1).fields.get("emp_id"));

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

    @Test
    public void workSubmittedAgainAfterAFailedTryKeepsItsPhoto() throws Exception {
        Robolectric.setupContentProvider(DataProvider.class, DataContract.AUTHORITY);   // the photo queue
        s.sync();                                                         // the day's sync also takes the server's time,
        TestSession.waitFor(() -> new User(s.context).getLastServerTime().startsWith(SSCalendar.getCurrentDate()));   // which a save checks
        WorkNoteNavActivity a = openTheOneNote(R.id.cardTo);
        View popup = org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btnSubmit).performClick();
        SubmitPendingFragment submit = (SubmitPendingFragment) TestSession.open(TestSession.started(a, SubmitPendingFragment.class));
        submit.findViewById(R.id.ivCamera).performClick();
        TestSession.takePicture(submit);
        ((EditText) submit.findViewById(R.id.etText)).setText("Chips moved to eye level");

        int port = java.net.URI.create(s.baseUrl).getPort();
        s.server.stop();                                                  // no connection: the save fails
        submit.findViewById(R.id.btnSave).performClick();
        TestSession.waitFor(TestSession::noProgress);
        s.server.start(port);
        submit.findViewById(R.id.btnSave).performClick();                 // tried again
        TestSession.waitFor(() -> !s.server.requests("api/v3/note/savePendingNote").isEmpty());
        String images = s.server.requests("api/v3/note/savePendingNote").get(0).fields.get("nasn_imge");
        String key = images.substring(1, images.length() - 1);
        String folder = new User(s.context).getImageFolder() + "/" + SSCalendar.getCurrentDate() + "/note";
        assertEquals(folder + "/" + new java.io.File(key).getName(), key);   // the dated note folder, once

        UploadDataWorker.Companion.start(s.context);                      // the next sync's upload sends the photo
        TestSession.waitFor(() -> s.server.file("images/" + key) != null);
    }

    /** The supervisor's note to the SR, opened from her "from me" list, is shared with the employee she picks. */
    @Test
    public void aNoteFromMeIsSharedWithAPickedEmployee() {
        s.login("sv_north", "pass1003");                                  // the seed's assigned note is hers
        WorkNoteNavActivity a = openTheOneNote(R.id.cardFrom);
        org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnShare).performClick();
        ReportScreens.shareWith(ShadowAlertDialog.getLatestAlertDialog(), "Bashir SR (BD flow)");
        TestSession.waitFor(() -> !s.server.requests("api/shareNote").isEmpty());
        assertEquals("1", s.server.requests("api/shareNote").get(0).fields.get("note_id"));
        assertEquals("1001", s.server.requests("api/shareNote").get(0).fields.get("emp_id"));
    }

    @Test
    public void leavingTheListBeforeItsNotesArriveIsSafe() throws Exception {
        WorkNoteNavActivity a = Robolectric.buildActivity(WorkNoteNavActivity.class,
                new Intent(s.context, WorkNoteNavActivity.class)).setup().get();
        TestSession.idle();
        a.findViewById(R.id.cardTo).performClick();
        synchronized (s.server.store()) {                                 // a slow answer
            TestSession.idle();                                           // the list asks for today's notes
            a.getOnBackPressedDispatcher().onBackPressed();               // and is left before it comes
            TestSession.idle();
        }
        TestSession.waitFor(() -> !s.server.requests("api/v3/note/noteListReportFromTo").isEmpty());
        Thread.sleep(200);
        TestSession.idle();                                               // the answer comes after the list is gone
        assertNotNull(a.findViewById(R.id.cardTo));
    }
}
