/*
 * Opens the inventory stock screen with a toolbar that has an up arrow, and places the outlet list
 * fragment in its container.
 */
package com.ralleria.wheel.inventoryCount;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.databinding.ActivityInventoryBinding;

import java.util.Objects;

public class InventoryActivity extends AppCompatActivity {
    private ActivityInventoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInventoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.layToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Inventory Stock");

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, so replacing it again would rebuild it needlessly.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container,
                    InventoryOutletListFragment.newInstance());
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes this activity and returns to the previous screen; the
            // call still falls through to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
