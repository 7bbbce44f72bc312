/*
 * Shows the notes of one site over a chosen date range, lets the user open a note with its
 * comments, add a comment, and share the note with a department, sales group or employee. The site
 * comes from the fragment arguments in onCreate, and onCreateView wires the date pickers, the
 * search button and the row click that opens a full-screen note popup. Each server call is a form
 * POST through one lazily created Volley queue, and each one shows the single shared progress
 * dialog and cancels it on reply or error. Replies are parsed from JSON into the list fields, and
 * the adapters built over those lists are then notified. onDestroy cancels every pending request
 * and drops the queue, so no reply is handled after the fragment is gone.
 */
package com.ralleria.wheel.worknote.view.new_;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.ralleria.wheel.businessObject.Department;
import com.ralleria.wheel.businessObject.DepartmentList;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.EmployeeList;
import com.ralleria.wheel.businessObject.Note;
import com.ralleria.wheel.businessObject.NoteComment;
import com.ralleria.wheel.businessObject.NoteCommentList;
import com.ralleria.wheel.businessObject.NoteList;
import com.ralleria.wheel.businessObject.NoteType;
import com.ralleria.wheel.businessObject.SalesGroup;
import com.ralleria.wheel.businessObject.SalesGroupList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter;
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter;
import com.ralleria.wheel.worknote.adapter.NoteAdapter;
import com.ralleria.wheel.worknote.adapter.NoteCommentAdapter;
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter;
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter;
import com.ralleria.wheel.worknote.view.NewNoteActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be created through newInstance so that site is set before any search builds its parameters.
 */
public class NoteListFragment extends Fragment {
    /**
     * Assigned in onCreateView and used by the search and row-click handlers set up there.
     */
    ListView lvNoteList;
    Button btnStartDate,btnEndDate;
    DepertmentSpinnerAdapter depertmentSpinnerAdapter;
    EmployeeSpinnerAdapter employeeSpinnerAdapter;
    SalesGroupSpinnerAdapter salesGroupSpinnerAdapter;
    NoteAdapter noteAdapter;
    NoteCommentAdapter noteCommentAdapter;
    /**
     * Read from the "site" argument in onCreate; response() posts its site code and the add menu
     * item forwards it to NewNoteActivity. It stays null when the fragment was made without
     * arguments, and building the search parameters would then throw a NullPointerException.
     */
    Site site;
    /**
     * Both start empty and are set to the current date in onCreateView; the date pickers later
     * overwrite them with yyyy-MM-dd text, and response() posts whatever they hold when the
     * request body is built.
     */
    String startDate = "",endDate = "";
    /**
     * One dialog serves every request, so whichever reply arrives first cancels it even if another
     * request is still running.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on first use by getRequestQueue and set back to null in onDestroy; read it only
     * through getRequestQueue.
     */
    private RequestQueue requestQueue;
    /**
     * Built in onCreateView; supplies the employee id, country id and base URL for every request,
     * so no request may be sent before the view is created.
     */
    User user;

    /**
     * These lists back the adapters created in onCreateView, and the request methods only clear
     * and add through these same objects before notifying, so the fields are never reassigned.
     */
    NoteList noteList = new NoteList();
    DepartmentList departmentList = new DepartmentList();
    SalesGroupList salesGroupList = new SalesGroupList();
    EmployeeList employeeList = new EmployeeList();
    /**
     * Current share-dialog choices, replaced by the spinner listeners and read by the share OK
     * button; they start as fresh objects and keep the last choice across later share dialogs.
     */
    Department department = new Department();
    SalesGroup salesGroup = new SalesGroup();
    Employee employee = new Employee();
    NoteCommentList noteCommentList = new NoteCommentList();


