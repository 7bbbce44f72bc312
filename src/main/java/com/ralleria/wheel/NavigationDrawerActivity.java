package com.ralleria.wheel;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Common base of the screens opened from the main menu's drawer (price list, SKU, trips, stock move
 * and others). Each sets its toolbar and drawer toggle itself, then calls initNavigationDrawer.
 */
public class NavigationDrawerActivity extends AppCompatActivity {

    /** Shows the screen with its drawer closed; the caller has already tied the toggle to the drawer. */
    protected void initNavigationDrawer() {
        View drawer = findViewById(R.id.drawer_layout);
        if (drawer instanceof DrawerLayout) {
            ((DrawerLayout) drawer).closeDrawers();
        }
    }
}
