/*
 * Shows a screen with a toolbar that hosts CreditInvoiceListFragment in its container view.
 */
package com.ralleria.wheel.creditApproval;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;

public class SRPersonalCreditActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_srpersonal_credit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        CreditInvoiceListFragment fragment;

        // The fragment is added only on first creation. After a recreation, savedInstanceState is
        // non-null and the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            fragment=CreditInvoiceListFragment.newInstance();

            fragmentTransaction.replace(R.id.container,fragment);
            fragmentTransaction.commit();
        }
    }
}
