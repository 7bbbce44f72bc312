/*
 * Keeps notes in insertion order. setNoteArray replaces the contents by clearing and then adding
 * all given notes into the same list object.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class NoteList {
    private ArrayList<Note> noteArray = new ArrayList<Note>();

    public ArrayList<Note> getNoteArray() {
        return noteArray;
    }

    public void setNoteArray(ArrayList<Note> noteArrayList) {
        noteArray.clear();
        noteArray.addAll(noteArrayList);
    }

    public void add(Note note) {
        noteArray.add(note);
    }

    public void clear() {
        noteArray.clear();
    }
}
