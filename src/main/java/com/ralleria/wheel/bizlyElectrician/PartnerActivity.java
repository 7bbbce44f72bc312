package com.ralleria.wheel.bizlyElectrician;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralleria.wheel.R;

/**
 * Start of the electrician (partner) sign-up (menu 35). New Electrician opens the form pages:
 * present details, permanent details, dealer, then the pictures, whose upload returns here.
 */
public class PartnerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Electrician");

        findViewById(R.id.btnNewPartner).setOnClickListener(v ->
                startActivity(new Intent(PartnerActivity.this, NewUserEntryPresentActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
