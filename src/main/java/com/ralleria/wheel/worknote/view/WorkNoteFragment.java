/*
 * Shows the notes recorded for one site between two dates, fetched from the server, and lets the
 * user open a note, read and add comments, and share it with a department, sales group or
 * employee. Each server call is a form-encoded POST through one lazily created Volley queue; its
 * reply is parsed into a list field that an adapter already wraps, and the adapter is then
 * notified. Tapping a row opens a full-screen popup that reuses the fragment-level comment adapter
 * and the three spinner adapters. Those spinner adapters are filled by the department, sales group
 * and employee requests fired once from onCreateView. The date range lives in two string fields
 * that the pickers update and the search request reads when it is sent.
 */
package com.ralleria.wheel.worknote.view;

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
import com.ralleria.wheel.locationEntry.LocationInfoFragment;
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

public class WorkNoteFragment extends Fragment {

    /**
     * One dialog shared by every request method: each calls show when it sends and cancel when a
     * reply or error arrives, so with overlapping requests the first one to finish hides it.
     */
    private ProgressDialog progressDialog;
    /**
     * These buttons display the chosen range; the values actually sent are startDate and endDate.
     */
    Button btnStartDate, btnEndDate;
    ListView lvNoteList;
    User user;
    Site site;
    NoteAdapter noteAdapter;
    DepertmentSpinnerAdapter depertmentSpinnerAdapter;
    SalesGroupSpinnerAdapter salesGroupSpinnerAdapter;
    EmployeeSpinnerAdapter employeeSpinnerAdapter;
    NoteCommentAdapter noteCommentAdapter;
    /**
     * Sent as start_date and end_date by response(); the pickers write them as yyyy-MM-dd.
     */
    String startDate = "", endDate = "";
    /**
     * response() clears and refills this same object and then notifies noteAdapter, which was
     * given its array once in onCreateView.
     */
    NoteList noteList = new NoteList();
    DepartmentList departmentList = new DepartmentList();
    SalesGroupList salesGroupList = new SalesGroupList();
    EmployeeList employeeList = new EmployeeList();
    /**
     * The current share-dialog selections, replaced by the spinner listeners and read by the share
     * OK button; they are fields, so a selection carries over from one note's share dialog to the
     * next.
     */
    Department department=new Department();
    SalesGroup salesGroup=new SalesGroup();
    Employee employee=new Employee();
    /**
     * One list for whichever note popup is open; noteCommentList() clears it before fetching, so
     * one popup's comments are dropped when the next opens.
     */
    NoteCommentList noteCommentList=new NoteCommentList();
    /**
     * Created on first use by getRequestQueue() and torn down in onDestroy.
     */
    private RequestQueue requestQueue;

    public WorkNoteFragment() {
    }

    /**
     * Builds the queue on the application context rather than the activity, and rebuilds it after
     * onDestroy has nulled the field.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Cancelling every pending request keeps their listeners from running against a destroyed
        // fragment; clearing the field makes a later getRequestQueue() start a new queue.
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
    /**
     * The site travels in the arguments bundle under the key "site" and is read back in onCreate,
     * so Site must be Parcelable and this is the way to create the fragment with a site.
     */
    public static WorkNoteFragment newInstance(Site site) {
        WorkNoteFragment fragment = new WorkNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("site", site);
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Required for onCreateOptionsMenu to be called, which adds the back item.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);

