/*
 * Shows a server-side report of notes for the signed-in employee between a start date and an end
 * date, and lets the user read, comment on and share each note. init wires the date pickers, the
 * list adapter and the row-tap popup. fetchData rebuilds noteList from the report endpoint. The
 * popup calls noteComment and noteCommentList to post and reload comments, and calls shareNote to
 * send the note to the department, sales group and employee picked in the share dialog. Every
 * request goes through one lazily created Volley queue, which onDestroy stops only if it was ever
 * created. The list objects are cleared and refilled in place, and their adapters are told to
 * redraw, because the adapters were built over those same arrays.
 */
package com.ralleria.wheel.worknote.view.old_

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Department
import com.ralleria.wheel.businessObject.DepartmentList
import com.ralleria.wheel.businessObject.Employee
import com.ralleria.wheel.businessObject.EmployeeList
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.businessObject.NoteComment
import com.ralleria.wheel.businessObject.NoteCommentList
import com.ralleria.wheel.businessObject.NoteList
import com.ralleria.wheel.businessObject.NoteType
import com.ralleria.wheel.businessObject.SalesGroup
import com.ralleria.wheel.businessObject.SalesGroupList
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentWorkReportBinding
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.NoteAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentAdapter
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.StringTokenizer

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Holds the note, comment and share-target data as fragment fields, so each popup and dialog
 * opened from a row reads and writes the same shared state.
 */
