/*
 * Shows the representatives under one supervisor for a chosen day, with one row per person and
 * column totals, and links to product-wise and order-wise breakdowns. The supervisor SalesMan and
 * the date travel in the fragment arguments as Gson JSON and a plain string; onCreate restores
 * them, and they then feed every request. onCreateView wires the list, the date picker and the two
 * navigation buttons, then calls response(). response() clears the list, POSTs the supervisor's
 * emp_id, role_id and date, parses receive_data into SalesMan rows and writes the totals. Picking
 * a new date repeats that call with the new date.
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
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SrListFragment extends Fragment {


    /**
     * Shown while a request runs and cancelled by both the success and error listeners;
     * setCancelable lets the user dismiss it early.
     */
    private ProgressDialog progressDialog;
    /**
     * The supervisor this screen is for; its employ id and role id become request parameters, and
     * it is handed on to the next screens.
     */
    private SalesMan salesMan;

    SrListAdapter srListAdapter;
    /**
     * Holds the parsed rows; it is created once per fragment object and cleared at the start of
     * every request.
     */
    SalesRepresentativeList salesRepresentativeList=new SalesRepresentativeList();
    TextView txtTargetAmount,txtMTDDelivery,txtMTDMDelivery,txtMTDYDelivery,txtMTDOrder,txtTotalAmount,txtDate;
    User user;
    /**
     * The date string sent with every request; it comes from the arguments, from today's date, or
     * from the picker.
     */
    String startDate;
    /**
     * Created lazily in response(), then stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;

    public SrListFragment() {
        // Required empty public constructor
    }


    /**
     * Serializing the SalesMan to a JSON string lets it travel in the argument Bundle; onCreate
     * reverses this using the same "data" and "date" keys.
     */
    public static SrListFragment newInstance(SalesMan salesMan,String startDate) {
        SrListFragment fragment = new SrListFragment();
        Bundle args = new Bundle();
        Gson gson=new Gson();
        String strSalesMan=gson.toJson(salesMan);
        args.putString("data", strSalesMan);
        args.putString("date", startDate);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the back item appears.
        setHasOptionsMenu(true);
        if (getArguments() != null) {

            Gson gson=new Gson();
            // Rebuilds the supervisor from the JSON written by newInstance, so both keys must
            // match the ones used there.
            salesMan=gson.fromJson(getArguments().getString("data"),SalesMan.class);
            startDate = getArguments().getString("date");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_sr_list, container, false);
        // Supplies the country-specific base URL that response() builds on.
        user=new User(getActivity().getApplicationContext());
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        ListView lvSrList=view.findViewById(R.id.lvSrList);
        Button btnByProduct=view.findViewById(R.id.btnByProduct);
        Button btnByOrder=view.findViewById(R.id.btnByOrder);
        txtTargetAmount=view.findViewById(R.id.txtTargetAmount);
        txtMTDDelivery=view.findViewById(R.id.txtMTDDelivery);
        txtMTDMDelivery=view.findViewById(R.id.txtMTDMDelivery);
        txtMTDYDelivery=view.findViewById(R.id.txtMTDYDelivery);
        txtMTDOrder=view.findViewById(R.id.txtMTDOrder);
        txtTotalAmount=view.findViewById(R.id.txtTotalAmount);

        txtDate =(TextView) view.findViewById(R.id.txtDate);
        // The adapter is built over the array that salesRepresentativeList exposes. Later
        // notifyDataSetChanged calls show new rows only if that array is the one changed by add()
        // and clear().
        srListAdapter=new SrListAdapter(getActivity().getApplicationContext(),salesRepresentativeList.getSalesRepresentativeArray());
        lvSrList.setAdapter(srListAdapter);
        txtDate.setText(startDate);

        // The picker calendar starts at the current time, not at startDate, and keeps the last
        // picked day so reopening the dialog shows it.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so the value is stored as
                // is; picking the third month gives 2, which formats as "03".
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the formatted digits in ASCII whatever the device language, so
                // the date string sent has the same form everywhere.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                txtDate.setText(sdf.format(myCalendar.getTime()));
                startDate = sdf.format(myCalendar.getTime());
                // Reloads the list for the newly picked date.
                response();
            }

        };
        // Without a date argument the screen defaults to today; txtDate is set again because the
        // earlier setText ran before this default was applied.
        if (startDate == null) startDate = SSCalendar.getCurrentDate();
        txtDate.setText(startDate);
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar
                        .get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Both buttons replace the container's fragment with a new one for the same supervisor,
        // and neither adds the transaction to the back stack.
        btnByProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
                FragmentTransaction ft=fragmentManager.beginTransaction();
                SupervisorProductOrderFragment fr=SupervisorProductOrderFragment.newInstance(salesMan);
                ft.replace(R.id.container,fr);
                ft.commit();
            }
        });

        btnByOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
                FragmentTransaction ft=fragmentManager.beginTransaction();
                SupervisorOrderFragment fr=SupervisorOrderFragment.newInstance(salesMan);
                ft.replace(R.id.container,fr);
                ft.commit();
            }
        });

        // The first load runs here, after the adapter, the dialog and the user exist, because
        // response() uses all three.
        response();
        return view;
    }





    /**
     * The order of steps matters: it shows the dialog, ensures a queue exists, empties the list
     * and refreshes the adapter so old rows disappear during loading, and only then queues the
     * POST.
     */
    public void response(){

        progressDialog.show();
        if (requestQueue == null) requestQueue= Volley.newRequestQueue(getActivity());
        // The URL is the user's app-country base URL plus the endpoint path.
        String url=user.appCountry.getAppUrl()+"/api/dashBoardDataUser";
        salesRepresentativeList.clear();
        srListAdapter.notifyDataSetChanged();
        StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("Supervisor info",response);
                progressDialog.cancel();
                try {
                    JSONObject root=new JSONObject(response);
                    // Expects an object whose receive_data key holds an array; a missing key or a
                    // non-array value throws JSONException and leaves the list empty.
                    JSONArray array=root.getJSONArray("receive_data");


                    for (int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        // This local salesMan shadows the field, so each row gets a fresh object
                        // and the supervisor stays unchanged.
                        SalesMan salesMan = new SalesMan();
                        // Each get call throws if its key is missing or has the wrong type, which
                        // ends the loop at that point. Rows added before it stay in the list, but
                        // the totals below are not written.
                        salesMan.setStuffId(obj.getString("sr_id"));
                        salesMan.setName(obj.getString("sr_name"));
                        salesMan.setMobile(obj.getString("sr_mobile"));
                        salesMan.setTotalOrder(obj.getDouble("order_amount"));
                        salesMan.setTarget(obj.getDouble("total_target"));
                        salesMan.setMonthlyOrder(obj.getDouble("mtd_total_sales"));
                        salesMan.setMonthlyDelivery(obj.getDouble("mtd_total_delivery"));
                        salesMan.setProductive(obj.getInt("is_productive"));
                        salesMan.setRegion(obj.getString("sr_region"));
                        salesMan.setEmployCode(obj.getInt("emp_code"));
                        salesMan.setRoleId(obj.getInt("role_id"));
                        salesMan.setRoleName(obj.getString("role_name"));
                        salesMan.setEmployId(obj.getInt("emp_id"));
                        salesMan.setMasterRoleId(obj.getInt("master_role_id"));
                        salesRepresentativeList.add(salesMan);
                    }
                    // The totals are computed by salesRepresentativeList over the rows just added,
                    // then formatted with Maths.format.
                    txtTargetAmount.setText(Maths.format(salesRepresentativeList.totalTargetAmount()));
                    txtMTDDelivery.setText(Maths.format(salesRepresentativeList.totalMTDDelivery()));
                    txtMTDMDelivery.setText(Maths.format(salesRepresentativeList.totalMTDMDelivery()));
                    txtMTDYDelivery.setText(Maths.format(salesRepresentativeList.totalMTDYDelivery()));
                    txtMTDOrder.setText(Maths.format(salesRepresentativeList.totalMTDOrder()));
                    txtTotalAmount.setText(Maths.format(salesRepresentativeList.totalOrderAmount()));


                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }

                // Runs after both a successful parse and a parse failure, so the list shows
                // whatever rows were added.
                srListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> emp_data=new HashMap<>();

                emp_data.put("emp_id",""+salesMan.getEmployId());
                emp_data.put("role_id",""+salesMan.getRoleId());
                emp_data.put("date",""+startDate);
                Log.e("emp_data",emp_data.toString());
                return emp_data;
            }
        };

        int socketTimeout = 35000;
        // The timeout is 35000 ms, with one retry and a backoff multiplier of 1. Volley grows the
        // timeout by timeout × multiplier, so the retry waits 35000 + 35000 = 70000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so queued requests are no longer processed;
        // setting it to null lets a later response() create a new queue.
        if (requestQueue != null) {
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
            // Returns to the dashboard for the same supervisor by replacing the container; the
            // result of super is still returned afterwards.
            case R.id.back:

                FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
                FragmentTransaction ft=fragmentManager.beginTransaction();
                Fragment fr=DashBoardFragment.newInstance(salesMan);
                ft.replace(R.id.container,fr);
                ft.commit();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

}
