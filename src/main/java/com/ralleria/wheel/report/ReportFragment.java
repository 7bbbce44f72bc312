/*
 * Shows a salesman's one-day sales report, with order amount, outlet counts, memos, strike rate,
 * lines and target versus achievement. The date starts at today and changes through a date picker,
 * and each pick fetches again. fetchData first checks that the fragment is attached and online. It
 * then records the date on the User and posts the employee, date and country. The first report of
 * the Gson-parsed response fills the labels and the target figures. The view fields and context
 * are set in onCreateView, so fetchData relies on that having run first.
 */
package com.ralleria.wheel.report;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.FragmentReportBinding;
import com.ralleria.wheel.report.model.Report;
import com.ralleria.wheel.report.model.ResponseReport;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ReportFragment extends Fragment {
    /**
     * Cached in onCreateView and used by the request callbacks for toasts and the progress dialog.
     */
    private Context context;
    private FragmentReportBinding binding;
    TextView txtTarget;
    TextView txtAchiveAmount;
    TextView txtShortfall;
    BarChart subCategoryBarChart;
    /**
     * The single report date sent as the "date" parameter. It is set to today in onCreateView and
     * replaced on each pick.
     */
    String startDate;
    User user;

    SalesMan salesMan;
    private RequestQueue requestQueue;

    public ReportFragment() {
    }

    public static ReportFragment newInstance(SalesMan salesMan) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentReportBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        context = getContext();
        user = new User(context);
        getActivity().setTitle(salesMan.getStuffId() + "-" + salesMan.getName());


        subCategoryBarChart = view.findViewById(R.id.subCategoryBarChart);
        txtTarget = view.findViewById(R.id.txtTarget);
        txtAchiveAmount = view.findViewById(R.id.txtAchiveAmount);
        txtShortfall = view.findViewById(R.id.txtShortfall);
        final Calendar calendar = Calendar.getInstance();
        // calendar keeps the picked day so the dialog reopens on it. SSCalendar.getDate formats
        // the picked values into the string shown and sent.
        DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
            calendar.set(year, month, day);
            startDate = SSCalendar.getDate(year, month, day);
            binding.txtdate.setText(startDate);
            fetchData();
        };
        binding.txtdate.setText(SSCalendar.getCurrentDate());
        startDate = SSCalendar.getCurrentDate();
        binding.txtdate.setOnClickListener(v -> {
            new DatePickerDialog(getContext(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Loads today's report as soon as the view exists.
        fetchData();


        return view;
    }

    public void fetchData() {
        // A detached fragment has no activity to build the queue from, so the fetch is skipped.
        if (getActivity() == null) {
            return;
        }
        // When offline, only a toast is shown; no dialog opens and no request is queued.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first");
            return;
        }
        // The requested date is stored on the User before the request is sent.
        user.setSelectedDate(startDate);
        // Hidden again in both the success and error handlers.
        DialogManager.showProgressDialog(context);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v1/report/employeeReport",
                response -> {
                    Log.e("REAPONSE", "fetchData: " + response);
                    DialogManager.hideProgressDialog();
                    ResponseReport responseReport = new Gson().fromJson(response, ResponseReport.class);
                    // An empty or missing report list leaves every label as it was.
                    if (responseReport.getReports() != null && responseReport.getReports().size() > 0) {
                        Report reports = responseReport.getReports().get(0);
                        // Visits count memos plus not-ordered calls, so 7 memos and 3 not-ordered
                        // give 10. The leading unary plus has no effect.
                        int totalOutletVisit = +reports.getMemoCount() + reports.getNotOrder();

                        binding.txtAmount.setText(Utils.getPriceFormat(reports.getTodayOrder()));
                        binding.txtNoSite.setText("" + reports.getOutletCount());
                        binding.txtSiteVisit.setText("" + totalOutletVisit);
                        binding.txtMemo.setText("" + reports.getMemoCount());
                        binding.txtException.setText("" + reports.getNotOrder());
                        binding.txtStrikeRate.setText("" + reports.getStrikeRate());
                        binding.txtTotalSku.setText("" + reports.getTotalLine());
                        binding.txtLinePerCall.setText("" + reports.getLinePerCall());
                        binding.txtUpdatedAt.setText(reports.getTimeGen());
                        // Target and achieved totals are cast to int, which drops any fractional
                        // part before formatting.
                        targetOrder((int) reports.getTotalTarget(), (int) reports.getTotalAchieved());
                        siteVisit(reports.getOutletCount(), totalOutletVisit);
                        targetDelivery((int) reports.getTotalTarget(), (int) reports.getTotalDelivery());
                        siteMemo(reports.getOutletCount(), reports.getMemoCount());
                    }

                }, error -> {
            DialogManager.hideProgressDialog();
            Utils.showToast(context, "Could not load report for " + startDate);
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Sends the employee id, the report date and the country id as form fields.
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", salesMan.getEmployId() + "");
                params.put("date", "" + startDate);
                params.put("country_id", "" + salesMan.getCountryId());

                Log.e("emp_data", params.toString());
                return params;
            }

            // Adds an ApiKey header to every report request.
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // Sets a 35000 ms initial timeout with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Stops the queue and drops it, so a later fetchData would create a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Shortfall is target minus achievement with no lower bound. A target of 1000 with 1200
     * achieved shows -200.
     */
    void targetOrder(int target, int achievement) {
        txtTarget.setText(Utils.getPriceFormat(target));
        txtAchiveAmount.setText(Utils.getPriceFormat(achievement));
        txtShortfall.setText(Utils.getPriceFormat(target - achievement));
    }


    public void targetDelivery(int delteryTarget, int delteryAchievement) {
    }

    public void siteMemo(int nositeVisit, int Memo) {
    }

    public void siteVisit(int target, int achievement) {
    }

}
