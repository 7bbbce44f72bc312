/*
 * Hosts InventoryItemFragment for one site under a toolbar titled "Inventory Count". The Site
 * comes from the "site" Parcelable extra of the starting Intent. It is handed to the fragment
 * through newInstance. The fragment is added only on a fresh start, not after recreation.
 */
package com.ralleria.wheel.inventoryCount;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.databinding.ActivityInventoryReportBinding;

import java.util.Objects;

public class InventoryReportActivity extends AppCompatActivity {

    Site site;
    private ActivityInventoryReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInventoryReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layToolbar.toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present.
        // requireNonNull would throw only if it were missing.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Inventory Count");

        // Without a "site" extra, site stays null and is still passed to the fragment, which needs
        // it to build its report URL.
        if (getIntent().getExtras() != null) {
            site = getIntent().getExtras().getParcelable("site");
        }

        // On recreation the FragmentManager restores the existing fragment, so a second replace
        // here would create a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, InventoryItemFragment.newInstance(site));
            fragmentTransaction.commit();
        }

    }
}
