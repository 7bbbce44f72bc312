/*
 * Keeps an in-memory list of ChequeNote objects that callers fill with add or setChequeNoteArray
 * and empty with clear.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class ChequeNoteList {
    private ArrayList<ChequeNote> chequeNoteArray = new ArrayList<ChequeNote>();

    public ArrayList<ChequeNote> getChequeNoteArray() {
        return chequeNoteArray;
    }

    /**
     * Clears and refills the held list instead of replacing it, so a list obtained earlier from
     * the getter sees the new contents.
     */
    public void setChequeNoteArray(ArrayList<ChequeNote> chequeNoteArray) {
        this.chequeNoteArray.clear();
        for(ChequeNote chequeNote:chequeNoteArray){
            this.chequeNoteArray.add(chequeNote);
        }
    }

    public void add(ChequeNote chequeNote){
        this.chequeNoteArray.add(chequeNote);
    }

    public void clear(){
        this.chequeNoteArray.clear();
    }
}
