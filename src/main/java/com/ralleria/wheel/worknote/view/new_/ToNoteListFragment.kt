/*
 * Lists the work notes of the employee from User between a start and an end date, fetched over
 * Volley, and opens a full-screen popup with details, assigned users and comments when a note is
 * tapped. onViewCreated runs init, which sets both dates, wires the date pickers, the spinner
 * adapters and the tap handler, and then runs fetchData; each date pick runs fetchData again.
 * fetchData parses the rows, merges rows that share a note_id into one Note with several
 * AssignedUser entries, drops new notes whose assign_to is "null" or zero, sorts by date and
 * refreshes the list adapter. From the popup, fetchNoteCommentList loads comments, noteComment
 * posts one and then reloads, and shareNote posts a share. All requests go through one lazily
 * created queue that onDestroy stops, and noteList and noteCommentList are mutable state that the
 * adapters read.
 */
package com.ralleria.wheel.worknote.view.new_

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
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
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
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
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.DialogManager.hideProgressDialog
import com.ralleria.wheel.common.utility.DialogManager.showProgressDialog
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils.isConnectedToInternet
import com.ralleria.wheel.common.utility.Utils.log
import com.ralleria.wheel.common.utility.Utils.parseDate
import com.ralleria.wheel.common.utility.Utils.showToast
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentToNoteListBinding
import com.ralleria.wheel.worknote.adapter.AssignedUsersAdapter
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentRvAdapter
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter
import com.ralleria.wheel.worknote.adapter.RvNoteAdapter
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter
import com.ralleria.wheel.worknote.model.AssignedUser
import com.zalritia.viewbindingktx.viewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.StringTokenizer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Passing the layout id to Fragment lets Fragment inflate the view, and the viewBinding delegate
 * binds that view when the view is first used.
 */
class ToNoteListFragment : Fragment(R.layout.fragment_to_note_list) {

    /**
     * A response can arrive after the view is gone, so fetchData tests view for null before it
     * writes tvNoData through this binding.
     */
    private val binding: FragmentToNoteListBinding by viewBinding(FragmentToNoteListBinding::bind)
    /**
     * An empty string means a bound is not set, and fetchData then returns early. The pickers
     * store bounds as "yyyy-MM-dd", and these values are sent as start_date and end_date.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Lazy because requireContext throws before the fragment is attached; the first access is in
     * init, which runs from onViewCreated.
     */
    val user: User by lazy {
        User(requireContext())
    }

    /**
     * fetchData clears and refills this same instance and then calls notifyDataSetChanged without
     * resubmitting, so the list adapter works from the array that init handed it.
     */
    private val noteList = NoteList()
    /**
     * These three lists back the share-dialog spinner adapters, which init builds from their
     * arrays.
     */
    private val departmentList = DepartmentList()
    private val salesGroupList = SalesGroupList()
    private val employeeList = EmployeeList()

