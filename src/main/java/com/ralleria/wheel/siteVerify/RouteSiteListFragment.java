/*
 * Shows the sites of one route in a list and lets the user open verification for any site that is
 * not yet verified. The route comes in through the arguments bundle and is read back in onCreate.
 * onCreateView then builds the list, wires item clicks and calls response() to fetch the sites.
 * Each response handler parses the JSON into Site objects, adds them to the shared siteList that
 * backs the adapter, and calls notifyDataSetChanged. The progress dialog is shown before each
 * request and cancelled in both the success and error handlers.
 */
package com.ralleria.wheel.siteVerify;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.newSite.SiteVerifyActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class RouteSiteListFragment extends Fragment {
    /**
     * Set from the arguments in onCreate; both loaders read its id or code to build request
     * parameters, so it must be non-null before either runs.
     */
    Route route;
    User user;
    private ProgressDialog progressDialog;
    /**
     * Only grows: nothing here clears it, so each successful load appends its sites to those
     * already listed.
     */
    SiteList siteList = new SiteList();
    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Shared queue for response(); response() creates it when it is null, and onDestroy stops it
     * and sets it back to null so a later call builds a fresh one.
     */
    private RequestQueue queue;
    RouteSiteListAdapter routeSiteListAdapter;

    public RouteSiteListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RouteSiteListFragment.
     */
    public static RouteSiteListFragment newInstance(Route route) {
        // The route travels in the arguments bundle under the key "route", which onCreate reads
        // back, so it is still there when the system recreates the fragment.
        RouteSiteListFragment fragment = new RouteSiteListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("route", route);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the back item never appears.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            route = bundle.getParcelable("route");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_sr_site_list, container, false);
        getActivity().setTitle("Shop List");

        // User supplies the base app URL and the country id that the requests use.
        user = new User(getActivity().getApplicationContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        // The adapter is given siteList.getSiteArray(); the loaders add to siteList and then call
        // notifyDataSetChanged to redraw the rows.
        routeSiteListAdapter = new RouteSiteListAdapter(getContext(), siteList.getSiteArray());
        ListView listView = rootView.findViewById(R.id.lvRouteSiteList);
        listView.setAdapter(routeSiteListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The Site for the tapped row is taken from the tag on its txtSiteId view, not
                // looked up in the list by position.
                View txtSiteId = view.findViewById(R.id.txtSiteId);
                Site site = (Site) txtSiteId.getTag();
                // Only unverified sites open SiteVerifyActivity, with the Site passed as the
                // "site" extra; a verified site just gets a toast.
                if (!site.isVerified()) {
                    Intent intent = new Intent(getContext(), SiteVerifyActivity.class);
                    intent.putExtra("site", site);
                    startActivity(intent);
                } else{
                    Toast.makeText(getContext(), "Already Verified", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs every time the view is created, so a recreated view sends another request and
        // appends its results to the existing list.
        response();
        return rootView;
    }

    /**
     * Params: route_id, country_id
     */
    public void response() {
        progressDialog.show();
        // One request queue is created and reused across calls.
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext());
        }
        // The StringRequest is built by VolleyHelper.getData from this URL, the route_id and
        // country_id map, and the two listeners below.
        String url = user.appCountry.getAppUrl()+"api/v1/report/employeeRoutePlanSite";

        StringRequest stringRequest = volleyHelper.getData(url, new HashMap<String, String>() {{
            put("route_id", "" + route.getRouteId());
            put("country_id", "" + user.getCountryId());
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();
                try {

                    JSONObject jdata = new JSONObject(response);
                    // Expects a top-level receive_data array; each element becomes one Site.
                    JSONArray receiveData = jdata.getJSONArray("receive_data");
                    for (int i = 0; i < receiveData.length(); i++) {
                        JSONObject jb = receiveData.getJSONObject(i);
                        Site site = new Site();
                        site.setSiteId(jb.getInt("site_id"));
                        site.setSiteCode(jb.getString("site_code"));
                        site.setSiteName(jb.getString("site_name"));
                        site.setOwnerName(jb.getString("owner_name"));
                        site.setCollectionType(jb.getString("payment"));// payment method
                        // Example: is_verified 1 gives status "Verified" and verified true; 0 or
                        // any other value gives " Not Verified" and false. The verified flag later
                        // decides what a tap on the row does.
                        int verified = jb.getInt("is_verified");
                        site.setStatus(verified == 1 ? "Verified" : " Not Verified");
                        site.setVerified(verified == 1);
                        // Only 0 means not visited; 1, 2 or any other value counts as visited.
                        site.setVisited(jb.getInt("visited") == 0 ? false : true);
                        siteList.add(site);
                    }
                } catch (JSONException e) {
                    // A missing key or a wrong type stops the loop at that element; sites added
                    // before it stay in the list and are still shown by the notify below.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after both a full parse and a parse failure, so the list shows whatever was
                // added.
                routeSiteListAdapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is closed and a message is shown; the list stays as it was.
                progressDialog.cancel();
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not load shop list", Toast.LENGTH_SHORT).show();
                }
            }
        });

        queue.add(stringRequest);
    }

    /**
     * Loads the sites by route code from a different endpoint with a POST. It builds a new local
     * queue on each call instead of using the shared field, so onDestroy does not stop it.
     */
    public void responseByRouteCode() {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        final String url = user.appCountry.getAppUrl()+"mobile_api/index.php/api/Site/svRouteSiteList";
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("info_url",url);
                Log.e("info", response);
                progressDialog.cancel();
                try {

                    JSONObject jdata = new JSONObject(response);
                    // Here receive_data is an object that wraps a data array, unlike the flat
                    // array that response() reads.
                    JSONObject receiveData = jdata.getJSONObject("receive_data");
                    JSONArray jArr = receiveData.getJSONArray("data");
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject jb = jArr.getJSONObject(i);
                        Site site = new Site();
                        site.setSiteId(jb.getInt("site_id"));
                        site.setSiteName(jb.getString("site_name"));
                        site.setOwnerName(jb.getString("owner_name"));
                        site.setOwnerMobile(jb.getString("owner_mobile"));
                        site.setAddress(jb.getString("address"));
                        // Unlike response(), this path sets no status text and no visited flag,
                        // but it fills in address, mobile, last visit and house number.
                        site.setVerified(jb.getInt("is_verified") == 1 ? true : false);
                        site.setCollectionType(jb.getString("pay_mode"));
                        site.setLastVisit(jb.getString("last_visit"));
                        site.setHouseNo(jb.getString("house_no"));
                        siteList.add(site);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                routeSiteListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // Sent as the POST form body; Volley calls getParams when the request goes out.
                params.put("route_code", "" + route.getRouteCode());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // 35000 ms timeout for each attempt, with Volley's default retry count and backoff
        // multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(sr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping halts the shared queue's dispatchers; setting it to null lets response() build
        // a new queue if it is called again.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back item puts a new RouteListFragment in the container; the result of super is
        // returned in either case.
        if (item.getItemId() == R.id.back) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, RouteListFragment.newInstance());
            ft.commit();
        }

        return super.onOptionsItemSelected(item);
    }
}
