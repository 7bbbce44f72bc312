/*
 * Shows one salesman's orders for a chosen date range and lets the user narrow them by text. The
 * SalesMan arrives as JSON in the fragment arguments. onCreateView builds the views, wires two
 * date pickers that write startDate and endDate, and calls response once for today's date.
 * response clears both lists, POSTs the salesman id, country id and range, parses the reply into
 * salesOrderList and mirrors it into salesOrderListTemp, which the adapter shows. Search text only
 * refilters salesOrderListTemp from salesOrderList and recomputes the three totals, without
 * another request.
 */
package com.ralleria.wheel.globalSRReport;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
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
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OrderCancelReason;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.model.OrganizationUnitModel;
import com.ralleria.wheel.report.SrOrderLineAdapter;
import com.ralleria.wheel.report.SrSalesOrderListAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalSrOrderFragment extends Fragment {
    SalesMan salesMan;
    SearchView txtSearch;
    ListView lvOrderList;
    TextView txtTotalAmount, txtNetAmount, txtOrderTotalAmount;
    Button btnEndDate, btnStartDate;
    SrSalesOrderListAdapter salesOrderListAdapter;

    User user;
    /**
     * salesOrderList holds every order from the last response; salesOrderListTemp holds what is
     * shown, either all of them or the current text filter.
     */
    SalesOrderList salesOrderList = new SalesOrderList();
    SalesOrderList salesOrderListTemp = new SalesOrderList();
    SalesOrder onlineSalesOrderTemp = new SalesOrder();

    private ProgressDialog progressDialog;

    /**
     * Range sent with each request; both start as the current date in onCreateView and are
     * replaced by picker choices in yyyy-MM-dd form.
     */
    String startDate = "";
    String endDate = "";
    SalesOrder salesOrder;
    OrganizationUnitModel organizationUnitModel;
    SrOrderLineAdapter srOrderLineAdapter;
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    OrganizationUnitList organizationUnitList = new OrganizationUnitList();
    OrderCancelReason orderCancelReason;
    private GpService mGpService = null;
    private int mPrinterIndex = 0;
    /**
     * Created on the first request and reused after that; stopped and dropped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * The SalesMan is stored as a Gson string under "data" so onCreate can rebuild it from the
     * arguments when the fragment is recreated.
     */
    public static GlobalSrOrderFragment newInstance(SalesMan salesMan) {
        final GlobalSrOrderFragment fragment = new GlobalSrOrderFragment();
        final Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(salesMan));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments salesMan stays null, yet getParams and the back action read it, so the
        // fragment must be built through newInstance.
        if (getArguments() != null) {
            salesMan = new Gson().fromJson(getArguments().getString("data"), SalesMan.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_global_sr_order, container, false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can dismiss it; the request keeps running and its result still
        // fills the list.
        progressDialog.setCancelable(true);
        user = new User(getActivity().getApplicationContext());
        lvOrderList = view.findViewById(R.id.lvOrderList);
        txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        txtOrderTotalAmount = view.findViewById(R.id.txtOrderTotalAmount);
        txtNetAmount = view.findViewById(R.id.txtNetAmount);
        btnStartDate = view.findViewById(R.id.btnStartDate);
        btnEndDate = view.findViewById(R.id.btnEndDate);
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        txtSearch = (SearchView) view.findViewById(R.id.txtSearch);
        Button btnSearch = view.findViewById(R.id.btnSearch);

        organizationUnitModel = new OrganizationUnitModel(getActivity().getContentResolver());
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());

        // The Calendar keeps the last picked end date, so the dialog reopens on it; it starts at
        // the current time.
        final Calendar endCal = Calendar.getInstance();
        // This local shadows the endDate field, which is why the field is set through
        // GlobalSrOrderFragment.this below.
        final DatePickerDialog.OnDateSetListener endDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endCal.set(Calendar.YEAR, year);
                // Picker months are zero-based like Calendar.MONTH, so March arrives as 2 and is
                // stored unchanged.
                endCal.set(Calendar.MONTH, monthOfYear);
                endCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnEndDate.setText(sdf.format(endCal.getTime()));
                // Only the field changes; nothing is fetched until Search is pressed.
                GlobalSrOrderFragment.this.endDate = sdf.format(endCal.getTime());
            }

        };
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), endDate, endCal
                        .get(Calendar.YEAR), endCal.get(Calendar.MONTH),
                        endCal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        final Calendar startCal = Calendar.getInstance();
        // Same pattern as the end date, with its own Calendar and the same shadowing of the
        // startDate field.
        final DatePickerDialog.OnDateSetListener startDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startCal.set(Calendar.YEAR, year);
                startCal.set(Calendar.MONTH, monthOfYear);
                startCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnStartDate.setText(sdf.format(startCal.getTime()));
                GlobalSrOrderFragment.this.startDate = sdf.format(startCal.getTime());
            }

        };
        btnStartDate.setText(SSCalendar.getCurrentDate());
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), startDate, startCal
                        .get(Calendar.YEAR), startCal.get(Calendar.MONTH),
                        startCal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // The adapter is built on the array held by salesOrderListTemp, so the list shows the
        // filtered view rather than the full result.
        salesOrderListAdapter = new SrSalesOrderListAdapter(getContext(), salesOrderListTemp.getOrderArray());
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the query first means a filter typed earlier is not left on screen
                // while the new range loads.
                txtSearch.setQuery("", false);
                response(user.appCountry.getAppUrl() + "api/g_dashboard/srOrderNew");
            }
        });
        lvOrderList.setAdapter(salesOrderListAdapter);
        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit is left to default handling, because filtering already happens on every
                // text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Empty text restores the full result; otherwise filterByText picks matches from
                // salesOrderList, so each change filters the complete set, not the previous match.
                if (TextUtils.isEmpty(s)) {
                    salesOrderListTemp.setOrderArray(salesOrderList.getOrderArray());
                } else {
                    salesOrderListTemp.setOrderArray(salesOrderList.filterByText(s));
                }
                // Each total shows the order figure with the grv figure in brackets, recomputed
                // over the visible orders only.
                txtTotalAmount.setText( Maths.format(salesOrderListTemp.orderNetAmount())+"("+Maths.format(salesOrderListTemp.grvNetAmount())+")");
                txtOrderTotalAmount.setText( Maths.format(salesOrderListTemp.orderAmountWithoutCancel())+"("+Maths.format(salesOrderListTemp.grvAmountWithoutCancel())+")");
                // Net is the difference of the two net figures; for example an order net of 1200
                // with a grv net of 200 shows 1000.
                txtNetAmount.setText(Maths.format(salesOrderListTemp.orderNetAmount()-salesOrderListTemp.grvNetAmount()) + "");
                salesOrderListAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // Initial load for today, since both dates were set to the current date above.
        response(user.appCountry.getAppUrl() + "api/g_dashboard/srOrderNew");
        return view;
    }

    public void response(String sURL) {
        progressDialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        RequestQueue queue = requestQueue;
        // Both lists are emptied before the request, so rows from an earlier range never mix with
        // the new ones. The adapter is told at once.
        salesOrderList.clear();
        salesOrderListTemp.clear();
        salesOrderListAdapter.notifyDataSetChanged();
        StringRequest sr = new StringRequest(Request.Method.POST, sURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                // The dialog closes before parsing, so it is gone even if the JSON is rejected.
                progressDialog.cancel();
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // Expected shape is an object whose receive_data.data is an array of order
                    // objects; any missing key or wrong type throws JSONException.
                    JSONObject jsonObject = jsonObj.getJSONObject("receive_data");
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Each order is added as soon as it is parsed, so a failure partway keeps the
                    // orders read before it.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject o = jsonArray.getJSONObject(i);
                        SalesOrder salesOrder = new SalesOrder();
                        salesOrder.setSiteName(o.getString("site_name"));
                        salesOrder.setDate(o.getString("order_date"));
                        salesOrder.setStatus(o.getString("status"));
                        salesOrder.setStatusId(o.getInt("status_id"));
                        salesOrder.setOrderId(o.getString("order_id"));
                        salesOrder.setOrderAmount(o.getDouble("order_amount"));
                        salesOrder.setInvoiceAmount(o.getDouble("invoice_amount"));
                        salesOrder.setTypeId(o.getInt("type_id"));
                        salesOrderList.add(salesOrder);
                    }
                    // Totals are set only after the whole array parses; on a JSONException they
                    // keep their previous text.
                    txtTotalAmount.setText(Maths.format(salesOrderList.orderNetAmount())+"("+Maths.format(salesOrderList.grvNetAmount())+")");
                    txtOrderTotalAmount.setText(Maths.format(salesOrderList.orderAmountWithoutCancel())+"("+Maths.format(salesOrderList.grvAmountWithoutCancel())+")");
                    txtNetAmount.setText(Maths.format(salesOrderList.orderNetAmount()-salesOrderList.grvNetAmount()) + "");
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after the catch, so whatever was parsed, even a partial list, is shown.
                salesOrderListTemp.setOrderArray(salesOrderList.getOrderArray());
                salesOrderListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the dialog is closed; the lists stay empty because they were cleared before
                // the request.
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("srId", salesMan.getStuffId()+"");
                params.put("start_date", startDate+"");
                params.put("end_date", endDate+"");
                params.put("country_id", salesMan.getCountryId()+"");
                Log.e("emp_data", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // 35 second timeout per attempt, with Volley's default retry count and backoff multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }

    @Override
    public void onDestroy() {
        // Stopping halts the queue's dispatchers; nulling it lets response make a fresh queue if
        // it runs again.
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
        int id = item.getItemId();
        switch (id) {
            case R.id.back:
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The same salesMan is handed back so the report fragment opens for the same
                // salesman.
                fragmentTransaction.replace(R.id.container, GlobalSrReportFragment.newInstance(salesMan));
                fragmentTransaction.commit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
