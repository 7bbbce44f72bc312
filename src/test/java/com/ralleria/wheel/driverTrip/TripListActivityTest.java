package com.ralleria.wheel.driverTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.tripEot.MapsActivity;
import com.ralleria.wheel.tripEot.TripEotActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The delivery driver's legacy trip list shows his trips from the stand-in's seed data; EOT opens the end-of-trip screen. */
@RunWith(RobolectricTestRunner.class)
public class TripListActivityTest {
    private final TestSession s = TestSession.start();

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void driverSeesHisTrips() {
        User user = s.login("dm_driver", "pass1004");
        Robolectric.setupContentProvider(DataProvider.class, "com.ralleria.wheel");
        // Checked in today, as AttendanceActivity stores it (else the list sends him there first).
        ContentValues attendance = new ContentValues();
        attendance.put("emp_id", user.getEmpId());
        attendance.put("attendance_type", 1);
        attendance.put("date_time", SSCalendar.getCurrentDate() + " 08:00:00");
        s.context.getContentResolver().insert(DataContract.AttendanceEntry.CONTENT_URI, attendance);
        // The trip table holds the logged-in driver's trips; nothing in the tree downloads it (the
        // legacy sync is missing), so his seed trips are stored here as that download would.
        int trips = 0;
        for (JsonObject trip : s.server.table("trip")) {
            if (!"dm_driver".equals(trip.get("emp_code").getAsString())) continue;
            ContentValues row = new ContentValues();
            row.put("trip_id", trip.get("trip_id").getAsInt());
            row.put("trip_code", trip.get("trip_code").getAsInt());
            row.put("date", trip.get("trip_date").getAsString());
            row.put("driver_name", trip.get("driver_name").getAsString());
            row.put("vehicle_name", trip.get("vehicle_name").getAsString());
            row.put("status_id", trip.get("status_id").getAsInt());
            s.context.getContentResolver().insert(DataContract.TripEntry.CONTENT_URI, row);
            trips++;
        }

        TripListActivity activity = Robolectric.buildActivity(TripListActivity.class).setup().get();
        TestSession.idle();

        assertFalse(activity.isFinishing());
        ListView list = activity.findViewById(R.id.lvTripList);
        assertEquals(trips, list.getAdapter().getCount());
        android.view.View item = list.getAdapter().getView(0, null, list);
        assertEquals("41", ((TextView) item.findViewById(R.id.txtTripId)).getText().toString());
        assertEquals("1041", ((TextView) item.findViewById(R.id.txtSL)).getText().toString());
        assertEquals("TRUCK 01", ((TextView) item.findViewById(R.id.txtVehicle)).getText().toString());
        assertEquals("0/0-0", ((TextView) item.findViewById(R.id.txtOrder)).getText().toString());

        // EOT opens the end-of-trip screen, whose outlet button shows the trip's outlets on the map
        activity.findViewById(R.id.btnEOT).performClick();
        Intent eot = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripEotActivity.class.getName(), eot.getComponent().getClassName());
        // created only: its stock page reads tblt_driver_trip_details, which DBHandler does not create (legacy, README)
        TripEotActivity end = Robolectric.buildActivity(TripEotActivity.class, eot).create().get();
        end.findViewById(R.id.btnOutlet).performClick();
        Intent map = shadowOf(end).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(41, ((com.ralleria.wheel.businessObject.Trip) map.getParcelableExtra("trip")).getTripId());
    }
}
