/*
 * Shows the cheque collections tracked for one sales representative, with a search filter, a
 * detail popup for each cheque and a way to add a comment. Data comes from three server calls
 * built with VolleyHelper on a shared request queue. collection fills collectionList, whose
 * content is copied into collectionListTemp, which backs the list adapter. Clicking a row opens a
 * popup whose note list is filled by collectionNoteList, and submitting a comment calls
 * receiveCheque, which then reloads the notes. The representative arrives through the arguments
 * set by newInstance and must be present before onCreateView runs collection.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChequeTrakingFragment extends Fragment {
    /**
     * One dialog is shared by all three requests; each shows it before sending and cancels it on
     * success, on a parse failure or on a network error.
     */
    private ProgressDialog progressDialog;
    SalesRepresentative salesRepresentative;
    /**
     * collectionList holds every row from the last load, while collectionListTemp holds the subset
     * on screen, either all rows or the search matches.
     */
    CollectionList collectionList = new CollectionList();
    CollectionList collectionListTemp = new CollectionList();
    ChequeListAdapter collectionAdapter;
    SearchView txtSearch;
    VolleyHelper volleyHelper = new VolleyHelper();
    User user;
    ChequeNoteListAdapter adapter;
    /**
     * Filled by collectionNoteList and shown by the note adapter that the most recently opened
     * popup created.
     */
    ChequeNoteList chequeNoteArray = new ChequeNoteList();
    private RequestQueue requestQueue;
    /**
     * Stores the representative under the same key onCreate reads, so it comes back with the
     * arguments when the fragment is recreated.
     */
    public static ChequeTrakingFragment newInstance(SalesRepresentative salesRepresentative) {
        ChequeTrakingFragment fragment = new ChequeTrakingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("salesRepresentative", salesRepresentative);
        fragment.setArguments(bundle);

        return fragment;
    }

    public ChequeTrakingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            salesRepresentative = getArguments().getParcelable("salesRepresentative");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_cheque_traking, container, false);

        getActivity().setTitle("My Cheque");

        ListView lvClearedChequeList = (ListView) rootView.findViewById(R.id.lvCollectionList);


        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        user = new User(getActivity().getApplicationContext());

        // The adapter reads the list returned here; loads and searches later update
        // collectionListTemp and then call notifyDataSetChanged to redraw.
        collectionAdapter = new ChequeListAdapter(getContext(), collectionListTemp.getCollectionArray());
        lvClearedChequeList.setAdapter(collectionAdapter);


        lvClearedChequeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The Collection is taken from the tag ChequeListAdapter sets on txtSL, not looked
                // up by position, so it matches the row view that was clicked.
                final Collection collection = (Collection) view.findViewById(R.id.txtSL).getTag();

                //inflating popup
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.popup_collection_details, null);
                // The popup covers the whole window, and it is built again on every click,
                // together with a new note adapter.
                final PopupWindow popup = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                TextView btnClose = (TextView) layout.findViewById(R.id.btnClose);
                ViewPager vpChequeImage = (ViewPager) layout.findViewById(R.id.vpChequeImage);
                final ListView lvNoteList = (ListView) layout.findViewById(R.id.lvNoteList);
                TextView txtCollectionId = (TextView) layout.findViewById(R.id.txtCollectionId);
                TextView txtCollectionCode = (TextView) layout.findViewById(R.id.txtCollectionCode);
                TextView txtBankName = (TextView) layout.findViewById(R.id.txtBankName);
                TextView txtChequeNo = (TextView) layout.findViewById(R.id.txtChequeNo);
                TextView txtChequeDate = (TextView) layout.findViewById(R.id.txtChequeDate);
                TextView txtChequeAmount = (TextView) layout.findViewById(R.id.txtChequeAmount);
                TextView txtCarryingTime = (TextView) layout.findViewById(R.id.txtCarryingTime);
                TextView txtCarryingBy = (TextView) layout.findViewById(R.id.txtCarryingBy);
                TextView btnReceive = (TextView) layout.findViewById(R.id.btnReceive);
                // The button is relabelled here, and below it opens a comment dialog.
                btnReceive.setText("Comment");

                txtCollectionId.setText(collection.getCollectionId());
                txtCollectionCode.setText(collection.getCollectionCode());
                txtBankName.setText(collection.getBankName());
                txtChequeNo.setText(collection.getChequeNo());
                txtChequeDate.setText(collection.getChequeDate());
                txtChequeAmount.setText("" + collection.getAmount());
                txtCarryingTime.setText(collection.getCarryingDateTime() + " Day");
                txtCarryingBy.setText(collection.getCarryingEmpName());


                layout.requestFocus();

                // The image pager stays at its layout visibility unless the collection has at
                // least one image name.
                if (collection.getImageString().size() > 0) {
                    vpChequeImage.setVisibility(View.VISIBLE);
                    vpChequeImage.setAdapter(new ChequeImageNetAdapter(getActivity(), collection.getViewImageString()));
                }

                // Bound to the shared note list, which collectionNoteList clears and refills for
                // this collection.
                adapter = new ChequeNoteListAdapter(getActivity(), chequeNoteArray.getChequeNoteArray());

                lvNoteList.setAdapter(adapter);

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        popup.dismiss();
                    }
                });

                btnReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getActivity());
                        View mView = layoutInflaterAndroid.inflate(R.layout.popup_cheque_note_comment, null);
                        final EditText etNoteComment = (EditText) mView.findViewById(R.id.etNoteComment);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setView(mView);

                        alertDialogBuilder.setCancelable(true)
                                .setPositiveButton("Submit",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Empty comments are dropped without notice. The
                                                // token is built from the current time in
                                                // milliseconds and the employee id, then turned into
                                                // text.
                                                if (!etNoteComment.getText().toString().isEmpty()) {
                                                    receiveCheque(collection.getCollectionId(), etNoteComment.getText().toString(), (System.currentTimeMillis() + user.getEmpId()) + "");
                                                }
                                            }
                                        });

                        AlertDialog alert = alertDialogBuilder.create();
                        // Tapping outside or pressing back closes the dialog without sending
                        // anything.
                        alert.setCanceledOnTouchOutside(true);
                        alert.show();
                    }
                });

                // Making the popup focusable lets it take input focus and key events such as back.
                popup.setFocusable(true);
                popup.setBackgroundDrawable(new ColorDrawable());
                int OFFSET_X = 0;
                // The popup is placed the height of the clicked row below the window's top-left
                // corner; for example, a 120-pixel row puts it 120 pixels down.
                int OFFSET_Y = view.getHeight();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                popup.showAtLocation(view, Gravity.NO_GRAVITY, OFFSET_X, OFFSET_Y);

                // Notes are requested after the popup is shown, so it opens with an empty list
                // that fills in when the response arrives.
                collectionNoteList(collection.getCollectionId());

            }
        });

        txtSearch = (SearchView) rootView.findViewById(R.id.txtSearch);

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            //Whenever text will change then this method will call
            @Override
            public boolean onQueryTextChange(String newText) {

                // An empty query restores all loaded rows; otherwise
                // CollectionList.filterCollectionByText supplies the matching subset. Returning
                // true marks the change as handled.
                if (TextUtils.isEmpty(newText)) {
                    collectionListTemp.setCollectionArray(collectionList.getCollectionArray());
                } else {
                    collectionListTemp.setCollectionArray(collectionList.filterCollectionByText(newText));
                }
                collectionAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // Loads the rows every time the view is created.
        collection();

        return rootView;
    }

    public void collection() {

        progressDialog.show();
        // One request queue is shared by all calls of this fragment.
        RequestQueue queue = getRequestQueue();


        // The endpoint path is appended to the base URL of the user's app country.
        String apiUrl = user.appCountry.getAppUrl() + "api/v1/collection/tracking";

        // The anonymous map subclass fills itself and logs its own content in its initializer,
        // before it is passed to getData.
        HashMap<String, String> upData = new HashMap<String, String>() {
            {

                put("emp_id", "" + salesRepresentative.getEmployId());
                put("country_id", "" + user.getCountryId());

                Log.e("up_data", toString());
            }
        };
        Request<?> jsonRequest = volleyHelper.getData(apiUrl, upData, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("down_data", response);
                // Clearing first means a repeated load replaces the rows rather than appending to
                // them.
                collectionList.clear();
                progressDialog.cancel();
                try {

                    // Expects a top-level receive_data object holding a data array; a missing key
                    // or field raises JSONException and skips the display update.
                    JSONObject jsonRec = new JSONObject(response).getJSONObject("receive_data");
                    JSONArray jsonArray = jsonRec.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject collectionJSONObject = jsonArray.getJSONObject(i);
                        Collection singleCollection = new Collection();

                        singleCollection.setCollectionId(collectionJSONObject.getString("collection_id"));
                        singleCollection.setCollectionCode(collectionJSONObject.getString("collection_code"));
                        singleCollection.setAmount(collectionJSONObject.getDouble("payment_amount"));
                        singleCollection.setChequeDate(collectionJSONObject.getString("cheque_date"));
                        singleCollection.setChequeNo(collectionJSONObject.getString("cheque_no"));
                        singleCollection.setBankName(collectionJSONObject.getString("bank_name"));
                        singleCollection.setCarryingDateTime(collectionJSONObject.getString("carrying_time"));
                        singleCollection.setCarryingEmpName(collectionJSONObject.getString("carrying_emp_name"));

                        // The literal text null, in any letter case, means no images; otherwise
                        // names are comma separated. StringTokenizer drops empty pieces, so
                        // a.jpg,,b.jpg yields two images.
                        if (!collectionJSONObject.getString("image_name").equalsIgnoreCase("null")) {

                            String delimiterImageName = ",";
                            StringTokenizer tokenizerImageName = new StringTokenizer(collectionJSONObject.getString("image_name"), delimiterImageName);
                            while (tokenizerImageName.hasMoreTokens()) {
                                //get next token
                                String imageName = tokenizerImageName.nextToken();
                                // The image name is passed as both constructor arguments.
                                Image image = new Image(imageName, imageName);
                                singleCollection.addImage(image);
                            }
                        }

                        collectionList.add(singleCollection);
                    }

                    // The toast needs a live activity, since the response can arrive after the
                    // fragment is detached.
                    if (jsonArray.length() == 0 && getActivity() != null) {
                        Toast toast = Toast.makeText(getActivity().getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    // The visible list is replaced only after a full parse, and this also drops
                    // any active search filter until the query changes again.
                    collectionListTemp.setCollectionArray(collectionList.getCollectionArray());
                    collectionAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    // On a parse error, the rows added before the bad entry stay in collectionList
                    // but are not shown.
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("down_data", error.toString());
                // Errors are only logged, and the list keeps whatever it showed before.
                progressDialog.cancel();
            }
        });
        queue.add(jsonRequest);
    }

    public void collectionNoteList(final String collectionId) {

        // Cleared before the request so notes from a previously opened cheque are not kept while
        // this one loads.
        chequeNoteArray.clear();
        progressDialog.show();
        RequestQueue queue = getRequestQueue();

        String apiUrl = user.appCountry.getAppUrl() + "api/v1/collection/trackingNoteList";
        HashMap<String, String> upData = new HashMap<String, String>() {
            {
                put("collection_id", collectionId + "");
                put("country_id", "" + user.getCountryId());
                Log.e("up_data", toString());
            }
        };
        Request<?> jsonRequest = volleyHelper.getData(apiUrl, upData, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("down_data", response);
                // Cleared again on response, so when two requests overlap the later response
                // replaces the earlier notes instead of stacking on them.
                chequeNoteArray.clear();
                progressDialog.cancel();
                try {

                    JSONObject jsonRec = new JSONObject(response).getJSONObject("receive_data");
                    JSONArray jsonArray = jsonRec.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject collectionJSONObject = jsonArray.getJSONObject(i);
                        ChequeNote singleChequeNote = new ChequeNote();

                        singleChequeNote.setCollectionId(collectionJSONObject.getString("collection_id"));
                        singleChequeNote.setNote(collectionJSONObject.getString("note"));
                        singleChequeNote.setDateTime(collectionJSONObject.getString("date_time"));
                        singleChequeNote.setNoteBy(collectionJSONObject.getString("note_by"));

                        chequeNoteArray.add(singleChequeNote);
                    }

                    // adapter is the note adapter of the last popup opened, so a row click must
                    // have set it before this response arrives.
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                    // Also notifies on a parse failure so the list shows the notes parsed before
                    // the error.
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("down_data", error.toString());
                progressDialog.cancel();
            }
        });
        queue.add(jsonRequest);
    }

    public void receiveCheque(final String collectionId, final String comment, final String token) {

        progressDialog.show();
        RequestQueue queue = getRequestQueue();

        String apiUrl = user.appCountry.getAppUrl() + "api/v1/collection/chequeReceive";
        HashMap<String, String> upData = new HashMap<String, String>() {
            {
                // type_id is always sent as 0, and emp_id is the logged-in user's id, not the
                // representative's.
                put("collection_id", collectionId + "");
                put("token", token + "");
                put("comment", comment + "");
                put("emp_id", user.getEmpId() + "");
                put("type_id", "" + "0");
                put("country_id", "" + user.getCountryId());
                Log.e("up_data", toString());
            }
        };
        Request<?> jsonRequest = volleyHelper.getData(apiUrl, upData, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("down_data", response);
                progressDialog.cancel();

                // The raw response body becomes the toast text, and the note reload that follows
                // makes the new comment appear.
                Toast toast = Toast.makeText(getContext(), response, Toast.LENGTH_SHORT);
                toast.show();
                collectionNoteList(collectionId);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("down_data", error.toString());
                progressDialog.cancel();
            }
        });
        queue.add(jsonRequest);
    }

    /**
     * Created lazily on first use and reused until onDestroy.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts the dispatch of pending requests, and nulling it makes a
            // later call build a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the add_back menu, whose add and back items are handled below.
        inflater.inflate(R.menu.add_back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.add:
                FragmentManager fragmentManager = (getActivity()).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replaces this fragment in the container with the collect screen for the same
                // representative; no back-stack entry is added, so pressing back does not return
                // here.
                fragmentTransaction.replace(R.id.container, ChequeCollectFragment.newInstance(salesRepresentative));
                fragmentTransaction.commit();

                return true;

            case R.id.back:
                // Back closes the whole activity, not just this fragment.
                getActivity().finish();
                return true;

            default:
                break;
        }

        // All other items get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
