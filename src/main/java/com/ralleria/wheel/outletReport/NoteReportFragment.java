/*
 * Lists the notes of one sales man's site over a date range and lets the user open a note in a
 * full-screen popup, read its images and comments, add a comment, and share it with a department,
 * sales group and employee. newInstance stores the SalesMan as JSON, and onCreate reads it back.
 * onCreateView then builds the views, adapters, progress dialog and note-list URL, sets a default
 * range ending today, and starts the note load and three lookup loads. Every request reads
 * fragment fields (user, salesMan, the dates) and refills a list object whose adapter is then
 * notified. Because of this, no request method may run before onCreateView has finished. One
 * progress dialog covers all requests, and each reply or error hides it.
 */
package com.ralleria.wheel.outletReport;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter;
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter;
import com.ralleria.wheel.worknote.adapter.NoteAdapter;
import com.ralleria.wheel.worknote.adapter.NoteCommentAdapter;
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter;
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs newInstance for its arguments and a finished onCreateView before any of its public request
 * methods are called, because those methods use the dialog, adapters and user built there.
 */
public class NoteReportFragment extends Fragment {


    ListView lvNoteList;
    NoteAdapter noteAdapter;
    SalesGroupSpinnerAdapter salesGroupSpinnerAdapter;
    EmployeeSpinnerAdapter employeeSpinnerAdapter;
    DepertmentSpinnerAdapter depertmentSpinnerAdapter;
    NoteCommentAdapter noteCommentAdapter;
    /**
     * The adapters are built once from these lists' arrays. Later loads clear and refill the same
     * list objects and then call notifyDataSetChanged instead of building new adapters.
     */
    NoteList noteList = new NoteList();
    DepartmentList departmentList = new DepartmentList();
    SalesGroupList salesGroupList = new SalesGroupList();
    EmployeeList employeeList = new EmployeeList();
    /**
     * Current share-dialog picks. They start as new empty objects, and each spinner's
     * onItemSelected replaces them with the tagged row. Being fields, a pick lasts across share
     * dialogs opened for different notes.
     */
    Department department = new Department();
    SalesGroup salesGroup = new SalesGroup();
    Employee employee = new Employee();
    NoteCommentList noteCommentList = new NoteCommentList();
    /**
     * One dialog is shared by every request. Each response or error cancels it, so when several
     * loads run together the first to finish hides it.
     */
    private ProgressDialog progressDialog;
    /**
     * Restored in onCreate. Its site id is the only filter besides the dates in the note-list
     * request.
     */
    SalesMan salesMan;
    User user;
    /**
     * Note-list endpoint, set in onCreateView before the first response() call.
     */
    String url;
    /**
     * Created lazily by getNoteQueue and stopped in onDestroy. shareNote and noteComment build
     * their own queues instead.
     */
    private RequestQueue noteQueue;

    TextView tvNoData, tvTotal;
    Button btnStartDate, btnEndDate;
    /**
     * Strings in SSCalendar's format, sent unchanged as start_date and end_date. They are read
     * when Volley builds each request body, so they always carry the latest picked values.
     */
    String startDate = "", endDate = "";




    /**
     * Puts the SalesMan's JSON form under the "data" key, which onCreate turns back into an object
     * with SalesMan.fromJson. A null salesMan throws here on toJson.
     */
    public static NoteReportFragment newInstance(SalesMan salesMan)
    {
        NoteReportFragment pageFragment = new NoteReportFragment();
        Bundle arguments = new Bundle();
        arguments.putString("data",salesMan.toJson());
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle bd){
        setHasOptionsMenu(true);
        super.onCreate(bd);
        Bundle args=getArguments();

        // Without arguments salesMan stays null, and response() reads its site id when the
        // request is built. The fragment therefore has to come from newInstance.
        if(args!=null)
            salesMan = SalesMan.fromJson(args.getString("data"));



    }



