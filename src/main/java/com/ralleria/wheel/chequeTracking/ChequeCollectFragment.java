/*
 * Shows a sales representative's cheque collections in a searchable list, and on a tap a
 * full-screen popup with the cheque's details, images and tracking notes. Every request goes
 * through one lazily created Volley queue. collection() fills collectionList and copies it into
 * collectionListTemp, which backs the list adapter, and the search box rebuilds collectionListTemp
 * from collectionList. Opening a popup builds a new note adapter over the shared chequeNoteArray
 * before collectionNoteList() fills it. Submitting a non-empty comment calls receiveCheque(),
 * whose success reloads the notes. The representative must arrive through the newInstance
 * arguments, because both collection loaders read its employee id.
 */
package com.ralleria.wheel.chequeTracking;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.ChequeNote;
import com.ralleria.wheel.businessObject.ChequeNoteList;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.CollectionList;
import com.ralleria.wheel.businessObject.Image;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The progress dialog is created in onCreateView, then shown by every request method and cancelled
 * in each response and error path, so these methods must run only after the view exists.
 */
public class ChequeCollectFragment extends Fragment {

    /**
     * Full result of the last load. It is never filtered, so clearing the search can restore it.
     */
    CollectionList collectionList = new CollectionList();
    /**
     * Subset that the list displays. collection() replaces it after each load, and every change to
     * the search text rebuilds it.
     */
    CollectionList collectionListTemp = new CollectionList();
    SearchView txtSearch;
    ChequeListAdapter collectionAdapter;
    VolleyHelper volleyHelper = new VolleyHelper();
    private ProgressDialog progressDialog;
    /**
     * Note adapter of the most recently opened popup. Note responses notify whichever adapter is
     * here, so it must be set before a note request returns.
     */
    ChequeNoteListAdapter adapter;

    User user;

    private RequestQueue requestQueue;

    /**
     * Created on first use from the application context, so the queue does not keep the activity
     * alive. After onDestroy clears it, the next call builds a new one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping halts the queue's dispatchers, so pending requests are not processed once the
        // fragment is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Puts the representative into the arguments bundle. onCreate reads it back, and the loaders
     * and the back action rely on it.
     */
    public static ChequeCollectFragment newInstance(SalesRepresentative salesRepresentative) {
        ChequeCollectFragment fragment = new ChequeCollectFragment();
        Bundle args = new Bundle();
        args.putParcelable("salesRepresentative", salesRepresentative);
        fragment.setArguments(args);
        return fragment;
    }

