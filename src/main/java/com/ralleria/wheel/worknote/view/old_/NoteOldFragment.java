/*
 * Shows the work notes of one site for a chosen date range and lets the user open, comment on and
 * share each note, talking to the server through Volley POST requests. onCreateView builds the
 * progress dialog, the user object and every adapter, so the request methods work only after it
 * has run. Search fills noteList through response(), and tapping a row opens a full-window popup
 * that loads that note's comments through noteCommentList() into the one shared comment adapter.
 * The fields hold shared state: the list objects behind the adapters, the two date strings, the
 * current share selections and one lazily built request queue that onDestroy cancels. The options
 * menu opens a new-note screen for the same site or closes the host activity.
 */
package com.ralleria.wheel.worknote.view.old_;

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
 * Each list field below is bound to an adapter once, and later code only clears it, adds to it and
 * notifies its adapter.
 */
public class NoteOldFragment extends Fragment {
    /**
     * Read from the fragment arguments in onCreate. Its site code goes out as site_id in every
     * search, and the whole object is passed on to the new-note screen.
     */
    Site site;
    /**
     * Built in onCreateView and used for the employee id, the country id and the base URL of every
     * request, so nothing here may run before that.
     */
    User user;
    Button btnStartDate, btnEndDate;
    /**
     * Sent as start_date and end_date. Each one is set to SSCalendar.getCurrentDate() when the
     * view is built, then replaced by a "yyyy-MM-dd" string from its picker.
     */
    String startDate = "", endDate = "";
    DepertmentSpinnerAdapter depertmentSpinnerAdapter;
    SalesGroupSpinnerAdapter salesGroupSpinnerAdapter;
    EmployeeSpinnerAdapter employeeSpinnerAdapter;
    /**
     * Built over noteList's array together with the user's employee id, and set on lvNoteList.
     * Each search clears and refills that array.
     */
    NoteOldAdapter noteAdapter;
    NoteCommentAdapter noteCommentAdapter;
    ListView lvNoteList;
    /**
     * Each adapter gets the array these lists return when the adapters are built, so clearing and
     * adding must change that same array or the views would never see new data.
     */
    NoteList noteList = new NoteList();
    DepartmentList departmentList = new DepartmentList();
    SalesGroupList salesGroupList = new SalesGroupList();
    EmployeeList employeeList = new EmployeeList();
    /**
     * The current share selections. The spinner listeners replace them, and the share dialog's OK
     * button reads their ids. They live on the fragment, so a selection carries over from one
     * share dialog to the next.
     */
    Department department = new Department();
    SalesGroup salesGroup = new SalesGroup();
    Employee employee = new Employee();
    NoteCommentList noteCommentList = new NoteCommentList();


    /**
     * One dialog serves every request. Each request shows it and its own reply or error cancels
     * it, so with two requests in flight the first reply hides it while the other is still
     * pending.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on first use by getRequestQueue and released in onDestroy.
     */
    private RequestQueue requestQueue;