    /**
     * The "site" key written here must match the key onCreate reads; setArguments keeps the site
     * when the framework recreates the fragment.
     */
    public static NoteListFragment newInstance(Site site) {
        NoteListFragment fragment = new NoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("site",site);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The framework recreates fragments through a public no-argument constructor, which is why the
     * site travels in the arguments bundle and not as a constructor parameter.
     */
    public NoteListFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called, and the add and back items would not appear.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment is built directly with the constructor, and
        // site then stays null.
        if (getArguments() != null) {
            site = getArguments().getParcelable("site");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // The predicate accepts every request, so all pending calls are cancelled and Volley
            // does not deliver their listeners into a destroyed fragment.
            requestQueue.cancelAll(request -> true);
            // Stopping halts the queue's dispatcher threads; nulling the field makes a later
            // getRequestQueue build a new queue rather than reuse a stopped one.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Creates the queue on first use from the application context, so the queue does not keep a
     * reference to the activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // requireActivity throws if the fragment is not attached, so this must only run while
            // it is.
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_note, container, false);
        requireActivity().setTitle("Note List");
        btnStartDate = view.findViewById(R.id.btnStartDate);
        btnEndDate = view.findViewById(R.id.btnEndDate);
        Button btnSearch = view.findViewById(R.id.btnSearch);
        lvNoteList = view.findViewById(R.id.lvNoteList);

        // Both dates default to today, so searching without touching the pickers asks for the
        // current day only.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        // Cancelable lets the user dismiss the dialog with back; the request keeps running and its
        // listener still cancels the dialog later.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user = new User(requireActivity().getApplicationContext());

        // Captured by both the listener and the click handler, so reopening the picker starts at
        // the last chosen end date; it starts at the current moment.
        final Calendar endCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based as in Calendar, so a picker value of 2 is March and is
                // formatted below as 03.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits ASCII whatever the device locale is, so the server
                // always gets text like yyyy-MM-dd with Western digits.
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnEndDate.setText(sdf.format(endCalendar.getTime()));
                endDate = sdf.format(endCalendar.getTime());
            }

        };

        // The button shows the same default as endDate until the user picks a date.
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), endDateListener, endCalendar
                        .get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // Adapters are created once per view over the field lists; the request methods refill
        // those lists and notify these adapters instead of creating new ones.
        noteAdapter = new NoteAdapter(getContext(),noteList.getNoteArray(),user.getEmpId(),2);
        depertmentSpinnerAdapter = new DepertmentSpinnerAdapter(getContext(),departmentList.getDepartmentArray());
        salesGroupSpinnerAdapter = new SalesGroupSpinnerAdapter(getContext(),salesGroupList.getSalesGroupArray());
        employeeSpinnerAdapter = new EmployeeSpinnerAdapter(getContext(),employeeList.getEmployeeArray());
        noteCommentAdapter = new NoteCommentAdapter(getContext(),noteCommentList.getNoteCommentArray(),user.getEmpId());
        // Only the note adapter is attached here; the comment and spinner adapters are attached
        // later inside the popup and share dialog.
        lvNoteList.setAdapter(noteAdapter);

        // Works like endCalendar: shared by its listener and click handler so the picker reopens
        // on the last chosen start date.
        final  Calendar startCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnStartDate.setText(sdf.format(startCalendar.getTime()));
                startDate = sdf.format(startCalendar.getTime());
            }

        };
        // Mirrors the default in startDate so the button text and the posted value agree before
        // any pick.
        btnStartDate.setText(SSCalendar.getCurrentDate());

        btnStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), startDateListener,   startCalendar.get(Calendar.YEAR),  startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // Each press starts a new search; response() clears the current list first, so results of
        // an earlier search are not mixed in.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The endpoint is the user's country base URL plus the note list path; dates and
                // site are not passed here but read by getParams when Volley builds the body.
                response(user.appCountry.getAppUrl() +"api/note/noteList");
            }
        });


        // Each click builds a new popup and new dialogs, so nothing from a previous note's popup
        // is reused except the shared adapters and the share selections.
        lvNoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {

                // The note comes from the tag on the row's txtEmpFromName view, not from position i,
                // so the row adapter has to set that tag on every row it binds.
                final Note note = (Note) view.findViewById(R.id.txtEmpFromName).getTag();
                // A null root is passed because the view belongs to a PopupWindow, not to a parent
                // layout; the window is sized to fill the screen.
                View popupView = getLayoutInflater().inflate(R.layout.popup_note_line, null);
                final PopupWindow popupWindow = new PopupWindow(popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                Button btnClose = popupView.findViewById(R.id.btnClose);
                Button btnShare = popupView.findViewById(R.id.btnShare);
                Button btnComment = popupView.findViewById(R.id.btnComment);
                TextView txtTitle = popupView.findViewById(R.id.txtTitle);
                TextView txtNote = popupView.findViewById(R.id.txtNote);
                TextView txtDate = popupView.findViewById(R.id.txtDate);
                TextView txtType = popupView.findViewById(R.id.txtType);
                ListView lsCommentList = popupView.findViewById(R.id.txtCommentList);
                // One comment adapter is shared by every popup. noteCommentList clears and refills
                // the list behind it with this note's comments.
                noteCommentList(note.getNoteId());
                // The request above only queues; the list shows empty until the reply arrives and
                // the adapter is notified.
                lsCommentList.setAdapter(noteCommentAdapter);


                txtTitle.setText(note.getTitle());
                txtNote.setText(note.getText());
                txtDate.setText(note.getDate());
                popupView.requestFocus();
                ViewPager IVSingleImage = (ViewPager)popupView.findViewById(R.id.IVSingleImage);

                Log.e("NOTE_COMM", "onItemClick: "+note.getNoteImageArray().size() );
                // The images come from response(), which splits the comma-separated image_name
                // field, so the pager is made visible only when at least one name was present.
                if(note.getNoteImageArray().size()>0){
                    IVSingleImage.setVisibility(View.VISIBLE);
                    NoteImageNetAdapter adapter = new NoteImageNetAdapter(getActivity(),
                            note.getNoteImageArray(),"");
                    IVSingleImage.setAdapter(adapter);
                }

                // response() turns a type name of "null" into an empty string, so the type label
                // is shown only for a real type name.
                if(!note.getNoteType().getNoteName().equalsIgnoreCase("")){
                    txtType.setVisibility(View.VISIBLE);
                    txtType.setText(note.getNoteType().getNoteName());
                }

                // Each press builds a new comment dialog bound to this popup's note.
                btnComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        @SuppressLint("InflateParams") View subView = inflater.inflate(R.layout.popup_note_comment, null);
                        final EditText etNoteComment = subView.findViewById(R.id.etNoteComment);

                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(subView);
                        builder.setCancelable(true).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Blank text sends nothing; the positive button still closes the
                                // dialog, so the user just sees it disappear.
                                if(!etNoteComment.getText().toString().isEmpty()){
                                    // The token is built from the current time in milliseconds and
                                    // the user's employee id; after the post is answered
                                    // noteComment reloads this note's comments into the shared
                                    // list.
                                    noteComment(user.appCountry.getAppUrl() +"api/v1/noteComment",
                                            note.getNoteId(),
                                            etNoteComment.getText().toString(), String.valueOf(System.currentTimeMillis()+user.getEmpId()));
                                }
                            }
                        });

                        final AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();

                    }
                });

                // Dismissing only closes the popup; a comment request already sent still finishes
                // and refills the shared comment list.
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // The spinners reuse fragment-level adapters, so they show whatever departments,
                // sales groups and employees the getDepartment, getSalesGroup and getEmployee
                // calls last loaded.
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        @SuppressLint("InflateParams") View subView = inflater.inflate(R.layout.popup_note_share, null);
                        final Spinner spDepartmentId = subView.findViewById(R.id.spDepartmentId);
                        final Spinner spSalesGroupId = subView.findViewById(R.id.spSalesGroupId);
                        final Spinner spEmpId = subView.findViewById(R.id.spEmpId);
                        // A spinner adapter can belong to only one spinner view at a time in
                        // practice here, since each share dialog attaches the same three adapters
                        // again.
                        spDepartmentId.setAdapter(depertmentSpinnerAdapter);
                        spSalesGroupId.setAdapter(salesGroupSpinnerAdapter);
                        spEmpId.setAdapter(employeeSpinnerAdapter);

                        TextView txtNoteTitle = subView.findViewById(R.id.txtNoteTitle);
                        txtNoteTitle.setText(note.getTitle());

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(subView);

                        spDepartmentId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The selected object is read from the tag on the item's
                                // sptextView, so the spinner adapter must tag every item it binds.
                                department  = (Department) view.findViewById(R.id.sptextView).getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        spSalesGroupId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Same tag contract as the department spinner, with a SalesGroup
                                // in the tag.
                                salesGroup   = (SalesGroup) view.findViewById(R.id.sptextView).getTag();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        spEmpId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Same tag contract, with an Employee in the tag.
                                employee   = (Employee) view.findViewById(R.id.sptextView).getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // OK posts whatever the three selection fields hold at that moment,
                        // including choices left from an earlier dialog if a spinner did not
                        // report a selection this time.
                        builder.setCancelable(true).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The ids are read when OK is pressed, not when the dialog opened,
                                // so the latest spinner selections are used.
                                shareNote(
                                        user.appCountry.getAppUrl() +"api/shareNote",
                                        note.getNoteId(),
                                        department.getId(),
                                        salesGroup.getId(),
                                        employee.getEmpId());
                            }
                        });

                        final AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();
                    }
                });


                // Focusable lets the popup take input and the back key while it is shown.
                popupWindow.setFocusable(true);
                // A background drawable is set together with focusability so that back presses and
                // outside touches can dismiss the popup.
                popupWindow.setBackgroundDrawable(new ColorDrawable());

                int[] location = new int[2];

                view.getLocationOnScreen(location);

                // The popup is placed at x 0 and at the clicked row's height as y offset; with a
                // full-screen size the window fills the screen from there.
                popupWindow.showAtLocation(view,
                        Gravity.NO_GRAVITY,
                        0,
                        view.getHeight());
            }
        });

        return view;
    }


    /**
     * Each call uses the fragment's shared request queue. The progress dialog is shown before queueing and
     * cancelled on both reply and error.
     */
    public void shareNote(String url,
                          final String noteId,
                          final int departmentId,
                          final int salesGroupId,
                          final int empId) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // The reply counts as success only if it parses and holds a receive_data object; any other
        // body is logged and no toast is shown.
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    // The object itself is not used; getJSONObject throws when the key is missing,
                    // which skips the success toast.
                    JSONObject jsonObjectPage = jsonObject.getJSONObject("receive_data");

                    // getContext returns null once the fragment is detached, but onDestroy cancels
                    // pending requests so this listener does not normally run then.
                    Toast.makeText(getContext(), "Successfully Shared", Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }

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
                // Concatenating with the empty string turns every value into text; a null noteId
                // would be sent as "null".
                params.put("note_id", "" + noteId);
                params.put("department_id", "" + departmentId);
                params.put("sales_group_id", "" + salesGroupId);
                params.put("emp_id", "" + empId);
                params.put("share_by_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        // Volley's default retry count is one and its default backoff multiplier is 1, so a slow
        // reply gets 5000 ms, then one retry with 5000 + 5000 × 1 = 10000 ms before the error
        // listener runs.
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);
    }

    public void noteComment(String url,
                            final String noteId,
                            final String comment,
                            final String token) {
        // Shares the same dialog and queue rules as shareNote.
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // Only a reply reloads the comments; the error listener just cancels the dialog, so a
        // failed post leaves the list as it was.
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    // The body is parsed only to check that it is JSON; the "Sent" toast is
                    // skipped when parsing fails, but the reload below still runs.
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);

                    Toast.makeText(getContext(), "Sent", Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                }
                // The comment list is fetched once the post has been answered.
                noteCommentList(noteId);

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
                // The comment text is sent as entered, without trimming, because only emptiness is
                // checked before this call.
                params.put("note_id", "" + noteId);
                params.put("token", "" + token);
                params.put("comment", "" + comment);
                // The timestamp comes from the device clock when the request body is built, not
                // when Submit was pressed.
                params.put("date_time", "" + SSCalendar.getCurrentTimeStamp());
                params.put("emp_id", "" + user.getEmpId());
                // Both emp_id and share_by_id carry the current user, because the commenter is the
                // user who sent the comment.
                params.put("share_by_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);
    }


    /**
     * The URL comes from the caller; the site, date range and user ids are added by getParams at
     * send time.
     */
    public void response(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // The list is emptied as soon as a search starts, and the adapter is told at once.
        noteList.clear();
        noteAdapter.notifyDataSetChanged();

        // Notes are added in the order the server returns them, and that is the order the list
        // shows.
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    // A body that is not JSON, or lacks receive_data or its data array, throws
                    // straight to the catch and leaves the list empty.
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jsonObjectPage = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArrayData = jsonObjectPage.getJSONArray("data");

                    // Each entry becomes one Note; getters throw on a missing or mistyped key,
                    // which ends the loop early.
                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject it = jsonArrayData.getJSONObject(i);
                        Note note = new Note();
                        // A failure part-way keeps the notes already added; with three entries
                        // where the second lacks a title, only the first note is shown.
                        note.setEmpId(it.getInt("emp_id"));
                        note.setEmpName(it.getString("emp_name"));
                        note.setNoteId(it.getString("note_id"));
                        // org.json returns the text "null" for a JSON null, so it is compared as a
                        // string and mapped to an empty site name.
                        note.setSiteName(it.getString("site_name").equalsIgnoreCase("null")?"":it.getString("site_name"));
                        note.setDate(it.getString("date_time"));
                        note.setStatusName(it.getString("status_name"));
                        note.setStatusId(it.getInt("status_id"));
                        note.setTitle(it.getString("title"));
                        note.setText(it.getString("note"));
                        // A real image list is split on commas by getTokens; "null" leaves the
                        // note's image list as the Note object's default.
                        if(!it.getString("image_name").equalsIgnoreCase("null")){
                            note.setNoteImageArray(getTokens(it.getString("image_name")));
                        }
                        // A missing type name becomes empty, which the popup uses to hide the type
                        // label.
                        note.setNoteType(new NoteType(it.getInt("type_id"),it.getString("type_name").equalsIgnoreCase("null")?"":it.getString("type_name")));
                        noteList.add(note);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after both success and a parse failure, so partial results are always
                // shown.
                noteAdapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Dates are sent as held in the fields: today's date from SSCalendar by default,
                // or yyyy-MM-dd after a pick.
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", "" + user.getEmpId());
                // Dereferences site, so this throws when the fragment was created without the site
                // argument.
                params.put("site_id", "" + site.getSiteCode());
                params.put("start_date", "" + startDate);
                params.put("end_date", "" + endDate);
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);
    }
    /**
     * Called from the row click and after a comment is posted; both refill the one shared comment
     * list.
     */
    public void noteCommentList(final String noteId) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // Cleared and notified at once, so the popup shows no comments while the request is in
        // flight instead of showing the previous note's comments.
        noteCommentList.clear();
        noteCommentAdapter.notifyDataSetChanged();

        // Unlike the other request methods it builds its own URL from the user's base URL.
        String  url = user.appCountry.getAppUrl() +"api/noteCommentList";

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jsonObjectPage = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArrayData = jsonObjectPage.getJSONArray("data");

                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject it = jsonArrayData.getJSONObject(i);
                        NoteComment comment = new NoteComment();
                        comment.setEmpId(it.getInt("emp_id"));
                        comment.setEmpName(it.getString("emp_name"));
                        comment.setNoteId(it.getInt("note_id"));
                        comment.setDateTime(it.getString("date_time"));
                        comment.setComment(it.getString("comment"));

                        noteCommentList.add(comment);
                    }
                    // Notified only when the whole reply parsed; on failure the list keeps any
                    // comments added before the error, and the adapter was last told about the
                    // empty list.
                    noteCommentAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }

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
                // Only the note id is posted; no user or country id is sent for this list.
                params.put("note_id", "" + noteId);
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);
    }

    /**
     * Fills the department spinner list with a placeholder entry first and the server's
     * departments after it.
     */
    public void getDepartment(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // Cleared before the request without notifying, so the adapter is told about the change
        // only when the reply is handled.
        departmentList.clear();

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jsonObjectPage = jsonObject.getJSONObject("tbld_department");
                    JSONArray jsonArrayData = jsonObjectPage.getJSONArray("data");

                    // This local is separate from the department field, which holds the share
                    // selection.
                    Department department = new Department();
                    department.setId(0);
                    department.setName("Select Department");
                    // The placeholder with id 0 is always index 0, so a spinner left untouched
                    // selects it and a share then posts department id 0.
                    departmentList.add(department);

                    // A missing department_id or department_name ends the loop; entries added so
                    // far stay in the list.
                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject it = jsonArrayData.getJSONObject(i);
                        Department fetchedDepartment = new Department();
                        fetchedDepartment.setId(it.getInt("department_id"));
                        fetchedDepartment.setName(it.getString("department_name"));
                        departmentList.add(fetchedDepartment);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after success or a parse failure; after an error reply the adapter is not
                // notified.
                depertmentSpinnerAdapter.notifyDataSetChanged();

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
                params.put("emp_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);
    }
    /**
     * Same shape as getDepartment, reading tbld_sales_group and adding a "Select Group"
     * placeholder with id 0 first.
     */
    public void getSalesGroup(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        salesGroupList.clear();

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jsonObjectPage = jsonObject.getJSONObject("tbld_sales_group");
                    JSONArray jsonArrayData = jsonObjectPage.getJSONArray("data");

                    // Local placeholder, separate from the salesGroup selection field.
                    SalesGroup salesGroup = new SalesGroup();
                    salesGroup.setId(0);
                    salesGroup.setName("Select Group");
                    salesGroupList.add(salesGroup);

                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject it = jsonArrayData.getJSONObject(i);
                        SalesGroup fetchedSalesGroup = new SalesGroup();
                        fetchedSalesGroup.setId(it.getInt("group_id"));
                        fetchedSalesGroup.setName(it.getString("group_name"));
                        salesGroupList.add(fetchedSalesGroup);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                salesGroupSpinnerAdapter.notifyDataSetChanged();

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
                params.put("emp_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);
    }
    /**
     * Same shape again, reading tbld_all_employee and adding a "Select Employee" placeholder with
     * id 0 and an empty user name first.
     */
    public void getEmployee(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        employeeList.clear();

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jsonObjectPage = jsonObject.getJSONObject("tbld_all_employee");
                    JSONArray jsonArrayData = jsonObjectPage.getJSONArray("data");

                    // Local placeholder, separate from the employee selection field.
                    Employee employee = new Employee();
                    employee.setEmpId(0);
                    employee.setEmpName("Select Employee");
                    employee.setUserName("");
                    employeeList.add(employee);

                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject it = jsonArrayData.getJSONObject(i);
                        Employee fetchedEmployee = new Employee();
                        fetchedEmployee.setEmpId(it.getInt("emp_id"));
                        fetchedEmployee.setEmpName(it.getString("emp_name"));
                        // user_name is required per entry; a record without it ends the loop like
                        // any other missing key.
                        fetchedEmployee.setUserName(it.getString("user_name"));
                        employeeList.add(fetchedEmployee);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after success or a parse failure, so partial lists reach the spinner.
                employeeSpinnerAdapter.notifyDataSetChanged();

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
                params.put("emp_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);
    }
    // Splits a comma-separated list of image names
    public ArrayList<String> getTokens(String original){
        // Returns a new list on every call; the caller stores it on the note.
        ArrayList<String> result = new ArrayList<>();
        // StringTokenizer skips empty pieces and does not trim, so "a.jpg,,b.jpg" gives two names,
        // "a.jpg, b.jpg" gives "a.jpg" and " b.jpg", and an empty string gives an empty list.
        StringTokenizer st = new StringTokenizer(original,",");
        // Each token is already a String, so the cast from nextElement cannot fail.
        while(st.hasMoreElements()){
            result.add((String) st.nextElement());
        }
        return result;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The add_back menu supplies the add and back items handled in onOptionsItemSelected.
        inflater.inflate(R.menu.add_back, menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Resource ids are compared in a switch, which the suppressed lint check flags because ids
        // may not be constants in library modules.
        switch (item.getItemId()) {
            case R.id.add: {
                Intent intent = new Intent(getContext(), NewNoteActivity.class);
                // The new-note screen gets the same site; the list here is not reloaded on return
                // until the user searches again.
                intent.putExtra("site", site);
                startActivity(intent);
                return true;
            }
            case R.id.back:
                // Back finishes the whole host activity, not just this fragment.
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
