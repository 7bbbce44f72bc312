package com.ralleria.wheel.order.view;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.ScannerActivity;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityQroutletVerifyBinding;
import com.ralleria.wheel.databinding.ListitemcheckoutletmapQrBinding;
import com.ralleria.wheel.order.model.QROutletVerifyDataRowPojo;
import com.ralleria.wheel.order.model.QROutletVerifyDatalistPojo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the outlets around the user (downloaded on "Load outlet"), searchable by id, code, name,
 * owner or mobile. Tapping an outlet, or scanning its QR code, opens QRRegisterOutletVerifyActivity
 * to verify and correct that outlet.
 */
public class QROutletVerifyActivity extends AppCompatActivity {

    private ActivityQroutletVerifyBinding binding;
    private final QROutletVerifyDatalistPojo outletList = new QROutletVerifyDatalistPojo();
    private final List<QROutletVerifyDataRowPojo> shown = new ArrayList<>();
    private ArrayAdapter<QROutletVerifyDataRowPojo> adapter;
    private User user;
    private Location myLocation;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQroutletVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Verify Outlet");
        user = User.getInstance();
        binding.tvTitle.setText("Outlets around me");
        binding.textViewType1.setText("Tap an outlet or scan its QR code to verify it");

        adapter = new ArrayAdapter<QROutletVerifyDataRowPojo>(this, 0, shown) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                ListitemcheckoutletmapQrBinding row = convertView == null
                        ? ListitemcheckoutletmapQrBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                        : ListitemcheckoutletmapQrBinding.bind(convertView);
                QROutletVerifyDataRowPojo m = getItem(position);
                row.text1.setText(m.getOutlet_code() + " - " + m.getOutlet_name());
                row.text1Owner.setText("Address:" + m.getOutlet_address() + "\n" + "Owner:" + m.getOutlet_owner());
                row.text.setText(m.getOutlet_mobile());
                row.text10.setText(m.getOutlet_distance() + " Meter");
                row.TvSerialQr.setText(position + 1 + "");
                return row.getRoot();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnItemClickListener((parent, view, i, l) -> openVerify(shown.get(i).getOutlet_code()));

        binding.buttonSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showOutlets(outletList.filterSearchRowByText(newText));
                return true;
            }
        });
        binding.buttonSearch.setOnClickListener(v -> showOutlets(outletList.filterSearchRowByText(binding.buttonSearchView.getQuery().toString())));
        binding.btnLoadOutlet.setOnClickListener(v -> fetchOutlets());
        requestQueue = Volley.newRequestQueue(this);
        binding.buttonScan.setOnClickListener(v -> {
            ScannerActivity.Companion.start(this);
            ScannerActivity.Companion.getResponse().observe(this, code -> {
                if (code == null || code.isEmpty()) {
                    Utils.showToast(this, "Scan failed. Please try again");
                } else {
                    openVerify(code);
                }
            });
        });

        GPSTrackingService.Companion.getCurrentLocation().observe(this, location -> myLocation = location);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GPSTrackingService.Companion.start(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GPSTrackingService.Companion.stop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    private void openVerify(String outletCode) {
        Intent intent = new Intent(this, QRRegisterOutletVerifyActivity.class);
        intent.putExtra("Scanned_outlet_id", outletCode);
        startActivity(intent);
    }

    private void showOutlets(List<QROutletVerifyDataRowPojo> rows) {
        shown.clear();
        shown.addAll(rows);
        adapter.notifyDataSetChanged();
        binding.tvCount.setText("Total: " + rows.size());
    }

    /**
     * Outlets around the current fix: OutletBank_Table.data of aroundOutlet, with the distance in
     * metres from the fix.
     */
    private void fetchOutlets() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        if (myLocation == null) {
            DialogManager.build(this).showSettingsDialog();
            return;
        }
        Context context = this;
        DialogManager.showProgressDialog(context);
        StringRequest request = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/orderModuleData/aroundOutlet", response -> {
            DialogManager.hideProgressDialog();
            try {
                JSONArray data = new JSONObject(response).getJSONObject("OutletBank_Table").getJSONArray("data");
                ArrayList<QROutletVerifyDataRowPojo> rows = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject outletJson = data.getJSONObject(i);
                    QROutletVerifyDataRowPojo row = new QROutletVerifyDataRowPojo();
                    row.setOutlet_id(outletJson.optString("Outlet_ID"));
                    row.setOutlet_code(outletJson.optString("Outlet_Code"));
                    row.setOutlet_name(outletJson.optString("Outlet_Name"));
                    row.setOutlet_owner(outletJson.optString("Owner_Name"));
                    row.setOutlet_mobile(outletJson.optString("Mobile_No"));
                    row.setOutlet_address(outletJson.optString("Outlet_Address"));
                    row.setOutlet_lat(outletJson.optString("geo_lat"));
                    row.setOutlet_lon(outletJson.optString("geo_lon"));
                    Location loc = new Location("");
                    loc.setLatitude(Utils.parseDouble(row.getOutlet_lat()));
                    loc.setLongitude(Utils.parseDouble(row.getOutlet_lon()));
                    row.setOutlet_distance((int) myLocation.distanceTo(loc));
                    rows.add(row);
                }
                outletList.setSearchRowArray(rows);
                showOutlets(outletList.getSearchRowArray());
            } catch (Exception e) {
                Utils.showToast(context, "No outlet found");
            }
        }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(context, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", "" + user.getCountryId());
                params.put("geo_lat", "" + myLocation.getLatitude());
                params.put("geo_lon", "" + myLocation.getLongitude());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
}