    /**
     * Stores the site in the arguments under "site", which onCreate reads back.
     */
    public static NoteOldFragment newInstance(Site site) {
        NoteOldFragment fragment = new NoteOldFragment();
        Bundle args = new Bundle();
        args.putParcelable("site", site);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Created without newInstance, site stays null, and a search would then fail when
        // getParams reads its site code.
        if (getArguments() != null) {
            site = getArguments().getParcelable("site");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the container from attaching the view. The fragment attaches the
        // returned view itself.
        View v = inflater.inflate(R.layout.fragment_note, container, false);
        requireActivity().setTitle("Note List");

        btnStartDate = v.findViewById(R.id.btnStartDate);
        btnEndDate = v.findViewById(R.id.btnEndDate);
        Button btnSearch = v.findViewById(R.id.btnSearch);
        lvNoteList = v.findViewById(R.id.lvNoteList);

        // The first search with untouched pickers sends today as both bounds.
        startDate = SSCalendar.getCurrentDate();
        endDate = SSCalendar.getCurrentDate();

        // Cancelable, so the user can dismiss it with back. The request keeps running and its
        // listener still calls cancel later.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        // The application context is used, so the User object does not depend on the activity's
        // lifetime.
        user = new User(requireActivity().getApplicationContext());
        // endCalendar serves only the end-date picker. It starts at today and keeps the last pick,
        // so the picker reopens on that date.
        final Calendar endCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker reports the month from 0, as Calendar.MONTH expects, so index 2 is
                // stored as is and formats as "03".
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits and the "yyyy-MM-dd" form fixed whatever the device
                // language, which the server expects in end_date.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnEndDate.setText(sdf.format(endCalendar.getTime()));
                endDate = sdf.format(endCalendar.getTime());
            }
        };
        // The label is set before any pick, so it matches the initial endDate.
        btnEndDate.setText(SSCalendar.getCurrentDate());
        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on endCalendar's fields. A fresh Calendar holds today, and
                // after a pick it holds the last chosen date.
                new DatePickerDialog(getContext(), endDateListener, endCalendar
                        .get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // The note and comment adapters both get the user's employee id along with their data
        // arrays.
        noteAdapter = new NoteOldAdapter(getContext(), noteList.getNoteArray(), user.getEmpId());
        depertmentSpinnerAdapter = new DepertmentSpinnerAdapter(getContext(), departmentList.getDepartmentArray());
        salesGroupSpinnerAdapter = new SalesGroupSpinnerAdapter(getContext(), salesGroupList.getSalesGroupArray());
        employeeSpinnerAdapter = new EmployeeSpinnerAdapter(getContext(), employeeList.getEmployeeArray());
        // All five adapters start over empty lists and are filled only when their requests reply.
        noteCommentAdapter = new NoteCommentAdapter(getContext(), noteCommentList.getNoteCommentArray(), user.getEmpId());

        lvNoteList.setAdapter(noteAdapter);

        // startCalendar belongs to the start-date picker only. Start and end dates are never
        // compared with each other.
        final Calendar startCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only the date fields change. The time of day stays from Calendar.getInstance(),
                // and the format below drops it.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                btnStartDate.setText(sdf.format(startCalendar.getTime()));
                startDate = sdf.format(startCalendar.getTime());
            }
        };
        // The label is set before any pick, so it matches the initial startDate.
        btnStartDate.setText(SSCalendar.getCurrentDate());
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), startDateListener, startCalendar
                        .get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap clears the list and fetches again with whatever startDate and endDate
                // hold at that moment.
                response(user.appCountry.getAppUrl() + "api/note/noteList");
            }
        });

        lvNoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                // The row's txtSL view must carry its Note as its tag, since the whole popup reads
                // the note from there and not from the list position.
                TextView txtSL = view.findViewById(R.id.txtSL);
                final Note note = (Note) txtSL.getTag();

                // The view is inflated with no parent because the PopupWindow becomes its
                // container.
                View popupView = getLayoutInflater().inflate(R.layout.popup_note_line, null);

                // Creating the PopupWindow
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // These views are looked up inside the popup's own layout, so they are separate
                // from the list row views.
                Button btnClose = popupView.findViewById(R.id.btnClose);
                Button btnShare = popupView.findViewById(R.id.btnShare);
                Button btnComment = popupView.findViewById(R.id.btnComment);
                TextView txtTitlePopup = popupView.findViewById(R.id.txtTitle);
                TextView txtNote = popupView.findViewById(R.id.txtNote);
                TextView txtDate = popupView.findViewById(R.id.txtDate);
                TextView txtType = popupView.findViewById(R.id.txtType);
                ListView lvCommentList = popupView.findViewById(R.id.txtCommentList);
                // Every popup shares one comment adapter over noteCommentList. Opening a popup
                // reloads it with this note's comments.
                lvCommentList.setAdapter(noteCommentAdapter);
                // This clears the shared comment list at once and fills it when the reply comes,
                // so the popup first shows no comments.
                noteCommentList(note.getNoteId());
                txtTitlePopup.setText(note.getTitle());
                txtNote.setText(note.getText());
                // The date is shown exactly as the server sent it in date_time.
                txtDate.setText(note.getDate());

                popupView.requestFocus();

                ViewPager ivSingleImage = popupView.findViewById(R.id.IVSingleImage);
                // The image pager is made visible only when the note has at least one image name.
                // Otherwise it keeps the visibility set in the layout.
                if (note.getNoteImageArray().size() > 0) {
                    ivSingleImage.setVisibility(View.VISIBLE);
                    ViewPager vpImageSlider = popupView.findViewById(R.id.IVSingleImage);
                    // Each popup gets a new image adapter over this note's own image names.
                    NoteImageNetAdapter noteImageNetAdapter = new NoteImageNetAdapter(getActivity(), note.getNoteImageArray(), "");
                    vpImageSlider.setAdapter(noteImageNetAdapter);
                }
                // response() turns a "null" type name into "", so the type label is shown only for
                // a named type.
                if (!note.getNoteType().getNoteName().equalsIgnoreCase("")) {
                    txtType.setVisibility(View.VISIBLE);
                    txtType.setText(note.getNoteType().getNoteName());
                }

                btnComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater factory = LayoutInflater.from(getActivity());
                        // A new dialog view is inflated on every tap, so the text box always
                        // starts empty.
                        final View textEntryView = factory.inflate(R.layout.popup_note_comment, null);
                        final EditText etNoteComment = textEntryView.findViewById(R.id.etNoteComment);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(textEntryView);
                        builder.setCancelable(true)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        // Only an empty box is skipped. A comment made of spaces
                                        // is still sent.
                                        if (!etNoteComment.getText().toString().isEmpty()) {
                                            // The token combines the current time in milliseconds
                                            // with the employee id.
                                            // This note's comments are reloaded once the post
                                            // has been answered.
                                            noteComment(user.appCountry.getAppUrl() + "api/v1/noteComment", note.getNoteId(), etNoteComment.getText().toString(), "" + (System.currentTimeMillis() + user.getEmpId()));
                                        }
                                    }
                                });
                        AlertDialog noteCDialog = builder.create();
                        // Touching outside or pressing back closes the dialog without sending
                        // anything.
                        noteCDialog.setCanceledOnTouchOutside(true);
                        noteCDialog.show();

                    }
                });


                btnClose.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Closing the popup does not touch noteCommentList, so the next popup
                        // clears it again before loading.
                        popupWindow.dismiss();
                    }

                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater factory = LayoutInflater.from(getActivity());
                        final View textEntryView = factory.inflate(R.layout.popup_note_share, null);
                        // The three spinners reuse the fragment-wide adapters. They show whatever
                        // those lists hold and do not load anything themselves.
                        final Spinner spDepartmentId = textEntryView.findViewById(R.id.spDepartmentId);
                        final Spinner spSalesGroupId = textEntryView.findViewById(R.id.spSalesGroupId);
                        final Spinner spEmpId = textEntryView.findViewById(R.id.spEmpId);
                        spDepartmentId.setAdapter(depertmentSpinnerAdapter);
                        spSalesGroupId.setAdapter(salesGroupSpinnerAdapter);
                        spEmpId.setAdapter(employeeSpinnerAdapter);
                        TextView txtTitle = textEntryView.findViewById(R.id.txtNoteTitle);
                        txtTitle.setText(note.getTitle());
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(textEntryView);

                        spDepartmentId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The selected row's sptextView must carry its item as the tag.
                                // The cast fails if the adapter tags anything else.
                                TextView textView = view.findViewById(R.id.sptextView);
                                department = (Department) textView.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        spSalesGroupId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                TextView textView = view.findViewById(R.id.sptextView);
                                salesGroup = (SalesGroup) textView.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        spEmpId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                TextView textView = view.findViewById(R.id.sptextView);
                                // Like the two listeners above, this writes to a fragment field.
                                // Only the OK handler reads it.
                                employee = (Employee) textView.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        builder.setCancelable(true)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // The ids are read when OK is pressed, from whatever the
                                        // spinner listeners last stored in the fields, whichever
                                        // dialog stored them.
                                        shareNote(user.appCountry.getAppUrl() + "api/shareNote", note.getNoteId(), department.getId(), salesGroup.getId(), employee.getEmpId());
                                    }
                                });
                        // The dialog has no negative button. Closing it by back or an outside
                        // touch sends no request.
                        AlertDialog elogDialog = builder.create();
                        elogDialog.setCanceledOnTouchOutside(true);
                        elogDialog.show();
                    }
                });

                // Clear the default translucent background
                popupWindow.setFocusable(true);
                // Setting a background drawable together with focus lets the popup take the back
                // key and outside touches, so it can close without the Close button.
                popupWindow.setBackgroundDrawable(new ColorDrawable());

                // Displaying the popup at the left edge, shifted down by the row's height.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight());

            }
        });


        return v;
    }

    /**
     * Posts one share of a note to a department, a sales group and an employee, sending the
     * current user as share_by_id.
     */
    public void shareNote(String urlName, final String noteId, final int departmentId, final int salesGroupId, final int empId) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        StringRequest postRequest = new StringRequest(Request.Method.POST, urlName,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            // The call succeeds only if the reply holds a "receive_data" object.
                            // Without it the JSONException branch runs and no toast appears.
                            JSONObject returnData = obj.getJSONObject("receive_data");
                            // The reply can arrive after the fragment has left its activity. The
                            // null check keeps the toast from running without a context.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Successfully Shared", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Share failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Every value is turned into a string. A null noteId would be sent as the text
                // "null".
                Map<String, String> map = new HashMap<>();
                map.put("note_id", "" + noteId);
                map.put("department_id", "" + departmentId);
                map.put("sales_group_id", "" + salesGroupId);
                map.put("emp_id", "" + empId);
                map.put("share_by_id", "" + user.getEmpId());
                map.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        // Volley waits 5000 ms, then retries once. The multiplier 1.0 doubles the timeout for that
        // retry, so the second attempt waits 10000 ms.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Posts a comment on a note, then reloads that note's comments into the shared list when the
     * server answers with JSON.
     */
    public void noteComment(String urlName, final String noteId, final String comment, final String token) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        StringRequest postRequest = new StringRequest(Request.Method.POST, urlName,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();
                        try {
                            // Nothing in the reply is read. It only has to parse as a JSON object
                            // for the reload to happen.
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            Toast.makeText(getContext(), "Sent", Toast.LENGTH_SHORT).show();
                            // This reload shows the progress dialog again and clears the comment
                            // list until its own reply arrives.
                            noteCommentList(noteId);


                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("note_id", "" + noteId);
                map.put("token", "" + token);
                map.put("comment", "" + comment);
                // getParams runs when Volley builds the body, so this timestamp comes from send
                // time, not from when the Submit button was pressed.
                map.put("date_time", "" + SSCalendar.getCurrentTimeStamp());
                map.put("emp_id", "" + user.getEmpId());
                // The commenting user is sent both as emp_id and as share_by_id.
                map.put("share_by_id", "" + user.getEmpId());
                map.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Runs the note search for the current site and dates, rebuilding noteList from the reply.
     */
    public void response(String urlName) {
        progressDialog.show();
        // Calls share one RequestQueue, and requests from different calls have no ordering
        // between them.
        RequestQueue queue = getRequestQueue();
        // The list is emptied as soon as a search starts, before any reply. The adapter is
        // notified at once and again in onResponse.
        noteList.clear();
        noteAdapter.notifyDataSetChanged();
        StringRequest postRequest = new StringRequest(Request.Method.POST, urlName,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            // The notes are expected at receive_data.data. Without either key the
                            // JSONException branch runs and the list stays empty.
                            JSONObject jData = obj.getJSONObject("receive_data");
                            JSONArray jsonArray = jData.getJSONArray("data");
                            // A missing or wrong-typed key stops the loop with a JSONException.
                            // The notes added before it stay, so with five items and the third
                            // lacking "title", two notes are shown.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);

                                Note note = new Note();
                                note.setEmpId(c.getInt("emp_id"));
                                note.setEmpName(c.getString("emp_name"));
                                note.setNoteId(c.getString("note_id"));
                                // The server sends a missing site as the text "null", which is
                                // stored as "". The comparison ignores case, so "NULL" is treated
                                // the same.
                                note.setSiteName(c.getString("site_name").equalsIgnoreCase("null") ? "" : c.getString("site_name"));
                                note.setDate(c.getString("date_time"));
                                note.setStatusName(c.getString("status_name"));
                                note.setStatusId(c.getInt("status_id"));
                                note.setTitle(c.getString("title"));
                                note.setText(c.getString("note"));
                                // Image names come as one comma-separated string. A "null" string
                                // leaves the note's image array as the Note class sets it.
                                if (!c.getString("image_name").equalsIgnoreCase("null")) {
                                    note.setNoteImageArray(getTokens(c.getString("image_name")));
                                }
                                String typeName = "";
                                // typeName starts as "" and is replaced only by a name other than
                                // "null". type_id is still read and must be present.
                                typeName = !c.getString("type_name").equalsIgnoreCase("null") ? c.getString("type_name") : typeName;
                                note.setNoteType(new NoteType(c.getInt("type_id"), typeName));

                                noteList.add(note);
                            }
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                        // Runs after the try block, so the list also refreshes after a partial
                        // parse.
                        noteAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The same employee, site, date range and country go out with every search. Only
                // the dates change between taps.
                Map<String, String> map = new HashMap<>();
                map.put("emp_id", "" + user.getEmpId());
                map.put("site_id", "" + site.getSiteCode());
                map.put("start_date", "" + startDate);
                map.put("end_date", "" + endDate);
                map.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Reloads the comments of one note into noteCommentList, which every popup's comment list
     * shares.
     */
    public void noteCommentList(final String noteID) {
        progressDialog.show();
        RequestQueue queue = getRequestQueue();
        // The list is emptied and the adapter told at once, so comments from an earlier popup
        // never show under a new note.
        noteCommentList.clear();
        noteCommentAdapter.notifyDataSetChanged();
        String url = user.appCountry.getAppUrl() + "api/noteCommentList";
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            JSONObject jData = obj.getJSONObject("receive_data");
                            JSONArray jsonArray = jData.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);

                                NoteComment noteComment = new NoteComment();
                                noteComment.setEmpId(c.getInt("emp_id"));
                                noteComment.setEmpName(c.getString("emp_name"));
                                noteComment.setNoteId(c.getInt("note_id"));
                                noteComment.setDateTime(c.getString("date_time"));
                                noteComment.setComment(c.getString("comment"));
                                noteCommentList.add(noteComment);

                            }
                            // An empty reply needs no second notify, because the list was already
                            // emptied and notified before the request.
                            if (jsonArray.length() > 0) {
                                noteCommentAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                // Only the note id is posted. No user or country id is sent for this list.
                map.put("note_id", "" + noteID);
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Fills departmentList for the share spinner, putting a placeholder with id 0 and "Select
     * Department" ahead of the server rows.
     */
    public void getDepartment(String urlname) {
        progressDialog.show();
        // Each call builds its own queue instead of the shared one from getRequestQueue, so
        // onDestroy does not cancel this request.
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        // The list is cleared but the adapter is only notified after the reply.
        departmentList.clear();
        StringRequest postRequest = new StringRequest(Request.Method.POST, urlname,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            JSONObject jData = obj.getJSONObject("tbld_department");
                            JSONArray jsonArray = jData.getJSONArray("data");
                            // The placeholder is added only after "tbld_department.data" has been
                            // found. A reply without it leaves the list empty, with no
                            // placeholder.
                            Department department = new Department();
                            department.setId(0);
                            department.setName("Select Department");
                            departmentList.add(department);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                department = new Department();
                                department.setId(c.getInt("department_id"));
                                department.setName(c.getString("department_name"));
                                departmentList.add(department);
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                        // Runs after the try block, so a failed parse still refreshes the spinner
                        // with whatever was added.
                        depertmentSpinnerAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("emp_id", "" + user.getEmpId());
                map.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Fills salesGroupList for the share spinner from "tbld_sales_group.data", with a "Select
     * Group" placeholder of id 0 first.
     */
    public void getSalesGroup(String urlname) {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        salesGroupList.clear();
        StringRequest postRequest = new StringRequest(Request.Method.POST, urlname,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            JSONObject jData = obj.getJSONObject("tbld_sales_group");
                            JSONArray jsonArray = jData.getJSONArray("data");
                            // Placed at position 0, so a spinner left on it gives a sales group id
                            // of 0.
                            SalesGroup salesGroup = new SalesGroup();
                            salesGroup.setId(0);
                            salesGroup.setName("Select Group");
                            salesGroupList.add(salesGroup);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                salesGroup = new SalesGroup();
                                salesGroup.setId(c.getInt("group_id"));
                                salesGroup.setName(c.getString("group_name"));
                                salesGroupList.add(salesGroup);
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                        salesGroupSpinnerAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("emp_id", "" + user.getEmpId());
                map.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Fills employeeList for the share spinner from "tbld_all_employee.data", with a "Select
     * Employee" placeholder first.
     */
    public void getEmployee(String urlname) {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        employeeList.clear();
        StringRequest postRequest = new StringRequest(Request.Method.POST, urlname,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();
                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            JSONObject jData = obj.getJSONObject("tbld_all_employee");
                            JSONArray jsonArray = jData.getJSONArray("data");
                            // The placeholder gets emp id 0 and an empty user name, so the share
                            // request sends emp_id 0 when the spinner is left on it.
                            Employee employee = new Employee();
                            employee.setEmpId(0);
                            employee.setEmpName("Select Employee");
                            employee.setUserName("");
                            employeeList.add(employee);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                employee = new Employee();
                                employee.setEmpId(c.getInt("emp_id"));
                                employee.setEmpName(c.getString("emp_name"));
                                employee.setUserName(c.getString("user_name"));
                                employeeList.add(employee);
                            }

                        } catch (JSONException e) {
                            Log.e("Response Data Status:", e.getLocalizedMessage());
                            progressDialog.cancel();
                        }

                        employeeSpinnerAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("emp_id", "" + user.getEmpId());
                map.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", map.toString());
                return map;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Splits a comma-separated string into its parts. StringTokenizer skips empty parts and does
     * not trim, so "a.jpg,,b.jpg" gives two names and "a.jpg, b.jpg" keeps the space before
     * "b.jpg". An empty string gives an empty list.
     */
    public ArrayList<String> getTokens(String text) {
        ArrayList<String> tokens = new ArrayList<>();
        StringTokenizer stringTokenizer = new StringTokenizer(text, ",");

        while (stringTokenizer.hasMoreElements()) {
            tokens.add(stringTokenizer.nextToken());
        }
        return tokens;
    }


    /**
     * Builds the queue on first use and returns the same one until onDestroy clears it. Search,
     * share, comment and comment-list calls all go through it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The application context keeps the queue from holding the activity. requireActivity
            // throws if the fragment is not attached.
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // The predicate accepts every request, so all pending requests are cancelled, and
            // Volley does not deliver replies for cancelled requests to their listeners.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            // Clearing the field means a later getRequestQueue would build a new queue and not use
            // the stopped one.
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu offers an add item and a back item, both handled in onOptionsItemSelected.
        inflater.inflate(R.menu.add_back, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                // The new-note screen gets the same site. This list does not reload on return, so
                // new notes appear only after another search.
                Intent intent = new Intent(getContext(), NewNoteActivity.class);
                intent.putExtra("site", site);
                startActivity(intent);
                return true;
            case R.id.back:
                // This closes the whole host activity, not just this fragment.
                getActivity().finish();
                return true;
            default:
                // Other items go to the default handling, which returns false for items it does
                // not know.
                return super.onOptionsItemSelected(item);
        }
    }
}
