package com.ralleria.wheel;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the screens opened from the main menu's drawer (price list, SKU, trips, stock move
 * and others). They use it only as an AppCompatActivity, so it adds nothing of its own.
 */
public class NavigationDrawerActivity extends AppCompatActivity {
}
