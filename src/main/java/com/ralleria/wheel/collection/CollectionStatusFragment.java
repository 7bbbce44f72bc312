/*
 * Shows one employee's collections between two chosen dates. onCreateView sets both dates to the
 * current date, wires two date pickers that rewrite startDate and endDate, and calls collection()
 * once at start and again on every Search tap. collection() POSTs the employee id and the two
 * dates, clears collectionList, refills it from the JSON reply and notifies collectionAdapter,
 * which was built over collectionList.getCollectionArray(). The request queue lives until
 * onDestroy, and the back menu item swaps this fragment for CollectionSrFragment in
 * R.id.container.
 */
package com.ralleria.wheel.collection;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.CollectionList;
import com.ralleria.wheel.businessObject.CollectionType;
import com.ralleria.wheel.businessObject.PaymentType;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionStatusFragment extends Fragment {

    Button btnEndDate, btnStartDate;
    /**
     * Refilled from scratch on each server reply; it is never appended across searches.
     */
    CollectionList collectionList = new CollectionList();
    CollectionAdapter collectionAdapter;
    User user;
    /**
     * Created in onCreateView, so collection() must not run before that; both reply listeners
     * cancel it.
     */
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    /**
     * Sent as start_date and end_date; onCreateView sets both to SSCalendar.getCurrentDate(), and
     * the pickers overwrite them as yyyy-MM-dd text.
     */
    String startDate = "", endDate = "";

    public CollectionStatusFragment() {
        // Required empty public constructor
    }

    public static CollectionStatusFragment newInstance() {
        CollectionStatusFragment fragment = new CollectionStatusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the back item never appears.
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection_status, container, false);

        // collection() reads user for the base URL and the emp_id parameter, so this must be set
        // before the first collection() call below.
        user = new User(getActivity().getApplicationContext());

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Cancelable means the user can dismiss the dialog with back while the request is still
        // pending; the reply is still handled.
        progressDialog.setCancelable(true);

        // The adapter is built over collectionList's array, and collection() refreshes the view
        // only through notifyDataSetChanged.
        collectionAdapter = new CollectionAdapter(getContext(), collectionList.getCollectionArray());

        ListView lv = (ListView) view.findViewById(R.id.lvCollectionList);
        btnStartDate = (Button) view.findViewById(R.id.btnStartDate);
        btnEndDate = (Button) view.findViewById(R.id.btnEndDate);
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        Button btn = (Button) view.findViewById(R.id.btnSearch);

        //*********************************************** This is Start Date.********************************************

        final Calendar myCalendar = Calendar.getInstance();

        // myCalendar keeps the last picked start date, so reopening the picker shows that date; it
        // starts at today from Calendar.getInstance().
        final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // DatePicker's monthOfYear is zero-based like Calendar.MONTH, so it is stored with
                // no offset.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits ASCII, so the text sent to the server is the same on
                // any device locale.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnStartDate.setText(sdf.format(myCalendar.getTime()));
                // Only the field changes here; no search runs until Search is tapped.
                startDate = sdf.format(myCalendar.getTime()) + "";
            }

        };
        btnStartDate.setText(SSCalendar.getCurrentDate());
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(getContext(), startDateListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

//*********************************************** This is End Date.********************************************


        final Calendar endCalendar = Calendar.getInstance();

        // Mirrors the start-date picker with its own Calendar, so the two dates are tracked
        // independently and may be in any order.
        final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnEndDate.setText(sdf.format(endCalendar.getTime()));
                endDate = sdf.format(endCalendar.getTime()) + "";
            }

        };
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(getContext(), endDateListener, endCalendar
                        .get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        //*********************************************** This is Search Button.********************************************


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap queues a new request; nothing stops a second one while the first is
                // pending.
                collection();
            }
        });


        lv.setAdapter(collectionAdapter);


        // Loads today's collections at once, since both dates still hold the current date at this
        // point.
        collection();
        return view;
    }

    /**
     * Sends emp_id, start_date and end_date as a form POST to Collection/collectionStatus and
     * rebuilds the list from the reply. The RequestQueue is created on the first call and reused.
     */
    public void collection() {
        // The dialog is cancelled in the success, parse-failure and network-error paths.
        progressDialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // The endpoint is the country-specific base URL from user.appCountry followed by a fixed
        // API path.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "mobile_api/index.php/api/Collection/collectionStatus", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                // The list is cleared before parsing. If parsing throws partway, rows added so far
                // stay in collectionList and the adapter is still notified.
                collectionList.clear();
                progressDialog.cancel();
                try {
                    JSONObject jsonResObj = new JSONObject(response);
                    // The expected shape is {"receive_data":{"data":[...]}}. A missing key or a
                    // wrong type throws JSONException, which is logged and the adapter notified.
                    JSONObject jsonObject1 = jsonResObj.getJSONObject("receive_data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                    // Each entry must have every key read below; a missing key or a non-numeric id
                    // or amount throws and stops the loop at that entry.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Collection collection = new Collection();

                        collection.setDate(jsonObject.getString("date"));
                        collection.setOutletId(jsonObject.getInt("outlet_id"));
                        collection.setOutletName(jsonObject.getString("outlet_name"));
                        collection.setStatusId(jsonObject.getInt("status_id"));
                        collection.setStatusName(jsonObject.getString("status"));
                        collection.setAmount(jsonObject.getDouble("payment_amount"));
                        // payment_type is passed as both the second and third PaymentType
                        // argument.
                        collection.setPaymentTypeObj(new PaymentType(jsonObject.getInt("payment_id"), jsonObject.getString("payment_type"), jsonObject.getString("payment_type")));
                        collection.setCollectionType(new CollectionType(jsonObject.getInt("collection_id"), jsonObject.getString("collection_type")));
                        collectionList.add(collection);
                    }
                    // An empty array still reaches notifyDataSetChanged, so the rows from the
                    // previous search disappear from the list.
                    if (jsonArray.length() == 0) {
                        Toast.makeText(getActivity().getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    collectionAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    collectionAdapter.notifyDataSetChanged();
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, such as a timeout or an HTTP error status, lands here;
                // collectionList is left as it was.
                progressDialog.cancel();
                Toast.makeText(getActivity().getApplicationContext(), "Internet Collection Problem", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> updata = new HashMap<String, String>();

                // Concatenating with "" means a null date would be sent as the text "null".
                updata.put("emp_id", "" + user.getEmpId());
                updata.put("start_date", "" + startDate);
                updata.put("end_date", "" + endDate);
                Log.e("updata", updata.toString());
                return updata;
            }

        };

        requestQueue.add(stringRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping and nulling the queue means a later collection() call builds a fresh one
        // instead of using a stopped queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                // The back item replaces this fragment in R.id.container with a new
                // CollectionSrFragment.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, CollectionSrFragment.newInstance());
                ft.commit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
