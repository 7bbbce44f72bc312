/*
 * Shows one sales representative's daily dashboard and reloads it whenever a new date is picked.
 * The representative arrives as JSON in the fragment arguments, is decoded in onCreate, and must
 * be present before onCreateView runs, which sets the title from it. onCreateView binds the views,
 * fills in today's date, and calls response, which POSTs the staff id and the chosen date through
 * a lazily built Volley queue. The reply's summary fields are written into the text views and
 * handed to the four meter helpers. The progress dialog is shown at send time and cancelled on
 * success, on a parse failure or on a network error.
 */
package com.ralleria.wheel.globalSRReport;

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
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalSrReportFragment extends Fragment {
        SalesMan salesRepresentative;
        TextView txtOrder,txtNoSite,txtSiteVisit,txtMemo,txtException,txtStrikeRate,txtTotalSku,txtLinePerCall;
        BarChart subCategoryBarChart;
        BarChart barChart;
        SpeedView targetMeter,targetMeter1,targetMeter2,targetMeter3;
        TextView txtDate;
        HashMap<Integer,String> numMap=new HashMap<>();
        HashMap<Integer,String> label=new HashMap<>();
        private ProgressDialog progressDialog;
        User user;
        /**
         * Gson turns the SalesMan into a string, stored under the "data" key, so the object does
         * not need to be Parcelable for the Bundle.
         */
        public static GlobalSrReportFragment newInstance(SalesMan salesMan) {
            GlobalSrReportFragment fragment=new GlobalSrReportFragment();
            Gson gson=new Gson();
            Bundle args = new Bundle();
            args.putString("data",gson.toJson(salesMan));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
            if (getArguments() != null) {
                // A Parcelable stored under "salesRepresentative" is tried first; newInstance
                // never puts that key, so fragments made by it always fall through to the JSON
                // decode below.
                salesRepresentative = getArguments().getParcelable("salesRepresentative");
                // newInstance passes the sales man as JSON under "data"
                if (salesRepresentative == null && getArguments().getString("data") != null) {
                    salesRepresentative = new Gson().fromJson(getArguments().getString("data"), SalesMan.class);
                }
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view= inflater.inflate(R.layout.fragment_global_sr_report, container, false);
            user=new User(getContext());
            progressDialog=new ProgressDialog(getContext());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(true);
            // The representative is dereferenced here with no null check, so the fragment needs
            // arguments carrying one, as newInstance provides.
            getActivity().setTitle(salesRepresentative.getName());
            txtOrder=view.findViewById(R.id.txtOrder);
            txtNoSite=view.findViewById(R.id.txtNoSite);
            txtSiteVisit=view.findViewById(R.id.txtSiteVisit);
            txtMemo=view.findViewById(R.id.txtMemo);
            txtException=view.findViewById(R.id.txtException);
            txtStrikeRate=view.findViewById(R.id.txtStrikeRate);
            txtTotalSku=view.findViewById(R.id.txtTotalSku);
            txtLinePerCall=view.findViewById(R.id.txtLinePerCall);
            targetMeter=view.findViewById(R.id.targetMeter);
            targetMeter2=view.findViewById(R.id.shopMeter);
            targetMeter3=view.findViewById(R.id.deliveryMeter);
            txtDate=view.findViewById(R.id.txtdate);
            // The calendar outlives each dialog, so reopening the picker starts on the last date
            // chosen rather than on today.
            final Calendar myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    // DatePicker reports months counting from zero, which is the same scheme
                    // Calendar.MONTH uses, so the value is stored without adjustment.
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "yyyy-MM-dd";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    txtDate.setText(sdf.format(myCalendar.getTime()));
                    // The displayed text and the request field are kept identical, with a
                    // four-digit year, then a two-digit month and day joined by hyphens; Locale.US
                    // keeps the digits ASCII whatever the device locale.
                    startDate=sdf.format(myCalendar.getTime());
                    response(user.appCountry.getAppUrl() + "api/g_dashboard/srDashboard");
                }

            };
            txtDate.setText(SSCalendar.getCurrentDate());
            // startDate must be set before the first response call below, because getParams reads
            // it when the request goes out.
            startDate=SSCalendar.getCurrentDate();
            txtDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DatePickerDialog(getContext(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
            response(user.appCountry.getAppUrl() + "api/g_dashboard/srDashboard");
            return view;
        }
        /**
         * Read by getParams only at send time, so a request always carries the date that was
         * current when Volley serialised it.
         */
        String startDate;
        private RequestQueue requestQueue;
        public void response(String url) {
            progressDialog.show();
            // The queue is built on the first call and reused after that.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity());
            }
            // The leading 1 is Volley's code for a POST, which makes getParams' map the form body.
            StringRequest postRequest = new StringRequest(1, url,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("Supervisor info", response);
                            progressDialog.cancel();
                            try {
                                JSONObject obj = new JSONObject(response);
                                JSONObject objData=obj.getJSONObject("receive_data_summary");
                                JSONArray arr_data = objData.getJSONArray("data");
                                // Each array element overwrites the same views, so with several
                                // entries only the last one's figures stay on screen; an empty
                                // array leaves the previous values untouched.
                                for (int i = 0; i < arr_data.length(); i++) {
                                    JSONObject jsonObject = arr_data.getJSONObject(i);
                                    txtOrder.setText(jsonObject.getString("todaysOrder"));
                                    txtNoSite.setText(jsonObject.getString("total_site"));
                                    txtSiteVisit.setText(jsonObject.getString("total_visited"));
                                    txtMemo.setText(jsonObject.getString("total_memo"));
                                    txtException.setText(jsonObject.getString("total_order_exception"));
                                    txtStrikeRate.setText(jsonObject.getString("strikeRate"));
                                    txtLinePerCall.setText(jsonObject.getString("line_per_call"));
                                    txtTotalSku.setText(jsonObject.getString("number_item_line"));
                                    // Each meter helper receives a total, a fixed 0, and the
                                    // achieved amount, for example totalTarget and totalAchive for
                                    // orders, or total_site and total_visited for visits.
                                    targetOrder(jsonObject.getDouble("totalTarget"),0,jsonObject.getDouble("totalAchive"));
                                    siteVisit(jsonObject.getDouble("total_site"),0,jsonObject.getDouble("total_visited"));
                                    targetDelivery(jsonObject.getDouble("totalTarget"),0,jsonObject.getDouble("totalDelivery"));
                                    siteMemo(jsonObject.getDouble("total_site"),0,jsonObject.getDouble("total_memo"));
                                }
                            } catch (JSONException e) {
                                // A malformed reply, or a missing key, is reported to the user
                                // with the same toast that network errors use.
                                Log.e("Response Data Status:", e.getLocalizedMessage());
                                progressDialog.cancel();
                                Toast.makeText(getContext(),"Internet Connection Problem",Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network and HTTP errors close the dialog and show a toast.
                            progressDialog.cancel();
                            if (getContext() != null) {
                                Toast.makeText(getContext(),"Internet Connection Problem",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> emp_data = new HashMap<>();
                    // The empty-string prefix turns the staff id and date into strings; a null
                    // startDate would be sent as the text "null".
                    emp_data.put("user_name", "" + salesRepresentative.getStuffId());
                    emp_data.put("date", "" + startDate);
                    Log.e("emp_data",emp_data.toString());
                    return emp_data;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("ApiKey", "YOUR_API_KEY");
                    return headers;
                }
            };


            // The first attempt waits 35000 ms, and Volley's default retry count and backoff
            // multiplier apply after that.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(postRequest);

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Stopping and clearing the queue means any later response call builds a fresh one
            // through the lazy check.
            if (requestQueue != null) {
                requestQueue.stop();
                requestQueue = null;
            }
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            inflater.inflate(R.menu.back, menu);
        }
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // The back item closes the whole hosting activity; the superclass result is still
            // returned.
            if (item.getItemId() == R.id.back) {
                getActivity().finish();
            }
            return super.onOptionsItemSelected(item);
        }

        public void siteMemo(double v, double v1, double v2) {
        }

        public void siteVisit(double v, double v1, double v2) {
        }

        public void targetDelivery(double v, double v1, double v2) {
        }

        public void targetOrder(double v, double v1, double v2) {
        }
    }
