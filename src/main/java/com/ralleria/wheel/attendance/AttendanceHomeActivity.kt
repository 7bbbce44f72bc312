package com.ralleria.wheel.attendance

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.ActivityAttendanceViewBinding

/**
 * The attendance hub (main menu 2). It starts on the attendance report, whose buttons replace
 * R.id.container with the leave, IOM, force leave, pay slip and responsibility screens. The
 * report reads the sales representative from this activity's "data" extra.
 */
class AttendanceHomeActivity : AppCompatActivity() {

    lateinit var binding: ActivityAttendanceViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AttendanceReportFragment.newInstance())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
