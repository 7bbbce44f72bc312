/*
 * Shows the user's reward point statement as a list. init builds the User from the context,
 * attaches the adapter and calls getDataFromServer. That method posts the employee and country
 * ids, then replaces items with the parsed JSON array before refreshing the adapter. The request
 * queue is kept in a field, reused across calls and stopped when the fragment is destroyed.
 */
package com.ralleria.wheel.reward.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentRewardPointDetailsBinding;
import com.ralleria.wheel.reward.adapter.RewardPointDetailListAdapter;
import com.ralleria.wheel.reward.object.RewardPoints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardPointDetailsFragment extends Fragment {

    FragmentRewardPointDetailsBinding binding;
    Context context ;
    /**
     * Each successful response assigns a new list here, so an earlier reference to this field no
     * longer tracks the current data.
     */
    public List<RewardPoints> items = new ArrayList<>();
    private RewardPointDetailListAdapter rewardPointDetailListAdapter;
    User user;
    ProgressDialog pDialog;
    private RequestQueue queue;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        binding = FragmentRewardPointDetailsBinding.inflate(getLayoutInflater(), container, false);
        init();
        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue is stopped in onDestroy rather than onDestroyView. Setting it to null makes a
        // later getDataFromServer build a new queue.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    void init(){

        context = getContext();
        user = new User(context);

        // The callback reads the items field at click time, so it sees the current list even after
        // items is reassigned.
        rewardPointDetailListAdapter = new RewardPointDetailListAdapter((view, position) -> {
            if (view == null) {
                return;
            }
            RewardPoints item = items.get(position);
            int id = view.getId();

        });

        binding.recyclerPointDetails.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPointDetails.setAdapter(rewardPointDetailListAdapter);

        // Called after the adapter is attached, so the response handler always has an adapter to
        // update.
        getDataFromServer();
    }


    public void getDataFromServer() {

        if (user.isConnectedToInternet()) {
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Request For Server..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

            String url = user.appCountry.getAppUrl()+"api/v2/OrderModuleData/reWardsStatementsDataList";
            // The queue is created only on first use. Later calls add to the same queue.
            if (queue == null) queue = Volley.newRequestQueue(context);
            StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Log.d("Response->", response);
                    // A body of exactly "[]" is treated as an empty statement. Anything else is
                    // parsed as a whole array.
                    if(!response.equalsIgnoreCase("[]")){

                        pDialog.dismiss();
                        items.clear();
                        Gson gson = new Gson();
                        // Gson maps the whole body to a RewardPoints array in one call, matching
                        // JSON keys to field names. RewardFragment, by contrast, parses element by
                        // element.
                        RewardPoints[] mdata = gson.fromJson(response, RewardPoints[].class);
                        // items now refers to a new ArrayList copied from the parsed array.
                        items = new ArrayList<>(Arrays.asList(mdata));
                        // The adapter gets the new list first, then notifyDataSetChanged redraws
                        // every row.
                        rewardPointDetailListAdapter.setItems(items);
                        rewardPointDetailListAdapter.notifyDataSetChanged();


                    }else {
                        pDialog.dismiss();
                        Utils.showToast(context, "Reward Point Data List Not Found");
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Besides closing the dialog, a failure also shows a toast, which
                    // RewardFragment's error handlers do not do.
                    Log.d("Error.Response", error.toString());
                    pDialog.dismiss();
                    Utils.showToast(context, "Reward Point Data Could Not Be Loaded");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // The statement is requested per employee, with emp_id and country_id instead
                    // of the slgp and zone ids used for the reward lists.
                    params.put("emp_id", "" + user.getEmpId());
                    params.put("country_id", "" + user.getCountryId());

                    Log.e("Rs-----", params.toString());

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ApiKey", "YOUR_API_KEY");
                    return params;
                }
            };

            // Each attempt gets a 35000 ms timeout. Volley's default retry count and backoff
            // multiplier apply, so later attempts wait longer.
            sr.setRetryPolicy(new DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Add the request to the RequestQueue.
            queue.add(sr);

        }else {
            // When offline, no request is sent and the queue is not created.
            Utils.showToast(context, "Internet Not Available !");
        }
    }
}
