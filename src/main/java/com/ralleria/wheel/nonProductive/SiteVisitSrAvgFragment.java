/*
 * Shows one representative's site-visit averages for the current session date, with one list row
 * per representative and a row of summary figures above the list. The fragment is created through
 * newInstance, which stores the selected SalesMan as Gson JSON and a date in its arguments;
 * onCreate restores them and onCreateView builds the views and calls response(). response() posts
 * user id, role id and the sessionHistory date to the dashboard endpoint, then refills
 * salesRepresentativeList in place and refreshes the adapter. Tapping a row opens a Report, Call
 * or WhatsApp dialog. The back menu lists the people held in sessionHistory.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.ralleria.wheel.common.utility.Maths;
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
 * Must be created through newInstance or given equivalent arguments, because onCreateView reads
 * salesMan without a null check.
 */
public class SiteVisitSrAvgFragment extends Fragment {
    private ProgressDialog progressDialog;
    private RequestQueue queue;
    /**
     * Backing list handed to the adapter once in onCreateView; response() clears and refills this
     * same object so the adapter reference stays valid.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    SiteVisitedSrAvgAdapter srListAdapter;
    User user;
    /**
     * Holds the session date and the people recorded as they are viewed; response() reads the
     * request date from here, not from startDate.
     */
    SessionHistory sessionHistory = new SessionHistory();
    TextView txtDate,txtOutlet, txtOutletSr, txtVisitSr, txtMemoSr, txtPeSr, txtPeOlt;
    String startDate;
    SalesMan salesMan;
    /**
     * Set in onCreateView by probing the package manager; it decides whether the WhatsApp button
     * is added to the row dialog.
     */
    boolean app_installed;

    public SiteVisitSrAvgFragment() {
        // Required empty public constructor
    }

    /**
     * The SalesMan is stored as a Gson JSON string so it fits in a Bundle; onCreate turns it back
     * into a SalesMan with the same Gson mapping.
     */
    public static SiteVisitSrAvgFragment newInstance(SalesMan data,String date) {
        SiteVisitSrAvgFragment fragment = new SiteVisitSrAvgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data",new Gson().toJson(data));
        bundle.putString("date",date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu is not called, and the back menu
        // item would not appear.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            salesMan = new Gson().fromJson(getArguments().getString("data"),SalesMan.class);
            startDate =  getArguments().getString("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_site_visit_sr_avg_list, container, false);
        // The User is built here, before response() runs at the end of this method, because
        // response() needs user.appCountry for the request URL.
        user = new User(getActivity().getApplicationContext());
        getActivity().setTitle(salesMan.getName());
        // Records the person shown by this fragment in sessionHistory; the back menu later lists
        // sessionHistory's representative array.
        sessionHistory.add(salesMan);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can dismiss the spinner while a request is still running; the
        // response listeners cancel it again on success or error.
        progressDialog.setCancelable(true);

        ListView listView = view.findViewById(R.id.lvSrList);
        txtDate = view.findViewById(R.id.txtDate);
        txtOutlet = view.findViewById(R.id.txtOutlet);
        txtOutletSr = view.findViewById(R.id.txtOutletSr);
        txtVisitSr = view.findViewById(R.id.txtVisitSr);
        txtMemoSr = view.findViewById(R.id.txtMemoSr);
        txtPeSr = view.findViewById(R.id.txtPeSr);
        txtPeOlt = view.findViewById(R.id.txtPeOlt);

        PackageManager pm = getActivity().getPackageManager();
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line means the app is installed.
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        srListAdapter = new SiteVisitedSrAvgAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());

        listView.setAdapter(srListAdapter);

        // Starts at the current date, not the session date, so the picker opens on today until a
        // date has been picked here.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits of the yyyy-MM-dd string ASCII whatever the device
                // locale is; the picker's zero-based monthOfYear matches Calendar.MONTH, so no
                // offset is needed.
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String strDate = sdf.format(myCalendar.getTime());
                txtDate.setText(strDate);
                startDate = strDate;
                // This setDate is what changes the request, because getParams reads the date from
                // sessionHistory; response() then reloads the list for the picked day.
                sessionHistory.setDate(strDate);
                response();
            }

        };

