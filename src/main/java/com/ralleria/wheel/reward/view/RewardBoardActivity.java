package com.ralleria.wheel.reward.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.ralleria.wheel.R;

/**
 * The main menu's reward board: hosts RewardFragment (points, first offers and gifts) and the
 * screens it navigates to (all offers, all gifts, point details) through nav_reward.
 */
public class RewardBoardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_board);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Up goes back through the reward screens; on the first one it closes the board.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_reward);
        if (host == null || !host.getNavController().navigateUp()) {
            finish();
        }
        return true;
    }
}
