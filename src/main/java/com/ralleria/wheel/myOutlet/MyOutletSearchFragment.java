/*
 * Lets the user look up outlets by text: each keystroke filters the last server result locally,
 * while the search button posts the current text to the mapSearchOutletList endpoint and reloads
 * the list. Two MapPointerLists share the work: mapPointerList holds everything parsed from the
 * latest response, and mapPointerListTemp backs the list adapter and receives either that full set
 * or a filtered subset. searchText is written only by the query listener and read by the button,
 * so a server search needs typed text first. Tapping a row opens AroundOutletActivity for the
 * chosen MapPointer.
 */
package com.ralleria.wheel.myOutlet;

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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.common.utility.MapPointerSetting;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.myMaps.MapUserListAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOutletSearchFragment extends Fragment {
    private ProgressDialog progressDialog;
    /**
     * Created lazily by response and torn down in onDestroy, so one queue serves every search
     * during the fragment's life.
     */
    private RequestQueue queue;

    MapUserListAdapter siteMapPointerAdapter;

    User user;
    MapPointerSetting mapPointerSetting;

    /**
     * Last non-empty query text, or empty after the field is cleared; the button refuses to search
     * while it is empty.
     */
    String searchText = "";

    /**
     * Full parsed result of the latest server search; cleared at the start of each request.
     */
    MapPointerList mapPointerList = new MapPointerList();
    /**
     * Backing data for siteMapPointerAdapter; holds either the full result or the text-filtered
     * subset of it.
     */
    MapPointerList mapPointerListTemp = new MapPointerList();


    public MyOutletSearchFragment() {
        // Required empty public constructor
    }

    public static MyOutletSearchFragment newInstance() {
        MyOutletSearchFragment fragment = new MyOutletSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_outlet_search, container, false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // A cancelable dialog can be dismissed by the user, but the request keeps running and its
        // callback still updates the list.
        progressDialog.setCancelable(true);

        mapPointerSetting = new MapPointerSetting(getContext());
        user = new User(getActivity().getApplicationContext());

        ListView lvSiteList = view.findViewById(R.id.lvSiteList);
        Button btnSearch = view.findViewById(R.id.btnSearch);
        SearchView etSearchText = view.findViewById(R.id.svSearchText);

        siteMapPointerAdapter = new MapUserListAdapter(getContext(), mapPointerListTemp.getMapPointerArray());
        lvSiteList.setAdapter(siteMapPointerAdapter);

        etSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // An empty query hands over the full result instead of filtering, e.g. clearing
                // "abc" shows every parsed outlet again.
                if (TextUtils.isEmpty(s)) {
                    searchText = "";
                    mapPointerListTemp.setMapPointerArray(mapPointerList.getMapPointerArray());
                } else {
                    searchText = s;
                    // Filters only what the last server response returned; it does not issue a new
                    // request.
                    mapPointerListTemp.setMapPointerArray(mapPointerList.filterMapPointerByText(s));
                }
                siteMapPointerAdapter.notifyDataSetChanged();
                return true;
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case-insensitive comparison with the empty string only tests for emptiness; with
                // no text typed, a toast is shown and nothing is sent.
                if(!searchText.equalsIgnoreCase(""))
                    response(user.appCountry.getAppUrl() + "api/my_prg/mapSearchOutletList", searchText);
                else Toast.makeText(getContext(), "Please Enter Text", Toast.LENGTH_SHORT).show();
            }
        });


        lvSiteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                View eventView = view.findViewById(R.id.txtId);
                // Relies on the row layout from MapUserListAdapter having a txtId view tagged with
                // its MapPointer.
                MapPointer mapPointer = (MapPointer) eventView.getTag();

                mapPointerSetting.setDistance("1");

                Intent aroundOutletActivity = new Intent(getContext(), AroundOutletActivity.class);
                aroundOutletActivity.putExtra("mapPointer", mapPointer);
                startActivity(aroundOutletActivity);
            }
        });

        return view;
    }

    /**
     * Sends emp_id and the given text as a form POST and rebuilds mapPointerList from the reply;
     * the searchText parameter shadows the field and is the value getParams captures.
     */
    public void response(String url, String searchText) {
        // Instantiate the RequestQueue.
        if (queue == null) queue = Volley.newRequestQueue(getContext());

        // Clearing before the request means the old results are gone even if the request fails or
        // is cancelled.
        mapPointerList.clear();

        progressDialog.show();

        Log.e("responseDataURL", url);
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("responseData", response);

                        // Dismissed before parsing, so the dialog closes on any successful reply,
                        // even one that then fails to parse.
                        progressDialog.cancel();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject receiveData = jsonObject.getJSONObject("receive_data");
                            // Expected shape is an object whose receive_data object holds a data
                            // array of outlet records.
                            JSONArray data = receiveData.getJSONArray("data");

                            // Any missing or mistyped key throws JSONException and stops the loop;
                            // records already added stay in mapPointerList, but the hand-off to
                            // mapPointerListTemp below is skipped.
                            for(int i = 0; i < data.length(); i++) {
                                JSONObject dataItem = data.getJSONObject(i);
                                MapPointer mapPointer = new MapPointer();
                                mapPointer.setSiteId(dataItem.getInt("site_id"));
                                mapPointer.setSiteName(dataItem.getString("site_name"));
                                mapPointer.setMobile(dataItem.getString("mobile"));
                                mapPointer.setLat(dataItem.getDouble("lat"));
                                mapPointer.setLon(dataItem.getDouble("lon"));
                                mapPointer.setRegionName(dataItem.getString("region_name"));
                                mapPointer.setZoneName(dataItem.getString("zone_name"));
                                mapPointer.setBaseName(dataItem.getString("base_name"));
                                mapPointer.setEmpName(dataItem.getString("emp_name"));
                                mapPointer.setSvName(dataItem.getString("sv_name"));
                                mapPointer.setDistDif(dataItem.getDouble("dist_dif"));
                                mapPointer.setTimeDif(dataItem.getDouble("time_dif"));
                                mapPointer.setType(dataItem.getInt("type"));
                                mapPointer.setLastTime(dataItem.getString("last_time"));
                                mapPointer.setIsVerified(dataItem.getInt("is_verified"));
                                mapPointer.setUserName(dataItem.getString("user_name"));

                                mapPointer.setEmpId(dataItem.getInt("emp_id"));
                                mapPointer.setEmpCode(dataItem.getInt("emp_code"));
                                mapPointer.setRoleId(dataItem.getInt("role_id"));

                                mapPointer.setChannelId(dataItem.getInt("channel_id"));

                                mapPointer.setBu(dataItem.getString("bu"));
                                mapPointer.setGroupName(dataItem.getString("group_name"));
                                mapPointer.setRoleName("");
                                // type_code from the server is stored as the pointer's type name.
                                mapPointer.setTypeName(dataItem.getString("type_code"));

                                mapPointerList.add(mapPointer);
                            }

                            // Publishes the complete result to the adapter's list, dropping any
                            // earlier text filter even though searchText still holds the query.
                            mapPointerListTemp.setMapPointerArray(mapPointerList.getMapPointerArray());

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }
                        // Outside the try so the list redraws after both success and a parse
                        // failure.
                        siteMapPointerAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog is closed; the list is left as it was after the clear
                // above.
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> data = new HashMap<>();
                data.put("emp_id", user.getEmpId() + "");
                data.put("search_text", searchText + "");
                Log.e("data", data.toString());
                return data;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Stops the queue and clears the field, so a later response call would build a fresh
        // queue.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The back item finishes the whole host activity; the call still falls through to the
        // superclass result.
        if(id == R.id.back)
            getActivity().finish();

        return super.onOptionsItemSelected(item);
    }
}
