/*
 * Shows one sales man's notes for a chosen date range and lets the user read, comment on and share
 * each one. newInstance stores the sales man as JSON, and onCreate reads it back. onCreateView
 * then runs init, which sets up the user, endpoint, dialog, adapters and date pickers that
 * fetchData and the department and employee loads depend on. Those loads are Volley POSTs: each
 * reply is parsed into list fields that the adapters were built over, and the adapters are then
 * notified. Tapping a note opens a full-screen popup with its details, images and comments, from
 * which a comment can be posted or a share dialog opened.
 */
package com.ralleria.wheel.report

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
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
import android.widget.ListView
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
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.dashboard.model.SalesMan
import com.ralleria.wheel.databinding.FragmentNoteBinding
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentRvAdapter
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter
import com.ralleria.wheel.worknote.view.old_.NoteOldAdapter

import java.util.Calendar
import java.util.StringTokenizer

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * All screen state lives in fields: the loaded lists, the adapters built over their arrays, and
 * the department, sales group and employee last chosen in a share dialog. Those three choices
 * outlive the dialog and are reused by the next share unless a spinner reports a new selection.
 */
class NoteReportFragment : Fragment() {

    companion object {
        /**
         * The sales man travels as a JSON string under the key data, the same key onCreate reads,
         * so the two must change together.
         */
        @JvmStatic
        fun newInstance(salesMan: SalesMan): NoteReportFragment {
            val fragment = NoteReportFragment()
            // Pass the sales man to the fragment using arguments
            val args = Bundle()
            args.putString("data", salesMan.toJson())
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments in onCreate. init, fetchData and the request parameters dereference
     * it with !!, so the fragment has to be created through newInstance.
     */
    var salesMan: SalesMan? = null
    /**
     * Set in init from the application context. The getDepartment and getEmployee calls in
     * onCreateView rely on init having run first.
     */
    var user: User? = null
    /**
     * Both dates start as today's date in init and are replaced by the pickers. fetchData sends
     * them as start_date and end_date.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * The note, department, sales group and employee lists are never reassigned. Their inner
     * arrays back the adapters made in init, so each load clears and refills them and then calls
     * notifyDataSetChanged.
     */
    var noteList: NoteList = NoteList()
    var departmentList: DepartmentList = DepartmentList()
    var salesGroupList: SalesGroupList = SalesGroupList()
    var employeeList: EmployeeList = EmployeeList()
    private var binding: FragmentNoteBinding? = null
    private val volleyHelper: VolleyHelper = VolleyHelper()
    private var progressDialog: ProgressDialog? = null
    var noteAdapter: NoteOldAdapter? = null
    var depertmentSpinnerAdapter: DepertmentSpinnerAdapter? = null
    var salesGroupSpinnerAdapter: SalesGroupSpinnerAdapter? = null
    var employeeSpinnerAdapter: EmployeeSpinnerAdapter? = null
    var mNoteCommentRvAdapter: NoteCommentRvAdapter? = null
    /**
     * Holds the last selection from the matching share-dialog spinner, and shareNote sends its id.
     * It starts as a default object until a spinner reports a selection.
     */
    var department: Department = Department()
    var salesGroup: SalesGroup = SalesGroup()
    var employee: Employee = Employee()
    /**
     * Note-list endpoint, built from the user's country app URL in init. fetchData posts to it, so
     * init must run first.
     */
    private var URL: String? = null
    var lvNoteList: ListView? = null
    private val noteCommentList = NoteCommentList()
    /**
     * Shared Volley queue. It is null until queue() first runs, and null again after onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Stopping the queue halts its dispatchers. Clearing the field lets a later queue() call build
     * a fresh queue instead of reusing the stopped one.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Makes the queue from activity on the first call and hands back the same one afterwards. The
     * note, department, employee, share and comment calls that use queue() therefore share it.
     */
    private fun queue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(activity).also { requestQueue = it }

    /**
     * Arguments are null only when the fragment was made without newInstance. In that case
     * salesMan stays null and init fails on its !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            salesMan = SalesMan.fromJson(it.getString("data"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before init, which reads its date views and root.
        binding = FragmentNoteBinding.inflate(inflater, container, false)
        // init has to run before fetchData. It creates progressDialog, URL, noteAdapter and user,
        // and fetchData and the two loads below dereference all of them.
        init()
        // The first load uses today's date for both ends of the range, since init has just set
        // startDate and endDate.
        fetchData()
        // The share dialog's spinners list what these load, once per view creation.
        getDepartment(user!!.appCountry.appUrl + "api/departmentList")
        getEmployee(user!!.appCountry.appUrl + "api/employeeList")
        return binding?.root!!
    }

    private fun init() {
        val view = binding!!.root

        requireActivity().title = "${salesMan!!.stuffId}- Note"

        lvNoteList = view.findViewById<View>(R.id.lvNoteList) as ListView

        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        // One dialog is shared by fetchData, getDepartment, getEmployee and shareNote. It is
        // cancelable, so the back key can close it while a request is pending.
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Please Wait")
        progressDialog!!.setCancelable(true)

        user = User(requireActivity().applicationContext)

        URL = user!!.appCountry.appUrl + "api/note/noteList"

        // The buttons show the dates as SSCalendar formats them; the pickers below overwrite the
        // text.
        binding!!.layoutDate.btnEndDate.text = endDate
        binding!!.layoutDate.btnStartDate.text = startDate

        // This calendar is read once, so the end-date picker always opens on the day init ran, not
        // on the last picked end date.
        val myToCalendar = Calendar.getInstance()
        // Stores and shows the new end date, then refetches. The month is passed to
        // SSCalendar.getDate exactly as DatePickerDialog reports it, which is zero-based (January
        // is 0).
        val datetoPickerDialog =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val DATE: String = SSCalendar.getDate(year, month, dayOfMonth)
                endDate = DATE
                binding!!.layoutDate.btnEndDate.text = endDate
                // A refetch needs both ends of the range. With startDate empty, the pick is only
                // stored.
                if (startDate.isNotEmpty()) {
                    fetchData()
                }
            }

        binding!!.layoutDate.holderToDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                datetoPickerDialog,
                myToCalendar.get(Calendar.YEAR),
                myToCalendar.get(Calendar.MONTH),
                myToCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Built over noteList.noteArray, so fetchData's clear and add calls change what the list
        // shows. The sales man's employId is handed to the adapter as well.
        noteAdapter = NoteOldAdapter(context, noteList.noteArray, salesMan!!.employId)

        depertmentSpinnerAdapter =
            DepertmentSpinnerAdapter(context, departmentList.departmentArray)

        salesGroupSpinnerAdapter =
            SalesGroupSpinnerAdapter(context, salesGroupList.salesGroupArray)

        employeeSpinnerAdapter =
            EmployeeSpinnerAdapter(context, employeeList.employeeArray)

        // Created empty here. Each popup hands it the shared comment array.
        mNoteCommentRvAdapter = NoteCommentRvAdapter()

        lvNoteList!!.setAdapter(noteAdapter)

        val myCalendar = Calendar.getInstance()
        // Mirrors the end-date picker: it opens on init's day, stores startDate, and refetches
        // only when endDate is non-empty.
        val datePickerDialog =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val DATE = SSCalendar.getDate(year, month, dayOfMonth)
                startDate = DATE
                binding!!.layoutDate.btnStartDate.text = startDate

                if (endDate.isNotEmpty()) {
                    fetchData()
                }
            }

        binding!!.layoutDate.holderFormDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                datePickerDialog,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // The tapped row's txtEmpFromName view must carry its Note as its tag, or the cast fails.
        // Each tap inflates a fresh popup, so no views from an earlier popup are reused.
        lvNoteList!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val note = view.findViewById<View>(R.id.txtEmpFromName).tag as Note
                val popupView =
                    getLayoutInflater().inflate(R.layout.popup_note_details, null, false)
                val popupWindow = PopupWindow(
                    popupView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )

                val ivClose: ImageView = popupView.findViewById(R.id.ivClose)
                val btnShare: Button = popupView.findViewById(R.id.btnShare)
                val btnSubmitComment: ImageButton = popupView.findViewById(R.id.btnSubmitComment)
                val txtTitle: TextView = popupView.findViewById(R.id.txtTitle)
                val txtNote: TextView = popupView.findViewById(R.id.txtNote)
                val txtDate: TextView = popupView.findViewById(R.id.txtDate)
                val txtType: TextView = popupView.findViewById(R.id.txtType)
                val rvCommentList: RecyclerView = popupView.findViewById(R.id.rvCommentList)

                txtTitle.text = note.title
                txtNote.text = note.text
                txtDate.text = note.date

                popupView.requestFocus()

                val vpPager: ViewPager = popupView.findViewById(R.id.IVSingleImage)
                // The image pager is switched on only when the note has at least one image name.
                // Those names come from image_name split on commas in fetchData.
                if (note.noteImageArray.size > 0) {
                    vpPager.visibility = View.VISIBLE
                    var noteImageAdapter = NoteImageNetAdapter(
                        activity,
                        note.noteImageArray, ""
                    )
                    vpPager.adapter = noteImageAdapter
                }

                // The type label is shown only for a non-empty type name. fetchData turns a null
                // type name into an empty one, so notes without a type keep it hidden.
                if (!note.noteType.noteName.equals("", ignoreCase = true)) {
                    txtType.visibility = View.VISIBLE
                    txtType.text = note.noteType.noteName
                }

                // Only empty text is rejected; spaces alone are still sent. The token is the
                // current time in milliseconds followed directly by the user's empId, so a time of
                // 1000 and an empId of 42 give 100042. The field is cleared right away, before the
                // server answers.
                btnSubmitComment.setOnClickListener {
                    val etComment: EditText = popupView.findViewById(R.id.etNoteComment)
                    val str_comment = etComment.text.toString()
                    if (str_comment.length > 0) {
                        noteComment(
                            note.noteId.toString(),
                            etComment.text.toString(),System.currentTimeMillis().toString()+UploadDataWorker.user!!.empId
                        )
                        etComment.setText("")
                    }
                }

                ivClose.setOnClickListener {
                    popupWindow.dismiss()
                }

                // Each tap builds a new share dialog but reuses the fragment's spinner adapters.
                // The spinners therefore list whatever the department, sales group and employee
                // lists hold at that moment.
                btnShare.setOnClickListener {
                    val popupViewShare =
                        LayoutInflater.from(activity).inflate(R.layout.popup_note_share, null, false)

                    val spDepartmentId = popupViewShare.findViewById<Spinner>(R.id.spDepartmentId)
                    val spSalesGroupId = popupViewShare.findViewById<Spinner>(R.id.spSalesGroupId)
                    val spEmpId = popupViewShare.findViewById<Spinner>(R.id.spEmpId)

                    spDepartmentId.setAdapter(depertmentSpinnerAdapter)
                    spSalesGroupId.setAdapter(salesGroupSpinnerAdapter)
                    spEmpId.setAdapter(employeeSpinnerAdapter)

                    val txtNoteTitle: TextView = popupViewShare.findViewById(R.id.txtNoteTitle)
                    txtNoteTitle.text = note.title

                    val sharenote = AlertDialog.Builder(activity)
                    sharenote.setView(popupViewShare)

                    // Each spinner's row view must hold its object as the tag of sptextView. The
                    // chosen object is stored in the matching fragment field, which is what OK
                    // sends. The placeholder at position 0 has id 0, so 0 is sent when it is the
                    // selection.
                    spDepartmentId.setOnItemSelectedListener(object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View, i: Int,
                            l: Long
                        ) {
                            val department =
                                view.findViewById<View>(R.id.sptextView).tag as Department?
                            this@NoteReportFragment.department = department!!
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                    })

                    spSalesGroupId.setOnItemSelectedListener(object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View, i: Int,
                            l: Long
                        ) {
                            val salesGroup =
                                view.findViewById<View>(R.id.sptextView).tag as SalesGroup?
                            this@NoteReportFragment.salesGroup = salesGroup!!
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                    })

                    spEmpId.setOnItemSelectedListener(object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View, i: Int,
                            l: Long
                        ) {
                            val employee = view.findViewById<View>(R.id.sptextView).tag as Employee?
                            this@NoteReportFragment.employee = employee!!
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                    })

                    // OK sends the note id together with the ids held in department, salesGroup
                    // and employee at that moment. Cancelling, or touching outside the dialog,
                    // sends nothing.
                    sharenote
                        .setCancelable(true)
                        .setPositiveButton("OK") { dialog, id ->
                            val url = user!!.appCountry.appUrl + "api/shareNote"
                            shareNote(
                                url,
                                note.noteId,
                                department.id,
                                salesGroup.id,
                                employee.empId
                            )
                        }
                    val alert = sharenote.create()
                    alert.setCanceledOnTouchOutside(true)
                    alert.show()
                }

                // If the PopupWindow should be focusable
                popupWindow.isFocusable = true
                // Set an empty background drawable
                popupWindow.setBackgroundDrawable(ColorDrawable())
                // Show the PopupWindow at a specific location
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // With NO_GRAVITY the offsets count from the window's top-left corner, so the
                // popup starts one row height below the top. Here view is the tapped row.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.height)

                // The comments of this note are fetched when the popup opens. noteCommentList is a
                // single fragment field shared by every popup, refilled by noteCommentList(); it is
                // emptied first, so offline (nothing fetched) no other note's comments show.
                noteCommentList.clear()
                noteCommentList(note.noteId.toString())
                // The adapter gets the array before the request has answered. noteCommentList
                // notifies the adapter later, when its reply adds comments.
                mNoteCommentRvAdapter!!.submitData(noteCommentList.noteCommentArray)
                rvCommentList.setAdapter(mNoteCommentRvAdapter)
                rvCommentList.layoutManager = LinearLayoutManager(requireContext())
            }
    }

    /*getNotesList*/
    fun fetchData() {
        // The list is cleared and the adapter notified before the request goes out, so old notes
        // vanish while the new range loads.
        progressDialog!!.show()
        val queue = queue()
        noteList.clear()
        noteAdapter!!.notifyDataSetChanged()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            URL, Response.Listener { response ->

                progressDialog!!.cancel()
                // A JSONException partway through discards the notes parsed so far, so the total
                // and empty-state views below show no notes.
                try {
                    // The notes sit in receive_data.data. Any missing key or wrong type throws
                    // JSONException and lands in the catch below.
                    val jsonRootObject = JSONObject(response)
                    val data = jsonRootObject.getJSONObject("receive_data")
                    val noteArr = data.getJSONArray("data")

                    for (i in 0 until noteArr.length()) {
                        val jobj = noteArr.getJSONObject(i)
                        val note = Note()
                        note.empId = jobj.getInt("emp_id")
                        note.empName = jobj.getString("emp_name")
                        note.noteId = jobj.getString("note_id")
                        // A site name that reads as the text null, in any letter case, becomes an
                        // empty string. Status, title and note text are kept as sent.
                        note.siteName =
                            if (jobj.getString("site_name")
                                    .equals("null", ignoreCase = true)
                            ) "" else jobj.getString(
                                "site_name"
                            )
                        note.date = jobj.getString("date_time")
                        note.statusName = jobj.getString("status_name")
                        note.statusId = jobj.getInt("status_id")
                        note.title = jobj.getString("title")
                        note.text = jobj.getString("note")
                        // image_name is a comma-separated list of image names. When it reads as
                        // null, noteImageArray keeps Note's own default.
                        if (!jobj.getString("image_name")
                                .equals("null", ignoreCase = true)
                        ) {
                            note.noteImageArray = getTokens(jobj.getString("image_name"))
                        }
                        // A null type name becomes empty, but type_id is still read with getInt. A
                        // non-numeric type_id therefore aborts the whole parse.
                        var noteTypeName = ""
                        if (!jobj.getString("type_name")
                                .equals("null", ignoreCase = true)
                        ) {
                            noteTypeName = jobj.getString("type_name")
                        }
                        note.setNoteType(NoteType(jobj.getInt("type_id"), noteTypeName))

                        noteList.add(note)
                    }
                    Log.d("noteeeeeeeeeeee", "onResponse: ${Gson().toJson(noteList)}")
                } catch (ex: JSONException) {
                    Log.e("Response____________:", ex.localizedMessage)
                    noteList.clear()
                    Toast.makeText(context, "Could not read the note list", Toast.LENGTH_SHORT).show()
                }

                // This runs after both a successful parse and a parse failure. For example, 3
                // notes show Total: 3 and hide the no-data text, while 0 notes hide the total and
                // show the no-data text.
                binding!!.tvTotal.text = "Total: " + noteList.noteArray.size
                binding!!.tvTotal.visibility = if (noteList.noteArray.size > 0) View.VISIBLE else View.GONE
                binding!!.tvNoData.visibility = if (noteList.noteArray.size > 0) View.GONE else View.VISIBLE

                noteAdapter!!.notifyDataSetChanged()
            },
            Response.ErrorListener {
                // On a network error only the dialog closes. The list stays as it was cleared
                // before the request, and the total and no-data views keep their previous state.
                progressDialog!!.cancel()
            }) {
            override fun getParams(): Map<String, String?> {
                val map = HashMap<String, String?>()
                // These are sent as form fields. site_id is always the literal text null. Here
                // country_id comes from salesMan, whereas the department and employee calls take
                // it from user.
                map["emp_id"] = "" + salesMan!!.employId
                map["site_id"] = "null"
                map["start_date"] = "" + startDate
                map["end_date"] = "" + endDate
                map["country_id"] = "" + salesMan!!.countryId
                Log.e("emp_data", map.toString())
                return map
            }
        }

        // The first attempt times out after 5000 ms, and one retry is allowed. Volley grows the
        // timeout by the multiplier on each retry, so the second attempt waits 5000 + 5000 × 1.0 =
        // 10000 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        )
        queue.add(stringRequest)
    }

    /*getDepartmentname*/
    fun getDepartment(url: String?) {
        // Shares progressDialog with fetchData and getEmployee, which onCreateView starts
        // together. The first of their replies to arrive closes the dialog for all three.
        progressDialog!!.show()
        val queue = queue()
        departmentList.clear()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url, Response.Listener { response ->
                Log.e("netData", response)
                progressDialog!!.cancel()
                try {

                    val jsonRootObject = JSONObject(response)
                    Log.e("netData", response)
                    // Departments are read from tbld_department.data.
                    val aarry =
                        jsonRootObject.getJSONObject("tbld_department").getJSONArray("data")

                    // Once that array has parsed, a placeholder with id 0 goes in first. Position
                    // 0 of the spinner is then Select Department, and real departments start at
                    // position 1.
                    val department = Department()
                    department.id = 0
                    department.name = "Select Department"
                    departmentList.add(department)

                    for (i in 0 until aarry.length()) {
                        val obj = aarry.getJSONObject(i)
                        val department = Department()
                        department.id = obj.getInt("department_id")
                        department.name = obj.getString("department_name")
                        departmentList.add(department)
                    }
                } catch (ex: JSONException) {
                    Log.e("Response Data Status:", ex.localizedMessage)
                    progressDialog!!.cancel()
                }

                depertmentSpinnerAdapter!!.notifyDataSetChanged()
            },
            Response.ErrorListener {
                progressDialog!!.cancel()
            }) {
            override fun getParams(): Map<String, String?> {
                val map = HashMap<String, String?>()
                // emp_id belongs to the sales man, while country_id belongs to the logged-in user.
                map["emp_id"] = "" + salesMan!!.employId
                map["country_id"] = "" + user!!.countryId
                Log.e("emp_data", map.toString())
                return map
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        )
        queue.add(stringRequest)
    }

    /*getEmployee */
    fun getEmployee(url: String?) {
        // Works like getDepartment, but reads tbld_all_employee.data and refreshes the employee
        // spinner.
        progressDialog!!.show()
        val queue = queue()
        employeeList.clear()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url, Response.Listener { response ->
                Log.e("netData", response)
                progressDialog!!.cancel()
                try {

                    val jsonRootObject = JSONObject(response)
                    Log.e("netData", response)
                    val aarry =
                        jsonRootObject.getJSONObject("tbld_all_employee").getJSONArray("data")

                    // The placeholder has empId 0 and an empty userName and sits at position 0. A
                    // share made with it selected sends emp_id 0.
                    val employee = Employee()
                    employee.empId = 0
                    employee.empName = "Select Employee"
                    employee.userName = ""
                    employeeList.add(employee)

                    for (i in 0 until aarry.length()) {
                        val obj = aarry.getJSONObject(i)

                        val employee = Employee()
                        employee.empId = obj.getInt("emp_id")
                        employee.empName = obj.getString("emp_name")
                        // Each row needs emp_id as a number and user_name present. A bad row
                        // throws and ends the loop, keeping the rows added before it.
                        employee.userName = obj.getString("user_name")
                        employeeList.add(employee)
                    }
                } catch (ex: JSONException) {
                    Log.e("Response Data Status:", ex.localizedMessage)
                    progressDialog!!.cancel()
                }

                employeeSpinnerAdapter!!.notifyDataSetChanged()
            },
            Response.ErrorListener {
                progressDialog!!.cancel()
            }) {
            override fun getParams(): Map<String, String?> {
                val map = HashMap<String, String?>()
                map["emp_id"] = "" + salesMan!!.employId
                map["country_id"] = "" + user!!.countryId
                Log.e("emp_data", map.toString())
                return map
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        )
        queue.add(stringRequest)
    }

    /*shareNoteWithEmp*/
    fun shareNote(
        url: String?,
        noteId: String,
        departmentId: Int,
        salesGroupId: Int,
        empId: Int
    ) {
        progressDialog!!.show()
        val queue = queue()
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url, Response.Listener { response ->
                Log.e("netData", response)
                progressDialog!!.cancel()
                try {
                    val jsonRootObject = JSONObject(response)
                    Log.e("netData", response)
                    // Success is judged only by the reply having a receive_data object; its
                    // contents are not read. Without that object, getJSONObject throws and no
                    // toast is shown.
                    jsonRootObject.getJSONObject("receive_data")

                    Toast.makeText(context, "Successfully Shared", Toast.LENGTH_SHORT).show()
                } catch (ex: JSONException) {
                    Log.e("Response Data Status:", ex.localizedMessage)
                    progressDialog!!.cancel()
                }
            },
            Response.ErrorListener {
                progressDialog!!.cancel()
            }) {
            // share_by_id and country_id come from the logged-in user, and the target ids come
            // from the dialog's selections.
            override fun getParams(): Map<String, String?> {
                val map = HashMap<String, String?>()
                map["note_id"] = "" + noteId
                map["department_id"] = "" + departmentId
                map["sales_group_id"] = "" + salesGroupId
                map["emp_id"] = "" + empId
                map["share_by_id"] = "" + user!!.empId
                map["country_id"] = "" + user!!.countryId
                Log.e("emp_data", map.toString())
                return map
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        )
        queue.add(stringRequest)
    }

    /*NoteComment*/
    fun noteComment(
        url: String?,
        noteId: String,
        comment: String,
        token: String
    ) {
        progressDialog!!.show()
        val queue = Volley.newRequestQueue(activity)
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url, Response.Listener { response ->
                Log.e("netData", response)
                progressDialog!!.cancel()
                try {
                    JSONObject(response)
                    Log.e("netData", response)

                    Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show()
                } catch (ex: JSONException) {
                    Log.e("Response Data Status:", ex.localizedMessage)
                }
            },
            Response.ErrorListener {
                progressDialog!!.cancel()
            }) {
            override fun getParams(): Map<String, String?> {
                val map = HashMap<String, String?>()
                map["note_id"] = "" + noteId
                map["token"] = "" + token
                map["comment"] = "" + comment
                map["date_time"] = "" + SSCalendar.getCurrentTimeStamp()
                map["emp_id"] = "" + salesMan!!.employId
                map["share_by_id"] = "" + salesMan!!.employId
                map["country_id"] = "" + user!!.countryId
                Log.e("emp_data", map.toString())
                return map
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        )
        queue.add(stringRequest)
    }

    /*NoteComment*/
    fun noteComment(
        noteId: String,
        comment: String,
        token: String
    ) {
        // Offline, only a toast is shown and nothing is sent. This call uses DialogManager's
        // progress dialog rather than progressDialog. It takes the ids from UploadDataWorker.user,
        // which must be non-null.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        // show dialog
        DialogManager.showProgressDialog(context)
        // The comment goes to ApiInterface.BASE_URL, not to the country app URL used by fetchData
        // and the share calls.
        queue().add(
            volleyHelper.getData(
                ApiInterface.BASE_URL + "api/v1/note/comment",
                object : HashMap<String?, String?>() {
                    // The parameters are put inside an anonymous HashMap subclass's init block, so
                    // they are fixed when the request is built. date_time is stamped at that
                    // point.
                    init {
                        put(
                            "note_id", "" + noteId
                        )
                        put("token", "" + token)
                        put("comment", "" + comment)
                        put("date_time", "" + SSCalendar.getCurrentTimeStamp())
                        put("emp_id", "" + UploadDataWorker.user!!.empId)
                        put("share_by_id", "" + UploadDataWorker.user!!.empId)
                        put("country_id", "" + UploadDataWorker.user!!.countryId)
                        Log.e("up_data", "" + this.toString())
                    }
                },
                { response ->
                    // show response
                    Log.e("down_data", "" + response)
                    DialogManager.hideProgressDialog()
                    Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show()
                    // The comment list is refreshed once the post has been answered.
                    noteCommentList(noteId)
                },
                {
                    // hide dialog
                    Log.e("down_data", "" + it.toString())
                    DialogManager.hideProgressDialog()
                })
        )
    }

    /**
     * Refills the shared noteCommentList for one note. It runs when a popup opens and again after
     * each posted comment. Offline it returns before clearing anything.
     */
    fun noteCommentList(noteId: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        // show dialog
        DialogManager.showProgressDialog(context)

        // The list is cleared before the request, so the reply's rows are not appended to another
        // note's comments.
        noteCommentList.clear()

        queue().add(
            volleyHelper.getData(
                ApiInterface.BASE_URL + "api/v1/note/commentList",
                object : HashMap<String?, String?>() {
                    init {
                        put(
                            "note_id", "" + noteId
                        )
                        put("country_id", "" + UploadDataWorker.user!!.countryId)
                        Log.e("up_data", "" + this.toString())
                    }
                },
                { response ->
                    // show response
                    Log.e("down_data", "" + response)
                    DialogManager.hideProgressDialog()
                    try {
                        val jsonRootObject = JSONObject(response)
                        Log.e("netData", response)
                        val aarry = jsonRootObject.getJSONObject("receive_data")
                            .getJSONArray("data")

                        // Each row needs emp_id and note_id as numbers. A bad row throws and stops
                        // the loop, keeping the rows already added.
                        for (i in 0 until aarry.length()) {
                            val obj = aarry.getJSONObject(i)
                            val noteComment = NoteComment()
                            noteComment.empId = obj.getInt("emp_id")
                            noteComment.empName = obj.getString("emp_name")
                            noteComment.noteId = obj.getInt("note_id")
                            noteComment.setDateTime(obj.getString("date_time"))
                            noteComment.setComment(obj.getString("comment"))

                            noteCommentList.add(noteComment)
                        }

                        // The adapter is notified only when at least one comment arrived.
                        if(aarry.length() > 0){
                            mNoteCommentRvAdapter?.notifyDataSetChanged()
                        }
                    } catch (ex: JSONException) {
                        ex.localizedMessage?.let { Log.e("Response Data Status:", it) }
                    }
                },
                {
                    // hide dialog
                    DialogManager.hideProgressDialog()
                })
        )
    }

    /*getTags*/
    fun getTokens(str: String?): ArrayList<String?>? {
        // Splits on commas with StringTokenizer, which drops empty pieces: "a.jpg,,b.jpg" gives
        // [a.jpg, b.jpg] and "," gives an empty list. Spaces are kept, so "a, b" gives "a" and "
        // b". The list is returned even when empty, never null.
        val arrLst = ArrayList<String?>()
        val st = StringTokenizer(str, ",")

        while (st.hasMoreElements()) {
            arrLst.add(st.nextToken())
        }
        return arrLst
    }
}
