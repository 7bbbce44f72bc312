/*
 * Fetches the signed-in user's team from the myTeamData endpoint when the view is created and
 * lists each member by name. The request is built by VolleyHelper.getData with emp_id and
 * country_id and parsed into employeeList, the list that backs EmpListAdapter. Tapping a member
 * swaps this fragment for a RouteListFragment for that Employee.
 */
package com.ralleria.wheel.newSite;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.EmployeeList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmpListFragment extends Fragment {
    private ProgressDialog progressDialog;
    VolleyHelper volleyHelper = new VolleyHelper();

    EmpListAdapter empListAdapter;
    User user;
    /**
     * Backing list for empListAdapter; responses append to it.
     */
    EmployeeList employeeList = new EmployeeList();
    private RequestQueue queue;


    public EmpListFragment() {
        // Required empty public constructor
    }

    public static EmpListFragment newInstance() {
        EmpListFragment fragment = new EmpListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_emp_list, container, false);

        getActivity().setTitle("User List");

        user = new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // Dismissing the dialog does not cancel the request.
        progressDialog.setCancelable(true);

        ListView lvEmpList = view.findViewById(R.id.lvEmpList);

        empListAdapter = new EmpListAdapter(getContext(), employeeList.getEmployeeArray());
        lvEmpList.setAdapter(empListAdapter);

        lvEmpList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                View eventView = view.findViewById(R.id.txtSL);
                // Works because EmpListAdapter tags the txtSL view with its Employee.
                Employee employee = (Employee) eventView.getTag();

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces whatever is in R.id.container; no addToBackStack call is made, so this
                // transaction is not recorded on the back stack.
                transaction.replace(R.id.container,
                        RouteListFragment.newInstance(employee));
                transaction.commit();
            }
        });

        // Runs on every onCreateView, so the list is requested whenever the view is built.
        response();

        return view;
    }

    public void response() {
        // Instantiate the RequestQueue.
        if (queue == null)
            queue = Volley.newRequestQueue(getContext());

        progressDialog.show();
        // Request a string response from the provided URL.

        Map<String, String> data = new HashMap<String, String>() {{
            // Double-brace initialization: an anonymous HashMap subclass fills itself in an
            // instance initializer using the current user's ids.
            put("emp_id", user.getEmpId() + "");
            put("country_id", user.getCountryId() + "");
        }};
        // The endpoint is appended to the country-specific base URL held by the user's appCountry.
        String URL = user.appCountry.getAppUrl() +  "api/v1/report/myTeamData";
        StringRequest request = volleyHelper.getData(URL, data,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Display the response on screen
                        Log.e("Supervisor info", response);
                        progressDialog.cancel();

                        try {
                            JSONObject jobj = new JSONObject(response);
                            // Unlike the outlet search, receive_data here is itself the array of
                            // employees, each with emp_id and emp_name.
                            JSONArray employees = jobj.getJSONArray("receive_data");

                            for (int i = 0; i < employees.length(); i++) {
                                JSONObject employeesObj = employees.getJSONObject(i);
                                Employee employee = new Employee();
                                employee.setEmpId(employeesObj.getInt("emp_id"));
                                employee.setEmpName(employeesObj.getString("emp_name"));
                                // Entries are appended without clearing, so each successful call
                                // adds its employees after any already present.
                                employeeList.add(employee);
                            }

                        } catch (JSONException e) {
                            // A parse error stops at the failing record; employees added before it
                            // are kept and still shown by the redraw below.
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                        // Called after success or a parse failure, so the list shows whatever was
                        // added.
                        empListAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        });

        queue.add(request);
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatchers and clears the field, so a later response call creates a
        // new queue.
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
        int id = item.getItemId();

        // The back menu item ends the host activity rather than popping a fragment.
        if(id == R.id.back)
            getActivity().finish();

        return super.onOptionsItemSelected(item);
    }
}
