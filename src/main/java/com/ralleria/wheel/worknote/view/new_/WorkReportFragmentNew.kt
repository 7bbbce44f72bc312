/*
 * Shows a date-range report of notes for the signed-in employee, lists them in a RecyclerView, and
 * opens a full-screen popup for a tapped note. From the popup the user can read and post comments,
 * open SubmitPendingFragment with the note, or share the note to a department, sales group and
 * employee. Every server call checks connectivity, shows the shared progress dialog and goes
 * through one lazily built Volley queue that lives until onDestroy; each callback hides the dialog
 * again. Lists are refilled in place and the adapter that was given them is then notified, so the
 * order of clear, add and notify matters.
 */
package com.ralleria.wheel.worknote.view.new_

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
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

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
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
import com.ralleria.wheel.databinding.FragmentWorkReportBinding
import com.ralleria.wheel.worknote.adapter.AssignedUsersAdapter
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.NoteAdapter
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

/**
 * Holds the note report screen. The popup's RecyclerViews and the share selections are kept in
 * fields, so they carry over from one popup or share dialog to the next.
 */
class WorkReportFragmentNew : Fragment() {

    /**
     * Set in onCreateView before init runs. Every later binding!! assumes the view has been
     * inflated.
     */
    private var binding: FragmentWorkReportBinding? = null
    /**
     * Fed and refreshed only by filterItems. The list shown on screen uses mRvNoteAdapter instead.
     */
    private var noteAdapter: NoteAdapter? = null
    private var noteCommentAdapter: NoteCommentAdapter? = null
    private var salesGroupSpinnerAdapter: SalesGroupSpinnerAdapter? = null
    private var depertmentSpinnerAdapter: DepertmentSpinnerAdapter? = null
    private var employeeSpinnerAdapter: EmployeeSpinnerAdapter? = null
    /**
     * Lazy, so it is built on first use and needs the fragment attached to a context at that
     * point.
     */
    internal val user by lazy { User(requireContext()) }
    /**
     * Both range ends stay empty until init fills them. fetchData does nothing while either one is
     * empty.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Refilled in place by fetchData. Its noteArray is what prepRvNoteItem gives to
     * mRvNoteAdapter.
     */
    private val noteList = NoteList()
    private val departmentList = DepartmentList()
    private val salesGroupList = SalesGroupList()
    private val employeeList = EmployeeList()
    /**
     * The last department chosen in a share dialog. It keeps its default until a spinner reports a
     * selection, and shareNote sends whatever value it holds when OK is pressed.
     */
    internal var department = Department()
    internal var salesGroup = SalesGroup()
    internal var employee = Employee()
    /**
     * Cleared by each popup and by fetchNoteCommentList, then refilled from the comment response.
     */
    private val noteCommentList = NoteCommentList()
    /**
     * Assigned only when a note popup is inflated. prepRvAssignedUsers and prepRvNoteComments
     * throw if they run before any popup has opened.
     */
    private lateinit var rvAssignedUser : RecyclerView
    private lateinit var rvComments : RecyclerView
    private val volleyHelper = VolleyHelper()
    /**
     * Null until requestQueue first builds it, and set back to null in onDestroy.
     */
    private var noteRequestQueue: RequestQueue? = null
    /**
     * Lazy and shared by every popup, so each popup reuses the same adapter instance.
     */
    private val mAssignedUsersAdapter by lazy { AssignedUsersAdapter() }
    private val mRvNoteAdapter by lazy { RvNoteAdapter() }
    private val mNoteCommentRvAdapter by lazy { NoteCommentRvAdapter() }

    /**
     * binding has to exist before init, because init wires the date buttons through it. init then
     * sets both dates to today, so this first fetchData has a complete range and loads today's
     * notes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWorkReportBinding.inflate(inflater, container, false)
        init()
        fetchData()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns the cached queue, or builds one from the application context and caches it. After
     * onDestroy clears the field, the next call builds a fresh queue.
     */
    private fun requestQueue(): RequestQueue =
        noteRequestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { noteRequestQueue = it }

    /**
     * Stops the queue and drops it before the fragment goes away, so nothing keeps using the
     * stopped instance.
     */
    override fun onDestroy() {
        noteRequestQueue?.stop()
        noteRequestQueue = null
        super.onDestroy()
    }

