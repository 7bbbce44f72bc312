package com.ralleria.wheel.merchandiseWork;

import android.os.Bundle;

import com.ralleria.wheel.worknote.view.NewNoteActivity;

/**
 * The merchandising work note of an outlet (the "site" extra, from the outlet's activity menu): a
 * note written for that outlet, stored and uploaded like any new note.
 */
public class MerchandiseWorkNoteActivity extends NewNoteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Merchandise Work");
    }
}
