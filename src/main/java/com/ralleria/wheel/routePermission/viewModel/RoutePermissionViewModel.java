/*
 * Loads three levels of route-permission data from the server for a screen to observe: a
 * supervisor's team of employees, the route plan of one chosen employee, and the sites on one
 * chosen route. Each fetch posts form parameters through a shared Volley queue and shows a
 * progress dialog until a reply or an error arrives. It then parses the JSON reply into business
 * objects and publishes the list through its LiveData holder. init must run before any fetch,
 * because the fetch methods use user, the lists and the holders without null checks. The caller
 * records the chosen employee and route through the setters, and the later fetches read those
 * choices when they build their parameters.
 */
package com.ralleria.wheel.routePermission.viewModel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoutePermissionViewModel extends ViewModel {

    private Context context;
    private User user;
    private List<Employee> employees;
    /**
     * Static, so all instances of this ViewModel share one routes list and one sites list, and
     * each call to init on any instance replaces both with new empty lists.
     */
    private static List<Route> routes;
    private static List<Site> sites;
    /**
     * Kept as strings because they go straight into the request parameters; they stay null until
     * the setters run.
     */
    private String selectedEmp, selectedRoute;
    private MutableLiveData<List<Employee>> muEmployee;
    private MutableLiveData<List<Route>> muRoute;
    private MutableLiveData<List<Site>> muSite;
    /**
     * Created lazily by getRequestQueue and stopped in onCleared, so every fetch made by one
     * ViewModel goes through the same queue.
     */
    private RequestQueue queue;


    /**
     * Must be called before any fetch; it builds the User from the given context and starts every
     * list and holder empty. Calling it again replaces the holders, so observers attached to the
     * earlier ones no longer receive results.
     */
    public void init(Context context) {
        this.context = context;
        user = new User(context);
        employees = new ArrayList<>();
        routes = new ArrayList<>();
        sites = new ArrayList<>();
        muEmployee = new MutableLiveData<>();
        muRoute = new MutableLiveData<>();
        muSite = new MutableLiveData<>();

    }

    /**
     * Uses the context given to init, so the queue can only be built after init has run.
     */
    private RequestQueue getRequestQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        return queue;
    }

    @Override
    protected void onCleared() {
        // Stopping the queue halts its dispatchers so queued requests are not sent once the
        // ViewModel is gone; setting it to null lets a later call build a fresh queue.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onCleared();
    }

    /**
     * Creates a holder if init has not run yet, so a view can subscribe early; init then replaces
     * it, and that early subscription will not see any results.
     */
    public LiveData<List<Employee>> getEmployeeObserved() {
        if (muEmployee == null) {
            muEmployee = new MutableLiveData<>();
        }
        return muEmployee;
    }

    public LiveData<List<Route>> getRouteObserved() {
        if (muRoute == null) {
            muRoute = new MutableLiveData<>();
        }
        return muRoute;
    }

    public LiveData<List<Site>> getSiteObserved() {
        if (muSite == null) {
            muSite = new MutableLiveData<>();
        }
        return muSite;
    }

    public String getSelectedEmp() {
        return selectedEmp;
    }

    public void setSelectedEmp(String selectedEmp) {
        this.selectedEmp = selectedEmp;
    }

    public String getSelectedRoute() {
        return selectedRoute;
    }

    public void setSelectedRoute(String selectedRoute) {
        this.selectedRoute = selectedRoute;
    }

    /**
     * Posts the signed-in user's emp_id and country_id and publishes the team as Employee objects.
     * The employees list is not cleared first, so each call appends its rows to those of earlier
     * calls.
     */
    public void getEmpListData() {
        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(context);
            String url = user.appCountry.getAppUrl() + "api/v1/report/myTeamData";
            RequestQueue requestQueue = getRequestQueue();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    DialogManager.hideProgressDialog();
                    // A bare empty array means no data: the dialog is closed and nothing is
                    // posted, so observers keep their last list.
                    if (!response.equalsIgnoreCase("[]")) {
                        Log.e("Supervisor info", response);
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // Expects an object whose receive_data array holds one element per
                            // employee; for example {"receive_data":[{"emp_id":7,"emp_name":"A"}]}
                            // yields one Employee with id 7.
                            JSONArray jsonArray = jsonObj.getJSONArray("receive_data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Employee employee = new Employee();
                                employee.setEmpId(jsonObject.getInt("emp_id"));
                                employee.setEmpName(jsonObject.getString("emp_name"));

                                employees.add(employee);
                            }
                        } catch (JSONException jsonException) {
                            Log.e("Response Data Status:", jsonException.getLocalizedMessage());
                            DialogManager.hideProgressDialog();

                        }
                        // Reached after a parse error too, so observers get whatever rows were
                        // added before the element that failed.
                        muEmployee.postValue(employees);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    DialogManager.hideProgressDialog();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // Appending an empty string turns the numeric IDs into their decimal text, for
                    // example 42 becomes "42".
                    params.put("emp_id", user.getEmpId() + "");
                    params.put("country_id", user.getCountryId() + "");
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };
            // Each attempt times out after 35000 ms, while the retry count and backoff multiplier
            // keep Volley's defaults.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);

        } else {
            Utils.showToast(context, "Internet Not Available !");
        }
    }

    /**
     * Fetches the route plan for selectedEmp, so setSelectedEmp must be called first. Routes are
     * written into the shared static list, replacing its previous contents.
     */
    public void getEmployeeRoutePlan() {
        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(context);
            String url = user.appCountry.getAppUrl() + "api/v1/report/employeeRoutePlan";
            RequestQueue requestQueue = getRequestQueue();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    DialogManager.hideProgressDialog();
                    if (!response.equalsIgnoreCase("[]")) {
                        Log.e("Supervisor info", response);
                        // Cleared only once a non-empty reply arrives, so a failed request or a
                        // "[]" reply leaves the earlier route plan in place.
                        routes.clear();
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // Unlike the team reply, the routes sit one level deeper, in
                            // receive_data.data.
                            JSONObject receive_data = jsonObj.getJSONObject("receive_data");
                            JSONArray jsonArray = receive_data.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Route route = new Route();
                                route.setRouteId(jsonObject.getInt("route_id"));
                                route.setRouteCode(jsonObject.getString("route_code"));
                                route.setRouteName(jsonObject.getString("route_name"));
                                route.setDayName(jsonObject.getString("day_name"));
                                routes.add(route);
                            }
                        } catch (JSONException jsonException) {
                            Log.e("Response Data Status:", jsonException.getLocalizedMessage());
                        }
                        muRoute.postValue(routes);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    DialogManager.hideProgressDialog();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // selectedEmp is read when Volley asks for the request body rather than when
                    // this method runs, so a setter call in between changes what is sent.
                    params.put("emp_id", selectedEmp);
                    params.put("country_id", user.getCountryId() + "");
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);

        } else {
            Utils.showToast(context, "Internet Not Available !");
        }
    }

    /**
     * Fetches the sites of selectedRoute for selectedEmp, so both setters must be called first;
     * the results replace the contents of the shared static sites list.
     */
    public void getRouteWiseSite() {
        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(context);
            String url = user.appCountry.getAppUrl() + "api/v1/report/employeeRoutePlanSite";
            RequestQueue requestQueue = getRequestQueue();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    DialogManager.hideProgressDialog();
                    if (!response.equalsIgnoreCase("[]")) {
                        Log.e("Supervisor info", response);
                        sites.clear();
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray jsonArray = jsonObj.getJSONArray("receive_data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Site site = new Site();
                                site.setSiteId(jsonObject.getInt("site_id"));
                                site.setSiteCode(jsonObject.getString("site_code"));
                                site.setSiteName(jsonObject.getString("site_name"));
                                site.setOwnerName(jsonObject.getString("owner_name"));
                                // The payment field is stored as the site's collection type.
                                site.setCollectionType(jsonObject.getString("payment"));
                                // The server's integer flags become booleans: 0 is false and any
                                // other value, such as 1, is true.
                                site.setVerified(jsonObject.getInt("is_verified") != 0);
                                site.setVisited(jsonObject.getInt("visited") != 0);
                                sites.add(site);
                            }
                        } catch (JSONException jsonException) {
                            Log.e("Response Data Status:", jsonException.getLocalizedMessage());
                        }
                        muSite.postValue(sites);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    DialogManager.hideProgressDialog();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("emp_id", selectedEmp);
                    params.put("route_id", selectedRoute);
                    params.put("country_id", user.getCountryId() + "");
                    Log.d("routePermission", " "+params.toString());
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);

        } else {
            Utils.showToast(context, "Internet Not Available !");
        }
    }
}