    /**
     * Built once in init, and every share dialog reuses them.
     */
    private var depertmentSpinnerAdapter: DepertmentSpinnerAdapter? = null
    private var salesGroupSpinnerAdapter: SalesGroupSpinnerAdapter? = null
    private var employeeSpinnerAdapter: EmployeeSpinnerAdapter? = null
    /**
     * Assigned each time a popup opens. prepRvAssignedUsers and prepRvNoteComments read these, so
     * they may only run after a popup has set them, or the lateinit access throws.
     */
    private lateinit var rvAssignedUser: RecyclerView
    private lateinit var rvComments: RecyclerView
    /**
     * department, salesGroup and employee hold the last spinner selections. They keep their values
     * across dialogs, and the share dialog's OK button reads them.
     */
    internal var department = Department()
    /**
     * The lazy adapters are single instances that every popup reuses, so data submitted for one
     * note stays until the next popup submits again.
     */
    private val mAssignedUsersAdapter: AssignedUsersAdapter by lazy {
        AssignedUsersAdapter()
    }
    private val mNoteCommentRvAdapter: NoteCommentRvAdapter by lazy {
        NoteCommentRvAdapter()
    }
    private val mRvNoteAdapter: RvNoteAdapter by lazy {
        RvNoteAdapter()
    }
    internal var salesGroup = SalesGroup()
    internal var employee = Employee()
    /**
     * Built in init with the current employee id, next to the list that holds the comments.
     */
    private var noteCommentAdapter: NoteCommentAdapter? = null
    private val volleyHelper = VolleyHelper()
    /**
     * Null until sharedQueue first runs, and reset to null in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Returns the cached queue, or builds one on the application context and caches it, so every
     * request method shares one queue; after onDestroy the next call builds a new one.
     */
    private fun sharedQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }

    /**
     * init must run first because it sets startDate and endDate; fetchData returns early while
     * either is empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        fetchData()
    }

    /**
     * Stopping the queue halts its dispatchers, so requests still queued are not sent after
     * destruction; nulling the field lets sharedQueue start over.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun init() {
        activity?.title = "Note List"

        // Both bounds start at the same day, so the first fetch covers a single day.
        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        val endCalendar = Calendar.getInstance()
        // Months are zero-based in both DatePickerDialog and Calendar, so monthOfYear is stored
        // unchanged. endCalendar keeps the last pick, so reopening the picker starts from it.
        val endDateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            endCalendar[Calendar.YEAR] = year
            endCalendar[Calendar.MONTH] = monthOfYear
            endCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The pattern zero-pads, so picker month 0 with day 5 yields "-01-05" at the end of
            // the string, in the same shape the server receives.
            val myFormat = "yyyy-MM-dd"
            val dateFormat = SimpleDateFormat(myFormat, Locale.US)
            val date = dateFormat.format(endCalendar.time)
            binding.btnEndDate.text = date
            endDate = date
            // Re-fetches only when the other bound is set; fetchData repeats the same empty check.
            if (startDate.isNotEmpty()) {
                fetchData()
            }
        }
        // endCalendar also starts at the current time, so the first opening of the picker matches
        // this label.
        binding.btnEndDate.text = SSCalendar.getCurrentDate()
        binding.btnEndDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                endDateListener,
                endCalendar[Calendar.YEAR],
                endCalendar[Calendar.MONTH],
                endCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // Each adapter wraps the array its list holds at this moment; the share dialogs later
        // attach these same instances.
        depertmentSpinnerAdapter = DepertmentSpinnerAdapter(context, departmentList.getDepartmentArray())
        salesGroupSpinnerAdapter = SalesGroupSpinnerAdapter(context, salesGroupList.getSalesGroupArray())
        employeeSpinnerAdapter = EmployeeSpinnerAdapter(context, employeeList.getEmployeeArray())

        // noteCommentList is declared further down but is initialized at construction, so it is
        // ready when onViewCreated calls init.
        noteCommentAdapter = NoteCommentAdapter(context, noteCommentList.getNoteCommentArray(), user.empId)
        // startCalendar plays the same role for the start bound that endCalendar plays for the end
        // bound, and the picker for it reopens at the last start pick.
        val startCalendar = Calendar.getInstance()
        val startDateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            startCalendar[Calendar.YEAR] = year
            startCalendar[Calendar.MONTH] = monthOfYear
            startCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val dateFormat = SimpleDateFormat(myFormat, Locale.US)
            val date = dateFormat.format(startCalendar.time)
            binding.btnStartDate.text = date
            startDate = date
            // Mirrors the end listener: the list reloads only once both bounds are non-empty.
            if (endDate.isNotEmpty()) {
                fetchData()
            }
        }

        binding.btnStartDate.text = SSCalendar.getCurrentDate()
        binding.btnStartDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                startDateListener,
                startCalendar[Calendar.YEAR],
                startCalendar[Calendar.MONTH],
                startCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // The layout manager and adapter are attached before the first data is submitted.
        prepRvNoteItem()
        mRvNoteAdapter.submitData(noteList.getNoteArray())
        // Each tap inflates a new popup with a null root, so the popup's size comes only from the
        // MATCH_PARENT values given to PopupWindow. The handler points the lateinit RecyclerViews
        // at this popup's views, clears the shared comment list, starts the comment fetch and then
        // submits the note's assigned users.
        mRvNoteAdapter.onItemClick = { note ->
            val popupView: View = layoutInflater.inflate(R.layout.popup_note_details, null)

            // create the popup window
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            val popupWindow = PopupWindow(popupView, width, height)

            rvAssignedUser = popupView.findViewById(R.id.rvAssignedUsers)
            val closeBtn: ImageView = popupView.findViewById(R.id.ivClose)
            val shareBtn: Button = popupView.findViewById(R.id.btnShare)
            val sendBtn: ImageButton = popupView.findViewById(R.id.btnSubmitComment)
            val txtTitle: TextView = popupView.findViewById(R.id.txtTitle)
            val txtNote: TextView = popupView.findViewById(R.id.txtNote)
            val txtDate: TextView = popupView.findViewById(R.id.txtDate)
            val txtType: TextView = popupView.findViewById(R.id.txtType)
            val assignedTo: TextView = popupView.findViewById(R.id.tvAssignedUsers)
            val assignLine: View = popupView.findViewById(R.id.assignLine)
            rvComments = popupView.findViewById(R.id.rvCommentList)
            val btnSubmit = popupView.findViewById<View>(R.id.btnSubmit)

            if (note.empId == User.getInstance().empId) {
                // The check is against User.getInstance() and not the fragment's user field; the
                // submit button is hidden when the note's empId equals that id.
                btnSubmit.gone()
            } else {
                btnSubmit.show()
            }

            txtTitle.text = note.title
            txtNote.text = note.text
            txtDate.text = note.date

            popupView.requestFocus()

            val singleImage = popupView.findViewById<ViewPager>(R.id.IVSingleImage)
            if (note.noteImageArray.size > 0) {
                // The pager is shown only when the note has images; otherwise it keeps the
                // visibility set in the layout.
                singleImage.visibility = View.VISIBLE
                singleImage.adapter = NoteImageNetAdapter(context, note.noteImageArray, "")
            }

            if (!note.noteType.noteName.equals("", ignoreCase = true)) {
                // fetchData maps a literal "null" type_name to "", so the type row appears only
                // when a real name came back.
                txtType.visibility = View.VISIBLE
                txtType.text = note.noteType.noteName
            }

            Log.d("sdfgsdsdf", note.assignedUsers.toString())
            if (note.assignedUsers.size == 0 || note.assignedUsers == null ||
                note.assignToEmp.equals("null")
            ) {
                // Hidden when the list is empty or assignToEmp is the literal "null". After a
                // merge assignToEmp is a joined list such as "null,7", which does not equal
                // "null", so merged notes keep the section.
                assignedTo.visibility = View.GONE
                rvAssignedUser.visibility = View.GONE
                assignLine.visibility = View.GONE
            } else {
                // The header, list and divider are shown or hidden together.
                assignedTo.visibility = View.VISIBLE
                rvAssignedUser.visibility = View.VISIBLE
                assignLine.visibility = View.VISIBLE
            }
            prepRvNoteComments()
            noteCommentList.clear()
            mNoteCommentRvAdapter.submitData(noteCommentList.getNoteCommentArray())
            // comment get
            fetchNoteCommentList(note.noteId.toString())

            // comment add
            sendBtn.setOnClickListener {
                // The EditText is looked up at click time, so the current text is read.
                val commentText = popupView.findViewById<EditText>(R.id.etNoteComment)
                // Blank input sends nothing, and the field is not cleared.
                if (commentText.text.toString().isNotEmpty()) {
                    // The token is the current millis with the empId digits appended and no
                    // separator; millis ending in 123 and empId 42 give a token ending in 12342.
                    noteComment(
                        note.noteId.toString(),
                        commentText.text.toString(),
                        "" + System.currentTimeMillis() + UploadDataWorker.getUser().empId
                    )

                    // noteComment reloads the list once the post has succeeded.
                    commentText.setText("")
                }
            }

            btnSubmit.setOnClickListener {
                // The note goes to the started screen as Gson JSON under the "data" extra, so that
                // screen must decode it into the same Note shape.
                val intent = Intent(requireContext(), SubmitPendingFragment::class.java)
                intent.putExtra("data", Gson().toJson(note))
                startActivity(intent)
            }

            // close button
            closeBtn.setOnClickListener {
                popupWindow.dismiss()
            }

            shareBtn.setOnClickListener {
                // A new dialog view is inflated on each share tap, but the spinners get the
                // fragment's shared adapters.
                val dialogLayout = LayoutInflater.from(context).inflate(R.layout.popup_note_share, null)

                val spDepartmentId: Spinner = dialogLayout.findViewById(R.id.spDepartmentId)
                val spSalesGroupId: Spinner = dialogLayout.findViewById(R.id.spSalesGroupId)
                val spEmpId: Spinner = dialogLayout.findViewById(R.id.spEmpId)

                // Each share dialog gets the same adapter instances, so the spinners all show the
                // same department, sales group and employee lists.
                spDepartmentId.adapter = depertmentSpinnerAdapter
                spSalesGroupId.adapter = salesGroupSpinnerAdapter
                spEmpId.adapter = employeeSpinnerAdapter
                val txtNoteTitle = dialogLayout.findViewById<TextView>(R.id.txtNoteTitle)
                txtNoteTitle.text = note.title
                val builder = AlertDialog.Builder(context)
                builder.setView(dialogLayout)

                spDepartmentId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View,
                        i: Int,
                        l: Long
                    ) {
                        // This relies on the spinner adapter tagging each row's sptextView with
                        // its Department; the cast throws if the tag holds anything else. The
                        // choice goes into the field the OK button reads.
                        department = view.findViewById<View>(R.id.sptextView).tag as Department
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }

                spSalesGroupId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View,
                        i: Int,
                        l: Long
                    ) {
                        // Same tag rule as the department spinner, here with a SalesGroup.
                        salesGroup = view.findViewById<View>(R.id.sptextView).tag as SalesGroup
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }

                spEmpId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View,
                        i: Int,
                        l: Long
                    ) {
                        // Same tag rule, here with an Employee, whose empId the OK button sends.
                        employee = view.findViewById<View>(R.id.sptextView).tag as Employee
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
                // Cancelling just closes the dialog, and only OK sends the share.
                builder.setCancelable(true)
                    .setPositiveButton("OK") { _, _ ->
                        val shareUrl: String = ApiInterface.BASE_URL + "api/shareNote"
                        val noteId = note.noteId
                        // Sends whatever the three fields hold when OK is pressed, which can be a
                        // selection left from an earlier dialog if this one never fired
                        // onItemSelected.
                        shareNote(shareUrl, noteId, department.id, salesGroup.id, employee.empId)
                    }

                val alert = builder.create()
                // Together with setCancelable, a tap outside closes the dialog without sharing.
                alert.setCanceledOnTouchOutside(true)
                alert.show()
            }

            // show the popup window
            // which view you pass in doesn't matter, it is only used for the window token
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(ColorDrawable())
            val location = IntArray(2)
            view?.getLocationOnScreen(location)
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, requireView().height)

            prepRvAssignedUsers()
            Log.d("ToNoteListFragmentF", "assignedUsers: " + note.assignedUsers.size)
            mAssignedUsersAdapter.submitData(note.assignedUsers)

            prepRvNoteComments()
            mNoteCommentRvAdapter.submitData(noteCommentList.getNoteCommentArray())
        }
    }

    /**
     * Uses the binding, so it may only run while the fragment's view exists; init calls it from
     * onViewCreated.
     */
    private fun prepRvNoteItem() {
        binding.rvNoteList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNoteList.adapter = mRvNoteAdapter
    }

    /**
     * Needs rvAssignedUser to be set already, so only the popup handler calls it, after its
     * findViewById.
     */
    private fun prepRvAssignedUsers() {
        rvAssignedUser.layoutManager = LinearLayoutManager(requireContext())
        rvAssignedUser.adapter = mAssignedUsersAdapter
    }

    /**
     * Needs rvComments from the current popup; the popup calls it twice, and each call attaches a
     * new layout manager.
     */
    private fun prepRvNoteComments() {
        rvComments.layoutManager = LinearLayoutManager(requireContext())
        rvComments.adapter = mNoteCommentRvAdapter
    }

    /**
     * Posts a share as form parameters. When offline it shows a toast and returns before the
     * progress dialog opens, so no dialog is left open.
     */
    fun shareNote(shareUrl: String, noteId: String, departmentId: Int, salesGroupId: Int, empId: Int) {
        if (!isConnectedToInternet(context)) {
            showToast(context, "Please connect to internet first")
            return
        }

        // Both listeners below close this dialog, on success and on error.
        showProgressDialog(context)

        // All calls share one Volley request queue, created on first use.
        val queue = sharedQueue()
        // Volley sends the map from getParams as the POST body. That map is built when the request
        // runs, from the arguments and the fragment's user.
        val stringRequest = object : StringRequest(
            Request.Method.POST, shareUrl,
            Response.Listener {
                hideProgressDialog()
                showToast(context, "Successfully Shared")
            },
            Response.ErrorListener {
                // An error only closes the dialog, and the user gets no message.
                hideProgressDialog()
            }
        ) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["note_id"] = "" + noteId
                params["department_id"] = "" + departmentId
                params["sales_group_id"] = "" + salesGroupId
                params["emp_id"] = "" + empId
                // The label points the lookup at the fragment's user, so the sharer is the current
                // employee.
                params["share_by_id"] = "" + this@ToNoteListFragment.user.empId
                params["country_id"] = "" + this@ToNoteListFragment.user.countryId
                Log.e("emp_data", params.toString())
                return params
            }
        }
        // Volley's retry adds timeout times multiplier to the timeout, so there are at most two
        // attempts, at 5000 ms and then 10000 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        )
        queue.add(stringRequest)
    }

    /**
     * Posts one comment and, on success, reloads the note's comments. The offline check comes
     * before the progress dialog opens.
     */
    fun noteComment(noteId: String, comment: String, token: String) {

        if (!isConnectedToInternet(context)) {
            showToast(context, "Please connect to internet first")
            return
        }

        showProgressDialog(context)
        val queue = sharedQueue()
        val api = ApiInterface.BASE_URL + "api/v1/note/comment"
        // The map is filled when created. It sends the current employee as both emp_id and
        // share_by_id, plus a timestamp from SSCalendar.
        val dataObject = object : HashMap<String, String>() {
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
        }

        queue.add(
            volleyHelper.getData(
                api,
                dataObject,
                { response ->
                    Log.e("down_data", response)
                    hideProgressDialog()
                    Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show()
                    // The reload opens its own progress dialog and clears noteCommentList before
                    // it asks for the list again.
                    fetchNoteCommentList(noteId)
                },
                { error ->
                    Log.e("down_data", error.toString())
                    hideProgressDialog()
                }
            )
        )
    }

    /**
     * Loads notes for startDate through endDate. It returns silently if either bound is empty, and
     * with a toast if offline.
     */
    fun fetchData() {
        if (startDate.isEmpty() || endDate.isEmpty()) {
            return
        }

        if (!isConnectedToInternet(context)) {
            showToast(context, "Please connect to internet first")
            return
        }

        showProgressDialog(context)
        // type is always "1" here. The values are read now, so a date picked while a request is
        // pending only counts in the next call.
        val dataObject = object : HashMap<String, String>() {
            init {
                put("emp_id", "" + user.empId)
                put("start_date", startDate)
                put("end_date", endDate)
                put("country_id", "" + user.countryId)
                put("type", "1")
            }
        }
        log(dataObject.toString())

        val queue = sharedQueue()
        val api = ApiInterface.BASE_URL + "api/v3/note/noteListReportFromTo"
        val stringRequest = volleyHelper.getData(
            api,
            dataObject,
            { json ->
                hideProgressDialog()
                try {
                    var pageInfo: JSONObject? = null
                    val mainObject = if (json != null) JSONObject(json) else null
                    if (mainObject != null) {
                        // A missing receive_data or data key throws before noteList.clear(), so
                        // the catch leaves the previous notes in place and they get sorted and
                        // shown again.
                        pageInfo = mainObject.getJSONObject("receive_data")
                    }
                    var jArray: JSONArray? = null
                    if (pageInfo != null) {
                        jArray = pageInfo.getJSONArray("data")
                    }
                    // Cleared before the loop, so if a row fails to parse, the rows read before it
                    // stay listed.
                    noteList.clear()
                    if (jArray != null) {
                        Log.d("sfhsk", "data_res: $jArray")
                        val noteCountArray = jArray.length()
                        for (i in 0 until noteCountArray) {
                            val jsonObject = jArray.getJSONObject(i)
                            val note = Note()
                            note.empId = jsonObject.getInt("emp_id")
                            note.empName = jsonObject.getString("emp_name")
                            note.noteId = jsonObject.getString("note_id")
                            // The server sends absent values as the text "null", which is stored
                            // as "".
                            note.siteName =
                                if (jsonObject.getString("site_name").equals("null", ignoreCase = true)) {
                                    ""
                                } else {
                                    jsonObject.getString("site_name")
                                }
                            note.date = jsonObject.getString("date_time")
                            note.statusName = jsonObject.getString("status_name")
                            note.statusId = jsonObject.getInt("status_id")
                            note.title = jsonObject.getString("title")
                            note.text = jsonObject.getString("note")
                            note.assignFrom = jsonObject.getString("assign_from")
                            note.assignTo = jsonObject.getString("assign_to")
                            note.assignToEmp = jsonObject.getString("assign_to_emp")
                            note.assignStatus = jsonObject.getString("assign_status")

                            // Each row contributes one AssignedUser built from its assign_to_emp
                            // and assign_status, and a merge below may move that entry onto an
                            // earlier note.
                            if (note.assignToEmp != null) {
                                note.assignedUsers
                                    .add(
                                        AssignedUser(
                                            note.assignToEmp,
                                            note.assignStatus
                                        )
                                    )
                            }
                            if (!jsonObject.getString("image_name")
                                .equals("null", ignoreCase = true)
                            ) {
                                // The comma-separated image names become the image list, and a
                                // "null" value leaves the Note's default array.
                                note.noteImageArray = getTokens(jsonObject.getString("image_name"))
                            }
                            val typeId = jsonObject.getInt("type_id")
                            val typeName = if (jsonObject.getString("type_name")
                                .equals("null", ignoreCase = true)
                            ) {
                                ""
                            } else {
                                jsonObject.getString("type_name")
                            }
                            val noteType = NoteType(typeId, typeName)
                            note.noteType = noteType
                            // A row whose note_id is already listed is merged into that note. With
                            // rows for one note and assign_to_emp "5" then "7", the note ends up
                            // with assignToEmp "5,7" and two AssignedUser entries.
                            if (i != 0) {
                                var tempNote: Note? = null
                                // Linear search, so each row costs a pass over the notes kept so
                                // far.
                                for (tempTemp in noteList.getNoteArray()) {
                                    Log.d("skjhfas", "ssd: " + noteList.getNoteArray().size)
                                    if (tempTemp.noteId == note.noteId) {
                                        tempNote = tempTemp
                                        break
                                    }
                                }
                                if (tempNote != null) {
                                    tempNote.assignToEmp = tempNote.assignToEmp + "," + note.assignToEmp
                                    tempNote.assignStatus =
                                        tempNote.assignStatus + "," + note.assignStatus
                                    tempNote.assignedUsers
                                        .add(
                                            AssignedUser(
                                                note.assignToEmp,
                                                note
                                                    .assignStatus
                                            )
                                        )
                                    Log.d("Assigned_user M: ", tempNote.assignedUsers.size.toString())
                                } else if (note.assignTo != null && note.assignTo != "null") {
                                    if (note.assignTo != null) {
                                        if (Integer.parseInt(note.assignTo) != 0) {
                                            noteList.add(note)
                                        }
                                    }
                                }
                            } else {
                                // The first row skips the search because the list is empty, and it
                                // passes the same assign_to filter.
                                if (note.assignTo != null && note.assignTo != "null") {
                                    if (note.assignTo != null) {
                                        if (Integer.parseInt(note.assignTo) != 0) {
                                            noteList.add(note)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON only prints the trace, and the code below still sorts and
                    // shows whatever noteList holds.
                    e.printStackTrace()
                }
                if (noteList.getNoteArray().size > 0) {
                    // Sorts by parseDate of date_time in ascending order, so the earliest note
                    // comes first.
                    noteList.getNoteArray().sortWith { n1, n2 ->
                        val sDate1 = parseDate(n1.date)
                        val sDate2 = parseDate(n2.date)
                        sDate1.compareTo(sDate2)
                    }

                    if (view != null) binding.tvNoData.visibility = View.GONE
                    // The adapter is refreshed in both branches. The empty branch also shows
                    // tvNoData.
                    mRvNoteAdapter.notifyDataSetChanged()
                } else {
                    // An empty result shows the no-data label, and the adapter is still notified
                    // so rows from an earlier fetch disappear.
                    if (view != null) binding.tvNoData.visibility = View.VISIBLE
                    mRvNoteAdapter.notifyDataSetChanged()
                }
            },
            { error ->
                showToast(context, error.message)
                // The toast uses the Volley error's message and then closes the progress dialog.
                hideProgressDialog()
            }
        )
        queue.add(stringRequest)
    }

    /**
     * Shared by every popup: the popup clears it and submits it to mNoteCommentRvAdapter, and this
     * method refills it.
     */
    private val noteCommentList = NoteCommentList()

    /**
     * Replaces the comment list with the server's comments for noteId; noteComment calls it after
     * a post succeeds.
     */
    private fun fetchNoteCommentList(noteId: String) {
        if (!isConnectedToInternet(context)) {
            showToast(context, "Please connect to internet first")
            return
        }

        showProgressDialog(context)
        // Cleared before the request goes out, so the list is empty while the request is pending.
        this.noteCommentList.clear()
        val queue = sharedQueue()
        val api = ApiInterface.BASE_URL + "api/v1/note/commentList"
        queue.add(
            volleyHelper.getData(
                api,
                object : HashMap<String, String>() {
                    init {
                        put("note_id", "" + noteId)
                        put("country_id", "" + user.countryId)
                        Log.e("up_data", this.toString())
                    }
                },
                { response ->
                    Log.e("down_data", response)

                    hideProgressDialog()

                    try {
                        val jsonObject = JSONObject(response)
                        Log.e("netData", response)

                        // Comments are expected under receive_data.data, and a missing key lands
                        // in the catch below.
                        val dataArray = jsonObject
                            .getJSONObject("receive_data")
                            .getJSONArray("data")
                        val countComments = dataArray.length()
                        for (i in 0 until countComments) {
                            val commentObject = dataArray.getJSONObject(i)
                            val noteComment = NoteComment()
                            noteComment.empId = commentObject.getInt("emp_id")
                            noteComment.empName = commentObject.getString("emp_name")
                            noteComment.noteId = commentObject.getInt("note_id")
                            noteComment.dateTime = commentObject.getString("date_time")
                            noteComment.comment = commentObject.getString("comment")
                            this.noteCommentList.add(noteComment)
                        }
                        // Notifies only when comments arrived. For a note with no comments the
                        // popup has already submitted the emptied list before this call.
                        if (dataArray.length() > 0) {
                            mNoteCommentRvAdapter.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        // Parse failures are only logged, so comments read before the failure stay
                        // in the list without a notify.
                        val msg = e.localizedMessage
                        if (msg != null) {
                            Log.e("Response Data Status:", msg)
                        }
                    }
                },
                {
                    // On error the dialog closes and the list stays as cleared above.
                    hideProgressDialog()
                }
            )
        )
    }

    /**
     * StringTokenizer skips empty pieces, so "a,,b" gives two tokens and an empty string gives an
     * empty list; the tokens are not trimmed.
     */
    fun getTokens(str: String): ArrayList<String> {
        val tokens = ArrayList<String>()
        val tokenizer = StringTokenizer(str, ",")
        while (tokenizer.hasMoreElements()) {
            tokens.add(tokenizer.nextToken())
        }
        return tokens
    }
}
