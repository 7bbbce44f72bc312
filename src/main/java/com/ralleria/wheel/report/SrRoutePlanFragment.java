/*
 * Lists one salesman's route plan and opens a route's sites on tap. The SalesMan travels as JSON
 * in the fragment arguments. onCreateView builds the list over routeList's route array and calls
 * response(). That method asks the server for the routes with Volley, refills routeList, updates
 * the empty and count labels and notifies the adapter. Tapping a row replaces the container with
 * SrSiteFragment for that route and adds it to the back stack.
 */
package com.ralleria.wheel.report;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.RouteList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.FragmentSrRoutePlanBinding;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SrRoutePlanFragment extends Fragment {
    SalesMan salesMan;
    User user;
    RouteList routeList = new RouteList();
    SrRoutePlanAdapter srRoutePlanAdapter;
    VolleyHelper volleyHelper = new VolleyHelper();
    private FragmentSrRoutePlanBinding binding;
    private ProgressDialog progressDialog;
    private RequestQueue queue;

    public SrRoutePlanFragment() {
    }

    /**
     * The salesman is stored as a JSON string in the arguments bundle, which the framework keeps
     * when it recreates the fragment; onCreate parses it back.
     */
    public static SrRoutePlanFragment newInstance(SalesMan salesMan) {
        SrRoutePlanFragment fragment = new SrRoutePlanFragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSrRoutePlanBinding.inflate(inflater, container, false);
        user = new User(getContext());
        // The title is the salesman's getStuffId value followed by "- Route".
        getActivity().setTitle(salesMan.getStuffId() + "- Route");

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        srRoutePlanAdapter = new SrRoutePlanAdapter(getContext(), routeList.getRouteArray());
        binding.lvRoutePlanList.setAdapter(srRoutePlanAdapter);
        binding.lvRoutePlanList.setOnItemClickListener((adapterView, view, i, l) -> {
            // The Route comes from the tag SrRoutePlanAdapter put on txtId, not from the position
            // index.
            Route route = (Route) view.findViewById(R.id.txtId).getTag();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, SrSiteFragment.newInstance(salesMan, route)).addToBackStack(null);
            transaction.commit();
        });

        // Runs on every view creation, so coming back from SrSiteFragment through the back stack
        // fetches the routes again.
        response();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            queue.stop();
        }
    }

    public void response() {
        progressDialog.show();
        // The queue is created on the first call and reused by later calls; onDestroy stops it.
        if (queue == null) {
            queue = Volley.newRequestQueue(requireContext());
        }
        String url = user.appCountry.getAppUrl() + "api/v1/report/employeeRoutePlan";
        // The "" + concatenation turns both ids into the strings the parameter map needs. On a
        // network error the dialog is only dismissed, and the list and labels stay as they were.
        queue.add(volleyHelper.getData(url, new HashMap<String, String>() {
            {
                put("emp_id", "" + salesMan.getEmployId());
                put("country_id", "" + salesMan.getCountryId());
            }
        }, response -> {
            Log.e("Supervisor info", response);
            progressDialog.cancel();
            try {
                // Expects {"receive_data": {"data": [...]}}, with route_id, route_code, route_name
                // and day_name in each element; any missing key throws JSONException.
                JSONObject dataObject = new JSONObject(response);
                JSONObject receiveData = dataObject.getJSONObject("receive_data");
                JSONArray dataArray = receiveData.getJSONArray("data");

                // The list is cleared only after the outer objects parse. A response without
                // receive_data or data therefore keeps the routes already shown, and a repeated
                // fetch never duplicates rows.
                routeList.clear();

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject itemObject = dataArray.getJSONObject(i);
                    Route route = new Route();
                    route.setRouteId(itemObject.getInt("route_id"));
                    route.setRouteCode(itemObject.getString("route_code"));
                    route.setRouteName(itemObject.getString("route_name"));
                    route.setDayName(itemObject.getString("day_name"));
                    routeList.add(route);
                }

            } catch (JSONException e) {
                // A failure inside the loop leaves in the list the routes parsed before the bad
                // element.
                Log.e("Response Data Status:", e.getLocalizedMessage());
                progressDialog.cancel();
            }
            // Runs whether or not parsing failed. With 0 routes the no-data label shows and the
            // count is hidden; with 5 routes it shows "Total: 5" and the no-data label is hidden.
            binding.tvNoData.setVisibility(routeList.getRouteArray().size() > 0 ? View.GONE : View.VISIBLE);
            binding.tvCount.setVisibility(routeList.getRouteArray().size() > 0 ? View.VISIBLE : View.GONE);
            binding.tvCount.setText("Total: " + routeList.getRouteArray().size());
            srRoutePlanAdapter.notifyDataSetChanged();
        }, error -> progressDialog.cancel()));
    }
}
