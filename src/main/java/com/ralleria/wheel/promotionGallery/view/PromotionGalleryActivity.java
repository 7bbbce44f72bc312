/*
 * Shows the promotion gallery screen. It inflates its view binding, installs the layout's toolbar
 * as the action bar with an up arrow and a fixed title, and closes itself when that arrow is
 * tapped. It also creates an OrderDao bound to this activity.
 */
package com.ralleria.wheel.promotionGallery.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.databinding.ActivityPromotionGalleryBinding;

import java.util.Objects;

public class PromotionGalleryActivity extends AppCompatActivity {

    private com.ralleria.wheel.databinding.ActivityPromotionGalleryBinding binding;
    private OrderDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPromotionGalleryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init();
    }

    public void init(){
        // The toolbar must become the support action bar first; otherwise getSupportActionBar may
        // return null and requireNonNull would throw.
        setSupportActionBar(binding.layToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Promotion Gallery");
        dao = new OrderDao(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
