package com.ralleria.wheel.newSite;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.ActivitySiteBinding;

/**
 * Adds a new site to a route (menu 20). The fragments replace each other in R.id.container: the
 * team list, then a member's routes, then the route's sites, whose add item opens NewSiteActivity.
 * An SR (role 1) has no team and starts at the own route list.
 */
public class SiteActivity extends NavigationDrawerActivity {

    ActivitySiteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, User.getInstance().getRoleId() == 1
                            ? com.ralleria.wheel.siteVerify.RouteListFragment.newInstance()
                            : EmpListFragment.newInstance())
                    .commit();
        }
    }
}
