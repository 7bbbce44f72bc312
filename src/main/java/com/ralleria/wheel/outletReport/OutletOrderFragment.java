/*
 * Shows the orders placed for one site between two dates, with totals, and opens a popup listing
 * the lines of any tapped order. newInstance stores the site as JSON in the fragment arguments and
 * onCreate reads it back into site, which fetchOrderList sends as site_id. onCreateView builds the
 * views, sets the range (start from SSCalendar.dateByMinusDayMonth of today with 7, end today) and
 * loads the list; each date pick reloads it. Tapping a row takes the SalesOrder that
 * OutletOrderListAdapter stored as the tag of its txtOrderId view, keeps it in salesOrder and
 * calls fetchOrderLine, which reads that field when its parameters are built. Both loaders post
 * form parameters through one lazily created Volley queue and share one progress dialog.
 */
package com.ralleria.wheel.outletReport;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.report.SrOrderLineAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletOrderFragment extends Fragment {


    /**
     * Recreated for each tapped order over salesOrderLineList's array; fetchOrderLine's response
     * notifies it, so it must be assigned before that call.
     */
    SrOrderLineAdapter srOrderLineAdapter;
    /**
     * Parsed from the fragment arguments in onCreate; its site id goes out with each order list
     * request.
     */
    SalesMan site;
    /**
     * Order whose row was tapped last; fetchOrderLine sends its id as order_id.
     */
    SalesOrder salesOrder;
    User user;
    TextView txtTotalAmount, txtOrderTotalAmount, txtNetAmount;
    Button btnStartDate, btnEndDate;
    /**
     * Sent as start_date and end_date; both are overwritten in onCreateView before the first load
     * and then by each date pick.
     */
    String startDate = "", endDate = "";
    private ProgressDialog progressDialog;
    private String urlOrderList;
    private String urlOrderLineList;
    /**
     * Filled by each order list response, then handed to salesOrderListTemp through setOrderArray.
     */
    SalesOrderList salesOrderList = new SalesOrderList();
    OutletOrderListAdapter salesOrderListAdapter;
    /**
     * The list adapter is built over its order array, and every total shown is computed from it.
     */
    SalesOrderList salesOrderListTemp = new SalesOrderList();

    /**
     * Holds the lines of the order shown in the popup; cleared at the start of each
     * fetchOrderLine.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();

    /**
     * Shared by both loaders; made on first use and dropped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * site.toJson is called here, so site must not be null; the JSON travels in the arguments
     * Bundle, which Android keeps when it recreates the fragment, and onCreate parses it back.
     */
    public static OutletOrderFragment newInstance(SalesMan site) {

        OutletOrderFragment fragment = new OutletOrderFragment();

        Bundle args = new Bundle();
        args.putString("data", site.toJson());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments site stays null.
        if (getArguments() != null) {
            site = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    /**
     * Built on the application context so the queue does not hold the activity; getActivity is
     * dereferenced, so the first call needs the fragment attached.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping halts dispatch, and clearing the field means a later getRequestQueue call would
        // build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_outlet_order, container, false);

        // Cancelable, so back can dismiss it while the request keeps running; each loader cancels
        // it in its callbacks.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        getActivity().setTitle("Outlet Order");
        user = new User(getActivity().getApplicationContext());


        ListView outletList = root.findViewById(R.id.lvOrderList);

        txtTotalAmount = root.findViewById(R.id.txtTotalAmount);
        txtOrderTotalAmount = root.findViewById(R.id.txtOrderTotalAmount);
        btnStartDate = root.findViewById(R.id.btnStartDate);
        btnEndDate = root.findViewById(R.id.btnEndDate);
        txtNetAmount = root.findViewById(R.id.txtNetAmount);

        // startDate is replaced below from dateByMinusDayMonth, so only endDate keeps this value.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        // Both endpoints hang off the shared base address from ApiInterface.
        urlOrderList = ApiInterface.Companion.getBASE_URL() + "api/outlet/siteOrderList";
        urlOrderLineList = ApiInterface.Companion.getBASE_URL() + "api/report/orderLineList";

        // Read once to seed the end date dialog, so it always opens on the day the view was
        // created rather than on the last pick.
        final Calendar endCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based as DatePicker delivers it and goes to
                // SSCalendar.getDate unchanged; the new end date is shown and the list reloads at
                // once.
                endDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnEndDate.setText(endDate);
                fetchOrderList();
            }

        };

        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), endDateListener, endCalendar.get(Calendar.YEAR),
                        endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        final Calendar startCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Same flow as the end date listener: store, show, reload.
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnStartDate.setText(startDate);
                fetchOrderList();
            }

        };

        // The default start is SSCalendar.dateByMinusDayMonth applied to today with 7, computed
        // once for the field and again for the button text.
        startDate = (SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), startDateListener, startCalendar.get(Calendar.YEAR),
                        startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // Built over the array salesOrderListTemp holds at this point; fetchOrderList later
        // replaces that array through setOrderArray and calls notifyDataSetChanged.
        salesOrderListAdapter = new OutletOrderListAdapter(getContext(),
                salesOrderListTemp.getOrderArray());

        outletList.setAdapter(salesOrderListAdapter);

        outletList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped order comes from the tag the adapter set on txtOrderId rather than
                // from position.
                salesOrder = (SalesOrder) view.findViewById(R.id.txtOrderId).getTag();

                View popUpdateTemplate = LayoutInflater
                        .from(getActivity()
                                .getApplicationContext())
                        .inflate(R.layout.popup_order_line, null);


                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                ListView lvOrderLineList =  popUpdateTemplate.findViewById(R.id.lvOrderLineList);

                // A fresh adapter on each tap, over the same SalesOrderLineList that
                // fetchOrderLine clears before sending.
                srOrderLineAdapter = new SrOrderLineAdapter(getContext(), salesOrderLineList.getSalesOrderLineArray());

                lvOrderLineList.setAdapter(srOrderLineAdapter);

                // Must follow the salesOrder and srOrderLineAdapter assignments above: the
                // request's parameters read salesOrder and its response notifies
                // srOrderLineAdapter. The dialog appears before the lines arrive and fills in when
                // the response is parsed.
                fetchOrderLine();

                builder.setView(popUpdateTemplate);
                builder.setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {


                            }
                        });

                AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(true);
                alert.show();
            }
        });


        fetchOrderList();
        return root;
    }

    /**
     * Loads the lines of salesOrder into salesOrderLineList for the popup. The list is cleared
     * before the request is queued, so the popup opens empty.
     */
    public void fetchOrderLine() {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();

        salesOrderLineList.clear();

        StringRequest jsonRequest = new StringRequest
                (Request.Method.POST, urlOrderLineList, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        progressDialog.cancel();

                        try {
                            // Expects an object whose receive_data object holds a data array; a
                            // missing key throws JSONException and no lines are added.
                            JSONObject jsJSONObject = new JSONObject(response);
                            JSONObject jsJSONObject1 = jsJSONObject.getJSONObject("receive_data");
                            JSONArray dataArray = jsJSONObject1.getJSONArray("data");

                            for (int i = 0; i < dataArray.length(); i++) {

                                JSONObject row = dataArray.getJSONObject(i);

                                SKU sku = new SKU();

                                sku.setCtnSize(row.getInt("ctn_size"));
                                sku.setSkuId(row.getInt("product_id"));
                                sku.setSkuName(row.getString("product_name"));


                                SalesOrderLine orderLine = new SalesOrderLine();


                                orderLine.setSku(sku);

                                orderLine.setRate(row.getDouble("unit_price"));

                                orderLine.setCtnPrice(row.getDouble("ctn_price"));

                                // One order_qty value fills the order, confirm and delivery
                                // quantities, so order_qty 4 gives 4, 4 and 4.
                                orderLine.setOrderQty(row.getInt("order_qty"));
                                orderLine.setConfirmQty(row.getInt("order_qty"));
                                orderLine.setDeliveryQty(row.getInt("order_qty"));

                                // discount fills the three Sp setters and default_discount the
                                // three Def setters, one value per stage.
                                orderLine.setSpOrderDiscount(row.getDouble("discount"));
                                orderLine.setSpConfirmDiscount(row.getDouble("discount"));
                                orderLine.setSpDeliveryDiscount(row.getDouble("discount"));

                                orderLine.setDefOrderDiscount(row.getDouble("default_discount"));
                                orderLine.setDefConfirmDiscount(row.getDouble("default_discount"));
                                orderLine.setDefDeliveryDiscount(row.getDouble("default_discount"));

                                // promo_discount is set for the order and confirm stages only; no
                                // delivery value comes from it here.
                                orderLine.setFocOrderDiscount(row.getDouble("promo_discount"));
                                orderLine.setFocConfirmDiscount(row.getDouble("promo_discount"));

                                // total_amount fills both the order and the delivery total.
                                orderLine.setTotalOrderAmount(row.getDouble("total_amount"));
                                orderLine.setTotalDeliveryAmount(row.getDouble("total_amount"));

                                // promo_ref is read with getString, so a row without it throws and
                                // ends the loop.
                                orderLine.setPromoRef(row.getString("promo_ref"));

                                salesOrderLineList.add(orderLine);
                            }

                        } catch (JSONException e) {

                            // Lines parsed before the failing row stay in the list and are still
                            // shown by the notify below.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();

                        }

                        // Runs on success and after a parse failure alike.
                        srOrderLineAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network error the popup keeps the empty list left by the clear.
                        progressDialog.cancel();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                // Read when Volley builds the body, so this is the order tapped most recently.
                params.put("order_id", "" + salesOrder.getOrderId());
                params.put("country_id", "" + user.getCountryId());

                Log.e("up_data", params.toString());

                return params;
            }
        };

        // 35 second timeout with Volley's default retry count and a backoff multiplier of 1.0, so
        // each retry waits as long as the first try.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

        // Add the request to the RequestQueue.
        queue.add(jsonRequest);
    }

    /**
     * Loads the orders of site between startDate and endDate, rebuilds the totals and refreshes
     * the list. salesOrderList is cleared when the request is queued, not when the response comes
     * back.
     */
    public void fetchOrderList() {

        progressDialog.show();

        RequestQueue queue = getRequestQueue();

        salesOrderList.clear();

        StringRequest jsonRequest = new StringRequest
                (Request.Method.POST, urlOrderList, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        progressDialog.cancel();

                        try {
                            // Same receive_data then data layout as the order line reply.
                            JSONObject jsJSONObject = new JSONObject(response);
                            JSONObject jsJSONObject1 = jsJSONObject.getJSONObject("receive_data");
                            JSONArray dataArray = jsJSONObject1.getJSONArray("data");

                            for (int i = 0; i < dataArray.length(); i++) {

                                JSONObject row = dataArray.getJSONObject(i);

                                SalesOrder salesOrder = new SalesOrder();

                                // The sr_name value is stored through setSrId, and the adapter
                                // shows it through getSrId.
                                salesOrder.setSrId(row.getString("sr_name"));
                                salesOrder.setDate(row.getString("order_date"));
                                salesOrder.setStatus(row.getString("status"));
                                salesOrder.setStatusId(row.getInt("status_id"));

                                // order_id is kept as a string; status_id and type_id drive the
                                // adapter's highlight and its Order or Return label.
                                salesOrder.setOrderId(row.getString("order_id"));
                                salesOrder.setOrderAmount(row.getDouble("order_amount"));
                                salesOrder.setInvoiceAmount(row.getDouble("invoice_amount"));
                                salesOrder.setTypeId(row.getInt("type_id"));
                                salesOrderList.add(salesOrder);
                            }

                            // The totals below come from salesOrderListTemp, so they change only
                            // after this handover; a parse failure skips it and leaves the earlier
                            // totals on screen.
                            salesOrderListTemp.setOrderArray(salesOrderList.getOrderArray());

                            // Shown as net(grv): an orderNetAmount of 500 and a grvNetAmount of
                            // 120 give 500(120), each formatted by Maths.format.
                            txtTotalAmount.setText("" + Maths.format(salesOrderListTemp.orderNetAmount()) + "("
                                    + Maths.format(salesOrderListTemp.grvNetAmount()) + ")");

                            // Same net(grv) layout using orderAmountWithoutCancel and
                            // grvAmountWithoutCancel.
                            txtOrderTotalAmount.setText("" + Maths.format(salesOrderListTemp.orderAmountWithoutCancel()) + "("
                                    + Maths.format(salesOrderListTemp.grvAmountWithoutCancel()) + ")");

                            // Difference of the two net amounts; with 500 and 120 this shows 380.
                            txtNetAmount.setText("" + Maths.format(salesOrderListTemp.orderNetAmount() - salesOrderListTemp.grvNetAmount()));


                        } catch (JSONException e) {

                            Log.e("Response Data Status:", e.getLocalizedMessage());

                        }


                        // Called even after a parse failure.
                        salesOrderListAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // A network error only closes the dialog; salesOrderList was already
                        // cleared when the request was queued.
                        progressDialog.cancel();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                // site comes from the fragment arguments; the two dates are the values held when
                // the body is built.
                params.put("site_id", "" + site.getSiteId());
                params.put("start_date", "" + startDate);
                params.put("end_date", "" + endDate);
                params.put("country_id", "" + user.getCountryId());

                Log.e("emp_data", params.toString());

                return params;
            }
        };

        // Same timeout and retry setup as the order line request.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

        // Add the request to the RequestQueue.
        queue.add(jsonRequest);
    }
}
