/*
 * Shows one person from the dashboard history, with the list of people that the
 * dashBoard1NonSrDate5 endpoint returns for the session date and five summary counters above it.
 * The person arrives as JSON in the fragment arguments. onCreateView records that person in
 * SessionDashHistory, wires up the date picker and the row dialog, and calls response().
 * response() fetches the list, refills salesRepresentativeList (the object the adapter was built
 * from) and refreshes the adapter. The request reads its date from SessionDashHistory, so the
 * picker stores the new date there before refetching. Tapping a row offers a report or drill-down,
 * a call, or a WhatsApp chat, and the back menu jumps to an earlier history entry.
 */
package com.ralleria.wheel.features.globalDashboard;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.common.utility.SessionDashHistory;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.DashBoardBackAdapter;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.nonProductive.NonProductiveSrAdapter;
import com.ralleria.wheel.report.SrReportActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NonProductiveFragment extends Fragment {
    User user;
    /**
     * The adapter receives getSalesRepresentativeArray() from this object once; response() only
     * clears and refills this same object and never reassigns it.
     */
    SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
    TextView txtDate, txtTotalUser, txtOff, txtInact, txtNve, txtlev;
    NonProductiveSrAdapter srListAdapter;
    String startDate;
    /**
     * True when a package named com.whatsapp is present. It decides whether the row dialog gets a
     * WhatsApp button.
     */
    boolean app_installed;
    SessionDashHistory sessionDashHistory = new SessionDashHistory();
    private ProgressDialog progressDialog;
    private SalesMan salesMan;
    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Created on the first response() call and reused for every refetch. onDestroy stops it and
     * sets it back to null.
     */
    private RequestQueue requestQueue;

    public NonProductiveFragment() {
        // Required empty public constructor
    }

    /**
     * Serializes salesMan with Gson under "data" and stores the date under "date". onCreate reads
     * both back from the argument bundle.
     */
    public static NonProductiveFragment newInstance(SalesMan salesMan, String date) {
        NonProductiveFragment fragment = new NonProductiveFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(salesMan));
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables onCreateOptionsMenu, which adds the back item handled in onOptionsItemSelected.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // onCreateView uses salesMan without a null check, so the fragment expects to be
            // created through newInstance with arguments set.
            salesMan = new Gson().fromJson(getArguments().getString("data"), SalesMan.class);
            startDate = getArguments().getString("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_non_productive_sr_list, container, false);
        user = new User(getActivity().getApplicationContext());
        getActivity().setTitle(salesMan.getName());
        // Records the shown person in the shared history that the back dialog lists. Each
        // drill-down adds another entry.
        SessionDashHistory.add(salesMan);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable, so the user can dismiss the spinner while the request is pending. The
        // response and error callbacks cancel it again either way.
        progressDialog.setCancelable(true);
        ListView lvSrList = (ListView) view.findViewById(R.id.lvSrList);
        txtDate = view.findViewById(R.id.txtDate);
        txtTotalUser = view.findViewById(R.id.txtTotalUser);
        txtOff = view.findViewById(R.id.txtOff);
        txtInact = view.findViewById(R.id.txtInact);
        txtNve = view.findViewById(R.id.txtNve);
        txtlev = view.findViewById(R.id.txtlev);

        // getPackageInfo throws NameNotFoundException when the package is absent, and that is the
        // only way app_installed becomes false.
        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        srListAdapter = new NonProductiveSrAdapter(getActivity().getApplicationContext(), salesRepresentativeList.getSalesRepresentativeArray());
        lvSrList.setAdapter(srListAdapter);
        // Starts at the current day. The picker listener writes each chosen date into it, so
        // reopening the picker shows the last chosen day.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (picker, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // monthOfYear is zero-based, as Calendar.MONTH is, so month index 2 with day 5 formats
            // as ...-03-05. The fixed locale keeps the output from following the device's locale.
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            startDate = sdf.format(myCalendar.getTime());
            txtDate.setText(startDate);
            // response() reads the date from the session history, not from startDate, so it must
            // be stored here before the refetch.
            sessionDashHistory.setDate(startDate);
            response();
        };
        txtDate.setText(SessionDashHistory.getDate());
        // The shared session date overrides the date passed in through newInstance.
        startDate = SessionDashHistory.getDate();
        txtDate.setOnClickListener(v -> {
            new DatePickerDialog(getContext(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        lvSrList.setOnItemClickListener((parent, itemView, position, id) -> {
            View row = itemView;
            View textView = row.findViewById(R.id.txtName);
            // Each row's txtName view carries that row's SalesMan as its tag. This local shadows
            // the fragment's own salesMan.
            SalesMan salesMan = (SalesMan) textView.getTag();

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle("Please select Option");
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Report", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Role id 1 opens the report screen with the person as JSON. Any other role
                    // drills down by replacing the container with a new NonProductiveFragment for
                    // that person, which then adds itself to the history.
                    if (salesMan.getRoleId() == 1) {
                        Intent intent = new Intent(getContext(), SrReportActivity.class);
                        intent.putExtra("data", new Gson().toJson(salesMan));
                        startActivity(intent);
                    } else {
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, NonProductiveFragment.newInstance(salesMan, sessionDashHistory.getDate()));
                        transaction.commit();
                    }

                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Call", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // With an empty mobile number the Call button does nothing.
                    if (!salesMan.getMobile().equalsIgnoreCase("")) {
                        String uri = "tel:" + salesMan.getMobile().trim();
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse(uri));

                        if (ActivityCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // Without the call permission nothing is done
                            return;
                        }
                        startActivity(intent);
                    }
                }
            });

            // The neutral button is added only when WhatsApp is present and a number exists;
            // otherwise the dialog has just Report and Call.
            if ((app_installed) && (!salesMan.getMobile().equalsIgnoreCase(""))) {
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "WhatsApp", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                        // Strips spaces, separators and the plus sign. A prefix is added by
                        // length: "017-1234-5678" becomes "01712345678", which has 11
                        // digits and so becomes "8801712345678". Ten digits get "880", and other
                        // lengths are sent unchanged.
                        String MobileNumber = salesMan.getMobile().trim().replace(" ", "").replace("-", "").replace(",", "").replace(".", "").replace("/", "").replace("*", "").replace("+", "");
                        if (MobileNumber.length() == 10)
                            MobileNumber = "880" + MobileNumber;
                        else if (MobileNumber.length() == 11)
                            MobileNumber = "88" + MobileNumber;
                        intent.putExtra("jid", MobileNumber + "@s.whatsapp.net"); //phone number without "+" prefix
                        startActivity(intent);
                    }
                });
            }

            alertDialog.show();

        });
        // Loads the list for the session date as soon as the view is built.
        response();
        return view;
    }

    public void response() {
        // Reuses the queue between refreshes; after onDestroy has cleared it, a call here creates
        // a fresh one.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        progressDialog.show();
        // The request built by volleyHelper.getData carries the shown person's employee and role
        // ids, the session date and the user's country id. Each value is concatenated onto an
        // empty string, so a null date is sent as "null".
        requestQueue.add(volleyHelper.getData(user.appCountry.getAppUrl() + "api/v1/g_dashboard/dashBoard1NonSrDate5",
             new HashMap<String, String>() {{
                put("emp_id", "" + salesMan.getEmployId());
                put("role_id", "" + salesMan.getRoleId());
                put("date", "" + sessionDashHistory.getDate());
                put("country_id", "" + user.getCountryId());
                // Runs inside the map's initializer after the four puts, so it logs all four
                // parameters.
                Log.e("emp_data", toString());
            }}, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("dashBoard1NonSrDate5", "dashBoard1NonSrDate5: " + response);
                    progressDialog.cancel();
                    // Because the list is cleared before parsing, a parse failure leaves only the
                    // rows read before the error. The error listener never clears, so a failed
                    // request keeps the previous list.
                    salesRepresentativeList.clear();
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONArray jsonArray = obj.getJSONArray("receive_data");
                        // getString and getInt throw JSONException when a key is missing or not
                        // convertible, which ends the loop and skips the counter updates below.
                        for (int i = 0; i < jsonArray.length(); i++) {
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
                            salesMan.setLevUser(jsonObject.getInt("levSr"));
                            salesMan.setCountryId(jsonObject.getInt("country_id"));

                            salesRepresentativeList.add(salesMan);
                        }
                        // The counters come from totals that SalesRepresentativeList computes over
                        // the rows just added. They are set only when the whole array parsed.
                        txtTotalUser.setText("" +salesRepresentativeList.getTotalUser());
                        txtOff.setText("" +salesRepresentativeList.getOffUser());
                        txtInact.setText("" +salesRepresentativeList.getInactUser());
                        txtNve.setText("" +salesRepresentativeList.getNveUser());
                        txtlev.setText("" +salesRepresentativeList.getLeaveUser());
                    } catch (JSONException ex) {
                        Log.e("Response Data Status:", ex.getLocalizedMessage());
                        progressDialog.cancel();
                    }
                    // Runs even after a JSONException, so the list shows whatever rows were added
                    // before it.
                    srListAdapter.notifyDataSetChanged();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.cancel();
                }
            }));
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatching of pending requests. Setting it to null lets
        // response() build a new queue if called later.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the back menu; its R.id.back item opens the history dialog below.
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            // The dialog lists every entry in the session history through DashBoardBackAdapter,
            // reading the tapped entry from the row's txtName tag.
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dashboard_back, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            ListView lvBackEmpList = (ListView) dialogView.findViewById(R.id.lvDashboardBackEmpList);
            DashBoardBackAdapter dashAdapter = new DashBoardBackAdapter(getContext(), sessionDashHistory.getSalesManArrayList());
            lvBackEmpList.setAdapter(dashAdapter);

            alertDialogBuilder.setView(dialogView);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(true);

            lvBackEmpList.setOnItemClickListener((parent, view, position, id) -> {
                SalesMan salesMan = (SalesMan) view.findViewById(R.id.txtName).getTag();
                // A history entry with employee id 0 closes the whole activity instead of
                // switching fragments.
                if(salesMan.getEmployId() ==0)
                {
                    alertDialog.dismiss();
                    getActivity().finish();
                }
                else {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // Any other entry opens a GlobalDashBoardFragment for that person in the same
                    // container and closes the dialog.
                    transaction.replace(R.id.container, GlobalDashBoardFragment.newInstance(salesMan));
                    transaction.commit();
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();

        }
        // Returns the superclass result even after handling the back item.
        return super.onOptionsItemSelected(item);
    }
}
