/*
 * Lists the products ordered or returned at one outlet over a date range, with totals and a text
 * filter. Two SalesOrderLineList objects are kept: salesOrderLineList holds the full server reply,
 * and salesOrderLineListTemp holds what OutletProductAdapter shows. response POSTs the outlet,
 * country and range through a lazily created Volley queue, cancelling any earlier tagged request.
 * Its reply rebuilds the full list and calls showList, which copies that list into the shown one
 * and recomputes the totals. Date picks change the range and call response again; typing in the
 * search view filters the full list into the shown list and recomputes the same totals.
 */
package com.ralleria.wheel.outletReport;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletProductFragment extends Fragment {
    TextView txtTotalAmount;
    TextView txtOrderTotalAmount;
    TextView txtNetAmount;

    Button btnStartDate,btnEndDate;

    User user;
    /**
     * Full set of lines from the last reply; the search listener and showList both read from it.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();

    /**
     * Outlet from the arguments. getParams reads its site id, so the fragment must be built with
     * newInstance.
     */
    SalesMan salesMan;
    OutletProductAdapter srProductAdapter;
    /**
     * Lines currently shown. The adapter is built on this list's array in onCreateView.
     */
    SalesOrderLineList salesOrderLineListTemp = new SalesOrderLineList();

    SearchView txtSearch;
    private ProgressDialog progressDialog;
    /**
     * Range for the next request; onCreateView sets both defaults before the first call to
     * response.
     */
    String startDate="", endDate="";
    // Bundle key for the JSON-serialised outlet
    private static final String ARG_PARAM1 = "data";

    public OutletProductFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the outlet as JSON under ARG_PARAM1; onCreate parses it back with SalesMan.fromJson.
     */
    public static OutletProductFragment newInstance(SalesMan salesMan) {
        OutletProductFragment fragment = new OutletProductFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString(ARG_PARAM1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_outlet_product, container, false);
        user = new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        getActivity().setTitle("Outlet Product");
        ListView lvSrProduct = (ListView) v.findViewById(R.id.lvSrProduct);
        // Bound to the shown list, which stays empty until the first reply or search change fills
        // it.
        srProductAdapter = new OutletProductAdapter(getContext(), salesOrderLineListTemp.getSalesOrderLineArray());
        lvSrProduct.setAdapter(srProductAdapter);

        btnStartDate=(Button) v.findViewById(R.id.btnStartDate);
        btnEndDate=(Button) v.findViewById(R.id.btnEndDate);

        txtTotalAmount = (TextView) v.findViewById(R.id.txtTotalAmount);
        txtOrderTotalAmount = (TextView) v.findViewById(R.id.txtOrderTotalAmount);
        txtNetAmount = (TextView) v.findViewById(R.id.txtNetAmount);

        // Default range: the start comes from SSCalendar.dateByMinusDayMonth with today and 7, and
        // the end is today. The buttons below show the same values.
        startDate =  SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(),7);
        endDate = SSCalendar.getCurrentDate();
        txtSearch = (SearchView) v.findViewById(R.id.txtSearch);

        btnStartDate.setText(startDate);
        btnEndDate.setText(endDate);
        // Set here because it depends on the user's country. response uses it, so onCreateView
        // must run first.
        url = user.appCountry.getAppUrl()+"/api/outlet/siteProductList";


        // Captured once, so the pickers open at the day the view was created, not at the chosen
        // date.
        final Calendar myCalendar1 = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is DatePicker's zero-based month and is passed unchanged to
                // SSCalendar.getDate. The new range is fetched right away, and response cancels
                // any request still pending.
                endDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnEndDate.setText(endDate);
                response();
            }
        };
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dp = new DatePickerDialog(getContext(), date1, myCalendar1
                        .get(Calendar.YEAR), myCalendar1.get(Calendar.MONTH),
                        myCalendar1.get(Calendar.DAY_OF_MONTH));
                dp.show();
            }
        });

        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnStartDate.setText(startDate);
                response();
            }
        };

        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dp = new DatePickerDialog(getContext(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dp.show();
            }
        });

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView; filtering already happens
                // on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text restores the full list; any other text lets filterByText pick
                // the lines to show.
                if (TextUtils.isEmpty(newText)) {
                    salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.getSalesOrderLineArray());
                } else {
                    salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.filterByText(newText));
                }
                // Shows the inv order amount with the grv amount in brackets, e.g. 800 and 150
                // produce the formatted 800 followed by the formatted 150 in brackets.
                txtOrderTotalAmount.setText(Maths.format(salesOrderLineListTemp.invOrderAmount())+"("+Maths.format(salesOrderLineListTemp.grvOrderAmount())+")");
                txtTotalAmount.setText(Maths.format(salesOrderLineListTemp.invNetAmount())+"("+Maths.format(salesOrderLineListTemp.grvNetAmount())+")");
                // Net is inv net minus grv net, e.g. 500 - 120 passes 380 to Maths.format.
                txtNetAmount.setText(Maths.format(salesOrderLineListTemp.invNetAmount()-salesOrderLineListTemp.grvNetAmount())+"");
                srProductAdapter.notifyDataSetChanged();
                // Returning true marks the text change as handled.
                return true;
            }
        });
        response();
        return v;
    }

    private String url;
    /**
     * Created on the first response call with the activity as context; onDestroy cancels, stops
     * and clears it.
     */
    private RequestQueue queue;
    /**
     * Shows the dialog and queues one request for the current range. Only the reply or error
     * handler changes the list, so it keeps its old rows until one of them runs.
     */
    public void response() {
        progressDialog.show();
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }
        // A request still in flight is dropped so that only the latest range fills the list.
        queue.cancelAll(this);
        // The full list is emptied when the reply arrives. After a network error it stays
        // empty.
        StringRequest reg = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Supervisor info",response);
                        progressDialog.cancel();
                        // Cleared before parsing so lines from the previous range never mix with
                        // the new ones.
                        salesOrderLineList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // In this reply, receive_data is an object whose data array holds one
                            // entry per product line.
                            JSONObject rcData = jsonObject.getJSONObject("receive_data");
                            JSONArray data = rcData.getJSONArray("data");
                            int count = data.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject c = data.getJSONObject(i);
                                SKU sku = new SKU();
                                sku.setCtnSize(c.getInt("ctn_size"));
                                sku.setSkuId(c.getInt("product_id"));
                                sku.setSkuName(c.getString("product_name"));
                                sku.setSubCategoryName(c.getString("sub_category"));
                                SalesOrderLine orderLine = new SalesOrderLine();
                                orderLine.setSku(sku);
                                orderLine.setOrderQty(c.getInt("order_qty"));
                                // The server's single discount value is stored as the sp discount
                                // only.
                                orderLine.setSpOrderDiscount(c.getDouble("discount"));
                                orderLine.setTotalOrderAmount(c.getDouble("total_amount"));
                                orderLine.setNetAmount(c.getDouble("net_amount"));
                                // A type_id of 2 makes the adapter show the row as a return in
                                // red.
                                orderLine.setOrderTypeId(c.getInt("type_id"));
                                salesOrderLineList.add(orderLine);
                            }
                        } catch (JSONException e) {
                            // A missing key or malformed body discards every line already added in
                            // this pass, so the list ends empty rather than partial.
                            Log.e("Response Data Status:",e.getLocalizedMessage());
                            progressDialog.cancel();
                            salesOrderLineList.clear();
                            Toast.makeText(txtNetAmount.getContext(), "Could not read product list", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both the success and parse-error paths, so rows and totals
                        // always reflect the full list. Any text still in the search view is not
                        // reapplied.
                        showList();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
                salesOrderLineList.clear();
                showList();
                Toast.makeText(txtNetAmount.getContext(), "Could not load product list", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("country_id", user.getCountryId() + "");
                // Numeric ids are turned into text by concatenating an empty string, e.g. site id
                // 57 is sent as "57".
                params.put("site_id", salesMan.getSiteId() + "");
                // Read when Volley builds the body, so the range posted is the one current at send
                // time.
                params.put("start_date",startDate + "");
                params.put("end_date",endDate + "");
                Log.e("up_data", params.toString());
                return params;
            }
        };
        // cancelAll(this) in response and onDestroy matches requests by this tag; without the tag,
        // earlier requests would not be cancelled.
        reg.setTag(this);
        queue.add(reg);
    }

    private void showList() {
        // Resets the shown list to the full list, then recomputes the totals from the full list
        // using the same formulas as the search listener.
        salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.getSalesOrderLineArray());
        txtOrderTotalAmount.setText(Maths.format(salesOrderLineList.invOrderAmount())+"("+Maths.format(salesOrderLineList.grvOrderAmount())+")");
        txtTotalAmount.setText(Maths.format(salesOrderLineList.invNetAmount())+"("+Maths.format(salesOrderLineList.grvNetAmount())+")");
        txtNetAmount.setText(Maths.format(salesOrderLineList.invNetAmount()-salesOrderLineList.grvNetAmount())+"");
        srProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            // Cancelling first means Volley delivers no late reply to the views of a destroyed
            // fragment. Stopping and clearing the field makes any later response call build a new
            // queue.
            queue.cancelAll(this);
            queue.stop();
            queue = null;
        }
    }

}
