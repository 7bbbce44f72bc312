/*
 * Lists the outlets on one salesman's route for a report and lets the user open or remove any of
 * them. onCreate reads the salesman and route from the arguments, and onCreateView builds the list
 * and posts their ids to the server, whose reply fills siteList. Typing in the layout's search box
 * or the menu search copies either all of siteList or a filtered part of it into tempSiteList,
 * which the adapter shows. Tapping a row stores its site in selectedSite and offers details or
 * delete; a confirmed delete posts to the server and, on success, drops the site from the local
 * database and the lists. Both requests share one lazily built Volley queue, which is stopped in
 * onDestroy.
 */
package com.ralleria.wheel.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.FragmentSrSiteBinding;
import com.ralleria.wheel.outletReport.OutletReportDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SrSiteFragment extends Fragment {


    /**
     * Search box from the fragment layout; the options menu has a second search view, and both
     * feed the same search method.
     */
    SearchView txtSearch;
    SrSiteAdapter srRouteSiteAdapter;
    SalesMan salesMan;
    Route route;
    User user;
    /**
     * Full outlet list for the route; it is replaced as a whole when a load succeeds and shrinks
     * by one on each successful delete.
     */
    SiteList siteList = new SiteList();
    /**
     * The subset the adapter shows, either all of siteList or the result of a text filter.
     */
    SiteList tempSiteList = new SiteList();
    DBHandler db;
    private FragmentSrSiteBinding binding;
    private OrderDao orderDao;
    Site selectedSite;
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSrSiteBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        db = new DBHandler(getContext());
        orderDao = new OrderDao(getContext());
        user = User.getInstance();
        // salesMan and route were read from the arguments in onCreate, which runs before
        // onCreateView, so the title can use them here.
        getActivity().setTitle(salesMan.getStuffId()+"-"+route.getRouteName()+"-"+route.getDayName());
        txtSearch = (SearchView) root.findViewById(R.id.txtSearch);
        ListView listView = (ListView) root.findViewById(R.id.lvSiteList);
        // The adapter is built over tempSiteList; later loads, searches and deletes refill that
        // list and then call notifyDataSetChanged.
        srRouteSiteAdapter = new SrSiteAdapter(getContext(), tempSiteList.getSiteArray());
        listView.setAdapter(srRouteSiteAdapter);
        // Starts the first load as soon as the list is in place; rows appear when the reply
        // arrives.
        response(user.appCountry.getAppUrl() + "api/report/employeeRoutePlanSite");

        listView.setOnItemClickListener((adapterView, view, i, l) ->  {
            // The row's tvOutletId tag must hold its Site. selectedSite is the current selection,
            // and the dialogs and the delete request read it later.
            selectedSite = (Site) view.findViewById(R.id.tvOutletId).getTag();
            outletDialog();
        });

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }
        });
        return root;
    }

    /**
     * Empty text restores every site, for example after the user clears the box; any other text
     * shows only what siteList.filterSiteByText returns for it.
     */
    private void search(String newText) {
        if (TextUtils.isEmpty(newText))
            tempSiteList.setSiteArray(siteList.getSiteArray());
        else
            tempSiteList.setSiteArray(siteList.filterSiteByText(newText));

        srRouteSiteAdapter.notifyDataSetChanged();
    }

    /**
     * Offers two paths for selectedSite. Details packs the site into a SalesMan, with the site id
     * filling the employ code, employ id and site id and the role name left empty, and sends it as
     * JSON under "data" to OutletReportDetailsActivity. Delete first checks the connection through
     * User and only then asks for confirmation.
     */
    private void outletDialog() {
        DialogManager.build(getContext())
                .setTitle("Warning")
                .setContent("What do you want?")
                .setPositiveTitle("Details")
                .setNegativeTitle("Delete")
                .show(option -> {
                    if (option == DialogManager.POSITIVE) {
                        SalesMan salesMan = new SalesMan();
                        salesMan.setStuffId(selectedSite.getSrId());
                        salesMan.setEmployCode(selectedSite.getSiteId());
                        salesMan.setEmployId(selectedSite.getSiteId());
                        salesMan.setName(selectedSite.getSiteName());
                        salesMan.setSiteId(selectedSite.getSiteId());
                        salesMan.setSiteName(selectedSite.getSiteName());
                        salesMan.setSiteCode(selectedSite.getSiteCode());
                        salesMan.setRoleName("");
                        Intent intent = new Intent(getContext(), OutletReportDetailsActivity.class);
                        intent.putExtra("data", salesMan.toJson());
                        startActivity(intent);

                    } else if (option == DialogManager.NEGATIVE) {
                        if (!user.isConnectedToInternet())
                            Utils.showToast(getContext(), "Please connect to internet first");
                        else
                            showDeleteDialog();

                    }
                });
    }

    /**
     * Only an answer of Yes goes on to the server call; No or any other answer leaves everything
     * unchanged.
     */
    private void showDeleteDialog() {
        DialogManager.build(getContext())
                .setTitle("Confirmation")
                .setContent("Do you want to delete?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(option -> {
                    if (option == DialogManager.POSITIVE) {
                        deleteFromServer();
                    }
                });
    }

    /**
     * Asks the server to drop selectedSite from the route. Local data changes only after the server
     * replies with success 1. The server message is shown whether or not it succeeded.
     */
    private void deleteFromServer() {
        // The connection is checked again here through Utils, separately from the check made
        // before the confirmation dialog.
        if (!Utils.isConnectedToInternet(getContext())) {
            Utils.showToast(getContext(), "Please connect to internet first");
        } else {
            DialogManager.showProgressDialog(getContext());
            RequestQueue queue = getRequestQueue();
            StringRequest sr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v2/OrderModuleData/RemoveOutletFromRoute", response -> {
                DialogManager.hideProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int success = jsonObject.getInt("success");
                    String message = jsonObject.getString("message");
                    Utils.showToast(getContext(), message);
                    if (success == 1) {
                        // Local changes run in this order: the outlet row is removed from the
                        // database for this route, the site is removed from siteList, and
                        // tempSiteList is refilled from all of siteList rather than from a
                        // filtered result; the total then counts siteList.
                        orderDao.deleteOutlet(selectedSite.getSiteId(), route.getRouteId());
                        siteList.remove(selectedSite.getSiteId());
                        tempSiteList.setSiteArray(siteList.getSiteArray());
                        srRouteSiteAdapter.notifyDataSetChanged();
                        binding.tvTotal.setText("Total: " + siteList.getSiteArray().size());
                    }

                } catch (Exception e) {
                    Log.d("Response Data Status:", String.valueOf(e));
                    Utils.showToast(getContext(), "Could not confirm whether the outlet was removed");
                }
            }, error -> {
                DialogManager.hideProgressDialog();
                Log.d("login_error", error.toString());
                Utils.showToast(getContext(), "Could not remove the outlet, please try again");
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Sends the same employee, route and country ids as the load, plus the id of
                    // the site to remove.
                    params.put("emp_id", salesMan.getEmployId() + "");
                    params.put("route_id", route.getRouteId() + "");
                    params.put("country_id", salesMan.getCountryId() + "");
                    params.put("site_id", selectedSite.getSiteId() + "");
                    return params;
                }

                //header
                @Override
                public Map<String, String> getHeaders() {
                    // Adds a fixed ApiKey header to this request only; the load request sends no
                    // custom headers.
                    Map<String, String> params = new HashMap<>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };
            // With Volley's DefaultRetryPolicy the first try waits 35000 ms, and the one retry
            // with multiplier 1 waits 35000 + 35000 = 70000 ms.
            sr.setRetryPolicy(new DefaultRetryPolicy(
                    35000,     // timeout
                    1,       // retries
                    1       //exponential backoff
            ));
            queue.add(sr);

        }
    }

    /**
     * The salesman travels as a JSON string under "data" and the route as a Parcelable under
     * "route", the same keys onCreate reads back.
     */
    public static SrSiteFragment newInstance(SalesMan salesMan, Route route) {
        SrSiteFragment fragment = new SrSiteFragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        args.putParcelable("route", route);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the menu search view.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
            route = getArguments().getParcelable("route");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue drops pending requests, and clearing the field lets getRequestQueue
        // build a fresh queue if one is ever needed again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Built on first use with the activity as context and reused for every later request from this
     * fragment.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        return requestQueue;
    }

    /**
     * Posts the employee, route and country ids and replaces siteList with the returned sites.
     */
    public void response(String URL) {
        if (!Utils.isConnectedToInternet(getContext())) {
            Utils.showToast(getContext(), "Please connect to internet first");
        } else {

            // One request queue is shared by the fragment and stopped when it is destroyed.
            RequestQueue queue = getRequestQueue();
            StringRequest sr = new StringRequest(Request.Method.POST, URL, response -> {

                DialogManager.hideProgressDialog();
                try {

                    JSONObject jsonObjectList = new JSONObject(response);
                    // The sites are expected in receive_data.data; a missing key throws
                    // JSONException and leaves the current list untouched.
                    JSONArray jsonArray = jsonObjectList.getJSONObject("receive_data").getJSONArray("data");
                    SiteList newSiteList = new SiteList();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject j = jsonArray.getJSONObject(i);
                        Site siteData = new Site();
                        siteData.setSiteId(Utils.getJsonInt(j, "site_id"));
                        siteData.setSiteCode(Utils.getJsonString(j, "site_code"));
                        siteData.setSiteName(Utils.getJsonString(j, "site_name"));
                        siteData.setAddress(Utils.getJsonString(j, "address"));
                        siteData.setOwnerName(Utils.getJsonString(j, "owner_name"));
                        siteData.setMobile2(Utils.getJsonString(j, "mobile"));
                        siteData.setCollectionType(Utils.getJsonString(j, "payment"));
                        // For country id 5 an unverified site is labelled " Not Verified", with a
                        // leading space; for any other country it gets an empty status. A value of
                        // 1 gives "Verified" in both cases.
                        if (salesMan.getCountryId() == 5)
                            siteData.setStatus((Utils.getJsonInt(j, "is_verified") == 1) ? "Verified" : " Not Verified");
                        else
                            siteData.setStatus((Utils.getJsonInt(j, "is_verified") == 1) ? "Verified" : "");

                        // Any nonzero value counts as visited, so 2 and 1 are treated alike.
                        siteData.setVisited(Utils.getJsonInt(j, "visited") != 0);
                        newSiteList.add(siteData);
                    }
                    // The new list replaces siteList only after every entry has parsed, so a
                    // failure partway keeps the old list.
                    siteList = newSiteList;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.showToast(getContext(), "Could not load the outlet list");
                    // Returning here skips the total and adapter updates, so the screen keeps
                    // showing the previous data.
                    return;
                }
                binding.tvTotal.setText("Total: " + siteList.getSiteArray().size());
                tempSiteList.setSiteArray(siteList.getSiteArray());
                srRouteSiteAdapter.notifyDataSetChanged();
            }, error -> {
                DialogManager.hideProgressDialog();
                Utils.showToast(getContext(), error.getMessage());

            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("emp_id", salesMan.getEmployId() + "");
                    params.put("route_id", route.getRouteId() + "");
                    params.put("country_id", salesMan.getCountryId() + "");
                    return params;
                }
            };
            queue.add(sr);


        }
    }

    /**
     * The menu search view filters through the same search method as txtSearch, so either one
     * changes what the list shows.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.printer_menu_search, menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setQueryHint("Search...");
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                search(newText);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }


}
