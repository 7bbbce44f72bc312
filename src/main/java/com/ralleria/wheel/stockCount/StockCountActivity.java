package com.ralleria.wheel.stockCount;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

/**
 * Hosts StockCountFragment for the outlet passed as the "site" extra (SiteActivityFragment's
 * "Stock" menu). The fragment saves the stock and finishes this activity.
 */
public class StockCountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_count);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (savedInstanceState == null) {
            Site site = getIntent().getParcelableExtra("site");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, StockCountFragment.newInstance(site));
            transaction.commit();
        }
    }
}
