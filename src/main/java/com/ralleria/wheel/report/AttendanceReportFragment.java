/*
 * Lists one salesman's attendance records for a date range picked with two date dialogs. Both ends
 * start at today and an initial fetch runs on view creation. Any later date pick fetches again.
 * fetchData cancels earlier requests tagged with this fragment, clears the shared AttendanceList
 * and posts the employee and range. It then parses the JSON rows into Attendance objects and
 * refreshes the adapter that was built on that list's array, along with the total and no-data
 * labels. onDestroy cancels pending requests and stops the queue.
 */
package com.ralleria.wheel.report;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.attendance.AttendanceAdapter;
import com.ralleria.wheel.businessObject.Attendance;
import com.ralleria.wheel.businessObject.AttendanceList;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.FragmentAttendanceReport2Binding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceReportFragment extends Fragment {

    private FragmentAttendanceReport2Binding binding;

    SalesMan salesMan;
    /**
     * Both range ends are "yyyy-MM-dd" strings read when the request body is built. They are empty
     * only until onCreateView sets them to today.
     */
    String startDate = "";
    String endDate = "";

    /**
     * The single list behind the adapter; fetchData clears and refills it in place instead of
     * building a new adapter.
     */
    AttendanceList attendanceList = new AttendanceList();
    AttendanceAdapter attendanceAdapter;
    private ProgressDialog progressDialog;
    User user;
    /**
     * Created on the first fetchData and reused afterwards. onDestroy stops it and sets it to
     * null.
     */
    private RequestQueue requestQueue;

    public AttendanceReportFragment() {
    }

    /**
     * The SalesMan travels as a JSON string under "data" in the arguments Bundle, and onCreate
     * parses it back.
     */
    public static AttendanceReportFragment newInstance(SalesMan salesMan) {
        AttendanceReportFragment fragment = new AttendanceReportFragment();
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
        binding = FragmentAttendanceReport2Binding.inflate(inflater, container, false);
        View root = binding.getRoot();
        getActivity().setTitle(salesMan.getStuffId() + "- Attendance");
        // Both ends start at today, so the first fetch covers one day.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user = new User(getActivity().getApplicationContext());
        // Holds the last picked end date so the picker reopens on it. It starts at today.
        final Calendar toDateCalendar = Calendar.getInstance();
        // DatePicker months are 0-based like Calendar.MONTH, so they are stored unchanged. Month 0
        // formats as "01". Locale.US keeps the formatted digits ASCII for the server.
        DatePickerDialog.OnDateSetListener toDateDate = (view, year, month, day) -> {
            toDateCalendar.set(Calendar.YEAR, year);
            toDateCalendar.set(Calendar.MONTH, month);
            toDateCalendar.set(Calendar.DAY_OF_MONTH, day);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            binding.layoutDate.btnEndDate.setText(sdf.format(toDateCalendar.getTime()));
            endDate = sdf.format(toDateCalendar.getTime());
            // Fetches only when the other end of the range is also set.
            if (!startDate.isEmpty()) {
                fetchData();
            }
        };

        binding.layoutDate.holderToDate.setOnClickListener(v -> {
            new DatePickerDialog(getContext(), toDateDate, toDateCalendar.get(Calendar.YEAR), toDateCalendar.get(Calendar.MONTH),
                    toDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        // The adapter starts on the empty array and shows whatever fetchData later puts in it.
        attendanceAdapter = new AttendanceAdapter(getContext(), attendanceList.getAttendanceArray());
        binding.lvAttendanceList.setAdapter(attendanceAdapter);


        // Separate calendar for the start date, so the two pickers remember their own last choice.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener fromDateDate = (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            binding.layoutDate.btnStartDate.setText(sdf.format(calendar.getTime()));
            startDate = sdf.format(calendar.getTime());
            if (!endDate.isEmpty()) {
                fetchData();
            }
        };
        binding.layoutDate.holderFormDate.setOnClickListener(v -> {
            new DatePickerDialog(getContext(), fromDateDate, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });


        // Shows the initial today-to-today range on the date buttons before the first fetch.
        binding.layoutDate.btnEndDate.setText(endDate);
        binding.layoutDate.btnStartDate.setText(startDate);
        fetchData();
        return root;
    }


    public void fetchData() {

        // Shown before the request and cancelled in both the success and error handlers.
        progressDialog.show();

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // A newer fetch replaces any earlier one still in flight, so only its answer fills the
        // list.
        requestQueue.cancelAll(this);

        // Cleared before the request, so the list is empty while waiting. It stays empty on error,
        // which the error handler shows as no data.
        attendanceList.clear();
        // The endpoint is appended to the base URL of the user's app country.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+ "api/noteAtt/employeeAttendance",
                response -> {

                    progressDialog.cancel();

                    try {
                        // Expects the rows at receive_data.data. A missing key throws
                        // JSONException and no rows are added.
                        JSONObject mainObject = new JSONObject(response);
                        JSONObject receive_data = mainObject.getJSONObject("receive_data");
                        JSONArray data = receive_data.getJSONArray("data");


                        for (int i = 0; i < data.length(); i++) {

                            JSONObject object = data.getJSONObject(i);
                            Attendance attendance = new Attendance();

                            attendance.setDate(object.getString("date"));
                            // With org.json, getString on a JSON null returns the text "null".
                            // Each nullable field is therefore compared with "null" and replaced
                            // by a default, usually the empty string.
                            attendance.setStartTime(object.getString("start_time").equalsIgnoreCase("null") ? "" : object.getString("start_time"));
                            attendance.setEndTime(object.getString("end_time").equalsIgnoreCase("null") ? "" : object.getString("end_time"));
                            attendance.setOffDay(object.getString("off_day").equalsIgnoreCase("null") ? "" : object.getString("off_day"));
                            // A null status id becomes 1, matching the "Absent" default given to a
                            // null status text on the next line.
                            attendance.setProcessStatusId(object.getString("prosess_status_id").equalsIgnoreCase("null") ? 1 : object.getInt("prosess_status_id"));
                            attendance.setProcessStatus(object.getString("processStatus").equalsIgnoreCase("null") ? "Absent" : object.getString("processStatus"));
                            attendance.setLeaveReason(object.getString("leave_reason").equalsIgnoreCase("null") ? "" : object.getString("leave_reason"));
                            attendance.setIomReason(object.getString("iom_reason").equalsIgnoreCase("null") ? "" : object.getString("iom_reason"));
                            attendance.setHolidayReason(object.getString("holiday_reason").equalsIgnoreCase("null") ? "" : object.getString("holiday_reason"));
                            // A null coordinate is stored as 0, like a null emp_id.
                            double geoLat = object.isNull("geo_lat") ? 0 : object.getDouble("geo_lat");
                            double geoLon = object.isNull("geo_lon") ? 0 : object.getDouble("geo_lon");
                            attendance.setGeoLat(geoLat);
                            attendance.setGeoLon(geoLon);
                            Employee e = new Employee();
                            // A null emp_id becomes 0; otherwise getInt reads it as a number.
                            e.setEmpId(object.getString("emp_id").equalsIgnoreCase("null")?0:object.getInt("emp_id"));
                            attendance.setEmployee(e);

                            attendanceList.add(attendance);

                        }


                    } catch (JSONException e) {
                        Log.e("Response Data Status:", e.getLocalizedMessage());
                        progressDialog.cancel();
                    }

                    // Runs after parsing even when parsing failed. With 3 rows the label reads
                    // "Total: 3" and no-data is hidden; with 0 rows only no-data shows.
                    binding.tvTotal.setText("Total: " + attendanceList.getAttendanceArray().size());
                    binding.tvTotal.setVisibility(attendanceList.getAttendanceArray().size() > 0 ? View.VISIBLE : View.GONE);
                    binding.tvNoData.setVisibility(attendanceList.getAttendanceArray().size() > 0 ? View.GONE : View.VISIBLE);
                    attendanceAdapter.notifyDataSetChanged();


                }, error -> {
                    // The list was cleared before sending, so notifying the adapter empties the
                    // view to match the no-data label.
                    progressDialog.cancel();
                    binding.tvTotal.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    attendanceAdapter.notifyDataSetChanged();
                    Toast.makeText(getContext(), "Could not load attendance", Toast.LENGTH_SHORT).show();
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("country_id", "" + salesMan.getCountryId());
                params.put("emp_id", salesMan.getEmployId() + "");
                params.put("start_date", "" + startDate);
                params.put("end_date", "" + endDate);
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // Sets a 5000 ms initial timeout with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The fragment itself is the tag that cancelAll(this) matches, both in the next fetchData
        // and in onDestroy.
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Cancelled requests deliver no response, so no handler touches the binding after the
        // fragment is destroyed. Setting the queue to null lets a later fetchData create a fresh
        // one.
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
