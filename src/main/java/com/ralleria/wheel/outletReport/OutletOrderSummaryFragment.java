/*
 * Shows visit, invoice and order figures for one outlet over a date range that the user picks with
 * two date buttons. The outlet arrives as JSON in the fragment arguments and is parsed in
 * onCreate. onCreateView then binds the labels, fills the outlet name, mobile and owner from it,
 * sets the default range and calls fetchData once. Each date pick updates startDate or endDate,
 * relabels its button and calls fetchData again. fetchData POSTs the outlet id, range and country
 * id through a lazily created Volley queue and writes the reply into the labels. onDestroy stops
 * that queue and drops it, so a later fetchData builds a new one.
 */
package com.ralleria.wheel.outletReport;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletOrderSummaryFragment extends Fragment {
    TextView txtVisited;
    TextView txtSite;
    TextView txtAreaName;
    TextView txtOwnerName;
    TextView txtInvoiceCount;
    TextView txtOrderAmount;
    TextView txtInvoiceAmount;
    TextView txtSubCategoryCount;
    TextView txtVisitFrequency;
    TextView txtLPC;
    TextView txtSKUCount;
    TextView  txtSiteMobile;
    Button btnStartDate,btnEndDate;
    /**
     * Outlet parsed from the arguments in onCreate. onCreateView, getParams and the response
     * handler all read it, so the fragment must be built with newInstance; otherwise it stays null
     * and onCreateView fails at its first use.
     */
    SalesMan site;
    /**
     * Range sent as start_date and end_date. onCreateView overwrites both empty defaults before it
     * makes its first fetchData call.
     */
    String startDate="", endDate="";
    User user;
    private ProgressDialog progressDialog;
    /**
     * Built in onCreateView from the country's base URL, so fetchData depends on onCreateView
     * having run first.
     */
    private String outletUrl;
    /**
     * Created on the first fetchData call and reused by later calls until onDestroy stops it.
     */
    private RequestQueue requestQueue;

    // Bundle key for the JSON-serialised outlet
    private static final String ARG_PARAM1 = "data";


    public OutletOrderSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Serialises the outlet with toJson under ARG_PARAM1 so it is kept in the arguments bundle
     * when the fragment is re-created; onCreate reverses this with SalesMan.fromJson.
     */
    public static OutletOrderSummaryFragment newInstance(SalesMan site) {
        OutletOrderSummaryFragment fragment = new OutletOrderSummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, site.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            site = SalesMan.fromJson(getArguments().getString(ARG_PARAM1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_outlet_order_summary, container, false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user = new User(getActivity().getApplicationContext());
        // The path is appended directly to the base URL, with no separator added between them.
        outletUrl = user.appCountry.getAppUrl()+"api/outlet/siteHistoryList";

        btnStartDate = (Button) v.findViewById(R.id.btnStartDate);
        btnEndDate = (Button) v.findViewById(R.id.btnEndDate);
        getActivity().setTitle("Outlet Info");

        txtSite =(TextView) v.findViewById(R.id.txtSite);
        txtOwnerName =(TextView) v.findViewById(R.id.txtOwnerName);
        txtAreaName =(TextView) v.findViewById(R.id.txtAreaName);
        txtSiteMobile =(TextView) v.findViewById(R.id.txtSiteMobile);
        txtVisited =(TextView) v.findViewById(R.id.txtVisited);
        txtInvoiceCount =(TextView) v.findViewById(R.id.txtInvoiceCount);
        txtOrderAmount =(TextView) v.findViewById(R.id.txtOrderAmount);
        txtInvoiceAmount =(TextView) v.findViewById(R.id.txtInvoiceAmount);
        txtSubCategoryCount =(TextView) v.findViewById(R.id.txtSubCategoryCount);
        txtVisitFrequency =(TextView) v.findViewById(R.id.txtVisitFrequency);
        txtLPC =(TextView) v.findViewById(R.id.txtLPC);
        txtSKUCount=(TextView) v.findViewById(R.id.txtSKUCount);

        // Joins code and name with a hyphen, e.g. code 1203 and name City Store give 1203-City
        // Store. A successful reply later overwrites this with the server's values.
        txtSite.setText(site.getSiteCode()+"-"+site.getSiteName());
        txtSiteMobile.setText(site.getMobile());
        txtOwnerName.setText(site.getName());
        // Both ends start at today, but startDate is replaced below by the result of
        // dateByMinusDayMonth, so only endDate keeps this value.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        // Captured once here, so the end-date picker always opens at the day the view was created,
        // not at the date last chosen.
        final Calendar myCalendar1 = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is DatePicker's zero-based month (January is 0) and is passed
                // unchanged to SSCalendar.getDate.
                endDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnEndDate.setText(endDate);
                // Earlier requests are not cancelled when a new pick follows, so replies are
                // written to the labels in the order they arrive.
                fetchData();
            }
        };
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dp = new DatePickerDialog(getContext(), date1, myCalendar1
                        .get(Calendar.YEAR), myCalendar1.get(Calendar.MONTH),
                        myCalendar1.get(Calendar.DAY_OF_MONTH));
                dp.show();
            }
        });


        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Same flow as the end date: store the value, relabel the button, refetch.
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnStartDate.setText(startDate);
                fetchData();
            }
        };
        // The default start is derived from today and 7 by SSCalendar.dateByMinusDayMonth; the
        // button gets the same value, computed a second time.
        startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(),7);
        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(),7));
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dp = new DatePickerDialog(getContext(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dp.show();
            }
        });
        // First load for the default range. It is sent after all labels are bound, so the reply
        // always finds them set.
        fetchData();

        return v;
    }

    /**
     * Every call shows the dialog, reuses the fragment's request queue and posts the current
     * startDate/endDate. The dialog is cancelable, so the user can dismiss it while the request
     * runs.
     */
    public void fetchData(){
        progressDialog.show();
        // Built on the application context and kept in the field, so later calls reuse the same
        // queue and its dispatch threads.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        RequestQueue queue = requestQueue;
        StringRequest reg = new StringRequest(Request.Method.POST, outletUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog also closes when the body is
                        // malformed.
                        progressDialog.cancel();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // receive_data must be an array. If it is empty, every label keeps its
                            // previous text.
                            JSONArray data = jsonObject.getJSONArray("receive_data");
                            int count = data.length();
                            // Each element overwrites the same labels, so when there are several
                            // elements the values of the last one stay on screen.
                            for (int i = 0; i < count; i++) {
                                JSONObject c = data.getJSONObject(i);
                                txtVisited.setText(c.getString("visitCount"));
                                txtInvoiceCount.setText(c.getString("invoiceCount"));
                                txtOrderAmount.setText(c.getString("orderAmount"));
                                txtInvoiceAmount.setText(c.getString("invoiceAmount"));
                                txtSubCategoryCount.setText(c.getString("subCategoryCount"));
                                txtVisitFrequency.setText(c.getString("routeFrequency"));
                                txtLPC.setText(c.getString("lpc"));
                                txtSKUCount.setText(c.getString("skuCount"));
                                // Outlet name, owner, mobile and area are refreshed from the
                                // reply, replacing what onCreateView took from the arguments.
                                txtSite.setText(c.getString("site_code")+"-"+c.getString("site_name"));
                                txtOwnerName.setText(c.getString("owner_name"));
                                txtSiteMobile.setText(c.getString("mobile"));
                                txtAreaName.setText(c.getString("area_name"));
                                // Writes the reply's site code back into the shared site object.
                                site.setSiteCode(c.getString("site_code"));
                            }
                        } catch (JSONException e) {
                            // A missing key or a non-JSON body ends up here. Labels already set
                            // during this pass keep their new text, and the rest keep their old
                            // text.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            Toast.makeText(getContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors close the dialog, show a message and clear the figures.
                progressDialog.cancel();
                // Only the eight figure labels are blanked; outlet name, owner, mobile and area
                // keep their current text.
                txtVisited.setText("");
                txtInvoiceCount.setText("");
                txtOrderAmount.setText("");
                txtInvoiceAmount.setText("");
                txtSubCategoryCount.setText("");
                txtVisitFrequency.setText("");
                txtLPC.setText("");
                txtSKUCount.setText("");
                Toast.makeText(getContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Concatenating with an empty string turns the numeric id into text, e.g. 57
                // becomes "57".
                params.put("site_id", site.getSiteId()+"");
                params.put("start_date", startDate);
                params.put("end_date", endDate);
                params.put("country_id", user.getCountryId() + "");
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // Each attempt may wait 35000 ms. Timed-out attempts are retried using Volley's default
        // retry count and backoff multiplier.
        reg .setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(reg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatchers. Setting the field to null makes any later fetchData
        // build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
