/*
 * Hosts the out-of-stock screens inside the navigation-drawer shell, using the toolbar as the
 * action bar and starting with the comparison fragment in the container.
 */
package com.ralleria.wheel.outOfStock;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;

public class OutOfStockActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_of_stock);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Out Of Stock");
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, OutOfStockComparisonFragment.newInstance());
            transaction.commit();
        }
    }
}
