/*
 * Shows the report screens for one outlet. The outlet's SalesMan arrives as JSON under the "data"
 * extra and is parsed once in onCreate. That object sets the title and is passed to every fragment
 * factory, so each tab works on the same outlet. The summary fragment loads first, and five
 * buttons each swap a different fragment into R.id.container.
 */
package com.ralleria.wheel.outletReport;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.ActivityOutletReportDetailsBinding;

import java.util.Objects;

public class OutletReportDetailsActivity extends AppCompatActivity {
    private ActivityOutletReportDetailsBinding binding;
    /**
     * Parsed from the "data" extra. It stays null when the intent carries no extras, and it is
     * handed as is to each fragment factory below.
     */
    SalesMan salesMan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOutletReportDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.layToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        if (getIntent().getExtras() != null) {
            salesMan = SalesMan.fromJson(getIntent().getStringExtra("data"));
            // The title joins site id and site name with a dash, e.g. site 105 named "Corner
            // Store" gives "105-Corner Store".
            setTitle(salesMan.getSiteId() + "-" + salesMan.getSiteName());
        }
        Button btnNote, btnOrder, btnProduct, btnSummary,btnRout;
        btnNote = (Button) findViewById(R.id.btnNote);
        btnOrder = (Button) findViewById(R.id.btnByOrder);
        btnProduct = (Button) findViewById(R.id.btnByProduct);
        btnSummary = (Button) findViewById(R.id.btnSummary);
        btnRout =  (Button) findViewById(R.id.btnByRoute);
        // This runs only on a fresh start. After a configuration change the fragment manager
        // restores the fragment that was showing, so adding the summary again would override the
        // user's current tab.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, OutletOrderSummaryFragment.newInstance(salesMan));
            fragmentTransaction.commit();
        }
        // Each button builds a new fragment and calls replace without adding to the back stack, so
        // Back leaves the activity rather than returning to the previous tab.
        btnOrder.setOnClickListener(e -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, OutletOrderFragment.newInstance(salesMan));
            fragmentTransaction.commit();
        });
        btnRout.setOnClickListener(e->{
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, SiteRoutePlanFragment.newInstance(salesMan));
            fragmentTransaction.commit();
        });
        btnProduct.setOnClickListener(e -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, OutletProductFragment.newInstance(salesMan));
            fragmentTransaction.commit();
        });
        btnSummary.setOnClickListener(e -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, OutletOrderSummaryFragment.newInstance(salesMan));
            fragmentTransaction.commit();
        });
        btnNote.setOnClickListener(e -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, NoteReportFragment.newInstance(salesMan));
            fragmentTransaction.commit();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate. Finishing returns to the calling
        // screen, and the item is still passed on to the superclass.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