        // Without arguments site stays null; response() and the back menu item both read it.
        if (getArguments() != null) {

            site = getArguments().getParcelable("site");
        }
    }

    /**
     * Wires the date pickers, search button and row popup, builds every adapter over the
     * still-empty list fields, then starts the three lookup requests that feed the share dialog.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_work_note, container, false);
        getActivity().setTitle("Note List");

        btnStartDate = (Button) rootView.findViewById(R.id.btnStartDate);
        btnEndDate = (Button) rootView.findViewById(R.id.btnEndDate);
        Button btnSearch = (Button) rootView.findViewById(R.id.btnSearch);
        lvNoteList = (ListView) rootView.findViewById(R.id.lvNoteList);

        // Both ends start at today; startDate is overwritten a few lines below.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);

        user = new User(getActivity().getApplicationContext());

        // Captured by the listener and the click handler; it starts at the current time, so the
        // picker first opens on today and afterwards on the last date picked.
        final Calendar endCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                // DatePicker gives a zero-based month, the same convention as Calendar.MONTH, so
                // it is stored unchanged; month 0 formats as "01".
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps ASCII digits in the date sent to the server whatever the device
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnEndDate.setText(sdf.format(endCalendar.getTime()));
                // Only the field changes here; a new search is needed for the list to reflect it.
                endDate = sdf.format(endCalendar.getTime());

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
        // The note list adapter also receives the user's employee id and the constant 2 as passed
        // here.
        noteAdapter = new NoteAdapter(getContext(), noteList.getNoteArray(),user.getEmpId(),2);
        depertmentSpinnerAdapter = new DepertmentSpinnerAdapter(getContext(), departmentList.getDepartmentArray());
        salesGroupSpinnerAdapter = new SalesGroupSpinnerAdapter(getContext(), salesGroupList.getSalesGroupArray());
        employeeSpinnerAdapter = new EmployeeSpinnerAdapter(getContext(), employeeList.getEmployeeArray());
        // A single comment adapter serves every note popup opened from this fragment.
        noteCommentAdapter =new NoteCommentAdapter(getContext(),noteCommentList.getNoteCommentArray(),user.getEmpId());
        lvNoteList.setAdapter(noteAdapter);
        final Calendar startCalendar = Calendar.getInstance();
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
        // Replaces the initial value of startDate with SSCalendar.dateByMinusDayMonth applied to
        // today with 7; the button is given the same text.
        startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7);
        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(getContext(), startDateListener, startCalendar
                        .get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base URL comes from the user's country settings; the dates are read later,
                // when Volley builds the request body.
                String url = user.appCountry.getAppUrl() + "api/outlet/noteList";
                response(url);

            }
        });

        lvNoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {

                // The row's Note is taken from the tag on its txtEmpFromName view, not from the
                // position argument, so NoteAdapter must tag every row.
                final Note note=(Note)(view.findViewById(R.id.txtEmpFromName)).getTag();

                // The popup fills the whole window and is built anew on each tap, with its own
                // close, share and comment buttons bound to this row's note.
                LayoutInflater layoutInflater = getLayoutInflater();
                View popupView = layoutInflater.inflate(R.layout.popup_note_line, null);
                final PopupWindow popupWindow = new PopupWindow(
                        popupView,
                         ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

                Button closeNoteLine = (Button) popupView.findViewById(R.id.btnClose);
                Button btnShare = (Button) popupView.findViewById(R.id.btnShare);
                Button btnComment = (Button) popupView.findViewById(R.id.btnComment);
                TextView title = (TextView) popupView.findViewById(R.id.txtTitle);
                TextView txtNote = (TextView) popupView.findViewById(R.id.txtNote);
                TextView date = (TextView) popupView.findViewById(R.id.txtDate);
                final TextView noteType = (TextView) popupView.findViewById(R.id.txtType);
                ListView commentList= (ListView)popupView.findViewById(R.id.txtCommentList);
                // The adapter is attached before the fetch; the fetch clears the shared list and
                // notifies at once, then fills it when the reply arrives.
                commentList.setAdapter(noteCommentAdapter);
                noteCommentList(note.getNoteId());


                title.setText(note.getTitle());
                txtNote.setText(note.getText());
                date.setText(note.getDate());
                popupView.requestFocus();

                ViewPager viewPagerNoteImageAll = (ViewPager) popupView.findViewById(R.id.IVSingleImage);

                // The image pager is shown only when the note has at least one image name;
                // response() fills that array from the comma-separated image_name field.
                if (note.getNoteImageArray().size() > 0) {
                    viewPagerNoteImageAll.setVisibility(View.VISIBLE);
                    NoteImageNetAdapter imageAdapter = new NoteImageNetAdapter(getActivity(), note.getNoteImageArray(),"");
                    viewPagerNoteImageAll.setAdapter(imageAdapter);
                }
                // response() turns a JSON null type name into an empty string, so the type label
                // appears only for notes with a real type name.
                if (!note.getNoteType().getNoteName().equalsIgnoreCase("")) {
                    noteType.setVisibility(View.VISIBLE);
                    noteType.setText(note.getNoteType().getNoteName());
                }

                btnComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        //Inflate the dialog with custom view
                        View popupNoteCommentView = inflater.inflate(R.layout.popup_note_comment, null);

                        // The EditText is read when Submit is pressed, not when the dialog is
                        // built.
                        final EditText etNoteComment = (EditText) popupNoteCommentView.findViewById(R.id.etNoteComment);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(popupNoteCommentView);
                        builder.setCancelable(true).setPositiveButton("Submit",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String comment = "";
                                        comment = etNoteComment.getText().toString();

                                        // An empty comment sends nothing; the positive button
                                        // still dismisses the dialog. A comment of only spaces is
                                        // not empty and is sent.
                                        if (comment.isEmpty()) {
                                            return;
                                        }
                                        // The token string is built from the current time in
                                        // milliseconds and the user's employee id. The comment
                                        // list in the popup is not refetched after sending.
                                        noteComment(user.appCountry.getAppUrl() + "api/noteComment", note.getNoteId(), comment, "" + (System.currentTimeMillis() + user.getEmpId()));

                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();

                    }
                });
                closeNoteLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the popup is dismissed; the shared comment list keeps this note's
                        // comments until another popup is opened.
                        popupWindow.dismiss();
                    }
                });

                // Builds a new share dialog on each press, but its spinners use the fragment-level
                // adapters filled by the three lookup requests.
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        //Inflate the dialog with custom view
                        View popupNoteShareView = inflater.inflate(R.layout.popup_note_share, null);

                        Spinner spCDepartmentId = (Spinner) popupNoteShareView.findViewById(R.id.spDepartmentId);
                        Spinner spSalesGroupId = (Spinner) popupNoteShareView.findViewById(R.id.spSalesGroupId);
                        Spinner spEmpId = (Spinner) popupNoteShareView.findViewById(R.id.spEmpId);

                        // A Spinner reports its first position after layout, so each selection
                        // field is set to the placeholder entry at index 0, whose id is 0, once
                        // the dialog is shown.
                        spCDepartmentId.setAdapter(depertmentSpinnerAdapter);
                        spSalesGroupId.setAdapter(salesGroupSpinnerAdapter);
                        spEmpId.setAdapter(employeeSpinnerAdapter);

                        final TextView txtNoteTitle = (TextView) popupNoteShareView.findViewById(R.id.txtNoteTitle);

                        txtNoteTitle.setText(note.getTitle());

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(popupNoteShareView);
                        spCDepartmentId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The selected item is taken from the tag on the row's sptextView,
                                // so each spinner adapter has to tag that view with its object.
                                department= (Department) view.findViewById(R.id.sptextView).getTag();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        spSalesGroupId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                salesGroup= (SalesGroup) view.findViewById(R.id.sptextView).getTag();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        spEmpId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                employee= (Employee) view.findViewById(R.id.sptextView).getTag();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        builder.setCancelable(true).setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {



                                            // Sends whatever is selected in the three spinners;
                                            // any left on its placeholder sends 0 for that field.
                                            shareNote(user.appCountry.getAppUrl()+"api/shareNote", note.getNoteId(), department.getId(),salesGroup.getId(),employee.getEmpId());
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();
                    }
                });
                // Focusable lets the popup take key events such as back; PopupWindow uses a
                // background drawable when dismissing on outside touches.
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                int[] location = new int[2];
                // Get the x, y location and store it in the location[] array
                view.getLocationOnScreen(location);

                // With NO_GRAVITY the offsets are measured from the window's top-left corner, so
                // the popup is placed one row height below the top.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight());
            }
        });
        // The share dialog's spinners list what these load, once per view creation.
        getDepartment(user.appCountry.getAppUrl() + "api/departmentList");
        getSalesGroup(user.appCountry.getAppUrl() + "api/salesGroupList");
        getEmployee(user.appCountry.getAppUrl() + "api/employeeList");
        return rootView;
    }

    /**
     * Posts a share of one note; the toast appears only if the reply is a JSON object containing a
     * receive_data object, otherwise the JSONException is logged and nothing is shown.
     */
    public void shareNote(String url, final String noteId, final int departmentId, final int salesGroupId,final int empId) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("netData", response);
                    // getJSONObject throws when receive_data is missing or not an object, which is
                    // what routes a malformed reply to the catch.
                    JSONObject jobject = obj.getJSONObject("receive_data");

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
            // Volley calls this when it builds the body, so values are read at send time; each one
            // is turned into a string by prefixing an empty string.
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> prams = new HashMap<String, String>();
                prams.put("note_id", "" + noteId);
                prams.put("department_id", "" + departmentId);
                prams.put("sales_group_id", "" + salesGroupId);
                prams.put("emp_id", "" + empId);
                // The sharer is always the signed-in user, separate from emp_id, the selected
                // recipient.
                prams.put("share_by_id", "" + user.getEmpId());
                prams.put("country_id", "" + user.getCountryId());

                Log.e("emp_data", prams.toString());
                return prams;
            }

        };

        // Five-second timeout, one retry and a backoff multiplier of 1.0: the first attempt waits
        // 5000 ms and the retry 10000 ms, so at most two attempts.
        sr.setRetryPolicy(
                new DefaultRetryPolicy(
                        5 * 1000,
                        1,
                        1.0f));
        queue.add(sr);


    }

    /**
     * Posts one comment for a note; any reply that parses as a JSON object counts as sent, with no
     * check of its contents.
     */
    public void noteComment(String url, final String noteId, final String comment, final String token) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("netData", response);

                   // Unlike the other reply handlers, a parse failure here does not call cancel a
                   // second time; the dialog was already cancelled above.
                   Toast.makeText(getContext(), "Sent", Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();

            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> prams = new HashMap<String, String>();
                prams.put("note_id", "" + noteId);
                prams.put("token", "" + token);
                prams.put("comment", "" + comment);
                // The timestamp is taken when Volley builds the body, so a retried request carries
                // the later time.
                prams.put("date_time", "" +  SSCalendar.getCurrentTimeStamp());
                prams.put("emp_id", "" + user.getEmpId());
                // Both emp_id and share_by_id are the signed-in user for a comment.
                prams.put("share_by_id", "" + user.getEmpId());
                prams.put("country_id", "" + user.getCountryId());

                // Keep the token out of the log
                Map<String, String> loggedPrams = new HashMap<String, String>(prams);
                loggedPrams.remove("token");
                Log.e("emp_data", loggedPrams.toString());
                return prams;
            }

        };

        sr.setRetryPolicy(
                new DefaultRetryPolicy(
                        5 * 1000,
                        1,
                        1.0f));
        queue.add(sr);


    }

    /**
     * Fetches the notes for the site and date range and rebuilds noteList from the reply's
     * receive_data.data array.
     */
    public void response(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // The list is emptied before the request is sent, and the adapter is told at once and
        // again when the response arrives.
        noteList.clear();
        noteAdapter.notifyDataSetChanged();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jobject = obj.getJSONObject("receive_data");

                    JSONArray data = jobject.getJSONArray("data");

                    // Every field below is required: a missing key or wrong type throws
                    // JSONException and ends the loop, and the notes already added are still shown
                    // because the notify after the catch always runs.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jData = data.getJSONObject(i);

                        Note note = new Note();
                        note.setEmpId(jData.getInt("emp_id"));
                        note.setEmpName(jData.getString("emp_name"));
                        note.setNoteId(jData.getString("note_id"));
                        // org.json returns the text "null" for a JSON null value, which is mapped
                        // to an empty site name here.
                        note.setSiteName(jData.getString("site_name").equalsIgnoreCase("null") ? "" : jData.getString("site_name"));
                        note.setDate(jData.getString("date_time"));
                        note.setStatusName((jData.getString("status_name")));
                        note.setStatusId(jData.getInt("status_id"));
                        note.setTitle(jData.getString("title"));
                        note.setText(jData.getString("note"));
                        // When image_name is a JSON null the note's image array is left as Note
                        // built it; otherwise the names are split on commas.
                        if(!jData.getString("image_name").equalsIgnoreCase("null")){
                            note.setNoteImageArray(getTokens(jData.getString("image_name")));
                        }

                        // The type id is stored as is; only the type name gets the "null" to empty
                        // mapping.
                        note.setNoteType(new NoteType(jData.getInt("type_id"), jData.getString("type_name").equalsIgnoreCase("null") ? "" : jData.getString("type_name")));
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
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> prams = new HashMap<String, String>();
                // emp_id is always sent as 0 in this request; the note set is selected by country,
                // site code and the two dates.
                prams.put("emp_id", "" + 0);
                prams.put("country_id", "" + (user.getCountryId()));
                prams.put("site_id", "" + site.getSiteCode());
                prams.put("start_date", "" + startDate);
                prams.put("end_date", "" + endDate);

                Log.e("emp_data", prams.toString());
                return prams;
            }

        };

        sr.setRetryPolicy(
                new DefaultRetryPolicy(
                        5 * 1000,
                        1,
                        1.0f));
        queue.add(sr);

    }
    /**
     * Fetches comments for one note into the shared comment list; it is called each time a note
     * popup opens.
     */
    public void noteCommentList(String noteId) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        noteCommentList.clear();
        // Notifying right after clearing empties the popup's comment list straight away, so a
        // reply with no comments leaves it empty even though the notify below is skipped.
        noteCommentAdapter.notifyDataSetChanged();
        String url=user.appCountry.getAppUrl()+"api/noteCommentList";
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jobject = obj.getJSONObject("receive_data");

                    JSONArray data = jobject.getJSONArray("data");

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jData = data.getJSONObject(i);

                        NoteComment noteComment = new NoteComment();
                        noteComment.setEmpId(jData.getInt("emp_id"));
                        noteComment.setEmpName(jData.getString("emp_name"));
                        // The note id is read as an integer here, while response() reads note_id
                        // as a string.
                        noteComment.setNoteId(jData.getInt("note_id"));
                        noteComment.setDateTime(jData.getString("date_time"));
                        noteComment.setComment(jData.getString("comment"));
                        noteCommentList.add(noteComment);

                    }
                    if (data.length()>0){
                        noteCommentAdapter.notifyDataSetChanged();
                    }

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
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> prams = new HashMap<String, String>();
                prams.put("note_id", "" + noteId);

                Log.e("emp_data", prams.toString());
                return prams;
            }

        };

        sr.setRetryPolicy(
                new DefaultRetryPolicy(
                        5 * 1000,
                        1,
                        1.0f));
        queue.add(sr);

    }

    /**
     * Loads departments into departmentList with a placeholder at index 0; the placeholder is
     * added only once the reply has parsed down to its data array.
     */
    public void getDepartment(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // The adapter is not notified after this clear, only after the reply arrives.
        departmentList.clear();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("netData", response);
                    // Departments sit under tbld_department, not the receive_data key used by the
                    // note requests.
                    JSONObject jobject = obj.getJSONObject("tbld_department");

                    JSONArray data = jobject.getJSONArray("data");

                    // Placeholder entry shown first in the spinner
                    Department department = new Department();
                    // Id 0 marks the placeholder; if it stays selected, shareNote sends
                    // department_id 0.
                    department.setId(0);
                    department.setName("Select Department");

                    departmentList.add(department);

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jData = data.getJSONObject(i);

                         department = new Department();
                        department.setId(jData.getInt("department_id"));
                        department.setName(jData.getString("department_name"));

                        departmentList.add(department);

                    }

                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    progressDialog.cancel();
                }
                // Runs after the catch, so departments parsed before a failure still reach the
                // spinner.
                depertmentSpinnerAdapter.notifyDataSetChanged();


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> prams = new HashMap<String, String>();
                prams.put("emp_id", "" + user.getEmpId());
                prams.put("country_id", "" + (user.getCountryId()));

                Log.e("emp_data", prams.toString());
                return prams;
            }

        };

        sr.setRetryPolicy(
                new DefaultRetryPolicy(
                        5 * 1000,
                        1,
                        1.0f));
        queue.add(sr);

    }

    /**
     * Same pattern as getDepartment for sales groups: tbld_sales_group, keys group_id and
     * group_name, placeholder "Select Group" with id 0.
     */
    public void getSalesGroup(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        salesGroupList.clear();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jobject = obj.getJSONObject("tbld_sales_group");

                    JSONArray data = jobject.getJSONArray("data");

                    SalesGroup salesGroup = new SalesGroup();
                    salesGroup.setId(0);
                    salesGroup.setName("Select Group");

                    salesGroupList.add(salesGroup);

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jData = data.getJSONObject(i);

                        salesGroup = new SalesGroup();
                        salesGroup.setId(jData.getInt("group_id"));
                        salesGroup.setName(jData.getString("group_name"));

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
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> prams = new HashMap<String, String>();
                prams.put("emp_id", "" + user.getEmpId());
                prams.put("country_id", "" + (user.getCountryId()));

                Log.e("emp_data", prams.toString());
                return prams;
            }

        };

        sr.setRetryPolicy(
                new DefaultRetryPolicy(
                        5 * 1000,
                        1,
                        1.0f));
        queue.add(sr);

    }
    /**
     * Same pattern for employees under tbld_all_employee; each entry also keeps user_name, and the
     * placeholder has id 0 and an empty user name.
     */
    public void getEmployee(String url) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        employeeList.clear();
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("netData", response);
                progressDialog.cancel();
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("netData", response);
                    JSONObject jobject = obj.getJSONObject("tbld_all_employee");

                    JSONArray data = jobject.getJSONArray("data");

                    Employee employee = new Employee();
                    employee.setEmpId(0);
                    employee.setEmpName("Select Employee");
                    employee.setUserName("");

                    employeeList.add(employee);

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jData = data.getJSONObject(i);

                        employee = new Employee();
                        // This emp_id is what shareNote sends as the recipient.
                        employee.setEmpId(jData.getInt("emp_id"));
                        employee.setEmpName(jData.getString("emp_name"));
                        employee.setUserName(jData.getString("user_name"));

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
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> prams = new HashMap<String, String>();
                prams.put("emp_id", "" + user.getEmpId());
                prams.put("country_id", "" + (user.getCountryId()));

                Log.e("emp_data", prams.toString());
                return prams;
            }

        };

        sr.setRetryPolicy(
                new DefaultRetryPolicy(
                        5 * 1000,
                        1,
                        1.0f));
        queue.add(sr);

    }

    /**
     * Splits a comma-separated list into its parts; StringTokenizer drops empty parts and keeps
     * spaces, so "a,,b" gives [a, b], "a, b" gives [a, " b"] and "" gives an empty list.
     */
    public ArrayList<String> getTokens(String aString) {
        ArrayList<String> tokens = new ArrayList<String>();
        StringTokenizer myTokens = new StringTokenizer(aString, ",");
        while (myTokens.hasMoreElements()) {
            tokens.add(myTokens.nextToken());
        }
        return tokens;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the back item handled by onOptionsItemSelected.
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces this fragment with the location screen for the same site; the
                // transaction is not added to the back stack.
                transaction.replace(R.id.container, LocationInfoFragment.newInstance(site));
                transaction.commit();
                return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }



}
