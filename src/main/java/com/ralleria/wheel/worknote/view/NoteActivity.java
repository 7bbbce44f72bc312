package com.ralleria.wheel.worknote.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.worknote.view.new_.NoteListFragment;

/**
 * Notes of the user (menu 3) or of one outlet (the "site" extra, from the outlet's activity
 * menu): hosts NoteListFragment, whose add item opens NewNoteActivity. Without a site the list is
 * not narrowed to an outlet (an empty site code).
 */
public class NoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Site site = getIntent().getParcelableExtra("site");
        if (site == null) {
            site = new Site();
            site.setSiteCode("");
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, NoteListFragment.newInstance(site))
                    .commit();
        }
    }
}
