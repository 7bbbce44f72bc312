/*
 * Keeps note comments in insertion order, with bulk replace and clear operations.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class NoteCommentList {
    private ArrayList<NoteComment> noteCommentArray = new ArrayList<>();

    public ArrayList<NoteComment> getNoteCommentArray() {
        return noteCommentArray;
    }

    /**
     * Clears, then copies the given elements into the list it already owns, so a reference
     * obtained from getNoteCommentArray sees the new contents.
     */
    public void setNoteCommentArray(ArrayList<NoteComment> noteCommentArrayList) {
        noteCommentArray.clear();
        for (NoteComment noteComment : noteCommentArrayList) {
            noteCommentArray.add(noteComment);
        }
    }

    public void add(NoteComment noteComment) {
        noteCommentArray.add(noteComment);
    }

    public void clear() {
        noteCommentArray.clear();
    }
}
