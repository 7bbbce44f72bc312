/*
 * Shows one sales person's team for a chosen date. It posts that person's id and role, plus the
 * date held in SessionHistory, to the site-visit dashboard endpoint. It then fills the list with
 * the returned people and shows totals over them in the header fields. The person arrives as JSON
 * in the arguments, and each date pick updates SessionHistory and reloads. Tapping a row offers a
 * report, a phone call, or a chat when the messaging app is installed; the back menu lists the
 * SessionHistory trail to jump to.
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

public class SiteVisitSrFragment extends Fragment {

    private SalesMan salesMan;
    String startDate;
    TextView txtDate;
    TextView txtOutlet;
    TextView txtVisited;
    TextView txtMemo;
    TextView txtStrikeRate;
    TextView txtLPC;
    TextView txtPe;

    User user;
    private ProgressDialog progressDialog;
    /**
     * Backing list for the row adapter; response() clears it, notifies the adapter, then refills
     * it from each reply.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    SiteVisitedSrAdapter srListAdapter;
    /**
     * Set once in onCreateView by probing for the messaging app's package; it decides whether a
     * tapped row's dialog gets its third button.
     */
    boolean app_installed;
    SessionHistory sessionHistory = new SessionHistory();
    /**
     * Created lazily on the first response() call and stopped and nulled in onDestroy, so a later
     * call builds a fresh queue.
     */
    private RequestQueue queue;

    public SiteVisitSrFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the person as Gson JSON under "data" and the date under "date"; onCreate reads both
     * keys back, so creating the fragment any other way leaves salesMan null.
     */
    public static SiteVisitSrFragment newInstance(SalesMan salesMan, String date) {
        SiteVisitSrFragment fragment = new SiteVisitSrFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("data", gson.toJson(salesMan));
        args.putString("date",date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Rebuilds the person from the JSON written by newInstance; onCreateView and getParams
            // both rely on it being non-null.
            salesMan = new Gson().fromJson(getArguments().getString("data"),SalesMan.class);
            // This argument is overwritten in onCreateView by the date held in SessionHistory.
            startDate = getArguments().getString("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view  = inflater.inflate(R.layout.fragment_site_visit_sr_list, container, false);

        user = new User(getActivity().getApplicationContext());

        getActivity().setTitle(salesMan.getName());

        // Adds this person to the SessionHistory trail that the back menu later lists as its jump
        // targets.
        SessionHistory.add(salesMan);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can dismiss the spinner while a request is still pending; the
        // list then fills in when the reply arrives.
        progressDialog.setCancelable(true);

        ListView lv = (ListView) view.findViewById(R.id.lvSrList);
        txtDate = (TextView) view.findViewById(R.id.txtDate);
        txtOutlet = (TextView) view.findViewById(R.id.txtOutlet);
        txtVisited = (TextView) view.findViewById(R.id.txtVisited);
        txtMemo = (TextView) view.findViewById(R.id.txtMemo);
        txtStrikeRate = (TextView) view.findViewById(R.id.txtStrikeRate);
        txtLPC = (TextView) view.findViewById(R.id.txtLPC);
        txtPe = (TextView) view.findViewById(R.id.txtPe);




        PackageManager pm = getActivity().getPackageManager();
        // getPackageInfo throws NameNotFoundException when the package is absent, which is the
        // only path that sets app_installed to false.
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        // The adapter starts over the list's array while it is still empty; rows appear only after
        // response() refills the list and notifies it.
        srListAdapter = new SiteVisitedSrAdapter(getActivity().getApplicationContext(),salesRepresentativeList.getSalesRepresentativeArray());
        lv.setAdapter(srListAdapter);


        // Shared by the date listener and the click handler, so the picker reopens on the last
        // picked date; it starts at the current date, not at the session date.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // monthOfYear is zero-based as Calendar expects, so it is stored unchanged;
                // Locale.US keeps ASCII digits in the text that is shown and sent.
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                String pickedDate = sdf.format(myCalendar.getTime());
                txtDate.setText(pickedDate);
                startDate = pickedDate;
                // The request reads its date from SessionHistory, not from startDate, so this must
                // be set before response() runs.
                SessionHistory.setDate(pickedDate);
                response();
            }

        };

        // Header text and startDate come from SessionHistory, replacing any date passed to
        // newInstance.
        txtDate.setText(SessionHistory.getDate());
        startDate = SessionHistory.getDate();

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), onDateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                final Gson gson = new Gson();
                // Each row's txtSL view is expected to carry its SalesMan as a tag, so the tapped
                // person is read from the view instead of from position.
                final SalesMan selectedSalesMan = (SalesMan) view.findViewById(R.id.txtSL).getTag();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setTitle("Please select Option");
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setCancelable(true);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Report", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Role 1 opens the report activity with the person as JSON; any other role
                        // replaces this fragment with a new one for the tapped person, without
                        // adding it to the back stack.
                        if(selectedSalesMan.getRoleId() == 1){
                            Intent intent= new Intent(getContext(),GlobalSrReportActivity.class);
                            intent.putExtra("data",gson.toJson(selectedSalesMan));
                            startActivity(intent);
                        }else{
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.container, SiteVisitSrFragment.newInstance(selectedSalesMan, SessionHistory.getDate()));
                            ft.commit();
                        }
                    }
                });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Call", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty mobile makes the button do nothing; the check expects a
                        // non-null mobile.
                        if(!selectedSalesMan.getMobile().equalsIgnoreCase("")){
                            String uri = "tel:" + selectedSalesMan.getMobile().trim();
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse(uri));
                            // ACTION_CALL needs CALL_PHONE; without that grant the tap returns
                            // silently, since no permission request is made here.
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);
                        }
                    }
                });
                // The third button exists only when the messaging app is installed and the person
                // has a mobile number.
                if(app_installed && !selectedSalesMan.getMobile().equalsIgnoreCase("")) {
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "WhatsApp", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                            String number = selectedSalesMan.getMobile().trim();
                            // Strips separators and the plus sign so only digits remain before the
                            // length check.
                            number = number.replace(" ", "");
                            number = number.replace("-", "");
                            number = number.replace(",", "");
                            number = number.replace(".", "");
                            number = number.replace("/", "");
                            number = number.replace("*", "");
                            number = number.replace("+", "");
                            // Prefix the country code for local numbers
                            if (number.length() == 10) {
                                // Both cases end at 13 digits: 10 digits plus "880" gives 13, and
                                // 11 digits plus "88" gives 13; numbers of any other length are
                                // passed unchanged.
                                number = "880" + number;
                            } else if (number.length() == 11) {
                                number = "88" + number;
                            }

                            // The chat target is the digit string with the "@s.whatsapp.net"
                            // suffix, passed as the "jid" extra to the app's conversation screen.
                            intent.putExtra("jid", number + "@s.whatsapp.net");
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
     * Reloads the list for the SessionHistory date. It shows the progress dialog, posts the
     * request, and on success rebuilds the rows and header totals. Any failure only cancels the
     * dialog.
     */
    public void response(){
        progressDialog.show();
        if (queue == null) {
            // Uses the activity as context; this must run while the fragment is attached, or
            // getActivity() returns null.
            queue = Volley.newRequestQueue(getActivity());
        }
        // The list is emptied, and the adapter notified, before the request. On a network error
        // it stays empty.
        salesRepresentativeList.clear();
        // Notifying right after clearing keeps the ListView from drawing rows that no longer exist
        // while the request is pending.
        srListAdapter.notifyDataSetChanged();
        Log.e("info_url",user.appCountry.getAppUrl()+"api/g_dashboard/dashBoard1SiteSrDate");
        StringRequest request = new StringRequest(Request.Method.POST,user.appCountry.getAppUrl()+ "api/g_dashboard/dashBoard1SiteSrDate", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("Supervisor_info", s);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Each element must carry every key read below; a missing key or wrong type
                    // throws JSONException. The rows added so far then stay in the list, and the
                    // header keeps its previous totals.
                    JSONArray jsonArray = jsonObject.getJSONArray("receive_data");
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Local that shadows the salesMan field; getParams still reads the field.
                        SalesMan salesMan = new SalesMan();
                        salesMan.setStuffId(object.getString("sr_id"));
                        salesMan.setName(object.getString("sr_name"));
                        salesMan.setMobile(object.getString("mobile_no"));
                        salesMan.setRoleId(object.getInt("role_id"));
                        salesMan.setRoleName(object.getString("role_name"));
                        salesMan.setTotalSite(object.getInt("tSite"));
                        salesMan.setTotalVisited(object.getInt("vSite"));
                        salesMan.setTotalMemo(object.getInt("mSite"));
                        salesMan.setTotalStrike(object.getDouble("strike_rate"));
                        salesMan.setTotalLPC(object.getDouble("lpc"));
                        salesMan.setTotalPE(object.getDouble("pe"));
                        salesMan.setItemLineNum(object.getInt("numberItemLine"));
                        salesMan.setCountryId(object.getInt("country_id"));
                        salesRepresentativeList.add(salesMan);
                    }
                    // Totals are derived by SalesRepresentativeList from the rows just added;
                    // string concatenation turns the numbers into text.
                    txtOutlet.setText(""+salesRepresentativeList.getTotalOutlet());
                    txtVisited.setText(""+salesRepresentativeList.getTotalVisited());
                    txtMemo.setText(""+salesRepresentativeList.getTotalMemo());
                    // The rate figures are rounded to two decimal places for display; the counts
                    // above are shown as they are.
                    txtStrikeRate.setText(""+ Maths.round(salesRepresentativeList.getTotalStrikeRate(),2));
                    txtLPC.setText(""+Maths.round(salesRepresentativeList.getTotalLPC(),2));
                    txtPe.setText(""+Maths.round(salesRepresentativeList.getTotalPe(),2));

                } catch (JSONException e) {
                    Log.e("Response Data Status:",e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after both a full parse and a JSONException, so any partially parsed rows
                // are still shown.
                srListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and HTTP errors only dismiss the spinner, so the list stays as cleared
                // and the header keeps its old totals.
                progressDialog.cancel();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", "" + salesMan.getStuffId());
                params.put("role_id", "" + salesMan.getRoleId());
                params.put("date", "" + SessionHistory.getDate());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // 35-second initial timeout with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }



    @Override
    public void onDestroy() {
        if (queue != null) {
            // Stopping the queue halts its dispatch threads; nulling the field makes any later
            // response() call build a new queue.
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
        if (item.getItemId() == R.id.back) {
            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dashboard_back, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            ListView lv =(ListView) convertView.findViewById(R.id.lvDashboardBackEmpList);
            // The dialog lists the SessionHistory trail that onCreateView appends to each time a
            // fragment of this kind is shown.
            lv.setAdapter(new DashBoardBackAdapter(getContext(), SessionHistory.getSalesRepresentativeArray()));
            alertDialogBuilder.setView(convertView);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(true);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Rows of DashBoardBackAdapter are expected to tag txtName with their
                    // SalesMan.
                    SalesMan salesMan = (SalesMan) view.findViewById(R.id.txtName).getTag();
                    // A stuff id of "0" finishes the whole activity; any other entry replaces the
                    // container with the global dashboard fragment for that person.
                    if(salesMan.getStuffId().equalsIgnoreCase("0")){
                        alertDialog.dismiss();
                        getActivity().finish();
                    }else{
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, GlobalDashBoard1Fragment.newInstance(salesMan));
                        ft.commit();
                        alertDialog.dismiss();
                    }
                }
            });
            alertDialog.show();
        }
        // Super's result is returned even after the back item is handled here.
        return super.onOptionsItemSelected(item);
    }

}
