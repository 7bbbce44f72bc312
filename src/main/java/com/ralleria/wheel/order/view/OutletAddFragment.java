/*
 * Lists outlets held in the shared Global.tmpOutlets cache that lie within the user's allowed
 * distance of the current GPS fix, sorted nearest first and searchable by name. The thana list is
 * requested when the view is created. The load button lets the user pick a thana and download its
 * outlets into the cache, at most once every 20 seconds, and then the list is filtered again.
 * Tapping an outlet either opens it for editing (outlet verification permission 9) or, after
 * confirmation, imports it into the route on the server and stores it locally; scanning a code
 * takes a similar path through OutletEntryManager. The GPS service runs between onResume and
 * onPause, and each changed fix reloads the list.
 */
package com.ralleria.wheel.order.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.Global;
import com.ralleria.wheel.common.utility.OutletEntryManager;
import com.ralleria.wheel.common.utility.ScannerActivity;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityOutletAddBinding;
import com.ralleria.wheel.databinding.DialogDownloadOutletBinding;
import com.ralleria.wheel.order.adapter.OutletAdapter;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.outletManagement.Thana;
import com.ralleria.wheel.outletManagementUAE.EditOutletActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class OutletAddFragment extends Fragment {

    public User user;
    int srGroupId, routeId, user_distance;
    Location myLocation;
    private Context context;
    private ActivityOutletAddBinding binding;
    DBHandler db;
    private int allowedDistance;
    private List<Thana> thanaList;
    String thanId;
    private OutletAdapter outletAdapter;

    private List<Outlet> outlets;
    private OrderDao orderDao;
    int empId = 0;
    /**
     * Copies of the latest fix's coordinates, updated together with myLocation.
     */
    double getLatitude, getLongitude;
    /**
     * Time in milliseconds of the last outlet download response. It starts at 0, so the first
     * download is never throttled.
     */
    private long lastDownload;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = ActivityOutletAddBinding.inflate(inflater, container, false);
        // init must come first, because it creates the outlets list and the adapter that
        // loadOutlets fills.
        init();
        fetchThanaList();
        loadOutlets();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking follows visibility: started on every resume and stopped on every pause.
        GPSTrackingService.Companion.start(context,true);
    }

    @Override
    public void onPause() {
        super.onPause();
        GPSTrackingService.Companion.stop(context);
    }

    private void init() {
        if (getActivity() != null) getActivity().setTitle("Outlet List");
        context = getContext();
        user = new User(context);
        db = new DBHandler(context);
        // Starts at 0,0, so distances computed before the first fix are measured from that point,
        // and the first real fix differs from it and triggers a reload.
        myLocation = new Location("");
        allowedDistance = user.getDistance();

        // The SR id is used when it is positive, otherwise the employee id. The result is sent as
        // the employee parameter in every request.
        if(user.getSrId() <= 0) {
            empId = user.getEmpId();
        } else {
            empId = user.getSrId();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        outlets = new ArrayList<>();
        orderDao = new OrderDao(context);
        // The adapter reports whether the edit action or the row itself was tapped. Editing needs
        // permission value 9.
        outletAdapter = new OutletAdapter(context, (outlet, isEdit) -> {
            if(isEdit) {
                if(user.getOut_Veri_Permission() == 9) {
                    EditOutletActivity.start(context, outlet);
                } else {
                    Toast.makeText(context, "You are not permitted for this option !!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                onOutletClick(outlet);
            }
        });
        binding.recyclerView.setAdapter(outletAdapter);
        binding.buttonSearchView.setIconifiedByDefault(true);

        user_distance = user.getDistance();
        // A distance of 0 becomes 990000000 here. The list filtering reads allowedDistance, not
        // this field.
        if (user_distance == 0) {
            user_distance = 990000000;
        }

        srGroupId = user.getGroupId();
        routeId = user.getRouteId();

        binding.buttonSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterOutlets(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        binding.btnLoadOutlet.setOnClickListener(v -> showDialog());
        binding.buttonSearch.setOnClickListener(v -> loadOutlets());
        binding.buttonScan.setOnClickListener(view -> startScan());

        binding.buttonVerify.setOnClickListener(view -> startActivity(new Intent(context, QROutletVerifyActivity.class)));
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), location -> {
            // Reloads only when the coordinates actually change, so repeated identical fixes do
            // not re-sort the list.
            if (location.getLatitude() != myLocation.getLatitude() || location.getLongitude() != myLocation.getLongitude()) {
                myLocation.setLatitude(location.getLatitude());
                myLocation.setLongitude(location.getLongitude());
                getLatitude = location.getLatitude();
                getLongitude = location.getLongitude();
                loadOutlets();
            }
        });
    }

    /**
     * Case-insensitive substring match on the name over the distance-filtered list. For example,
     * "mart" matches "City Mart". An empty query restores the whole list, and the count follows
     * whichever list is shown.
     */
    private void filterOutlets(String query) {
        List<Outlet> filteredList = new ArrayList<>();
        for (Outlet outlet : outlets) {
            if (outlet.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(outlet);
            }
        }
        if (!query.isEmpty()) {
            outletAdapter.setOutlets(filteredList);
        } else {
            outletAdapter.setOutlets(outlets);
        }
        binding.tvCount.setText("Total: " + (!query.isEmpty() ? filteredList.size() : outlets.size()));
    }

    private void onOutletClick(Outlet outlet) {
        // An outlet counts as already added when its code is found in the user's current route.
        if (orderDao.isOutletInRoute(outlet.getCode(), user.getRouteId())) {
            Utils.showToast(context, "This outlet is added already");
        } else {
            DialogManager.build(context)
                    .setTitle("Confirmation")
                    .setContent("Do you want to add " + outlet.getName() + "?")
                    .setPositiveTitle("Yes")
                    .setNegativeTitle("No")
                    .show(choice -> {
                        // Only POSITIVE imports the outlet.
                        if (choice == DialogManager.POSITIVE) {
                            saveOutlet(outlet.getCode());
                        }
                    });
        }
    }

    void showDialog() {
        // Throttles downloads: 12 seconds after the last download, the toast reads "Please wait
        // for 8 seconds". The dialog also needs the thana list to have loaded.
        long diff =System.currentTimeMillis() - lastDownload;
        long diffSec = TimeUnit.MILLISECONDS.toSeconds(diff);
        if (diffSec < 20) {
            Utils.showToast(context, "Please wait for " + (20 - diffSec) + " seconds");
            return;
        }
        if (thanaList == null || thanaList.isEmpty()) {
            Utils.showToast(context, "No thana found");
            return;
        }

        // This local binding belongs to the dialog and hides the fragment's binding field inside
        // this method.
        DialogDownloadOutletBinding binding = DialogDownloadOutletBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        binding.spnThan.getRoot().setHint("Thana");
        List<String> thanaNameList = new ArrayList<>();
        for (Thana thana : thanaList) thanaNameList.add(thana.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_spinner, thanaNameList);
        binding.spnThan.autoComTv.setAdapter(adapter);
        // thanId is set only when a thana is picked. Submitting without a pick sends the previous
        // value, or null on first use.
        binding.spnThan.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> thanId = thanaList.get(i).getId());
        dialog.show();

        binding.btnSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            fetchOutlets(thanId);
        });
        binding.btnCancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Posts the employee and country ids, then parses the response as a JSON array of Thana with
     * Gson. The result is kept only for the download dialog.
     */
    void fetchThanaList() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue MyRequestQueue = Volley.newRequestQueue(context);
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleData/SrThanalinklist", response -> {
            DialogManager.hideProgressDialog();
            Thana[] thanas = new Gson().fromJson(response, Thana[].class);
            // Arrays.asList returns a fixed-size list backed by the array, so nothing may be added
            // to or removed from thanaList.
            thanaList = Arrays.asList(thanas);

        }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(context, error.getMessage());
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("emp_id", "" + empId);
                MyData.put("country_id", "" + user.getCountryId());
                return MyData;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // 35-second timeout, with Volley's default retry count and backoff.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(MyStringRequest);
    }

    /**
     * Launches the scanner and observes its result. A non-null code that is not yet in the route
     * goes to OutletEntryManager, and a null result shows the failure toast.
     */
    private void startScan() {
        ScannerActivity.Companion.start(context);
        ScannerActivity.Companion.getResponse().observe(getViewLifecycleOwner(), code -> {
            if (code != null) {
                if (orderDao.isOutletInRoute(code, user.getRouteId())) {
                    Utils.showToast(context, "This outlet is added already");
                } else {
                    OutletEntryManager.Companion.start(context, code);
                }
            } else {
                Utils.showToast(context, "Scan failed. Please try again");
            }
        });
    }

    /**
     * Imports the outlet with the given code into the user's route. When "success" is 1, an Outlet
     * is built from the response fields and stored locally under the current routeId; otherwise
     * the server's message is shown. Any JSON error falls into the catch branch and shows the
     * generic retry toast.
     */
    void saveOutlet(String code) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(context);
        RequestQueue MyRequestQueue = Volley.newRequestQueue(context);

        StringRequest MyStringRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/orderModuleData/censusOutletImport",
                response -> {
                    Log.e("saveOutlet", "response: " + response);
                    // The queue is created for this single request, so it is stopped once the
                    // response arrives.
                    MyRequestQueue.stop();
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int success = jsonObject.getInt("success");
                        String message = jsonObject.getString("message");
                        if (success == 1) {
                            String Outlet_ID = jsonObject.getString("Outlet_ID");
                            String Outlet_Code = jsonObject.getString("Outlet_Code");
                            String Outlet_Name = jsonObject.getString("Outlet_Name");
                            String Outlet_Address = jsonObject.getString("Outlet_Address");
                            String Owner_Name = jsonObject.getString("Owner_Name");
                            String Mobile_No = jsonObject.getString("Mobile_No");
                            // getString throws when a key is absent, so a response without
                            // outlet_serial ends in the catch branch even though the value is not
                            // kept.
                            jsonObject.getString("outlet_serial");
                            String geo_lat = jsonObject.getString("geo_lat");
                            String geo_lon = jsonObject.getString("geo_lon");

                            Outlet outlet = new Outlet();
                            outlet.setId(Utils.parseInt(Outlet_ID));
                            outlet.setCode(Outlet_Code);
                            outlet.setName(Outlet_Name);
                            outlet.setOutletAddress(Outlet_Address);
                            outlet.setOwner(Owner_Name);
                            outlet.setMobile(Mobile_No);
                            outlet.setLat(Utils.parseDouble(geo_lat));
                            outlet.setLon(Utils.parseDouble(geo_lon));
                            outlet.setRouteId(routeId);

                            orderDao.insertOutlet(outlet);

                            Utils.showToast(context, message);
                        } else {
                            Utils.showToast(context, message);
                        }

                    } catch (Exception e) {
                        Log.e("saveOutlet:", "error: catch: " + e.getLocalizedMessage());
                        DialogManager.hideProgressDialog();
                        Utils.showToast(context, "Could not include outlet, please try again");
                    }

                }, error -> {
            MyRequestQueue.stop();
            DialogManager.hideProgressDialog();
            Utils.showToast(context, error.getMessage());
            Log.d("saveOutlet:", "error: " + error.getLocalizedMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> MyData = new HashMap<>();
                MyData.put("up_emp_id", "" + empId);
                MyData.put("route_id", "" + routeId);
                MyData.put("site_code", code);
                MyData.put("country_id", "" + user.getCountryId());

                Log.d("saveOutlet params", MyData.toString());

                return MyData;
            }
        };
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(MyStringRequest);

    }

    /**
     * Downloads the outlets of one thana into Global.tmpOutlets and then refilters. lastDownload
     * is stamped on any response, even one that fails to parse, so the 20-second wait applies
     * either way.
     */
    public void fetchOutlets(String than_id) {
        DialogManager.showProgressDialog(context);
        RequestQueue MyRequestQueue = Volley.newRequestQueue(context);

        StringRequest MyStringRequest = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleData/outletsByThana",
                response -> {
                    Log.e("ALLOWED_DISTANCE", "fetchOutlets: " + response);
                    lastDownload = System.currentTimeMillis();
                    DialogManager.hideProgressDialog();
                    Gson gson = new Gson();
                    try {
                        // The cache is cleared before parsing. If parsing then fails, the cache
                        // stays empty while the screen still shows the old list until the next
                        // loadOutlets.
                        Global.tmpOutlets.clear();
                        JSONObject jsonObject = new JSONObject(response);
                        // Expects the outlets as an array under "data" inside the
                        // "OutletBank_Table" object.
                        JSONArray jsonArray = jsonObject.getJSONObject("OutletBank_Table").getJSONArray("data");
                        Global.tmpOutlets.addAll(Arrays.asList(gson.fromJson(jsonArray.toString(), Outlet[].class)));
                        loadOutlets();
                    } catch (Exception e) {
                        Log.e("ALLOWED_DISTANCE", "fetchOutlets error: " + e.getLocalizedMessage());
                    }
                }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(context, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> MyData = new HashMap<>();
                MyData.put("emp_id", "" + empId);
                MyData.put("emp_role_id", "" + user.getRoleId());
                MyData.put("than_id", "" + than_id);
                MyData.put("country_id", "" + user.getCountryId());
                Log.e("Rs params _District", MyData.toString());
                return MyData;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(MyStringRequest);
    }

    /**
     * Recomputes each cached outlet's distance from myLocation and keeps those within
     * allowedDistance. For example, with a limit of 500 and outlets at 120, 800 and 40, it shows
     * 40 and then 120. The distances are written onto the shared cached objects.
     */
    void loadOutlets() {
        Log.e("ALLOWED_DISTANCE", "loading: " + allowedDistance);
        outlets.clear();
        if (myLocation != null) {
            for (Outlet outlet : Global.tmpOutlets) {
                outlet.calculateDistance(myLocation.getLatitude(), myLocation.getLongitude());
                Log.e("ALLOWED_DISTANCE", "loadOutlets: " + allowedDistance);
                Log.e("ALLOWED_DISTANCE", "outlet.distance: " + outlet.getDistance());
                // An allowed distance of 0 means no distance limit
                if (outlet.getDistance() <= allowedDistance || allowedDistance == 0) {
                    outlets.add(outlet);
                }
            }
        }

        Collections.sort(outlets, (o1, o2) -> Double.valueOf(o1.getDistance()).compareTo(o2.getDistance()));

        // Shows the full distance-filtered list even if the search box still holds text, so an
        // active query is not reapplied after a reload.
        outletAdapter.setOutlets(outlets);
        binding.tvCount.setText("Total: " + outlets.size());
    }
}
