/*
 * Shows one person's sales dashboard for a chosen day. The person arrives as JSON in the fragment
 * arguments, is added to a session history, and is sent with the date and role in a Volley POST to
 * the dashBoardData endpoint. The returned figures fill the TextViews and a two-bar
 * target-versus-order chart. Picking a new date stores it in startDate and runs the request again.
 * Tapping a panel opens the SR list, the target screen (role 1 only) or the MSP target screen. The
 * back menu item offers the session history in a dialog and replaces this fragment with a new
 * dashboard for the chosen person.
 */
package com.ralleria.wheel.dashboard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SessionHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.mainManu.MainMenuActivity;
import com.ralleria.wheel.msp.MspTargetActivity;
import com.ralleria.wheel.target.TargetFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoardFragment extends Fragment {

    /**
     * Set only in onCreate from the "data" argument. onCreateView and the request both dereference
     * it, so the fragment must be created through newInstance.
     */
    private SalesMan salesMan;
    /**
     * Created in onCreateView. Shown by response() and closed by the success, parse-error and
     * network-error paths.
     */
    private ProgressDialog progressDialog;
    /**
     * Created lazily on the first response() call and reused after that. onDestroy cancels and
     * stops it.
     */
    private RequestQueue requestQueue;
    /**
     * A yyyy-MM-dd string holding the day being viewed. It is sent as the "date" parameter and
     * passed on to SrListFragment. It starts as today's date and changes when a date is picked.
     */
    String startDate;
    BarChart barChart;
    SpeedView speedView;
    /**
     * Keyed by the bar chart's x positions, 0 and 1. It is refilled on each response.
     */
    HashMap<Integer, String> label = new HashMap<>();
    TextView tvTotalSr, tvAttended, tvLeaveIOM, tvPresent, tvAbsent, tvStrikeRate, tvnumber_item_line,
            tvLinePerCall, tvProductiveSr, tvVisitedSite, tvNonproductiveSr, totalSite,
            tvTodayTarget, txtMspTarget, txtMspAchiveQty, tvOrderValue, tvTotalBlockAmount,
            tvProductiveSite, tvNonProductiveSite, txtAvail, txtBudget, txtCreditBlockOrder, txtCreditBlockAmount,
            txtOverDueBlockOrder, txtOverDueBlockAmount, txtSpecialBlockOrder, txtSpecialBlockAmount, txtBlockOrder,
            txtUpdatedAt, tvMTDDelivery, tvMTDOrdert, tvMTDTarget, tvTotalTimeSpent, tvNoteCount, txtDate;

    User user;
    /**
     * Each time this fragment's view is created, the current person is added. The back menu lists
     * its contents.
     */
    SessionHistory sessionHistory=new SessionHistory();
    public DashBoardFragment() {
        // Required empty public constructor
    }

    /**
     * Bundle cannot hold an arbitrary object, so the SalesMan is stored as a Gson JSON string
     * under "data". onCreate turns it back into a new SalesMan object.
     */
    public static DashBoardFragment newInstance(SalesMan salesMan) {
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();

        Gson gson = new Gson();
        args.putString("data", gson.toJson(salesMan));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        // With no arguments, salesMan stays null and onCreateView fails at getName.
        if (getArguments() != null) {
            Gson gson = new Gson();
            salesMan = gson.fromJson(getArguments().getString("data"), SalesMan.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View iView = inflater.inflate(R.layout.fragment_dash_board, container, false);
        getActivity().setTitle("" + salesMan.getName());

        // Runs every time the view is created, not just once per fragment.
        sessionHistory.add(salesMan);

        this.progressDialog = new ProgressDialog(getContext());
        this.progressDialog.setMessage("Please Wait");
        // A cancelable dialog can be dismissed while the request is still running. The response
        // callbacks still update the views when it arrives.
        this.progressDialog.setCancelable(true);

        this.user = new User(getActivity().getApplicationContext());

        tvTotalSr = (TextView) iView.findViewById(R.id.tvTotalSr);
        tvAttended = (TextView) iView.findViewById(R.id.tvAttended);
        tvLeaveIOM = (TextView) iView.findViewById(R.id.tvLeaveIOM);
        tvPresent = (TextView) iView.findViewById(R.id.tvPresent);
        tvAbsent = (TextView) iView.findViewById(R.id.tvAbsent);
        tvStrikeRate = (TextView) iView.findViewById(R.id.tvStrikeRate);
        tvnumber_item_line = (TextView) iView.findViewById(R.id.tvnumber_item_line);
        tvLinePerCall = (TextView) iView.findViewById(R.id.tvLinePerCall);
        tvProductiveSr = (TextView) iView.findViewById(R.id.tvProductiveSr);
        tvVisitedSite = (TextView) iView.findViewById(R.id.tvVisitedSite);
        tvNonproductiveSr = (TextView) iView.findViewById(R.id.tvNonproductiveSr);
        tvTodayTarget = (TextView) iView.findViewById(R.id.tvTodayTarget);
        txtMspTarget = (TextView) iView.findViewById(R.id.txtMspTarget);
        txtMspAchiveQty = (TextView) iView.findViewById(R.id.txtMspAchiveQty);
        tvOrderValue = (TextView) iView.findViewById(R.id.tvOrderValue);
        txtBlockOrder = (TextView) iView.findViewById(R.id.txtBlockOrder);
        tvTotalBlockAmount = (TextView) iView.findViewById(R.id.tvTotalBlockAmount);
        tvProductiveSite = (TextView) iView.findViewById(R.id.tvProductiveSite);
        totalSite = (TextView) iView.findViewById(R.id.totalSite);
        tvNonProductiveSite = (TextView) iView.findViewById(R.id.tvNonProductiveSite);
        txtBudget = (TextView) iView.findViewById(R.id.txtBudget);
        txtAvail = (TextView) iView.findViewById(R.id.txtAvail);
        txtCreditBlockOrder = (TextView) iView.findViewById(R.id.txtCreditBlockOrder);
        txtCreditBlockAmount = (TextView) iView.findViewById(R.id.txtCreditBlockAmount);
        txtOverDueBlockOrder = (TextView) iView.findViewById(R.id.txtOverDueBlockOrder);
        txtOverDueBlockAmount = (TextView) iView.findViewById(R.id.txtOverDueBlockAmount);
        txtSpecialBlockOrder = (TextView) iView.findViewById(R.id.txtSpecialBlockOrder);
        txtSpecialBlockAmount = (TextView) iView.findViewById(R.id.txtSpecialBlockAmount);
        tvMTDDelivery = (TextView) iView.findViewById(R.id.tvMTDDelivery);
        tvMTDOrdert = (TextView) iView.findViewById(R.id.tvMTDOrdert);
        tvMTDTarget = (TextView) iView.findViewById(R.id.tvMTDTarget);
        txtUpdatedAt = (TextView) iView.findViewById(R.id.txtUpdatedAt);
        tvTotalTimeSpent = (TextView) iView.findViewById(R.id.tvTotalTimeSpent);
        tvNoteCount = (TextView) iView.findViewById(R.id.tvNoteCount);
        txtDate = (TextView) iView.findViewById(R.id.txtdate);
        // Initialize LinearLayout
        LinearLayout linearLayoutRow1 = (LinearLayout) iView.findViewById(R.id.srinfolayout);
        LinearLayout llTargetVsAchievement = (LinearLayout) iView.findViewById(R.id.llTargetVsAchievement);
        LinearLayout llMSPTargetVsAchievement = (LinearLayout) iView.findViewById(R.id.llMSPTargetVsAchievement);

        //TarGet Vs Order Chart
        barChart = (BarChart) iView.findViewById(R.id.barchart);
        // Dashboard speed view
        speedView = (SpeedView) iView.findViewById(R.id.speedView);

        // Holds the last picked date, starting at now, so the picker reopens on that date. It is
        // final so the listener and click handler below can capture it.
        final Calendar myCalendar = Calendar.getInstance();

        // Copies the picked day into myCalendar, formats it, shows it, stores it in startDate and
        // reloads. monthOfYear is 0-based like Calendar.MONTH, so picking 5 March passes 2 and
        // formats as "-03-05".
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits in the date string ASCII whatever the device
                // language, so the server receives the same form.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String formatingDate = sdf.format(myCalendar.getTime());
                txtDate.setText(formatingDate);
                startDate = formatingDate;
                response();
            }


        };

        // The label and the request date start from the same current-date string.
        txtDate.setText(SSCalendar.getCurrentDate());
        startDate = SSCalendar.getCurrentDate();

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on myCalendar's fields, so it shows the last picked date, or
                // today before any pick.
                new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        linearLayoutRow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Passes the currently viewed date so the SR list matches the dashboard. The
                // replace is not added to the back stack.
                fragmentTransaction.replace(R.id.container, SrListFragment.newInstance(salesMan,startDate));
                fragmentTransaction.commit();
            }
        });

        llTargetVsAchievement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only role id 1 opens the target screen. For any other role the tap does nothing.
                if (salesMan.getRoleId() == 1) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, TargetFragment.newInstance(salesMan));
                    fragmentTransaction.commit();
                }
            }
        });
        llMSPTargetVsAchievement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The MSP screen is started with no extras, so it gets neither the person nor the
                // date.
                Intent intent = new Intent(getContext(), MspTargetActivity.class);
                startActivity(intent);
            }
        });

        // First load for the initial date. This runs after progressDialog and startDate are set,
        // and response() needs both.
        response();
        return iView;
    }

    /**
     * Shows the progress dialog, posts emp_id, date and role_id, and fills the views from
     * "receive_data". Every array element writes the same views, so only the last one stays
     * visible. An empty array leaves earlier values untouched. The error callback closes the
     * dialog and shows a short message.
     */
    public void response() {

        // The dialog must already exist, so response() cannot run before onCreateView.
        progressDialog.show();
        // getActivity() must be non-null here, since the queue is built from it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        String url = ApiInterface.Companion.getBASE_URL() + "/api/dashBoardData";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {

                    // Logs the whole response body at error level.
                    Log.e("Supervisor info", response);
                    // Closed before parsing, so the dialog goes away even if parsing fails. The
                    // catch closes it again, which has no further effect.
                    progressDialog.cancel();
                    try {

                        // get the JSONArray
                        JSONObject obj = new JSONObject(response);
                        // A missing or non-array "receive_data" throws JSONException. The catch
                        // below handles it with the same message used for network errors.
                        JSONArray arr = obj.getJSONArray("receive_data");
                        // get the number of JSON objects in the JSON array
                        int n = arr.length();


                        for (int i = 0; i < n; ++i) {
                            final JSONObject jsonObject = arr.getJSONObject(i);

                            // getInt throws if either key is missing or not numeric, which skips
                            // every write that follows.
                            int prdOutlate = jsonObject.getInt("productiveMemo");
                            int unprdOutlet = jsonObject.getInt("nonProductiveMemo");
                            // Each getString throws when its key is absent. The update then stops
                            // part-way: views set earlier show new values and the rest keep old
                            // ones.
                            tvTotalSr.setText(jsonObject.getString("totalSr"));
                            tvPresent.setText(jsonObject.getString("presentSr"));
                            tvAbsent.setText(jsonObject.getString("absentSr"));
                            tvAttended.setText(jsonObject.getString("attendedSr"));

                            tvLeaveIOM.setText(jsonObject.getString("leave_iomSr"));

                            tvnumber_item_line.setText(jsonObject.getString("number_item_line"));
                            tvLinePerCall.setText(jsonObject.getString("lineParCall"));
                            tvProductiveSr.setText(jsonObject.getString("productiveSr"));
                            tvNonproductiveSr.setText(jsonObject.getString("nonProductiveSr"));

                            totalSite.setText(jsonObject.getString("totalScheduleCall"));
                            tvVisitedSite.setText(jsonObject.getString("total_visited"));
                            // The server value is shown with a " Min" suffix, for example "45
                            // Min".
                            tvTotalTimeSpent.setText(jsonObject.getString("time_spent") + " Min");
                            tvNoteCount.setText(jsonObject.getString("note_count"));


                            tvStrikeRate.setText(jsonObject.getString("strikeRate"));
                            tvProductiveSite.setText(jsonObject.getString("productive_outlet"));
                            tvNonProductiveSite.setText(jsonObject.getString("nonProductiveMemo"));

                            // today's target: monthly target divided by 26 days
                            tvTodayTarget.setText(Maths.format(jsonObject.getDouble("totalTargetAmount") / 26));

                            // Unlike the plain counts, the money values are read as doubles and
                            // formatted with Maths.format.
                            tvOrderValue.setText(Maths.format(jsonObject.getDouble("totalOrderAmount")));

                            txtBlockOrder.setText(jsonObject.getString("blockOrder"));
                            tvTotalBlockAmount.setText(jsonObject.getString("blockOrderAmount"));

                            txtBudget.setText("" + Maths.format(jsonObject.getDouble("supervisorBudgetAmount")));
                            // Shown as budget minus the "supervisorBudgetAvail" value, for example
                            // 10000 - 2500 = 7500.
                            txtAvail.setText("" + Maths.format(jsonObject.getDouble("supervisorBudgetAmount")
                                    - jsonObject.getDouble("supervisorBudgetAvail")));

                            txtCreditBlockOrder.setText(jsonObject.getString("creditBlockOrder"));
                            txtCreditBlockAmount.setText(jsonObject.getString("creditBlockAmount"));

                            txtOverDueBlockOrder.setText(jsonObject.getString("overDueBlockOrder"));
                            txtOverDueBlockAmount.setText(jsonObject.getString("overDueBlockAmount"));

                            txtSpecialBlockOrder.setText(jsonObject.getString("specialBlockOrder"));
                            txtSpecialBlockAmount.setText(jsonObject.getString("specialBlockAmount"));

                            // The raw updated_at string is converted for display by
                            // SSCalendar.getDateTime.
                            txtUpdatedAt.setText(SSCalendar.getDateTime(jsonObject.getString("updated_at")));

                            txtMspTarget.setText(jsonObject.getString("totalMspTargetCtn"));
                            txtMspAchiveQty.setText(jsonObject.getString("totalMspOrderCtn"));
                            
                            tvMTDDelivery.setText(Maths.format(jsonObject.getDouble("mtd_total_delivery")));
                            tvMTDOrdert.setText(Maths.format(jsonObject.getDouble("mtd_total_sales")));
                            // The MTD target shows the full totalTargetAmount, while today's
                            // target above shows it divided by 26.
                            tvMTDTarget.setText(Maths.format(jsonObject.getDouble("totalTargetAmount")));

                            //add BarEntry
                            ArrayList<BarEntry> barEntries = new ArrayList<>();
                            // Bar 0 is the daily target, totalTargetAmount / 26, parsed as a float
                            // from the string form. Bar 1 is totalOrderAmount unchanged. For
                            // example, a target of 26000 and orders of 1500 give bars of 1000 and
                            // 1500.
                            barEntries.add(new BarEntry(0, Maths.parseFloat(jsonObject.getString("totalTargetAmount"))/26));
                            barEntries.add(new BarEntry(1, Maths.parseFloat(jsonObject.getString("totalOrderAmount"))));


                            BarDataSet barDataSet = new BarDataSet(barEntries, "Target VS Order");
                            // Colours go to the entries in order, so the target bar gets the rgb
                            // colour and the order bar the green.
                            barDataSet.setColors(new int[]{Color.rgb(193, 37, 82), Color.parseColor("#228B22")});
                            BarData barData = new BarData(barDataSet);

                            //Bar Chart Giving target Vs Order
                            final XAxis axis = barChart.getXAxis();
                            axis.setCenterAxisLabels(true);
                            // invalidate only schedules a redraw. That redraw runs on the UI
                            // thread after this callback returns, so the axis settings below still
                            // take effect.
                            barChart.setData(barData);
                            barChart.invalidate();
                            YAxis yAxisLeft = barChart.getAxisLeft();
                            YAxis yAxisRight = barChart.getAxisRight();

                            // Both y axes start at 0 with a step of at least 1. Passing true
                            // forces exactly 11 evenly spaced labels.
                            yAxisLeft.setAxisMinimum(0);         // start at zero
                            yAxisLeft.setGranularity(1f);        // interval 1
                            yAxisLeft.setLabelCount(11, true);   // force 11 labels

                            yAxisRight.setAxisMinimum(0);         // start at zero
                            yAxisRight.setGranularity(1f);        // interval 1
                            yAxisRight.setLabelCount(11, true);   // force 11 labels
                            ArrayList<String> axisLebel = new ArrayList<>();
                            // The names match the entry order above: 0 is the target bar and 1 is
                            // the order bar.
                            label.put(0, "Target");
                            label.put(1, "Order");


                            // X labels are drawn inside the chart along the bottom, and vertical
                            // grid lines are turned off.
                            axis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
                            axis.setDrawGridLines(false);


                            // target vs achievement
                            targetAchive(
                                    jsonObject.getDouble("totalTargetAmount"),
                                    jsonObject.getDouble("mtd_total_sales"),
                                    jsonObject.getDouble("mtd_total_delivery")
                            );


                        }
                    } catch (JSONException e) {

                        // if an error occurs, this prints the error to the log
                        Log.e("Response Data Status:", e.getLocalizedMessage());
                        // Parse failures get the same message as network failures, so the toast
                        // alone cannot tell them apart.
                        progressDialog.cancel();
                        Toast.makeText(getContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();

                    }
                }, error -> {
            // Volley delivers this on the main thread, so views and toasts can be used directly.
            progressDialog.cancel();
            Toast.makeText(getContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();

        }
        ) {
            // Volley calls this when it builds the form-encoded POST body. The values are read
            // then, not when the request object is created.
            @Override
            protected Map<String, String> getParams() {
                // below line we are creating a map for
                // storing our values in key and value pair.
                Map<String, String> params = new HashMap<String, String>();


                // Number values are turned into strings by concatenation. For example, role 1 is
                // sent as "1".
                params.put("emp_id", salesMan.getEmployId() + "");
                // Sends whichever date is stored at send time. This is today's date unless the
                // picker has changed it.
                params.put("date", startDate);
                params.put("role_id", "" + salesMan.getRoleId());
                // at last we are
                // returning our params.
                Log.e("emp_data",params.toString());
                return params;
            }
        };


        // Uses a 35-second timeout with Volley's default retry count and backoff multiplier. A
        // POST that times out may be sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // The predicate matches every request, so all pending requests are cancelled and their
            // callbacks are not delivered after destroy. stop() then ends the queue's dispatcher
            // threads.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void targetAchive(double totalTargetAmount, double OrderAmount, double DeliveryAmount) {


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Called only because setHasOptionsMenu(true) is set in onCreate.
        menuInflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back: {

                // Inflated with no parent because the view is handed to the AlertDialog below.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dashboard_back, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                ListView listView=view.findViewById(R.id.lvDashboardBackEmpList);

                // The dialog lists the people in this fragment's SessionHistory.
                final DashBoardBackAdapter adapter = new DashBoardBackAdapter(getContext(), sessionHistory.getSalesRepresentativeArray());
                listView.setAdapter(adapter);

                builder.setView(view);
                final AlertDialog alertDialog = builder.create();
                // Touching outside the dialog closes it without changing the dashboard.
                alertDialog.setCanceledOnTouchOutside(true);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        TextView txtName = view.findViewById(R.id.txtName);
                        // Reads the person back from the tag that DashBoardBackAdapter puts on
                        // txtName.
                        SalesMan mSalesMan = (SalesMan) txtName.getTag();

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        // The new dashboard adds the chosen person to its own history when its
                        // view is created, and loads data for today.
                        fragmentTransaction.replace(R.id.container, DashBoardFragment.newInstance(mSalesMan));
                        fragmentTransaction.commit();

                        // Closed after the commit so the dialog does not stay over the new
                        // fragment.
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();

                return true;
            }

            case R.id.home: {
                Utils.log("BACK TO HOME");
                // Starts the main menu activity. This fragment and its activity are not finished
                // here.
                Intent intent = new Intent(getActivity(), MainMenuActivity.class);
                startActivity(intent);
                return true;
            }
        }
        // Any item not handled above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
