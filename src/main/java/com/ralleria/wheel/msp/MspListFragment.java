/*
 * Shows the must-sell programs for the signed-in supervisor. onCreateView puts MspListAdapter over
 * an empty MustSellList, then posts the supervisor's code to the mustSellBySv endpoint through
 * Volley while a progress dialog covers the wait. The reply's receive_data.data entries become
 * MustSell objects added to the list, and then the adapter is told to redraw. Tapping a row takes
 * its MustSell from the tag set by the adapter and swaps in MspTargetDetailsFragment for that
 * program. The back menu item closes the hosting activity.
 */
package com.ralleria.wheel.msp;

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

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MustSell;
import com.ralleria.wheel.businessObject.MustSellList;
import com.ralleria.wheel.common.utility.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MspListFragment extends Fragment {

    private ProgressDialog progressDialog; //private object of ProgressDialog Class
    User user;
    /**
     * Created empty with the fragment; response adds parsed items to it, and the adapter is built
     * over the list from its getMustSellArray.
     */
    MustSellList mustSellList = new MustSellList();
    MspListAdapter mspListAdapter;

    public MspListFragment() {
        // Required empty public constructor
    }

    public static MspListFragment newInstance() {
        MspListFragment fragment = new MspListFragment();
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
        View view = inflater.inflate(R.layout.fragment_msp_list, container, false);


        // User supplies both the supervisor code sent to the server and the base URL that the
        // endpoint path is appended to.
        user = new User(getActivity().getApplicationContext());

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);


        ListView listView = (ListView) view.findViewById(R.id.lvMspList);
        mspListAdapter=new MspListAdapter(getActivity().getApplicationContext(),mustSellList.getMustSellArray());
        listView.setAdapter(mspListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView txtRoute = (TextView) view.findViewById(R.id.txtMspId);
                // The tag holds the MustSell that MspListAdapter attached to this row's id
                // TextView.
                MustSell mustSell = (MustSell) txtRoute.getTag();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // The replace is not added to the back stack, so the way back to the list is the
                // details fragment's back menu item, which builds a new list fragment.
                ft.replace(R.id.container,MspTargetDetailsFragment.newInstance(mustSell));
                ft.commit();
            }
        });
        response(user.getEmpCode(), user.appCountry.getAppUrl()+"mobile_api/index.php/api/MustSell/mustSellBySv");
        return view;
    }

    /**
     * Shows the dialog, sends one POST on a new request queue and fills mustSellList from the
     * reply; Volley runs both callbacks on the main thread, so they can touch the dialog and
     * adapter directly.
     */
    public void response(final int svId, String url) {

        //show the progressbar
        progressDialog.show();

        // A separate queue is created for each call, and both callbacks stop it once its single
        // request has finished.
        RequestQueue rQueue = Volley.newRequestQueue(getActivity());


        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);

                progressDialog.cancel();
                rQueue.stop();

                try {
                    //get response and convert to json
                    JSONObject jsonobj_1 = new JSONObject(response);

                    JSONObject jsonObj2 = jsonobj_1.getJSONObject("receive_data");
                    JSONArray jsonArray = jsonObj2.getJSONArray("data");

                    // Each element needs msp_id as an int and msp_name, start_date and end_date as
                    // strings; a missing key throws and ends the loop.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject getObj = jsonArray.getJSONObject(i);

                        MustSell mustSell = new MustSell();
                        mustSell.setMustSellId(getObj.getInt("msp_id"));
                        mustSell.setMustSellName(getObj.getString("msp_name"));
                        mustSell.setStartDate(getObj.getString("start_date"));
                        mustSell.setEndDate(getObj.getString("end_date"));

                        mustSellList.add(mustSell);
                    }


                } catch (JSONException err) {
                    // Items added before the failing element stay in mustSellList.
                    Log.e("Response Data Status:", err.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs whether or not parsing failed, so the list redraws with whatever was added.
                mspListAdapter.notifyDataSetChanged();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // hide the progress dialog
                progressDialog.cancel();
                // Network and server errors only close the dialog and leave the list as it was.
                rQueue.stop();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                //add params <key,value>
                Map<String, String> params = new HashMap<String, String>();
                // sv_id is read from user when Volley builds the form body.
                params.put("sv_id", user.getEmpCode()+"");

                Log.e("emp_data", params.toString());

                return params;
            }
        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                35 * 1000,
                1,
                1.0f));
        // The policy set above gives the request a 35 second timeout and one retry before
        // onErrorResponse is called.
        rQueue.add(strReq);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.back) {
            // Back closes the whole hosting activity rather than going back to an earlier
            // fragment.
            getActivity().finish();
        }


        return super.onOptionsItemSelected(item);
    }
}
