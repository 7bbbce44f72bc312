/*
 * Shows one person from the dashboard history, with the list of people that the
 * dashBoard1ProdSrDate5 endpoint returns for the session date and four summary counters. The
 * person arrives as JSON through newInstance. onCreateView records that person in
 * SessionDashHistory, builds the list and date picker, and calls response(), which refills
 * salesRepresentativeList and refreshes the adapter built over it. Picking a date stores it in the
 * session history before refetching, because the request reads its date from there. Tapping a row
 * offers, through DialogManager, a report or drill-down and a phone call through CallManager.
 */
package com.ralleria.wheel.features.globalDashboard;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SessionDashHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.nonProductive.ProductiveSrAdapter;
import com.ralleria.wheel.report.SrReportActivity;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductiveFragment extends Fragment {
    VolleyHelper volleyHelper = new VolleyHelper();
    User user;
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    TextView txtDate,txtInact, txtNve,txtOff,txtTotalUser;
    ProductiveSrAdapter srListAdapter;
    String startDate;
    boolean app_installed;
    SessionDashHistory sessionDashHistory = new SessionDashHistory();
    private ProgressDialog progressDialog;
    private SalesMan salesMan;
    private RequestQueue requestQueue;



    public ProductiveFragment() {
        // Required empty public constructor
    }

    /**
     * Uses SalesMan's own toJson; onCreate reads the person back with SalesMan.fromJson.
     */
    public static ProductiveFragment newInstance(SalesMan salesMan, String date) {
        ProductiveFragment fragment = new ProductiveFragment();
        Bundle args = new Bundle();
        args.putString("data",salesMan.toJson());
        args.putString("date",date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No setHasOptionsMenu call is made here, so this fragment adds no back menu item.
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // onCreateView uses salesMan without a check, so creation through newInstance with
            // arguments set is expected.
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
            startDate = getArguments().getString("date");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first here. The queue is then stopped and cleared, so a later
        // response() would create a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_productive_sr_list, container, false);
        user = new User(getActivity().getApplicationContext());
        getActivity().setTitle(salesMan.getName());
        // Adds the shown person to the shared history; each drill-down adds another entry.
        SessionDashHistory.add(salesMan) ;

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        ListView lvSrList = (ListView) view.findViewById(R.id.lvSrList);
        txtDate = view.findViewById(R.id.txtDate);
        txtTotalUser = view.findViewById(R.id.txtTotalUser);
        txtOff = view.findViewById(R.id.txtOff);
        txtInact = view.findViewById(R.id.txtInact);
        txtNve = view.findViewById(R.id.txtNve);

        // app_installed is false only when getPackageInfo throws NameNotFoundException for
        // com.whatsapp.
        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        srListAdapter = new ProductiveSrAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        lvSrList.setAdapter(srListAdapter);
        // The picker listener never writes into this calendar, so the picker always opens on the
        // current day.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (picker, year, monthOfYear, dayOfMonth) -> {
            // SSCalendar.getDate receives the picker's year, zero-based month and day and produces
            // the string that is displayed and sent as the date.
            startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
            txtDate.setText(startDate);
            // Stored in the session history because response() reads the date from there, not from
            // startDate.
            sessionDashHistory.setDate(startDate);
            response();
        };
        txtDate.setText(SessionDashHistory.getDate());
        // The shared session date overrides the date passed in through newInstance.
        startDate = SessionDashHistory.getDate();
        txtDate.setOnClickListener(v -> {
            new DatePickerDialog(getContext(), date, myCalendar
                    .get(java.util.Calendar.YEAR),
                    myCalendar.get(java.util.Calendar.MONTH),
                    myCalendar.get(java.util.Calendar.DAY_OF_MONTH)).show();
        });

        lvSrList.setOnItemClickListener((adapterView, itemView, position, l) -> {
            View row = itemView;
            View textView = row.findViewById(R.id.txtName);
            // Each row's txtName view carries that row's SalesMan as its tag.
            SalesMan salesManx = (SalesMan) textView.getTag();
            DialogManager.build(getContext())
                    .setTitle("Confirmation")
                    .setContent("Please select an option ")
                    .setPositiveTitle("Report")
                    .setNegativeTitle("Call")
                    .show(value -> {
                        // POSITIVE: "Report" chosen, NEGATIVE: "Call" chosen
                        if (value == DialogManager.POSITIVE) {
                            // Role id 1 opens the report screen with the person as Gson JSON. Any
                            // other role drills down by replacing the container with a new
                            // ProductiveFragment for that person and the session date.
                            if(salesManx.getRoleId() == 1) {
                                Gson gson = new Gson();
                                Intent intent = new Intent(getContext(), SrReportActivity.class);
                                intent.putExtra("data",gson.toJson(salesManx));
                                startActivity(intent);
                            }else {
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.container,ProductiveFragment.newInstance(salesManx, SessionDashHistory.getDate()));
                                transaction.commit();
                            }
                        }else if (value == DialogManager.NEGATIVE)
                        {
                            // Hands the row's mobile number, as stored, to CallManager.
                            CallManager.show(getContext() , salesManx.getMobile());
                        }
                    });
        });

        response();
        return view;
    }

    public void response(){
        // Created on first use and reused across refetches until onDestroy clears it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        progressDialog.show();
        // Sends the shown person's employee and role ids, the session date and the user's country
        // id, each concatenated onto an empty string.
        requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/g_dashboard/dashBoard1ProdSrDate5",
           new HashMap<String, String>() {{
                put("emp_id", ""+salesMan.getEmployId());
                put("role_id", ""+salesMan.getRoleId());
                put("date", ""+sessionDashHistory.getDate());
                put("country_id", ""+user.getCountryId());
            }}, response -> {
                // Because the list is cleared before parsing, a parse failure keeps only the rows
                // read before it. The error listener never clears, so a failed request keeps the
                // previous rows.
                salesRepresentativeList.clear();
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("RESPONSE123", "response: "+ response);
                    JSONArray jsonArray = obj.getJSONArray("receive_data");
                    // A missing or non-numeric key throws JSONException and ends the loop. No
                    // leave count is read for these rows.
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SalesMan salesMan = new SalesMan();
                        salesMan.setStuffId(jsonObject.getString("aemp_usnm"));
                        salesMan.setEmployId(jsonObject.getInt("emp_id"));
                        salesMan.setName(jsonObject.getString("sr_name"));
                        salesMan.setMobile(jsonObject.getString("mobile_no"));
                        salesMan.setRoleId(jsonObject.getInt("role_id"));
                        salesMan.setRoleName(jsonObject.getString("role_name"));
                        salesMan.setTotalUser(jsonObject.getInt("tSr"));
                        salesMan.setOnUser(jsonObject.getInt("onSr"));
                        salesMan.setOffUser(jsonObject.getInt("offSr"));
                        salesMan.setActUser(jsonObject.getInt("actSr"));
                        salesMan.setInactiveUser(jsonObject.getInt("inactSr"));
                        salesMan.setPveUser(jsonObject.getInt("pveSr"));
                        salesMan.setNveUser(jsonObject.getInt("nveSr"));
                        salesMan.setCountryId(jsonObject.getInt("country_id"));

                        salesRepresentativeList.add(salesMan);
                    }
                    // The total, on, active and positive totals from SalesRepresentativeList go
                    // into txtTotalUser, txtOff, txtInact and txtNve in that order. They are set
                    // only when every entry parsed.
                    txtTotalUser.setText("" +salesRepresentativeList.getTotalUser());
                    txtOff.setText("" +salesRepresentativeList.getOnUser());
                    txtInact.setText("" +salesRepresentativeList.getActUser());
                    txtNve.setText("" +salesRepresentativeList.getPveUser());
                }catch (JSONException ex){
                    Log.e("Response Data Status:", ex.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs even after a JSONException, so the list shows whatever rows were added.
                srListAdapter.notifyDataSetChanged();

            }, error -> progressDialog.cancel()));
    }
}