    /**
     * Order matters in this method. user and url are set before response() reads them, and every
     * adapter exists before any load's callback can notify it. The loads start only after all
     * listeners are attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_note, container, false);
        getActivity().setTitle("Note List");

        btnStartDate = rootView.findViewById(R.id.btnStartDate);
        btnEndDate = rootView.findViewById(R.id.btnEndDate);
        lvNoteList = rootView.findViewById(R.id.lvNoteList);
        tvNoData = rootView.findViewById(R.id.tvNoData);
        tvTotal = rootView.findViewById(R.id.tvTotal);

        // Created here, so any request method called before onCreateView would fail on a null
        // dialog.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);


        // The app URL from user.appCountry is the base for every endpoint this fragment calls.
        user = new User(getActivity().getApplicationContext());
        url = user.appCountry.getAppUrl() + "api/outlet/noteList";

        // Default range: the end is today and the start is today passed through
        // SSCalendar.dateByMinusDayMonth with 7.
        startDate = SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7);
        endDate = SSCalendar.getCurrentDate();

        btnStartDate.setText(startDate);
        btnEndDate.setText(endDate);

        // Captured once at view creation, so the end picker always opens on that day, not on the
        // end date last chosen.
        final Calendar myCalendar1 = Calendar.getInstance();
        // monthOfYear comes from DatePicker, which counts months from zero, and is passed to
        // SSCalendar.getDate unchanged. Each pick reloads the list at once.
        final DatePickerDialog.OnDateSetListener date12 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnEndDate.setText(endDate);
                response();
            }

        };

        btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), date12, myCalendar1.get(Calendar.YEAR),
                        myCalendar1.get(Calendar.MONTH),
                        myCalendar1.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // Gets the user's employee id and the constant 2 as they stand.
        noteAdapter = new NoteAdapter(getContext(), noteList.getNoteArray(),user.getEmpId(), 2);
        depertmentSpinnerAdapter = new DepertmentSpinnerAdapter(getContext(), departmentList.getDepartmentArray());
        salesGroupSpinnerAdapter = new SalesGroupSpinnerAdapter(getContext(), salesGroupList.getSalesGroupArray());
        employeeSpinnerAdapter = new EmployeeSpinnerAdapter(getContext(), employeeList.getEmployeeArray());
        // One comment adapter is reused by every note popup; each popup attaches it to its own
        // list view.
        noteCommentAdapter = new NoteCommentAdapter(getContext(), noteCommentList.getNoteCommentArray(), user.getEmpId());
        lvNoteList.setAdapter(noteAdapter);


        // Same pattern as the end picker: the calendar is fixed at view creation and each pick
        // sets startDate and reloads.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
                btnStartDate.setText(startDate);
                response();
            }

        };

        btnStartDate.setText(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), 7));
        btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();


            }
        });



        // Builds a fresh popup for each tap. Its listeners close over the tapped Note, so a
        // comment or share always targets that note.
        lvNoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The Note is read from the tag NoteAdapter sets on the row's txtEmpFromName view,
                // not looked up by position.
                final Note note = (Note) view.findViewById(R.id.txtEmpFromName).getTag();

                LayoutInflater inflaterFP = getLayoutInflater();
                View viewFP = inflaterFP.inflate(R.layout.popup_note_line, null);
                // The popup fills the screen, and its content view is looked up for each control.
                final PopupWindow pw = new PopupWindow(viewFP, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Button btnClose = (Button) pw.getContentView().findViewById(R.id.btnClose);
                Button btnShare = pw.getContentView().findViewById(R.id.btnShare);
                Button btnComment = pw.getContentView().findViewById(R.id.btnComment);


                TextView txtTitle = pw.getContentView().findViewById(R.id.txtTitle);
                TextView txtNote = pw.getContentView().findViewById(R.id.txtNote);
                TextView txtDate = pw.getContentView().findViewById(R.id.txtDate);
                TextView txtType = pw.getContentView().findViewById(R.id.txtType);
                ListView txtCommentList = pw.getContentView().findViewById(R.id.txtCommentList);
                // The shared adapter is attached before the load starts. noteCommentList clears
                // the list and notifies first, so an earlier note's comments are gone before the
                // new ones arrive.
                txtCommentList.setAdapter(noteCommentAdapter);
                noteCommentList(note.getNoteId());

                 txtTitle.setText(note.getTitle());
                 txtNote.setText(note.getText());
                 txtDate.setText(note.getDate());

                pw.getContentView().requestFocus();
                // The image pager is shown and filled only when the note has at least one image;
                // otherwise it keeps the visibility the layout gives it.
                ViewPager IVSingleImage = viewFP.findViewById(R.id.IVSingleImage);

                if (note.getNoteImageArray().size() > 0) {
                    IVSingleImage.setVisibility(View.VISIBLE);
                    IVSingleImage.setAdapter(new NoteImageNetAdapter(getActivity(), note.getNoteImageArray(), ""));
                }

                // response() maps a "null" type_name to an empty string, so such notes keep the
                // type label in its layout state.
                if (!note.getNoteType().getNoteName().equalsIgnoreCase("")){
                    txtType.setVisibility(View.VISIBLE);
                    txtType.setText(note.getNoteType().getNoteName());
                }
                // Opens a dialog with one text field. The token passed to noteComment is built
                // from the current time in milliseconds and the user's employee id, combined
                // inside the parentheses before the string prefix is added.
                btnComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                        View promptView = layoutInflater.inflate(R.layout.popup_note_comment, null);
                        final EditText etNoteComment = promptView.findViewById(R.id.etNoteComment);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(true)
                                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // An empty field sends nothing.
                                        if (!etNoteComment.getText().toString().isEmpty())
                                            noteComment(user.appCountry.getAppUrl() + "api/noteComment", note.getNoteId(), etNoteComment.getText().toString(), "" + (System.currentTimeMillis() + user.getEmpId()));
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
                        pw.dismiss();
                    }
                });

                // The three spinners use the fragment-wide adapters filled at view creation. If
                // those loads have not finished, the spinners hold no rows.
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                        View promptView = layoutInflater.inflate(R.layout.popup_note_share, null);
                        final Spinner spDepartmentId = promptView.findViewById(R.id.spDepartmentId);
                        final Spinner spSalesGroupId = promptView.findViewById(R.id.spSalesGroupId);
                        final Spinner spEmpId = promptView.findViewById(R.id.spEmpId);

                        spDepartmentId.setAdapter(depertmentSpinnerAdapter);
                        spSalesGroupId.setAdapter(salesGroupSpinnerAdapter);
                        spEmpId.setAdapter(employeeSpinnerAdapter);

                        TextView txtNoteTitle = promptView.findViewById(R.id.txtNoteTitle);
                        txtNoteTitle.setText(note.getTitle());

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setView(promptView);

                        // Each row's chosen object is read from the tag on its sptextView, which
                        // the spinner adapter sets. Android also reports the first selection when
                        // the spinner is laid out, so with data loaded an untouched spinner sets
                        // the field to the id-0 placeholder row.
                        spDepartmentId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                View txtName = view.findViewById(R.id.sptextView);
                                department = (Department) txtName.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        spSalesGroupId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                View txtName = view.findViewById(R.id.sptextView);
                                salesGroup = (SalesGroup) txtName.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        spEmpId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                View txtName = view.findViewById(R.id.sptextView);
                                employee = (Employee) txtName.getTag();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                        alertDialogBuilder.setCancelable(true)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Sends the ids of the current picks. A placeholder row
                                        // sends 0, and each pick comes from the fields, which may
                                        // hold a pick made for an earlier note.
                                        shareNote(user.appCountry.getAppUrl() + "api/shareNote",
                                                note.getNoteId(), department.getId(),
                                                salesGroup.getId(), employee.getEmpId());

                                    }
                                });

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();

                    }
                });


                // Focusable, with a background drawable set, so the popup takes key and touch
                // focus and can be dismissed with back or an outside touch.
                pw.setFocusable(true);
                pw.setBackgroundDrawable(new ColorDrawable());

                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Placed with no gravity at x 0 and y equal to the tapped row's height.
                pw.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight());
            }
        });




        // Starts four loads at once, all sharing the progress dialog. The note list uses the
        // tagged, cancellable request, and the lookups fill the share spinners.
        response();
        // The share dialog's spinners list what these load, once per view creation.
        getDepartment(user.appCountry.getAppUrl() + "api/departmentList");
        getSalesGroup(user.appCountry.getAppUrl() + "api/salesGroupList");
        getEmployee(user.appCountry.getAppUrl() + "api/employeeList");

        return rootView;
    }


    /**
     * Posts the share as form fields, each number turned into a string. Success is taken to be a
     * response holding a "receive_data" object. Any other reply is only logged, and no toast is
     * shown. A network error shows a toast.
     */
    public void shareNote(String url, final String noteId,
                          final int departmentId, final int salesGroupId, final int empId) {
        progressDialog.show();

        // A new queue on each call, not the shared one, so onDestroy does not stop these requests.
        RequestQueue queue = Volley.newRequestQueue(getActivity());

        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();

                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            // Only the presence of "receive_data" is checked. Its contents are not
                            // read.
                            JSONObject orderMasterJSONObject = obj.getJSONObject("receive_data");

                            Toast.makeText(getContext(), "Successfully Shared", Toast.LENGTH_SHORT).show();


                        } catch (JSONException je) {
                            Log.e("Response Data Status:", je.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
                Toast.makeText(getContext(), "Could not share the note", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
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
        // Timeout 5000 ms with one retry and backoff multiplier 1.0. Volley adds timeout ×
        // multiplier on retry, so the first try waits 5000 ms and the retry waits 10000 ms.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(strRequest);

    }


    /**
     * Posts one comment. Any reply that parses as JSON shows "Sent", whatever it contains. Text
     * that is not JSON is only logged, and a network error only hides the dialog.
     */
    public void noteComment(String url, final String noteId, final String comment, final String token) {
        progressDialog.show();

        RequestQueue queue = Volley.newRequestQueue(getActivity());

        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();

                        try {
                            // Parsed only to check that the reply is JSON. No field of it is read.
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);

                            Toast.makeText(getContext(), "Sent", Toast.LENGTH_SHORT).show();


                        } catch (JSONException je) {
                            Log.e("Response Data Status:", je.getLocalizedMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {

            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                // emp_id and share_by_id both carry the current user's id. date_time is taken when
                // Volley builds the body, not when Submit is pressed.
                Map<String, String> params = new HashMap<>();
                params.put("note_id", "" + noteId);
                params.put("token", "" + token);
                params.put("comment", "" + comment);
                params.put("date_time", "" + SSCalendar.getCurrentTimeStamp());
                params.put("emp_id", "" + user.getEmpId());
                params.put("share_by_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }

        };
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(strRequest);

    }

    /**
     * Lazily creates the queue shared by the list, comment and lookup loads. It needs an attached
     * activity, because getActivity supplies the queue's context.
     */
    private RequestQueue getNoteQueue() {
        if (noteQueue == null)
            noteQueue = Volley.newRequestQueue(getActivity());
        return noteQueue;
    }

    /**
     * Stops the shared queue and drops it, so a later getNoteQueue call would build a new one
     * rather than reuse a stopped queue.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noteQueue != null) {
            noteQueue.stop();
            noteQueue = null;
        }
    }

    /**
     * Loads notes for the site and date range and redraws the list. noteList is cleared before
     * sending and responses append to it. A new load cancels any earlier one still in flight, for
     * example after two quick date picks, so only the latest adds its rows.
     */
    public void response() {
        progressDialog.show();

        // Cancelling by the "noteList" tag set below removes any earlier note load before the list
        // is cleared. Volley does not deliver a cancelled request's response, so a stale reply
        // cannot append rows.
        RequestQueue queue = getNoteQueue();
        queue.cancelAll("noteList");
        noteList.clear();
        String url = this.url;
        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();

                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            // A missing "receive_data" or "data" throws at once, so no rows are
                            // added and the catch shows the toast.
                            JSONObject orderMasterJSONObject = obj.getJSONObject("receive_data");
                            JSONArray OrderMasterJSONArray = orderMasterJSONObject.getJSONArray("data");


                            for (int i = 0; i < OrderMasterJSONArray.length(); i++) {

                                // Each getInt or getString throws when its key is missing. Rows
                                // parsed before the bad one stay in noteList, and the rest are
                                // skipped.
                                JSONObject jsonObject = OrderMasterJSONArray.getJSONObject(i);
                                Note note = new Note();
                                note.setEmpId(jsonObject.getInt("emp_id"));
                                note.setEmpName(jsonObject.getString("emp_name"));
                                note.setNoteId(jsonObject.getString("note_id"));
                                // The server may send the literal text "null" for site_name, which
                                // is stored as an empty string.
                                note.setSiteName(jsonObject.getString("site_name").equalsIgnoreCase("null") ? "" : jsonObject.getString("site_name"));
                                note.setDate(jsonObject.getString("date_time"));
                                note.setStatusName(jsonObject.getString("status_name"));
                                note.setStatusId(jsonObject.getInt("status_id"));
                                note.setTitle(jsonObject.getString("title"));
                                note.setText(jsonObject.getString("note"));
                                note.setAssignStatus(jsonObject.getString("assign_status"));
                                Log.e("setAssignStatus", "onResponse: "+note.getAssignStatus());
                                // image_name holds comma-separated names split by getTokens. For
                                // the literal "null", the note keeps whatever image list a new
                                // Note starts with.
                                if (!jsonObject.getString("image_name").equalsIgnoreCase("null"))
                                    note.setNoteImageArray(getTokens(jsonObject.getString("image_name")));
                                // type_name is stored as an empty string for the literal "null",
                                // which the popup uses to leave the type label as laid out.
                                note.setNoteType(new NoteType(
                                        jsonObject.getInt("type_id"),
                                        (!jsonObject.getString("type_name").equalsIgnoreCase("null") ? jsonObject.getString("type_name") : "")
                                ));

                                noteList.add(note);

                            }


                        } catch (JSONException je) {
                            Log.e("Response Data Status:", je.getLocalizedMessage());
                            progressDialog.cancel();
                            Toast.makeText(getContext(), "Some notes could not be loaded", Toast.LENGTH_SHORT).show();
                        }

                        // Runs after the catch as well, so a partial parse still shows its rows
                        // and count. For example, three good rows before a bad one show "Total:
                        // 3".
                        if (noteList.getNoteArray().size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            tvTotal.setVisibility(View.VISIBLE);
                            tvTotal.setText("Total: " + noteList.getNoteArray().size());
                        }
                        else {
                            tvNoData.setVisibility(View.VISIBLE);
                            tvTotal.setVisibility(View.GONE);
                        }
                        noteAdapter.notifyDataSetChanged();


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {

            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // emp_id is always the fixed "0". Only country, site and the two dates vary.
                params.put("emp_id", "0");
                params.put("country_id", "" + user.getCountryId());
                params.put("site_id", "" + salesMan.getSiteId());
                params.put("start_date", "" + startDate);
                params.put("end_date", "" + endDate);
                Log.e("emp_data", params.toString());
                return params;
            }

        };
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        strRequest.setTag("noteList");
        queue.add(strRequest);

    }

    /**
     * Loads the comments of one note into the shared comment list. The list is cleared and the
     * adapter notified before sending, so the popup starts empty.
     */
    public void noteCommentList(final String noteId) {
        progressDialog.show();

        RequestQueue queue = getNoteQueue();
        noteCommentList.clear();
        noteCommentAdapter.notifyDataSetChanged();
        // Built from user.appCountry each call rather than stored in a field like url.
        String url = this.user.appCountry.getAppUrl() + "api/noteCommentList";
        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();

                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            // Same envelope as the note list, so a missing "receive_data" or
                            // "data" leaves the comment list empty.
                            JSONObject orderMasterJSONObject = obj.getJSONObject("receive_data");
                            JSONArray OrderMasterJSONArray = orderMasterJSONObject.getJSONArray("data");


                            for (int i = 0; i < OrderMasterJSONArray.length(); i++) {

                                JSONObject jsonObject = OrderMasterJSONArray.getJSONObject(i);
                                NoteComment noteComment = new NoteComment();
                                noteComment.setEmpId(jsonObject.getInt("emp_id"));
                                noteComment.setEmpName(jsonObject.getString("emp_name"));
                                noteComment.setNoteId(jsonObject.getInt("note_id"));
                                noteComment.setDateTime(jsonObject.getString("date_time"));
                                noteComment.setComment(jsonObject.getString("comment"));
                                noteCommentList.add(noteComment);

                            }
                            // The adapter is notified for every result, including an empty one.
                            noteCommentAdapter.notifyDataSetChanged();

                        } catch (JSONException je) {
                            Log.e("Response Data Status:", je.getLocalizedMessage());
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
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("note_id", "" + noteId);
                Log.e("emp_data", params.toString());
                return params;
            }

        };
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(strRequest);

    }

