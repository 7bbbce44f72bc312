/*
 * Shows a dashboard of order, visit, target and blocked-order figures for one SalesMan on one
 * date. The SalesMan arrives as JSON in the fragment arguments, and the date comes from a
 * SessionHistory instance. Opening the view records the SalesMan in session history, binds every
 * view and sends a POST whose parameters are built from the SalesMan and the stored date. The
 * reply's rows fill the text views. Picking a new date stores it and repeats the request. Tapping
 * a section swaps the container for a detail fragment, and the back menu offers the recorded
 * SalesMen to reopen the dashboard for.
 */
package com.ralleria.wheel.features.globalDashboard1;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.github.anastr.speedviewlib.SpeedView;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SessionHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.msp.MspTargetActivity;
import com.ralleria.wheel.nonProductive.NonProductiveSrFragment;
import com.ralleria.wheel.nonProductive.ProductiveSrFragment;
import com.ralleria.wheel.nonProductive.SiteVisitSrAvgFragment;
import com.ralleria.wheel.nonProductive.SiteVisitSrFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalDashBoard1Fragment extends Fragment {

    /**
     * Filled only from the server reply in response(). They keep their layout values until the
     * first successful parse and their last values after a failed one.
     */
    TextView tvTotalSr, tvPresent, tvActSr, tvTotalSite, tvVisited, tvMemo, tvStrikeRate, tvLpc, txtAOltSR, txtAPESR,
            txtAVeOltSR, txtAVOltSR, txtAPEOlt, tvProductiveSr, tvOFF, tvInActSr, tvNveSr, tvTodayTarget, tvOrderValue,
            txtMspTarget, txtMspAchiveQty, txtBlockOrder, tvTotalBlockAmount, txtBudget, txtAvail,
            txtCreditBlockOrder,
            txtCreditBlockAmount, txtOverDueBlockOrder, txtOverDueBlockAmount, txtSpecialBlockOrder, txtSpecialBlockAmount,
            txtUpdatedAt, tvMTDDelivery, tvMTDOrdert, tvMTDTarget, txtPeDeOrdert, txtPreOrdert,
            tvDeOrdertPer, txtOrdertPer;
    SpeedView targetMeter, targetMeter1, targetMeter2, targetMeter3;
    User user;
    private ProgressDialog progressDialog;
    private SalesMan salesMan;
    TextView txtDate;
    /**
     * Mirrors the date last put into sessionHistory. The request and navigation read
     * sessionHistory.getDate() directly, not this field.
     */
    String startDate;
    /**
     * One instance per fragment, used as the source of the request date and of the SalesMen listed
     * in the back dialog.
     */
    SessionHistory sessionHistory = new SessionHistory();
    HashMap<Integer, String> label = new HashMap<Integer, String>();
    /**
     * Created lazily on the first request and reused for later date changes, so repeated loads
     * share one queue per fragment.
     */
    private RequestQueue requestQueue;

    public GlobalDashBoard1Fragment() {
        // Required empty public constructor
    }


    /**
     * Serialises the SalesMan to JSON under "data", so it travels in the arguments Bundle and is
     * parsed again in onCreate whenever the fragment is created from them.
     */
    public static GlobalDashBoard1Fragment newInstance(SalesMan salesMan) {
        GlobalDashBoard1Fragment fragment = new GlobalDashBoard1Fragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setHasOptionsMenu(true) is what makes onCreateOptionsMenu and the back item below take
        // effect.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments salesMan stays null, and onCreateView dereferences it straight away.
        // The fragment must therefore be built through newInstance.
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    /**
     * Binds views, wires the date picker and navigation handlers, then starts the first load.
     * Views must be bound before response() runs, because the reply writes into them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_global_dash_board_o, container, false);
        getActivity().setTitle(salesMan.getName());
        Log.e("salesMan", "onCreateView: " + new Gson().toJson(salesMan));
        // Each time this view is created the current SalesMan is added to session history, and the
        // back dialog builds its list from that history. Reopening a SalesMan from the dialog runs
        // this line again for that person.
        SessionHistory.add(salesMan);
        // Cancelable, so the user can dismiss the dialog while the request keeps running. Both the
        // success and error callbacks cancel it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user = new User(getActivity().getApplicationContext());
        tvTotalSr = view.findViewById(R.id.tvTotalSr);
        tvPresent = view.findViewById(R.id.tvPresent);
        tvActSr = view.findViewById(R.id.tvActSr);
        tvTotalSite = view.findViewById(R.id.tvTotalSite);
        tvVisited = view.findViewById(R.id.tvVisited);
        tvMemo = view.findViewById(R.id.tvMemo);
        tvStrikeRate = view.findViewById(R.id.tvStrikeRate);
        tvLpc = view.findViewById(R.id.tvLpc);
        txtAOltSR = view.findViewById(R.id.txtAOltSR);
        txtAPESR = view.findViewById(R.id.txtAPESR);
        txtAVeOltSR = view.findViewById(R.id.txtAVeOltSR);
        txtAVOltSR = view.findViewById(R.id.txtAVOltSR);
        txtAPEOlt = view.findViewById(R.id.txtAPEOlt);
        tvProductiveSr = view.findViewById(R.id.tvProductiveSr);
        tvOFF = view.findViewById(R.id.tvOFF);
        tvInActSr = view.findViewById(R.id.tvInActSr);
        tvNveSr = view.findViewById(R.id.tvNveSr);
        tvTodayTarget = view.findViewById(R.id.tvTodayTarget);
        txtMspTarget = view.findViewById(R.id.txtMspTarget);
        txtMspAchiveQty = view.findViewById(R.id.txtMspAchiveQty);
        tvOrderValue = view.findViewById(R.id.tvOrderValue);
        txtBlockOrder = view.findViewById(R.id.txtBlockOrder);
        tvTotalBlockAmount = view.findViewById(R.id.tvTotalBlockAmount);
        txtBudget = view.findViewById(R.id.txtBudget);
        txtAvail = view.findViewById(R.id.txtAvail);
        txtCreditBlockOrder = view.findViewById(R.id.txtCreditBlockOrder);
        txtCreditBlockAmount = view.findViewById(R.id.txtCreditBlockAmount);
        txtOverDueBlockOrder = view.findViewById(R.id.txtOverDueBlockOrder);
        txtOverDueBlockAmount = view.findViewById(R.id.txtOverDueBlockAmount);
        txtSpecialBlockOrder = view.findViewById(R.id.txtSpecialBlockOrder);
        txtSpecialBlockAmount = view.findViewById(R.id.txtSpecialBlockAmount);
        tvMTDDelivery = view.findViewById(R.id.tvMTDDelivery);
        tvMTDOrdert = view.findViewById(R.id.tvMTDOrdert);
        tvMTDTarget = view.findViewById(R.id.tvMTDTarget);
        txtUpdatedAt = view.findViewById(R.id.txtUpdatedAt);
        txtPreOrdert = view.findViewById(R.id.txtPreOrdert);
        txtPeDeOrdert = view.findViewById(R.id.txtPeDeOrdert);
        tvDeOrdertPer = view.findViewById(R.id.tvDeOrdertPer);
        txtOrdertPer = view.findViewById(R.id.txtOrdertPer);
        txtDate = view.findViewById(R.id.txtdate);

        LinearLayout lvDetailsLayout = view.findViewById(R.id.lvDetailsLayout);
        LinearLayout btnUserReport = view.findViewById(R.id.btnUserReport);
        LinearLayout srinfolayout = view.findViewById(R.id.srinfolayout);
        LinearLayout lvAvgOutletLayout = view.findViewById(R.id.lvAvgOutletLayout);
        LinearLayout nonProductivelayout = view.findViewById(R.id.nonProductivelayout);
        LinearLayout productivelayout = view.findViewById(R.id.productivelayout);
        LinearLayout llTargetVsAchievement = view.findViewById(R.id.llTargetVsAchievement);
        LinearLayout llMSPTargetVsAchievement = view.findViewById(R.id.llMSPTargetVsAchievement);

        targetMeter = view.findViewById(R.id.targetMeter);
        targetMeter2 = view.findViewById(R.id.shopMeter);
        targetMeter3 = view.findViewById(R.id.deliveryMeter);

        // Starts at the current date and then follows the last picked date. The picker opens on
        // this value, not on the session date shown in txtDate.
        final Calendar myCalendar = Calendar.getInstance();
        // Stores the picked day as yyyy-MM-dd in the label, the field and sessionHistory, then
        // reloads. For example, year 2024, monthOfYear 0 and day 5 give "2024-01-05", because
        // Calendar months start at 0.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                txtDate.setText(sdf.format(myCalendar.getTime()));
                startDate = sdf.format(myCalendar.getTime());
                // Must happen before response(), since getParams reads the date from
                // sessionHistory when the request is built.
                sessionHistory.setDate(startDate);
                response();
            }
        };

        // The label and field start from whatever date sessionHistory already holds, so returning
        // to this screen keeps the earlier selection.
        txtDate.setText(sessionHistory.getDate());
        startDate = sessionHistory.getDate();
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // sr information action
        srinfolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the container without adding to the back stack. Each detail fragment
                // gets the same SalesMan and the date held in sessionHistory at tap time.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, Global1SrListFragment.newInstance(salesMan, sessionHistory.getDate()));
                transaction.commit();
            }
        });
        // lvAvgOutletLayout
        lvAvgOutletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, SiteVisitSrAvgFragment.newInstance(salesMan, sessionHistory.getDate()));
                transaction.commit();
            }
        });
        // non productive sr list
        nonProductivelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, NonProductiveSrFragment.newInstance(salesMan, sessionHistory.getDate()));
                transaction.commit();
            }
        });
        // productive sr list
        productivelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, ProductiveSrFragment.newInstance(salesMan, sessionHistory.getDate()));
                transaction.commit();
            }
        });
        // outlet details fragment
        lvDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, SiteVisitSrFragment.newInstance(salesMan, sessionHistory.getDate()));
                transaction.commit();

            }
        });

        llTargetVsAchievement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llMSPTargetVsAchievement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity with no extras, so nothing about this SalesMan or date is
                // passed along.
                Intent intent = new Intent(getContext(), MspTargetActivity.class);
                startActivity(intent);
            }
        });
        // First load for the current SalesMan and session date. Later loads come only from the
        // date picker.
        response();

        return view;
    }

    /**
     * Shows the progress dialog and posts one request to the country's app URL. The success
     * listener parses "receive_data" into the views, and the error listener only closes the dialog
     * and shows a toast.
     */
    public void response() {
        progressDialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        // Uses POST, so Volley sends the map from getParams as form fields in the body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() +
                "api/g_dashboard/GlobalDashBoardData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info", response);
                        // Cancelled before parsing, so it closes even when parsing later throws.
                        progressDialog.cancel();


                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray("receive_data");
                            JSONObject row;
                            // Every row writes the same views. With several rows the last one
                            // stays shown, and an empty array leaves every view unchanged.
                            for (int i = 0, size = array.length(); i < size; i++) {
                                row = array.getJSONObject(i);

                                // Outlets visited is the sum of productive and non-productive
                                // memos. For example, 12 + 3 gives 15, which is shown in tvVisited
                                // and, as a double, is divided by actSr for the average visited
                                // per active SR.
                                int memo = (row.getInt("productiveMemo") + row.getInt("nonProductiveMemo"));
                                tvTotalSr.setText(row.getString("totalSr"));
                                tvPresent.setText(row.getString("onSr"));
                                tvActSr.setText(row.getString("actSr"));
                                tvProductiveSr.setText(row.getString("pvSr"));
                                // Average scheduled outlets per SR is totalScheduleCall divided by
                                // totalSr, through Maths.dividedByInt.
                                txtAOltSR.setText("" + Maths.dividedByInt(row.getInt("totalScheduleCall"), row.getInt("totalSr")));
                                double memDouble = memo;
                                txtAVOltSR.setText("" + Maths.dividedByInt(memDouble, row.getInt("actSr")));
                                txtAVeOltSR.setText("" + Maths.dividedByInt(row.getInt("productiveMemo"), row.getInt("actSr")));
                                // The order amount is multiplied by 1000 as an int before
                                // division, for average per productive memo here and per active SR
                                // on the next line.
                                txtAPEOlt.setText("" + Maths.dividedByInt(row.getInt("totalOrderAmount") * 1000, row.getInt("productiveMemo")));
                                txtAPESR.setText("" + Maths.dividedByInt(row.getInt("totalOrderAmount") * 1000, row.getInt("actSr")));
                                tvLpc.setText(row.getString("lineParCall"));
                                tvTotalSite.setText(row.getString("totalScheduleCall"));
                                tvVisited.setText("" + memo);
                                tvStrikeRate.setText(row.getString("strikeRate"));
                                tvMemo.setText(row.getString("productiveMemo"));


                                // The total target amount is divided by 26 before formatting. For
                                // example, 52000 gives 2000.0.
                                double m = row.getDouble("totalTargetAmount");
                                Double x = m / 26;
                                tvTodayTarget.setText(Maths.format(x));
                                tvOrderValue.setText(Maths.format(row.getDouble("totalOrderAmount")));
                                txtBlockOrder.setText(row.getString("blockOrder"));
                                tvTotalBlockAmount.setText(row.getString("blockOrderAmount"));
                                txtBudget.setText("" + Maths.format(row.getDouble("supervisorBudgetAmount")));
                                // Shown as budget minus the "supervisorBudgetAvail" value. For
                                // example, 1000 minus 250 displays 750.
                                double avail = row.getDouble("supervisorBudgetAmount") - row.getDouble("supervisorBudgetAvail");
                                txtAvail.setText("" + Maths.format(avail));
                                txtCreditBlockOrder.setText(row.getString("creditBlockOrder"));
                                txtCreditBlockAmount.setText(row.getString("creditBlockAmount"));
                                txtOverDueBlockOrder.setText(row.getString("overDueBlockOrder"));
                                txtOverDueBlockAmount.setText(row.getString("overDueBlockAmount"));
                                txtSpecialBlockOrder.setText(row.getString("specialBlockOrder"));
                                txtSpecialBlockAmount.setText(row.getString("specialBlockAmount"));
                                // The server timestamp is passed through SSCalendar.getDateTime
                                // before display.
                                txtUpdatedAt.setText(SSCalendar.getDateTime(row.getString("updated_at")));
                                txtMspTarget.setText(row.getString("totalMspTargetCtn"));
                                txtMspAchiveQty.setText(row.getString("totalMspOrderCtn"));
                                tvMTDDelivery.setText(Maths.format((row.getDouble("mtd_total_delivery"))));
                                tvMTDOrdert.setText(Maths.format((row.getDouble("mtd_total_sales"))));
                                tvMTDTarget.setText(Maths.format((row.getDouble("totalTargetAmount"))));
                                tvNveSr.setText(row.getString("nveSr"));
                                tvInActSr.setText(row.getString("inactSr"));
                                tvOFF.setText(row.getString("offSr"));
                                txtPreOrdert.setText("" + Maths.format((row.getDouble("last_mtd_sales"))));
                                txtPeDeOrdert.setText("" + Maths.format((row.getDouble("last_mtd_delivery"))));
                                // Delivery and order percentages are taken against
                                // totalTargetAmount and rounded to two places. For example, a
                                // delivery of 45 against a target of 200 shows "22.5%", and a
                                // target of 0 shows "0.0%".
                                tvDeOrdertPer.setText(Maths.round((calculatePercentage((row.getDouble("mtd_total_delivery")), row.getDouble("totalTargetAmount"))), 2) + "%");
                                txtOrdertPer.setText(Maths.round((calculatePercentage((row.getDouble("mtd_total_sales")), row.getDouble("totalTargetAmount"))), 2) + "%");


                                targetOrder(row.getDouble("totalTargetAmount"), 0, row.getDouble("mtd_total_sales"));
                                targetDelivery(row.getDouble("totalTargetAmount"), 0, row.getDouble("mtd_total_delivery"));
                                siteVisit(row.getDouble("totalScheduleCall"), 0, memDouble);
                                siteMemo(row.getDouble("totalScheduleCall"), 0, row.getDouble("productiveMemo"));

                            }

                        } catch (JSONException ex) {
                            // A missing key or malformed body ends parsing at that point, so views
                            // already written keep their new values. The user sees the same toast
                            // as on a network error.
                            Log.e("Response Data Status:", ex.getLocalizedMessage());
                            progressDialog.cancel();
                            Toast.makeText(getContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is closed and a message is shown. All views keep
                // whatever they showed before.
                progressDialog.cancel();
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Built when Volley prepares the body, so it picks up the session date current at
                // send time, not at the moment response() was called.
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", salesMan.getStuffId() + "");
                params.put("date", sessionHistory.getDate());
                params.put("role_id", salesMan.getRoleId() + "");
                params.put("country_id", salesMan.getCountryId() + "");
                Log.e("emp_data", params.toString());
                return params;

            }

            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");

                return params;
            }

        };
        // Sets a 35 s timeout with one retry. With a multiplier of 1.0, Volley's default policy
        // grows the timeout by its own length for the retry, to 70 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        requestQueue.add(stringRequest);

    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still queued when the fragment is
        // destroyed are not processed.
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the menu containing the back item handled below.
        inflater.inflate(R.menu.back, menu);
    }

    /**
     * The back item opens a dialog listing the SalesMen recorded in session history. Any other
     * item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dashboard_back, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                ListView listView = (ListView) dialogView.findViewById(R.id.lvDashboardBackEmpList);
                DashBoard1BackAdapter adapter = new DashBoard1BackAdapter(getContext(), sessionHistory.getSalesRepresentativeArray());
                listView.setAdapter(adapter);
                builder.setView(dialogView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The chosen SalesMan is read from the tag on the row's txtName view
                        // rather than from the adapter position.
                        SalesMan salesMan = (SalesMan) view.findViewById(R.id.txtName).getTag();
                        // A stuff id of "0" closes the dialog and finishes the whole activity. Any
                        // other id opens a new dashboard for that SalesMan.
                        if (salesMan.getStuffId().equalsIgnoreCase("0")) {
                            alertDialog.dismiss();
                            getActivity().finish();
                        } else {
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            // Replaces this fragment without a back stack entry. The new instance
                            // loads its own data for that SalesMan using its own session date.
                            transaction.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(salesMan));
                            transaction.commit();
                            alertDialog.dismiss();
                        }
                    }
                });
                alertDialog.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns obtained as a percentage of total, with 0.0 when total is exactly zero, which avoids
     * dividing by zero. For example, (30, 120) gives 25.0.
     */
    public double calculatePercentage(double obtained, double total) {
        if (total == 0.0) {
            return 0.0;
        }
        return obtained * 100 / total;
    }

    public void targetOrder(double totalTarget, double ratio, double complete) {
    }

    public void targetDelivery(double totalTarget, double ratio, double complete) {
    }

    public void siteVisit(double totalTarget, double ratio, double complete) {
    }

    public void siteMemo(double totalTarget, double ratio, double complete) {
    }


}
