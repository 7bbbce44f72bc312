/*
 * Lists outlets from a server search and lets the user open any of them, their own position, or
 * several live views on a map. Pressing Search sends the typed text to the searchList endpoint.
 * The reply fills mapPointerList, and its contents are copied into mapPointerListTemp, which is
 * the list shown. While the user types, mapPointerListTemp is refilled locally from mapPointerList
 * without a new request. onCreateView must run before response(), because it creates the progress
 * dialog, the User and the adapter that response() uses. onDestroy cancels and stops the request
 * queue.
 */
package com.ralleria.wheel.visit;

import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.common.utility.MapPointerSetting;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchOutletFragment extends Fragment {

    /**
     * Latest non-empty text typed into the search view, or "" after the field is cleared; the
     * Search button only sends a request when this is non-empty.
     */
    String searchText = "";
    /**
     * Every outlet from the latest server reply; cleared at the start of each search and refilled
     * row by row as the reply is parsed.
     */
    MapPointerList mapPointerList = new MapPointerList();
    /**
     * What the list view shows: either all of mapPointerList or the subset matching the typed
     * text.
     */
    MapPointerList mapPointerListTemp = new MapPointerList();
    SiteMapPointerAdapter siteMapPointerAdapter;
    private ProgressDialog progressDialog;
    /**
     * Created on the first search, not in onCreateView, and set back to null in onDestroy.
     */
    private RequestQueue queue;
    VolleyHelper volleyHelper = new VolleyHelper();
    MapPointerSetting mapPointerSetting;
    User user;
    public SearchOutletFragment() {
        // Required empty public constructor
    }


    public static SearchOutletFragment newInstance() {
        SearchOutletFragment fragment = new SearchOutletFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_search_outlet, container, false);
        // Shown by response() and cancelled by either Volley callback; being cancelable, the user
        // can dismiss it while the request is still running.
        progressDialog = new ProgressDialog(getContext());

        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        mapPointerSetting = new MapPointerSetting(getContext());
        // Built from the application context; supplies the employee, country and base URL used by
        // the search request and the around-me pointer.
        user = new User(getActivity().getApplicationContext());
        ListView lvSiteList = (ListView)rootView.findViewById(R.id.lvSiteList);

        Button btnAroundMe = (Button)rootView.findViewById(R.id.btnAroundMe);
        Button btnItemHeatmap = (Button)rootView.findViewById(R.id.btnItemHeatmap);
        Button btnItemCoverage = (Button)rootView.findViewById(R.id.btnItemCoverage);
        Button btnItemSold = (Button)rootView.findViewById(R.id.btnItemSold);
        Button btnLiveUser = (Button)rootView.findViewById(R.id.btnLiveUser);
        Button btnLiveOutlet = (Button)rootView.findViewById(R.id.btnLiveOutlet);
        Button btnSearch = (Button)rootView.findViewById(R.id.btnSearch);

        SearchView svSearchText = (SearchView)rootView.findViewById(R.id.svSearchText);

        // The adapter is given the array of the displayed list, and every change to that list
        // below is followed by notifyDataSetChanged.
        siteMapPointerAdapter = new SiteMapPointerAdapter(getContext(), mapPointerListTemp.getMapPointerArray());
        lvSiteList.setAdapter(siteMapPointerAdapter);

        btnLiveOutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LiveOutletActivity.class);
                startActivity(intent);
            }
        });


        btnItemSold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LiveItemActivity.class);
                startActivity(intent);
            }
        });

        btnItemCoverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LiveItemCoverageActivity.class);
                startActivity(intent);
            }
        });


        btnLiveUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LiveUserActivity.class);
                startActivity(intent);
            }
        });

        btnAroundMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a pointer for the signed-in user at the stored location instead of an
                // outlet. parseDouble throws if the stored latitude or longitude string is not a
                // number. Server rows carry their own type; this one uses -1.
                MapPointer mapPointer = new MapPointer();
                mapPointer.setSiteId(user.getEmpId());
                mapPointer.setSiteName(user.getFullName()+" - "+user.getUserName());
                mapPointer.setMobile(user.getMobile());
                mapPointer.setLat(Double.parseDouble(mapPointerSetting.getLat()));
                mapPointer.setLon(Double.parseDouble(mapPointerSetting.getLon()));
                mapPointer.setRegionName(user.getRegionCode());
                mapPointer.setZoneName("");
                mapPointer.setBaseName("");
                mapPointer.setEmpName("");
                mapPointer.setSvName("");
                mapPointer.setDistDif(0);
                mapPointer.setTimeDif(0);
                mapPointer.setType(-1);
                mapPointer.setLastTime(SSCalendar.getCurrentTimeStamp());
                mapPointer.setGroupName("");
                mapPointer.setBu("");
                mapPointer.setTypeName("");
                mapPointer.setRoleName("");
                mapPointer.setUserName(user.getUserName());
                mapPointer.setEmpId(user.getEmpId());
                mapPointer.setEmpCode(user.getEmpCode());
                mapPointer.setRoleId(user.getRoleId());
                Intent intent = new Intent(getContext(), VisitMapActivity.class);
                // Passed under the same "mapPointer" key that a row tap uses, so both paths open
                // the map with the same kind of extra.
                intent.putExtra("mapPointer", mapPointer);
                startActivity(intent);

            }
        });


        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling; a server
                // search only starts from the Search button.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Clearing the field restores the full last reply and resets searchText. For
                // example, typing "ab" and then deleting it leaves searchText as "", so a later
                // Search press shows the toast instead of sending.
                if (TextUtils.isEmpty(text)) {
                    searchText = "";
                    mapPointerListTemp.setMapPointerArray(mapPointerList.getMapPointerArray());
                } else {
                    searchText = text;
                    mapPointerListTemp.setMapPointerArray(mapPointerList.filterMapPointerByText(text));
                }
                siteMapPointerAdapter.notifyDataSetChanged();
                return true;
            }
        });


        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comparing to "" ignoring case is the same as an emptiness check here.
                if(!searchText.equalsIgnoreCase("")){
                    response(searchText);
                }else {
                    Toast.makeText(getContext(),"Please Enter Text", Toast.LENGTH_SHORT).show();
                }

            }
        });



        lvSiteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's MapPointer comes from the tag that SiteMapPointerAdapter.getView puts
                // on txtId, not from the adapter position.
                View txtId = view.findViewById(R.id.txtId);
                MapPointer mapPointer  = (MapPointer)txtId.getTag();
                Intent intent = new Intent(getContext(), VisitMapActivity.class);
                intent.putExtra("mapPointer", mapPointer);
                startActivity(intent);

            }
        });
        return rootView;
    }


    /**
     * Clears the previous results, shows the dialog and posts emp_id, search_text and country_id.
     * The parsed reply then replaces the displayed list. The list is cleared before the reply
     * arrives, but the adapter is only notified after a reply is parsed.
     */
    public void response(String searchText){


        mapPointerList.clear();
        progressDialog.show();
        // One request queue is created on the first search and reused afterwards.
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        // A reply still owed to an earlier search would add its outlets to the list as well.
        queue.cancelAll(this);
        // The request is tagged with this fragment by the setTag call that closes this statement,
        // which is what lets cancelAll(this) above and in onDestroy find it. Appending "" turns
        // each value into a String for the parameter map.
        queue.add(volleyHelper.getData(user.appCountry.getAppUrl()+"api/v1/map/searchList", new HashMap<String, String>() {
            {
                put("emp_id", user.getEmpId() + "");
                put("search_text", searchText + "");
                put("country_id", user.getCountryId() + "");
                // Logs the parameter map itself, since toString() here runs on the anonymous
                // HashMap.
                Log.e("up_data", toString());
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("down_data", response);
                progressDialog.cancel();
                try {
                    // The reply must have the form {"receive_data":{"data":[...]}}. A missing key
                    // or field throws JSONException. In that case the rows parsed so far stay in
                    // mapPointerList, but mapPointerListTemp is not refilled.
                    JSONObject j = new JSONObject(response);
                    JSONArray jData = j.getJSONObject("receive_data").getJSONArray("data");
                    for (int i = 0; i < jData.length(); i++) {
                        JSONObject obj = jData.getJSONObject(i);
                        MapPointer mapPointer = new MapPointer();
                        mapPointer.setSiteId(obj.getInt("site_id"));
                        mapPointer.setSiteName(obj.getString("site_name"));
                        mapPointer.setMobile(obj.getString("mobile"));
                        mapPointer.setLat(obj.getDouble("lat"));
                        mapPointer.setLon(obj.getDouble("lon"));

                        mapPointer.setRegionName(obj.getString("region_name"));
                        mapPointer.setZoneName(obj.getString("zone_name"));
                        mapPointer.setBaseName(obj.getString("base_name"));
                        mapPointer.setEmpName(obj.getString("emp_name"));
                        mapPointer.setSvName(obj.getString("sv_name"));
                        // The distance and time differences are zeroed, and the group, BU, type
                        // name and role name are blanked, because this reply does not supply them.
                        mapPointer.setDistDif(0);
                        mapPointer.setTimeDif(0);
                        mapPointer.setType(obj.getInt("type"));
                        mapPointer.setLastTime(obj.getString("last_time"));
                        mapPointer.setGroupName("");
                        mapPointer.setBu("");
                        mapPointer.setTypeName("");
                        mapPointer.setRoleName("");
                        mapPointer.setIsVerified(obj.getInt("is_verified"));
                        mapPointer.setUserName(obj.getString("user_name"));
                        mapPointer.setEmpId(obj.getInt("emp_id"));
                        mapPointer.setEmpCode(obj.getInt("emp_code"));
                        mapPointer.setRoleId(obj.getInt("role_id"));
                        mapPointer.setChannelId(obj.getInt("channel_id"));

                        mapPointerList.add(mapPointer);
                    }
                    // The whole reply is shown without re-applying a local filter, since the
                    // server already searched by the sent text.
                    mapPointerListTemp.setMapPointerArray(mapPointerList.getMapPointerArray());

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                }
                // Runs after a parse failure as well, so the view is refreshed either way.
                siteMapPointerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("down_data", error.toString());
                // On error the dialog is closed and a message shown; the list is not refreshed.
                progressDialog.cancel();
                // On error the dialog is closed and a message shown; the list is not refreshed.
                Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
            }
        })).setTag(this);
    }

    @Override
    public void onDestroy() {
        // The queue is null if no search was ever made, so there is nothing to cancel.
        if (queue != null) {
            queue.cancelAll(this);
            // After stopping, the queue dispatches no further requests, and nulling it means a
            // later search would create a new one.
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        menuInflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The back item finishes the whole host activity, and the call still falls through to the
        // superclass.
        if ( item.getItemId() == R.id.back) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
