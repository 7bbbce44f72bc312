/*
 * Shows the per-product order lines of one site over a picked date range, with order and net
 * totals and a live text filter. newInstance stores the Site in the arguments, onCreate reads it
 * back, and onCreateView wires the views, sets the default range and calls response once. response
 * clears salesOrderLineList, posts the site and the startDate and endDate fields, and refills the
 * list from the reply. salesOrderLineListTemp holds what the adapter and the total labels show,
 * either the whole list or a filtered part of it. The date listeners only write the range fields
 * that getParams reads when a request is sent, so a new pick takes effect on the next search. The
 * back menu item swaps the container back to the summary fragment for the same site.
 */
package com.ralleria.wheel.features.globalOutletReport;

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
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.outletReport.OutletProductAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalOutletProductFragment extends Fragment {
    /**
     * The site travels as a Parcelable under the key "site", the same key onCreate reads, so site
     * is left null when the fragment is built any other way.
     */
    public static GlobalOutletProductFragment newInstance(Site site) {
        GlobalOutletProductFragment fragment = new GlobalOutletProductFragment();
        Bundle args = new Bundle();
        args.putParcelable("site",site);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the back item appears.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            site =  getArguments().getParcelable("site");
        }
    }
    private ProgressDialog progressDialog;
    /**
     * Full result of the last request; the temp list below is the part of it that the adapter and
     * the total labels use.
     */
    SalesOrderLineList salesOrderLineList = new SalesOrderLineList();
    SalesOrderLineList salesOrderLineListTemp = new SalesOrderLineList();
    Site site;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_global_outlet_product, container, false);

        // Holds the app country whose base URL is put in front of the request path.
        user = new User(getContext());

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        ListView lvSrProduct = (ListView) view.findViewById(R.id.lvSrProduct);
        // The adapter is given the temp list's array; each later change to that list ends with
        // notifyDataSetChanged so the rows are redrawn.
        srProductAdapter = new OutletProductAdapter(getContext(), salesOrderLineListTemp.getSalesOrderLineArray());
        lvSrProduct.setAdapter(srProductAdapter);

        btnStartDate = (Button) view.findViewById(R.id.btnStartDate);
        btnEndDate = (Button) view.findViewById(R.id.btnEndDate);
        txtTotalAmount=(TextView) view.findViewById(R.id.txtTotalAmount);
        txtNetAmount =(TextView) view.findViewById(R.id.txtNetAmount);
        txtOrderTotalAmount = (TextView) view.findViewById(R.id.txtOrderTotalAmount);

        // Both ends start at today; startDate is replaced below by
        // SSCalendar.dateByMinusDayMonth(today, 7) before the first request is sent.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        Button btnSearch =(Button) view.findViewById(R.id.btnSearch);
        txtSearch=(SearchView) view.findViewById(R.id.txtSearch);

        // Keeps the last picked end day so the picker reopens on it; before any pick it holds the
        // current time.
        final Calendar endEndDate = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endEndDate.set(Calendar.YEAR, year);
                endEndDate.set(Calendar.MONTH, monthOfYear);
                endEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateFormat = "yyyy-MM-dd";
                // Locale.US keeps the yyyy-MM-dd text in ASCII digits whatever the device locale,
                // so the server gets the same form on every device.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                String endDate =sdf.format(endEndDate.getTime());
                btnEndDate.setText(endDate);
                // The local endDate hides the field, so the qualified name is needed to store the
                // pick; without it the request would keep sending the old end date.
                GlobalOutletProductFragment.this.endDate = endDate;
            }

        };

        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), endDateListener, endEndDate
                        .get(Calendar.YEAR), endEndDate.get(Calendar.MONTH),
                        endEndDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Same role as endEndDate, but for the start picker; before any pick it opens on today
        // rather than on the start date the button shows.
        final Calendar startEndDate = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startEndDate.set(Calendar.YEAR, year);
                startEndDate.set(Calendar.MONTH, monthOfYear);
                startEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String dateFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                String startDate =sdf.format(startEndDate.getTime());
                btnStartDate.setText(startDate);
                GlobalOutletProductFragment.this.startDate = startDate;
            }

        };


        // The field and the button text get the same value, so the date shown is the one getParams
        // sends.
        startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7);
        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
        btnStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), startDateListener, startEndDate
                        .get(Calendar.YEAR), startEndDate.get(Calendar.MONTH),
                        startEndDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the query with submit false fires onQueryTextChange with empty text,
                // which points the temp list back at the full list before the reload.
                txtSearch.setQuery("",false);
                response(user.appCountry.getAppUrl()+"/api/outlet/siteProductList");
            }
        });
        // First load with the default range as soon as the view exists.
        response(user.appCountry.getAppUrl()+"/api/outlet/siteProductList");

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's own handling; filtering already
                // happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query shows the whole list; any other text shows the lines that
                // filterByText returns.
                if (TextUtils.isEmpty(newText)) {
                    salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.getSalesOrderLineArray());
                } else {
                    salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.filterByText(newText));
                }

                // Each label shows the inv figure with the grv figure in brackets, and the net
                // label is inv net minus grv net; invNetAmount 1200 and grvNetAmount 200 give
                // 1200(200) and 1000, in Maths.format form.
                txtOrderTotalAmount.setText(Maths.format(salesOrderLineListTemp.invOrderAmount()) + "(" + Maths.format(salesOrderLineListTemp.grvOrderAmount()) + ")");
                txtTotalAmount.setText(Maths.format(salesOrderLineListTemp.invNetAmount()) + "(" + Maths.format(salesOrderLineListTemp.grvNetAmount()) + ")");
                txtNetAmount.setText(Maths.format(salesOrderLineListTemp.invNetAmount() - salesOrderLineListTemp.grvNetAmount())+"");
                srProductAdapter.notifyDataSetChanged();
                return true;
            }
        });
        return view;
    }
    SearchView txtSearch;
    Button btnStartDate,btnEndDate;
    String startDate="", endDate="";
    User user;
    TextView txtNetAmount,txtTotalAmount,txtOrderTotalAmount;
    /**
     * Posts site_id, start_date and end_date to url and refills the list from the reply. The
     * dialog is shown first and closed on every outcome. The RequestQueue is built once and reused.
     */
    public void response(String url) {
        // Shown before the request; each listener path below cancels it.
        progressDialog.show();
        // Built on the first call and reused afterwards; onDestroy stops it and sets it back to
        // null.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }
        // Cleared before sending, so rows from the previous search are gone whatever the outcome.
        salesOrderLineList.clear();

        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Supervisor info", response);
                        // Closed as soon as a reply arrives, before any parsing.
                        progressDialog.cancel();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            JSONObject jsonObject1 = object.getJSONObject("receive_data");
                            JSONArray jsonArray = jsonObject1.getJSONArray("data");
                            // Each array element becomes one SalesOrderLine with its own SKU; a
                            // missing or mistyped key throws JSONException and ends the loop.
                            for(int i = 0; i< jsonArray.length();i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                SalesOrderLine salesOrderLine = new SalesOrderLine();
                                SKU sku = new SKU();
                                sku.setCtnSize(jsonObject.getInt("ctn_size"));
                                sku.setSkuId(jsonObject.getInt("product_id"));
                                sku.setSkuName(jsonObject.getString("product_name"));
                                sku.setSubCategoryName(jsonObject.getString("sub_category"));
                                salesOrderLine.setSku(sku);
                                salesOrderLine.setOrderQty(jsonObject.getInt("order_qty"));
                                salesOrderLine.setSpOrderDiscount(jsonObject.getDouble("discount"));
                                salesOrderLine.setTotalOrderAmount(jsonObject.getDouble("total_amount"));
                                salesOrderLine.setNetAmount(jsonObject.getDouble("net_amount"));
                                salesOrderLine.setOrderTypeId(jsonObject.getInt("type_id"));

                                salesOrderLineList.add(salesOrderLine);

                            }
                            // This runs only after every row has parsed. On a JSONException, the
                            // list is cleared and shown empty with its totals.
                            salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.getSalesOrderLineArray());
                            txtOrderTotalAmount.setText(Maths.format(salesOrderLineList.invOrderAmount() )+ "(" + Maths.format(salesOrderLineList.grvOrderAmount()) + ")");
                            txtTotalAmount.setText(Maths.format(salesOrderLineList.invNetAmount() )+ "(" + Maths.format(salesOrderLineList.grvNetAmount()) + ")");
                            txtNetAmount.setText(Maths.format(salesOrderLineList.invNetAmount() - salesOrderLineList.grvNetAmount())+"");


                        } catch (JSONException e) {

                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                            salesOrderLineList.clear();
                            showLines();

                        }
                        // Runs after both the success and the catch branch, so the list view
                        // matches the new temp list.
                        srProductAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors close the dialog and show the list as cleared above.
                        progressDialog.cancel();
                        showLines();

                    }
                }
        ) {
            // Volley calls this when it builds the request body, so the date fields are read at
            // send time, not when response was called.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String>  params = new HashMap<String, String>();
                // The three values go as form fields, with the dates in the yyyy-MM-dd text the
                // pickers produce.
                params.put("site_id", site.getSiteId()+"");
                params.put("start_date", startDate+"");
                params.put("end_date", endDate+"");
                Log.e("up_data",params.toString());
                return params;
            }
        };
        queue.add(myReq);
    }
    OutletProductAdapter srProductAdapter;
    private RequestQueue queue;

    /**
     * Shared failure path: points the temp list at salesOrderLineList, redraws the totals from it
     * and tells the user the load failed.
     */
    private void showLines() {
        salesOrderLineListTemp.setSalesOrderLineArray(salesOrderLineList.getSalesOrderLineArray());
        txtOrderTotalAmount.setText(Maths.format(salesOrderLineList.invOrderAmount() )+ "(" + Maths.format(salesOrderLineList.grvOrderAmount()) + ")");
        txtTotalAmount.setText(Maths.format(salesOrderLineList.invNetAmount() )+ "(" + Maths.format(salesOrderLineList.grvNetAmount()) + ")");
        txtNetAmount.setText(Maths.format(salesOrderLineList.invNetAmount() - salesOrderLineList.grvNetAmount())+"");
        srProductAdapter.notifyDataSetChanged();
        // getActivity returns null once the fragment has left its activity, so the toast is
        // skipped then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Could not load products", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping halts the queue's dispatch threads, and null makes response build a new queue
        // if it is called again.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Replaces the container's fragment with a new summary fragment for the same site,
            // without adding to the back stack.
            case R.id.back:

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.container,GlobalOutletSummaryFragment.newInstance(site));
                ft.commit();

                break;

            default:
                break;
        }
        // The base result is returned for every item, back included.
        return super.onOptionsItemSelected(item);
    }
}
