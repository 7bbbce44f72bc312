/*
 * Shows one salesman's order summaries, one row per date, for a chosen date range, and opens that
 * date's orders when a row is tapped. newInstance stores the salesman as JSON in the arguments,
 * and onCreate reads it back. onCreateView then runs init, which sets up the dialog, the two date
 * pickers and the adapter, and then calls fetchData. fetchData posts the salesman and the current
 * startDate/endDate fields and rebuilds the list from the response. init must run first, because
 * fetchData uses the progress dialog and adapter that init creates.
 */
package com.ralleria.wheel.report;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesSummary;
import com.ralleria.wheel.businessObject.SalesSummaryList;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.ActivitySrOrderSummaryBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SrOrderSummaryFragment extends Fragment {

    /**
     * Set only in onCreate from the "data" argument, and init reads it with no null check, so the
     * fragment must be created through newInstance.
     */
    private SalesMan salesMan;
    private Context context;
    private ProgressDialog progressDialog;
    private User user;
    private ActivitySrOrderSummaryBinding binding;

    private SalesSummaryList salesSummaryList = new SalesSummaryList();
    /**
     * Backs the adapter; fetchData copies each parsed result into it from salesSummaryList.
     */
    private SalesSummaryList salesSummaryListTemp = new SalesSummaryList();
    private SrSalesSummaryListAdapter salesSummaryListAdapter;
    /**
     * Read by getParams when the request is sent, so a fetch always posts the most recently picked
     * range.
     */
    private String startDate = "", endDate = "";
    /**
     * Created on the first fetch and reused after that; onDestroy stops it and sets it to null.
     */
    private RequestQueue requestQueue;

    public SrOrderSummaryFragment() {
        // Required empty public constructor
    }

    public static SrOrderSummaryFragment newInstance(SalesMan salesMan) {
        SrOrderSummaryFragment fragment = new SrOrderSummaryFragment();
        Bundle args = new Bundle();
        // The salesman goes into the arguments Bundle as a JSON string, which lets it survive the
        // fragment being recreated.
        args.putString("data", salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ActivitySrOrderSummaryBinding.inflate(inflater, container, false);
        init();
        fetchData();
        return this.binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stops the dispatchers so requests still queued are not sent once the fragment is
            // destroyed.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    private void init() {
        context = getContext();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        getActivity().setTitle(salesMan.getStuffId() + "- Order");
        progressDialog.setCancelable(true);
        user = User.getInstance();
        // The start value is replaced further down by the date seven days back, so only endDate
        // keeps today from here.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        binding.lvOrderSummaryList.setLayoutManager(new LinearLayoutManager(context));

        // End date picker
        Calendar calEndDate = Calendar.getInstance();
        // calEndDate is never updated, so this picker always opens on today and not on the last
        // chosen end date.
        DatePickerDialog.OnDateSetListener myDateListener = (view, year, month, dayOfMonth) -> {
            // The picked date is stored and shown even when the range check below rejects it.
            endDate = SSCalendar.getDate(year, month, dayOfMonth);
            binding.layoutDate.btnEndDate.setText(endDate);
            // A day difference of 30 gives a count of 31 and still fetches; a difference of 31
            // gives 32, which only shows the toast and leaves the old list on screen.
            double count = SSCalendar.dayDifference(endDate, startDate) + 1;
            if (count > 31)
                Utils.showToast(getActivity(), "Please Select Date Difference Max 30 Days !!!!");
            else
                fetchData();
        };
        binding.layoutDate.btnEndDate.setText(SSCalendar.getCurrentDate());
        binding.layoutDate.holderToDate.setOnClickListener(view -> {
            new DatePickerDialog(getContext(), myDateListener, calEndDate.get(Calendar.YEAR), calEndDate.get(Calendar.MONTH), calEndDate.get(Calendar.DAY_OF_MONTH)).show();
        });


        // Start date picker, defaulting to seven days ago
        Calendar calStartDate = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener myDateListener1 = (view, year, month, dayOfMonth) -> {
            startDate = SSCalendar.getDate(year, month, dayOfMonth);
            binding.layoutDate.btnStartDate.setText(startDate);
            // Applies the same 31-day check as the end picker and uses the endDate value stored at
            // this moment.
            double count = SSCalendar.dayDifference(endDate, startDate) + 1;
            if (count > 31)
                Utils.showToast(getActivity(), "Please Select Date Difference Max 30 Days !!!!");
            else
                fetchData();
        };

        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal2 = Calendar.getInstance();
        // With the end date set to today, the default range covers eight calendar days, from seven
        // days back through today.
        cal2.add(Calendar.DATE, -7);
        startDate = df.format(cal2.getTime());
        binding.layoutDate.btnStartDate.setText(startDate);
        // calStartDate holds today, so this picker opens on today and not on the seven-days-back
        // default.
        binding.layoutDate.holderFormDate.setOnClickListener(view -> {
            new DatePickerDialog(getContext(), myDateListener1, calStartDate.get(Calendar.YEAR), calStartDate.get(Calendar.MONTH), calStartDate.get(Calendar.DAY_OF_MONTH)).show();
        });


        salesSummaryListAdapter = new SrSalesSummaryListAdapter(salesSummaryListTemp.getOrderArray(), salesSummary -> {
                    String date = salesSummary.getDate();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Replaces the host container and adds to the back stack. Pressing Back later
                    // recreates this view, which runs init again, resets both dates to their
                    // defaults and fetches again.
                    fragmentTransaction.replace(R.id.container,
                            OrderFragment.newInstance(salesMan, date)).addToBackStack(null);
                    fragmentTransaction.commit();
                }
        );
        binding.lvOrderSummaryList.setAdapter(salesSummaryListAdapter);
    }

    /**
     * Posts the salesman, country and date range, then rebuilds the list from the response. Each
     * call reuses this fragment's request queue, creating it on first use.
     */
    public void fetchData() {
        progressDialog.show();
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        RequestQueue queue = requestQueue;
        // Both lists are emptied and the adapter is notified before the request, so old rows
        // disappear while the new data loads.
        salesSummaryList.clear();
        salesSummaryListTemp.clear();
        salesSummaryListAdapter.notifyDataSetChanged();
        // The endpoint sits on the base URL of the user's app country.
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/report/employeeSummaryList",
                response -> {
                    Log.e("fetchData", "response: " + response);
                    // The dialog is closed in both the success and the error callback, so it never
                    // stays open after a response.
                    progressDialog.cancel();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject receive_data = jsonObject.getJSONObject("receive_data");
                        JSONArray jsonArray = receive_data.getJSONArray("data");
                        // The "action" object is read once and its three quantities and colours
                        // are copied onto every row, so all rows carry the same values.
                        JSONObject actionObj = receive_data.getJSONObject("action");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SalesSummary salesSummary = new SalesSummary();
                            JSONObject order = jsonArray.getJSONObject(i);
                            salesSummary.setDate(order.getString("ord_date"));
                            salesSummary.setMemo_qty(order.getInt("ord_memo"));
                            salesSummary.setManager_memo_qty(order.getInt("manager_memo"));
                            salesSummary.setInvoiceAmount(order.getDouble("ord_value"));
                            salesSummary.setVisit_out(order.getString("ord_visited_Out"));
                            salesSummary.setlpc(order.getDouble("ord_lpc"));
                            salesSummary.setGreen_qty(actionObj.getInt("green_qty"));
                            salesSummary.setGold_qty(actionObj.getInt("gold_qty"));
                            salesSummary.setRed_qty(actionObj.getInt("red_qty"));
                            salesSummary.setGreen_color(actionObj.getString("green_color"));
                            salesSummary.setGold_color(actionObj.getString("gold_color"));
                            salesSummary.setRed_color(actionObj.getString("red_color"));

                            salesSummaryList.add(salesSummary);
                        }

                    } catch (JSONException e) {
                        Log.e("fetchData", "Error_Catch: " + e.getLocalizedMessage());
                        progressDialog.cancel();
                    }
                    // This hands the parsed rows to the list the adapter reads, after both the
                    // success and the failure path.
                    salesSummaryListTemp.setOrderArray(salesSummaryList.getOrderArray());
                    // With zero rows, the "no data" text shows and the count is hidden; with one
                    // or more, it is the other way round.
                    binding.tvNoData.setVisibility(salesSummaryList.getOrderArray().size() > 0 ? View.GONE : View.VISIBLE);
                        binding.tvCount.setVisibility(salesSummaryList.getOrderArray().size() > 0 ? View.VISIBLE : View.GONE);
                        binding.tvCount.setText("Total: " + salesSummaryList.getOrderArray().size());
                        binding.txtTotalAmount.setText(Utils.getSpanString("Total Exp: ", Utils.getPriceFormat(salesSummaryList.orderNetAmount())));
                        salesSummaryListAdapter.notifyDataSetChanged();

                },
                error -> {
                    Log.e("fetchData", "Error: " + error.getLocalizedMessage());
                    progressDialog.cancel();
                    // The list was emptied before the request, so the total below is computed over
                    // no rows.
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvCount.setVisibility(View.GONE);
                    binding.txtTotalAmount.setText(Utils.getSpanString("Total Exp: ", Utils.getPriceFormat(salesSummaryList.orderNetAmount())));
                    salesSummaryListAdapter.notifyDataSetChanged();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when the request is sent. The "" + concatenation turns every
                // value, even null, into a string.
                Map<String, String> params = new HashMap<String, String>();
                params.put("emp_id", "" + salesMan.getEmployId());
                params.put("start_date", "" + startDate);
                params.put("end_date", "" + endDate);
                params.put("country_id", "" + salesMan.getCountryId());
                Log.e("fetchData", "params1122: " + params);
                return params;
            }
        };
        // A 35 s timeout with one retry and backoff multiplier 1.0 means at most two attempts;
        // Volley grows the timeout to 35000 + 35000 × 1.0 = 70000 ms for the retry.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(35 * 1000, 1, 1.0f));
        queue.add(jsonObjReq);
    }

}
