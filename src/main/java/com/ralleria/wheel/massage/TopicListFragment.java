/*
 * Lists employees as searchable topic rows. onCreateView wires a TopicListAdapter to
 * topicListTemp. getEmployee then posts the user's employee and country ids to the server and
 * turns each returned employee into a Topic in topicList. topicList holds everything loaded and
 * topicListTemp holds what is shown; the search box refills topicListTemp from topicList, whole or
 * filtered, and tells the adapter to redraw. The progress dialog is created in onCreateView before
 * getEmployee runs, because getEmployee shows it first.
 */
package com.ralleria.wheel.massage;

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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Topic;
import com.ralleria.wheel.businessObject.TopicList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.model.MqttModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicListFragment extends Fragment {

    TopicListAdapter topicListAdapter ;
    SearchView txtSearch;
    User user;
    private ProgressDialog progressDialog;
    /**
     * The rows on screen. The search listener and the network callback replace its array and then
     * notify the adapter.
     */
    TopicList topicListTemp = new TopicList();
    /**
     * Every employee loaded from the server. Search filters from this list, so clearing the query
     * can restore all rows.
     */
    TopicList topicList=new TopicList();
    MqttModel mqttModel;

    public TopicListFragment() {
        // Required empty public constructor
    }

    public static TopicListFragment newInstance() {
        TopicListFragment fragment = new TopicListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_topic_list, container, false);
        user=new User(getContext());

        getActivity().setTitle("Contact List");
        // The dialog is cancelable, so Back can dismiss it while the request is still running;
        // both callbacks also cancel it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        ListView topicListView = (ListView) v.findViewById(R.id.mqttTopicList);
        mqttModel = new MqttModel(getActivity().getContentResolver());
        txtSearch = (SearchView) v.findViewById(R.id.txtSearch);

        // The adapter is built before any data arrives. Rows appear once getEmployee's callback
        // fills topicListTemp and notifies it.
        topicListAdapter = new TopicListAdapter(getContext(), topicListTemp.getTopicArray());
        topicListView.setAdapter(topicListAdapter);


        topicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Recovers the Topic that TopicListAdapter stored on the serial-number view.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Getting the View object as result of the selection
                TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
                //Getting the Topic object from the selected item
                Topic topic = (com.ralleria.wheel.businessObject.Topic) txtSL.getTag();
            }
        });

        // Builds the URL from the country's base URL. The request is asynchronous, so this returns
        // before any rows exist.
        getEmployee(user.appCountry.getAppUrl() + "api/employeeListHigh");

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on every text change below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query restores the full list; otherwise only matching topics are shown.
                // For example, typing part of a name narrows the rows, and clearing it brings
                // every loaded employee back.
                if (TextUtils.isEmpty(newText)) {
                    topicListTemp.setTopicArray(topicList.getTopicArray());
                } else {
                    topicListTemp.setTopicArray(topicList.filterTopicByText(newText));
                }
                topicListAdapter.notifyDataSetChanged();

                // true marks the text change as handled here.
                return true;
            }
        });

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }


    /**
     * Posts form parameters to url and fills topicList from the reply. Each call makes a new
     * RequestQueue, which is stopped in whichever callback runs.
     */
    public void getEmployee(String url) {

        progressDialog.show();
        RequestQueue MyRequestQueue = Volley.newRequestQueue(getActivity());

        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                MyRequestQueue.stop();
                try {
                    JSONObject respObj = new JSONObject(response);
                    Log.e("netData", response);


                    // Expects a body shaped like
                    // {"tbld_all_employee":{"data":[{"user_name":..,"emp_name":..}]}}. A missing
                    // key throws JSONException and skips the rest of the parse.
                    JSONArray empJrr = respObj.getJSONObject("tbld_all_employee").getJSONArray("data");
                    for(int index=0;index<empJrr.length();index++){
                        JSONObject empJobj=empJrr.getJSONObject(index);

                        Topic topic=new Topic();
                        // user_name becomes the topic code and emp_name the topic name, which is
                        // the text TopicListAdapter displays.
                        topic.setTopicCode(empJobj.getString("user_name"));
                        topic.setTopicName(empJobj.getString("emp_name"));

                        topicList.add(topic);
                    }


                    // The visible list is set only after every row has been parsed.
                    topicListTemp.setTopicArray(topicList.getTopicArray());

                } catch (JSONException e) {
                    // Rows parsed before a failure stay in topicList but are not copied into
                    // topicListTemp; notifyDataSetChanged below still runs.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                topicListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error or timeout only closes the dialog and stops the queue, and the
                // list stays as it was.
                progressDialog.cancel();
                MyRequestQueue.stop();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                // Sent as POST form fields. The ids become strings by concatenation with "".
                Map<String, String> empData = new HashMap<String, String>();
                empData.put("emp_id", "" + user.getEmpId());
                empData.put("country_id", "" + user.getCountryId());

                Log.e("emp_data",empData.toString());

                return empData;
            }
        };

        // The timeout is 5000 ms, with one retry and a multiplier of 1. Volley adds timeout times
        // multiplier for the retry, so the first try waits 5 s and the retry 10 s before
        // onErrorResponse runs.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
        MyRequestQueue.add(MyStringRequest);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.back:

                // Back closes the hosting activity, not just this fragment.
                getActivity().finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
