package com.ralleria.wheel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Target of the location-tracking notification: brings the app up through its launcher screen,
 * which routes to the main menu or the login by the stored session.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
