package com.ralleria.wheel.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.wheel.databinding.ActivityProfileBinding

/**
 * "Profile" of the main menu's bottom bar: hosts ProfileViewFragment, which shows the logged-in
 * user's name, staff id, country, phone and the app version. The menu's "data" extra is not used.
 */
class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Profile"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, ProfileViewFragment.newInstance())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