    SalesRepresentative salesRepresentative;
    /**
     * Notes of the popup that is currently open. One list is reused for every popup and cleared
     * before each load.
     */
    ChequeNoteList chequeNoteArray = new ChequeNoteList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the back item is not added.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            salesRepresentative = getArguments().getParcelable("salesRepresentative");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_cheque_collect, container, false);
        getActivity().setTitle("All Cheque");

        ListView lvCollection = rootView.findViewById(R.id.lvCollectionList);

        // Cancelable, so the user can hide the dialog while a request runs; the request still
        // completes and its callback cancels the dialog again.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user = new User(getActivity().getApplicationContext());

        // The adapter is built over the temp list's array, so search results are shown rather than
        // the full list.
        collectionAdapter = new ChequeListAdapter(getContext(), collectionListTemp.getCollectionArray());
        lvCollection.setAdapter(collectionAdapter);
        lvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row's txtSL view is expected to carry its Collection as the tag;
                // every popup field and the receive request come from that object.
                Collection collection = (Collection) view.findViewById(R.id.txtSL).getTag();
                LayoutInflater inflater = getLayoutInflater();
                View rootView = inflater.inflate(R.layout.popup_collection_details, null);
                final PopupWindow popUpWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                TextView btnClose = (TextView) rootView.findViewById(R.id.btnClose);
                TextView btnReceive = (TextView) rootView.findViewById(R.id.btnReceive);
                ViewPager vpChequeImage = (ViewPager) rootView.findViewById(R.id.vpChequeImage);

                ListView lvNoteList = (ListView) rootView.findViewById(R.id.lvNoteList);
                TextView txtCollectionId = (TextView) rootView.findViewById(R.id.txtCollectionId);
                TextView txtCollectionCode = (TextView) rootView.findViewById(R.id.txtCollectionCode);
                TextView txtBankName = (TextView) rootView.findViewById(R.id.txtBankName);
                TextView txtChequeNo = (TextView) rootView.findViewById(R.id.txtChequeNo);
                TextView txtChequeDate = (TextView) rootView.findViewById(R.id.txtChequeDate);
                TextView txtChequeAmount = (TextView) rootView.findViewById(R.id.txtChequeAmount);
                TextView txtCarringTime = (TextView) rootView.findViewById(R.id.txtCarryingTime);
                TextView txtCarringBy = (TextView) rootView.findViewById(R.id.txtCarryingBy);

                txtCollectionId.setText(collection.getCollectionId());
                txtCollectionCode.setText(collection.getCollectionCode());
                txtBankName.setText(collection.getBankName());
                txtChequeNo.setText(collection.getChequeNo());
                txtChequeDate.setText(collection.getChequeDate());
                // String concatenation turns the double into text, so an amount of 1500 shows as
                // 1500.0.
                txtChequeAmount.setText(collection.getAmount() + "");
                // carrying_time is shown as a count with a Day suffix, so 3 becomes 3 Day.
                txtCarringTime.setText(collection.getCarryingDateTime() + " Day");
                txtCarringBy.setText(collection.getCarryingEmpName());

                rootView.requestFocus();
                // The image pager is made visible only when the collection has at least one image;
                // the adapter then pages through getViewImageString().
                if (collection.getImageString().size() > 0) {
                    vpChequeImage.setVisibility(View.VISIBLE);
                    ChequeImageNetAdapter imageUrlAdapter = new ChequeImageNetAdapter(getActivity(), collection.getViewImageString());
                    vpChequeImage.setAdapter(imageUrlAdapter);
                }


                // A fresh adapter over the shared note list is created before collectionNoteList
                // runs below, because that method's response notifies whatever adapter is current.
                adapter = new ChequeNoteListAdapter(getActivity(), chequeNoteArray.getChequeNoteArray());
                lvNoteList.setAdapter(adapter);

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popUpWindow.dismiss();
                    }
                });

                btnReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The receive dialog collects a free-text comment that is sent with the
                        // receipt.
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        View chequeNoteView = inflater.inflate(R.layout.popup_cheque_note_comment, null);
                        final EditText etNoteComment = (EditText) chequeNoteView.findViewById(R.id.etNoteComment);

                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                        alertBuilder.setView(chequeNoteView);

                        alertBuilder.setCancelable(true).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty comment sends nothing and the dialog simply closes.
                                // Otherwise the token is built from the current time in
                                // milliseconds and the employee id, rendered as text.
                                if (!etNoteComment.getText().toString().isEmpty())
                                    receiveCheque(collection.getCollectionId(), etNoteComment.getText().toString(), (System.currentTimeMillis() + (user.getEmpId()) + ""));
                            }
                        });
                        // The dialog is cancelable and closes on an outside touch, so dismissing
                        // it without Submit sends no request.
                        AlertDialog alertDialog = alertBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();
                    }
                });

                // Focusable lets the popup take key events such as back, and a background drawable
                // is set so PopupWindow can dismiss on outside touches.
                popUpWindow.setFocusable(true);
                popUpWindow.setBackgroundDrawable(new ColorDrawable());
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // The popup is drawn at x 0 and at a y offset equal to the tapped row's height.
                // With MATCH_PARENT size it covers the window.
                popUpWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight());

                // Notes are requested after the popup is shown, so the note list starts empty and
                // fills when the response arrives.
                collectionNoteList(collection.getCollectionId());

            }
        });

        txtSearch = (SearchView) rootView.findViewById(R.id.txtSearch);
        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query restores the whole list. Otherwise filterCollectionByText
                // supplies the matching subset, and in both cases the adapter is told to redraw.
                if (TextUtils.isEmpty(newText)) {
                    collectionListTemp.setCollectionArray(collectionList.getCollectionArray());
                } else {
                    collectionListTemp.setCollectionArray(collectionList.filterCollectionByText(newText));
                }
                collectionAdapter.notifyDataSetChanged();

                return true;
            }
        });

        // The initial load starts as soon as the view is built.
        collection();

        return rootView;
    }

    /**
     * Fetches the tracking notes for one collection through VolleyHelper.getData, sending the
     * collection id and country id. The list is cleared before sending and again in the response,
     * so notes from an earlier popup never mix with the new ones.
     */
    public void collectionNoteList(final String collectionId) {
        chequeNoteArray.clear();
        progressDialog.show();
        final String url = user.appCountry.getAppUrl() + "api/v1/collection/trackingNoteList";
        // The fragment's shared request queue is reused on every call.
        RequestQueue mRequestQueue = getRequestQueue();
        mRequestQueue.add(volleyHelper.getData(url, new HashMap<String, String>() {
            {
                // The anonymous HashMap subclass fills itself in its instance initializer, so the
                // parameters are already in place when getData receives the map.
                put("collection_id", "" + collectionId);
                put("country_id", "" + user.getCountryId());
                Log.e("up_data", this.toString());
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("down_data", response);
                chequeNoteArray.clear();
                progressDialog.cancel();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // Expects an object whose receive_data member holds a data array. A missing
                    // key or field in any item throws JSONException.
                    JSONObject receive = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArray = receive.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jso = jsonArray.getJSONObject(i);

                        ChequeNote chequeNote = new ChequeNote();
                        chequeNote.setCollectionId(jso.getString("collection_id"));
                        chequeNote.setNote(jso.getString("note"));
                        chequeNote.setDateTime(jso.getString("date_time"));
                        chequeNote.setNoteBy(jso.getString("note_by"));
                        chequeNoteArray.add(chequeNote);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // On malformed JSON, notes parsed before the failure stay in the list, but the
                    // adapter is not notified of them.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("down_data", error.toString());
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Same note parsing as collectionNoteList. It differs in posting form parameters through a
     * plain StringRequest with only collection_id, and in showing a toast instead of a log on
     * network errors.
     */
    public void collectionNoteList1(final String collectionId) {
        chequeNoteArray.clear();
        progressDialog.show();
        final String url = user.appCountry.getAppUrl() + "mobile_api/index.php/api/Collection/collectionTrackingNoteList";
        RequestQueue mRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                chequeNoteArray.clear();
                progressDialog.cancel();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject receive = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArray = receive.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jso = jsonArray.getJSONObject(i);

                        ChequeNote chequeNote = new ChequeNote();
                        chequeNote.setCollectionId(jso.getString("collection_id"));
                        chequeNote.setNote(jso.getString("note"));
                        chequeNote.setDateTime(jso.getString("date_time"));
                        chequeNote.setNoteBy(jso.getString("note_by"));
                        chequeNoteArray.add(chequeNote);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
                Toast.makeText(getActivity().getApplicationContext(), "Internet Collection Problem", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("collection_id", "" + collectionId);
                Log.e("updata", params.toString());
                return params;
            }
        };
        mRequestQueue.add(request);
    }

    /**
     * Records receipt of a cheque with the comment and token, sending type_id 2 along with the
     * employee and country ids. The response text is shown as a toast as is, then the notes are
     * reloaded so the open popup shows the new entry.
     */
    public void receiveCheque(final String collectionId, final String comment, final String token) {
        progressDialog.show();
        final String url = user.appCountry.getAppUrl() + "api/v1/collection/chequeReceive";
        RequestQueue mRequestQueue = getRequestQueue();
        mRequestQueue.add(volleyHelper.getData(url, new HashMap<String, String>() {
            {
                put("collection_id", collectionId + "");
                put("token", token + "");
                put("comment", comment + "");
                put("emp_id", user.getEmpId() + "");
                put("type_id", "2");
                put("country_id", "" + user.getCountryId());
                Log.e("up_data", this.toString());
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("down_data", response);
                progressDialog.cancel();
                Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
                collectionNoteList(collectionId);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("down_data", error.toString());
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Posts the same receipt fields, apart from country_id, as form parameters to a url that the
     * caller supplies.
     */
    public void receiveCheque1(String url, final String collectionId, final String comment, final String token) {


        progressDialog.show();
        RequestQueue mRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
                collectionNoteList(collectionId);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("collection_id", "" + collectionId);
                params.put("token", "" + token);
                params.put("comment", "" + comment);
                params.put("emp_id", "" + user.getEmpId());
                params.put("type_id", "2");
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // Initial timeout of 5000 ms, one retry and a multiplier of 1.0. The retry's timeout grows
        // by 5000 × 1.0, so the second attempt waits up to 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        mRequestQueue.add(request);
    }

    /**
     * Loads collections as a POST to another endpoint with only emp_id. The parsing matches
     * collection().
     */
    public void collection1() {
        progressDialog.show();
        final String url = user.appCountry.getAppUrl() + "mobile_api/index.php/api/Collection/collectionTrackingOther";
        RequestQueue mRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                collectionList.clear();
                progressDialog.cancel();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject receive = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArray = receive.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jso = jsonArray.getJSONObject(i);

                        Collection collection = new Collection();
                        collection.setCollectionId(jso.getString("collection_id"));
                        collection.setCollectionCode(jso.getString("collection_code"));
                        collection.setAmount(jso.getDouble("payment_amount"));
                        collection.setChequeDate(jso.getString("cheque_date"));
                        collection.setChequeNo(jso.getString("cheque_no"));
                        collection.setBankName(jso.getString("bank_name"));
                        collection.setCarryingDateTime(jso.getString("carrying_time"));
                        collection.setCarryingEmpName(jso.getString("carrying_emp_name"));
                        if (!jso.getString("image_name").equalsIgnoreCase("null")) {
                            StringTokenizer stringTokenizer = new StringTokenizer(jso.getString("image_name"), ",");
                            while (stringTokenizer.hasMoreTokens()) {
                                String imageString = stringTokenizer.nextToken();
                                collection.addImage(new Image(imageString, imageString));
                            }
                        }
                        collectionList.add(collection);
                    }
                    if (jsonArray.length() == 0) {
                        Toast.makeText(getActivity().getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    collectionListTemp.setCollectionArray(collectionList.getCollectionArray());
                    collectionAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
                Toast.makeText(getActivity().getApplicationContext(), "Internet Collection Problem", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // Read at send time, so salesRepresentative must already be set from the fragment
                // arguments.
                params.put("emp_id", "" + salesRepresentative.getEmployId());
                Log.e("updata", params.toString());
                return params;
            }
        };
        mRequestQueue.add(request);
    }

    /**
     * Loads the representative's collections using their employee id and the country id.
     * collectionList is cleared only when the response arrives, so the previous rows stay on
     * screen while the request runs.
     */
    public void collection() {
        progressDialog.show();
        final String url = user.appCountry.getAppUrl() + "api/v1/collection/trackingOther";
        RequestQueue mRequestQueue = getRequestQueue();
        mRequestQueue.add(volleyHelper.getData(url, new HashMap<String, String>() {
            {
                put("emp_id", "" + salesRepresentative.getEmployId());
                put("country_id", "" + user.getCountryId());
                Log.e("up_data", this.toString());
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("down_data", response);
                collectionList.clear();
                progressDialog.cancel();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject receive = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArray = receive.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jso = jsonArray.getJSONObject(i);

                        Collection collection = new Collection();
                        collection.setCollectionId(jso.getString("collection_id"));
                        collection.setCollectionCode(jso.getString("collection_code"));
                        collection.setAmount(jso.getDouble("payment_amount"));
                        collection.setChequeDate(jso.getString("cheque_date"));
                        collection.setChequeNo(jso.getString("cheque_no"));
                        collection.setBankName(jso.getString("bank_name"));
                        collection.setCarryingDateTime(jso.getString("carrying_time"));
                        collection.setCarryingEmpName(jso.getString("carrying_emp_name"));
                        // For a JSON null, org.json's getString returns the text null, which is
                        // treated here as having no images. Otherwise names are split on commas,
                        // so a.jpg,b.jpg gives two Image entries; StringTokenizer skips the empty
                        // pieces that doubled commas would produce.
                        if (!jso.getString("image_name").equalsIgnoreCase("null")) {
                            StringTokenizer stringTokenizer = new StringTokenizer(jso.getString("image_name"), ",");
                            while (stringTokenizer.hasMoreTokens()) {
                                String imageString = stringTokenizer.nextToken();
                                collection.addImage(new Image(imageString, imageString));
                            }
                        }
                        collectionList.add(collection);
                    }
                    // An empty data array still clears the list, and a toast reports that nothing
                    // was found.
                    if (jsonArray.length() == 0) {
                        Toast.makeText(getActivity().getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    // Resets the shown list to the full result, which drops any search filter that
                    // was active.
                    collectionListTemp.setCollectionArray(collectionList.getCollectionArray());
                    collectionAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // On malformed JSON, collections parsed before the failure stay in
                    // collectionList but are not copied to the shown list.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("down_data", error.toString());
                progressDialog.cancel();
            }
        }));
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Adds the back item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Replaces this fragment in the container with the tracking fragment for the same
            // representative. No back stack entry is added, so the system back button does not
            // return here.
            case R.id.back:
                FragmentTransaction transection = getActivity().getSupportFragmentManager().beginTransaction();
                transection.replace(R.id.container, ChequeTrakingFragment.newInstance(salesRepresentative));
                transection.commit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
