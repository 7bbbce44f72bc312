/*
 * Lists phone book entries read through PhoneBookModel, narrows them locally as the user types,
 * and replaces them with server results when the search button is pressed. phoneBookList holds the
 * full set, either the local load or the last server result, while phoneBookListTemp holds what
 * the list view shows; every change to the shown set rebuilds the adapter through
 * showPhoneBookList. Tapping a row offers removal on the server or a work note, using the
 * PhoneBook that PhoneBookAdapter stored as a tag on the row's name view.
 */
package com.ralleria.wheel.phoneBook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.PhoneBook;
import com.ralleria.wheel.businessObject.PhoneBookList;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.databinding.ActivityPhoneBookBinding;
import com.ralleria.wheel.model.PhoneBookModel;
import com.ralleria.wheel.worknote.view.new_.NoteAddFragment;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBookActivity extends AppCompatActivity {

    private ActivityPhoneBookBinding binding;
    private PhoneBookAdapter phoneBookAdapter;
    private Context context;
    private VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Full set that local filtering reads from; searchBook replaces its contents with server
     * results.
     */
    private PhoneBookList phoneBookList = new PhoneBookList();
    /**
     * The set currently shown, taken from phoneBookList either whole or filtered.
     */
    private PhoneBookList phoneBookListTemp = new PhoneBookList();
    /**
     * Last non-empty query, kept so the search button can send it; reset to empty when the box is
     * cleared.
     */
    private String searchText = "";
    private User user;
    private PhoneBookModel phoneBookModel;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPhoneBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.layToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Phone Book");

        binding.svSearchText.setIconifiedByDefault(true);
        binding.svSearchText.setFocusable(true);
        binding.svSearchText.setIconified(false);
        binding.svSearchText.requestFocusFromTouch();
        binding.svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView; the list is already
                // filtered on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchText) {
                // An empty box restores the whole set, so clearing the query undoes any narrowing,
                // including narrowing of server results.
                if (TextUtils.isEmpty(searchText)) {
                    PhoneBookActivity.this.searchText = "";
                    phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
                } else {
                    PhoneBookActivity.this.searchText = searchText;
                    phoneBookListTemp.setPhoneBookArray(phoneBookList.filterSearchRowByText(searchText));
                }
                showPhoneBookList();
                return true;
            }
        });
        binding.btnSearch.setOnClickListener(v -> {
            // searchText holds only what onQueryTextChange last stored, so the box must have text
            // for a search to start.
            if (!searchText.equalsIgnoreCase("")) {
                Utils.hideKeyboard(PhoneBookActivity.this, binding.svSearchText);
                searchBook(searchText);
            } else {
                Utils.showToast(context, "Please enter text");
            }
        });

        user = new User(this);
        phoneBookModel = new PhoneBookModel(getContentResolver());
        // Seeds both sets from the local phone book, so the list starts unfiltered; tvTotal
        // changes only after a server search succeeds.
        phoneBookList.setPhoneBookArray(phoneBookModel.getPhoneBookList1().getPhoneBookArray());
        phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
        phoneBookAdapter = new PhoneBookAdapter(context, phoneBookListTemp.getPhoneBookArray());
        binding.lvPhoneBookList.setAdapter(phoneBookAdapter);

        binding.lvPhoneBookList.setOnItemClickListener((adapterView, view, i, l) -> {
            TextView textView = (TextView) view.findViewById(R.id.txtPhoneBookName);
            // Relies on PhoneBookAdapter.getView having set the row's PhoneBook as the tag of this
            // view.
            PhoneBook phoneBook = (PhoneBook) textView.getTag();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please Select Option");
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Remove", (dialogInterface, i1) -> response(phoneBook));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Work Note", (dialogInterface, i12) -> {
                Intent intent = new Intent(context, NoteAddFragment.class);
                intent.putExtra("phone_book", phoneBook);
                PhoneBookActivity.this.startActivity(intent);
            });
            alertDialog.show();
        });


    }

    private void showPhoneBookList() {
        // A new adapter is built each time rather than notifying the old one, so whatever array
        // phoneBookListTemp holds at this moment is what appears.
        phoneBookAdapter = new PhoneBookAdapter(context, phoneBookListTemp.getPhoneBookArray());
        binding.lvPhoneBookList.setAdapter(phoneBookAdapter);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // One queue serves every request from this screen, which lets searchBook cancel
            // earlier searches by tag.
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Nulling the field means any later getRequestQueue call would build a fresh queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the server's phoneBookRemove endpoint to remove the chosen entry, sending the employee
     * id, the entry id, a group flag of "1" or "0" and the country id. The reply is only parsed
     * down to receive_data.data; the list on screen is not changed here, and parse errors are only
     * logged.
     */
    public void response(PhoneBook phoneBook) {
        // Returns before the progress dialog is shown, so there is nothing to hide.
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        RequestQueue MyRequestQueue = getRequestQueue();
        String myURL = user.appCountry.getAppUrl() + "api/v1/note/phoneBookRemove";
        // This request carries no tag, so the cancelAll in searchBook does not cancel it.
        StringRequest myRequest = volleyHelper.getData(myURL,
                new HashMap<String, String>() {{
                    put("emp_id", "" + user.getEmpId());
                    put("emp_assign", "" + phoneBook.getPhoneBookId());
                    put("is_group", phoneBook.isGroup() ? "1" : "0");
                    put("country_id", "" + user.getCountryId());
                    Log.e("up_data", toString() + "");
                }}, s -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject responseJson = new JSONObject(s);
                        JSONObject receiveDataObject = responseJson.getJSONObject("receive_data");
                        JSONObject jsonObjectData = receiveDataObject.getJSONObject("data");
                    } catch (JSONException err) {
                        Log.e("Response Data Status:", err.getLocalizedMessage());
                    }

                },
                volleyError -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(context, volleyError.getMessage());
                }
        );
        MyRequestQueue.add(myRequest);

    }

    /**
     * Replaces the shown list with server matches for searchText. Both sets and the view are
     * emptied first so old entries never mix with new ones, and any earlier search still in flight
     * is cancelled.
     */
    public void searchBook(String searchText) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(this, "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(this);
        // Cleared before the request goes out; if the request fails, the list stays empty until
        // the user types or searches again.
        phoneBookListTemp.clear();
        phoneBookList.clear();
        showPhoneBookList();
        RequestQueue MyRequestQueue = getRequestQueue();
        // Matches the tag set on the new request below, so only the latest search can fill the
        // list.
        MyRequestQueue.cancelAll(this);
        String myURL = user.appCountry.getAppUrl() + "api/v1/note/phoneBookSearch";
        StringRequest myRequest = volleyHelper.getData(myURL,
                new HashMap<String, String>() {{
                    put("search_text", "" + searchText);
                    put("country_id", "" + user.getCountryId());
                }}, s -> {
                    DialogManager.hideProgressDialog();
                    try {
                        JSONObject responseJson = new JSONObject(s);
                        JSONObject receiveDataObject = responseJson.getJSONObject("tm_phbk");
                        JSONArray jArray = receiveDataObject.getJSONArray("data");
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jObject = jArray.getJSONObject(i);
                            PhoneBook phoneBook = new PhoneBook();
                            phoneBook.setPhoneBookId(jObject.getInt("phbk_id"));
                            phoneBook.setPhoneBookName(jObject.getString("phbk_name"));
                            phoneBook.setPhoneBookCode(jObject.getString("phbk_code"));
                            // Only the exact string "1" in is_grop marks a group; any other value
                            // gives a plain entry.
                            phoneBook.setGroup("1".equals(jObject.getString("is_grop")));
                            // Added one at a time, so entries parsed before a bad element stay in
                            // the list.
                            phoneBookList.add(phoneBook);
                        }
                    } catch (JSONException err) {
                        Log.e("Response Data Status:", err.toString());
                    }
                    // Runs even when parsing failed, so the view and total reflect whatever was
                    // parsed, e.g. two good elements before a bad one show "Total: 2".
                    phoneBookListTemp.setPhoneBookArray(phoneBookList.getPhoneBookArray());
                    showPhoneBookList();

                    binding.tvTotal.setText("Total: " + phoneBookList.getPhoneBookArray().size());

                    if (phoneBookList.getPhoneBookArray().size() == 0) {

                        // Also shown when the reply could not be parsed at all, since the list is
                        // then empty.
                        Utils.showToast(context, "No data found");
                    }

                },
                volleyError -> {
                    DialogManager.hideProgressDialog();
                    Utils.showToast(context, volleyError.getMessage());
                }
        );
        myRequest.setTag(this);
        MyRequestQueue.add(myRequest);

    }
}
