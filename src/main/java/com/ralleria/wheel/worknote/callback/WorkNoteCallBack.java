package com.ralleria.wheel.worknote.callback;

import com.ralleria.wheel.businessObject.Note;

/**
 * Taps on a note row of the add-note list: the camera holder opens the attachments of that note,
 * the assign holder opens the user picker for it.
 */
public interface WorkNoteCallBack {
    void onCameraClick(Note note);

    void onAddAssignedUser(Note note);
}
