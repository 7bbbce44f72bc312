/*
 * Shows the staff attendance screen by setting its layout when the activity is created.
 */
package com.ralleria.wheel.staffAttendance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.R;

public class StaffAttendanceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_attendance);
    }
}
