/*
 * Loads the outlets listed for the signed-in user on a chosen day and shows them, sorted by the
 * adapter against the latest known location. onCreate inflates the view binding, init wires the
 * toolbar, list, date button and location observer, then fetchData posts the employee id, date and
 * country id and rebuilds the outlets list from the JSON array it gets back. The date field is
 * shared state: it starts as today's date, each pick in the date dialog replaces it, and the
 * request reads it only when its parameters are built. The outlets list is owned here and handed
 * to OutletAdapter for every re-sort, both after a load and on each new location fix.
 */
package com.ralleria.wheel.outletManagementUAE;

import android.app.DatePickerDialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityNewOutletReportBinding;
import com.ralleria.wheel.mqr.OpenedNewOutletQtyReport;
import com.ralleria.wheel.order.adapter.OutletAdapter;
import com.ralleria.wheel.orderUAE.model.Outlet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOutletQtyReport extends AppCompatActivity {

    private ActivityNewOutletReportBinding binding;
    private Context context;
    private User user;
    private OutletAdapter outletAdapter;
    private List<Outlet> outlets;
    private OpenedNewOutletQtyReport.PrinterServiceConnection conn = null;
    private Calendar cal;
    /**
     * Day, zero-based month and year captured once in init and used only as the date dialog's
     * starting point; picks never update them, so the dialog always reopens on the day the screen
     * was created.
     */
    private int day;
    private int month;
    private int year;
    /**
     * Sent as the Date parameter; today's date from SSCalendar at first, then the year-month-day
     * text built by onPopulateSet.
     */
    private String date;
    /**
     * Latest fix from GPSTrackingService, or null until the first one arrives; fetchData sorts
     * with it after each load.
     */
    private Location myLocation;
    /**
     * Created on the first fetchData call that gets past the connection check, reused for every
     * later load, stopped in onDestroy.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, which sets this binding's root as the content view; every later
        // view lookup goes through binding.
        binding = ActivityNewOutletReportBinding.inflate(getLayoutInflater());
        init();
        fetchData();
    }

    @Override
    protected void onDestroy() {
        // queue stays null if every fetchData call returned early for lack of a connection, hence
        // the check; stopping it halts dispatch of anything still queued.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        setContentView(binding.getRoot());
        setSupportActionBar(binding.layToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Outlet Report");
        context = this;
        user = new User(getApplicationContext());
        outlets = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The check callback does nothing here; the adapter only shows and sorts outlets.
        outletAdapter = new OutletAdapter(context, (outlet, isChecked) -> {
        });
        binding.recycler.setAdapter(outletAdapter);
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        date = SSCalendar.getCurrentDate();
        binding.btnDate.setText(date);

        GPSTrackingService.Companion.start(context, false);
        // Each emitted location is stored and re-sorts the current outlets list, so a fix that
        // comes after a load reorders rows already shown, and one that comes before is used by
        // fetchData's own sort.
        GPSTrackingService.Companion.getCurrentLocation().observe(this, location -> {
            myLocation = location;
            outletAdapter.sortByLocation(outlets, location);

        });
        // Tapping the date holder opens the picker; a pick reloads the list through onPopulateSet.
        binding.holderDate.setOnClickListener(v -> DateDialog());

    }

    public void DateDialog() {
        // DatePicker months are zero-based, so shift to 1-based before formatting
        DatePickerDialog.OnDateSetListener listener = (view, selectedYear, selectedMonth, selectedDay) -> {
            // For example, picking day 5 of the third month arrives as selectedMonth 2 and is
            // passed on as 3.
            onPopulateSet(selectedYear, selectedMonth + 1, selectedDay);
        };
        // Opens on the fields captured in init, not on the last pick.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener, year, month, day);
        datePickerDialog.show();
    }

    private void onPopulateSet(int year, int month, int date) {
        // Built without zero padding, so month 3 and day 5 give year-3-5; the same text goes on
        // the button and into date before the list is reloaded for it.
        binding.btnDate.setText(year + "-" + month + "-" + date);
        this.date = year + "-" + month + "-" + date;
        fetchData();

    }

    public void fetchData() {
        // With no connection nothing is sent and the rows already shown stay as they are.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        // Hidden again in both the success and the error callback.
        DialogManager.showProgressDialog(context);

        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        // The base address comes from the user's country setting.
        String url = user.appCountry.getAppUrl() + "api/v2/OrderModuleData/RFLOpenOutletInfo";
        StringRequest request = new StringRequest
                (Request.Method.POST, url, response -> {
                    DialogManager.hideProgressDialog();

                    // The list is cleared before parsing. A JSONException part-way through empties
                    // the list, shows the empty view and tells the user.
                    outlets.clear();
                    try {

                        JSONArray dataArray = new JSONArray(response);

                        // An empty array shows the empty view and a toast; outlets was already
                        // cleared above, so the count below reads 0.
                        if (!(dataArray.length() < 1)) {
                            for (int i = 0; i < dataArray.length(); i++) {
                                // Each element needs all seven keys with readable values; getInt,
                                // getString and getDouble throw on a missing or mistyped key,
                                // which jumps to the catch below.
                                JSONObject nd = dataArray.getJSONObject(i);
                                Outlet o = new Outlet();
                                o.setId(nd.getInt("site_id"));
                                o.setName(nd.getString("site_name"));
                                o.setOutletAddress(nd.getString("site_adrs"));
                                o.setCode(nd.getString("site_code"));
                                o.setLat(nd.getDouble("geo_lat"));
                                o.setLon(nd.getDouble("geo_lon"));
                                o.setMobile(nd.getString("mobile"));

                                outlets.add(o);
                            }
                            binding.recycler.setVisibility(View.VISIBLE);
                            // myLocation may still be null if no fix has arrived yet; a later fix
                            // re-sorts through the observer set up in init.
                            outletAdapter.sortByLocation(outlets, myLocation);
                            binding.tvNoData.setVisibility(View.GONE);

                        } else {
                            Utils.showToast(context, "No Data Found");
                            binding.recycler.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);

                        }
                    } catch (JSONException e) {

                        Log.d("Response Data Status:", e.getLocalizedMessage());
                        outlets.clear();
                        binding.recycler.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        Utils.showToast(context, "Could not read outlet data");

                    }
                    // Runs after every outcome of the success callback, so after an empty reply or
                    // a parse failure it reads Outlets: 0; the network error path leaves it
                    // unchanged.
                    binding.tvCount.setText("Outlets: " + outlets.size());


                }, error -> {
                    // A network failure hides the list but does not clear outlets, so the previous
                    // rows remain in memory and in the count.
                    DialogManager.hideProgressDialog();
                    binding.recycler.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);

                    Utils.showToast(context, error.getMessage());

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("SR_ID", user.getEmpId() + "");
                params.put("Date", date);
                params.put("country_id", user.getCountryId() + "");
                Log.e("Rs params", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");

                return headers;
            }
        };
        // 35 second initial timeout, Volley's default retry count, and a backoff multiplier of 1.0
        // so each retry waits the same 35 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        // Add the request to the RequestQueue.
        queue.add(request);
    }

}
