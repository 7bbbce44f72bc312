package com.ralleria.wheel.worknote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import androidx.startup.InitializationProvider;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.worknote.view.NewNoteActivity;
import com.ralleria.wheel.worknote.view.NoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J82 (menu 3): the note list's add item opens a new note; saving stores it and uploads it. */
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

    private int noteRows(String text) {
        try (Cursor c = new DBHandler(s.context).getWriteable()
                .rawQuery("select * from note where note = ?", new String[]{text})) {
            return c.getCount();
        }
    }
}