class WorkReportFragment : Fragment() {
    /**
     * _b is filled in onCreateView. The b getter asserts non-null, so b may only be used after
     * inflation, and that includes the Volley callbacks that touch b.tvNoData.
     */
    private var _b: FragmentWorkReportBinding? = null
    private val b get() = _b!!
    private var noteAdapter: NoteAdapter? = null
    private var depertmentSpinnerAdapter: DepertmentSpinnerAdapter? = null
    private var employeeSpinnerAdapter: EmployeeSpinnerAdapter? = null
    private var salesGroupSpinnerAdapter: SalesGroupSpinnerAdapter? = null
    private var noteCommentAdapter: NoteCommentAdapter? = null
    /**
     * An empty string means the date has not been set. fetchData returns early while either date
     * is empty, and init sets both dates before the first fetch.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Lazy because User needs a context. requireContext throws if the fragment is not attached, so
     * the first use must come after attachment; init is the first caller, through user.empId.
     */
    val user by lazy { User(requireContext()) }
    private val noteList = NoteList()
    private val departmentList = DepartmentList()
    private val salesGroupList = SalesGroupList()
    private val employeeList = EmployeeList()
    /**
     * department, salesGroup and employee hold the last choices made in a share dialog's spinners.
     * They start as default instances and carry over from one share dialog to the next.
     */
    var department: Department = Department()
    var salesGroup: SalesGroup = SalesGroup()
    var employee: Employee = Employee()
    private val noteCommentList = NoteCommentList()
    private val volleyHelper = VolleyHelper()
    /**
     * Kept as a Lazy object rather than a delegated property so onDestroy can call isInitialized
     * without building a queue just to stop it.
     */
    private val requestQueueLazy = lazy { Volley.newRequestQueue(requireContext().applicationContext) }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // init must run before fetchData because the fetch response calls noteAdapter!! and
        // b.tvNoData, and both exist only after init.
        _b = FragmentWorkReportBinding.inflate(inflater, container, false)
        init()
        fetchData()
        return b.root
    }

    override fun onDestroy() {
        // Reading value here would create a queue if none existed, so the isInitialized check
        // skips stopping when no request was ever made.
        if (requestQueueLazy.isInitialized()) requestQueueLazy.value.stop()
        super.onDestroy()
    }

    private fun init() {
        activity?.setTitle("Note List")
        // Both dates start as today's value, so the fetchData call in onCreateView passes its
        // empty-date guard and loads the current day.
        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        // Captured by both the listener and the click handler, so the picker reopens on the last
        // picked end date. Before any pick it holds the current time.
        val endCalendar = Calendar.getInstance()
        val endDateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                endCalendar.set(Calendar.YEAR, year)
                endCalendar.set(Calendar.MONTH, monthOfYear)
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // monthOfYear is zero-based like Calendar.MONTH, so month index 2 with day 5
                // formats as a date ending in -03-05. Locale.US keeps the digits ASCII whatever
                // the device locale is.
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                val date = sdf.format(endCalendar.time)
                b.holderFromTo.btnEndDate.text = date
                endDate = date
                // startDate is never cleared after init, so in practice every end-date pick starts
                // a new fetch.
                if (startDate.isNotEmpty()) {
                    fetchData()
                }
            }

        b.holderFromTo.btnEndDate.text = SSCalendar.getCurrentDate()
        b.holderFromTo.btnEndDate.setOnClickListener {
            DatePickerDialog(
                requireContext(), endDateListener,
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Each adapter is built over the backing array of its list object. That is why fetchData
        // and noteCommentList clear and add on those same lists and then only call
        // notifyDataSetChanged. The three spinner adapters are reused by every share dialog.
        noteAdapter = NoteAdapter(context, noteList.noteArray, user.empId, 2)
        depertmentSpinnerAdapter =
            DepertmentSpinnerAdapter(context, departmentList.departmentArray)
        salesGroupSpinnerAdapter =
            SalesGroupSpinnerAdapter(context, salesGroupList.salesGroupArray)
        employeeSpinnerAdapter = EmployeeSpinnerAdapter(context, employeeList.employeeArray)
        noteCommentAdapter = NoteCommentAdapter(context, noteCommentList.noteCommentArray, user.empId)
        b.lvNoteList.adapter = noteAdapter

        val startCalendar = Calendar.getInstance()
        val startDateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                startCalendar.set(Calendar.YEAR, year)
                startCalendar.set(Calendar.MONTH, monthOfYear)
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                val date = sdf.format(startCalendar.time)
                b.holderFromTo.btnStartDate.text = date
                startDate = date
                if (endDate.isNotEmpty()) {
                    fetchData()
                }
            }

        b.holderFromTo.btnStartDate.text = SSCalendar.getCurrentDate()
        b.holderFromTo.btnStartDate.setOnClickListener {
            DatePickerDialog(
                requireContext(), startDateListener,
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Note item click handler: shows the note popup for the tapped row of lvNoteList
        val itemClickListener =
            AdapterView.OnItemClickListener { parent, view: View, position, id ->
                val note = view.findViewById<View>(R.id.txtEmpFromName).tag as Note
                // Inflated with no parent and shown full screen. Each tap builds a new popup, but
                // all of them share noteCommentAdapter and therefore one comment list.
                val popupView = layoutInflater.inflate(R.layout.popup_note_line, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val mViewBtnClose = popupView.findViewById<View>(R.id.btnClose) as Button
                val mViewBtnShare = popupView.findViewById<View>(R.id.btnShare) as Button
                val mViewBtnComment = popupView.findViewById<View>(R.id.btnComment) as Button
                val mViewTxtTitle = popupView.findViewById<View>(R.id.txtTitle) as TextView
                val mViewTxtNote = popupView.findViewById<View>(R.id.txtNote) as TextView
                val mViewTxtDate = popupView.findViewById<View>(R.id.txtDate) as TextView
                val mViewTxtNoteType = popupView.findViewById<View>(R.id.txtType) as TextView
                (popupView.findViewById<View>(R.id.txtCommentList) as ListView).adapter = noteCommentAdapter
                mViewTxtTitle.text = note.title
                mViewTxtNote.text = note.text
                mViewTxtDate.text = note.date
                popupView.requestFocus()

                val mVPImages = popupView.findViewById<View>(R.id.IVSingleImage) as ViewPager
                // The image pager is shown only when the note has at least one image name.
                // Otherwise it keeps the visibility set in the layout.
                if (note.noteImageArray.size > 0) {
                    mVPImages.visibility = View.VISIBLE
                    mVPImages.adapter = NoteImageNetAdapter(context, note.noteImageArray, "")
                }

                // fetchData turns a "null" type_name into an empty noteName, so the type label
                // stays hidden for notes that have no type.
                if (!note.noteType.noteName.equals("", ignoreCase = true)) {
                    mViewTxtNoteType.visibility = View.VISIBLE
                    mViewTxtNoteType.text = note.noteType.noteName
                }
                // Opens a dialog for entering a comment. Submitting posts it and then closes the
                // note popup.
                mViewBtnComment.setOnClickListener {
                    val popupNoteComment = LayoutInflater.from(context).inflate(R.layout.popup_note_comment, null)
                    val eTNoteComment = popupNoteComment.findViewById<View>(R.id.etNoteComment) as EditText
                    val alertDialog = AlertDialog.Builder(context)
                    alertDialog.setView(popupNoteComment)
                    alertDialog.setCancelable(true)
                        .setPositiveButton("Submit") { dialog, which ->
                            if (eTNoteComment.text.toString().length > 0) {
                                // The token is the current milliseconds followed by empId, joined
                                // as strings. For example, millis 1000 and empId 42 give "100042".
                                noteComment(
                                    note.noteId, eTNoteComment.text.toString(), ""
                                            + System.currentTimeMillis() + user.empId
                                )
                                // Reloads the comment list for this note right after queueing the
                                // post. An empty comment sends nothing, but the dialog still
                                // closes because Submit is its positive button.
                                noteCommentList(note.noteId)
                                popupWindow.dismiss()
                            }
                        }
                    val dialog = alertDialog.create()
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                }
                mViewBtnClose.setOnClickListener { popupWindow.dismiss() }
                // Builds a share dialog whose three spinners write the chosen Department,
                // SalesGroup and Employee into the fragment fields. OK then sends those ids.
                mViewBtnShare.setOnClickListener {
                    val popupNoteShare = LayoutInflater.from(context).inflate(R.layout.popup_note_share, null)
                    val mViewSpDepartmentId = popupNoteShare.findViewById<View>(R.id.spDepartmentId) as Spinner
                    val mViewSpSalesGroupId = popupNoteShare.findViewById<View>(R.id.spSalesGroupId) as Spinner
                    val mViewSpEmpId = popupNoteShare.findViewById<View>(R.id.spEmpId) as Spinner
                    mViewSpDepartmentId.adapter = depertmentSpinnerAdapter
                    mViewSpSalesGroupId.adapter = salesGroupSpinnerAdapter
                    mViewSpEmpId.adapter = employeeSpinnerAdapter
                    (popupNoteShare.findViewById<View>(R.id.txtNoteTitle) as TextView).text = note.title
                    val alertDialog = AlertDialog.Builder(context)
                    alertDialog.setView(popupNoteShare)
                    mViewSpDepartmentId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View, position: Int, id: Long
                        ) {
                            // The spinner row's sptextView must carry a Department tag. The
                            // SalesGroup and Employee listeners below rely on the same pattern.
                            department = view.findViewById<View>(R.id.sptextView).tag as Department
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                    mViewSpSalesGroupId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View, position: Int, id: Long
                        ) {
                            salesGroup = view.findViewById<View>(R.id.sptextView).tag as SalesGroup
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                    mViewSpEmpId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View, position: Int, id: Long
                        ) {
                            employee = view.findViewById<View>(R.id.sptextView).tag as Employee
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                    alertDialog.setCancelable(true)
                        .setPositiveButton("OK") { dialog, which ->
                            val url = ApiInterface.BASE_URL + "api/shareNote"
                            // Sends the ids currently held in the fields. If a spinner never fired
                            // onItemSelected, the default instance's id from an earlier dialog is
                            // sent instead.
                            shareNote(
                                url,
                                note.noteId,
                                department.id,
                                salesGroup.id,
                                employee.empId
                            )
                        }
                    val dialog = alertDialog.create()
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                }
                // Making the popup focusable and giving it a background drawable lets it take key
                // input such as back.
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable())
                view.getLocationOnScreen(IntArray(2))
                // Anchored at the tapped row with a y offset equal to the row's height, though the
                // popup itself is sized MATCH_PARENT in both directions.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.height)
                // Loads comments after the popup is visible. noteCommentList first empties the
                // shared list, so comments from a previously opened note do not stay on screen.
                noteCommentList(note.noteId)
            }
        b.lvNoteList.onItemClickListener = itemClickListener
    }

    /**
     * Posts a form-encoded share request. The progress dialog is hidden on both success and error,
     * but only success shows a toast. With no connection it shows a toast and returns before
     * showing progress.
     */
    fun shareNote(url: String?, noteId: String, departmentId: Int, salesGroupId: Int, empId: Int) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val requestQueue = requestQueueLazy.value
        val stringRequest = object : StringRequest(Request.Method.POST, url, Response.Listener<String> {
            DialogManager.hideProgressDialog()
            Utils.showToast(context, "Successfully Shared")
        }, Response.ErrorListener {
            DialogManager.hideProgressDialog() }) {
            // Volley calls this when it builds the request body, so user.empId and user.countryId
            // are read at send time, not when the dialog opened.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["note_id"] = "" + noteId
                params["department_id"] = "" + departmentId
                params["sales_group_id"] = "" + salesGroupId
                params["emp_id"] = "" + empId
                params["share_by_id"] = "" + user.empId
                params["country_id"] = "" + user.countryId
                Log.e("emp_data", params.toString())
                return params
            }
        }
        // A 5000 ms timeout, one retry and multiplier 1.0 mean the retry gets 5000 + 5000 × 1.0 =
        // 10000 ms. That allows at most two attempts.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        )
        requestQueue.add(stringRequest)
    }

    /**
     * Posts one comment through volleyHelper.getData. emp_id and share_by_id are both the current
     * user, and date_time is stamped when the parameter map is built.
     */
    fun noteComment(noteId: String, comment: String, token: String) {

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        val requestQueue = requestQueueLazy.value

        // On success it logs the response, hides progress and shows "Sent". On error it only logs
        // and hides progress, so the user sees no message.
        requestQueue.add(volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/note/comment",
                    object : HashMap<String, String>() {
                        init {
                            put("note_id", "" + noteId)
                            put("token", "" + token)
                            put("comment", "" + comment)
                            put("date_time", "" + SSCalendar.getCurrentTimeStamp())
                            put("emp_id", "" + user.empId)
                            put("share_by_id", "" + user.empId)
                            put("country_id", "" + user.countryId)
                            Log.e("up_data", this.toString())
                        }
                    },
                    { response ->
                        Log.e("down_data", response)
                        DialogManager.hideProgressDialog()
                        Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show()
                    }) { error ->
                    Log.e("down_data", error.toString())
                    DialogManager.hideProgressDialog()
                })
    }

    /**
     * Posts the employee, date range and country to the report endpoint, rebuilds noteList from
     * receive_data.data and redraws the list.
     */
    fun fetchData() {
        // Also guards against date-picker callbacks that fire before both dates exist.
        if (startDate.isEmpty() || endDate.isEmpty()) return
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // The anonymous HashMap subclass fills itself in its init block, so the dates are captured
        // at call time.
        val params = object : HashMap<String, String>() {
            init {
                put("emp_id", "" + user.empId)
                put("start_date", startDate)
                put("end_date", endDate)
                put("country_id", "" + user.countryId)
            }
        }

        Utils.log(params.toString())

        val requestQueue = requestQueueLazy.value
        requestQueue.add(volleyHelper.getData(ApiInterface.BASE_URL + "api/v3/note/noteListReport", params,
                    { response ->
                        DialogManager.hideProgressDialog()
                        try {
                            Timber.e("NOTE_REPORT: $response")
                            val obj = JSONObject(response)
                            val jsonRecievedData = obj.getJSONObject("receive_data")
                            val array = jsonRecievedData.getJSONArray("data")

                            // Clearing before parsing means a JSONException partway through leaves
                            // only the notes parsed before the bad entry. The sort and the adapter
                            // refresh below still run after the catch.
                            noteList.clear()
                            for (i in 0 until array.length()) {
                                val noteObject = array.getJSONObject(i)
                                val note = Note()
                                note.empId = noteObject.getInt("emp_id")
                                note.empName = noteObject.getString("emp_name")
                                note.noteId = noteObject.getString("note_id")
                                // The server sends the literal string "null" for a missing site,
                                // and that is stored as empty.
                                note.siteName =
                                    if (noteObject.getString("site_name").equals("null", ignoreCase = true))
                                        ""
                                    else noteObject.getString("site_name")
                                note.date = noteObject.getString("date_time")
                                note.statusName = noteObject.getString("status_name")
                                note.statusId = noteObject.getInt("status_id")
                                note.title = noteObject.getString("title")
                                note.text = noteObject.getString("note")
                                note.assignStatus = noteObject.getString("assign_status")
                                Log.e("setAssignStatus", "onResponse: " + note.assignStatus)
                                // image_name is a comma-separated list. For example, "a.jpg,b.jpg"
                                // becomes two entries. A "null" value leaves noteImageArray as
                                // Note's default.
                                if (!noteObject.getString("image_name").equals("null", ignoreCase = true)) {
                                    note.noteImageArray =
                                        getTokens(noteObject.getString("image_name"))
                                }
                                var noteCat = ""
                                if (!noteObject.getString("type_name").equals("null", ignoreCase = true)) {
                                    noteCat =
                                        noteObject.getString("type_name")
                                }
                                // type_id is read even when type_name is "null". getInt throws if
                                // type_id is missing or not numeric, which drops the rest of the
                                // array.
                                note.noteType = NoteType(noteObject.getInt("type_id"), noteCat)
                                noteList.add(note)
                            }

                        } catch (e: JSONException) {
                            Timber.e("NOTE_REPORT: catch: " + e.localizedMessage)
                        }
                        // Sorts ascending by the values Utils.parseDate returns for each date_time
                        // string.
                        if (noteList.noteArray.size > 0) {
                            noteList.noteArray.sortWith { n1, n2 ->
                                Utils.parseDate(n1.date).compareTo(Utils.parseDate(n2.date))
                            }
                            b.tvNoData.visibility = View.GONE
                            // Both branches notify the adapter, so a fetch that returns nothing
                            // still clears the rows shown before and reveals tvNoData.
                            noteAdapter!!.notifyDataSetChanged()
                        } else {
                            b.tvNoData.visibility = View.VISIBLE
                            noteAdapter!!.notifyDataSetChanged()
                        }
                    }
                ) { volleyError ->
                    Utils.showToast(context, volleyError.message)
                    // Error path: the toast shows the Volley message, which can be null for some
                    // errors.
                    DialogManager.hideProgressDialog()
                    Timber.e("NOTE_REPORT: error: " + volleyError.localizedMessage)
                }
        )
    }

    /**
     * Empties the shared comment list and redraws it before the request, so the popup shows no
     * comments while loading. The response then appends rows for the requested note.
     */
    fun noteCommentList(noteId: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // Without this clear, comments from the previous note or an earlier reload would pile up,
        // because the response only adds.
        noteCommentList.clear()
        noteCommentAdapter!!.notifyDataSetChanged()
        val requestQueue = requestQueueLazy.value
        requestQueue.add(volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/note/commentList",
                    object : HashMap<String, String>() {
                        init {
                            put("note_id", "" + noteId)
                            put("country_id", "" + user.countryId)
                            Log.e("up_data", this.toString())
                        }
                    },
                    { response ->
                        Log.e("down_data", response)
                        DialogManager.hideProgressDialog()
                        try {
                            val obj = JSONObject(response)
                            Log.e("netData", response)
                            val jsonRecievedData = obj.getJSONObject("receive_data")
                            val array = jsonRecievedData.getJSONArray("data")
                            for (i in 0 until array.length()) {
                                val commentObject = array.getJSONObject(i)
                                val noteComment = NoteComment()
                                noteComment.empId = commentObject.getInt("emp_id")
                                noteComment.empName = commentObject.getString("emp_name")
                                // Here the note id is parsed as an int, while Note.noteId and this
                                // method's argument are strings.
                                noteComment.noteId = commentObject.getInt("note_id")
                                noteComment.dateTime = commentObject.getString("date_time")
                                noteComment.comment = commentObject.getString("comment")
                                noteCommentList.add(noteComment)
                            }
                            // After the rows are added, the adapter is notified only when at least one comment came back.
                            if (array.length() > 0) {
                                noteCommentAdapter!!.notifyDataSetChanged()
                            }
                        } catch (e: JSONException) {
                            // A parse error keeps the comments added before the bad entry. They
                            // are not redrawn here, but the next notify on the shared adapter will
                            // show them.
                            Log.e("Response Data Status:", e.localizedMessage)
                        }
                    }) { DialogManager.hideProgressDialog() })
    }

    /**
     * Splits on commas with StringTokenizer, which skips empty tokens. So "a,,b" gives [a, b],
     * ",a" gives [a], and an empty string gives an empty list.
     */
    fun getTokens(strTokens: String): ArrayList<String> {
        val list = ArrayList<String>()
        val st = StringTokenizer(strTokens, ",")
        while (st.hasMoreElements()) {
            list.add(st.nextToken())
        }
        return list
    }
}
