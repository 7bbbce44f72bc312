/*
 * Shows, for one person and one date, the people listed under them with their site, visit, memo
 * and PE figures, plus team totals and ratios at the top. The person arrives as JSON in the
 * fragment arguments and is restored in onCreate. onCreateView then builds the views, wires the
 * date picker and row taps, and calls response() for the first load. response() sends the person's
 * id, the date held by sessionDashHistory and the user's country through one reused Volley queue,
 * rebuilds salesRepresentativeList from the reply and refreshes the adapter and summary fields.
 * Picking a date stores it and reloads; tapping a row offers a report or drill-down, a call, or a
 * WhatsApp chat.
 */
package com.ralleria.wheel.features.globalDashboard;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SessionDashHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.nonProductive.SiteVisitedSrAvgAdapter;
import com.ralleria.wheel.report.SrReportActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteVisitSrAvgFragment extends Fragment {

    User user;
    private ProgressDialog progressDialog;
    private SalesMan salesMan;
    /**
     * Backing list for srListAdapter; its array is handed to the adapter once, so each reload
     * clears and refills this same object instead of replacing it.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    /**
     * Holds the shared date; the request reads the date from here, not from startDate or the
     * argument.
     */
    SessionDashHistory sessionDashHistory = new SessionDashHistory();
    TextView txtDate;
    TextView txtOutlet;
    TextView txtOutletSr;
    TextView txtVisitSr;
    TextView txtMemoSr;
    TextView txtPeSr;
    TextView txtPeOlt;
    VolleyHelper volleyHelper = new VolleyHelper();
    SiteVisitedSrAvgAdapter srListAdapter;
    String startDate;
    /**
     * Set once per view creation from the package lookup below; the WhatsApp button is only added
     * when this is true.
     */
    boolean app_installed;
    /**
     * Created lazily in response() and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * The person travels as JSON text under "data" and the date under "date", both rebuilt in
     * onCreate.
     */
    public static SiteVisitSrAvgFragment newInstance(SalesMan salesMan, String date) {
        SiteVisitSrAvgFragment fragment = new SiteVisitSrAvgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(salesMan));
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If no arguments were set, salesMan stays null and onCreateView fails at the
            // getName() call.
            salesMan = new Gson().fromJson(getArguments().getString("data"), SalesMan.class);
            startDate = getArguments().getString("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_site_visit_sr_avg_list, container, false);
        user = new User(getActivity().getApplicationContext());
        // Each time the view is created, the title is set to the person's name and the person is
        // added to the dashboard history.
        getActivity().setTitle(salesMan.getName());
        SessionDashHistory.add(salesMan);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        ListView listView = (ListView) view.findViewById(R.id.lvSrList);

        txtDate = (TextView) view.findViewById(R.id.txtDate);
        txtOutlet = (TextView) view.findViewById(R.id.txtOutlet);
        txtOutletSr = (TextView) view.findViewById(R.id.txtOutletSr);
        txtVisitSr = (TextView) view.findViewById(R.id.txtVisitSr);
        txtMemoSr = (TextView) view.findViewById(R.id.txtMemoSr);
        txtPeSr = (TextView) view.findViewById(R.id.txtPeSr);
        txtPeOlt = (TextView) view.findViewById(R.id.txtPeOlt);

        // A NameNotFoundException from getPackageInfo means WhatsApp is not installed, which turns
        // the neutral dialog button off.
        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        srListAdapter = new SiteVisitedSrAvgAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        listView.setAdapter(srListAdapter);

        // The picker opens at this calendar's date, which starts as today, not at the date shown
        // in txtDate, until the user has picked once.
        final Calendar myCalendar = Calendar.getInstance();

        // On a pick, the date is formatted as yyyy-MM-dd, shown, saved to sessionDashHistory, and
        // data is reloaded for it; e.g. year 2020, monthOfYear 0, day 5 gives "2020-01-05", as
        // Calendar months start at 0.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                txtDate.setText(sdf.format(myCalendar.getTime()));
                startDate = sdf.format(myCalendar.getTime());
                sessionDashHistory.setDate(startDate);
                response();
            }

        };
        txtDate.setText(sessionDashHistory.getDate());
        // This replaces the date passed through newInstance, so the displayed date always follows
        // the shared session value.
        startDate = sessionDashHistory.getDate();
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's person is read from the tag on its txtSL view, so the adapter must set
                // a SalesMan tag there for this cast to work.
                View textView = view.findViewById(R.id.txtSL);
                final SalesMan salesMan = (SalesMan) textView.getTag();

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("Please select Option");

                // Create the alert dialog using alert dialog builder
                AlertDialog dialog = alertDialog.create();

                // Set the dialog cancelable or not
                dialog.setCancelable(true);

                // Setting a positive button and its listener
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Report", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Role 1 opens the report screen for that person; any other role drills
                        // down by replacing the container with a new instance of this fragment for
                        // that person and the current session date.
                        if (salesMan.getRoleId() == 1) {
                            Gson gson = new Gson();

                            Intent i = new Intent(getContext(), SrReportActivity.class);
                            i.putExtra("data", gson.toJson(salesMan));
                            startActivity(i);

                        } else {
                            FragmentTransaction fragment = getActivity().getSupportFragmentManager().beginTransaction();
                            fragment.replace(R.id.container, SiteVisitSrAvgFragment.newInstance(salesMan, sessionDashHistory.getDate()));
                            fragment.commit();
                        }
                    }
                });

                // Setting a negative button and its listener
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Call", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // An empty mobile number makes the Call button do nothing.
                        if (!salesMan.getMobile().equalsIgnoreCase("")) {
                            String temp = "tel:" + salesMan.getMobile().trim();
                            Intent sendIntent = new Intent(Intent.ACTION_CALL);
                            sendIntent.setData(Uri.parse(temp));
                            // Without CALL_PHONE permission the handler returns before the call
                            // starts, and nothing is requested or shown.
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                return;
                            }
                            startActivity(sendIntent);
                        }
                    }
                });

                // The neutral button exists only when WhatsApp is installed and a mobile number is
                // present, so the handler below can assume a non-empty number.
                if(app_installed && !salesMan.getMobile().equalsIgnoreCase("")){
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "WhatsApp", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent sendIntent = new Intent("android.intent.action.MAIN");
                        sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                        // The jid must be digits only, so separators and the leading '+' are
                        // removed first. Spaces are removed as well.
                        String mobile = salesMan.getMobile().trim().replace(" ", "").replace("-", "").replace(",","").replace(".","").replace("/","").replace("*","").replace("+","");

                        // After stripping, a 10-digit number gets "880" and an 11-digit one gets
                        // "88", so both end up 13 digits long; any other length is sent unchanged.
                        if (mobile.length() == 10)
                            mobile = "880" + mobile;
                        else if (mobile.length() == 11)
                            mobile = "88" + mobile;
                        // The stripped number plus "@s.whatsapp.net" is passed as the "jid" extra
                        // to the explicitly named Conversation activity.
                        sendIntent.putExtra("jid", mobile + "@s.whatsapp.net");//phone number without "+" prefix
                        startActivity(sendIntent);
                    }
                });}

                // Display the alert dialog on interface
                dialog.show();

            }
        });
        response();
        return view;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    public void response() {
        // The dialog is cancelable, so the user can dismiss it while the request is still running;
        // it is also cancelled by both the success and error listeners.
        progressDialog.show();
        // One request queue is created on first use and reused for each date change.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getContext());
        // The parameters are filled in by an instance initializer of an anonymous HashMap, which
        // also logs the map's contents as "up_data".
        requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/g_dashboard/dashBoard1SiteSrAvgDate", new HashMap<String, String>() {
            {
                put("emp_id", "" + salesMan.getEmployId());
                // The date comes from sessionDashHistory, which the date picker updates before
                // calling response(), so a reload always uses the newly picked date.
                put("date", "" + sessionDashHistory.getDate());
                put("country_id", ""+user.getCountryId());
                Log.e("up_data", toString());
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("down_data", response);
                // The list is cleared before parsing, so a reply that fails part way leaves only
                // the rows parsed before the failure.
                salesRepresentativeList.clear();
                progressDialog.cancel();
                try {
                    JSONObject jsonObectResponse = new JSONObject(response);
                    JSONArray jsonArrayResponseData = jsonObectResponse.getJSONArray("receive_data");
                    for (int i = 0; i < jsonArrayResponseData.length(); i++) {
                        JSONObject jsonObectResponseData = jsonArrayResponseData.getJSONObject(i);
                        SalesMan salesMan = new SalesMan();
                        // getInt and getString throw JSONException when a key is missing or of the
                        // wrong type, which ends the loop and skips the summary update below.
                        salesMan.setEmployId(jsonObectResponseData.getInt("aemp_id"));
                        salesMan.setStuffId(jsonObectResponseData.getString("aemp_usnm"));
                        salesMan.setName(jsonObectResponseData.getString("aemp_name"));
                        salesMan.setMobile(jsonObectResponseData.getString("aemp_mob1"));
                        salesMan.setRoleId(jsonObectResponseData.getInt("role_id"));
                        salesMan.setRoleName(jsonObectResponseData.getString("role_name"));
                        salesMan.setTotalSite(jsonObectResponseData.getInt("dhbd_tsit"));
                        salesMan.setTotalUser(jsonObectResponseData.getInt("dhbd_ucnt"));



                        // Average fields are read as strings first; if Maths.isNumeric rejects the
                        // string, for example a null from the server, the average is stored as 0
                        // instead of failing.
                        salesMan.setAvgSite(Maths.isNumeric(jsonObectResponseData.getString("aSite")) ? jsonObectResponseData.getDouble("aSite") : 0);

                        salesMan.setTotalVisited(jsonObectResponseData.getInt("dhbd_tvit"));

                        salesMan.setAvgSiteVisit(Maths.isNumeric(jsonObectResponseData.getString("aVisit")) ? jsonObectResponseData.getDouble("aVisit") : 0);

                        salesMan.setTotalMemo(jsonObectResponseData.getInt("dhbd_memo"));

                        salesMan.setAvgSiteVisitMemo(Maths.isNumeric(jsonObectResponseData.getString("aMemo")) ? jsonObectResponseData.getDouble("aMemo") : 0);

                        salesMan.setAvgPE(Maths.isNumeric(jsonObectResponseData.getString("ape")) ? jsonObectResponseData.getDouble("ape") : 0);

                        salesMan.setAvgPeOlt(Maths.isNumeric(jsonObectResponseData.getString("ape_per_olt")) ? jsonObectResponseData.getDouble("ape_per_olt") : 0);

                        salesMan.setActUser(jsonObectResponseData.getInt("dhbd_pact"));
                        salesMan.setTotalPE(jsonObectResponseData.getInt("dhbd_tamt"));

                        salesMan.setCountryId(jsonObectResponseData.getInt("country_id"));

                        salesRepresentativeList.add(salesMan);
                    }
                    // Summary figures come from totals that salesRepresentativeList computes over
                    // its rows, with each ratio computed by Maths.dividedByInt from one total and
                    // a count.
                    txtOutlet.setText("" + salesRepresentativeList.getTotalOutlet());
                    txtOutletSr.setText("" + Maths.dividedByInt(salesRepresentativeList.getTotalOutlet(),salesRepresentativeList.getTotalUser()));
                    // Visits, memos and PE per person are divided by the active user count, while
                    // outlets per person use the total user count.
                    txtVisitSr.setText("" + Maths.dividedByInt(salesRepresentativeList.getTotalVisited(),salesRepresentativeList.getActUser()));
                    txtMemoSr.setText("" + Maths.dividedByInt(salesRepresentativeList.getTotalMemo(),salesRepresentativeList.getActUser()));
                    txtPeSr.setText("" + Maths.dividedByInt(salesRepresentativeList.getTotalPe(),salesRepresentativeList.getActUser()));
                    // PE per outlet is total PE divided by total memos.
                    txtPeOlt.setText("" + Maths.dividedByInt(salesRepresentativeList.getTotalPe(),salesRepresentativeList.getTotalMemo()));
                } catch (JSONException e) {

                    // On a parse error the summary fields keep their earlier values, but the
                    // adapter is still refreshed below.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after both success and parse failure, so the list always shows what
                // salesRepresentativeList holds now.
                srListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the list and summary are left as they were and only
                // the dialog is closed.
                Log.e("down_data", error.toString());
                progressDialog.cancel();
            }

        }));
    }
}
