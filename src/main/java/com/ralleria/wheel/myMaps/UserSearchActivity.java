/*
 * Lets a user search people on the server and act on a result. Pressing search posts the user's
 * employee id and the current query text, parses the returned records into mapPointerList and
 * hands them to mapPointerListTemp, which backs the list adapter. Typing in the search box then
 * filters those fetched records locally into mapPointerListTemp without a new request. Tapping a
 * row opens a small dialog offering a report screen, picked by role and guarded by a role
 * comparison, or the around-me map screen for that record. The searchText field is shared between
 * the typing listener and the search button.
 */
package com.ralleria.wheel.myMaps;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.NavigationDrawerActivity;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.common.utility.MapPointerSetting;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.features.globalDashboard1.GlobalDashboard1Activity;
import com.ralleria.wheel.globalSRReport.GlobalSrReportActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSearchActivity extends NavigationDrawerActivity {

    User user;
    /**
     * Last text typed in the search box; empty means no query, which blocks the server search and
     * shows every fetched record.
     */
    String searchText = "";
    MapPointerSetting mapPointerSetting;
    MapUserListAdapter siteMapPointerAdapter;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    /**
     * Full result of the last server search.
     */
    MapPointerList mapPointerList = new MapPointerList();
    /**
     * Locally filtered view of mapPointerList; this is what the list shows.
     */
    MapPointerList mapPointerListTemp = new MapPointerList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        super.initNavigationDrawer();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        mapPointerSetting = new MapPointerSetting(getApplicationContext());
        user = new User(getApplicationContext());
        ListView listView = findViewById(R.id.lvSiteList);
        Button btnSearch = (Button) findViewById(R.id.btnSearch);
        SearchView svSearchText = (SearchView) findViewById(R.id.svSearchText);

        // The adapter is built on the temp list's array; every update below changes
        // mapPointerListTemp and then calls notifyDataSetChanged.
        siteMapPointerAdapter = new MapUserListAdapter(getApplicationContext(), mapPointerListTemp.getMapPointerArray());
        listView.setAdapter(siteMapPointerAdapter);

        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box restores every fetched record; otherwise, typing "ab" keeps
                // only the records filterMapPointerByText matches for "ab" from the last server
                // result. No request is sent here.
                if (TextUtils.isEmpty(newText)) {
                    searchText = "";
                    mapPointerListTemp.setMapPointerArray(mapPointerList.getMapPointerArray());
                } else {
                    searchText = newText;
                    mapPointerListTemp.setMapPointerArray(mapPointerList.filterMapPointerByText(searchText));
                }

                siteMapPointerAdapter.notifyDataSetChanged();

                return true;
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty query is required before calling the server; the endpoint path is
                // appended to the app URL of the user's country.
                if (!searchText.equalsIgnoreCase(""))
                    response(user.appCountry.getAppUrl() + "api/report/mapSearchUserList", searchText);
                else
                    Toast.makeText(getApplicationContext(), "Please Enter Text", Toast.LENGTH_SHORT).show();

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The record comes from the tag MapUserListAdapter sets on the row's id view
                // rather than from the position, so it matches the row actually shown.
                final MapPointer mapPointer = (MapPointer) view.findViewById(R.id.txtId).getTag();

                // A SalesRepresentative is assembled for the report screens: the user name becomes
                // the staff id, the site name fills both name and short name, and figures the
                // record lacks are set to zero or empty.
                SalesRepresentative salesRepresentative = new SalesRepresentative();
                salesRepresentative.setStuffId(mapPointer.getUserName());
                salesRepresentative.setEmployId(mapPointer.getEmpId());
                salesRepresentative.setEmpCode(mapPointer.getEmpCode());
                salesRepresentative.setRoleId(mapPointer.getRoleId());
                salesRepresentative.setName(mapPointer.getSiteName());
                salesRepresentative.setShortName(mapPointer.getSiteName());
                salesRepresentative.setMobile("");
                salesRepresentative.setOrderAmount(0.00);
                salesRepresentative.setTotalTarget(0.00);
                salesRepresentative.setMtdOrder(0.00);
                salesRepresentative.setMtdDelivery(0.00);
                salesRepresentative.setLastMonthMTDDelivery(0.00);
                salesRepresentative.setLastYearMTDDelivery(0.00);
                salesRepresentative.setAttendanceTime("");
                salesRepresentative.setRegion(mapPointer.getRegionName());
                salesRepresentative.setRoleName("");

                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                final View dialogPopUp = inflater.inflate(R.layout.popup_report_or_maps, null);
                final AlertDialog.Builder builder = new AlertDialog.Builder(UserSearchActivity.this);

                Button btnReport = (Button) dialogPopUp.findViewById(R.id.btnReport);
                Button btnMaps = (Button) dialogPopUp.findViewById(R.id.btnMaps);

                btnReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records with role id 1 or below open the SR report directly. Higher
                        // roles need the signed-in user to have a strictly greater role id: for a
                        // record of role 3, a user of role 5 opens the dashboard while a user of
                        // role 3 gets Permission Denied.
                        if (mapPointer.getRoleId() > 1) {
                            if (user.getRoleId() > mapPointer.getRoleId()) {
                                Intent intent = new Intent(getApplicationContext(), GlobalDashboard1Activity.class);
                                intent.putExtra("salesRepresentative", salesRepresentative);
                                startActivity(intent);
                            } else {
                                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Intent intent = new Intent(getApplicationContext(), GlobalSrReportActivity.class);
                            intent.putExtra("salesRepresentative", salesRepresentative);
                            startActivity(intent);
                        }
                    }
                });

                btnMaps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mapPointerSetting.setDistance("1");
                        Intent intent = new Intent(getApplicationContext(), AroundMeActivity.class);
                        intent.putExtra("mapPointer", mapPointer);
                        startActivity(intent);

                    }
                });


                builder.setView(dialogPopUp);
                final AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        });
    }

    /**
     * Posts one search and rebuilds the results from the reply; mapPointerList is cleared before
     * sending, so a reply replaces the previous results rather than adding to them.
     */
    public void response(String responseUrl, final String searchText) {
        // One request queue is created on the first search and reused.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        RequestQueue queue = requestQueue;

        mapPointerList.clear();
        progressDialog.show();
        Log.e("responseDataURL", responseUrl);

        // Method 1 is Volley's POST, so getParams below supplies the request body as form fields.
        StringRequest sr = new StringRequest(1, responseUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("responseData", response);
                // The dialog is closed before parsing, so it does not stay up even when parsing
                // fails.
                progressDialog.cancel();

                try {
                    // Expects an object whose receive_data object holds a data array of records. A
                    // missing or mistyped field throws JSONException: the loop stops, records
                    // already added stay in mapPointerList, and the temp list is not updated,
                    // though the adapter is still notified.
                    JSONObject jsonObjectMain = new JSONObject(response);
                    JSONObject receiveData = jsonObjectMain.getJSONObject("receive_data");
                    JSONArray jsonArray = receiveData.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);

                        MapPointer mapPointer = new MapPointer();
                        mapPointer.setSiteId(jObj.getInt("site_id"));
                        mapPointer.setSiteName(jObj.getString("site_name"));
                        mapPointer.setMobile(jObj.getString("mobile"));
                        mapPointer.setLat(jObj.getDouble("lat"));
                        mapPointer.setLon(jObj.getDouble("lon"));
                        mapPointer.setRegionName(jObj.getString("region_name"));
                        mapPointer.setZoneName(jObj.getString("zone_name"));
                        mapPointer.setBaseName(jObj.getString("base_name"));
                        mapPointer.setEmpName(jObj.getString("emp_name"));
                        mapPointer.setSvName(jObj.getString("sv_name"));
                        mapPointer.setDistDif(jObj.getDouble("dist_dif"));
                        mapPointer.setTimeDif(jObj.getDouble("time_dif"));
                        mapPointer.setType(jObj.getInt("type"));
                        mapPointer.setLastTime(jObj.getString("last_time"));
                        mapPointer.setIsVerified(jObj.getInt("is_verified"));
                        mapPointer.setUserName(jObj.getString("user_name"));
                        mapPointer.setEmpId(jObj.getInt("emp_id"));
                        mapPointer.setEmpCode(jObj.getInt("emp_code"));
                        mapPointer.setRoleId(jObj.getInt("role_id"));
                        mapPointer.setChannelId(jObj.getInt("channel_id"));
                        mapPointer.setBu(jObj.getString("bu"));
                        mapPointer.setGroupName(jObj.getString("group_name"));
                        mapPointer.setRoleName(jObj.getString("role_name"));
                        // Type name is filled from role_name too, so it holds the same value as
                        // the role name.
                        mapPointer.setTypeName(jObj.getString("role_name"));

                        mapPointerList.add(mapPointer);
                    }
                    // Reached only when every record parsed; an empty data array gives an empty
                    // list.
                    mapPointerListTemp.setMapPointerArray(mapPointerList.getMapPointerArray());
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                }

                siteMapPointerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog closes and the user is told the search failed.
                progressDialog.cancel();
                siteMapPointerAdapter.notifyDataSetChanged();
                Toast.makeText(getApplicationContext(), "Search failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                {
                    Map<String, String> data = new HashMap<String, String>();
                    // The emp_id sent is the signed-in user's, not the searched person's.
                    data.put("emp_id", "" + user.getEmpId());
                    data.put("search_text", "" + searchText);
                    Log.e("data", data.toString());
                    return data;

                }
            }
        };

        // The request runs in the background; Volley delivers onResponse and onErrorResponse on
        // the main thread, which is why they can touch the dialog and adapter directly.
        queue.add(sr);
    }

    @Override
    protected void onDestroy() {
        // The queue is null if no search was ever made; stopping it keeps pending requests from
        // being dispatched once the activity is gone.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.back) {
            // The back menu item just closes this screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
