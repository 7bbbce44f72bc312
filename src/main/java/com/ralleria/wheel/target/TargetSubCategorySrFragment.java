/*
 * Shows per-employee target and achievement figures for one sub-category and the totals across
 * those employees. newInstance packs a Parcelable sub-category and a Gson-serialised SalesMan into
 * the arguments, and onCreate unpacks them. onCreateView builds the views and the adapter, then
 * calls responseTargetValue. That method POSTs through Volley and appends each returned row to
 * targetValueList before writing the totals. The back menu item swaps this fragment for
 * TargetSubCategoryFragment built from the same salesMan. The request queue is created lazily and
 * stopped in onDestroy.
 */
package com.ralleria.wheel.target;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.TargetSubCategory;
import com.ralleria.wheel.businessObject.TargetValue;
import com.ralleria.wheel.businessObject.TargetValueList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TargetSubCategorySrFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TargetSubCategorySrFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and sent as sub_category_id in getParams, so it must be
     * set before a request is built.
     */
    TargetSubCategory subCategory;
    TextView txtTargetAmount, txtAchiveAmount,txtShortfall;
    /**
     * Rows are only ever appended to this list, by the response listener, and setTotal sums
     * whatever it holds.
     */
    TargetValueList targetValueList = new TargetValueList();
    TargetValueAdapter targetValueAdapter;
    User user;

    /**
     * Created in onCreateView, so responseTargetValue can only run after the view has been built.
     */
    private ProgressDialog progressDialog;
    private SalesMan salesMan;
    /**
     * Built on first use in responseTargetValue and nulled in onDestroy, so a later request would
     * build a fresh queue.
     */
    private RequestQueue requestQueue;

    public TargetSubCategorySrFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TargetSubCategorySrFragment.
     */
    public static TargetSubCategorySrFragment newInstance(TargetSubCategory subCategory,SalesMan salesMan) {
        // The Bundle keys used here, "subCategory" and "data", must match the keys read back in
        // onCreate.
        TargetSubCategorySrFragment fragment = new TargetSubCategorySrFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();

        args.putParcelable("subCategory",subCategory);
        // SalesMan travels as a JSON string rather than a Parcelable, and onCreate turns it back
        // into an object with Gson.
        args.putString("data", gson.toJson(salesMan));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);

        // When no arguments were set, subCategory and salesMan stay null.
        if (getArguments() != null) {
            subCategory = getArguments().getParcelable("subCategory");

            Gson gson = new Gson();
            String jsonSalesMan = getArguments().getString("data");
            salesMan = gson.fromJson(jsonSalesMan, SalesMan.class);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_target_sub_category_sr, container, false);

        // The dialog is cancelable, so the user can dismiss it while the request is still running.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        user = new User(getActivity().getApplicationContext());
        ListView lvSrTarget = (ListView)view.findViewById(R.id.lvSrTarget);

        txtTargetAmount = (TextView)view.findViewById(R.id.txtTargetAmount);
        txtAchiveAmount = (TextView)view.findViewById(R.id.txtAchiveAmount);
        txtShortfall = (TextView)view.findViewById(R.id.txtShortfall);

        // The adapter is attached before the request starts, so rows show up as the listener adds
        // them.
        targetValueAdapter = new TargetValueAdapter(getContext(),targetValueList.getTargetValueArray());
        lvSrTarget.setAdapter(targetValueAdapter);

        // The endpoint is the app country's base URL with a fixed API path appended.
        String url = user.appCountry.getAppUrl() + "mobile_api/index.php/api/DashBoard/dashBoardTargetBySubCategorySr";
        responseTargetValue(""+user.getEmpCode(),url);
        return view;
    }

    /**
     * Sends emp_id and sub_category_id as form parameters. A successful response is parsed into
     * rows and then totalled. A JSONException is logged and shown as a toast, while a network
     * error only closes the dialog. It uses the progress dialog, adapter and total views, so
     * onCreateView must have run first.
     */
    public void responseTargetValue(final String empCode, String url){

        progressDialog.show();

        // Reuses one queue for every call while the fragment lives.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>(){
                    @Override
                    public void onResponse(String response) {
                        // response
                        Log.e("Supervisor info", response);

                        // The dialog is closed before parsing, so it goes away whether or not the
                        // JSON is valid.
                        progressDialog.cancel();

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // The body must be an object holding a "receive_data" array; a missing
                            // key throws a JSONException and ends in the toast.
                            JSONArray jsonArray = jsonObject.getJSONArray("receive_data");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject object = jsonArray.getJSONObject(i);
                                TargetValue targetValue = new TargetValue();

                                targetValue.setId(object.getInt("sr_emp_id"));
                                targetValue.setName(object.getString("emp_name"));
                                targetValue.setTargetValue(object.getDouble("target_value"));
                                // A JSON null achive is read by getString as the text "null" and
                                // becomes 0. For example {"achive":null} gives 0, while
                                // {"achive":1250.5} gives 1250.5.
                                targetValue.setAchievementValue(!"null".equals(object.getString("achive"))?object.getDouble("achive"):0);

                                targetValueList.add(targetValue);
                                // The adapter is notified once per row, not once after the loop.
                                targetValueAdapter.notifyDataSetChanged();

                            }

                            // Totals are written only after every row parses. If a later row
                            // throws, the earlier rows stay in the list but the totals are not
                            // updated.
                            setTotal();

                        } catch (JSONException e) {

                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                            // getContext() is null once the fragment is detached, so no toast is
                            // shown in that case.
                            if (getContext() != null) {
                                Toast.makeText(getContext(),"Invalid Data Received",Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                },
                new Response.ErrorListener(){
                    // No message is shown on a network or server error; the dialog is simply
                    // dismissed.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // error
                        progressDialog.cancel();
                    }
                }
        ) {
            // Volley calls this when it builds the POST body, so subCategory must be non-null by
            // then.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("emp_id", empCode);
                params.put("sub_category_id",""+subCategory.getSubCategoryId());

                Log.e("emp_data",params.toString());
                return params;
            }
        };

        // Each attempt waits up to 35000 ms, with one retry and the default backoff multiplier, so
        // at most two attempts are made.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(postRequest);
    }

    /**
     * Writes the list's target, achievement and shortfall totals, each formatted with
     * Maths.formatPrice.
     */
    public void setTotal(){
        txtTargetAmount.setText(""+Maths.formatPrice(targetValueList.totalTargetAmount()));
        txtAchiveAmount.setText(""+Maths.formatPrice(targetValueList.totalAchiveAmount()));
        txtShortfall.setText(""+Maths.formatPrice(targetValueList.totalShortFallAmount()));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue and dropping the reference halts its dispatch threads when the
        // fragment is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);//Menu Resource, Menu
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back replaces whatever is in R.id.container without adding a back-stack entry. Every
        // item, back included, then falls through to the superclass result.
        if (item.getItemId() == R.id.back) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, TargetSubCategoryFragment.newInstance(salesMan));
            transaction.commit();

        }
        return super.onOptionsItemSelected(item);
    }
}
