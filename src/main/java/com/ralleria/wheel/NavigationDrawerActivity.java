package com.ralleria.wheel;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Common base of the screens opened from the main menu's drawer (price list, SKU, trips, stock move
 * and others). They use it as an AppCompatActivity and, after wiring the drawer toggle, call
 * {@link #initNavigationDrawer()}.
 */
public class NavigationDrawerActivity extends AppCompatActivity {

    /**
     * Lets the layout's drawer (R.id.drawer_layout with R.id.nav_view) close itself when one of its
     * items is chosen. Layouts without a drawer are left alone.
     */
    protected void initNavigationDrawer() {
        View navView = findViewById(R.id.nav_view);
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (navView instanceof NavigationView && drawer != null) {
            ((NavigationView) navView).setNavigationItemSelectedListener(item -> {
                drawer.closeDrawers();
                return true;
            });
        }
    }
}