    /**
     * Fills the department spinner. Parse failures are only logged, and the adapter is notified
     * afterwards either way.
     */
    public void getDepartment(String url) {
        progressDialog.show();

        RequestQueue queue = getNoteQueue();
        departmentList.clear();
        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();

                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            // The placeholder row is added only after "tbld_department" and its
                            // "data" array parse. If either is missing, the spinner ends up empty,
                            // not with the placeholder alone.
                            JSONObject createObject = obj.getJSONObject("tbld_department");
                            JSONArray createArray = createObject.getJSONArray("data");

                            // Placeholder with id 0 placed first, so the spinner's initial
                            // selection, and an untouched share, uses id 0.
                            Department department = new Department();
                            department.setId(0);
                            department.setName("Select Department");
                            departmentList.add(department);

                            for (int i = 0; i < createArray.length(); i++) {

                                JSONObject jsonObject = createArray.getJSONObject(i);
                                Department department1 = new Department();
                                department1.setId(jsonObject.getInt("department_id"));
                                department1.setName(jsonObject.getString("department_name"));
                                departmentList.add(department1);

                            }


                        } catch (JSONException je) {
                            Log.e("Response Data Status:", je.getLocalizedMessage());
                            progressDialog.cancel();
                        }
                        depertmentSpinnerAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
            }
        }) {

            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }

        };
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(strRequest);

    }

    /**
     * Fills the sales group spinner the same way, from the "tbld_sales_group" object, with a
     * "Select Group" row of id 0 first.
     */
    public void getSalesGroup(String url) {
        progressDialog.show();

        RequestQueue queue = getNoteQueue();
        salesGroupList.clear();
        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();

                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            JSONObject createObject = obj.getJSONObject("tbld_sales_group");
                            JSONArray createArray = createObject.getJSONArray("data");

                            SalesGroup salesGroup = new SalesGroup();
                            salesGroup.setId(0);
                            salesGroup.setName("Select Group");
                            salesGroupList.add(salesGroup);

                            for (int i = 0; i < createArray.length(); i++) {

                                JSONObject jsonObject = createArray.getJSONObject(i);
                                SalesGroup salesGroup1 = new SalesGroup();
                                salesGroup1.setId(jsonObject.getInt("group_id"));
                                salesGroup1.setName(jsonObject.getString("group_name"));
                                salesGroupList.add(salesGroup1);

                            }


                        } catch (JSONException je) {
                            Log.e("Response Data Status:", je.getLocalizedMessage());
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
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }

        };
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(strRequest);

    }

    /**
     * Fills the employee spinner from "tbld_all_employee". The "Select Employee" placeholder has
     * emp id 0 and an empty user name.
     */
    public void getEmployee(String url) {
        progressDialog.show();

        RequestQueue queue = getNoteQueue();
        employeeList.clear();
        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("netData", response);
                        progressDialog.cancel();

                        try {
                            JSONObject obj = new JSONObject(response);
                            Log.e("netData", response);
                            JSONObject createObject = obj.getJSONObject("tbld_all_employee");
                            JSONArray createArray = createObject.getJSONArray("data");

                            Employee employee = new Employee();
                            employee.setEmpId(0);
                            employee.setEmpName("Select Employee");
                            employee.setUserName("");
                            employeeList.add(employee);

                            for (int i = 0; i < createArray.length(); i++) {

                                JSONObject jsonObject = createArray.getJSONObject(i);
                                Employee employee1 = new Employee();
                                // A row missing emp_id, emp_name or user_name stops the loop.
                                // Earlier rows stay in the list.
                                employee1.setEmpId(jsonObject.getInt("emp_id"));
                                employee1.setEmpName(jsonObject.getString("emp_name"));
                                employee1.setUserName(jsonObject.getString("user_name"));
                                employeeList.add(employee1);

                            }


                        } catch (JSONException je) {
                            Log.e("Response Data Status:", je.getLocalizedMessage());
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

            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("emp_id", "" + user.getEmpId());
                params.put("country_id", "" + user.getCountryId());
                Log.e("emp_data", params.toString());
                return params;
            }

        };
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(strRequest);
    }

    /**
     * Splits on commas with StringTokenizer, which skips empty pieces and keeps spaces. For
     * example, "a.jpg,,b.jpg" gives [a.jpg, b.jpg], "a, b" gives ["a", " b"], and an empty string
     * gives an empty list.
     */
    public ArrayList<String> getTokens(String sTokens) {
        StringTokenizer st = new StringTokenizer(sTokens, ",");
        ArrayList<String> sToken = new ArrayList<>();
        while (st.hasMoreElements()) {
            sToken.add(st.nextToken());
        }
        return sToken;

    }

}