        txtDate.setText(sessionHistory.getDate());
        // The session date overrides the date passed in through newInstance.
        startDate = sessionHistory.getDate();
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), onDateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Gson gson = new Gson();
                TextView txtSL = view.findViewById(R.id.txtSL);
                // The adapter must tag each row's txtSL view with its SalesMan, otherwise this
                // cast yields null and the button handlers fail.
                final SalesMan salesMan = (SalesMan) txtSL.getTag();

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Please select Option");
                final AlertDialog alertDialog = builder.create();
                alertDialog.setCancelable(true);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Report", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Role id 1 opens the separate report activity with the person as JSON;
                        // any other role drills down by replacing the container with a new
                        // instance of this fragment for the tapped person.
                        if (salesMan.getRoleId()==1){
                            Intent intent = new Intent(getContext(), GlobalSrReportActivity.class);
                            intent.putExtra("data",gson.toJson(salesMan));
                            startActivity(intent);
                        }else {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            Fragment fragment = SiteVisitSrAvgFragment.newInstance(salesMan,sessionHistory.getDate());
                            fragmentTransaction.replace(R.id.container, fragment);
                            fragmentTransaction.commit();
                        }
                    }
                });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Call", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A blank mobile number makes the Call button do nothing; when CALL_PHONE
                        // has not been granted, the call is skipped without asking for the
                        // permission.
                        if (!salesMan.getMobile().equalsIgnoreCase("")) {
                            String mobile = "tel:" + salesMan.getMobile().trim();
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse(mobile));
                            if (ActivityCompat.checkSelfPermission(getContext(),
                                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);
                        }
                    }
                });

                if (app_installed && !salesMan.getMobile().equalsIgnoreCase("")) {
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "WhatsApp", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                            // Strips spaces and separator characters and the plus sign before the
                            // digit count is checked. For example "0123-4567890" becomes
                            // "01234567890", which has 11 digits and gets "88" in front to give
                            // "8801234567890". A 10-digit number gets "880" in front. Any other
                            // length is sent unchanged.
                            String mobile = salesMan.getMobile().trim().replace(" ","").replace("-","").replace(",","").replace(".","").replace("/","").replace("*","").replace("+","");
                            if (mobile.length()==10){
                                mobile = "880"+mobile;
                            }else if (mobile.length()==11){
                                mobile = "88"+mobile;
                            }
                            intent.putExtra("jid", mobile + "@s.whatsapp.net");
                            startActivity(intent);
                        }
                    });
                }

                alertDialog.show();
            }
        });


        response();

        return view;
    }

    /**
     * This fetches the per-representative averages for the session date and refills the list and
     * summary fields. The request queue is created on the first call and reused.
     */
    public void response(){
        // The dialog is shown before the request is queued; each response path below cancels it.
        progressDialog.show();
        // The queue is created lazily and reused by later date changes; onDestroy stops it and
        // sets it to null.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }
        Log.e("info_url", user.appCountry.getAppUrl()+"api/g_dashboard/dashBoard1SiteSrAvgDate");

        StringRequest postRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/g_dashboard/dashBoard1SiteSrAvgDate",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        // response
                        Log.e("Supervisor_info",response);
                        progressDialog.cancel();
                        // The list is cleared before parsing. If a JSONException happens partway
                        // through, the rows added so far stay in the list and the summary fields
                        // keep their old text.
                        salesRepresentativeList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("receive_data");
                            // Any missing key read with getInt or getString throws JSONException
                            // and ends the loop, so each row needs every key read here.
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                SalesMan salesMan = new SalesMan();
                                salesMan.setStuffId(object.getString("sr_id"));
                                salesMan.setName(object.getString("sr_name"));
                                salesMan.setMobile(object.getString("mobile_no"));

                                salesMan.setRoleId(object.getInt("role_id"));
                                salesMan.setRoleName(object.getString("role_name"));

                                salesMan.setTotalSite(object.getInt("tSite"));
                                // Average fields go through Maths.isNumeric first, and fall back
                                // to 0 when it rejects the text, for example a null or empty
                                // average. avVisit and avMemo are stored as whole numbers through
                                // getInt, while the others are read as doubles.
                                salesMan.setAvgSite(Maths.isNumeric(object.getString("atSite")) ? object.getDouble("atSite") : 0);
                                salesMan.setAvgSiteVisit(Maths.isNumeric(object.getString("avVisit")) ? object.getInt("avVisit") : 0);
                                salesMan.setTotalVisited(object.getInt("total_visited"));
                                salesMan.setAvgSiteVisitMemo(Maths.isNumeric(object.getString("avMemo")) ? object.getInt("avMemo") : 0);
                                salesMan.setTotalMemo(object.getInt("total_memo"));
                                salesMan.setAvgPE(Maths.isNumeric(object.getString("av_pe")) ? object.getDouble("av_pe") : 0);
                                salesMan.setAvgPeOlt(Maths.isNumeric(object.getString("av_pe_olt")) ? object.getDouble("av_pe_olt") : 0);
                                salesMan.setTotalPE(object.getInt("total_order"));

                                salesMan.setActUser(object.getInt("active_count"));
                                salesMan.setTotalUser(object.getInt("sr_count"));
                                salesMan.setCountryId(object.getInt("country_id"));

                                salesRepresentativeList.add(salesMan);
                            }
                            txtOutlet.setText(salesRepresentativeList.getTotalOutlet()+"");
                            // The summary ratios use the list-wide totals from
                            // salesRepresentativeList: outlets over all users, visits, memos and
                            // PE over active users, and PE over memos.
                            txtOutletSr.setText(Maths.dividedByInt(salesRepresentativeList.getTotalOutlet(),salesRepresentativeList.getTotalUser())+"");
                            txtVisitSr.setText(Maths.dividedByInt(salesRepresentativeList.getTotalVisited(),salesRepresentativeList.getActUser())+"");
                            txtMemoSr.setText(Maths.dividedByInt(salesRepresentativeList.getTotalMemo(),salesRepresentativeList.getActUser())+"");
                            txtPeSr.setText(Maths.dividedByInt(salesRepresentativeList.getTotalPe(),salesRepresentativeList.getActUser())+"");
                            txtPeOlt.setText(Maths.dividedByInt(salesRepresentativeList.getTotalPe(),salesRepresentativeList.getTotalMemo())+"");
                        }catch (JSONException e){
                            Log.e("Response Data Status:",e.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                        // Runs on both the success and the parse-failure paths, so the list shows
                        // whatever rows were added before a failure.
                        srListAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server error only closes the dialog; the list and summary
                        // keep their previous contents.
                        progressDialog.cancel();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String>  params = new HashMap<String, String>();
                // Identifies the person shown by this fragment, taken from the arguments, not the
                // signed-in user; role_id comes from the same SalesMan.
                params.put("user_id", salesMan.getStuffId()+"");
                params.put("role_id", salesMan.getRoleId()+"");
                params.put("date", sessionHistory.getDate()+"");

                Log.e("emp_data",params.toString());

                return params;
            }


        };
        // Sets a 35000 ms initial timeout with Volley's default retry count and backoff
        // multiplier, so a slow server can delay the callback past that single timeout.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(35000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    @Override
    public void onDestroy() {
        // Stopping and dropping the queue means no later callback is started by it after the
        // fragment is gone; response() would build a new one if called again.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Other menu items fall through unhandled; even the back item returns the superclass
        // result rather than true.
        if (item.getItemId() == R.id.back){


            final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dashboard_back, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            ListView listView = dialogView.findViewById(R.id.lvDashboardBackEmpList);

            // DashBoardBackAdapter lists the people in sessionHistory, and each row tags txtName
            // with its SalesMan, which the click handler below reads.
            listView.setAdapter(new DashBoardBackAdapter(getContext(),sessionHistory.getSalesRepresentativeArray()));
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(true);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    TextView textView = view.findViewById(R.id.txtName);
                    SalesMan salesMan = (SalesMan) textView.getTag();


                    // A stuff id of "0" closes the whole activity. Any other entry replaces the
                    // container with the global dashboard fragment for that person.
                    if (salesMan.getStuffId().equalsIgnoreCase("0")){
                        alertDialog.dismiss();
                        getActivity().finish();
                    }else {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        Fragment fragment = GlobalDashBoard1Fragment.newInstance(salesMan);
                        fragmentTransaction.replace(R.id.container, fragment);
                        fragmentTransaction.commit();
                        alertDialog.dismiss();
                    }
                }
            });

            alertDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
