/*
 * Shows the sales representatives under one supervisor for a chosen date, with header totals, and
 * lets the user drill further down, call or message a representative. newInstance packs the
 * supervisor as JSON plus a date into the arguments, and onCreate unpacks them. onCreateView
 * builds the views, records the supervisor in SessionHistory, wires the date picker and row taps,
 * then calls response(). response() posts the supervisor's ids and the session date, refills the
 * shared list and totals, and refreshes the adapter. The back menu lists SessionHistory entries so
 * the user can jump to a dashboard for one of them or leave the activity.
 */
package com.ralleria.wheel.nonProductive;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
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
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.SessionHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.DashBoardBackAdapter;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.features.globalDashboard1.GlobalDashBoard1Fragment;
import com.ralleria.wheel.globalSRReport.GlobalSrReportActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A supervisor's view of their representatives. Create it through newInstance, because
 * onCreateView reads salesMan without a null check.
 */
public class ProductiveSrFragment extends Fragment {
    private ProgressDialog progressDialog;
    private RequestQueue queue;
    private SalesMan salesMan;
    ProductiveSrAdapter srListAdapter;
    /**
     * response() clears and refills this one object rather than replacing it, then notifies the
     * adapter, which was handed this list's array when the view was built.
     */
    SalesRepresentativeList salesRepresentativeList= new SalesRepresentativeList();
    User user;
    SessionHistory sessionHistory =new SessionHistory();
    TextView txtTotalUser, txtOff, txtInact, txtNve, txtDate;
    /**
     * Starts as the date argument, but onCreateView overwrites it with SessionHistory.getDate().
     * The request itself sends SessionHistory's date, not this field.
     */
    String startDate;
    /**
     * Set once per view creation by looking up the WhatsApp package. The WhatsApp button is only
     * added to a row's dialog when this is true.
     */
    boolean app_installed;