    /**
     * Clears any items added by the host so only search_menu is shown. A SearchView built in code
     * is attached as the action view. Its listener only logs the query and returns false, which
     * leaves the default handling in place.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireContext())
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW or MenuItem.SHOW_AS_ACTION_IF_ROOM)
        searchItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Timber.d("NoteSearchQuery:: $newText")
                return false
            }
        })
    }

    /**
     * Finishes the hosting Activity when the R.id.home item is chosen. Every other item goes to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets up the date range pickers, builds the adapters, wires the note list and installs the
     * tap handler. It reads binding, so it must run after inflation.
     */
    private fun init() {
        activity?.title = "Note List"
        setHasOptionsMenu(true)

        // Both ends default to today, which gives fetchData a complete range on first load.
        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        // Captured by the listener and the click handler, so the picker reopens at the last chosen
        // end date.
        val calendarEnd = Calendar.getInstance()
        val endDateListener =
            DatePickerDialog.OnDateSetListener { view1, year, monthOfYear, dayOfMonth ->
                calendarEnd[Calendar.YEAR] = year
                // monthOfYear is zero-based, as Calendar.MONTH expects. Month index 2 is stored
                // as-is and later formatted as 03.
                calendarEnd[Calendar.MONTH] = monthOfYear
                calendarEnd[Calendar.DAY_OF_MONTH] = dayOfMonth
                // Locale.US keeps the digits and separators fixed whatever the device locale is,
                // so the server always gets yyyy-MM-dd.
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding!!.holderFromTo.btnEndDate.text = sdf.format(calendarEnd.time).toString()
                endDate = sdf.format(calendarEnd.time)

                // Reloads only when the other end is also set, so a half-filled range never
                // reaches the server.
                if (startDate.isNotEmpty()) {
                    fetchData()
                }
            }
        // The label starts at today, which matches calendarEnd since both come from the current
        // time.
        binding!!.holderFromTo.btnEndDate.text = SSCalendar.getCurrentDate()
        binding!!.holderFromTo.btnEndDate.setOnClickListener {
            DatePickerDialog(
                context!!, endDateListener,
                calendarEnd[Calendar.YEAR], calendarEnd[Calendar.MONTH], calendarEnd[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // Each adapter is built over the array of the matching list object. The spinner adapters
        // are reused by every share dialog.
        noteAdapter = NoteAdapter(context, noteList.noteArray, user.empId, 1)
        depertmentSpinnerAdapter = DepertmentSpinnerAdapter(context, departmentList.departmentArray)
        salesGroupSpinnerAdapter = SalesGroupSpinnerAdapter(context, salesGroupList.salesGroupArray)
        employeeSpinnerAdapter = EmployeeSpinnerAdapter(context, employeeList.employeeArray)
        noteCommentAdapter = NoteCommentAdapter(context, noteCommentList.noteCommentArray, user.empId)


        // Same pattern as the end date, mirrored for the start of the range.
        val calendarStart = Calendar.getInstance()
        val startDateListener =
            DatePickerDialog.OnDateSetListener { view1, year, monthOfYear, dayOfMonth ->
                calendarStart[Calendar.YEAR] = year
                calendarStart[Calendar.MONTH] = monthOfYear
                calendarStart[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding!!.holderFromTo.btnStartDate.text = sdf.format(calendarStart.time).toString()
                startDate = sdf.format(calendarStart.time)

                // Mirror of the end-date check: a new start date triggers a reload only when an
                // end date exists.
                if (endDate.isNotEmpty()) {
                    fetchData()
                }
            }
        binding!!.holderFromTo.btnStartDate.text = SSCalendar.getCurrentDate()
        binding!!.holderFromTo.btnStartDate.setOnClickListener {
            DatePickerDialog(
                context!!, startDateListener,
                calendarStart[Calendar.YEAR], calendarStart[Calendar.MONTH], calendarStart[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // Attaches mRvNoteAdapter to rvNoteList before the click handler is set on it.
        prepRvNoteItem()
        // Runs for each tapped note, bound here as it. Each tap builds a new full-screen
        // PopupWindow but reuses the shared adapters and the rvAssignedUser and rvComments fields.
        mRvNoteAdapter.onItemClick = {
            Log.d("ITEM_CLICK: ", "clicked!")

            @SuppressLint("InflateParams") val popupView = layoutInflater.inflate(R.layout.popup_note_details, null)
            val window = PopupWindow(
                popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            rvAssignedUser = popupView.findViewById(R.id.rvAssignedUsers)
            val ivClose = popupView.findViewById<ImageView>(R.id.ivClose)
            val btnShare = popupView.findViewById<Button>(R.id.btnShare)
            val btnSubmitComment = popupView.findViewById<ImageButton>(R.id.btnSubmitComment)
            val txtTitle = popupView.findViewById<TextView>(R.id.txtTitle)
            val txtNote = popupView.findViewById<TextView>(R.id.txtNote)
            val txtDate = popupView.findViewById<TextView>(R.id.txtDate)
            val txtType = popupView.findViewById<TextView>(R.id.txtType)
            val tvAssignedUsers = popupView.findViewById<TextView>(R.id.tvAssignedUsers)
            val assignLine = popupView.findViewById<View>(R.id.assignLine)
            rvComments = popupView.findViewById(R.id.rvCommentList)
            val btnSubmit = popupView.findViewById<View>(R.id.btnSubmit)
            if (it.empId == User.getInstance().empId) {
                // The submit button is hidden when the note belongs to the current user and shown
                // for anyone else's note.
                btnSubmit!!.gone()
            } else {
                btnSubmit!!.show()
            }

            txtTitle.text = it.title
            txtNote.text = it.text
            txtDate.text = it.date

            popupView.requestFocus()

            val pager = popupView.findViewById<View>(R.id.IVSingleImage) as ViewPager
            if (it.noteImageArray.size > 0) {
                // The image pager is made visible only when the note has at least one image. With
                // no images it keeps the visibility set in the layout.
                pager.visibility = View.VISIBLE
                pager.adapter = NoteImageNetAdapter(
                    context,
                    it.noteImageArray,
                    ""
                )
            }
            if (!it.noteType.noteName.equals("", true)) {
                // The type label is shown only for a non-empty type name. fetchData turns a JSON
                // null name into "".
                txtType.visibility = View.VISIBLE
                txtType.text = it.noteType.noteName
            }

            Log.d("sdfgsdsdf", it.assignedUsers.toString())
            if (it.assignedUsers.size == 0 || it.assignedUsers.equals(null) || it.assignToEmp.equals(
                    "null"
                )
            ) {
                // The assigned-users header, list and divider are hidden together when there are
                // no assigned users or when assignToEmp is the literal text "null".
                tvAssignedUsers.visibility = View.GONE
                rvAssignedUser.visibility = View.GONE
                assignLine.visibility = View.GONE
            } else {
                tvAssignedUsers.visibility = View.VISIBLE
                rvAssignedUser.visibility = View.VISIBLE
                assignLine.visibility = View.VISIBLE
            }

            prepRvNoteComments()
            noteCommentList.clear()
            mNoteCommentRvAdapter.submitData(noteCommentList.noteCommentArray)
            fetchNoteCommentList(it.noteId.toString())

            btnSubmitComment.setOnClickListener { _ ->
                val etNoteComment = popupView.findViewById<EditText>(R.id.etNoteComment)
                // Only non-empty text is posted. The token is the current time in milliseconds
                // followed by UploadDataWorker.user.empId, so a time of 1000 and empId 42 give
                // "100042".
                if (etNoteComment.text.toString().isNotEmpty()) {
                    noteComment(
                        it.noteId.toString(),
                        etNoteComment.text.toString(),
                        "${System.currentTimeMillis()}${UploadDataWorker.user.empId}"
                    )
                    // The field is cleared as soon as the request is queued, not after the server
                    // answers.
                    etNoteComment.setText("")
                }
            }

            btnSubmit.setOnClickListener { _ ->
                val spIntent =
                    Intent(requireContext(), SubmitPendingFragment::class.java)
                // The whole note is passed on as Gson JSON under the "data" extra.
                val data = Gson().toJson(it)
                spIntent.putExtra("data",
                    data
                )
                startActivity(spIntent)
            }

            ivClose.setOnClickListener {
                // Dismisses only this popup. The fields it set, such as rvComments, keep pointing
                // at its views.
                window.dismiss()
            }

            btnShare.setOnClickListener { _ ->
                val shareView =
                    LayoutInflater.from(context).inflate(R.layout.popup_note_share, null)

                // Inflates a new share layout on every press, but the three spinners get the same
                // adapters that were built in init.
                val spDepartment: Spinner = shareView.findViewById(R.id.spDepartmentId)
                val spSalesGroup: Spinner = shareView.findViewById(R.id.spSalesGroupId)
                val spEmp: Spinner = shareView.findViewById(R.id.spEmpId)

                spDepartment.adapter = depertmentSpinnerAdapter
                spSalesGroup.adapter = salesGroupSpinnerAdapter
                spEmp.adapter = employeeSpinnerAdapter

                val txtNoteTitle = shareView.findViewById<TextView>(R.id.txtNoteTitle)
                txtNoteTitle.text = it.title

                val builder = AlertDialog.Builder(context)
                builder.setView(shareView)
                spDepartment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // Each spinner row carries its Department in the tag of its sptextView,
                        // and the cast fails if that tag holds anything else. Spinners also report
                        // their initial position, so the field takes the first row once the dialog
                        // is shown.
                        val sptextView = view.findViewById<View>(R.id.sptextView)
                        department = sptextView.tag as Department
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                spSalesGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        val sptextView = view.findViewById<View>(R.id.sptextView)
                        // Same tag lookup as for the department, stored in salesGroup for the OK
                        // handler.
                        salesGroup = sptextView.tag as SalesGroup
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                spEmp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        val sptextView = view.findViewById<View>(R.id.sptextView)
                        // Same tag lookup, stored in employee. Its empId becomes the share target.
                        employee = sptextView.tag as Employee
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                // OK sends the note id with whatever department, salesGroup and employee hold at
                // that moment, including values left over from an earlier share.
                builder.setCancelable(true).setPositiveButton("OK") { _, _ ->
                    shareNote(
                        ApiInterface.BASE_URL + "api/shareNote",
                        it.noteId,
                        department.id,
                        salesGroup.id,
                        employee.empId
                    )
                }
                // The dialog can be dismissed by back or by tapping outside, and neither of these
                // sends anything.
                val noteShareDialog = builder.create()
                noteShareDialog.setCanceledOnTouchOutside(true)
                noteShareDialog.show()
            }

            window.isFocusable = true
            window.setBackgroundDrawable(ColorDrawable())

            val location = IntArray(2)
            view?.getLocationOnScreen(location)
            window.showAtLocation(view, Gravity.NO_GRAVITY, 0, view!!.height)

            //Initialize rv
            prepRvAssignedUsers()
            Log.d("FromNoteListFragmentF", "assignedUsers: " + it.assignedUsers.size)
            mAssignedUsersAdapter.submitData(it.assignedUsers)

            prepRvNoteComments()
            mNoteCommentRvAdapter.submitData(noteCommentList.noteCommentArray)
        }

    }

    /**
     * Must run after binding exists. Gives mRvNoteAdapter the same noteArray that fetchData
     * refills.
     */
    private fun prepRvNoteItem() {
        binding?.rvNoteList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvNoteList?.adapter = mRvNoteAdapter
        mRvNoteAdapter.submitData(noteList.noteArray)
    }

    /**
     * Replaces noteCommentList with the comments of one note. The list is cleared before the
     * request, so old rows are gone even if the call fails. No request is made when offline.
     */
    private fun fetchNoteCommentList(id: String) {
        val url = ApiInterface.BASE_URL + "api/v1/note/commentList"
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)
        noteCommentList.clear()
        // Calls share one request queue, but requests made from different calls are not
        // ordered against each other.
        requestQueue()
            .add(volleyHelper.getData(url, object : HashMap<String, String>() {
                // The anonymous HashMap's init block fills the parameters while the map is being
                // built. "" + id turns each value into a String.
                init {
                    put("note_id", "" + id)
                    put("country_id", "" + user.countryId)
                    Log.e("up_data", this.toString())
                }
            }, {
                Log.e("down_data", it)
                DialogManager.hideProgressDialog()

                try {
                    val obj = JSONObject(it)
                    Log.e("netData", it)
                    // Expects {"receive_data":{"data":[...]}}. A missing key or field throws
                    // JSONException, and any rows parsed before the bad one stay in the list.
                    val rdata = obj.getJSONObject("receive_data")
                    val essarray = rdata.getJSONArray("data")

                    for (i in 0 until essarray.length()) {
                        val jsonObject = essarray.getJSONObject(i)
                        val noteComment = NoteComment()
                        noteComment.empId = jsonObject.getInt("emp_id")
                        noteComment.empName = jsonObject.getString("emp_name")
                        noteComment.noteId = jsonObject.getInt("note_id")
                        noteComment.dateTime = jsonObject.getString("date_time")
                        noteComment.comment = jsonObject.getString("comment")

                        noteCommentList.add(noteComment)
                    }
                    // The adapter is notified only when the response added at least one row.
                    if (essarray.length() > 0) {
                        mNoteCommentRvAdapter.notifyDataSetChanged()
                    }
                } catch (jse: JSONException) {
                    val mess = jse.localizedMessage
                    if (mess != null) {
                        Log.e("Response Data Status:", mess)
                    }
                }
            }, {
                // On error the progress dialog is hidden and nothing is shown to the user.
                DialogManager.hideProgressDialog()
            }))
    }

    /**
     * Only valid once a popup has assigned rvAssignedUser.
     */
    private fun prepRvAssignedUsers() {
        rvAssignedUser.layoutManager = LinearLayoutManager(requireContext())
        rvAssignedUser.adapter = mAssignedUsersAdapter

    }

    /**
     * Only valid once a popup has assigned rvComments. It is called again for each popup because
     * every popup inflates a new list view.
     */
    private fun prepRvNoteComments() {
        rvComments.layoutManager = LinearLayoutManager(requireContext())
        rvComments.adapter = mNoteCommentRvAdapter
    }

    /**
     * Posts the share as form fields built by getParams. Success shows a toast whatever the
     * response body says, and errors only hide the progress dialog.
     */
    fun shareNote(
        url: String,
        noteId: String,
        departmentId: Int,
        salesGroupId: Int,
        empId: Int
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val queue = requestQueue()
        val jsonObjReq: StringRequest = object : StringRequest(Method.POST, url, { response ->
            DialogManager.hideProgressDialog()
            Utils.showToast(context, "Successfully Shared")
        }, { error -> DialogManager.hideProgressDialog() }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The numeric ids are turned into strings by "" +. share_by_id is always the
                // signed-in user.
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
        // Allows a 5000 ms timeout and one retry. With a backoff multiplier of 1.0, Volley raises
        // the second attempt's timeout to 10000 ms, so the worst case is about 15 seconds.
        jsonObjReq.retryPolicy =
            DefaultRetryPolicy(5000, 1, 1.0f)

        // Adding the request to the queue
        queue.add(jsonObjReq)
    }
    /**
     * Posts one comment for a note. On success it shows "Sent" and reloads that note's comments
     * through fetchNoteCommentList, so the new comment appears after the round trip.
     */
    fun noteComment(
        noteId: String,
        comment: String,
        token: String,
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        requestQueue()
            .add(volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/note/comment", object : HashMap<String, String>() {
                init {
                    put("note_id", "" + noteId)
                    put("token", "" + token)
                    put("comment", "" + comment)
                    // The timestamp comes from the device clock at send time. emp_id and
                    // share_by_id are both the current user.
                    put("date_time", "" + SSCalendar.getCurrentTimeStamp())
                    put("emp_id", "" + user.empId)
                    put("share_by_id", "" + user.empId)
                    put("country_id", "" + user.countryId)
                    Log.e("up_data", this.toString())
                }
            }, {
                Log.e("down_data", it)
                DialogManager.hideProgressDialog()
                Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show()
                fetchNoteCommentList(noteId)
            }, {
                Log.e("down_data", it.toString())
                DialogManager.hideProgressDialog()
            }))
    }

    /**
     * Loads the current user's notes for startDate to endDate. It returns quietly when either date
     * is empty and shows a toast when offline. The new notes replace noteList and the view is
     * refreshed.
     */
    fun fetchData() {
        if (startDate.isEmpty() || endDate.isEmpty()) {
            return
        }

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        requestQueue().add(volleyHelper.getData(ApiInterface.BASE_URL + "api/v3/note/noteListReportFromTo",
            object : HashMap<String, String>() {
                init {
                    put("emp_id", "" + user.empId)
                    put("start_date", startDate)
                    put("end_date", endDate)
                    put("country_id", "" + user.countryId)
                    put("type", "1")
                    Utils.log(this.toString())
                }
            },
            {
                DialogManager.hideProgressDialog()
                try { Timber.e("NOTE_REPORT: $it")
                    val obj = JSONObject(it)
                    val data = obj.getJSONObject("receive_data").getJSONArray("data")

                    // noteList is cleared only after receive_data.data has parsed. A malformed
                    // response keeps the previous notes, and the visibility check below then runs
                    // on them.
                    noteList.clear()
                    for (i in 0 until data.length()) {
                        val jsonObject = data.getJSONObject(i)
                        val note = Note()
                        note.empId = jsonObject.getInt("emp_id")
                        note.empName = jsonObject.getString("emp_name")
                        note.noteId = jsonObject.getString("note_id")
                        // org.json returns a JSON null as the string "null", so that value is
                        // mapped to "". For example, site_name null gives siteName "".
                        note.siteName = if (jsonObject.getString("site_name").equals("null", true)) "" else jsonObject.getString("site_name")
                        note.date = jsonObject.getString("date_time")
                        note.statusName = jsonObject.getString("status_name")
                        note.statusId = jsonObject.getInt("status_id")
                        note.title = jsonObject.getString("title")
                        note.text = jsonObject.getString("note")
                        note.assignStatus = jsonObject.getString("assign_status")

                        // assignToEmp is not read from this response, so this adds an entry only
                        // if the Note already holds a non-null value for it.
                        if (note.assignToEmp != null) {
                            note.assignedUsers.add(AssignedUser(note.assignToEmp, note.assignStatus))
                        }

                        // image_name holds a comma-separated list of image file names
                        if (!jsonObject.getString("image_name").equals("null", true)) {
                            note.noteImageArray = getTokens(jsonObject.getString("image_name"))
                        }

                        // type_id must be present and numeric, otherwise getInt throws. A null
                        // type_name becomes "", which hides the type label in the popup.
                        val noteTypeId = jsonObject.getInt("type_id")
                        var noteTypeName = ""
                        if (!jsonObject.getString("type_name").equals("null", true)) {
                            noteTypeName = jsonObject.getString("type_name")
                        }
                        note.noteType = NoteType(noteTypeId, noteTypeName)
                        noteList.add(note)
                    }
                } catch (jse: JSONException) {
                    val mess = jse.localizedMessage
                    Timber.e("NOTE_REPORT: catch: $mess")
                }
                // Notes are sorted in ascending order by the value Utils.parseDate returns for
                // each date string. The empty branch shows the no-data label but does not notify
                // the adapter.
                if (noteList.noteArray.size > 0) {
                    noteList.noteArray.sortWith { n1, n2 -> Utils.parseDate(n1.date).compareTo(Utils.parseDate(n2.date)) }
                    binding!!.tvNoData.visibility = View.GONE
                    mRvNoteAdapter.notifyDataSetChanged()
                } else {
                    binding!!.tvNoData.visibility = View.VISIBLE
                }

            }) {
            // The error path shows the Volley error message as a toast and hides the dialog. The
            // current list is left unchanged.
            Utils.showToast(context, it.message)
            DialogManager.hideProgressDialog()
            Timber.e("NOTE_REPORT: error: ${it.localizedMessage}")
        })

    }

    /**
     * Splits on commas with StringTokenizer, which skips empty pieces and keeps spaces.
     * "a.jpg,,b.jpg" gives [a.jpg, b.jpg], " b.jpg" keeps its leading space, and an empty string
     * gives an empty list.
     */
    fun getTokens(imageNames: String): ArrayList<String> {
        val strtoken: StringTokenizer
        val imageArray = ArrayList<String>()
        strtoken = StringTokenizer(imageNames, ",")
        while (strtoken.hasMoreElements()) {
            imageArray.add(strtoken.nextToken())
        }
        return imageArray
    }

    /**
     * Keeps the notes whose assignFrom contains the query, ignoring case under the default locale,
     * and loads them into noteAdapter. An empty query matches every note in the first block, and
     * the second block then loads the full list into noteAdapter again.
     */
    fun filterItems(searchItem: String) {
        Timber.e("TEST: $searchItem")
        if (noteList.noteArray != null) {

            val _tempNote = NoteList()
            for (item in noteList.noteArray) {
                if (item.assignFrom.lowercase(Locale.getDefault())
                        .contains(searchItem.lowercase(Locale.getDefault()))
                ) {
                    _tempNote.noteArray.add(item)
                }
            }

            noteAdapter?.clear()
            noteAdapter?.addAll(_tempNote.noteArray)
            noteAdapter?.notifyDataSetChanged()
        }

        if (searchItem.isEmpty()) {
            noteAdapter?.clear()
            noteAdapter?.addAll(noteList.noteArray)
            noteAdapter?.notifyDataSetChanged()
        }

    }
}
