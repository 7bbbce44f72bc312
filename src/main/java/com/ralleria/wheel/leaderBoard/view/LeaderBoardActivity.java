/*
 * Sets up the leaderboard screen: a toolbar with an up arrow, a tab strip and a ViewPager2 whose
 * pages are leaderboard fragments. A user whose role id is 2 gets two tabs, Super Hero and Super
 * Manager, and every other user gets only Super Hero. The field tabCount sets both the number of
 * tabs added and the number of pages the inner adapter reports. Two listeners keep the tab strip
 * and the pager in step, so tapping a tab and swiping a page lead to the same place.
 */
package com.ralleria.wheel.leaderBoard.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.ActivityLeaderBoardBinding;

public class LeaderBoardActivity extends AppCompatActivity {
    private ActivityLeaderBoardBinding binding;
    private static Context context;
    TabLayout tabLayout;
    ViewPager2 viewPager2;
    /**
     * Starts at 1 and changes to 2 only for role id 2; getItemCount returns it and createFragment
     * branches on it.
     */
    int tabCount = 1;
    TabAdapter adapter;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeaderBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Builds the User from the application context, then wires the toolbar, the adapter, the tabs
     * and both listeners.
     */
    private void init(){
        context = getApplicationContext();
        user = new User(context);
        if(context == null){
            return;
        }
        setSupportActionBar(binding.layToolbar.toolbar);
        setTitle("Leader Board");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        adapter = new TabAdapter(fragmentManager, getLifecycle());
        viewPager2.setAdapter(adapter);
        // Tab order has to match createFragment: position 0 is Super Hero and position 1 is Super
        // Manager.
        if(user.getRoleId() == 2){
            tabCount = 2;
            tabLayout.addTab(tabLayout.newTab().setText("Super Hero"));
            tabLayout.addTab(tabLayout.newTab().setText("Super Manager"));
        }else {
            tabLayout.addTab(tabLayout.newTab().setText("Super Hero"));
        }


        // A tap on a tab moves the pager to the tab's index, which is the same as the page index.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A swipe selects the matching tab. Selecting a tab that is already selected goes to
        // onTabReselected, which is empty, so the two listeners do not keep calling each other.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }

    /**
     * Declared as an inner class rather than static so that it can read the activity's tabCount.
     */
    class TabAdapter extends FragmentStateAdapter {
        public TabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // With two tabs, position 0 gives the hero board and position 1 the manager board.
            // With one tab, or any other position, it falls back to the hero board.
            if(tabCount == 2){
                if(position == 0){
                    return new SuperHeroBoardFragment();
                }
                if(position == 1) {
                    return new SuperManagerBoardFragment();
                }
            }
            return new SuperHeroBoardFragment();
        }

        @Override
        public int getItemCount() {
            return tabCount;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Handles the up arrow enabled in init by closing this screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