    /**
     * The SalesMan travels as its JSON form so it fits in a Bundle. onCreate rebuilds it with
     * SalesMan.fromJson.
     */
    public static ProductiveSrFragment newInstance(SalesMan data, String date) {
        ProductiveSrFragment fragment = new ProductiveSrFragment();
        Bundle args = new Bundle();
        args.putString("data", data.toJson());
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // With no arguments salesMan stays null, and onCreateView would then fail on getName.
        if (getArguments() != null) {
            salesMan = SalesMan.fromJson(getArguments().getString("data"));
            startDate = getArguments().getString("date");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_productive_sr_list, container, false);
        user=new User(getActivity().getApplicationContext());

        getActivity().setTitle(salesMan.getName());
        // Each time a view is built, the current supervisor is added to the history that the back
        // menu lists.
        SessionHistory.add(salesMan);
        progressDialog= new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // The user can dismiss the wait dialog while a request is still running. The response
        // listeners still cancel it and update the list afterwards.
        progressDialog.setCancelable(true);
        ListView listView = (ListView) view.findViewById(R.id.lvSrList);

        txtDate= (TextView) view.findViewById(R.id.txtDate);
        txtTotalUser= (TextView) view.findViewById(R.id.txtTotalUser);
        txtOff= (TextView) view.findViewById(R.id.txtOff);
        txtInact= (TextView) view.findViewById(R.id.txtInact);
        txtNve= (TextView) view.findViewById(R.id.txtNve);

        // A missing package throws NameNotFoundException, and that is what turns WhatsApp support
        // off.
        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        srListAdapter = new ProductiveSrAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        listView.setAdapter(srListAdapter);


        // Holds the last picked date, so reopening the picker starts there. Before any pick it is
        // the current date.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, as Calendar.MONTH expects. The yyyy-MM-dd pattern
                // prints it one-based and zero-padded, with Locale.US so the digits stay ASCII.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat="yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String pickedDate=sdf.format(myCalendar.getTime());
                txtDate.setText(pickedDate);
                startDate = pickedDate;
                // The new date is stored in the session before reloading, because response() sends
                // the session's date rather than startDate.
                sessionHistory.setDate(startDate);
                response();
            }

        };

        // The label and startDate come from the session, not the fragment arguments. A drill-down
        // therefore keeps the date the user last picked.
        txtDate.setText(SessionHistory.getDate());
        startDate =SessionHistory.getDate();

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), onDateSetListener,myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The row's name view carries its SalesMan as the view tag, so the dialog works on
                // the tapped row's data.
                final SalesMan salesRepresentative=(SalesMan)view.findViewById(R.id.txtName).getTag();
                AlertDialog.Builder alerBuilder= new AlertDialog.Builder(getActivity());
                alerBuilder.setTitle("Please select Option");

                AlertDialog alertDialog=alerBuilder.create();
                alertDialog.setCancelable(true);

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Report", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Role id 1 opens the separate report activity, passing the representative
                        // as Gson JSON. Any other role replaces this fragment with a new one for
                        // that representative, using the session date.
                        if (salesRepresentative.getRoleId() == 1){
                            Gson gson=new Gson();
                            Intent intent = new Intent(getContext(), GlobalSrReportActivity.class);
                            intent.putExtra("data", gson.toJson(salesRepresentative));
                            startActivity(intent);
                        }
                        else {
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            // The transaction is not added to the back stack. Going back is
                            // handled through the back menu's history list.
                            fragmentTransaction.replace(R.id.container, ProductiveSrFragment.newInstance(salesRepresentative, SessionHistory.getDate()));
                            fragmentTransaction.commit();

                        }
                    }
                });

                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Call", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An empty mobile string does nothing. Otherwise the trimmed number is
                        // dialled directly with ACTION_CALL.
                        if(!salesRepresentative.getMobile().equalsIgnoreCase("")){

                            String dial = "tel:" + salesRepresentative.getMobile().trim();
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse(dial));

                            // Without CALL_PHONE permission the tap silently does nothing; no
                            // permission request is made here.
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(callIntent);
                        }
                    }
                });

                if(app_installed){
                    if(!salesRepresentative.getMobile().equalsIgnoreCase("")){
                        // The WhatsApp button is added only when the app is installed and the
                        // representative has a non-empty mobile number.
                        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "WhatsApp", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                String mobile=salesRepresentative.getMobile().trim()
                                        .replace(" ","")
                                        .replace("-","")
                                        .replace(",","")
                                        .replace(".","")
                                        .replace("/","")
                                        .replace("*","")
                                        .replace("+","");
                                // Spaces, separators and "+" are stripped first. Only 10 to 13
                                // characters are accepted.
                                if(mobile.length()<14 && mobile.length()>9){
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
                                    // Prefixes pad every accepted number to 13 characters. For
                                    // example, "017-1234 5678" strips to "01712345678", which is
                                    // 11 characters, so "88" is added to give "8801712345678". A
                                    // 13-character number is used as is.
                                    if(mobile.length()==10){mobile="880"+mobile;}
                                    else if(mobile.length()==11){mobile="88"+mobile;}
                                    else if(mobile.length()==12){mobile="8"+mobile;}
                                    // The Conversation component is opened with a jid extra built
                                    // from the padded number.
                                    intent.putExtra("jid",mobile+"@s.whatsapp.net");
                                    startActivity(intent);
                                }
                                else {
                                    Toast.makeText(getContext(), "Mobile Number not Valid " + mobile, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
                alertDialog.show();
            }
        });

        response();
        return view;
    }

    /**
     * Loads the representatives for salesMan on the session date and fills the list and header
     * totals. onCreateView calls it once, and the date picker calls it again after each pick.
     */
    public void response(){

        progressDialog.show();

        // One request queue is created on the first call and reused for each date change.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }
        // The list is emptied before the request is sent. If the request fails, the screen
        // therefore shows an empty list instead of the previous date's rows.
        salesRepresentativeList.clear();
        // The endpoint is built from the app country's base URL, so that URL must end with a
        // slash.
        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/g_dashboard/dashBoard1ProdSrDate",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        // The wait dialog is closed before parsing, so it is closed even when the
                        // JSON is malformed.
                        progressDialog.cancel();
                        try {

                            JSONObject jsonObject=new JSONObject(response);
                            // Every listed key is required. A missing receive_data or row field
                            // throws JSONException, which stops parsing at that row.
                            JSONArray jsonArray= jsonObject.getJSONArray("receive_data");

                            for (int i=0; i < jsonArray.length(); i++) {

                                JSONObject salesRepJson = jsonArray.getJSONObject(i);

                                SalesMan salesRepresentative=new SalesMan();
                                salesRepresentative.setStuffId(salesRepJson.getString("sr_id"));
                                salesRepresentative.setName(salesRepJson.getString("sr_name"));
                                salesRepresentative.setMobile(salesRepJson.getString("mobile_no"));
                                salesRepresentative.setRoleId(salesRepJson.getInt("role_id"));
                                salesRepresentative.setRoleName(salesRepJson.getString("role_name"));
                                salesRepresentative.setTotalUser(salesRepJson.getInt("tSr"));
                                salesRepresentative.setOnUser(salesRepJson.getInt("onSr"));
                                salesRepresentative.setOffUser(salesRepJson.getInt("offSr"));
                                salesRepresentative.setActUser(salesRepJson.getInt("actSr"));
                                salesRepresentative.setInactiveUser(salesRepJson.getInt("inactSr"));
                                salesRepresentative.setPveUser(salesRepJson.getInt("pveSr"));
                                salesRepresentative.setNveUser(salesRepJson.getInt("nveSr"));
                                salesRepresentative.setCountryId(salesRepJson.getInt("country_id"));

                                salesRepresentativeList.add(salesRepresentative);
                            }
                            // Header totals are summed by SalesRepresentativeList over the rows
                            // just added. They are written only if every row parsed.
                            txtTotalUser.setText(""+salesRepresentativeList.getTotalUser());
                            txtOff.setText(""+salesRepresentativeList.getOnUser());
                            txtInact.setText(""+salesRepresentativeList.getActUser());
                            txtNve.setText(""+salesRepresentativeList.getPveUser());

                        } catch (JSONException e) {
                            // After a parse error, rows added before the bad one stay in the list,
                            // and the header keeps its earlier values.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                        // Runs on both success and parse failure, so the list shows exactly what
                        // was added.
                        srListAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                        Log.e("Response Data Status:", "Request failed", error);
                        // Refreshes the list so the rows cleared before the request disappear on
                        // failure.
                        srListAdapter.notifyDataSetChanged();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String>  params = new HashMap<>();
                params.put("user_id", ""+salesMan.getStuffId());
                params.put("role_id", ""+salesMan.getRoleId());
                // The date comes from SessionHistory.getDate(), called through the instance.
                // user_id and role_id are the supervisor's, not the tapped row's.
                params.put("date", ""+sessionHistory.getDate());
                Log.e("emp_data", params.toString());
                return params;
            }

        };
        // Each attempt waits up to 35 seconds, with Volley's default retry count and backoff
        // multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(retryPolicy);

        queue.add(postRequest);
    }


    @Override
    public void onDestroy() {
        // Stops pending work and drops the queue, so a later response() call would create a new
        // one.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.back){

            final View dashBoardBackListView= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dashboard_back, null);
            AlertDialog.Builder dialogBuilder= new AlertDialog.Builder(getActivity());


            ListView dashBoardBackListLV= (ListView) dashBoardBackListView.findViewById(R.id.lvDashboardBackEmpList);
            // The adapter lists the SalesMan entries gathered in SessionHistory while the user
            // drilled down.
            DashBoardBackAdapter dashBoardBackAdapter=new DashBoardBackAdapter(getContext(), sessionHistory.getSalesRepresentativeArray());
            dashBoardBackListLV.setAdapter(dashBoardBackAdapter);

            dialogBuilder.setView(dashBoardBackListView);

           final AlertDialog alertDialog=dialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(true);

            dashBoardBackListLV.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SalesMan salesRepresentative= (SalesMan) view.findViewById(R.id.txtName).getTag();

                    // An entry whose stuff id is "0" closes the whole activity. Any other entry
                    // replaces this fragment with the dashboard fragment for that person.
                    if(salesRepresentative.getStuffId().equalsIgnoreCase("0")) {

                        alertDialog.dismiss();
                        getActivity().finish();

                     }
                    else {

                        FragmentTransaction fragmentTransaction= getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(salesRepresentative));
                        fragmentTransaction.commit();

                        alertDialog.dismiss();
                    }



                }
            });

           alertDialog.show();
        }
        // The super result is returned even after the back item has been handled here.
        return super.onOptionsItemSelected(item);
    }
}
