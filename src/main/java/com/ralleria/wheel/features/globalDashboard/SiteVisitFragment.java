/*
 * Shows one person's site-visit figures for a chosen date: a list of the people reporting to them
 * and summed totals for outlets, visits, memos, strike rate, LPC and PE. newInstance packs the
 * person and the date into fragment arguments, and onCreate unpacks them. onCreateView wires the
 * views and then calls response(), which sends a request through a lazily created Volley queue.
 * The response refills salesRepresentativeList, which backs the list adapter, and writes the
 * totals; picking a new date runs response() again. Tapping a row either opens a report activity
 * or replaces this fragment with one for that row's person.
 */
package com.ralleria.wheel.features.globalDashboard;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SessionDashHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.nonProductive.SiteVisitedSrAdapter;
import com.ralleria.wheel.report.SrReportActivity;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SiteVisitFragment extends Fragment {

    User user;

    /**
     * Set only from the arguments, so the fragment must be built through newInstance before
     * onCreateView runs.
     */
    private SalesMan salesMan;
    private ProgressDialog progressDialog;
    boolean app_installed;

    /**
     * The request callbacks clear and refill this object and then call notifyDataSetChanged on the
     * adapter built from its array.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();

    SiteVisitedSrAdapter srListAdapter;

    TextView txtDate;
    TextView txtOutlet;
    TextView txtVisited;
    TextView txtMemo;
    TextView txtStrikeRate;
    TextView txtLPC;
    TextView txtPe;
    /**
     * Written through setDate when a date is picked, while the request and the initial date shown
     * are read through the static SessionDashHistory.getDate().
     */
    SessionDashHistory sessionDashHistory = new SessionDashHistory();
    String startDate;
    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Created on the first response() call and reused by later ones; onDestroy stops it and clears
     * the field.
     */
    private RequestQueue queue;

    public static SiteVisitFragment newInstance(SalesMan salesMan, String dayOfMonthStr) {
        SiteVisitFragment fragment = new SiteVisitFragment();
        Bundle args = new Bundle();
        // The person travels as JSON text so the Bundle holds only strings; onCreate rebuilds it
        // with SalesMan.fromJson.
        args.putString("data", new Gson().toJson(salesMan));
        args.putString("date", dayOfMonthStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
            // onCreateView later replaces this value with SessionDashHistory.getDate(), and the
            // request reads that value as well.
            startDate = getArguments().getString("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_site_visit_sr_list, container, false);
        user = new User(getActivity().getApplicationContext());
        // salesMan is non-null only when arguments were set, so a fragment created without
        // newInstance throws here.
        getActivity().setTitle(salesMan.getName());
        // Records the shown person with SessionDashHistory each time the view is created.
        SessionDashHistory.add(salesMan);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable so the user can dismiss it; every callback of response() also cancels it.
        progressDialog.setCancelable(true);

        ListView lvSrList = view.findViewById(R.id.lvSrList);
        txtDate = view.findViewById(R.id.txtDate);
        txtOutlet = (TextView) view.findViewById(R.id.txtOutlet);
        txtVisited = (TextView) view.findViewById(R.id.txtVisited);
        txtMemo = (TextView) view.findViewById(R.id.txtMemo);
        txtStrikeRate = (TextView) view.findViewById(R.id.txtStrikeRate);
        txtLPC = (TextView) view.findViewById(R.id.txtLPC);
        txtPe = (TextView) view.findViewById(R.id.txtPe);


        PackageManager pm = getActivity().getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the named package is absent, which
            // is how app_installed becomes false.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        srListAdapter = new SiteVisitedSrAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        lvSrList.setAdapter(srListAdapter);

        // Taken once when the view is built, so the picker always opens on that day rather than on
        // the date last chosen.
        Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The date is stored in the shared history before response() runs, because the
                // request reads it from SessionDashHistory rather than from startDate.
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                txtDate.setText(startDate);
                Timber.d("date: %s", startDate);
                sessionDashHistory.setDate(startDate);
                response();
            }
        };
        // Assigns and shows the history date in one step, overriding the date passed through the
        // arguments.
        txtDate.setText(startDate = SessionDashHistory.getDate());
        txtDate.setOnClickListener(view12 -> new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());


        lvSrList.setOnItemClickListener((parent, view13, position, id) -> {

            // The row's txtName view must carry its SalesMan as the tag; this local shadows the
            // field inside the listener.
            SalesMan salesMan = (SalesMan) view13.findViewById(R.id.txtName).getTag();

            DialogManager.build(getContext())
                    .setTitle("Confirmation")
                    .setContent("Please select an option")
                    .setPositiveTitle("Report")
                    .setNegativeTitle("Call")
                    .show(option -> {
                        switch (option) {
                            case DialogManager.POSITIVE: {
                                // Role id 1 opens SrReportActivity with the person as JSON; any
                                // other role drills down by swapping in a new SiteVisitFragment
                                // for that person inside R.id.container.
                                if (salesMan.getRoleId() == 1) {
                                    Intent intent = new Intent(getContext(), SrReportActivity.class);
                                    intent.putExtra("data", new Gson().toJson(salesMan));
                                    startActivity(intent);
                                } else {
                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.container, newInstance(salesMan, SessionDashHistory.getDate()));
                                    fragmentTransaction.commit();
                                }
                            }
                            break;
                            case DialogManager.NEGATIVE:
                                // Trims surrounding whitespace from the stored number before
                                // CallManager uses it.
                                CallManager.show(getContext(), salesMan.getMobile().trim());
                                break;
                        }
                    });
        });

        response();
        return view;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before response() ever ran; stop() halts the
        // queue's dispatching, and clearing the field makes a later response() build a new queue.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    /**
     * Days left after today in the current month: with 30 days and today the 23rd it returns 7,
     * and on the last day it returns 0.
     */
    static int calculateRestOfDays(int totalDays) {
        int todayDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return totalDays - todayDate;
    }

    /**
     * Takes a one-based month and returns 0 for any value outside 1 to 12; February's length
     * follows the current year.
     */
    static int calculateDaysOfMonth(int month) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int totalDays = 0;
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            totalDays = 31;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            totalDays = 30;
        } else if (month == 2) {
            totalDays = isLeapYear(year) ? 29 : 28;
        }
        return totalDays;
    }

    static boolean isLeapYear(int year) {
        // Divisible by 4 and not by 100, unless also divisible by 400; so a year divisible by 100
        // but not by 400 is not a leap year.
        return (year % 4 == 0) && (year % 100 != 0 || (year % 400 == 0));
    }

    public void response() {
        // The base URL comes from the user's country settings, so the endpoint host follows the
        // logged-in country.
        String url = user.appCountry.getAppUrl() + "api/v1/g_dashboard/dashBoard1SiteSrDate";
        progressDialog.show();
        if (queue == null) queue = Volley.newRequestQueue(getActivity());
        queue.add(volleyHelper.getData(url, new HashMap<String, String>() {
                    {
                        // Each value becomes a String through concatenation, so numbers are sent
                        // as text and a null date is sent as the word null.
                        put("emp_id", "" + salesMan.getEmployId());
                        put("role_id", "" + salesMan.getRoleId());
                        put("date", "" + SessionDashHistory.getDate());
                        put("country_id", "" + user.getCountryId());
                    }
                }, (String response) -> {
                    // Clearing first makes a repeated call replace the earlier rows instead of
                    // appending to them.
                    salesRepresentativeList.clear();
                    progressDialog.cancel();
                    Log.d("SiteVisitFragment_F", "response: " + response);
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        JSONArray jsonArray = jsonObj.getJSONArray("receive_data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject countryJson = jsonArray.getJSONObject(i);

                            // This local shadows the field, so the field keeps the person whose
                            // data was requested.
                            SalesMan salesMan = new SalesMan();
                            salesMan.setStuffId(countryJson.getString("aemp_usnm"));
                            salesMan.setEmployId(countryJson.getInt("emp_id"));
                            salesMan.setName(countryJson.getString("sr_name"));
                            salesMan.setMobile(countryJson.getString("mobile_no"));
                            salesMan.setRoleId(countryJson.getInt("role_id"));
                            salesMan.setRoleName(countryJson.getString("role_name"));
                            salesMan.setTotalSite(countryJson.getInt("tSite"));
                            salesMan.setTotalVisited(countryJson.getInt("vSite"));
                            salesMan.setTotalMemo(countryJson.getInt("mSite"));
                            salesMan.setTotalStrike(countryJson.getDouble("strike_rate"));
                            salesMan.setTotalLPC(countryJson.getDouble("lpc"));
                            salesMan.setTotalPE(countryJson.getDouble("pe"));
                            salesMan.setItemLineNum(countryJson.getInt("numberItemLine"));
                            salesMan.setCountryId(countryJson.getInt("country_id"));

                            salesRepresentativeList.add(salesMan);

                            //Today Target
                            Calendar cal = Calendar.getInstance();

                            // Calendar.MONTH is zero-based, hence the +1 passed to
                            // calculateDaysOfMonth; these values come from the device clock, not
                            // from the picked date.
                            int month = cal.get(Calendar.MONTH);
                            int today = cal.get(Calendar.DAY_OF_MONTH);
                            Timber.d("dayOfMonthStr: month %s", month);
                            Timber.d("dayOfMonthStr: today %s", today);

                            int totalDays = calculateDaysOfMonth(month + 1);
                            Timber.d("dayOfMonthStr: totalDays %s", totalDays);
                            int restDays = calculateRestOfDays(totalDays);
                            Timber.d("dayOfMonthStr: restDays %s", calculateRestOfDays(totalDays));
                            // The division is done in double, so the fraction is kept. A target of
                            // 100, orders of 40 and 7 days left give 8.57. On the last day the
                            // whole remainder is today's target.
                            double todayTarget = (countryJson.getInt("m_target") - countryJson.getInt("m_order")) / (double) Math.max(restDays, 1);
                            Timber.d("dayOfMonthStr: todayTarget %s", todayTarget);
                            salesMan.setTodayTarget(todayTarget);
                        }

                        // Totals are written only after every row has parsed; the summing itself
                        // is done by SalesRepresentativeList.
                        txtOutlet.setText("" + salesRepresentativeList.getTotalOutlet());
                        txtVisited.setText("" + salesRepresentativeList.getTotalVisited());
                        txtMemo.setText("" + salesRepresentativeList.getTotalMemo());
                        txtStrikeRate.setText("" + Maths.round(salesRepresentativeList.getTotalStrikeRate(), 2));
                        txtLPC.setText("" + Maths.round(salesRepresentativeList.getTotalLPC(), 2));
                        txtPe.setText("" + Maths.round(salesRepresentativeList.getTotalPe(), 2));

                    } catch (JSONException e) {
                        // On a parse failure the rows added before the bad element stay in the
                        // list and the totals keep their earlier text.
                        Log.e("Response Data Status:", e.getLocalizedMessage());
                        progressDialog.cancel();
                    }

                    // Runs after both the success path and the parse-failure path, so the list
                    // redraws with whatever was parsed.
                    srListAdapter.notifyDataSetChanged();

                }, error -> {
                    // On a network error the list is emptied and redrawn, but the totals keep
                    // whatever they last showed.
                    progressDialog.cancel();
                    salesRepresentativeList.clear();
                    srListAdapter.notifyDataSetChanged();
                }
        ));
    }
}
