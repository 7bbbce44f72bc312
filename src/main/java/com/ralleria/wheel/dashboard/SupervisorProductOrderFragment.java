/*
 * Shows a supervisor's product-wise order lines between a start date and an end date, with gross
 * order and net totals. The supervisor SalesMan arrives as Gson JSON in the arguments and is
 * restored in onCreate, and both dates start at today. onCreateView wires two date pickers that
 * only store their dates, plus a search button, and runs a first load straight away. Every load
 * goes through response(url), which cancels the previous tagged request, clears the list and POSTs
 * the supervisor code, role and date range. Each entry of receive_data.data becomes a
 * SalesOrderLine holding an SKU and its target.
 */
package com.ralleria.wheel.dashboard;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.TargetValue;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.report.SrProductAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupervisorProductOrderFragment extends Fragment {


    /**
     * Shown during a request and cancelled by both listeners; the user can also dismiss it.
     */
    private ProgressDialog progressDialog;
    User user;
    /**
     * Holds the parsed order lines; it is cleared at the start of each request.
     */
    SalesOrderLineList salesOrderLineList=new SalesOrderLineList();
    private SalesMan salesMan;
    SrProductAdapter srProductAdapter;
    /**
     * Created lazily in response(); every request carries this fragment as its tag so all of them
     * can be cancelled together.
     */
    private RequestQueue requestQueue;

    TextView txtTotalAmount,txtOrderTotalAmount;

    /**
     * Sent as start_date and end_date; both start at today and change only through the pickers.
     */
    String startDate,endDate;
    Button btnStartDate,btnEndDate;

    public SupervisorProductOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Only the supervisor is passed; the date range is not an argument and is reset to today in
     * onCreateView.
     */
    public static SupervisorProductOrderFragment newInstance(SalesMan salesMan) {
        SupervisorProductOrderFragment fragment = new SupervisorProductOrderFragment();
        Bundle args = new Bundle();
        Gson gson=new Gson();
        String strSalesMan=gson.toJson(salesMan);
        args.putString("data", strSalesMan);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the back item appears.
        setHasOptionsMenu(true);
        if (getArguments() != null) {

            Gson gson=new Gson();
            // Reverses newInstance: the same "data" key holds the supervisor's Gson JSON.
            salesMan=gson.fromJson(getArguments().getString("data"),SalesMan.class);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_supervisor_product_order, container, false);


        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user=new User(getActivity().getApplicationContext());
        ListView lvSrProduct=view.findViewById(R.id.lvSrProduct);

        // The adapter is built over the array the line list exposes, so notifyDataSetChanged shows
        // parsed lines only if that array is the one changed by add() and clear().
        srProductAdapter=new SrProductAdapter(getContext(),salesOrderLineList.getSalesOrderLineArray());
        lvSrProduct.setAdapter(srProductAdapter);
        txtOrderTotalAmount = view.findViewById(R.id.txtOrderTotalAmount);

        // Both ends of the range start at today, so the first load covers a single day.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        Button btnSearch = view.findViewById(R.id.btnSearch);
        btnStartDate = view.findViewById(R.id.btnStartDate);
        btnEndDate = view.findViewById(R.id.btnEndDate);
        txtTotalAmount = view.findViewById(R.id.txtTotalAmount);

        // The calendar starts at the current time and keeps the picked day, so reopening the
        // dialog shows the last choice.
        final Calendar end = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener dEnd = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                end.set(Calendar.YEAR, year);
                // DatePicker and Calendar months are both zero-based; choosing the twelfth month
                // passes 11, which formats as "12".
                end.set(Calendar.MONTH, monthOfYear);
                end.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                btnEndDate.setText(sdf.format(end.getTime()));
                // Picking a date only stores it; no request is sent until the search button is
                // pressed.
                endDate = sdf.format(end.getTime());
            }

        };

        // The button labels start at today, matching the initial startDate and endDate, which come
        // from the same helper.
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), dEnd, end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)).show();
            }
        });



        final Calendar start = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener dStart = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                start.set(Calendar.YEAR, year);
                start.set(Calendar.MONTH, monthOfYear);
                start.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                btnStartDate.setText(sdf.format(start.getTime()));
                startDate = sdf.format(start.getTime());
            }

        };

        btnStartDate.setText(SSCalendar.getCurrentDate());
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), dStart, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
            }
        });




        // Search reloads using whatever startDate and endDate currently hold.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response(user.appCountry.getAppUrl()+"mobile_api/index.php/api/Report/svTodayProductNew");
            }
        });

        // The first load runs once the views, adapter, dialog and user exist, because response()
        // uses them.
        response(user.appCountry.getAppUrl()+"mobile_api/index.php/api/Report/svTodayProductNew");
        return view;
    }

    /**
     * Loads order lines from the given URL and fills the list and both totals from the reply.
     */
    public void response(String url){

        progressDialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Cancels by the tag set below; this must happen before clear() so that an older reply
        // cannot add its lines to the freshly cleared list.
        requestQueue.cancelAll(this);
        salesOrderLineList.clear();
        srProductAdapter.notifyDataSetChanged();
        StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("Supervisor info",response);
                progressDialog.cancel();
                try {
                    JSONObject root=new JSONObject(response);
                    // Expects receive_data to be an object wrapping a "data" array, unlike the
                    // flat receive_data array on the representative list screen.
                    JSONObject receiveData=root.getJSONObject("receive_data");
                    JSONArray array=receiveData.getJSONArray("data");


                    for (int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);


                        // Each line owns its own SKU and TargetValue: ctn_size, product_id and
                        // product_name describe the product, while target_amount and target_qty
                        // describe its target.
                        SKU sku=new SKU();
                        sku.setCtnSize(obj.getInt("ctn_size"));
                        sku.setSkuId(obj.getInt("product_id"));
                        sku.setSkuName(obj.getString("product_name"));

                        TargetValue targetValue=new TargetValue();
                        targetValue.setTargetValue(obj.getDouble("target_amount"));
                        targetValue.setTargetQty(obj.getInt("target_qty"));

                        sku.setTargetValue(targetValue);



                        SalesOrderLine line = new SalesOrderLine();
                        line.setSku(sku);
                        // Each get call throws on a missing or mistyped key, which ends the loop.
                        // Lines already added stay in the list, but the totals below are not set.
                        line.setOrderQty(obj.getInt("order_qty"));
                        line.setSpOrderDiscount(obj.getDouble("discount"));
                        line.setTotalOrderAmount(obj.getDouble("total_amount"));
                        line.setNetAmount(obj.getDouble("net_amount"));

                        salesOrderLineList.add(line);

                    }


                    // invNetAmount goes to txtTotalAmount and orderGrossAmount goes to
                    // txtOrderTotalAmount, both formatted with Maths.formatPrice.
                    txtTotalAmount.setText(""+Maths.formatPrice(salesOrderLineList.invNetAmount()));
                    txtOrderTotalAmount.setText(""+Maths.formatPrice(salesOrderLineList.orderGrossAmount()));

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }

                // Runs after both success and a parse failure, so the list shows the lines added
                // so far.
                srProductAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Built when Volley writes the request body, so the dates in effect at send time
                // are used. The supervisor is sent as svId from its employ code, not its employ
                // id.
                Map<String,String> emp_data=new HashMap<>();

                emp_data.put("svId",""+salesMan.getEmployCode());
                emp_data.put("role_id",""+salesMan.getRoleId());
                emp_data.put("start_date",""+startDate);
                emp_data.put("end_date",""+endDate);
                Log.e("up_data",emp_data.toString());
                return emp_data;
            }
        };

        int socketTimeout = 35000;
        // The timeout is 35000 ms, with one retry and a multiplier of 1, so the retry's timeout
        // becomes 35000 + 35000 × 1 = 70000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1);
        stringRequest.setRetryPolicy(policy);
        // The tag lets cancelAll(this) in response() and onDestroy drop this request.
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Cancelling first stops pending listeners from firing; the queue is then stopped and
            // released, and a later response() would build a new one.
            requestQueue.cancelAll(this);
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back,menu);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {

        switch (item.getItemId()){
            // Back returns to the representative list for the same supervisor, always at today's
            // date rather than any date picked on that screen.
            case R.id.back:

                FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
                FragmentTransaction ft=fragmentManager.beginTransaction();
                Fragment fr=SrListFragment.newInstance(salesMan,SSCalendar.getCurrentDate());
                ft.replace(R.id.container,fr);
                ft.commit();
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
