/*
 * Lists notes from a server report between a start and an end date, and lets the user open one
 * note to read it, comment on it, or share it with a department, sales group and employee.
 * onViewCreated runs init, which wires the date pickers, starts the three share-list loaders and
 * installs the note click handler; fetchData then loads the list for the current range. Every
 * request goes through one lazily created Volley queue, which onDestroy cancels and drops. The
 * list objects are refilled in place and their adapters are only notified, so each adapter keeps
 * working from the array it was first given. shareNote, noteComment, fetchData and
 * fetchNoteCommentList show DialogManager's progress dialog and hide it in both their success and
 * error listeners.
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
import android.view.WindowManager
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
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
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
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentFromNoteListBinding
import com.ralleria.wheel.worknote.adapter.AssignedUsersAdapter
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentRvAdapter
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter
import com.ralleria.wheel.worknote.adapter.RvNoteAdapter
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter
import com.ralleria.wheel.worknote.model.AssignedUser

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.StringTokenizer

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class FromNoteListFragment : Fragment() {

    /**
     * Set in onCreateView; as a lateinit, any read before the view is inflated throws.
     */
    private lateinit var binding: FragmentFromNoteListBinding

    /**
     * Both hold "yyyy-MM-dd" text once a date is picked; init first sets both to
     * SSCalendar.getCurrentDate(), and fetchData does nothing while either is empty.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Built from requireContext on first read, so the first access must happen while the fragment
     * is attached; its empId and countryId go into every request body.
     */
    val user: User by lazy { User(requireContext()) }
    /**
     * Refilled by fetchData; its noteArray is handed to mRvNoteAdapter once in prepRvNoteItem, and
     * later changes only notify the adapter.
     */
    private val noteList = NoteList()
    private val departmentList = DepartmentList()
    private val salesGroupList = SalesGroupList()
    private val employeeList = EmployeeList()
    /**
     * Hold the last items chosen in any share dialog's spinners, starting as default-constructed
     * objects; shareNote receives their ids, so a choice carries over into the next dialog until a
     * spinner reports a new item.
     */
    private var department = Department()
    private var salesGroup = SalesGroup()
    private var employee = Employee()
    /**
     * Emptied each time a note popup opens and again by each fetchNoteCommentList call, then
     * refilled from the response.
     */
    private val noteCommentList = NoteCommentList()
    private var depertmentSpinnerAdapter: DepertmentSpinnerAdapter? = null
    private var salesGroupSpinnerAdapter: SalesGroupSpinnerAdapter? = null
    private var employeeSpinnerAdapter: EmployeeSpinnerAdapter? = null
    private var noteCommentAdapter: NoteCommentAdapter? = null
    private val volleyHelper = VolleyHelper()
    private var volleyQueue: RequestQueue? = null

    /**
     * Creates the queue on the first call from the application context and caches it; after
     * onDestroy nulls the field, a later call would build a fresh queue.
     */
    private fun requestQueue(): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(requireContext().applicationContext)
            .also { volleyQueue = it }

    /**
     * Reassigned from the newly inflated popup on every note click; prepRvAssignedUsers and
     * prepRvNoteComments read them, so they may run only after a click handler has set them.
     */
    private lateinit var rvAssignedUser: RecyclerView
    private lateinit var rvComments: RecyclerView

    /**
     * The three RecyclerView adapters are created on first use and reused across every popup the
     * fragment opens, so data from one note stays in them until the next submitData.
     */
    private val mRvNoteAdapter: RvNoteAdapter by lazy {
        RvNoteAdapter()
    }
    private val mAssignedUsersAdapter: AssignedUsersAdapter by lazy {
        AssignedUsersAdapter()
    }
    private val mNoteCommentRvAdapter: NoteCommentRvAdapter by lazy {
        NoteCommentRvAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFromNoteListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first: it sets the dates that fetchData checks, and it attaches
        // mRvNoteAdapter that fetchData notifies.
        init()
        fetchData()
    }

    override fun onDestroy() {
        // The filter accepts every request, so all pending calls are cancelled and Volley delivers
        // none of their responses to listeners that use the binding or the context after
        // destruction.
        volleyQueue?.cancelAll(RequestQueue.RequestFilter { true })
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    private fun init() {
        // The title is set only while an activity is present, since requireActivity would throw
        // otherwise.
        if (activity != null) {
            requireActivity().title = "Note List"
        }

        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        val endCalendar = Calendar.getInstance()
        // The picker's month is zero-based, as is Calendar.MONTH, so month 2 becomes "03" in the
        // output; Locale.US keeps the digits ASCII. A pick reloads the list only when the other
        // date is set.
        val endDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            endCalendar[Calendar.YEAR] = year
            endCalendar[Calendar.MONTH] = month
            endCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val formatted =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endCalendar.time)
            binding.btnEndDate.text = formatted
            endDate = formatted

            if (startDate.isNotEmpty()) {
                fetchData()
            }
        }

        // The button first shows today's date; the dialog opens on endCalendar, which starts at
        // now and then keeps the last date picked.
        binding.btnEndDate.text = SSCalendar.getCurrentDate()
        binding.btnEndDate.setOnClickListener {
            DatePickerDialog(
                requireContext(), endDateListener,
                endCalendar[Calendar.YEAR],
                endCalendar[Calendar.MONTH],
                endCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // These adapters are built over the list arrays before the loaders below run, so the
        // loaders' callbacks find adapters to notify; their nullable calls would otherwise skip
        // the notification.
        depertmentSpinnerAdapter =
            DepertmentSpinnerAdapter(
                context,
                departmentList.departmentArray
            )
        salesGroupSpinnerAdapter =
            SalesGroupSpinnerAdapter(
                context,
                salesGroupList.salesGroupArray
            )
        employeeSpinnerAdapter =
            EmployeeSpinnerAdapter(
                context,
                employeeList.employeeArray
            )
        noteCommentAdapter =
            NoteCommentAdapter(
                context,
                noteCommentList.noteCommentArray, user.empId
            )
        // The share dialog's spinners list what these load, once per view creation.
        getDepartment()
        getSalesGroup()
        getEmployee()

        val startCalendar = Calendar.getInstance()
        // Mirrors the end-date listener, using startCalendar and refetching only when endDate is
        // set.
        val startDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            startCalendar[Calendar.YEAR] = year
            startCalendar[Calendar.MONTH] = month
            startCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val formattedStartDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startCalendar.time)
            binding.btnStartDate.text = formattedStartDate
            startDate = formattedStartDate
            if (endDate.isNotEmpty()) {
                fetchData()
            }
        }

        binding.btnStartDate.text = SSCalendar.getCurrentDate()
        binding.btnStartDate.setOnClickListener {
            DatePickerDialog(
                requireContext(), startDateListener,
                startCalendar[Calendar.YEAR],
                startCalendar[Calendar.MONTH],
                startCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // Attaches the list adapter before any response can arrive, so fetchData's notifications
        // reach the RecyclerView.
        prepRvNoteItem()

        // Each tap inflates a new full-screen PopupWindow from popup_note_details, fills it from
        // the clicked Note, loads that note's comments, and wires the comment, submit, share and
        // close buttons. After showing it below the fragment view's height, it binds the
        // assigned-users list and resubmits the comment array.
        mRvNoteAdapter.onItemClick = {
            Log.d("ITEM_CLICK: ", "clicked!")
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.popup_note_details, null)

            val popupWindow = PopupWindow(
                view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )

            rvAssignedUser = view.findViewById(R.id.rvAssignedUsers)

            val btnClose = view.findViewById<ImageView>(R.id.ivClose)
            val btnShare = view.findViewById<Button>(R.id.btnShare)

            val btnSubmitComment = view.findViewById<ImageButton>(R.id.btnSubmitComment)
            val title = view.findViewById<TextView>(R.id.txtTitle)
            val note = view.findViewById<TextView>(R.id.txtNote)
            val date = view.findViewById<TextView>(R.id.txtDate)
            val type = view.findViewById<TextView>(R.id.txtType)
            val assignedUsers = view.findViewById<TextView>(R.id.tvAssignedUsers)
            val assignedUserLine = view.findViewById<View>(R.id.assignLine)
            rvComments = view.findViewById(R.id.rvCommentList)

            val submitNote = view.findViewById<View>(R.id.btnSubmit)
            if (it.empId == User.getInstance().empId) {
                // The submit action is hidden for the note's own author, compared against
                // User.getInstance().empId rather than the lazy user field, and shown for anyone
                // else.
                submitNote.gone()
            } else {
                submitNote.show()
            }

            title.text = it.title
            note.text = it.text
            date.text = it.date
            view.requestFocus()
            val viewPager = view.findViewById<ViewPager>(R.id.IVSingleImage)
            if (it.noteImageArray.size > 0) {
                // The image pager is made visible and given an adapter only when the note has
                // image names; otherwise its visibility stays as the layout sets it.
                viewPager.visibility = View.VISIBLE
                val adapter = NoteImageNetAdapter(context, it.noteImageArray, "")
                viewPager.adapter = adapter
            }
            if (!it.noteType.noteName.equals("", ignoreCase = true)) {
                // The type row appears only for a non-empty type name; fetchData turns a "null"
                // type_name into "".
                type.visibility = View.VISIBLE
                type.text = it.noteType.noteName
            }

            Log.d("sdfgsdsdf", it.assignedUsers.toString())

            if (it.assignedUsers.size != 0 && it.assignedUsers != null && !it.assignToEmp.equals(
                    "null"
                )
            ) {
                // For notes parsed by fetchData the assigned-users list always holds one entry, so
                // in practice the literal "null" text check on assignToEmp decides whether the
                // assignee section shows.
                assignedUsers.visibility = View.VISIBLE
                rvAssignedUser.visibility = View.VISIBLE
                assignedUserLine.visibility = View.VISIBLE
            } else {
                assignedUsers.visibility = View.GONE
                rvAssignedUser.visibility = View.GONE
                assignedUserLine.visibility = View.GONE
            }

            prepRvNoteComments()
            noteCommentList.clear()
            mNoteCommentRvAdapter.submitData(noteCommentList.noteCommentArray)
            fetchNoteCommentList(it.noteId.toString())

            btnSubmitComment.setOnClickListener { _ ->
                val etComment = view.findViewById<EditText>(R.id.etNoteComment)
                // Blank text is ignored. The token is the current time in milliseconds with
                // UploadDataWorker.user.empId appended as text, so 1000 and 42 give "100042". The
                // field is cleared as soon as the request is queued, before the server answers.
                if (etComment.text.toString().isNotEmpty()) {
                    noteComment(
                        it.noteId.toString(), etComment.text.toString(),
                        "" + System.currentTimeMillis() + UploadDataWorker.user.empId
                    )
                    etComment.setText("")
                }
            }
            submitNote.setOnClickListener { _ ->
                val intent = Intent(requireContext(), SubmitPendingFragment::class.java)
                // The whole Note is serialized with Gson under "data", so the receiver must parse
                // the same Note shape.
                intent.putExtra("data", Gson().toJson(it))
                startActivity(intent)
            }
            btnClose.setOnClickListener { popupWindow.dismiss() }
            btnShare.setOnClickListener { _ ->
                val v = LayoutInflater.from(context).inflate(R.layout.popup_note_share, null)
                // The share dialog is inflated fresh on every tap but reuses the three
                // fragment-wide adapters, so its spinners list whatever the loaders filled during
                // init; nothing is reloaded here.
                val departmentSpinner = v.findViewById<Spinner>(R.id.spDepartmentId)
                val salesGroupSpinner = v.findViewById<Spinner>(R.id.spSalesGroupId)
                val employeeSpinner = v.findViewById<Spinner>(R.id.spEmpId)
                departmentSpinner.setAdapter(depertmentSpinnerAdapter)
                salesGroupSpinner.setAdapter(salesGroupSpinnerAdapter)
                employeeSpinner.setAdapter(employeeSpinnerAdapter)
                val dialogTitle = v.findViewById<TextView>(R.id.txtNoteTitle)
                dialogTitle.text = it.title
                val builder = AlertDialog.Builder(context)
                builder.setView(v)
                departmentSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            v: View,
                            position: Int,
                            id: Long
                        ) {
                            // The chosen Department is read from the tag on the row's sptextView,
                            // so the spinner adapter must store a Department there; any other tag
                            // type makes this cast throw.
                            department = v.findViewById<View>(R.id.sptextView).tag as Department
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                salesGroupSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            v: View,
                            position: Int,
                            id: Long
                        ) {
                            // Same tag lookup as the department spinner, expecting a SalesGroup in
                            // the tag.
                            salesGroup = v.findViewById<View>(R.id.sptextView).tag as SalesGroup
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                employeeSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            v: View,
                            position: Int,
                            id: Long
                        ) {
                            // Same tag lookup, expecting an Employee in the tag.
                            employee = v.findViewById<View>(R.id.sptextView).tag as Employee
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                builder.setCancelable(true)
                    .setPositiveButton(
                        "OK"
                    ) { _, _ ->
                        val url: String =
                            ApiInterface.BASE_URL + "api/shareNote"
                        // OK sends the three stored ids; if a spinner still shows its placeholder,
                        // its id 0 is sent.
                        val noteId: String = it.noteId
                        shareNote(
                            url,
                            noteId,
                            department.id,
                            salesGroup.id,
                            employee.empId
                        )
                    }

                // The dialog is cancelable and closes on an outside touch; only the OK button
                // sends anything.
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            }
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(ColorDrawable())
            val location = IntArray(2)
            this@FromNoteListFragment.view?.getLocationOnScreen(location)
            popupWindow.showAtLocation(
                this@FromNoteListFragment.view,
                Gravity.NO_GRAVITY,
                0,
                requireView().height
            )
            prepRvAssignedUsers()
            Log.d("FromNoteListFragmentF", "assignedUsers: " + it.assignedUsers.size)
            mAssignedUsersAdapter.submitData(it.assignedUsers)
            prepRvNoteComments()
            mNoteCommentRvAdapter.submitData(noteCommentList.noteCommentArray)
        }

    }

    /**
     * Hands the noteArray over once; fetchData later mutates it and only notifies, relying on the
     * adapter keeping that same array.
     */
    private fun prepRvNoteItem() {
        binding.rvNoteList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNoteList.adapter = mRvNoteAdapter

        mRvNoteAdapter.submitData(noteList.noteArray)
    }

    /**
     * Reads rvAssignedUser, which exists only after a note popup has been built.
     */
    private fun prepRvAssignedUsers() {
        rvAssignedUser.layoutManager = LinearLayoutManager(requireContext())
        rvAssignedUser.adapter = mAssignedUsersAdapter
    }

    /**
     * Reads rvComments, which exists only after a note popup has been built; the click handler
     * calls this twice per tap.
     */
    private fun prepRvNoteComments() {
        rvComments.layoutManager = LinearLayoutManager(requireContext())
        rvComments.adapter = mNoteCommentRvAdapter
    }

    /**
     * Posts a share as form fields. When offline it shows a toast and returns before the progress
     * dialog appears. Any response that Volley delivers as a success shows "Successfully Shared",
     * whatever the body contains.
     */
    fun shareNote(
        url: String?,
        noteId: String,
        departmentId: Int,
        salesGroupId: Int,
        empId: Int
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(
                context,
                "Please connect to internet first"
            )
            return
        }
        DialogManager.showProgressDialog(context)
        val requestQueue = this.requestQueue()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response: String? ->
                DialogManager.hideProgressDialog()
                Utils.showToast(context, "Successfully Shared")
            },
            Response.ErrorListener { error: VolleyError? ->
                DialogManager.hideProgressDialog()
                Utils.showToast(context, "Share failed")
            }) {
            // Volley calls this when it builds the request body. Each value is prefixed with "" to
            // make it a string, and the sharer's empId and countryId come from user.
            override fun getParams(): Map<String, String>? {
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

        // Each attempt waits 5000 ms before Volley retries, using its default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        requestQueue.add(stringRequest)
    }

    /**
     * Sends one comment through VolleyHelper.getData with a client token and a timestamp from
     * SSCalendar.getCurrentTimeStamp; emp_id and share_by_id both carry user.empId. On success it
     * shows "Sent" and reloads the comment list, which opens the progress dialog again. On error
     * it only hides the dialog and shows no message.
     */
    fun noteComment(
        noteId: String,
        comment: String,
        token: String,
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(
                context,
                "Please connect to internet first"
            )
            return
        }
        DialogManager.showProgressDialog(context)
        val queue = requestQueue()
        val request = volleyHelper.getData(
            ApiInterface.BASE_URL + "api/" + "v1/note/comment",
            HashMap<String, String>().apply {
                put("note_id", "" + noteId)
                put("token", "" + token)
                put("comment", "" + comment)
                put("date_time", "" + SSCalendar.getCurrentTimeStamp())
                put("emp_id", "" + user.empId)
                put("share_by_id", "" + user.empId)
                put("country_id", "" + user.countryId)
                Log.e("up_data", this.toString())
            },
            Response.Listener { response ->
                Log.e("down_data", response!!)
                DialogManager.hideProgressDialog()
                Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show()
                fetchNoteCommentList(noteId)
            },
            Response.ErrorListener { error ->
                Log.e("down_data", error.toString())
                DialogManager.hideProgressDialog()
            }
        )
        queue.add(request)
    }

    fun fetchData() {
        // Returns silently before the connectivity check, so no progress dialog or toast appears
        // while either date is empty.
        if (startDate.isEmpty() || endDate.isEmpty()) {
            return
        }
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(
                context,
                "Please connect to internet first"
            )
            return
        }
        DialogManager.showProgressDialog(context)
        // The parameters are filled in an anonymous HashMap's init block; "type" is always "3"
        // here.
        val params: MutableMap<String, String> = object : HashMap<String, String>() {

            init {
                put("emp_id", "" + user.empId)
                put("start_date", startDate)
                put("end_date", endDate)
                put("country_id", "" + user.countryId)
                put("type", "3")
            }
        }
        Timber.e("FROM_NOTE: params: $params")
        Utils.log(params.toString())
        val queue = requestQueue()
        val url = ApiInterface.BASE_URL + "api/v3/" + "note/noteListReportFromTo"
        val request = volleyHelper.getData(
            url,
            params,
            { response ->
                DialogManager.hideProgressDialog()
                try {
                    // Parse the response string to a JSONObject
                    val rootObj = response?.let { JSONObject(it) }
                    val receiveData = rootObj?.getJSONObject("receive_data")
                    val data = receiveData?.getJSONArray("data")
                    noteList.clear()
                    if (data != null) {
                        for (i in 0 until data.length()) {
                            Log.d("NOTE_LIST_TEST", "size " + data.length())
                            val jsonObject: JSONObject = data.getJSONObject(i)
                            val note = Note()
                            note.empId = jsonObject.getInt("emp_id")
                            note.empName = jsonObject.getString("emp_name")
                            note.noteId = jsonObject.getString("note_id")
                            // The literal text "null" in site_name, in any case, is stored as "".
                            note.siteName =
                                if (jsonObject.getString("site_name").equals(
                                        "null",
                                        ignoreCase = true
                                    )
                                ) "" else jsonObject.getString("site_name")
                            note.date = jsonObject.getString("date_time")
                            note.statusName = jsonObject.getString("status_name")
                            note.statusId = jsonObject.getInt("status_id")
                            note.title = jsonObject.getString("title")
                            note.text = jsonObject.getString("note")
                            note.assignFrom =
                                jsonObject.getString("assign_from")
                            note.assignTo =
                                jsonObject.getString("assign_to")
                            note.assignToEmp = jsonObject.getString("assign_to_emp")
                            note.assignStatus =
                                jsonObject.getString("assign_status")

                            // getString yields a string even for a JSON null, which comes back as
                            // "null", so this check passes for each parsed note and each note gets
                            // exactly one AssignedUser.
                            if (note.assignToEmp != null) {
                                note.assignedUsers.add(
                                    AssignedUser(
                                        note.assignToEmp,
                                        note.assignStatus
                                    )
                                )
                            }
                            // The image_name text is split on commas into noteImageArray unless it
                            // reads "null".
                            if (!jsonObject.getString("image_name")
                                    .equals(
                                        "null",
                                        ignoreCase = true
                                    )
                            ) {
                                note.noteImageArray =
                                    getTokens(jsonObject.getString("image_name"))
                            }
                            // type_id is required, and a missing key ends the loop through the
                            // catch below; a "null" type_name becomes an empty name.
                            note.setNoteType(
                                NoteType(
                                    jsonObject.getInt("type_id"),
                                    if (jsonObject.getString(
                                            "type_name"
                                        ).equals(
                                            "null",
                                            ignoreCase = true
                                        )
                                    ) "" else jsonObject.getString(
                                        "type_name"
                                    )
                                )
                            )
                            // Only notes whose assign_from parses to a non-zero integer are kept:
                            // "17" is added, while "0" or "null" is dropped.
                            if (note.assignFrom != null && note.assignFrom != "null" && note.assignFrom.toInt() != 0) {
                                noteList.add(note)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // keep the notes parsed before the malformed entry
                }
                // Notes are sorted in ascending order of Utils.parseDate applied to date_time, so
                // the earliest comes first. The adapter is notified in both branches, and only the
                // empty-view visibility differs.
                if (noteList.noteArray.size > 0) {
                    noteList.noteArray.sortWith(Comparator { o1: Note, o2: Note ->
                        Utils.parseDate(
                            o1.date
                        )
                            .compareTo(Utils.parseDate(o2.date))
                    })
                    binding.tvNoData.visibility = View.GONE
                    mRvNoteAdapter.notifyDataSetChanged()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    mRvNoteAdapter.notifyDataSetChanged()
                }
            },
            { error ->
                Utils.showToast(context, error.message)
                // Errors show Volley's message as a toast and leave the current list unchanged.
                DialogManager.hideProgressDialog()
            }
        )
        queue.add(request)
    }

    /**
     * Clears the comments before the request without notifying the adapter. The response appends
     * each comment, and the adapter is notified only when at least one arrived, so an empty result
     * sends no notification. Malformed JSON is logged, and entries appended before the bad one
     * stay. Errors only hide the progress dialog.
     */
    private fun fetchNoteCommentList(noteId: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(
                context,
                "Please connect to internet first"
            )
            return
        }
        DialogManager.showProgressDialog(context)
        noteCommentList.clear()
        val queue = requestQueue()
        val request = volleyHelper.getData(
            ApiInterface.BASE_URL + "api/" + "v1/note/commentList",
            HashMap<String, String>().apply {
                put("note_id", "" + noteId)
                put("country_id", "" + user.countryId)
                Log.e("up_data", this.toString())
            },
            { response ->
                Log.e("down_data", response!!)
                DialogManager.hideProgressDialog()
                try {
                    val rootObj = JSONObject(response)
                    Log.e("netData", response)
                    val receiveData = rootObj.getJSONObject("receive_data")
                    val jsonArray = receiveData.getJSONArray("data")
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        val job = jsonArray.getJSONObject(i)
                        val noteComment = NoteComment()
                        noteComment.empId = job.getInt("emp_id")
                        noteComment.empName = job.getString("emp_name")
                        noteComment.noteId = job.getInt("note_id")
                        noteComment.dateTime = job.getString("date_time")
                        noteComment.comment = job.getString("comment")
                        noteCommentList.add(noteComment)
                    }
                    if (jsonArray.length() > 0) {
                        mNoteCommentRvAdapter.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.localizedMessage?.let { Log.e("Response Data Status:", it) }
                }
            },
            {
                DialogManager.hideProgressDialog()
            }

        )
        queue.add(request)
    }

    /** The request fields of the share dialog's lists: the logged-in user and his country. */
    private fun shareListParams() = HashMap<String, String>().apply {
        put("emp_id", "" + user.empId)
        put("country_id", "" + user.countryId)
    }

    // The three loaders below empty their list before the request. Index 0 is a placeholder with id
    // 0, added back only when the response parses, and the spinner is notified either way; after an
    // error the list stays empty.
    private fun getDepartment() {
        departmentList.clear()
        // The error listener does nothing and no message appears; nothing retries until init runs
        // again.
        val request = volleyHelper.getData(
            ApiInterface.BASE_URL + "api/departmentList", shareListParams(),
            { response ->
                try {
                    // Departments sit under the root key tbld_department; department_id and
                    // department_name map to id and name.
                    val data = JSONObject(response!!).getJSONObject("tbld_department").getJSONArray("data")
                    val placeholder = Department()
                    placeholder.id = 0
                    placeholder.name = "Select Department"
                    departmentList.add(placeholder)
                    for (i in 0 until data.length()) {
                        val obj = data.getJSONObject(i)
                        val department = Department()
                        department.id = obj.getInt("department_id")
                        department.name = obj.getString("department_name")
                        departmentList.add(department)
                    }
                } catch (e: JSONException) {
                    e.localizedMessage?.let { Log.e("Response Data Status:", it) }
                }
                depertmentSpinnerAdapter?.notifyDataSetChanged()
            },
            { }
        )
        requestQueue().add(request)
    }

    private fun getSalesGroup() {
        salesGroupList.clear()
        val request = volleyHelper.getData(
            ApiInterface.BASE_URL + "api/salesGroupList", shareListParams(),
            { response ->
                try {
                    // Groups sit under tbld_sales_group; group_id and group_name map to id and
                    // name.
                    val data = JSONObject(response!!).getJSONObject("tbld_sales_group").getJSONArray("data")
                    val placeholder = SalesGroup()
                    placeholder.id = 0
                    placeholder.name = "Select Group"
                    salesGroupList.add(placeholder)
                    for (i in 0 until data.length()) {
                        val obj = data.getJSONObject(i)
                        val group = SalesGroup()
                        group.id = obj.getInt("group_id")
                        group.name = obj.getString("group_name")
                        salesGroupList.add(group)
                    }
                } catch (e: JSONException) {
                    e.localizedMessage?.let { Log.e("Response Data Status:", it) }
                }
                salesGroupSpinnerAdapter?.notifyDataSetChanged()
            },
            { }
        )
        requestQueue().add(request)
    }

    private fun getEmployee() {
        employeeList.clear()
        val request = volleyHelper.getData(
            ApiInterface.BASE_URL + "api/employeeList", shareListParams(),
            { response ->
                try {
                    // Employees sit under tbld_all_employee; emp_id, emp_name and user_name are
                    // each required, and the first missing one ends the loop through the catch.
                    val data = JSONObject(response!!).getJSONObject("tbld_all_employee").getJSONArray("data")
                    val placeholder = Employee()
                    placeholder.empId = 0
                    placeholder.empName = "Select Employee"
                    // The placeholder also gets an empty userName, since real employees carry one
                    // from user_name.
                    placeholder.userName = ""
                    employeeList.add(placeholder)
                    for (i in 0 until data.length()) {
                        val obj = data.getJSONObject(i)
                        val employee = Employee()
                        employee.empId = obj.getInt("emp_id")
                        employee.empName = obj.getString("emp_name")
                        employee.userName = obj.getString("user_name")
                        employeeList.add(employee)
                    }
                } catch (e: JSONException) {
                    e.localizedMessage?.let { Log.e("Response Data Status:", it) }
                }
                employeeSpinnerAdapter?.notifyDataSetChanged()
            },
            { }
        )
        requestQueue().add(request)
    }

    /**
     * Splits on commas only. StringTokenizer skips empty pieces and does not trim spaces, so
     * "a.jpg,,b.jpg" gives two entries, and " b.jpg" keeps its leading space.
     */
    fun getTokens(str: String?): ArrayList<String> {
        val result = ArrayList<String>()
        val tokens = StringTokenizer(str, ",")
        while (tokens.hasMoreElements()) {
            result.add(tokens.nextToken())
        }
        return result
    }
}
