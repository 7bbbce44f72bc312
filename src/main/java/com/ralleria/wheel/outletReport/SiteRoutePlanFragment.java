/*
 * Loads and lists the route plan for one site. newInstance stores the outlet's SalesMan as JSON in
 * the arguments, and onCreate parses it back. onCreateView binds an initially empty list to
 * SiteRoutePlanAdapter and then calls fetchData. fetchData posts the site and country ids through
 * Volley, and the success handler turns each record into a SalesMan, adds it to
 * salesRepresentativeList and notifies the adapter. Tapping a row offers either a report screen or
 * a phone call for that person.
 */
package com.ralleria.wheel.outletReport;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.report.SrReportActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteRoutePlanFragment extends Fragment {
    /**
     * The adapter is built on this object's array, and fetchData adds parsed rows to this same
     * object before notifying the adapter.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    VolleyHelper volleyHelper = new VolleyHelper();
    SiteRoutePlanAdapter siteRoutePlanAdapter;
    User user;
    SalesMan salesMan;
    /**
     * Created lazily by fetchData. onDestroy stops and clears it so that queued requests are not
     * dispatched after the fragment is gone.
     */
    RequestQueue requestQueue;
    public SiteRoutePlanFragment() {

    }
    public static SiteRoutePlanFragment newInstance(SalesMan salesMan) {
        SiteRoutePlanFragment fragment = new SiteRoutePlanFragment();

        Bundle args = new Bundle();
        // The SalesMan travels as JSON in the arguments bundle, so the framework can hand it back
        // when it recreates the fragment.
        args.putString("data",salesMan.toJson());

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_site_route_plan, container, false);

        // user must be set before fetchData, which reads its connectivity, base URL and country
        // id.
        user = new User(getContext());
        getActivity().setTitle("Site Route Plan");
        ListView listView = view.findViewById(R.id.lvRoutePlanList);
        siteRoutePlanAdapter = new SiteRoutePlanAdapter(getContext(),salesRepresentativeList.getSalesRepresentativeArray());
        listView.setAdapter(siteRoutePlanAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // The row's SalesMan comes from the tag that SiteRoutePlanAdapter sets on txtName, not
            // from the adapter position.
            final SalesMan rowItem = (SalesMan) view1.findViewById(R.id.txtName).getTag();
            DialogManager.build(getContext()).setTitle("Confirmation").setContent("Please select option")
                    .setPositiveTitle("Report")
                    .setNegativeTitle("Call")
                    .show(i -> {
                        switch (i) {
                            // Report opens SrReportActivity with the tapped person serialised
                            // under the same "data" key. Call passes their mobile number to
                            // CallManager, and any other result does nothing.
                            case DialogManager.POSITIVE:
                                Intent intent = new Intent(getContext(), SrReportActivity.class);
                                intent.putExtra("data", rowItem.toJson());
                                startActivity(intent);
                                break;
                            case DialogManager.NEGATIVE:
                                CallManager.show(getContext(), rowItem.getMobile());
                                break;
                            default:
                                break;
                        }
                    });
        });
        fetchData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }



    /**
     * When offline it only shows a toast and returns. Otherwise the progress dialog opens here and
     * the success and error handlers close it.
     */
    public void fetchData(){
        if (!user.isConnectedToInternet()) {
            Utils.showToast(getContext(), "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(getContext());
        // The request queue is created on the first fetch and reused until the fragment is destroyed.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        String url = user.appCountry.getAppUrl()+"api/v3/site/siteRoutePlan";
        requestQueue.add(volleyHelper.getData(url, new HashMap<String, String>() {{
            // site_id comes from the outlet passed to this fragment, not from the rows parsed
            // below, and both values are sent as strings.
            put("site_id", salesMan.getSiteId() + "");
            put("country_id", user.getCountryId() + "");
        }}, response -> {
            DialogManager.hideProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject jsonObjectTmp = jsonObject.getJSONObject("receive_data");
                JSONArray jsonArray = jsonObjectTmp.getJSONArray("data");
                // Each record maps aemp_id to employ id, aemp_usnm to stuff id, day_name to region
                // and last_visited to attendance time. A missing key throws JSONException, which
                // ends the loop but keeps the rows already added.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject rec = jsonArray.getJSONObject(i);
                    SalesMan salesMan = new SalesMan();
                    salesMan.setEmployId(rec.getInt("aemp_id"));
                    salesMan.setStuffId(rec.getString("aemp_usnm"));
                    salesMan.setName(rec.getString("aemp_name"));
                    salesMan.setMobile(rec.getString("aemp_mob1"));
                    salesMan.setRegion(rec.getString("day_name"));
                    salesMan.setGroupName(rec.getString("slgp_name"));
                    salesMan.setCountryId(rec.getInt("cont_id"));
                    salesMan.setAttendanceTime(rec.getString("last_visited"));
                    salesRepresentativeList.add(salesMan);
                }
            } catch (JSONException e) {
                // Parse errors are only logged. The adapter is still notified below, so rows added
                // before the failure still appear.
                Log.e("Response Data Status:", e.getLocalizedMessage());
            }
            siteRoutePlanAdapter.notifyDataSetChanged();
        }, error -> {
            // The dialog is closed on failure too, and a toast is shown only when Volley supplies
            // an error object.
            DialogManager.hideProgressDialog();
            if (error != null) {
                Utils.showToast(getContext(), error.getMessage());
            }
        }));
    }
}
