/*
 * Shows an employee's attendance records for a date range, fetched by POST from the server and
 * shown through a list adapter. onCreateView calls init, which sets both dates to today, wires the
 * date pickers and navigation buttons, and builds the adapter over attendanceList's array;
 * fetchData then loads the first result behind a progress dialog. Picking either date runs
 * fetchData again once both dates are non-empty. Each onResume schedules one silent reload through
 * fetchDataForNewUpdate after three seconds, and onPause cancels it. Both loaders clear and refill
 * the same attendanceList and share one lazily built Volley queue, which onDestroy stops.
 */
package com.ralleria.wheel.attendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.attendance.leave.LeaveFragment;
import com.ralleria.wheel.businessObject.Attendance;
import com.ralleria.wheel.businessObject.AttendanceList;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.FragmentAttendanceReportBinding;
import com.ralleria.wheel.order.view.SalaryPaySlipFragment;
import com.ralleria.wheel.report.AttendanceReportFragmentFL;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceReportFragment extends Fragment {

    private FragmentAttendanceReportBinding binding;
    private User user;
    /**
     * Dates go to the server as start_date and end_date; the pickers write them in yyyy-MM-dd
     * form, and init replaces the empty defaults with the current date before any request is
     * built.
     */
    private String startDate = "", endDate = "";
    /**
     * Created once and never reassigned: both loaders clear and refill this object, so the adapter
     * built in init keeps pointing at the same list.
     */
    private AttendanceList attendanceList = new AttendanceList();
    private AttendanceAdapter attendanceAdapter;
    /**
     * A new main-looper handler is made on each resume; onPause removes all of its callbacks and
     * messages, so the delayed refresh cannot fire while the fragment is paused.
     */
    private Handler handler;
    private SalesMan salesRepresentative;
    /**
     * Built on the first fetch and shared by both loaders; onDestroy stops it and sets it to null,
     * so a later fetch would build a fresh queue.
     */
    private RequestQueue queue;

    public AttendanceReportFragment() {
    }

    public static AttendanceReportFragment newInstance() {
        AttendanceReportFragment fragment = new AttendanceReportFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAttendanceReportBinding.inflate(inflater, container, false);
        // init must run before fetchData: fetchData reads user.appCountry while building the
        // request, and the response handler calls notifyDataSetChanged on the adapter that init
        // creates.
        init();
        fetchData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        handler = new Handler(Looper.getMainLooper());
        // Runs a single refresh 3000 ms after each resume, without repeating. This is also how a
        // record added in AttendanceActivity appears after the user returns here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchDataForNewUpdate();
            }
        }, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drop the pending refresh when the fragment is paused
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            // Stopping the queue halts its dispatchers so no queued request is sent after the
            // fragment is destroyed.
            queue.stop();
            queue = null;
        }
    }

    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Attendance");
        }
        // Precondition: the fragment is attached, since getActivity() is used directly here and in
        // the lines below.
        user = new User(getActivity().getApplicationContext());

        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        binding.holderFromTo.btnStartDate.setText(startDate);
        binding.holderFromTo.btnEndDate.setText(endDate);

        // salesRepresentative is set only when the activity's intent has extras, and is then
        // parsed from the "data" extra; otherwise it stays null and is passed on as null by the FL
        // button.
        if (getActivity().getIntent().getExtras() != null) {
            salesRepresentative = SalesMan.fromJson(getActivity().getIntent().getStringExtra("data"));

        }


        // Kept across picker openings, so each reopen starts on the last picked end date, and on
        // today before the first pick.
        final Calendar endCalendar = Calendar.getInstance();

        // The picker's month is zero-based, as Calendar expects, so month index 0 with day 5
        // formats as "-01-05". Locale.US keeps the digits ASCII on any device locale.
        final DatePickerDialog.OnDateSetListener endDateListener = (view, year, month, day) -> {
            endCalendar.set(Calendar.YEAR, year);
            endCalendar.set(Calendar.MONTH, month);
            endCalendar.set(Calendar.DAY_OF_MONTH, day);
            String myFormat = "yyyy-MM-dd";

            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String pickedEndDate = sdf.format(endCalendar.getTime());
            binding.holderFromTo.btnEndDate.setText(pickedEndDate);
            endDate = pickedEndDate;
            // Reloads only when the start date is also set; because init fills both dates, a pick
            // normally triggers a reload at once.
            if (!startDate.isEmpty()) {
                fetchData();
            }
        };
        binding.holderFromTo.btnEndDate.setOnClickListener(v -> {

            DatePickerDialog datePickerDialog;
            datePickerDialog = new DatePickerDialog(getContext(), endDateListener, endCalendar
                    .get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                    (endCalendar.get(Calendar.DAY_OF_MONTH)));
            datePickerDialog.show();
        });

        // Built before any fetch so the response handlers always have an adapter to notify.
        attendanceAdapter = new AttendanceAdapter(getContext(), attendanceList.getAttendanceArray());
        binding.lvAttendanceList.setAdapter(attendanceAdapter);

        // Separate from endCalendar, so the start picker remembers its own last date. Neither
        // picker stops a start date later than the end date; both values are sent unchanged.
        final Calendar startCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener startDateListener = (view, year, month, day) -> {
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, month);
            startCalendar.set(Calendar.DAY_OF_MONTH, day);
            String myFormat = "yyyy-MM-dd";

            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String iFromDate = sdf.format(startCalendar.getTime());
            binding.holderFromTo.btnStartDate.setText(iFromDate);
            startDate = iFromDate;
            if (!endDate.isEmpty()) {
                fetchData();
            }
        };
        binding.holderFromTo.btnStartDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog;
            datePickerDialog = new DatePickerDialog(getContext(), startDateListener, startCalendar
                    .get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                    (startCalendar.get(Calendar.DAY_OF_MONTH)));
            datePickerDialog.show();
        });

        // Each navigation button replaces the content of R.id.container and adds the change to the
        // back stack, so Back returns to this list.
        binding.payslip.setOnClickListener(v -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.container, new SalaryPaySlipFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        });

        binding.btnFL.setOnClickListener(v -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            // salesRepresentative may be null here when the activity was started without extras.
            transaction.replace(R.id.container, AttendanceReportFragmentFL.newInstance(salesRepresentative));
            transaction.addToBackStack(null);
            transaction.commit();
        });


        binding.btnLeave.setOnClickListener(v -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.container, LeaveFragment.newInstance());
            transaction.addToBackStack(null);
            transaction.commit();
        });
        binding.btnIOM.setOnClickListener(v -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.container, IOMFragment.newInstance());
            transaction.addToBackStack(null);
            transaction.commit();
        });

        binding.btnResponsibility.setOnClickListener(v -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.container, ResponsibilityFragment.newInstance());
            // This transaction is not added to the back stack, so Back does not return to this
            // list from the responsibility screen.
            transaction.commit();
        });


        // Opens a separate activity rather than a fragment; returning from it resumes this
        // fragment and schedules the delayed refresh.
        binding.btnAdd.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AttendanceActivity.class));
        });


    }


    /**
     * Sends the user's country, employee id and the current date range, then rebuilds
     * attendanceList from the reply and updates the total, the empty view and the adapter. When
     * offline it shows a toast and sends nothing. The progress dialog is hidden on both success
     * and network error.
     */
    public void fetchData() {

        if (!Utils.isConnectedToInternet(getContext())) {
            Utils.showToast(getContext(), "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(getContext());
        if (queue == null) queue = Volley.newRequestQueue(getActivity());
        // The endpoint is appended to the base URL of the user's country.
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/noteAtt/employeeAttendance", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DialogManager.hideProgressDialog();
                try {
                    // Expects {"receive_data":{"data":[...]}}; a missing key or non-JSON body
                    // throws JSONException and goes to the catch below.
                    JSONObject respData = new JSONObject(response).getJSONObject("receive_data");
                    JSONArray jsonArray = respData.getJSONArray("data");

                    // The list is cleared before parsing. If parsing fails partway, it is cleared
                    // again and an error is shown.
                    attendanceList.clear();
                    Log.e("ATTENDANCE", "response: " + response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Attendance attendance = new Attendance();
                        attendance.setName(Utils.getJsonString(jsonObject, "aemp_name"));
                        attendance.setStatus(Utils.getJsonString(jsonObject, "type"));
                        // date has no null default: a missing key throws and abandons the whole
                        // parse, emptying the list.
                        attendance.setDate(jsonObject.getString("date"));
                        // On Android, getString returns the text "null" for a JSON null, so this
                        // maps a JSON null, and the literal string "null" in any case, to an empty
                        // string.
                        attendance.setStartTime(jsonObject.getString("start_time").equalsIgnoreCase("null") ? "" : jsonObject.getString("start_time"));
                        attendance.setEndTime(jsonObject.getString("end_time").equalsIgnoreCase("null") ? "" : jsonObject.getString("end_time"));
                        attendance.setOffDay(jsonObject.getString("off_day").equalsIgnoreCase("null") ? "" : jsonObject.getString("off_day"));

                        // A null status id defaults to 1 and a null processStatus to "Absent"; a
                        // non-numeric id makes getInt throw and empties the list.
                        attendance.setProcessStatusId(jsonObject.getString("prosess_status_id").equalsIgnoreCase("null") ? 1 : jsonObject.getInt("prosess_status_id"));
                        attendance.setProcessStatus(jsonObject.getString("processStatus").equalsIgnoreCase("null") ? "Absent" : jsonObject.getString("processStatus"));
                        attendance.setLeaveReason(jsonObject.getString("leave_reason").equalsIgnoreCase("null") ? "" : jsonObject.getString("leave_reason"));
                        attendance.setIomReason(jsonObject.getString("iom_reason").equalsIgnoreCase("null") ? "" : jsonObject.getString("iom_reason"));
                        attendance.setHolidayReason(jsonObject.getString("holiday_reason").equalsIgnoreCase("null") ? "" : jsonObject.getString("holiday_reason"));

                        // A null coordinate is stored as 0, like a null emp_id.
                        double geoLat = jsonObject.isNull("geo_lat") ? 0 : jsonObject.getDouble("geo_lat");
                        // isNull is also true for an absent key, so a missing coordinate gives 0
                        // instead of throwing, unlike the getString fields above.
                        double geoLon = jsonObject.isNull("geo_lon") ? 0 : jsonObject.getDouble("geo_lon");
                        attendance.setGeoLat(geoLat);
                        attendance.setGeoLon(geoLon);

                        Employee employee = new Employee();
                        // Only the id is filled in; the Employee carries no other data from this
                        // response.
                        employee.setEmpId(jsonObject.getString("emp_id").equalsIgnoreCase("null") ? 0 : jsonObject.getInt("emp_id"));
                        attendance.setEmployee(employee);

                        Log.e("attendance1234", "attendance: " + new Gson().toJson(attendance));
                        attendanceList.add(attendance);
                    }

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    attendanceList.clear();
                    Utils.showToast(getContext(), "Could not read attendance data");
                }

                // Runs after both a full parse and a parse failure; three rows give "Total: 3"
                // with tvNoData hidden, and a failure gives "Total: 0" with it shown.
                binding.tvTotal.setText("Total: " + attendanceList.getAttendanceArray().size());
                binding.tvNoData.setVisibility(attendanceList.getAttendanceArray().size() > 0 ? View.GONE : View.VISIBLE);
                attendanceAdapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves the list, the total and the empty view as they were.
                Utils.showToast(getContext(), error.getMessage());
                DialogManager.hideProgressDialog();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body at send time, so the dates sent
                // are the values of startDate and endDate at that moment.
                Map<String, String> params = new HashMap<>();
                params.put("country_id", "" + user.getCountryId());
                params.put("emp_id", "" + user.getEmpId());
                params.put("start_date", "" + startDate);
                params.put("end_date", "" + endDate);
                String emp_data = String.valueOf(params);
                Log.e("emp_data", emp_data);
                return params;
            }
        };
        // Each attempt times out after 5000 ms; the retry count and backoff are Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }


    /**
     * Repeats fetchData's request and parsing for the delayed refresh after onResume, without a
     * progress dialog and without logging each record. It still toasts when offline. Both loaders
     * write the same list, so if both are in flight, the last response to arrive sets what is
     * shown.
     */
    public void fetchDataForNewUpdate() {

        if (!Utils.isConnectedToInternet(getContext())) {
            Utils.showToast(getContext(), "Please connect to internet first");
            return;
        }

        if (queue == null) queue = Volley.newRequestQueue(getActivity());
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/noteAtt/employeeAttendance", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject respData = new JSONObject(response).getJSONObject("receive_data");
                    JSONArray jsonArray = respData.getJSONArray("data");

                    // Cleared only after the outer keys parse, so a malformed body still reaches
                    // the catch, which clears it anyway.
                    attendanceList.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Attendance attendance = new Attendance();
                        attendance.setStatus(Utils.getJsonString(jsonObject, "type"));
                        attendance.setName(Utils.getJsonString(jsonObject, "aemp_name"));
                        attendance.setDate(jsonObject.getString("date"));
                        attendance.setStartTime(jsonObject.getString("start_time").equalsIgnoreCase("null") ? "" : jsonObject.getString("start_time"));
                        attendance.setEndTime(jsonObject.getString("end_time").equalsIgnoreCase("null") ? "" : jsonObject.getString("end_time"));
                        attendance.setOffDay(jsonObject.getString("off_day").equalsIgnoreCase("null") ? "" : jsonObject.getString("off_day"));

                        attendance.setProcessStatusId(jsonObject.getString("prosess_status_id").equalsIgnoreCase("null") ? 1 : jsonObject.getInt("prosess_status_id"));
                        attendance.setProcessStatus(jsonObject.getString("processStatus").equalsIgnoreCase("null") ? "Absent" : jsonObject.getString("processStatus"));
                        attendance.setLeaveReason(jsonObject.getString("leave_reason").equalsIgnoreCase("null") ? "" : jsonObject.getString("leave_reason"));
                        attendance.setIomReason(jsonObject.getString("iom_reason").equalsIgnoreCase("null") ? "" : jsonObject.getString("iom_reason"));
                        attendance.setHolidayReason(jsonObject.getString("holiday_reason").equalsIgnoreCase("null") ? "" : jsonObject.getString("holiday_reason"));

                        double geoLat = jsonObject.isNull("geo_lat") ? 0 : jsonObject.getDouble("geo_lat");
                        double geoLon = jsonObject.isNull("geo_lon") ? 0 : jsonObject.getDouble("geo_lon");
                        attendance.setGeoLat(geoLat);
                        attendance.setGeoLon(geoLon);

                        Employee employee = new Employee();
                        employee.setEmpId(jsonObject.getString("emp_id").equalsIgnoreCase("null") ? 0 : jsonObject.getInt("emp_id"));
                        attendance.setEmployee(employee);

                        attendanceList.add(attendance);
                    }

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    attendanceList.clear();
                    Utils.showToast(getContext(), "Could not read attendance data");
                }

                // The same total, empty view and adapter update as in fetchData, done after
                // success or a parse failure.
                binding.tvTotal.setText("Total: " + attendanceList.getAttendanceArray().size());
                binding.tvNoData.setVisibility(attendanceList.getAttendanceArray().size() > 0 ? View.GONE : View.VISIBLE);
                attendanceAdapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a toast; there is no dialog to hide on this path.
                Utils.showToast(getContext(), error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", "" + user.getCountryId());
                params.put("emp_id", "" + user.getEmpId());
                params.put("start_date", "" + startDate);
                params.put("end_date", "" + endDate);
                String emp_data = String.valueOf(params);
                Log.e("emp_data", emp_data);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

}
