/*
 * Shows phone book entries in a fragment: it loads them through PhoneBookModel, filters them
 * locally as the search text changes, and on the search button replaces them with matches from the
 * server's phoneBookSearch endpoint. phoneBookList holds the full set and phoneBookListTemp the
 * filtered one; each change sets a new PhoneBookUserAdapter on the list view. A ProgressDialog
 * covers each server search, and requests are tagged with the fragment so a newer search or
 * onDestroy cancels older ones.
 */
package com.ralleria.wheel.phoneBook;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.PhoneBook;
import com.ralleria.wheel.businessObject.PhoneBookList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.model.PhoneBookModel;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBookAddUserFragment extends Fragment {

    VolleyHelper volleyHelper = new VolleyHelper();
    private ProgressDialog progressDialog;
    PhoneBookList phoneBookList = new PhoneBookList();
    PhoneBookList phoneBookListTemp = new PhoneBookList();
    /**
     * Last non-empty query, sent by the search button; cleared when the box is emptied.
     */
    String searchText = "";
    SearchView svSearchText;

    PhoneBookUserAdapter phoneBookAdapter;
    User user;
    PhoneBookModel phoneBookModel;
    /**
     * Created lazily in response and kept, so cancelAll can reach earlier requests on the same
     * queue.
     */
    private RequestQueue requestQueue;

    // Required empty public constructor
    public PhoneBookAddUserFragment() {
    }


    /**
     * Sets an empty arguments Bundle; no values are passed in.
     */
    public static PhoneBookAddUserFragment newInstance() {
        PhoneBookAddUserFragment fragment = new PhoneBookAddUserFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_book_add_user, container, false);
        phoneBookModel = new PhoneBookModel(getActivity().getContentResolver());
        getActivity().setTitle("User List");

        user = new User(getActivity());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        // The user can dismiss the dialog without stopping the request.
        progressDialog.setCancelable(true);

        phoneBookList.setPhoneBookArray(phoneBookModel.getPhoneBookList1().getPhoneBookArray());
        ListView lvPhoneBookList = view.findViewById(R.id.lvPhoneBookList);


        // The first adapter uses the full set, since nothing is filtered yet.
        phoneBookAdapter = new PhoneBookUserAdapter(getContext(), phoneBookList.getPhoneBookArray());

        lvPhoneBookList.setAdapter(phoneBookAdapter);
        ListView lvSiteList = view.findViewById(R.id.lvSiteList);
        Button btnSearch = view.findViewById(R.id.btnSearch);
        Button btnScan = view.findViewById(R.id.btnScan);
        svSearchText = view.findViewById(R.id.svSearchText);

        svSearchText.setIconifiedByDefault(true);
        svSearchText.setFocusable(true);
        svSearchText.setIconified(false);
        svSearchText.requestFocusFromTouch();
        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String search) {
                // An empty query shows the whole set again; any other text shows only the rows
                // filterSearchRowByText returns.
                if (TextUtils.isEmpty(search)) {
                    searchText = "";
                    phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
                } else {
                    searchText = search;
                    phoneBookListTemp.setPhoneBookArray(phoneBookList.filterSearchRowByText(search));
                }
                // A new adapter is set on every text change rather than updating the old one.
                phoneBookAdapter = new PhoneBookUserAdapter(getContext(), phoneBookListTemp.getPhoneBookArray());
                lvPhoneBookList.setAdapter(phoneBookAdapter);
                return true;
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent for an empty query; a toast is shown instead.
                if (!searchText.equalsIgnoreCase("")) {
                    response(searchText);
                } else {
                    Toast.makeText(getContext(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Runs one server search for searchText. Both sets are cleared before the request, and the
     * result is parsed from the tm_phbk.data array of the reply.
     */
    public void response(String searchText) {

        phoneBookListTemp.clear();
        phoneBookList.clear();
        // Redraws the current adapter after both sets are cleared, before the dialog appears.
        phoneBookAdapter.notifyDataSetChanged();
        progressDialog.show();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        RequestQueue MyRequestQueue = requestQueue;
        // Cancels any earlier search tagged with this fragment, so its reply cannot overwrite the
        // new one.
        MyRequestQueue.cancelAll(this);
        String myURL = user.appCountry.getAppUrl() + "api/v1/note/phoneBookSearch";
        StringRequest myRequest = volleyHelper.getData(myURL, new HashMap<String, String>() {{
            put("search_text", "" + searchText);
            put("country_id", "" + user.getCountryId());
        }}, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {

                try {
                    Log.e("down_data", s);
                    JSONObject responseJson = new JSONObject(s);
                    JSONObject receiveDataObject = responseJson.getJSONObject("tm_phbk");
                    JSONArray jArray = receiveDataObject.getJSONArray("data");

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObject = jArray.getJSONObject(i);
                        PhoneBook phoneBook = new PhoneBook();
                        phoneBook.setPhoneBookId(jObject.getInt("phbk_id"));
                        phoneBook.setPhoneBookName(jObject.getString("phbk_name"));
                        phoneBook.setPhoneBookCode(jObject.getString("phbk_code"));
                        // Only the exact string "1" in is_grop makes a group entry.
                        phoneBook.setGroup("1".equals(jObject.getString("is_grop")));
                        // Added one at a time, so elements parsed before a bad one are kept.
                        phoneBookList.add(phoneBook);
                    }
                } catch (JSONException err) {
                    Log.e("Response Data Status:", err.toString());
                }
                // Runs even after a parse error. The dialog closes only after the list has been
                // given the new data.
                phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
                // The reply can arrive after the fragment's view is gone; then only the dialog is
                // closed and no view is touched.
                if (getView() == null) {
                    progressDialog.cancel();
                    return;
                }
                phoneBookAdapter = new PhoneBookUserAdapter(getContext(), phoneBookList.getPhoneBookArray());
                ((ListView) getView().findViewById(R.id.lvPhoneBookList)).setAdapter(phoneBookAdapter);
                progressDialog.cancel();
                // Also reached when nothing could be parsed, since the list is then empty.
                if (phoneBookList.getPhoneBookArray().size() == 0) {
                    Toast.makeText(getContext(), "No matching records found", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("down_data", volleyError.toString());
                // The dialog also closes on failure, with no message to the user, and the cleared
                // list stays empty.
                progressDialog.cancel();
            }
        });
        myRequest.setTag(this);
        MyRequestQueue.add(myRequest);

    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Cancelling before stopping means Volley will not deliver the reply of a search still
            // in flight once the fragment is gone.
            requestQueue.cancelAll(this);
            requestQueue.stop();
        }
        super.onDestroy();
    }


}
