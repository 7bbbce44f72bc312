package com.ralleria.wheel.worknote.view.old_;

import android.content.Context;

import com.ralleria.wheel.businessObject.Note;
import com.ralleria.wheel.worknote.adapter.NoteAdapter;

import java.util.List;

/**
 * Note rows of the older note lists (note report, old work-note screens): the plain note_item row
 * without the completion bar. Each row keeps its Note as the tag of txtEmpFromName.
 */
public class NoteOldAdapter extends NoteAdapter {

    public NoteOldAdapter(Context context, List<Note> notes, int empId) {
        super(context, notes, empId, 0);
    }
}
