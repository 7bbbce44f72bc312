/*
 * Shows headline figures for one site, such as visit, invoice and SKU counts, over a picked date
 * range. newInstance stores the Site in the arguments, onCreate reads it back, and onCreateView
 * fills the name, owner and mobile labels from it, sets the default range and calls response once.
 * response posts the site and the range fields and overwrites the labels from the reply. The date
 * listeners only change the range fields, so a new range applies on the next search. The back menu
 * item finishes the host activity.
 */
package com.ralleria.wheel.features.globalOutletReport;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalOutletSummaryFragment extends Fragment {
    /**
     * The site goes under the key "site", which onCreate reads; the labels and getParams both use
     * it, so the fragment should be made through this method.
     */
    public static GlobalOutletSummaryFragment newInstance(Site site) {
        GlobalOutletSummaryFragment fragment = new GlobalOutletSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable("site",site);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the back item appear through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            site =  getArguments().getParcelable("site");
        }
    }

    Site site;
    private ProgressDialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_global_outlet_summary, container, false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        // Only appCountry is used here, for the base URL of the request.
        user = new User(getActivity().getApplicationContext());

        btnStartDate = (Button) view.findViewById(R.id.btnStartDate);
        btnEndDate = (Button) view.findViewById(R.id.btnEndDate);
        txtSite = (TextView) view.findViewById(R.id.txtSite);
        txtOwnerName = (TextView) view.findViewById(R.id.txtOwnerName);
        txtSiteMobile = (TextView) view.findViewById(R.id.txtSiteMobile);
        txtVisited = (TextView) view.findViewById(R.id.txtVisited);
        txtInvoiceCount = (TextView) view.findViewById(R.id.txtInvoiceCount);
        txtOrderAmount = (TextView) view.findViewById(R.id.txtOrderAmount);
        txtInvoiceAmount = (TextView) view.findViewById(R.id.txtInvoiceAmount);
        txtSubCategoryCount = (TextView) view.findViewById(R.id.txtSubCategoryCount);
        txtVisitFrequency = (TextView) view.findViewById(R.id.txtVisitFrequency);
        txtLPC = (TextView) view.findViewById(R.id.txtLPC);
        txtSKUCount = (TextView) view.findViewById(R.id.txtSKUCount);
        // Filled from the Site right away so the header shows before the reply; a reply with data
        // overwrites these three labels.
        txtSite.setText(site.getSiteName());
        txtSiteMobile.setText(site.getOwnerMobile());
        txtOwnerName.setText(site.getOwnerName());

        // Both ends start at today; startDate is set again below from
        // SSCalendar.dateByMinusDayMonth(today, 7) before the first request is sent.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        Button btnSearch =(Button) view.findViewById(R.id.btnSearch);

        // Keeps the last picked end day so the picker reopens on it.
        final Calendar endEndDate = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endEndDate.set(Calendar.YEAR, year);
                endEndDate.set(Calendar.MONTH, monthOfYear);
                endEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateFormat = "yyyy-MM-dd";
                // Locale.US keeps the date digits ASCII whatever the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                String endDate =sdf.format(endEndDate.getTime());
                btnEndDate.setText(endDate);
                // Qualified because the local endDate hides the field; without the qualifier the
                // field would keep its old value.
                GlobalOutletSummaryFragment.this.endDate = endDate;
            }

        };

        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), endDateListener, endEndDate
                        .get(Calendar.YEAR), endEndDate.get(Calendar.MONTH),
                        endEndDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Calendar for the start picker; before any pick it opens on today, not on the default
        // start date the button shows.
        final Calendar startEndDate = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startEndDate.set(Calendar.YEAR, year);
                startEndDate.set(Calendar.MONTH, monthOfYear);
                startEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                String startDate =sdf.format(startEndDate.getTime());
                btnStartDate.setText(startDate);
                GlobalOutletSummaryFragment.this.startDate = startDate;
            }

        };


        startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7);
        // The button text and the field take the same value, so the start date shown is the one
        // that is sent.
        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
        btnStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), startDateListener, startEndDate
                        .get(Calendar.YEAR), startEndDate.get(Calendar.MONTH),
                        startEndDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads with the range as it stands now.
                response(user.appCountry.getAppUrl()+"api/search/outletDetailsData");
            }
        });
        // First load with the default range as soon as the view exists.
        response(user.appCountry.getAppUrl()+"api/search/outletDetailsData");
        return view;
    }
    Button btnStartDate,btnEndDate;
    String startDate="", endDate="";
    User user;
    private RequestQueue queue;
    TextView txtSite, txtOwnerName, txtSiteMobile, txtVisited, txtInvoiceCount, txtOrderAmount,
            txtInvoiceAmount, txtSubCategoryCount, txtVisitFrequency, txtLPC, txtSKUCount;
    /**
     * Posts site_code, start_date and end_date and fills the summary labels from the reply. The
     * dialog closes on every outcome.
     */
    public void response(String url) {

        progressDialog.show();

        // Built on the first call and reused; onDestroy stops it and clears the field.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }

        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info", response);
                        // Closed as soon as any reply arrives.
                        progressDialog.cancel();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);

                            JSONArray jsonArray = object.getJSONArray("receive_data");
                            int n = jsonArray.length();
                            // Each element overwrites every label, so with several elements the
                            // last one's values stay; an empty array leaves the labels as they
                            // were, from the Site or from the last search.
                            for(int i=0; i<n; i++)
                            {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                txtVisited.setText(obj.getString("visitCount"));
                                txtInvoiceCount.setText(obj.getString("invoiceCount"));
                                txtOrderAmount.setText(obj.getString("orderAmount"));
                                txtInvoiceAmount.setText(obj.getString("invoiceAmount"));
                                txtSubCategoryCount.setText(obj.getString("subCategoryCount"));
                                txtVisitFrequency.setText(obj.getString("routeFrequency"));
                                txtLPC.setText(obj.getString("lpc"));
                                txtSKUCount.setText(obj.getString("skuCount"));
                                // Code and name are joined with a dash, so site_code A1 and
                                // site_name Shop show as A1-Shop.
                                txtSite.setText(obj.getString("site_code") + "-" + obj.getString("site_name"));
                                txtOwnerName.setText(obj.getString("owner_name"));
                                txtSiteMobile.setText(obj.getString("mobile"));

                            }

                        } catch (JSONException e) {

                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                            // A reply of the wrong shape keeps whatever labels the loop set before
                            // the bad key, and this message is shown.
                            Toast.makeText(getContext(),"Internet Connection Problem",Toast.LENGTH_SHORT ).show();

                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error only closes the dialog; the labels keep their previous
                        // values and no message is shown.
                        progressDialog.cancel();
                    }
                }
        ) {
            // Volley calls this when it builds the body, so the date fields are read at send time.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String>  params = new HashMap<String, String>();
                // site_code is filled from getSiteId(); the picked range goes with it.
                params.put("site_code", site.getSiteId()+"");
                params.put("start_date", startDate+"");
                params.put("end_date", endDate+"");

                Log.e("emp_data",params.toString());
                return params;
            }
        };
        // Gives each attempt a 35000 ms timeout, with Volley's default retry count and backoff
        // multiplier.
        myReq.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(myReq);
    }

    @Override
    public void onDestroy() {
        // The queue is stopped before super.onDestroy, and null lets response build a fresh queue
        // if it runs again.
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
        switch (item.getItemId()) {
            case R.id.back:
                // Back ends the whole activity rather than swapping fragments, so the user leaves
                // the report.
                getActivity().finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the back item as handled; other items go to the base class in the
        // default branch.
        return true;
    }

}
