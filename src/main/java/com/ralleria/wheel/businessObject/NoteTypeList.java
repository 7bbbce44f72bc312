/*
 * Holds note types and sorts them in place by ascending typeId through NoteType.compareTo.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class NoteTypeList {
    private ArrayList<NoteType> noteTypeArray = new ArrayList<>();

    public ArrayList<NoteType> getNoteTypeArray() {
        return noteTypeArray;
    }

    /**
     * Copies the elements into the existing list instead of keeping the caller's list.
     */
    public void setNoteTypeArray(ArrayList<NoteType> noteTypeArrayList) {
        noteTypeArray.clear();
        for (NoteType noteType : noteTypeArrayList) {
            noteTypeArray.add(noteType);
        }
    }

    public void add(NoteType noteType) {
        noteTypeArray.add(noteType);
    }

    public void sortById() {
        Collections.sort(noteTypeArray);
    }
}
