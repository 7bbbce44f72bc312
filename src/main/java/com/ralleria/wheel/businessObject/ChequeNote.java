package com.ralleria.wheel.businessObject;

public class ChequeNote {
    private String collectionId;
    private String note;
    private String dateTime;
    private String noteBy;

    public ChequeNote() {
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getNoteBy() {
        return noteBy;
    }

    public void setNoteBy(String noteBy) {
        this.noteBy = noteBy;
    }

}
