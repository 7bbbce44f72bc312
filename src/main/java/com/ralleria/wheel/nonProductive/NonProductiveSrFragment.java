/*
 * Shows, for one SalesMan and date, a list of the people the server returns for them, with four
 * summary totals, and lets the user drill into a listed person, call them or open a chat. The
 * SalesMan arrives as JSON in the fragment arguments. onCreateView builds the views, adds the
 * SalesMan to a SessionHistory and calls response(). response() POSTs the user, role and session
 * date and refills the SalesRepresentativeList that the adapter is bound to. Picking a date stores
 * it in the SessionHistory and reloads, while the back menu lists the SessionHistory's entries for
 * navigation.
 */
package com.ralleria.wheel.nonProductive;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.SessionHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.DashBoardBackAdapter;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.features.globalDashboard1.GlobalDashBoard1Fragment;
import com.ralleria.wheel.globalSRReport.GlobalSrReportActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NonProductiveSrFragment extends Fragment {
    private SalesMan salesMan;
    User user;
    NonProductiveSrAdapter srListAdapter;
    /**
     * The adapter is built from this object's getSalesRepresentativeArray(), and response() clears
     * and refills this same object before calling notifyDataSetChanged.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    TextView txtDate,txtTotalUser,txtOff,txtInact,txtNve;
    /**
     * Set from the arguments, then overwritten by the session date in onCreateView and by each
     * picked date.
     */
    String startDate;
    SessionHistory sessionHistory = new SessionHistory();
    /**
     * Set in onCreateView from a package lookup, and decides whether the list dialog gets its
     * third, chat button.
     */
    boolean app_installed;

    /**
     * The SalesMan is stored as a Gson JSON string, so onCreate rebuilds an equal but separate
     * object rather than sharing the caller's instance.
     */
    public static NonProductiveSrFragment newInstance(SalesMan salesMan,String date) {
        NonProductiveSrFragment fragment = new NonProductiveSrFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(salesMan));
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment's back item.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            salesMan = new Gson().fromJson(getArguments().getString("data"), SalesMan.class);
            startDate = getArguments().getString("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_non_productive_sr_list, container, false);
        user = new User(getActivity().getApplicationContext());
        getActivity().setTitle(salesMan.getName());
        // Runs on every view creation, so each drilled-down person is added to the history that
        // the back dialog lists.
        sessionHistory.add(salesMan);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Dismissing the dialog with back does not cancel the request; the callbacks still run and
        // cancel it again harmlessly.
        progressDialog.setCancelable(true);

        ListView lvSrList = (ListView)view.findViewById(R.id.lvSrList);
        txtDate = (TextView) view.findViewById(R.id.txtDate);
        txtTotalUser = (TextView) view.findViewById(R.id.txtTotalUser);
        txtOff = (TextView) view.findViewById(R.id.txtOff);
        txtInact = (TextView) view.findViewById(R.id.txtInact);
        txtNve = (TextView) view.findViewById(R.id.txtNve);

        PackageManager pm = getActivity().getPackageManager();
        // getPackageInfo throws NameNotFoundException when the package is absent, so the catch is
        // the "not installed" path.
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }


        srListAdapter = new NonProductiveSrAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        lvSrList.setAdapter(srListAdapter);


        // Shared by the date listener and the click handler; it starts at the current date and
        // keeps the last picked one, so the picker reopens on it.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // The picker's month is zero-based, as is Calendar.MONTH, so month index 2 becomes
                // "03" once formatted.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits ASCII whatever the device locale is, giving strings
                // such as "-03-05" for month index 2, day 5.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                String date = sdf.format(myCalendar.getTime());

                txtDate.setText(date);
                startDate = date;
                // This must come before response(), because getParams reads the date from
                // sessionHistory, not from startDate.
                sessionHistory.setDate(date);
                response();

            }

        };
        // The displayed date comes from the session history, replacing the date passed in the
        // arguments.
        txtDate.setText(sessionHistory.getDate());
        startDate = sessionHistory.getDate();

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), onDateSetListener, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Show the options for the selected sales representative
        lvSrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Gson gson = new Gson();
                final SalesMan selectedMan = (SalesMan) view.findViewById(R.id.txtName).getTag();


                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Please select Option");
                AlertDialog alertDialog = builder.create();
                alertDialog.setCancelable(true);
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Report", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Role id 1 opens a separate report activity; any other role replaces this
                        // fragment with one for the tapped person at the current session date. No
                        // addToBackStack is called, so the system back button does not return to
                        // this fragment.
                        if (selectedMan.getRoleId() == 1) {
                            Intent intent = new Intent(getContext(), GlobalSrReportActivity.class);
                            intent.putExtra("data", gson.toJson(selectedMan));
                            startActivity(intent);
                        }else {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.container, NonProductiveSrFragment.newInstance(selectedMan,sessionHistory.getDate()));
                            ft.commit();
                        }
                    }
                });
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Call", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty mobile number makes the Call button do nothing.
                        if (!selectedMan.getMobile().equalsIgnoreCase("")) {
                            String uri = "tel:" + selectedMan.getMobile().trim();
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse(uri));
                            // No call without the call permission
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                // The call is dropped silently; no permission request is made
                                // here.
                                return;
                            }
                            startActivity(intent);
                        }
                    }
                });

                // The chat button is added only when the app was found installed and a number
                // exists, so otherwise the dialog shows just Report and Call.
                if (app_installed && !selectedMan.getMobile().equalsIgnoreCase("")) {
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "WhatsApp", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent sendIntent = new Intent("android.intent.action.MAIN");
                            // An explicit component sends the intent straight to that app's
                            // conversation activity.
                            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));

                            String phone = selectedMan.getMobile().trim();
                            // Spaces and these six characters are removed.
                            phone = phone.replace(" ","");
                            phone = phone.replace("-","");
                            phone = phone.replace(",","");
                            phone = phone.replace(".","");
                            phone = phone.replace("/","");
                            phone = phone.replace("*","");
                            phone = phone.replace("+","");
                            // Example: "12-345-678 90" loses its dash and space to become
                            // "1234567890", which has 10 digits and so becomes "8801234567890". An
                            // 11-digit result gets "88" instead, and any other length is sent as
                            // it is.
                            if (phone.length() == 10) {
                                phone = "880" + phone;
                            } else if (phone.length() == 11) {
                                phone = "88" + phone;
                            }
                            sendIntent.putExtra("jid", phone + "@s.whatsapp.net");//phone number without "+" prefix

                            startActivity(sendIntent);
                        }
                    });
                }
                alertDialog.show();
            }
        });

        // Loads the initial data for the session date every time the view is created.
        response();
        return view;
    }


    /**
     * Shows the progress dialog and creates the queue on first use or after onDestroy. It clears
     * the list at once, so the rows are empty until a callback calls notifyDataSetChanged.
     */
    public void response() {
        progressDialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        salesRepresentativeList.clear();

        // The endpoint is the country-specific base URL from User plus a fixed path, and the body
        // is the form parameters from getParams.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/g_dashboard/dashBoard1NonSrDate", new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponse) {
                Log.e("Supervisor_info", ServerResponse);
                progressDialog.cancel();
                try {

                    JSONObject serverResponse = new JSONObject(ServerResponse);
                    // A missing "receive_data" key, or any missing or non-numeric field in a row,
                    // throws JSONException. The loop stops, rows already added stay, and the four
                    // totals are not updated.
                    JSONArray sr_info = serverResponse.getJSONArray("receive_data");
                    for(int i = 0; i < sr_info.length(); i++){
                        JSONObject jSalesMan = sr_info.getJSONObject(i);
                        SalesMan sr = new SalesMan();
                        sr.setStuffId(jSalesMan.getString("sr_id"));
                        sr.setName(jSalesMan.getString("sr_name"));
                        sr.setMobile(jSalesMan.getString("mobile_no"));
                        sr.setRoleId(jSalesMan.getInt("role_id"));
                        sr.setRoleName(jSalesMan.getString("role_name"));

                        sr.setTotalUser(jSalesMan.getInt("tSr"));
                        sr.setOnUser(jSalesMan.getInt("onSr"));
                        sr.setOffUser(jSalesMan.getInt("offSr"));

                        sr.setActUser(jSalesMan.getInt("actSr"));
                        sr.setInactiveUser(jSalesMan.getInt("inactSr"));

                        sr.setPveUser(jSalesMan.getInt("pveSr"));
                        sr.setNveUser(jSalesMan.getInt("nveSr"));

                        sr.setCountryId(jSalesMan.getInt("country_id"));
                        salesRepresentativeList.add(sr);
                    }

                    // The totals are read from the list object's getters only after every row has
                    // been added.
                    txtTotalUser.setText(salesRepresentativeList.getTotalUser()+"");
                    txtOff.setText(salesRepresentativeList.getOffUser()+"");
                    txtInact.setText(salesRepresentativeList.getInactUser()+"");
                    txtNve.setText(salesRepresentativeList.getNveUser()+"");
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after both success and a parse failure, so the list shows whatever rows
                // were added before any error.
                srListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
                // The list was already cleared, so a network error leaves it showing no rows.
                srListAdapter.notifyDataSetChanged();
                // The fragment may be detached by the time the reply arrives, and a Toast needs a
                // live activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load data, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Concatenating with "" makes each value a String; a null session date is sent as
                // the text "null".
                params.put("user_id", "" + salesMan.getStuffId());
                params.put("role_id", "" + salesMan.getRoleId());
                params.put("date","" + sessionHistory.getDate());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // Each attempt waits 35 seconds. Volley's default of one retry with a backoff multiplier
        // of 1 gives the retry a 70-second timeout.
        int socketTimeout = 35000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);

        requestQueue.add(stringRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads; clearing the field makes response() build a
            // new queue if it is called again.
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

        if (item.getItemId() == R.id.back) {
            final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dashboard_back, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            ListView backList = (ListView) dialogView.findViewById(R.id.lvDashboardBackEmpList);
            // The dialog lists the SalesMen held in sessionHistory, each row tagged on txtName for
            // the click handler below.
            backList.setAdapter(new DashBoardBackAdapter(getContext(), sessionHistory.getSalesRepresentativeArray()));
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(true);
            backList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView txtName = view.findViewById(R.id.txtName);
                    SalesMan sr = (SalesMan) txtName.getTag();
                    // A staff id of "0" closes the whole activity; any other entry replaces the
                    // container with a GlobalDashBoard1Fragment for that person.
                    if (sr.getStuffId().equalsIgnoreCase("0")) {
                        alertDialog.dismiss();
                        getActivity().finish();
                    } else {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(sr));
                        ft.commit();
                        alertDialog.dismiss();
                    }
                }
            });
            alertDialog.show();

        }
        // The super result is returned for every item, including back, so the activity can still
        // handle other menu items.
        return super.onOptionsItemSelected(item);
    }
}
