/*
 * Shows a phone book list that can be filtered locally, searched on the server, pruned and
 * extended with groups. onCreateView loads entries from PhoneBookModel into phoneBookList and
 * shows them through phoneBookListTemp, which holds what the list view displays. Typing filters
 * into the temp list, the Search button replaces both lists with server results, and the Remove
 * option deletes one entry from both. Every network call goes through one lazily made RequestQueue
 * and a shared progress dialog that the reply or error listener closes, and onDestroy cancels and
 * drops that queue.
 */
package com.ralleria.wheel.phoneBook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.PhoneBook;
import com.ralleria.wheel.businessObject.PhoneBookList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.model.PhoneBookModel;
import com.ralleria.wheel.worknote.view.new_.NoteAddFragment;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBookFragment extends Fragment {
    PhoneBookModel phoneBookModel;
    PhoneBookAdapter phoneBookAdapter;
    VolleyHelper volleyHelper = new VolleyHelper();
    private ProgressDialog progressDialog;
    User user;
    private RequestQueue requestQueue;

    /**
     * phoneBookList holds every loaded or fetched entry; phoneBookListTemp holds the subset the
     * list view shows, and showTempList always binds the list view to it.
     */
    PhoneBookList phoneBookList = new PhoneBookList();
    PhoneBookList phoneBookListTemp = new PhoneBookList();

    SearchView svSearchText;
    /**
     * Mirrors the current query text and is reset to "" when the box is cleared; the Search button
     * reads it rather than the SearchView.
     */
    String searchText = "";
    public static PhoneBookFragment newInstance() {
        PhoneBookFragment fragment = new PhoneBookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public PhoneBookFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the add and back items would not appear.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_book, container, false);

        Button btnSearch = (Button) view.findViewById(R.id.btnSearch);
        Button btnScan = (Button) view.findViewById(R.id.btnScan);

        svSearchText = (SearchView) view.findViewById(R.id.svSearchText);
        // The box starts expanded and focused so the user can type at once instead of tapping the
        // search icon first.
        svSearchText.setIconifiedByDefault(true);
        svSearchText.setFocusable(true);
        svSearchText.setIconified(false);
        svSearchText.requestFocusFromTouch();

        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Filtering is local and runs on each keystroke: an empty query restores the full
                // list, any other text keeps only the rows filterSearchRowByText returns, and the
                // list view is rebound either way.
                if (TextUtils.isEmpty(newText)) {
                    searchText = "";
                    phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
                } else {
                    searchText = newText;
                    phoneBookListTemp.setPhoneBookArray(phoneBookList.filterSearchRowByText(newText));
                }
                showTempList();
                return true;
            }
        });


        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A server search only runs for a non-empty query; because the listener above
                // keeps searchText in step with the box, clearing the box leads to the toast
                // instead.
                if(!searchText.equalsIgnoreCase("")){
                    searchBook(searchText);
                } else {
                    Toast.makeText(getContext(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                }
            }
        });

        getActivity().setTitle("User List");
        user =  new User(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        phoneBookModel = new PhoneBookModel(getActivity().getContentResolver());
        // The initial list comes from the device's content resolver through PhoneBookModel, not
        // from the server.
        phoneBookList.setPhoneBookArray(phoneBookModel.getPhoneBookList1().getPhoneBookArray());


        ListView lvPhoneBookList = (ListView)view.findViewById(R.id.lvPhoneBookList);

        phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());

        phoneBookAdapter = new PhoneBookAdapter(getContext(), phoneBookListTemp.getPhoneBookArray());

        lvPhoneBookList.setAdapter(phoneBookAdapter);

        lvPhoneBookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's name view carries its PhoneBook as a tag set by PhoneBookAdapter; the
                // dialog then offers removing that entry on the server or opening a work note for
                // it.
                View txtPhoneBookName = view.findViewById(R.id.txtPhoneBookName);
                final PhoneBook phoneBook = (PhoneBook) txtPhoneBookName.getTag();

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

                alertDialog.setTitle("Please Select Option");
                AlertDialog alert = alertDialog.create();
                alert.setCancelable(true);

                alert.setButton(AlertDialog.BUTTON_NEUTRAL, "Remove", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        response(phoneBook);
                    }
                });

                alert.setButton(AlertDialog.BUTTON_NEGATIVE, "Work Note", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getContext(), NoteAddFragment.class);
                        // putExtra with a PhoneBook compiles only because PhoneBook is
                        // Serializable or Parcelable; the tapped entry travels under the key
                        // phone_book.
                        intent.putExtra("phone_book", phoneBook);
                        startActivity(intent);
                    }
                });
                alert.show();
            }
        });

        return view;
    }

    /**
     * Asks the server to remove one entry for this employee and country, with is_group sent as "1"
     * or "0". Requests go through the fragment's shared RequestQueue.
     */
    public void response(final PhoneBook phoneBook) {
        // The dialog is closed in both the reply and the error listener, so each finished request
        // dismisses it.
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        queue.add(volleyHelper.getData(user.appCountry.getAppUrl()+"api/v1/note/phoneBookRemove", new HashMap<String, String>() {
            {
                put("emp_id",""+user.getEmpId());
                put("emp_assign",""+phoneBook.getPhoneBookId());
                put("is_group",""+(phoneBook.isGroup()?"1":"0"));
                put("country_id",""+user.getCountryId());
                // Runs inside the map's initializer after the four puts, so it logs the full
                // parameter map.
                Log.e("up_data", toString());
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.cancel();
                Log.e("down_data", response);

                // A reply with receive_data.data means the entry was removed, so it leaves both
                // lists. A reply without it is a failure, and the user is told.
                try {
                    JSONObject rootJson = new JSONObject(response);
                    JSONObject json  = rootJson.getJSONObject("receive_data");
                    // The returned object is unused; the call matters only because it throws
                    // JSONException when data is absent, which sends control to the catch.
                    json.getJSONObject("data");
                    phoneBookList.getPhoneBookArray().remove(phoneBook);
                    phoneBookListTemp.getPhoneBookArray().remove(phoneBook);
                    showTempList();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    Toast.makeText(getContext(), "Could not remove " + phoneBook.getPhoneBookName(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("down_data", error.toString());
                progressDialog.cancel();
                Toast.makeText(getContext(), "Could not remove " + phoneBook.getPhoneBookName(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Replaces both lists with server results for searchText. Both are cleared and the adapter
     * notified before the request is sent. The request is tagged with this fragment and
     * cancelAll(this) drops any earlier tagged search still in flight, so a slower earlier reply
     * cannot refill the list after a newer search; remove and group requests carry no tag and are
     * not cancelled here.
     */
    public void searchBook(String searchText) {
        phoneBookListTemp.clear();
        phoneBookList.clear();
        phoneBookAdapter.notifyDataSetChanged();

        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        queue.cancelAll(this);
        queue.add(volleyHelper.getData(user.appCountry.getAppUrl()+"api/v1/note/phoneBookSearch", new HashMap<String, String>() {
            {
                put("search_text",""+searchText);
                put("country_id",""+user.getCountryId());
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("down_data", response);

                try {
                    JSONObject json = new JSONObject(response);
                    // Expects {"tm_phbk":{"data":[...]}}; for example an element
                    // {"phbk_id":5,"phbk_name":"A","phbk_code":"X1","is_grop":"1"} becomes a group
                    // entry with id 5, and any is_grop value other than the string "1" gives a
                    // non-group.
                    JSONArray dataArray = json.getJSONObject("tm_phbk").getJSONArray("data");

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonObject = dataArray.getJSONObject(i);

                        PhoneBook phoneBook = new PhoneBook();
                        phoneBook.setPhoneBookId(jsonObject.getInt("phbk_id"));
                        phoneBook.setPhoneBookName(jsonObject.getString("phbk_name"));
                        phoneBook.setPhoneBookCode(jsonObject.getString("phbk_code"));
                        phoneBook.setGroup("1".equals(jsonObject.getString("is_grop")));
                        phoneBookList.add(phoneBook);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.toString());
                }
                // This runs after the try even when parsing failed. Once any reply arrives, the
                // temp list is reset to the full results, the list view is rebound to it and the
                // dialog is closed.
                phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
                showTempList();
                progressDialog.cancel();

                // An empty list here covers both a reply with no rows and one that failed to
                // parse.
                if(phoneBookList.getPhoneBookArray().size()==0){
                    Toast.makeText(getContext(), "No matching records found", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the lists stay cleared and the dialog closes with no toast.
                Log.e("down_data", error.toString());
                progressDialog.cancel();
            }
        }).setTag(this));
    }

    /**
     * Created on first use and reused for every request until onDestroy sets it back to null,
     * after which the next call builds a fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        return requestQueue;
    }

    private void showTempList() {
        // getView returns null once the fragment's view is gone, which can happen when a reply
        // arrives late; the method then does nothing instead of throwing.
        View view = getView();
        if (view == null) {
            return;
        }
        // A new adapter is bound on each call rather than notifying the old one, so the list shows
        // whatever array phoneBookListTemp holds now, even after setPhoneBookArray swapped it.
        phoneBookAdapter = new PhoneBookAdapter(getContext(), phoneBookListTemp.getPhoneBookArray());
        ((ListView) view.findViewById(R.id.lvPhoneBookList)).setAdapter(phoneBookAdapter);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // The filter matches every request, so tagged and untagged ones alike are cancelled
            // and Volley delivers none of their responses to listeners that would touch this
            // fragment; stop then halts the queue's dispatch threads.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add_back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Add asks for a group name and posts it to phoneBookGroup with the employee and
            // country ids. The reply is parsed like a search reply, but the new rows are appended
            // to phoneBookList without clearing it first, and the temp list is then reset to the
            // full list.
            case R.id.add: {
                LayoutInflater li = LayoutInflater.from(getActivity().getApplicationContext());
                View userNameDialogView = li.inflate(R.layout.popup_phone_group_entry, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                final TextView txtGroupName = (TextView) userNameDialogView.findViewById(R.id.txtGroupName);

                alertDialogBuilder.setView(userNameDialogView);
                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                progressDialog.show();
                                RequestQueue queue = getRequestQueue();
                                queue.add(volleyHelper.getData(user.appCountry.getAppUrl()+"api/v1/note/phoneBookGroup", new HashMap<String, String>() {
                                    {
                                        // Concatenating with "" turns the CharSequence into a
                                        // String; an empty field sends an empty group_name.
                                        put("group_name",""+txtGroupName.getText());
                                        put("emp_id",""+user.getEmpId());
                                        put("country_id",""+user.getCountryId());
                                    }
                                }, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.e("down_data", response);

                                        try {
                                            JSONObject json = new JSONObject(response);
                                            JSONArray dataArray = json.getJSONObject("tm_phbk").getJSONArray("data");

                                            for (int i = 0; i < dataArray.length(); i++) {
                                                JSONObject jsonObject = dataArray.getJSONObject(i);

                                                PhoneBook phoneBook = new PhoneBook();
                                                phoneBook.setPhoneBookId(jsonObject.getInt("phbk_id"));
                                                phoneBook.setPhoneBookName(jsonObject.getString("phbk_name"));
                                                phoneBook.setPhoneBookCode(jsonObject.getString("phbk_code"));
                                                phoneBook.setGroup("1".equals(jsonObject.getString("is_grop")));
                                                phoneBookList.add(phoneBook);
                                            }
                                        } catch (JSONException e) {
                                            Log.e("Response Data Status:", e.toString());
                                        }
                                        phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
                                        showTempList();
                                        progressDialog.cancel();

                                        if(phoneBookList.getPhoneBookArray().size()==0){
                                            Toast.makeText(getContext(), "No matching records found", Toast.LENGTH_SHORT).show();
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
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                // The dialog has only a Save button, so touching outside lets it close without
                // saving.
                alertDialog.setCanceledOnTouchOutside(true);
                // show it
                alertDialog.show();
                return true;
            }
            case R.id.back:
                // Back closes the hosting activity, not just this fragment.
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
