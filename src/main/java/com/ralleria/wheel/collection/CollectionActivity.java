/*
 * Hosts the collection screens. It inflates the layout, installs the toolbar as the action bar,
 * titles the screen and, only on a fresh start, puts CollectionSrFragment into the container.
 * After a recreation the fragment manager restores the fragment that is already there.
 */
package com.ralleria.wheel.collection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;

public class CollectionActivity extends AppCompatActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle("Collection");

        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, CollectionSrFragment.newInstance());
            transaction.commit();
        }

    }
}
