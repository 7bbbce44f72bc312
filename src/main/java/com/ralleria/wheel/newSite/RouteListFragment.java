/*
 * Shows the routes planned for one employee and lets the user open a route's outlets. onCreate
 * reads the Employee passed through newInstance. onCreateView builds the list and calls
 * response(), which sends the employee id and country id through VolleyHelper. On reply, each JSON
 * entry becomes a Route with its Base, is added to routeList, and the adapter is refreshed.
 * Tapping a row replaces this fragment with RouteSiteListFragment for that route and the same
 * employee, and the back menu item replaces it with EmpListFragment.
 */
package com.ralleria.wheel.newSite;

import android.app.ProgressDialog;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Base;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.RouteList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteListFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the Employee and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "employee";
    User user;
    Employee employee;
    /**
     * Created with the fragment so the adapter can be bound in onCreateView before any data
     * arrives; only the response handler adds to it.
     */
    RouteList routeList = new RouteList();
    RouteListAdapter routeListAdapter;
    private ProgressDialog progressDialog;

    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Static, so one Volley queue is created lazily in response() and reused by every instance of
     * this fragment class; it is built on the application context rather than the fragment's
     * context.
     */
    private static RequestQueue queue;

    public RouteListFragment() {
        // Required empty public constructor
    }

    /**
     * The system recreates fragments through the empty constructor, so the Employee travels in the
     * arguments Bundle to survive recreation.
     */
    public static RouteListFragment newInstance(Employee employee) {
        RouteListFragment fragment = new RouteListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, employee);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
        // With no arguments, employee stays null and response() dereferences it, so this fragment
        // must be created through newInstance.
        if (getArguments() != null) {
            employee = getArguments().getParcelable(ARG_PARAM1);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_route_list, container, false);

        getActivity().setTitle("Route List");// set header name

        user = new User(getContext());// user class for setting base url

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // A back press or an outside tap can dismiss the dialog while the request keeps running.
        progressDialog.setCancelable(true);

        // The adapter starts with the still-empty route array; rows appear once response() adds
        // routes and calls notifyDataSetChanged.
        routeListAdapter = new RouteListAdapter(getContext(), routeList.getRouteArray());
        ListView lvRouteList = (ListView) rootView.findViewById(R.id.lvRouteList);
        lvRouteList.setAdapter(routeListAdapter);
        lvRouteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's txtId view carries the Route as its tag, so the tapped route is read
                // from the view rather than by position.
                TextView txtId = (TextView) view.findViewById(R.id.txtId);
                Route route = (Route) txtId.getTag();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // The next fragment gets both the route and the employee so its own back action
                // can rebuild this list.
                ft.replace(R.id.container, RouteSiteListFragment.newInstance(route , employee));
                ft.commit();
            }
        });

        // Called on every onCreateView, so the routes are requested again each time the view is
        // recreated.
        response();

        return rootView;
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
                user.appCountry.getAppUrl() + "api/v1/report/employeeRoutePlan",// website url
                new HashMap<String, String>() {
                    {
                        // Ids are sent as strings built by "" + concatenation, e.g. emp id 42
                        // becomes "42".
                        put("emp_id", "" + employee.getEmpId());// key or name in url = value

                        put("country_id", "" + user.getCountryId());
                    }
                },

                new Response.Listener<String>() {// Response listener
                    @Override
                    public void onResponse(String response) {

                        // The whole raw response body is written to the error log.
                        Log.e("Supervisor info", response);// Response Data Show in Logcat
                        // The dialog is dismissed before parsing, so it closes even when parsing
                        // throws.
                        progressDialog.cancel();// hide the progress dialog

                        try {
                            // Expects {"receive_data": {"data": [ ... ]}}; a missing key at either
                            // level throws and jumps to the catch.
                            JSONObject joTotalData = new JSONObject(response);
                            JSONObject joreceive_data = joTotalData.getJSONObject("receive_data");// root
                            JSONArray jaData = joreceive_data.getJSONArray("data");// Second Level

                            for (int x = 0; x < jaData.length(); x++) {

                                JSONObject joData = jaData.getJSONObject(x);// x-th object of array

                                Route route = new Route();/// setting to buss obj
                                route.setRouteId(joData.getInt("route_id"));
                                route.setRouteCode(joData.getString("route_code"));
                                route.setRouteName(joData.getString("route_name"));
                                route.setDayName(joData.getString("day_name"));

                                // Each entry also carries its base's id and name, which are
                                // wrapped in a Base and attached to the route.
                                Base base = new Base();
                                base.setId(joData.getInt("base_id"));
                                base.setName(joData.getString("base_name"));
                                route.setBase(base);

                                // If a later entry lacks a field, the loop stops there, but the
                                // routes already added stay in the list.
                                routeList.add(route);
                            }

                        }catch (JSONException e)
                        {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();// hide the progress dialog
                        }

                        // Runs after the try/catch, so the list redraws with whatever was parsed,
                        // including when parsing stopped early.
                        routeListAdapter.notifyDataSetChanged();
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network or server error, only the dialog is closed and the list
                        // stays as it was; the user sees no message.
                        progressDialog.cancel();
                    }
                });

        // Add the request to the RequestQueue.
        queue.add(stringRequest);// send to server
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Adds the items of the back menu resource; only the back id is handled below.
        inflater.inflate(R.menu.back, menu);// add the xml file
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // This is our back button
            case R.id.back:
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Back goes to a fresh EmpListFragment instead of popping a back-stack entry,
                // because this transaction is not added to the back stack.
                ft.replace(R.id.container, EmpListFragment.newInstance());
                ft.commit();
                break;
            default:
                break;
        }
        // Every item, back included, still reaches the default handling after the switch.
        return super.onOptionsItemSelected(item);
    }
}
