/*
 * Lists the sales representatives under one supervisor for a chosen date, shows summed totals in a
 * header, and routes a tap on a row to a report screen or a deeper dashboard. The supervisor
 * arrives as Gson JSON in the fragment arguments. onCreateView binds the views and the adapter,
 * then calls response(), which clears salesRepresentativeList, posts the supervisor's id and role
 * together with the session date, and refills the list from the reply. Picking a date saves it in
 * sessionHistory and calls response() again. The back menu item replaces this fragment with the
 * supervisor's own dashboard.
 */
package com.ralleria.wheel.features.globalDashboard1;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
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
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SessionHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.globalSRReport.GlobalSrReportActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global1SrListFragment extends Fragment {


    Global1SrListAdapter srListAdapter;
    /**
     * This is the supervisor whose team is listed. It is restored from the arguments in onCreate,
     * supplies user_id and role_id for every request, and is the target of the back menu item.
     */
    SalesMan salesMan;
    User user;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    /**
     * Holds the rows parsed from the last reply and computes the header totals. The adapter is
     * bound to its array once, in onCreateView.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    SessionHistory sessionHistory = new SessionHistory();
    /**
     * Starts from the date argument, but onCreateView and the date picker overwrite it. Requests
     * take their date from sessionHistory, not from this field.
     */
    String startDate;
    /**
     * Header views that response() fills with totals after a successful parse.
     */
    TextView txtMTDMDelivery,txtMTDOrder,txtTotalAmount,txtTargetAmount,txtMTDDelivery,txtDate;

    public Global1SrListFragment() {
        // Required empty public constructor
    }

    /**
     * The SalesMan is stored as a Gson JSON string under "data" and the date under "date".
     * onCreate reads both back, and the arguments survive the fragment being recreated.
     */
    public static Global1SrListFragment newInstance(SalesMan salesMan,String date) {
        Global1SrListFragment fragment = new Global1SrListFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(salesMan));
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, so the back item would not
        // appear.
        this.setHasOptionsMenu(true);
        if (getArguments() != null) {
            // If no arguments were set, salesMan stays null, and both getParams and the back item
            // read it.
            salesMan = new Gson().fromJson(getArguments().getString("data"), SalesMan.class);
            startDate=getArguments().getString("date");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_global1_sr_list, container, false);
        user = new User(getActivity().getApplicationContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Because the dialog is cancelable, the user can dismiss it while a request is running.
        // Dismissing it leaves the request in the queue.
        progressDialog.setCancelable(true);
        final ListView listView=(ListView)view.findViewById(R.id.lvSrList);
        txtMTDMDelivery=(TextView)view.findViewById(R.id.txtMTDMDelivery);
        txtMTDOrder=(TextView)view.findViewById(R.id.txtMTDOrder);
        txtTotalAmount=(TextView)view.findViewById(R.id.txtTotalAmount);
        txtTargetAmount=(TextView)view.findViewById(R.id.txtTargetAmount);
        txtMTDDelivery=(TextView)view.findViewById(R.id.txtMTDDelivery);
        txtDate=(TextView)view.findViewById(R.id.txtDate);
        // The adapter is given the application context and the array from salesRepresentativeList.
        // response() later clears and refills that list and then notifies this adapter.
        srListAdapter=new Global1SrListAdapter(getActivity().getApplicationContext(),salesRepresentativeList.getSalesRepresentativeArray());
        listView.setAdapter(srListAdapter);

        // Starts at the current date, so the picker first opens on today rather than on the date
        // shown in txtDate. After a pick it keeps that day for the next time the picker opens.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Calendar.MONTH and monthOfYear are both zero-based, so monthOfYear 0 is
                // formatted as "01". Locale.US keeps the digits ASCII whatever the device locale
                // is.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String data = sdf.format(myCalendar.getTime());
                txtDate.setText(data);
                startDate=data;
                // Saving the date here is what changes the next request, because getParams reads
                // sessionHistory.getDate().
                sessionHistory.setDate(data);
                response();
            }
        };
        // The header and startDate begin from the session date, which replaces the date argument
        // that onCreate read.
        txtDate.setText(sessionHistory.getDate());
        startDate=sessionHistory.getDate();
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar
                        .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's SalesMan comes from the tag that Global1SrListAdapter sets on
                // txtSL.
                final SalesMan salesRepresentative = (SalesMan) view.findViewById(R.id.txtSL).getTag();
                Gson gson = new Gson();
                // Role 1 opens the report directly. Role 2 asks whether to open the report or
                // drill into that person's dashboard. Any other role drills into the dashboard.
                if (salesRepresentative.getRoleId()==1) {
                    Intent intent = new Intent(getContext(), GlobalSrReportActivity.class);
                    intent.putExtra("data", gson.toJson(salesRepresentative));
                    startActivity(intent);
                } else if (salesRepresentative.getRoleId()==2) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle("Please select Option");
                    // The dialog is created first and its two buttons are attached afterwards with
                    // setButton, so the title set on the builder is kept.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.setCancelable(true);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Report", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(), GlobalSrReportActivity.class);
                            intent.putExtra("data", gson.toJson(salesRepresentative));
                            startActivity(intent);
                        }
                    });
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Dashboard", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            // Replaces this fragment in the container with the tapped person's
                            // dashboard. No back stack entry is added.
                            transaction.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(salesRepresentative));
                            transaction.commit();
                        }
                    });
                    alertDialog.show();
                } else {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(salesRepresentative));
                    transaction.commit();

                }

            }
        });
        // A fetch runs every time the view is created, using the session date set just above.
        response();
        return view;
    }
    /**
     * Shows the progress dialog, empties the list and queues one POST. On success, each element of
     * receive_data becomes one SalesMan appended to the list, the five header totals are
     * recomputed, and the adapter is notified. If a second call happens before the first reply
     * arrives, both clears run first and both replies then append to the same list.
     */
    public void response(){
        progressDialog.show();
        // The request queue is built once and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        RequestQueue queue = requestQueue;
        String no_route_url = user.appCountry.getAppUrl() + "api/g_dashboard/dashBoard1SrDate";
        // The list is emptied before the request is sent, and the adapter is told at once.
        salesRepresentativeList.clear();
        srListAdapter.notifyDataSetChanged();
        StringRequest request = new StringRequest(Request.Method.POST, no_route_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();

                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    // getJSONArray throws if receive_data is missing. Control then jumps to the
                    // catch block with the list still empty.
                    JSONArray responseArray = jsonResponse.getJSONArray("receive_data");
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject jsonData = responseArray.getJSONObject(i);
                        SalesMan salesRepresentative=new SalesMan();
                        // Each getString, getDouble or getInt throws JSONException when its key is
                        // absent or its value cannot be converted. One bad element therefore ends
                        // the loop: rows added before it stay in the list, and the header totals
                        // are not updated.
                        salesRepresentative.setStuffId(jsonData.getString("sr_id"));
                        salesRepresentative.setName(jsonData.getString("sr_name"));
                        salesRepresentative.setMobile(jsonData.getString("sr_mobile"));
                        salesRepresentative.setTotalOrder(jsonData.getDouble("order_amount"));
                        salesRepresentative.setTarget(jsonData.getDouble("total_target"));
                        salesRepresentative.setMonthlyOrder(jsonData.getDouble("mtd_total_sales"));
                        salesRepresentative.setMonthlyDelivery(jsonData.getDouble("mtd_total_delivery"));
                        salesRepresentative.setAttendanceTime(jsonData.getString("attendance"));
                        salesRepresentative.setRegion(jsonData.getString("sr_region"));
                        salesRepresentative.setEmployCode(jsonData.getInt("emp_code"));
                        salesRepresentative.setRoleId(jsonData.getInt("role_id"));
                        salesRepresentative.setRoleName(jsonData.getString("role_name"));
                        salesRepresentative.setEmployId(jsonData.getInt("emp_id"));
                        salesRepresentative.setCountryId(jsonData.getInt("country_id"));
                        salesRepresentativeList.add(salesRepresentative);

                    }
                    // The totals are computed over the whole list only after every element has
                    // been parsed.
                    txtTargetAmount.setText(Maths.format(salesRepresentativeList.totalTargetAmount()));
                    txtMTDDelivery.setText(Maths.format(salesRepresentativeList.totalMTDMDelivery()));
                    txtMTDMDelivery.setText(Maths.format(salesRepresentativeList.totalMTDDelivery()));
                    txtMTDOrder.setText(Maths.format(salesRepresentativeList.totalMTDOrder()));
                    txtTotalAmount.setText(Maths.format(salesRepresentativeList.totalOrderAmount()));

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // This runs after both a successful parse and a parse failure, so the list shows
                // whatever rows were added.
                srListAdapter.notifyDataSetChanged();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the list stays cleared, and the header
                // totals keep their earlier values.
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> empData = new HashMap<>();
                // String concatenation turns each value into text. A null id, role or date is
                // therefore sent as the literal text "null".
                empData.put("user_id", salesMan.getStuffId() + "");
                empData.put("role_id", salesMan.getRoleId() + "");
                empData.put("date", sessionHistory.getDate() + "");
                Log.e("emp_data", empData.toString());
                return empData;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> empData = new HashMap<>();
                empData.put("ApiKey", "YOUR_API_KEY");
                return empData;
            }
        };
        // Each attempt gets a 35000 ms timeout, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley runs the request on its own worker threads and delivers onResponse or
        // onErrorResponse on the main thread, which is why those callbacks can touch views
        // directly.
        queue.add(request);

    }
    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so requests still queued are not run
        // after the fragment is gone. Clearing the field makes a later response() build a new
        // queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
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
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Goes back to the dashboard of the supervisor this list was opened for by
                // replacing the fragment, not by popping the back stack.
                transaction.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(salesMan));
                transaction.commit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
