package com.ralleria.wheel.worknote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.report.ReportScreens;
import com.ralleria.wheel.worknote.dialog.AssignUserDialog;
import com.ralleria.wheel.worknote.dialog.WorkNoteAttachmentDialog2;
import com.ralleria.wheel.worknote.view.NewNoteActivity;
import com.ralleria.wheel.worknote.view.NoteActivity;
import com.ralleria.wheel.worknote.view.WorkNoteNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The note list's add item (menu 3) opens a new note, saved, stored and uploaded; the dashboard (menu 31) counts and charts, and a note assigned to a user found by the user search is sent, listed under "From me" with its assignee, and counted; a note kept for himself is neither. */
@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
        final boolean[] done = {false};
        FetchAllData.Companion.start(s.context, msg -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> done[0]);   // note types come with the master data, as after login
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void newNoteFromTheNoteListIsStoredAndSent() {
        Intent menu3 = new Intent(s.context, NoteActivity.class).putExtra("data", "{}");
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class, menu3).setup().get();
        TestSession.idle();
        shadowOf(notes).clickMenuItem(R.id.add);
        Intent next = shadowOf(notes).getNextStartedActivity();
        assertEquals(NewNoteActivity.class.getName(), next.getComponent().getClassName());

        NewNoteActivity a = Robolectric.buildActivity(NewNoteActivity.class, next).setup().get();
        EditText text = a.findViewById(R.id.etText);

        a.findViewById(R.id.btnSave).performClick();          // no text: refused
        assertEquals("Required", String.valueOf(text.getError()));
        assertFalse(a.isFinishing());
        assertEquals(0, noteRows("Shelf was half empty"));

        text.setText("Shelf was half empty");
        a.findViewById(R.id.btnSave).performClick();
        assertTrue(a.isFinishing());
        assertEquals(1, noteRows("Shelf was half empty"));
        TestSession.waitFor(() -> !s.server.requests("api/v3/note/saveNote_sp").isEmpty());
        assertEquals("Shelf was half empty", s.server.requests("api/v3/note/saveNote_sp").get(0).fields.get("note"));
    }

    @Test
    public void aTappedNoteOpensItsPopupWithItsComments() {
        Intent menu3 = new Intent(s.context, NoteActivity.class).putExtra("data", "{}");
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class, menu3).setup().get();
        TestSession.idle();
        ReportScreens.pickDate(notes.findViewById(R.id.btnStartDate), 2025, 0, 1);   // from 1 Jan 2025: his seed note
        notes.findViewById(R.id.btnSearch).performClick();
        ListView list = notes.findViewById(R.id.lvNoteList);
        TestSession.waitFor(() -> list.getAdapter().getCount() == 1 && TestSession.noProgress());
        list.performItemClick(TestSession.laidOut(list).getChildAt(0), 0, 0);
        TestSession.idle();
        View popup = shadowOf(notes.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Chiller empty", ((TextView) popup.findViewById(R.id.txtTitle)).getText().toString());
        TestSession.waitFor(() -> !s.server.requests("api/noteCommentList").isEmpty());
        assertEquals("2", s.server.requests("api/noteCommentList").get(0).fields.get("note_id"));
    }

    private int noteRows(String text) {
        try (Cursor c = new DBHandler(s.context).getWriteable()
                .rawQuery("select * from note where note = ?", new String[]{text})) {
            return c.getCount();
        }
    }

    private static RecyclerView list(View root, int id) {
        return TestSession.laidOut(root.findViewById(id));
    }

    /** Writes this text in the new note on the screen and saves it as his Own Note (no assignee); it is sent. */
    static void saveOwnNote(WorkNoteNavActivity a, TestSession s, String text) {
        int sent = s.server.requests("api/v3/note/saveNote_sp").size();
        ((EditText) list(a.getWindow().getDecorView(), R.id.rvWorkTasks).getChildAt(0).findViewById(R.id.etNote)).setText(text);
        a.findViewById(R.id.btnSave).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // Own Note
        TestSession.idle();
        a.findViewById(R.id.btnSave).performClick();
        TestSession.waitFor(() -> s.server.requests("api/v3/note/saveNote_sp").size() == sent + 1);
    }

    @Test
    public void afterARowIsClosedTheAssignOfTheRowBelowOpensTheUserSearch() {
        WorkNoteNavActivity a = Robolectric.buildActivity(WorkNoteNavActivity.class,
                new Intent(s.context, WorkNoteNavActivity.class)).setup().get();
        TestSession.waitFor(() -> a.findViewById(R.id.cardAddNew) != null);
        a.findViewById(R.id.cardAddNew).performClick();
        TestSession.idle();
        a.findViewById(R.id.btnAddTask).performClick();                     // a second note
        TestSession.idle();
        RecyclerView rows = list(a.getWindow().getDecorView(), R.id.rvWorkTasks);
        View second = rows.getChildAt(1);
        rows.getChildAt(0).findViewById(R.id.closeIv).performClick();       // the first one closed
        TestSession.idle();
        second.findViewById(R.id.assignUserHolder).performClick();
        TestSession.idle();
        boolean shown = false;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) shown |= f instanceof AssignUserDialog;
        assertTrue(shown);
    }

    @Test
    public void aRotationWhileANewNotesPhotoDialogShowsKeepsTheNewNoteScreen() {
        ActivityController<WorkNoteNavActivity> c = Robolectric.buildActivity(WorkNoteNavActivity.class,
                new Intent(s.context, WorkNoteNavActivity.class)).setup();
        TestSession.waitFor(() -> c.get().findViewById(R.id.cardAddNew) != null);
        c.get().findViewById(R.id.cardAddNew).performClick();
        TestSession.idle();
        list(c.get().getWindow().getDecorView(), R.id.rvWorkTasks).getChildAt(0).findViewById(R.id.cameraHolder).performClick();
        TestSession.idle();
        assertTrue(c.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WorkNoteAttachmentDialog2));
        c.recreate();
        TestSession.idle();
        assertFalse(c.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WorkNoteAttachmentDialog2));
        assertEquals(1, list(c.get().getWindow().getDecorView(), R.id.rvWorkTasks).getChildCount());
    }

    @Test
    public void noteAssignedToAFoundUserIsSentAndListedFromMe() {
        WorkNoteNavActivity a = Robolectric.buildActivity(WorkNoteNavActivity.class,
                new Intent(s.context, WorkNoteNavActivity.class)).setup().get();
        TestSession.waitFor(() -> "1".equals(((TextView) a.findViewById(R.id.tvTo)).getText().toString()));
        assertEquals("1", ((TextView) a.findViewById(R.id.tvToday)).getText().toString());   // own notes: the seed's one
        assertEquals("0", ((TextView) a.findViewById(R.id.tvFrom)).getText().toString());
        assertEquals(2, ((BarChart) a.findViewById(R.id.barChart)).getData().getDataSets().get(0).getEntryCount());

        a.findViewById(R.id.cardAddNew).performClick();                     // a note kept for himself: not "from" him
        TestSession.idle();
        saveOwnNote(a, s, "Count the crates");
        assertEquals("[]", s.server.requests("api/v3/note/saveNote_sp").get(0).fields.get("share_employee"));
        assertEquals("1", s.server.requests("api/v3/note/saveNote_sp").get(0).fields.get("sntp_id"));   // Market Visit's sub-type, Shelf check

        TestSession.waitFor(() -> a.findViewById(R.id.cardAddNew) != null);
        a.findViewById(R.id.cardAddNew).performClick();
        TestSession.idle();
        a.findViewById(R.id.btnSave).performClick();                        // no text: refused
        assertEquals("Please enter text on Note: 1", ShadowToast.getTextOfLatestToast());
        View row = list(a.getWindow().getDecorView(), R.id.rvWorkTasks).getChildAt(0);
        ((EditText) row.findViewById(R.id.etNote)).setText("Check the chiller at Alpha Store");
        row.findViewById(R.id.assignUserHolder).performClick();             // the user search
        TestSession.idle();
        View dialog = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof AssignUserDialog) dialog = f.requireView();
        ((EditText) dialog.findViewById(R.id.edtSearch)).setText("Sana");
        dialog.findViewById(R.id.ivSearch).performClick();
        View users = dialog;
        TestSession.waitFor(() -> list(users, R.id.list).getChildCount() == 1);
        assertEquals("Sana Supervisor", ((TextView) list(users, R.id.list).getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        list(users, R.id.list).getChildAt(0).performClick();
        dialog.findViewById(R.id.btnSubmitDialog).performClick();
        TestSession.idle();

        a.findViewById(R.id.btnSave).performClick();
        TestSession.waitFor(() -> s.server.requests("api/v3/note/saveNote_sp").size() == 2);
        Map<String, String> sent = s.server.requests("api/v3/note/saveNote_sp").get(1).fields;
        assertEquals("Check the chiller at Alpha Store", sent.get("note"));
        assertEquals("[1003]", sent.get("share_employee"));

        TestSession.waitFor(() -> a.findViewById(R.id.cardFrom) != null);
        a.findViewById(R.id.cardFrom).performClick();                       // notes I assigned
        TestSession.waitFor(() -> a.findViewById(R.id.rvNoteList) != null && list(a.getWindow().getDecorView(), R.id.rvNoteList).getChildCount() == 1);
        assertEquals("3", s.server.requests("api/v3/note/noteListReportFromTo").get(0).fields.get("type"));
        View note = list(a.getWindow().getDecorView(), R.id.rvNoteList).getChildAt(0);
        assertEquals("From: Bashir SR (BD flow)", ((TextView) note.findViewById(R.id.txtEmpFromName)).getText().toString());
        assertEquals("To: Sana Supervisor", ((TextView) note.findViewById(R.id.txtEmpToName)).getText().toString());
        assertTrue(s.server.requests("api/v3/note/noteListReportFromTo").get(0).response.contains("Check the chiller"));

        WorkNoteNavActivity again = Robolectric.buildActivity(WorkNoteNavActivity.class,     // the dashboard counts it
                new Intent(s.context, WorkNoteNavActivity.class)).setup().get();
        TestSession.waitFor(() -> "1".equals(((TextView) again.findViewById(R.id.tvFrom)).getText().toString()));
        assertEquals("3", ((TextView) again.findViewById(R.id.tvToday)).getText().toString());
    }
}
