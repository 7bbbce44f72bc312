/*
 * Lists the outlets (sites) of one route for one employee, with text search, a details popup for
 * verified outlets, and a path to verify or add outlets. onCreate reads the Route and Employee
 * from the arguments. onCreateView wires the search box, list and click handler, then calls
 * response(), which fetches the route's sites, fills siteList and copies it into siteListTemp, the
 * list the adapter shows. Typing in the search box replaces siteListTemp's array with a filtered
 * one. onResume restores the full, id-sorted list when the user comes back from the verify or add
 * screens.
 */
package com.ralleria.wheel.newSite;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteSiteListFragment extends Fragment {
    /**
     * Keys for the Route and Employee in the arguments Bundle; the same names are reused as Intent
     * extra keys below.
     */
    private static final String ARG_PARAM1 = "route";
    private static final String ARG_PARAM2 = "employee";

    SearchView svSiteSearch;
    Route route;
    Employee employee;
    User user;

    /**
     * siteList keeps every site parsed from the server; siteListTemp holds what the adapter shows,
     * either siteList's whole array or a filtered array.
     */
    SiteList siteList = new SiteList();
    SiteList siteListTemp = new SiteList();
    SiteAdapter siteAdapter;
    private ProgressDialog progressDialog;
    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * One lazily created Volley queue shared by all instances of this class, separate from the one
     * in RouteListFragment.
     */
    private static RequestQueue queue;

    public RouteSiteListFragment() {
        // Required empty public constructor
    }
    /**
     * The route supplies the request's route id, and the employee is passed on to the activities
     * opened from here.
     */
    public static RouteSiteListFragment newInstance(Route route, Employee employee) {
        RouteSiteListFragment fragment = new RouteSiteListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, route);
        args.putParcelable(ARG_PARAM2, employee);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments, route stays null and response() dereferences it, so this fragment
        // must be created through newInstance.
        if (getArguments() != null) {
            employee = getArguments().getParcelable(ARG_PARAM2);
            route = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_route_site_list, container, false);

        getActivity().setTitle("Outlet List");// set header name

        user = new User(getContext());// user class for setting base url

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        svSiteSearch = (SearchView) rootView.findViewById(R.id.svSiteSearch);

        ListView lvRouteSiteList = (ListView) rootView.findViewById(R.id.lvRouteSiteList);
        // The adapter is given siteListTemp's site array; the code below changes siteListTemp
        // through setSiteArray and then calls notifyDataSetChanged to redraw.
        siteAdapter = new SiteAdapter(getContext(), siteListTemp.getSiteArray());
        lvRouteSiteList.setAdapter(siteAdapter);

        svSiteSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default action; filtering
                // already happens as each character is typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query, e.g. after clearing the box, shows the whole list again. Any
                // other text filters the full siteList each time, so typing "ab" and then "abc"
                // filters from all sites rather than from the previous result.
                if(TextUtils.isEmpty(newText)) {
                    siteListTemp.setSiteArray(siteList.getSiteArray());
                }
                else {
                    siteListTemp.setSiteArray(siteList.filterSiteByText(newText));
                }

                siteAdapter.notifyDataSetChanged();
                // Returning true marks the text change as handled here.
                return true;
            }
        });

        lvRouteSiteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The Site comes from the tag that SiteAdapter sets on the row's txtSiteId view.
                Site site = (Site) view.findViewById(R.id.txtSiteId).getTag();
                // Parsed sites carry no route, so the current route is attached here before the
                // popup or the verify screen reads it.
                site.setSiteRoute(route);

                // Verified outlets are only displayed in a popup; unverified ones go to
                // SiteVerifyActivity.
                if(site.isVerified())
                {
                    // The popup layout is inflated with no parent; builder.setView later gives it
                    // its container.
                    LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
                    View dialogLayout = inflater.inflate(R.layout.popup_outlet_view, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    final TextView txtSiteCode = (TextView) dialogLayout.findViewById(R.id.txtSiteCode);
                    final TextView txtBaseName = (TextView) dialogLayout.findViewById(R.id.txtBaseName);
                    final TextView txtRouteName = (TextView) dialogLayout.findViewById(R.id.txtRouteName);
                    final TextView txtSiteId = (TextView) dialogLayout.findViewById(R.id.txtSiteId);
                    final TextView txtOutletNameEnglish = (TextView) dialogLayout.findViewById(R.id.txtOutletNameEnglish);
                    final TextView txtOutletNameBangla = (TextView) dialogLayout.findViewById(R.id.txtOutletNameBangla);
                    final TextView txtOutletAddressEnglish = (TextView) dialogLayout.findViewById(R.id.txtOutletAddressEnglish);
                    final TextView txtOutletAddressBangla = (TextView) dialogLayout.findViewById(R.id.txtOutletAddressBangla);
                    final TextView txtOutletOwnerEnglish = (TextView) dialogLayout.findViewById(R.id.txtOutletOwnerEnglish);
                    final TextView txtOutletOwnerBangla = (TextView) dialogLayout.findViewById(R.id.txtOutletOwnerBangla);
                    final TextView txtOutletMobile1 = (TextView) dialogLayout.findViewById(R.id.txtOutletMobile1);
                    final TextView txtOutletMobile2 = (TextView) dialogLayout.findViewById(R.id.txtOutletMobile2);
                    final TextView txtEmailCode = (TextView) dialogLayout.findViewById(R.id.txtEmailCode);
                    final TextView txtRegNo = (TextView) dialogLayout.findViewById(R.id.txtRegNo);
                    final TextView txtMakaniNo = (TextView) dialogLayout.findViewById(R.id.txtMakaniNo);
                    final TextView txtVatNo = (TextView) dialogLayout.findViewById(R.id.txtVatNo);

                    // Base and route names come from the route attached above, not from the site's
                    // own fields.
                    txtBaseName.setText(site.getSiteRoute().getBase().getName());
                    txtRouteName.setText(site.getSiteRoute().getRouteName());
                    txtSiteId.setText(""+ site.getSiteId());
                    txtSiteCode.setText(site.getSiteCode());
                    txtOutletNameEnglish.setText(site.getSiteName());
                    txtOutletNameBangla.setText(site.getSiteLnName());
                    txtOutletAddressEnglish.setText(site.getAddress());
                    txtOutletAddressBangla.setText(site.getLnAddress());
                    txtOutletOwnerEnglish.setText(site.getOwnerName());
                    txtOutletOwnerBangla.setText(site.getOwnerLnName());
                    txtOutletMobile1.setText(site.getOwnerMobile());
                    txtOutletMobile2.setText(site.getMobile2());
                    txtEmailCode.setText(site.getEmail());
                    txtRegNo.setText(site.getRegNo());
                    // The house-number value fills the view named txtMakaniNo.
                    txtMakaniNo.setText(site.getHouseNo());
                    txtVatNo.setText(site.getVatTrnNumber());

                    builder.setView(dialogLayout);
                    // The OK listener is empty; pressing the button just closes the dialog, which
                    // AlertDialog does for its buttons.
                    builder.setCancelable(false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    // Taps outside still close the dialog even though the builder was set
                    // non-cancelable.
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();

                }
                else {
                    // The verify screen receives the employee and the site, which now carries the
                    // route, as extras.
                    Intent intent = new Intent(getContext(), SiteVerifyActivity.class);
                    intent.putExtra("employee", employee);
                    intent.putExtra("site", site);
                    startActivity(intent);
                }
            }
        });

        response();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView and again when the user returns from SiteVerifyActivity or
        // NewSiteActivity. It replaces any filtered view with the full list sorted by id, while
        // the search box keeps its text.
        siteList.sortById();
        siteListTemp.setSiteArray(siteList.getSiteArray());
        siteListTemp.sortById();
        siteAdapter.notifyDataSetChanged();
    }

    public void response()
    {
        progressDialog.show();// show the progress dialog

        // Instantiate the RequestQueue.
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext().getApplicationContext());
        }

        // Request a string response from the provided URL.
        StringRequest stringRequest = volleyHelper.getData(//object class with getData function
                user.appCountry.getAppUrl() + "api/v1/site/routeSite",// website url
                new HashMap<String, String>() {
                    {
                        // Only the route id and the country id are sent; the employee is not part
                        // of this request.
                        put("route_id", "" + route.getRouteId());// key or name in url = value

                        put("country_id", "" + user.getCountryId());
                    }
                },

                new Response.Listener<String>() {// Response listener
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info", response);// Response Data Show in Logcat
                        progressDialog.cancel();// hide the progress dialog

                        try {
                            JSONObject joTotalData = new JSONObject(response);
                            // Here receive_data is itself the array of sites, whereas the route
                            // request nests its array under receive_data.data.
                            JSONArray jaData = joTotalData.getJSONArray("receive_data");// root array

                            // Counts entries dropped because a field was missing or had the wrong
                            // type.
                            int skipped = 0;
                            for (int x = 0; x < jaData.length(); x++) {
                                // A try per entry keeps one malformed site from stopping the loop;
                                // e.g. if 2 of 10 entries lack site_vrfy, 8 are added and the
                                // toast reads "2 outlet(s) could not be loaded".
                                try {
                                JSONObject joData = jaData.getJSONObject(x);// x-th object of array

                                Site site = new Site();/// setting to buss obj

                                site.setSiteId(joData.getInt("site_id"));
                                site.setSiteCode(joData.getString("site_code"));
                                site.setSiteName(joData.getString("site_name"));
                                site.setSiteLnName(joData.getString("site_olnm"));
                                site.setAddress(joData.getString("site_adrs"));
                                site.setLnAddress(joData.getString("site_olad"));
                                site.setOwnerName(joData.getString("site_ownm"));
                                site.setOwnerLnName(joData.getString("site_olon"));
                                site.setOwnerMobile(joData.getString("site_mob1"));
                                site.setMobile2(joData.getString("site_mob2"));
                                site.setEmail(joData.getString("site_emal"));
                                site.setRegNo(joData.getString("site_reg"));
                                site.setHouseNo(joData.getString("site_hsno"));
                                site.setVatTrnNumber(joData.getString("site_vtrn"));

                                // Any nonzero site_vrfy counts as verified, e.g. 1 gives true and
                                // 0 gives false; this flag picks the click branch above and the
                                // row style in SiteAdapter.
                                site.setVerified(joData.getInt("site_vrfy") != 0);

                                site.setMarketId(-1);

                                // Added only after every field has parsed, so a half-filled site
                                // never enters the list.
                                siteList.add(site);
                                } catch (JSONException e) {
                                    skipped++;
                                    Log.e("Response Data Status:", "" + e.getLocalizedMessage());
                                }
                            }
                            if (skipped > 0) {
                                // The toast uses the progress dialog's context.
                                Toast.makeText(progressDialog.getContext(), skipped + " outlet(s) could not be loaded", Toast.LENGTH_SHORT).show();
                            }

                        }catch (JSONException e)
                        {
                            // Reached when the body is not JSON or has no receive_data array; in
                            // that case no site is added.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();// hide the progress dialog
                        }

                        // Runs whether or not parsing succeeded, so the shown list becomes the
                        // full list sorted by id and any active search filter is dropped.
                        siteListTemp.setSiteArray(siteList.getSiteArray());
                        siteListTemp.sortById();
                        siteAdapter.notifyDataSetChanged();
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressDialog.cancel();
                        // Unlike RouteListFragment, this fragment reports a failed request to the
                        // user.
                        Toast.makeText(progressDialog.getContext(), "Could not load outlets", Toast.LENGTH_SHORT).show();
                    }
                });

        // Add the request to the RequestQueue.
        queue.add(stringRequest);// send to server
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // This menu resource supplies both the add and back items handled below.
        inflater.inflate(R.menu.add_back, menu);// add the xml file
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.add:
                // Opens the new-outlet screen for this route and employee; coming back triggers
                // onResume, which re-sorts and redisplays the list without fetching again.
                Intent intent = new Intent(getContext(), NewSiteActivity.class);
                intent.putExtra("route", route);
                intent.putExtra("employee", employee);
                startActivity(intent);

                return true;
            // This is our back button
            case R.id.back:
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Back rebuilds RouteListFragment with the same employee, so the routes are
                // fetched afresh.
                ft.replace(R.id.container, RouteListFragment.newInstance(employee));
                ft.commit();
                // Returning true for handled items skips the superclass handling.
                return true;
            default:
                break;
        }
        // Only ids other than add and back reach the default handling.
        return super.onOptionsItemSelected(item);
    }
}
