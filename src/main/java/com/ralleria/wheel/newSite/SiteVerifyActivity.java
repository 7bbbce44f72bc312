package com.ralleria.wheel.newSite;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SSLocation;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.camera.CameraActivity;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.ActivitySiteVerifyBinding;
import com.ralleria.wheel.model.OutletDataModel;

/**
 * Verifies an existing outlet: the "site" extra fills the form, the user corrects the details,
 * takes a photo and saves at the current location. The verification is stored in
 * tbld_site_verify (verify_type_id 0) and an upload sync is requested.
 */
public class SiteVerifyActivity extends NavigationDrawerActivity {

    ActivitySiteVerifyBinding binding;
    Site site = new Site();
    int camera_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySiteVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle("Verify Outlet");
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();

        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable("site") != null) {
            site = getIntent().getExtras().getParcelable("site");
        }
        binding.etSiteCode.setText(site.getSiteCode());
        binding.etOutletNameEnglish.setText(site.getSiteName());
        binding.etOutletNameBangla.setText(site.getSiteLnName());
        binding.etOutletOwnerEnglish.setText(site.getOwnerName());
        binding.etOutletOwnerBangla.setText(site.getOwnerLnName());
        binding.etOutletAddressEnglish.setText(site.getAddress());
        binding.etOutletAddressBangla.setText(site.getLnAddress());
        binding.etOutletMobile1.setText(site.getOwnerMobile());
        binding.etOutletMobile2.setText(site.getMobile2());
        binding.etEmailCode.setText(site.getEmail());
        binding.etRegNo.setText(site.getRegNo());
        binding.etMakaniNo.setText(site.getHouseNo());
        binding.etVatNo.setText(site.getVatTrnNumber());
        if (site.getSiteRoute() != null) {
            binding.txtRouteName.setText(site.getSiteRoute().getRouteName());
            if (site.getSiteRoute().getBase() != null) {
                binding.txtBaseName.setText(site.getSiteRoute().getBase().getName());
            }
        }

        // The site takes each new fix as its location; saving waits for the first one.
        site.setLocation(null);
        GPSTrackingService.Companion.start(this, false);
        GPSTrackingService.Companion.getCurrentLocation().observe(this, location -> {
            if (location != null) {
                site.setLocation(new SSLocation(location.getLatitude(), location.getLongitude()));
                binding.txtLatLon.setText(location.getLatitude() + ", " + location.getLongitude());
            }
        });

        binding.imageBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), CameraActivity.class);
            intent.putExtra("camera_id", camera_id);
            intent.putExtra("folderName", "site_image");
            startActivityForResult(intent, 34);
        });

        binding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        if (site.getLocation() == null) {
            Toast.makeText(this, "Searching for GPS Location", Toast.LENGTH_SHORT).show();
            return;
        }
        EditText[] required = {binding.etOutletOwnerEnglish, binding.etOutletAddressEnglish, binding.etOutletMobile1};
        boolean valid = true;
        for (EditText field : required) {
            if (TextUtils.isEmpty(field.getText())) {
                field.setError("Required");
                valid = false;
            }
        }
        if (!valid) {
            Toast.makeText(this, "Please Fill the Mandatory Fields", Toast.LENGTH_SHORT).show();
            return;
        }
        site.setSiteLnName(binding.etOutletNameBangla.getText().toString());
        site.setOwnerName(binding.etOutletOwnerEnglish.getText().toString());
        site.setOwnerLnName(binding.etOutletOwnerBangla.getText().toString());
        site.setAddress(binding.etOutletAddressEnglish.getText().toString());
        site.setLnAddress(binding.etOutletAddressBangla.getText().toString());
        site.setOwnerMobile(binding.etOutletMobile1.getText().toString());
        site.setMobile2(binding.etOutletMobile2.getText().toString());
        site.setEmail(binding.etEmailCode.getText().toString());
        site.setRegNo(binding.etRegNo.getText().toString());
        site.setHouseNo(binding.etMakaniNo.getText().toString());
        site.setVatTrnNumber(binding.etVatNo.getText().toString());
        site.setMapAddress(binding.txtAddressOnMap.getText().toString());
        new OutletDataModel(getContentResolver()).saveSiteVerified(site);
        SyncUtils.TriggerRefresh("up");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 34 && resultCode == RESULT_OK && data != null) {
            String imageName = data.getStringExtra("imageName");
            String folderName = data.getStringExtra("folderName");
            camera_id = data.getIntExtra("camera_id", 0);
            if (imageName != null && imageName.length() > 0) {
                site.setSiteImage(folderName + "/" + imageName.substring(imageName.lastIndexOf("/") + 1));
                binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(imageName));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
