/*
 * Shows a salesman's report screen. onCreate parses the SalesMan from the JSON string in the
 * "data" extra and puts ReportFragment in the container as the starting report. It then wires
 * buttons that swap the container for one specific report fragment. The toolbar menu reaches the
 * same reports as the buttons, except SRReportDownFragment. Every swap after the first goes on the
 * back stack, and the up arrow calls onBackPressed, so both back paths step back through the
 * reports opened. The one SalesMan object is handed to every fragment's newInstance, and as JSON
 * under the same "data" key to SROutletActivity.
 */
package com.ralleria.wheel.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.report.grvReport.view.GrvReportFragment;

/**
 * salesMan is the object that every click handler and menu action passes on.
 */
public class SrReportActivity extends AppCompatActivity {
    User user;
    SalesMan salesMan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sr_report);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Log.e("SR_REPORT", "onCreate: " );

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        user = new User(getApplicationContext());
        // The salesman arrives serialised as JSON under the "data" key. It is parsed once here,
        // and every later navigation passes on this same instance.
        if (getIntent().getExtras() != null) {
            salesMan = SalesMan.fromJson(getIntent().getStringExtra("data"));
        }

        Button btnNote, btnAttendance,btnRoutePlan,btnByOrder,btnGrv,btnByProduct,btnDown,btnMapOutlet;
        btnNote = findViewById(R.id.btnNote);
        btnAttendance = findViewById(R.id.btnAttendance);
        btnRoutePlan = findViewById(R.id.btnRoutePlan);
        btnByOrder = findViewById(R.id.btnByOrder);
        btnGrv = findViewById(R.id.btnGrv);
        btnByProduct = findViewById(R.id.btnByProduct);
        btnDown = findViewById(R.id.btnDown);
        btnMapOutlet = findViewById(R.id.btnMapOutlet);

        // Only runs on a fresh start: after recreation the FragmentManager restores whichever
        // report was showing, and replacing it here would discard that report. This first replace
        // is not added to the back stack, so pressing back from ReportFragment leaves the
        // activity.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, ReportFragment.newInstance(salesMan));
            transaction.commit();
        }

        // The map is a separate activity, so the salesman is serialised back to JSON under the
        // same "data" key this activity reads.
        btnMapOutlet.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), SROutletActivity.class);
            intent.putExtra("data", salesMan.toJson());
            startActivity(intent);
        });
        // Each report button replaces the container and adds the transaction to the back stack, so
        // back returns to the report shown before instead of closing the activity. Reports stack
        // up as they are opened: after Attendance then Note, it takes two back presses to reach
        // ReportFragment again.
        btnAttendance.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, AttendanceReportFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();

        });
        btnNote.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, NoteReportFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();

        });

        btnRoutePlan.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SrRoutePlanFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();

        });
        btnByOrder.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SrOrderSummaryFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();

        });
        btnGrv.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, GrvReportFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();

        });
        btnByProduct.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SrProductFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();

        });
        // The down report button is made visible and given a listener only when the salesman's
        // role id equals 2. For any other role it keeps its layout visibility and has no click
        // action.
        if (salesMan.getRoleId() == 2){
            btnDown.setVisibility(View.VISIBLE);
            btnDown.setOnClickListener(view -> {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, SRReportDownFragment.newInstance(salesMan)).addToBackStack(null);
                transaction.commit();

            });
        }
    }


    /**
     * Returns true so the inflated dashboard menu is shown; its items are dispatched in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate acts like the back key: it pops the last report off the
        // back stack and finishes the activity only when the stack is empty.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // Each recognised item swaps the container exactly as the matching button does, then
        // returns true. The ids map as follows: routes to route plan, tasks to notes, orders to
        // order summary, return to GRV, items to products, attendance to attendance.
        if (id == R.id.action_routes) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SrRoutePlanFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();
            return true;
        }
        if (id == R.id.action_tasks) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, NoteReportFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();
            return true;
        }
        if (id == R.id.action_orders) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SrOrderSummaryFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();
            return true;
        }
        if (id == R.id.action_return) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, GrvReportFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();
            return true;
        }
        if (id == R.id.action_items) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SrProductFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();
            return true;
        }
        if (id == R.id.action_attendance) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, AttendanceReportFragment.newInstance(salesMan)).addToBackStack(null);
            transaction.commit();
            return true;
        }if (id == R.id.action_maps) {
            Intent intent = new Intent(getApplicationContext(), SROutletActivity.class);
            intent.putExtra("data", salesMan.toJson());
            startActivity(intent);
            return true;
        }

        // Any other id goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
