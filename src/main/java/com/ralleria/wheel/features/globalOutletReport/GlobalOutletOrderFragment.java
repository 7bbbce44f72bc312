/*
 * Shows one site's sales orders for a date range, with totals, and opens a popup with the lines of
 * any order tapped. When the view is created it sets the default range, wires the two date pickers
 * and the search button, and asks the server for the order list at once. Both network methods
 * share one lazily created Volley queue and one progress dialog. response() fills salesOrderList
 * and copies its array into salesOrderListTemp, which backs the list adapter. responseLine() sends
 * the order stored in the salesOrder field by the item click.
 */
package com.ralleria.wheel.features.globalOutletReport;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.SalesOrderList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.outletReport.OutletOrderListAdapter;
import com.ralleria.wheel.report.SrOrderLineAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalOutletOrderFragment extends Fragment {

    /**
     * Set only from the fragment arguments in onCreate; getParams in response() reads its id, so
     * it must be non-null before a request is dispatched.
     */
    Site site;
    /**
     * Set by the list item click and read later, when Volley builds the body for responseLine(),
     * so it holds whichever order was tapped last.
     */
    SalesOrder salesOrder;
    SalesOrderList salesOrderList = new SalesOrderList();
    /**
     * Backs the order list adapter; response() loads the freshly parsed array into it, and the
     * totals are computed from it.
     */
    SalesOrderList salesOrderListTemp = new SalesOrderList();
    OutletOrderListAdapter salesOrderListAdapter;
    SrOrderLineAdapter srOrderLineAdapter;
    User user;
    /**
     * Dates as yyyy-MM-dd strings, sent as start_date and end_date; the date listeners and the
     * defaults in onCreateView overwrite them.
     */
    String startDate = "", endDate = "";
    private ProgressDialog progressDialog;
    /**
     * Shared by every order popup: responseLine() clears and refills it, and each popup's adapter
     * is built on its array.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    TextView txtTotalAmount, txtOrderTotalAmount, txtNetAmount;
    Button btnStartDate, btnEndDate;
    /**
     * Created on first use by either request method, and stopped and set to null in onDestroy.
     */
    private RequestQueue requestQueue;

    public GlobalOutletOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the site in the arguments bundle under "site", the same key onCreate reads back, so the
     * site comes from the arguments.
     */
    public static GlobalOutletOrderFragment newInstance(Site site) {
        GlobalOutletOrderFragment fragment = new GlobalOutletOrderFragment();
        Bundle args = new Bundle();
        args.putParcelable("site", site);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the back item appears.
        setHasOptionsMenu(true);

        if (getArguments() != null) {

            site = getArguments().getParcelable("site");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_global_outlet_order, container, false);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can dismiss the dialog while a request is still pending; both
        // callbacks cancel it again, which is harmless.
        progressDialog.setCancelable(true);

        user = new User(getActivity().getApplicationContext());

        ListView orderListView = view.findViewById(R.id.lvOrderList);

        txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        txtOrderTotalAmount = view.findViewById(R.id.txtOrderTotalAmount);
        btnStartDate = view.findViewById(R.id.btnStartDate);
        btnEndDate = view.findViewById(R.id.btnEndDate);
        txtNetAmount = view.findViewById(R.id.txtNetAmount);

        // Both start as today; startDate is then replaced by the earlier default further down,
        // before any request is sent.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        Button btnSearch = view.findViewById(R.id.btnSearch);

        // calender dialog box
        final Calendar calEd = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener edDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calEd.set(Calendar.YEAR, year);
                calEd.set(Calendar.MONTH, month);
                calEd.set(Calendar.DAY_OF_MONTH, day);

                // The picker's month is zero-based, the same as Calendar.MONTH, so day 5 with
                // month index 2 formats as ...-03-05; Locale.US keeps the digits ASCII whatever
                // the device locale.
                String edDateFormat = "yyyy-MM-dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(edDateFormat, Locale.US);
                String endDateFinal = simpleDateFormat.format(calEd.getTime());

                btnEndDate.setText(endDateFinal);
                // Updating the field is what the next search sends; the button text is display
                // only.
                endDate = endDateFinal;
            }
        };

        btnEndDate.setText(SSCalendar.getCurrentDate());

        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), edDateListener,
                        calEd.get(Calendar.YEAR), calEd.get(Calendar.MONTH), calEd.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Tracks the picked start date in the same way; it also starts at the current moment, not
        // at the default start shown on the button.
        final Calendar calSt = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener stDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calSt.set(Calendar.YEAR, year);
                calSt.set(Calendar.MONTH, month);
                calSt.set(Calendar.DAY_OF_MONTH, day);

                String stDateFormat = "yyyy-MM-dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stDateFormat, Locale.US);
                String startDateFinal = simpleDateFormat.format(calSt.getTime());

                btnStartDate.setText(startDateFinal);
                startDate = startDateFinal;
            }
        };

        // Default start is derived from today through SSCalendar.dateByMinusDayMonth with 7; the
        // button shows the same value as the field.
        startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7);
        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));

        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), stDateListener,
                        calSt.get(Calendar.YEAR), calSt.get(Calendar.MONTH), calSt.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // calender dialog box end

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends whatever startDate and endDate hold at the time Volley builds the request.
                response(user.appCountry.getAppUrl() + "/api/outlet/siteOrderList");
            }
        });

        // The adapter is built on salesOrderListTemp's array before any data has arrived;
        // response() later refreshes it with notifyDataSetChanged.
        salesOrderListAdapter = new OutletOrderListAdapter(getContext(), salesOrderListTemp.getOrderArray());
        orderListView.setAdapter(salesOrderListAdapter);

        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The cast needs the row's txtOrderId view to carry a SalesOrder as its tag; this
                // assignment must come before responseLine(), whose parameters read it.
                salesOrder = (SalesOrder) view.findViewById(R.id.txtOrderId).getTag();

                LayoutInflater inflater2 = LayoutInflater.from(getActivity().getApplicationContext());
                View layout = inflater2.inflate(R.layout.popup_order_line, null);

                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                ListView orderListView = layout.findViewById(R.id.lvOrderLineList);

                // A new adapter is built for each popup over the shared line list, and
                // responseLine() notifies whichever adapter was created last.
                srOrderLineAdapter = new SrOrderLineAdapter(getContext(), salesOrderLineList.getSalesOrderLineArray());
                orderListView.setAdapter(srOrderLineAdapter);

                // Called before the dialog is shown; the lines arrive asynchronously and fill the
                // popup's list once parsed.
                responseLine(user.appCountry.getAppUrl() + "/api/outlet/siteOrderLineList");

                alert.setView(layout);

                // The OK listener is empty; pressing it closes the dialog through the default
                // button behaviour.
                alert.setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                AlertDialog alertDialog = alert.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        });

        // Initial load with the default range, so the list is filled without pressing search.
        response(user.appCountry.getAppUrl() + "api/outlet/siteOrderList");

        return view;
    }

    /**
     * POSTs the selected order's id and turns receive_data.data into SalesOrderLine objects in
     * salesOrderLineList. The list is cleared before the request is queued, so on a network error
     * the popup stays empty.
     */
    public void responseLine(String URL) {
        progressDialog.show();
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity());

        salesOrderLineList.clear();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info", response);
                        // Cancelled before parsing, so the dialog is gone even if the JSON turns
                        // out to be malformed.
                        progressDialog.cancel();
                        try {
                            JSONObject response_obj = new JSONObject(response);

                            JSONObject JO = response_obj.getJSONObject("receive_data");

                            JSONArray JA = JO.getJSONArray("data");

                            int i;

                            for (i = 0; i < JA.length(); i++) {

                                JSONObject json_obj = JA.getJSONObject(i);

                                SKU sku = new SKU();

                                sku.setCtnSize(json_obj.getInt("ctn_size"));
                                sku.setSkuId(json_obj.getInt("product_id"));
                                sku.setSkuName(json_obj.getString("product_name"));

                                SalesOrderLine salesOrderLine = new SalesOrderLine();
                                salesOrderLine.setSku(sku);
                                salesOrderLine.setRate(json_obj.getDouble("unit_price"));
                                salesOrderLine.setCtnPrice(json_obj.getDouble("ctn_price"));

                                // The order, confirm and delivery quantities all take order_qty,
                                // and each discount kind is copied to all its stages in the same
                                // way. Promo discount only goes to the order and confirm stages,
                                // and the total to the order and delivery amounts.
                                salesOrderLine.setOrderQty(json_obj.getInt("order_qty"));
                                salesOrderLine.setConfirmQty(json_obj.getInt("order_qty"));
                                salesOrderLine.setDeliveryQty(json_obj.getInt("order_qty"));

                                salesOrderLine.setSpOrderDiscount(json_obj.getDouble("discount"));
                                salesOrderLine.setSpConfirmDiscount(json_obj.getDouble("discount"));
                                salesOrderLine.setSpDeliveryDiscount(json_obj.getDouble("discount"));

                                salesOrderLine.setDefOrderDiscount(json_obj.getDouble("default_discount"));
                                salesOrderLine.setDefConfirmDiscount(json_obj.getDouble("default_discount"));
                                salesOrderLine.setDefDeliveryDiscount(json_obj.getDouble("default_discount"));

                                salesOrderLine.setFocOrderDiscount(json_obj.getDouble("promo_discount"));
                                salesOrderLine.setFocConfirmDiscount(json_obj.getDouble("promo_discount"));
                                salesOrderLine.setTotalOrderAmount(json_obj.getDouble("total_amount"));
                                salesOrderLine.setTotalDeliveryAmount(json_obj.getDouble("total_amount"));
                                salesOrderLine.setPromoRef(json_obj.getString("promo_ref"));

                                salesOrderLineList.add(salesOrderLine);
                            }

                        } catch (JSONException e) {
                            // Lines parsed before the failing element stay in the list.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                        // Runs after the try/catch, so whatever was parsed, possibly nothing, is
                        // shown even when parsing fails.
                        srOrderLineAdapter.notifyDataSetChanged();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only closes the dialog; no message is shown and the cleared list stays
                        // empty.
                        progressDialog.cancel();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> up_data = new HashMap<String, String>();

                // Prefixing with "" turns the id into a string; a null salesOrder here would throw
                // on the request thread.
                up_data.put("order_id", "" + salesOrder.getOrderId());

                Log.e("up_data", up_data.toString());

                return up_data;
            }

        };
        // 35000 ms timeout per attempt, with Volley's default retry count and backoff multiplier;
        // response() uses the same policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * POSTs site_id, start_date and end_date, parses receive_data.data into SalesOrder objects,
     * then refreshes the adapter and the three total labels.
     */
    public void response(String url) {
        progressDialog.show();
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity());

        // Cleared before the request is queued, so a failed request leaves no stale orders in
        // salesOrderList.
        salesOrderList.clear();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info", response);
                        progressDialog.cancel();
                        try {
                            JSONObject response_obj = new JSONObject(response);

                            JSONObject JO = response_obj.getJSONObject("receive_data");

                            JSONArray JA = JO.getJSONArray("data");

                            int i;

                            for (i = 0; i < JA.length(); i++) {

                                JSONObject json_obj = JA.getJSONObject(i);

                                SalesOrder salesOrder = new SalesOrder();
                                salesOrder.setSrId(json_obj.getString("sr_name"));
                                salesOrder.setDate(json_obj.getString("order_date"));
                                salesOrder.setStatus(json_obj.getString("status"));
                                salesOrder.setStatusId(json_obj.getInt("status_id"));

                                salesOrder.setOrderId(json_obj.getString("order_id"));
                                salesOrder.setOrderAmount(json_obj.getDouble("order_amount"));
                                salesOrder.setInvoiceAmount(json_obj.getDouble("invoice_amount"));
                                salesOrder.setTypeId(json_obj.getInt("type_id"));

                                salesOrderList.add(salesOrder);
                            }
                            // Totals are computed only after every row has parsed; a JSONException
                            // skips them and the labels keep their previous text.
                            salesOrderListTemp.setOrderArray(salesOrderList.getOrderArray());
                            // Shown as "order net (grv net)"; the next label follows the same
                            // "order (grv)" pattern, using the amounts that leave out cancelled
                            // orders.
                            txtTotalAmount.setText(Maths.format(salesOrderListTemp.orderNetAmount()) + "(" + Maths.format(salesOrderListTemp.grvNetAmount()) + ")");
                            txtOrderTotalAmount.setText(Maths.format(salesOrderListTemp.orderAmountWithoutCancel()) + "(" + Maths.format(salesOrderListTemp.grvAmountWithoutCancel()) + ")");
                            // Order net minus grv net: for example an order net of 1000 and a grv
                            // net of 150 gives Maths.format(850).
                            txtNetAmount.setText("" + Maths.format(salesOrderListTemp.orderNetAmount() - salesOrderListTemp.grvNetAmount()));

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                        // Outside the try, so the list is refreshed even when parsing failed.
                        salesOrderListAdapter.notifyDataSetChanged();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> up_data = new HashMap<String, String>();

                up_data.put("site_id", "" + site.getSiteId());
                // Concatenating with "" turns a null date into "null"; the fields are initialised
                // in onCreateView, so both hold real dates.
                up_data.put("start_date", "" + startDate);
                up_data.put("end_date", "" + endDate);

                Log.e("emp_data", up_data.toString());

                return up_data;
            }

        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so the queue is never reused
        // after destruction; any later request call would build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The back item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            // Goes back by building a new summary fragment for the same site rather than popping
            // the back stack.
            transaction.replace(R.id.container, GlobalOutletSummaryFragment.newInstance(site));
            transaction.commit();
        }
        return super.onOptionsItemSelected(item);
    }
}
