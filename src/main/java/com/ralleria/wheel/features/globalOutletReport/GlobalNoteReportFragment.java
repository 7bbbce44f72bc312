/*
 * Shows the notes of one site for a chosen date range and lets the user read, comment on and share
 * each note, all through POST requests that Volley sends on one fragment-owned queue. The site
 * arrives in the fragment arguments, the two date buttons keep the startDate and endDate strings,
 * and the search button sends them with the site id to fetch the note list. Tapping a note opens a
 * full-screen popup that loads that note's comments, and from it opens dialogs that post a comment
 * or share the note. The department, sales group and employee lists for the share dialog are
 * requested once, each time the view is created, and feed spinner adapters that are built empty
 * first and refreshed when each answer arrives.
 */
package com.ralleria.wheel.features.globalOutletReport;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
 * Every network method follows one pattern: show the shared progress dialog, clear the target
 * list, post form parameters, parse the answer into business objects, then notify the adapter that
 * shows that list.
 */
public class GlobalNoteReportFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the Site and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "site";

    /**
     * Use this factory rather than the constructor: the Site placed in the arguments is the only
     * way site gets set, and both the note search and the back navigation read it.
     */
    public static GlobalNoteReportFragment newInstance(Site site) {
        GlobalNoteReportFragment fragment = new GlobalNoteReportFragment();
        Bundle b = new Bundle();
        b.putParcelable(ARG_PARAM1, site);
        fragment.setArguments(b);
        return fragment;
    }

    Button btnStartDate, btnEndDate;
    ListView lvNoteList;
    /**
     * Kept as yyyy-MM-dd strings, which is the form the date pickers write and the form sent as
     * start_date and end_date.
     */
    String startDate = "", endDate = "";
    DepertmentSpinnerAdapter depertmentSpinnerAdapter;
    SalesGroupSpinnerAdapter salesGroupSpinnerAdapter;
    EmployeeSpinnerAdapter employeeSpinnerAdapter;
    /**
     * Each list below is cleared and refilled by its own request and is the data source of the
     * matching adapter created in onCreateView.
     */
    NoteList noteList = new NoteList();
    DepartmentList departmentList = new DepartmentList();
    SalesGroupList salesGroupList = new SalesGroupList();
    EmployeeList employeeList = new EmployeeList();
    /**
     * Current picks of the share dialog's spinners; they are fields, so a pick made in one share
     * dialog is still in place when the next one opens.
     */
    Department department = new Department();
    SalesGroup salesGroup = new SalesGroup();
    Employee employee = new Employee();
    NoteAdapter noteAdapter;
    NoteCommentAdapter noteCommentAdapter;
    NoteCommentList noteCommentList = new NoteCommentList();
    private ProgressDialog progressDialog;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy; keep all requests going
     * through that getter.
     */
    private RequestQueue volleyQueue;
    User user;
    Site site;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment and the back item appears.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Without arguments site stays null, and response() reads site.getSiteId() when it builds
        // its parameters, so the fragment must come from newInstance.
        if (getArguments() != null) {
            site = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_global_outlet_note, container, false);
        getActivity().setTitle("Note List");
        btnStartDate = (Button) view.findViewById(R.id.btnStartDate);
        btnEndDate = (Button) view.findViewById(R.id.btnEndDate);
        Button btnSearch = (Button) view.findViewById(R.id.btnSearch);
        lvNoteList = (ListView) view.findViewById(R.id.lvNoteList);
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        // Cancelable so the user can hide the dialog with the back key; requests already queued
        // keep running and their listeners still cancel it later.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        user = new User(getActivity().getApplicationContext());

        // Holds the last picked end date, so reopening the end picker starts on that day rather
        // than on today.
        final Calendar c = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Locale.US keeps the digits ASCII whatever the device language is. monthOfYear is
                // zero-based, as Calendar.MONTH is, so picking the fifth month passes 4 and
                // formats as "-05-".
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String sDate = sdf.format(c.getTime());
                btnEndDate.setText(sDate);
                endDate = sDate;
            }

        };
        // The button text and endDate are both set from today's date so the first search works
        // without opening the picker.
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(getContext(), date, c
                        .get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // The adapters are created over lists that are still empty; the lookup requests at the end
        // of this method and the search fill the lists and then call notifyDataSetChanged.
        noteAdapter = new NoteAdapter(getContext(), noteList.getNoteArray(), user.getEmpId(), 2);
        depertmentSpinnerAdapter = new DepertmentSpinnerAdapter(getContext(), departmentList.getDepartmentArray());
        salesGroupSpinnerAdapter = new SalesGroupSpinnerAdapter(getContext(), salesGroupList.getSalesGroupArray());
        employeeSpinnerAdapter = new EmployeeSpinnerAdapter(getContext(), employeeList.getEmployeeArray());
        noteCommentAdapter = new NoteCommentAdapter(getContext(), noteCommentList.getNoteCommentArray(), user.getEmpId());
        lvNoteList.setAdapter(noteAdapter);

        // Separate calendar for the start picker, so choosing one date never moves the other
        // picker's starting day.
        final Calendar c2 = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                c2.set(Calendar.YEAR, year);
                c2.set(Calendar.MONTH, monthOfYear);
                c2.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                String sDate = sdf.format(c2.getTime());
                btnStartDate.setText(sDate);
                startDate = sDate;
            }

        };
        // startDate and the button text come from the same SSCalendar call with today and 7, so
        // what the user sees matches what the search sends.
        startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7);
        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(getContext(), date2, c2
                        .get(Calendar.YEAR), c2.get(Calendar.MONTH),
                        c2.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // Notes are only loaded from this button; opening the screen fetches the lookup lists but
        // no notes.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                response(user.appCountry.getAppUrl() + "api/noteList");
            }
        });

        // The row's txtSL view carries the Note as its tag, which is how the tapped item is found
        // instead of by position.
        lvNoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View txtSL = view.findViewById(R.id.txtSL);
                final Note note = (Note) txtSL.getTag();

                // The popup fills the screen and is rebuilt on every tap; only the comment adapter
                // is shared between popups.
                View popupView = getLayoutInflater().inflate(R.layout.popup_note_line, null);
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                Button btnClose = (Button) popupView.findViewById(R.id.btnClose);
                Button btnShare = (Button) popupView.findViewById(R.id.btnShare);
                Button btnComment = (Button) popupView.findViewById(R.id.btnComment);
                TextView txtTitle = (TextView) popupView.findViewById(R.id.txtTitle);
                TextView txtNote = (TextView) popupView.findViewById(R.id.txtNote);
                TextView txtDate = (TextView) popupView.findViewById(R.id.txtDate);
                TextView txtType = (TextView) popupView.findViewById(R.id.txtType);
                ListView lvCommentList = (ListView) popupView.findViewById(R.id.txtCommentList);
                // noteCommentAdapter is the one instance created in onCreateView, so the comment
                // list shown here is whatever noteCommentList last loaded; noteCommentList() at
                // the end of this handler clears and refills it for this note.
                lvCommentList.setAdapter(noteCommentAdapter);
                txtTitle.setText(note.getTitle());
                txtNote.setText(note.getText());
                txtDate.setText(note.getDate());
                popupView.requestFocus();

                ViewPager singleImageView = (ViewPager) popupView.findViewById(R.id.IVSingleImage);
                // The image pager is only made visible and given an adapter when the note has at
                // least one image name; otherwise it keeps the visibility set in the layout.
                if (note.getNoteImageArray().size() > 0) {
                    singleImageView.setVisibility(View.VISIBLE);
                    singleImageView.setAdapter(new NoteImageNetAdapter(getActivity(), note.getNoteImageArray(), ""));
                }
                // response() stores an empty name when the server's type_name is null, so the type
                // label stays hidden for notes without a type.
                if (!note.getNoteType().getNoteName().equalsIgnoreCase("")) {
                    txtType.setVisibility(View.VISIBLE);
                    txtType.setText(note.getNoteType().getNoteName());
                }

                // Each tap builds a new comment dialog whose Submit button posts the text together
                // with the id of the note that was tapped.
                btnComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_note_comment, null);
                        final EditText etNoteComment = (EditText) customView.findViewById(R.id.etNoteComment);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setView(customView);
                        alertDialogBuilder.setCancelable(true)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Blank text closes the dialog without sending anything.
                                        if (!etNoteComment.getText().toString().isEmpty()) {
                                            // The sum in parentheses is evaluated before the
                                            // string concatenation, so the time and the employee
                                            // id are added as numbers. For example, 1000 ms and
                                            // employee 7 give "1007", not "10007".
                                            // noteComment reloads the comment list for this note
                                            // once the post has been answered.
                                            noteComment(user.appCountry.getAppUrl() + "api/noteComment", note.getNoteId(), etNoteComment.getText().toString(), "" + (System.currentTimeMillis() + user.getEmpId()));
                                        }
                                    }
                                });
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Each tap builds a new share dialog whose three spinners reuse the fragment's
                // adapters, so the lists loaded at view creation are shown without another
                // request.
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_note_share, null);
                        Spinner spDepartmentId = (Spinner) customView.findViewById(R.id.spDepartmentId);
                        Spinner spSalesGroupId = (Spinner) customView.findViewById(R.id.spSalesGroupId);
                        Spinner spEmpId = (Spinner) customView.findViewById(R.id.spEmpId);
                        spDepartmentId.setAdapter(depertmentSpinnerAdapter);
                        spSalesGroupId.setAdapter(salesGroupSpinnerAdapter);
                        spEmpId.setAdapter(employeeSpinnerAdapter);
                        TextView txtNoteTitle = (TextView) customView.findViewById(R.id.txtNoteTitle);
                        txtNoteTitle.setText(note.getTitle());
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setView(customView);

                        // Each listener reads the object the adapter stored as the tag of the
                        // row's sptextView and keeps it in the matching field; the placeholder
                        // first row carries id 0.
                        spDepartmentId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                View bankName = view.findViewById(R.id.sptextView);
                                department = (Department) bankName.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                        spSalesGroupId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                View bankName = view.findViewById(R.id.sptextView);
                                salesGroup = (SalesGroup) bankName.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                        spEmpId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                View bankName = view.findViewById(R.id.sptextView);
                                employee = (Employee) bankName.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });


                        alertDialogBuilder.setCancelable(true)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The ids come from the department, salesGroup and
                                        // employee fields at the moment OK is pressed, that is
                                        // from the spinner picks that were last made.
                                        shareNote(user.appCountry.getAppUrl() + "api/shareNote", note.getNoteId(), department.getId(), salesGroup.getId(), employee.getEmpId());
                                    }
                                });


                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();
                    }
                });

                // Focusable lets the popup take key events such as back so it can be dismissed.
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Placed with no gravity at x 0 and y equal to the tapped row's height, relative
                // to the window that holds the row.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight());
                // Called after the popup is shown; the comment list fills in when the answer
                // arrives.
                noteCommentList(note.getNoteId());
            }
        });
        // The three lookup requests run at the same time on the shared queue and each one cancels
        // the same progress dialog, so the dialog hides when the first of them answers.
        getDepartment(user.appCountry.getAppUrl() + "api/departmentList");
        getSalesGroup(user.appCountry.getAppUrl() + "api/salesGroupList");
        getEmployee(user.appCountry.getAppUrl() + "api/employeeList");
        return view;
    }

    /**
     * Posts the note id with the chosen department, group and employee ids and the sharer's own
     * ids; a success toast is the only feedback, and no list is refreshed afterwards.
     */
    public void shareNote(String Url, final String noteId, final int departmentId, final int salesGroupId, final int empId) {
        progressDialog.show();
        // All calls share one queue, but requests from different methods still run concurrently
        // and may complete in any order.
        RequestQueue requestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    // Read only to require a receive_data object: getJSONObject throws when it is
                    // missing, and then the success toast is skipped and only a log line is
                    // written.
                    JSONObject receive_data = jsonObject.getJSONObject("receive_data");
                    // The fragment may be detached by the time the answer arrives, and Toast needs
                    // a context.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Successfully Shared", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
            }
        }) {
            // Volley calls getParams when it builds the body of the POST, and again on a retry, so
            // the ids are taken from the final parameters of shareNote and the user fields at send
            // time.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<>();
                parameters.put("note_id", "" + noteId);
                parameters.put("department_id", "" + departmentId);
                parameters.put("sales_group_id", "" + salesGroupId);
                parameters.put("emp_id", "" + empId);
                parameters.put("share_by_id", "" + user.getEmpId());
                parameters.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", parameters.toString());
                return parameters;
            }
        };
        // Volley's DefaultRetryPolicy: 5000 ms timeout, one retry, backoff 1.0. The first try
        // waits 5000 ms and the retry waits 5000 + 5000 × 1.0 = 10000 ms, so a request can take
        // about 15 seconds before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }


    /**
     * Posts one comment for a note; token is the value built by the comment dialog and is sent as
     * given.
     */
    public void noteComment(String Url, final String noteId, final String comment, final String token) {
        progressDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.POST, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Sent", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                }
                // The comment list is reloaded after every successful HTTP answer, even one that
                // is not JSON, but not from the error listener; the context check stops the reload
                // once the fragment is detached.
                if (getContext() != null) {
                    noteCommentList(noteId);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("note_id", "" + noteId);
                parameters.put("token", "" + token);
                parameters.put("comment", "" + comment);
                // Built inside getParams, so a retried request carries the time of the retry, not
                // the time Submit was pressed.
                parameters.put("date_time", "" + SSCalendar.getCurrentTimeStamp());
                parameters.put("emp_id", "" + user.getEmpId());
                parameters.put("share_by_id", "" + user.getEmpId());
                parameters.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", parameters.toString());
                return parameters;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Runs the note search for the current site and date range and fills noteList, which the main
     * list shows.
     */
    public void response(String Url) {
        progressDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        // Cleared before sending, so each search replaces the previous results instead of adding
        // to them.
        noteList.clear();
        StringRequest request = new StringRequest(Request.Method.POST, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    // The notes sit under receive_data.data; a missing key throws and the list
                    // stays as far as it was filled.
                    JSONObject receive_data = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArray = receive_data.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Note note = new Note();
                        note.setEmpId(object.getInt("emp_id"));
                        note.setEmpName(object.getString("emp_name"));
                        note.setNoteId(object.getString("note_id"));
                        note.setSiteId(object.getInt("site_id"));
                        // org.json's getString turns a JSON null into the text "null", so that
                        // text is replaced by an empty site name here.
                        note.setSiteName(object.getString("site_name").equalsIgnoreCase("null") ? "" : object.getString("site_name"));
                        note.setDate(object.getString("date_time"));
                        note.setStatusName(object.getString("status_name"));
                        note.setStatusId(object.getInt("status_id"));
                        note.setTitle(object.getString("title"));
                        note.setText(object.getString("note"));
                        // A null image_name leaves the note's image array untouched; otherwise the
                        // names are split on commas by getTokens.
                        if (!object.getString("image_name").equalsIgnoreCase("null")) {
                            note.setNoteImageArray(getTokens(object.getString("image_name")));
                        }
                        note.setNoteType(new NoteType(object.getInt("type_id"),
                                !object.getString("type_name").equalsIgnoreCase("null") ? object.getString("type_name") : ""));
                        noteList.add(note);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                noteAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
                noteAdapter.notifyDataSetChanged();
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not load notes", Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<>();
                // The employee filter is always sent as the fixed "0"; only the site and the two
                // dates change between searches.
                parameters.put("emp_id", "0");
                parameters.put("site_id", "" + site.getSiteId());
                // Read when Volley sends the request, so a date picked after Search was pressed
                // but before sending would be used.
                parameters.put("start_date", "" + startDate);
                parameters.put("end_date", "" + endDate);
                Log.e("emp_data", parameters.toString());
                return parameters;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }


    /**
     * Loads the comments of one note into the shared noteCommentList; called when a popup opens
     * and after a comment is posted.
     */
    public void noteCommentList(final String noteId) {
        progressDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        // Clearing first means the previous note's comments disappear as soon as the adapter is
        // notified, even if this request fails.
        noteCommentList.clear();
        String url = user.appCountry.getAppUrl() + "api/noteCommentList";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject receive_data = jsonObject.getJSONObject("receive_data");
                    JSONArray jsonArray = receive_data.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        NoteComment noteComment = new NoteComment();
                        noteComment.setEmpId(object.getInt("emp_id"));
                        noteComment.setEmpName(object.getString("emp_name"));
                        noteComment.setNoteId(object.getInt("note_id"));
                        noteComment.setDateTime(object.getString("date_time"));
                        noteComment.setComment(object.getString("comment"));
                        noteCommentList.add(noteComment);
                    }
                    // The adapter is told about changes even when no comment arrived, since the
                    // list itself was cleared before the request.
                    noteCommentAdapter.notifyDataSetChanged();

                } catch (JSONException exception) {
                    Log.e("Response Data Status:", exception.getLocalizedMessage());
                    progressDialog.cancel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Notifying on error lets the adapter redraw from the list cleared before the
                // request.
                progressDialog.cancel();
                noteCommentAdapter.notifyDataSetChanged();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<>();
                parameters.put("note_id", "" + noteId);
                Log.e("emp_data", parameters.toString());
                return parameters;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fills departmentList from the tbld_department.data array, with a placeholder first row, for
     * the share dialog's department spinner.
     */
    public void getDepartment(String url) {
        progressDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        departmentList.clear();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject department_data = jsonObject.getJSONObject("tbld_department");
                    JSONArray jsonArray = department_data.getJSONArray("data");

                    // The placeholder with id 0 is added only after both outer keys parse, so a
                    // malformed answer leaves the list empty rather than with a lone placeholder;
                    // it is added before the loop so it is always row 0.
                    Department emptyDepartment = new Department();
                    emptyDepartment.setId(0);
                    emptyDepartment.setName("Select Department");
                    departmentList.add(emptyDepartment);


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Department department = new Department();
                        department.setId(object.getInt("department_id"));
                        department.setName(object.getString("department_name"));
                        departmentList.add(department);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after success or parse failure, so the spinner shows whatever was added
                // before any exception.
                depertmentSpinnerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("emp_id", "" + user.getEmpId());
                parameters.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", parameters.toString());
                return parameters;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Same pattern as getDepartment, reading tbld_sales_group.data with group_id and group_name.
     */
    public void getSalesGroup(String url) {
        progressDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        salesGroupList.clear();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject sales_group_data = jsonObject.getJSONObject("tbld_sales_group");
                    JSONArray jsonArray = sales_group_data.getJSONArray("data");

                    // Placeholder row 0 with id 0, shown as the prompt before a real group is
                    // picked.
                    SalesGroup emptSalesGroup = new SalesGroup();
                    emptSalesGroup.setId(0);
                    emptSalesGroup.setName("Select Group");
                    salesGroupList.add(emptSalesGroup);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        SalesGroup salesGroup = new SalesGroup();
                        salesGroup.setId(object.getInt("group_id"));
                        salesGroup.setName(object.getString("group_name"));
                        salesGroupList.add(salesGroup);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                salesGroupSpinnerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("emp_id", "" + user.getEmpId());
                parameters.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", parameters.toString());
                return parameters;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Same pattern as getDepartment, reading tbld_all_employee.data with emp_id, emp_name and
     * user_name.
     */
    public void getEmployee(String url) {
        progressDialog.show();
        RequestQueue requestQueue = getRequestQueue();
        employeeList.clear();
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject employee_data = jsonObject.getJSONObject("tbld_all_employee");
                    JSONArray jsonArray = employee_data.getJSONArray("data");
                    // Placeholder row 0 with id 0 and an empty user name, so every row has the
                    // same fields filled.
                    Employee emptEmployee = new Employee();
                    emptEmployee.setEmpId(0);
                    emptEmployee.setEmpName("Select Employee");
                    emptEmployee.setUserName("");
                    employeeList.add(emptEmployee);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Employee employee = new Employee();
                        employee.setEmpId(object.getInt("emp_id"));
                        employee.setEmpName(object.getString("emp_name"));
                        employee.setUserName(object.getString("user_name"));
                        employeeList.add(employee);
                    }
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                employeeSpinnerAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.cancel();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("emp_id", "" + user.getEmpId());
                parameters.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", parameters.toString());

                return parameters;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * StringTokenizer skips empty pieces: "a.jpg,,b.jpg" gives two names, ",a.jpg," gives one, and
     * an empty string gives an empty list. Spaces around names are kept.
     */
    public ArrayList<String> getTokens(String image) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        StringTokenizer tokenizer = new StringTokenizer(image, ",");
        while (tokenizer.hasMoreElements()) {
            stringArrayList.add(tokenizer.nextToken());
        }
        return stringArrayList;
    }

    /**
     * getActivity() is only valid while the fragment is attached; the first call comes from
     * onCreateView, where that holds.
     */
    private RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(getActivity());
        }
        return volleyQueue;
    }

    /**
     * Stopping the queue stops its dispatcher threads, and clearing the field makes any later
     * getRequestQueue call build a new queue instead of using a stopped one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    /**
     * Back replaces this fragment with the summary of the same site; the transaction is not added
     * to the back stack.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, GlobalOutletSummaryFragment.newInstance(site));
                transaction.commit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
