/*
 * Home list of a driver's trips. On creation it loads the user's attendance and sends the user to
 * AttendanceActivity when there is none, then loads all trips through TripModel into tripList and
 * shows them with TripListAdapter, reloading them on every resume. Tapping a trip routes by its
 * status: status 20 opens TripSalesManActivity, and status 31 opens DriverTripItemActivity only
 * while no trip is open. Any other case shows a toast. The EOT button opens TripEotActivity.
 */
package com.ralleria.wheel.driverTrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.attendance.AttendanceActivity;
import com.ralleria.wheel.businessObject.AttendanceList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.businessObject.TripList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.model.AttendanceModel;
import com.ralleria.wheel.model.TripModel;
import com.ralleria.wheel.tripEot.TripEotActivity;

public class TripListActivity extends NavigationDrawerActivity {
    Intent intent = new Intent();
    TripModel tripModel;
    TripList tripList = new TripList();
    AttendanceModel attendanceModel;
    AttendanceList attendanceList = new AttendanceList();
    User user;
    TripListAdapter tripListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.user = new User(getApplicationContext());
        attendanceModel = new AttendanceModel(getContentResolver());
        // Attendance is looked up by the employee id of the user held in User.
        attendanceList.setAttendanceArray(attendanceModel.getAttendanceList(this.user.getEmpId()).getAttendanceArray());
        setTitle(this.user.getFullName());

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();
        // finish only marks the activity to close, so the rest of onCreate still runs in this pass
        // and tripModel and the adapter are still set up.
        if(attendanceList.getAttendanceArray().size() == 0){
            startActivity(new Intent(getApplicationContext(), AttendanceActivity.class));
            finish();
        }
        ListView lvTripList = (ListView)findViewById(R.id.lvTripList);
        Button btnEOT = (Button) findViewById(R.id.btnEOT);
        tripModel = new TripModel(getContentResolver());
        tripList.setTripArray(tripModel.getTrips().getTripArray());
        tripListAdapter = new TripListAdapter(getApplicationContext(), tripList.getTripArray());
        lvTripList.setAdapter(tripListAdapter);
        lvTripList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's Trip comes from the tag TripListAdapter puts on the trip id view, not
                // from the list position.
                Trip mTrip = ((Trip)view.findViewById(R.id.txtTripId).getTag());
                if(mTrip.getStatusId() == 20){
                    // The shared intent field is reused across taps; setClass and putExtra
                    // overwrite the previous target and trip each time.
                    intent.setClass(getApplicationContext(), TripSalesManActivity.class);
                    intent.putExtra("trip", mTrip);
                    startActivity(intent);
                } else if(  mTrip.getStatusId() == 31 && !tripList.isTripOpen()){
                    intent.setClass(getApplicationContext(), DriverTripItemActivity.class);
                    intent.putExtra("trip", mTrip);
                    startActivity(intent);
                } else
                    Toast.makeText(TripListActivity.this, "Please Close The Previous Trip", Toast.LENGTH_SHORT).show();
            }
        });
        btnEOT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), TripEotActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Trips are reloaded on each resume so status changes made in the screens opened from here
        // show when the user comes back.
        tripList.setTripArray(tripModel.getTrips().getTripArray());
        tripListAdapter.notifyDataSetChanged();
    }
}
